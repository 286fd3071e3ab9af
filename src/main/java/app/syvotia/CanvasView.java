/*
 * Renders the editor's document and its overlays, and turns finger, stylus and hover input into
 * editing actions. onTouchEvent dispatches each MotionEvent action. A first contact runs
 * beginTouch, which chooses a ToolState from hit tests and the current tool; moves go through
 * handleMove; release goes through finishGesture, which commits the result and returns the state
 * to IDLE. The gesture field, the pointer ids, the start and end points, and the text, transform
 * and lasso fields are the state these three stages share, so for one contact they must run in
 * that order. onDraw reads the same state, together with the editor's viewport, document,
 * selection and transform session, to draw tiles under the view matrix and then handles in screen
 * space.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionPredictor;
import android.view.View;

import app.dispatch.DispatchTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import app.audio.AlphaMask;
import app.audio.Background;
import app.audio.BitmapTransform;
import app.audio.BlendMode;
import app.audio.BrushRenderer;
import app.audio.BrushSettings;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.DrawKind;
import app.audio.EffectKind;
import app.audio.PanelKind;
import app.audio.EffectSpec;
import app.audio.ElementList;
import app.audio.FillSettings;
import app.audio.GradientSpec;
import app.audio.GradientType;
import app.audio.Layer;
import app.audio.Layer2;
import app.audio.Mannequin;
import app.audio.PageGuides;
import app.audio.PanelGeometry;
import app.audio.PanelLayer;
import app.audio.PatternKind;
import app.audio.HandKind;
import app.audio.Ruler;
import app.audio.RulerKind;
import app.audio.TextObj;
import app.audio.ToneSpec;
import app.audio.Tool2;
import app.audio.SymmetryKind;
import app.audio.ViewCallback;
import app.audio.ViewTransform;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

/**
 * Each instance is tied to one FlipbookEditor and one EditSession, and the constructor replaces
 * editor.repaint with a ViewCallback bound to this view. The Paint objects are built once in the
 * constructor. Each frame only changes their colour, alpha, stroke width or path effect, for
 * example dividing widths by the viewport scale.
 */
public final class CanvasView extends View {
    /**
     * Index of the dragged handle in ruler.getPoints(), set by the hit test in beginTouch or at
     * ACTION_DOWN. handleMove also uses it as a position in ruler.points, so in the generic branch
     * the handle order and the point order line up.
     */
    public int rulerIndex;
    /**
     * Phase of the marching-ants dash in screen pixels. onDraw advances it by 1.5 per frame modulo
     * 14, which is one 7+7 dash period, so the pattern repeats about every 9.3 frames.
     */
    public float dashOffset;
    /**
     * True when the current pick was forced by the stylus button while a tool other than the
     * eyedropper was active. It is passed to editor.commitColor when the pick ends, either on
     * ACTION_UP or when that pointer lifts.
     */
    public boolean pickOnStylus;
    /**
     * Screen position of the colour loupe, set by pickColor and cleared when picking ends. onDraw
     * draws the swatch 70px above this point.
     */
    public PointF loupePoint;
    /**
     * Document-space drag endpoints shared by the SELECT, PANEL and GRAD gestures. beginTouch sets
     * both to the first point, handleMove moves endPoint, and finishGesture reads both and clears
     * them.
     */
    public PointF startPoint;
    public PointF endPoint;
    /**
     * Document-space lasso outline. It is non-null only for a SELECT drag with the LASSO shape,
     * and handleMove appends every historical sample to it.
     */
    public Path lassoPath;
    /**
     * 0 when the text touch hit nothing, 1 when it hit a text layer's body, and 2 when it hit the
     * handle of the selected text. handleMove moves the whole text in mode 1 and only the handle
     * in mode 2.
     */
    public int textDragMode;
    public Layer textLayer;
    /**
     * True when the touched text layer is the editor's current text layer candidate. A release
     * with mode 1 and no movement then raises editor.textEditRequest instead of selecting.
     */
    public boolean textSameLayer;
    /**
     * Becomes true once the text drag passes 30px. From then on each move rewrites the layer's
     * tiles, and the edit is committed on release.
     */
    public boolean textMoved;
    /**
     * TextObj captured at touch-down. Every move builds the new object from this original plus the
     * total offset, so offsets are never added on top of earlier moves.
     */
    public TextObj textBounds;
    /**
     * Set from the stylus flag at the start of every drawing stroke. While true, pressureOf uses
     * reported pressure for any pointer, extra fingers cannot cancel the stroke, and handleMove
     * runs motion prediction.
     */
    public boolean stylusActive;
    /**
     * These three fields detect multi-finger taps. finishGesture counts a GESTURE as a tap when it
     * ends within 300 ms of the first finger going down and no finger has moved more than 30px.
     * maxPointers then chooses between undo and redo.
     */
    public long lastTouchTime;
    public int maxPointers;
    public boolean tapCandidate;
    /**
     * Handle mode of the current transform drag: 0 none, 1 move, 2 corner scale, 3 rotate. It is
     * chosen in beginTouch from the distance to the handles and reset to 0 when the drag ends.
     */
    public int transformMode;
    /**
     * Set once a FINGER_WAIT touch drifts more than 40px from its down point. exercise.cancel() is
     * called at that moment.
     */
    public boolean hasMoved;
    /**
     * Screen position of a hovering stylus, or null. onDraw draws a ring there, sized to the brush
     * for tools that show brush size.
     */
    public PointF hoverPos;
    /**
     * Together with longPressY, the screen point the long-press timer is anchored to. The timer is
     * reposted whenever the drawing pointer moves more than 9px from it.
     */
    public float longPressX;
    /**
     * Screen position of the drawing pointer. It feeds the smoothing-lag line and the prediction
     * preview, and it is cleared whenever the gesture ends.
     */
    public PointF cursorPos;
    public float longPressY;
    /**
     * Screen point the MotionPredictor expects about 12 ms ahead of the last stylus event, or null
     * when no prediction is available.
     */
    public PointF predictedPos;
    /**
     * Brush width at the current pressure multiplied by viewport.scale, so it is in screen pixels.
     * The prediction preview strokes with twice this value.
     */
    public float brushWidth;
    /**
     * Index of the dragged joint in pose.computePoints(). Joint 0 is moved directly, and every other
     * joint is rotated around its parent in handleMove.
     */
    public int mannequinIndex;
    public final FlipbookEditor editor;
    public final EditSession exercise;
    /**
     * Current contact's state. finishGesture and ACTION_CANCEL always return it to IDLE. IGNORE
     * swallows the rest of a contact whose work was already done at touch-down, such as a fill, a
     * wand selection or a tone render.
     */
    public ToolState gesture;
    /**
     * Pointer ids, not indices. Each event converts them with findPointerIndex, because indices
     * shift as fingers go up or down. A value of -1 never matches a real pointer, so
     * findPointerIndex returns a negative index for it.
     */
    public int activePointer;
    public int pointerA;
    public int pointerB;
    /**
     * Screen position where each finger of the current touch went down, keyed by pointer id. It is
     * used only for the 30px test that cancels a multi-finger tap.
     */
    public final HashMap<Integer, PointF> pointerDownPos;
    /**
     * Screen position of the first finger at ACTION_DOWN. FINGER_WAIT measures the 40px drift from
     * this point.
     */
    public PointF touchDownPos;
    /**
     * Null below API 34 or when creating the predictor threw. Every call on it is inside a try
     * block.
     */
    public final MotionPredictor predictor;
    public final int backgroundColor;
    /**
     * Paints configured once here. Several of them are changed each frame in onDraw, so their
     * state at draw time is whatever was set last.
     */
    public final Paint bgFillPaint;
    public final Paint backgroundPaint;
    public final Paint outlinePaint;
    public final Paint layerPaint;
    public final Paint loupeRingPaint;
    public final Paint loupeStrokePaint;
    public final Paint strokeCapPaint;
    public final Paint loupeFillPaint;
    public final Paint framePaint;
    public final Paint whiteStrokePaint;
    public final Paint blackStrokePaint;
    public final Paint selectionPaint;
    public final Paint selectionDashPaint;
    public final Paint handleFillPaint;
    public final Paint handleStrokePaint;
    public final Paint transformPaint;
    public final Paint drawGuidePaint;
    /**
     * Reused page rectangle (0, 0, document width, document height) that onDraw fills, outlines,
     * clips to and uses as the bounds of offscreen layers.
     */
    public final RectF tmpRectF;
    /**
     * Tiled checkerboard shown behind documents without a drawn background. onDraw sets its local
     * matrix to 1/scale, so the squares keep one screen size under the viewport matrix.
     */
    public final BitmapShader checkerShader;
    public final Matrix shaderMatrix;
    public final Paint checkerPaint;
    /**
     * Reused rectangle that onDraw maps from the view bounds into document space to find which
     * tiles are visible.
     */
    public final RectF clipRectF;
    /**
     * Screen coordinates of the text touch-down. handleMove converts them with the current
     * viewport on every move, and finishGesture converts them again on release.
     */
    public final PointF textTouchPoint;
    public final Paint whiteFillPaint;
    public final Paint accentStrokePaint;
    public final Paint accentFillPaint;
    public final Paint panelFillPaint;
    public final Paint guideLinePaint;
    public final Paint cutDashPaint;
    /**
     * Screen point where the transform drag began. transformBase holds the floating bitmap's
     * centerX, centerY, scaleX, scaleY and rotation at that moment. handleMove always computes
     * from these base values plus the total drag.
     */
    public PointF transformStart;
    public float[] transformBase;
    /**
     * Posted 550 ms after a stroke starts and reposted after every 9px of travel. It is removed
     * when the stroke finishes, is cancelled, or is replaced by a pinch or a pen.
     */
    public final DispatchTask longPressTask;
    public final Paint symmetryLinePaint;
    public final Paint symmetryShadowPaint;
    public final Paint symmetryCenterPaint;
    public final Paint handleRingPaint;
    public final Paint mannequinLinePaint;
    public final Paint mannequinFillPaint;
    public final Paint mannequinPaint;
    public final Paint mannequinHeadPaint;
    public final Paint shapeGuidePaint;
    public final Paint shapeFillPaint;
    public final Paint shapeStrokePaint;
    public final Paint shapeDashPaint;
    public final Paint shapeHandlePaint;
    public final Paint bitmapPaint;

    public CanvasView(Context context, FlipbookEditor editor, EditSession exercise) {
        super(context);
        this.editor = editor;
        this.exercise = exercise;
        // Starts idle with no tracked pointers.
        gesture = ToolState.IDLE;
        activePointer = -1;
        pointerA = -1;
        pointerB = -1;
        pointerDownPos = new HashMap<>();
        touchDownPos = new PointF();
        MotionPredictor motionPredictor = null;
        // MotionPredictor exists only from API 34. The instance comes from C.r_2 inside a try
        // block, and any Throwable leaves predictor null, which every later use checks.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                C.r_2.w();
                motionPredictor = (MotionPredictor) C.r_2.j(context);
            } catch (Throwable ignored) {
                motionPredictor = null;
            }
        }
        predictor = motionPredictor;
        backgroundColor = Color.parseColor("#3A3642");
        bgFillPaint = new Paint();
        backgroundPaint = new Paint();
        Paint outline = new Paint();
        Paint.Style stroke = Paint.Style.STROKE;
        outline.setStyle(stroke);
        outline.setColor(Color.parseColor("#26222E"));
        outlinePaint = outline;
        layerPaint = new Paint();
        Paint loupeRing = new Paint(Paint.ANTI_ALIAS_FLAG);
        loupeRing.setStyle(stroke);
        loupeRing.setStrokeWidth(3.0F);
        loupeRing.setColor(-1728053248);
        loupeRingPaint = loupeRing;
        Paint loupeStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        loupeStroke.setStyle(stroke);
        loupeStroke.setStrokeWidth(1.5F);
        loupeStroke.setColor(-1);
        loupeStrokePaint = loupeStroke;
        Paint strokeCap = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint.Cap round = Paint.Cap.ROUND;
        strokeCap.setStrokeCap(round);
        strokeCapPaint = strokeCap;
        loupeFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        frame.setStyle(stroke);
        framePaint = frame;
        Paint whiteStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteStroke.setStyle(stroke);
        whiteStroke.setColor(-1);
        whiteStrokePaint = whiteStroke;
        Paint blackStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackStroke.setStyle(stroke);
        blackStroke.setColor(-16777216);
        blackStrokePaint = blackStroke;
        Paint selection = new Paint(Paint.ANTI_ALIAS_FLAG);
        selection.setStyle(stroke);
        selection.setColor(-1);
        selection.setStrokeWidth(3.0F);
        selectionPaint = selection;
        Paint selectionDash = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionDash.setStyle(stroke);
        selectionDash.setColor(-7256321);
        selectionDash.setStrokeWidth(2.0F);
        selectionDash.setPathEffect(new DashPathEffect(new float[]{10.0F, 6.0F}, 0.0F));
        selectionDashPaint = selectionDash;
        Paint handleFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleFill.setColor(-1);
        handleFillPaint = handleFill;
        Paint handleStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleStroke.setStyle(stroke);
        handleStroke.setColor(-7256321);
        handleStroke.setStrokeWidth(3.0F);
        handleStrokePaint = handleStroke;
        Paint transform = new Paint(Paint.ANTI_ALIAS_FLAG);
        transform.setStyle(stroke);
        transform.setColor(-7256321);
        transform.setStrokeWidth(2.0F);
        transformPaint = transform;
        Paint drawGuide = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawGuide.setStyle(stroke);
        drawGuide.setStrokeWidth(2.0F);
        drawGuide.setColor(-862894337);
        drawGuidePaint = drawGuide;
        tmpRectF = new RectF();
        // 2x2 checkerboard scaled up to 32x32 for transparent documents
        Bitmap checker = Bitmap.createScaledBitmap(Bitmap.createBitmap(new int[]{Color.rgb(255, 255, 255),
                Color.rgb(214, 210, 222), Color.rgb(214, 210, 222), Color.rgb(255, 255, 255)}, 2, 2,
                Bitmap.Config.ARGB_8888), 32, 32, false);
        // REPEAT on both axes lets the 32px checker cell cover a page of any size.
        Shader.TileMode repeat = Shader.TileMode.REPEAT;
        checkerShader = new BitmapShader(checker, repeat, repeat);
        shaderMatrix = new Matrix();
        Paint checkerFill = new Paint();
        checkerFill.setShader(checkerShader);
        checkerPaint = checkerFill;
        clipRectF = new RectF();
        setFocusable(true);
        FlipbookEditor owner = this.editor;
        // From here on editor.repaint is this view's callback. This class itself calls
        // editor.repaint.invoke() after dropping a pending stroke and after each text move.
        ViewCallback callback = new ViewCallback(2, this);
        owner.repaint = callback;
        textTouchPoint = new PointF();
        Paint whiteFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteFill.setColor(-1);
        Paint.Style fill = Paint.Style.FILL;
        whiteFill.setStyle(fill);
        whiteFillPaint = whiteFill;
        Paint accentStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentStroke.setColor(-8630785);
        accentStroke.setStyle(stroke);
        accentStroke.setStrokeWidth(4.0F);
        accentStrokePaint = accentStroke;
        Paint accentFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentFill.setStyle(fill);
        accentFillPaint = accentFill;
        Paint panelFill = new Paint();
        panelFill.setColor(1148997119);
        panelFill.setStyle(fill);
        panelFill.setAntiAlias(true);
        panelFillPaint = panelFill;
        Paint guideLine = new Paint();
        guideLine.setColor(-1);
        guideLine.setStrokeWidth(5.0F);
        guideLine.setStyle(stroke);
        guideLine.setAntiAlias(true);
        guideLine.setStrokeCap(round);
        guideLinePaint = guideLine;
        Paint cutDash = new Paint();
        cutDash.setColor(-1750963);
        cutDash.setStrokeWidth(3.0F);
        cutDash.setStyle(stroke);
        cutDash.setAntiAlias(true);
        cutDash.setPathEffect(new DashPathEffect(new float[]{14.0F, 9.0F}, 0.0F));
        cutDashPaint = cutDash;
        transformStart = new PointF();
        transformBase = new float[5];
        longPressTask = new DispatchTask(12, this);
        Paint symmetryLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        symmetryLine.setStyle(stroke);
        symmetryLine.setStrokeWidth(2.5F);
        symmetryLine.setColor(-868888344);
        symmetryLine.setPathEffect(new DashPathEffect(new float[]{16.0F, 10.0F}, 0.0F));
        symmetryLinePaint = symmetryLine;
        Paint symmetryShadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        symmetryShadow.setStyle(stroke);
        symmetryShadow.setStrokeWidth(5.0F);
        symmetryShadow.setColor(1712328736);
        symmetryShadowPaint = symmetryShadow;
        Paint symmetryCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
        symmetryCenter.setColor(-7713281);
        symmetryCenterPaint = symmetryCenter;
        Paint handleRing = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleRing.setStyle(stroke);
        handleRing.setStrokeWidth(3.0F);
        handleRing.setColor(-1);
        handleRingPaint = handleRing;
        Paint mannequinLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mannequinLine.setStyle(stroke);
        mannequinLine.setColor(-869635073);
        mannequinLine.setStrokeCap(round);
        mannequinLinePaint = mannequinLine;
        Paint mannequinFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        mannequinFill.setColor(574458879);
        mannequinFillPaint = mannequinFill;
        Paint joint = new Paint(Paint.ANTI_ALIAS_FLAG);
        joint.setColor(-13651093);
        mannequinPaint = joint;
        Paint head = new Paint(Paint.ANTI_ALIAS_FLAG);
        head.setColor(-24804);
        mannequinHeadPaint = head;
        Paint shapeGuide = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapeGuide.setStyle(stroke);
        shapeGuide.setStrokeWidth(1.6F);
        shapeGuide.setColor(-1718989313);
        shapeGuidePaint = shapeGuide;
        Paint shapeFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapeFill.setStyle(stroke);
        shapeFill.setStrokeWidth(12.0F);
        shapeFill.setStrokeCap(round);
        shapeFill.setColor(1429900287);
        shapeFillPaint = shapeFill;
        Paint shapeStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapeStroke.setStyle(stroke);
        shapeStroke.setStrokeWidth(2.2F);
        shapeStroke.setColor(-584422401);
        shapeStrokePaint = shapeStroke;
        Paint shapeDash = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapeDash.setStyle(stroke);
        shapeDash.setStrokeWidth(2.4F);
        shapeDash.setColor(-583675672);
        shapeDash.setPathEffect(new DashPathEffect(new float[]{18.0F, 9.0F}, 0.0F));
        shapeDashPaint = shapeDash;
        Paint shapeHandle = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapeHandle.setColor(-24804);
        shapeHandlePaint = shapeHandle;
        // FILTER_BITMAP_FLAG turns on bilinear sampling. drawOnionFrame switches it off at 2x zoom
        // and above.
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    /** Samples the curve at 13 evenly spaced steps from 0 to 1. */
    public static final ArrayList sampleCurve(kotlin.jvm.functions.Function1 curve) {
        ArrayList list = new ArrayList<>();
        // The loop runs to 12 inclusive, so both t = 0 and t = 1 are passed to curve.i. For
        // example, step 3 passes t = 0.25.
        for (int step = 0; step <= 12; step++) {
            list.add((PointF) curve.invoke(Float.valueOf((float) step / 12)));
        }
        return list;
    }

    public static final void drawTicks(CanvasView view, ViewTransform viewport, Canvas canvas, PointF origin,
            ArrayList ticks) {
        // Each tick becomes a line from the origin through the tick point and on to three times
        // the offset. The x end is origin.x + 3·(tick.x − origin.x), so origin x 100 and tick x
        // 200 end at 400. The y end comes from A.g0_2.a with the same factor.
        for (Object item : ticks) {
            PointF tick = (PointF) item;
            float startX = origin.x;
            float startY = origin.y;
            float dx = tick.x - startX;
            float stretch = 3;
            drawSegment(viewport, canvas, startX, startY, dx * stretch + startX, A.g0_2.a(tick.y, startY, stretch, startY),
                    view.shapeGuidePaint);
        }
    }

    public static final void drawSegment(ViewTransform viewport, Canvas canvas, float startX, float startY, float endX,
            float endY, Paint paint) {
        // Both ends are mapped to screen space before drawing. Callers therefore pass document
        // coordinates, the canvas must not carry the viewport matrix, and the paint's stroke width
        // is in screen pixels.
        PointF startPoint = viewport.toViewPoint(startX, startY);
        PointF endPoint = viewport.toViewPoint(endX, endY);
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
    }

    public static final void drawDoubleLine(ViewTransform viewport, Canvas canvas, CanvasView view, float startX,
            float startY, float endX, float endY) {
        // Draws the same screen-space line twice, first with the wide symmetryShadowPaint and then
        // with the dashed symmetryLinePaint, so the dashes sit on top of the shadow.
        PointF startPoint = viewport.toViewPoint(startX, startY);
        PointF endPoint = viewport.toViewPoint(endX, endY);
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, view.symmetryShadowPaint);
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, view.symmetryLinePaint);
    }

    /** Draws the tiles of a neighbouring frame tinted with the given colour (onion skin). */
    public static final void drawOnionFrame(Document doc, CanvasView view, ViewTransform viewport, int firstRow,
            int lastRow, int firstCol, int lastCol, Canvas canvas, int frameOffset, int color, float opacity) {
        // frameOffset is relative to doc.frameIndex, so -1 is the previous frame. An offset that
        // lands before the first frame or past the last one draws nothing; there is no
        // wrap-around.
        int frameIndex = doc.frameIndex + frameOffset;
        if (frameIndex >= 0) {
            ArrayList frames = doc.frames;
            if (frameIndex < frames.size()) {
                String frameId = (String) frames.get(frameIndex);
                // SRC_ATOP keeps each tile's own alpha but replaces its colour with the tint, so a
                // neighbouring frame shows its shapes in a single colour. The filter stays on
                // bitmapPaint after the call.
                view.bitmapPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                Paint paint = view.bitmapPaint;
                // Bilinear filtering is used only below 2x zoom, so magnified tiles show hard
                // pixel edges.
                paint.setFilterBitmap(viewport.scale < 2.0F);
                Iterator iterator = doc.panels.iterator();
                while (iterator.hasNext()) {
                    Layer layer = (Layer) iterator.next();
                    // Layers that fail doc.isUnobscured, and locked layers, are left out of the
                    // onion skin.
                    if (doc.isUnobscured(layer) && !layer.locked) {
                        // Alpha multiplies the layer opacity by the requested onion opacity. For
                        // example, 0.8 × 0.5 gives (int)(0.4·255) = 102, and the result goes to
                        // S.c_2.w with bounds 0 and 255.
                        paint.setAlpha(S.c_2.w((int) (layer.opacity * opacity * 255), 0, 255));
                        // Tiles are looked up by the frame id taken from doc.frames, not by index.
                        // A layer with no tile map for that frame is skipped.
                        HashMap frameTiles = (HashMap) layer.tiles.get(frameId);
                        if (frameTiles == null) {
                            continue;
                        }
                        // Only the visible tile range computed by onDraw is drawn. Tiles are
                        // 256px, so column 2, row 1 lands at (512, 256) in document space.
                        for (int row = firstRow; row <= lastRow; row++) {
                            for (int col = firstCol; col <= lastCol; col++) {
                                Bitmap tile = (Bitmap) frameTiles.get(DocumentCodec.tileKey(col, row));
                                if (tile != null) {
                                    canvas.drawBitmap(tile, col * 256, row * 256, paint);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Position of the rotation handle, 56px outside the middle of the first edge. */
    public static PointF quadCenter(float[] coords) {
        // The quad's centre is taken as the midpoint of the diagonal from corner 0 to corner 2,
        // and the handle lies on the ray from that centre through the midpoint of edge 0–1. For
        // corners (0,0), (100,0), (100,100), (0,100): edge midpoint (50,0), centre (50,50),
        // direction (0,−50), handle (50,−56). The max with 1 avoids a division by zero for a
        // collapsed quad.
        float firstX = coords[0];
        float sum = coords[2] + firstX;
        float half = 2;
        float edgeX = sum / half;
        float firstY = coords[1];
        float edgeY = (coords[3] + firstY) / half;
        float diagonalX = (firstX + coords[4]) / half;
        float diagonalY = (firstY + coords[5]) / half;
        float dx = edgeX - diagonalX;
        float dy = edgeY - diagonalY;
        float length = Math.max(1.0F, (float) Math.hypot(dx, dy));
        return new PointF(dx / length * 56.0F + edgeX, dy / length * 56.0F + edgeY);
    }

    public static final PointF rotatePoint(CanvasView view, double angle, PointF point) {
        // Moves the point so that the base centre (transformBase[0], [1]) is the origin, then
        // rotates it by angle radians; the result stays relative to that centre. With the angle
        // set to minus the base rotation, this gives offsets along the floating bitmap's own axes.
        // For example, angle π/2 and an offset of (10,0) give (0,10).
        float[] base = view.transformBase;
        float dx = point.x - base[0];
        float dy = point.y - base[1];
        float x = (float) (Math.cos(angle) * dx - Math.sin(angle) * dy);
        float y = (float) (Math.cos(angle) * dy + Math.sin(angle) * dx);
        return new PointF(x, y);
    }

    public final void startGesture(MotionEvent event) {
        // The state becomes GESTURE even with a single pointer. The pinch baseline is captured
        // only when two tracked pointers are found.
        this.gesture = ToolState.GESTURE;
        if (event.getPointerCount() < 2) {
            return;
        }
        // The pointers at indices 0 and 1 become the pinch pair, whichever fingers they are.
        pointerA = event.getPointerId(0);
        pointerB = event.getPointerId(1);
        float[] metrics = twoFingerMetrics(event);
        if (metrics == null) {
            return;
        }
        ViewTransform viewport = editor.viewport;
        float midX = metrics[0];
        float midY = metrics[1];
        float distance = metrics[2];
        float angle = metrics[3];
        // Stores the pinch baseline in viewport fields: the starting scale in scaleX, the starting
        // rotation in pivotX, the finger distance in scaleY (at least 1, since handleMove divides
        // by it), and the finger angle in pivotY.
        viewport.scaleX = viewport.scale;
        viewport.pivotX = viewport.rotation;
        viewport.scaleY = Math.max(distance, 1.0F);
        viewport.pivotY = angle;
        // The document point under the finger midpoint. handleMove passes it, together with the
        // new midpoint, to viewport.alignPointTo.
        viewport.lastTouch = viewport.toContentPoint(midX, midY);
    }

    /** Midpoint, distance and angle in degrees of the two tracked pointers. */
    public final float[] twoFingerMetrics(MotionEvent event) {
        // Returns null when either tracked id is missing from the event, for example after
        // pointerB was set to -1, and callers then skip the update. atan2 gives −180 to 180
        // degrees: A at (0,0) and B at (0,100) give midpoint (0,50), distance 100 and angle 90.
        int indexA = event.findPointerIndex(pointerA);
        int indexB = event.findPointerIndex(pointerB);
        if (indexA >= 0 && indexB >= 0) {
            float ax = event.getX(indexA);
            float ay = event.getY(indexA);
            float bx = event.getX(indexB);
            float by = event.getY(indexB);
            float half = 2;
            double dx = bx - ax;
            double dy = by - ay;
            return new float[]{(ax + bx) / half, (ay + by) / half, (float) Math.hypot(dx, dy),
                    (float) Math.toDegrees(Math.atan2(dy, dx))};
        }
        return null;
    }

    public final Integer findMannequinJoint(float x, float y) {
        FlipbookEditor editor = this.editor;
        Mannequin pose = editor.getPose();
        if (pose == null) {
            return null;
        }
        // The nearest joint in screen space within 35.2px wins, so the touch target keeps one size
        // at every zoom. Only a strictly smaller distance replaces the current best, so ties keep
        // the earlier index. Returns null when no joint is close enough.
        Iterator iterator = pose.computePoints().iterator();
        float bestDistance = 35.2F;
        int index = 0;
        Integer best = null;
        while (iterator.hasNext()) {
            PointF joint = (PointF) iterator.next();
            PointF viewPoint = editor.viewport.toViewPoint(joint.x, joint.y);
            float distance = (float) Math.hypot(x - viewPoint.x, y - viewPoint.y);
            if (distance < bestDistance) {
                best = index;
                bestDistance = distance;
            }
            index++;
        }
        return best;
    }

    public final void finishGesture() {
        FlipbookEditor editor = this.editor;
        // Each branch does the work that completes its gesture. Every branch then reaches the
        // common reset at the end, which sets IDLE and clears the cursor and the prediction.
        switch (this.gesture) {
            case DRAW:
                // The long-press callback is removed before the stroke is finished, so it cannot
                // run after the stroke has ended.
                removeCallbacks(longPressTask);
                editor.finishStroke();
                break;
            case GESTURE: {
                // lastTouchTime is set when the first finger goes down, so the 300 ms limit covers
                // the whole touch, from the first finger down to the last finger up.
                boolean quickTap = SystemClock.uptimeMillis() - lastTouchTime < 300L;
                if (tapCandidate && quickTap) {
                    // two-finger tap undoes, three-finger tap redoes
                    if (maxPointers == 2) {
                        editor.undo();
                    } else if (maxPointers == 3) {
                        editor.redo();
                    }
                }
                break;
            }
            case PICK:
                loupePoint = null;
                editor.commitColor(pickOnStylus);
                break;
            case SELECT: {
                PointF start = startPoint;
                PointF end = endPoint;
                startPoint = null;
                endPoint = null;
                // isTap is true when either point is missing or the gesture is smaller than 8 screen
                // pixels: a lasso by its path's bounds (a closed loop ends where it began), the
                // other shapes by the drag. The document distance is multiplied by the scale to get
                // screen pixels. At scale 2, a drag of 3 document units is 6px and counts as a tap.
                RectF span = new RectF();
                if (lassoPath != null) {
                    lassoPath.computeBounds(span, true);
                }
                boolean isTap = !(start != null && end != null
                        && !((float) Math.hypot(lassoPath != null ? span.width() : start.x - end.x,
                                lassoPath != null ? span.height() : start.y - end.y) * editor.viewport.scale < 8.0F));
                // The lasso is captured before the field is cleared, because the LASSO branch
                // below closes it and paints it into the mask.
                Path lasso = lassoPath;
                lassoPath = null;
                if (isTap) {
                    // A tap in NEW mode with an active selection erases the whole mask. In other
                    // modes a tap leaves the mask as it was.
                    if (editor.getSelectionMode() == BlendMode.NEW && editor.isSelectionActive()) {
                        AlphaMask mask = editor.selection;
                        mask.bitmap.eraseColor(0);
                        mask.invalidate();
                        editor.clearSelection();
                    }
                    invalidate();
                    break;
                }
                switch (editor.getSelectionShape()) {
                    case LASSO: {
                        // close() joins the last sample to the first, so drawPath fills a closed
                        // region. In every shape branch, applyStrokeEraseMode(mode) is called on the mask
                        // before the shape is painted with mask.paint.
                        lasso.close();
                        AlphaMask mask = editor.selection;
                        BlendMode mode = editor.getSelectionMode();
                        mask.applyStrokeEraseMode(mode);
                        mask.canvas.drawPath(lasso, mask.paint);
                        mask.invalidate();
                        editor.clearSelection();
                        break;
                    }
                    default: {
                        // The rectangle is normalised with min and max, so a drag in any direction
                        // works. A drag from (50,80) to (10,20) gives (10, 20, 50, 80).
                        float left = Math.min(start.x, end.x);
                        float top = Math.min(start.y, end.y);
                        float right = Math.max(start.x, end.x);
                        float bottom = Math.max(start.y, end.y);
                        RectF bounds = new RectF(left, top, right, bottom);
                        boolean ellipse = editor.getSelectionShape() == PatternKind.ELLIPSE;
                        AlphaMask mask = editor.selection;
                        BlendMode mode = editor.getSelectionMode();
                        if (ellipse) {
                            mask.applyStrokeEraseMode(mode);
                            mask.canvas.drawOval(bounds, mask.paint);
                            mask.invalidate();
                        } else {
                            mask.applyStrokeEraseMode(mode);
                            mask.canvas.drawRect(bounds, mask.paint);
                            mask.invalidate();
                        }
                        editor.clearSelection();
                        break;
                    }
                }
                invalidate();
                break;
            }
            case XFORM:
                // Only the handle mode is reset and the selection revision bumped. The floating
                // bitmap keeps its new centre, scale and rotation in the transform session.
                transformMode = 0;
                editor.bumpSelectionRevision();
                break;
            case PANEL: {
                PointF start = startPoint;
                PointF end = endPoint;
                startPoint = null;
                endPoint = null;
                if (start != null && end != null) {
                    // Drags shorter than 14 screen pixels count as taps.
                    if ((float) Math.hypot(start.x - end.x, start.y - end.y) * editor.viewport.scale < 14.0F) {
                        // a tap selects the panel under the finger, or deselects it
                        PanelLayer panels = editor.getActivePanel();
                        int hit;
                        if (panels != null) {
                            hit = PanelGeometry.findPanelAt(panels, end.x, end.y);
                        } else {
                            hit = -1;
                        }
                        L.g0_2 selected = editor.selectedPanel;
                        // When hit equals selected.h(), −1 is passed, otherwise hit. Tapping the
                        // panel already held there therefore passes −1, and without an active
                        // panel layer hit is already −1.
                        selected.i(hit != selected.h() ? hit : -1);
                    } else {
                        float startX = start.x;
                        float startY = start.y;
                        float endX = end.x;
                        float endY = end.y;
                        PanelLayer panels = editor.getActivePanel();
                        if (panels == null) {
                            // Without an active panel layer, buildLayerPanel supplies one to cut.
                            // It reaches the editor only if a cut succeeds, and then addPanel gets
                            // a null dirty rectangle.
                            panels = FlipbookEditor.buildLayerPanel(editor, null);
                        }
                        boolean snap = (Boolean) editor.panelSnap.getValue();
                        PanelGeometry geometry = editor.geometry;
                        float[] segment;
                        if (snap) {
                            segment = PanelGeometry.snapSegment(geometry, startX, startY, endX, endY);
                        } else {
                            segment = new float[]{startX, startY, endX, endY};
                        }
                        float x1 = segment[0];
                        float y1 = segment[1];
                        float x2 = segment[2];
                        float y2 = segment[3];
                        float gutter;
                        // A line steeper than 45 degrees counts as a vertical cut and uses
                        // columnGutter; otherwise rowGutter is used. For example, (0,0) to
                        // (30,100) uses columnGutter.
                        if (Math.abs(y2 - y1) > Math.abs(x2 - x1)) {
                            gutter = panels.columnGutter;
                        } else {
                            gutter = panels.rowGutter;
                        }
                        // The cut width is 2.5 gutters and is passed squared to splitPolygonByLine. A
                        // gutter of 8 gives 20 and 400.
                        float cutWidth = 2.5F * gutter;
                        float cutWidthSquared = cutWidth * cutWidth;
                        ArrayList list = new ArrayList<>();
                        List polygons = panels.polygons;
                        boolean cut = false;
                        for (float[] polygon : (List<float[]>) polygons) {
                            if (!PanelGeometry.containsPoint(polygon, x1, y1)
                                    && !PanelGeometry.containsPoint(polygon, x2, y2)) {
                                // neither end is inside: only cut when the line crosses an edge
                                int corners = polygon.length / 2;
                                boolean crosses = false;
                                for (int corner = 0; corner < corners; corner++) {
                                    int next = (corner + 1) % corners;
                                    float ax = polygon[corner * 2];
                                    float ay = polygon[corner * 2 + 1];
                                    float bx = polygon[next * 2];
                                    float by = polygon[next * 2 + 1];
                                    // The segment crosses edge A–B when its endpoints lie on
                                    // opposite sides of line A–B and A and B lie on opposite sides
                                    // of the segment. With the strict > 0 tests, a point exactly
                                    // on a line (cross product 0) counts as the non-positive side.
                                    float sideStart = PanelGeometry.crossProduct(ax, ay, bx, by, x1, y1);
                                    float sideEnd = PanelGeometry.crossProduct(ax, ay, bx, by, x2, y2);
                                    float sideA = PanelGeometry.crossProduct(x1, y1, x2, y2, ax, ay);
                                    float sideB = PanelGeometry.crossProduct(x1, y1, x2, y2, bx, by);
                                    if ((sideStart > 0.0F) != (sideEnd > 0.0F) && (sideA > 0.0F) != (sideB > 0.0F)) {
                                        crosses = true;
                                        break;
                                    }
                                }
                                if (!crosses) {
                                    list.add(polygon);
                                    continue;
                                }
                            }
                            // A polygon reaches splitPolygonByLine when it contains an endpoint or is
                            // crossed. Its result's d and e fields are read as the two pieces, and
                            // the original is kept unless both are non-null.
                            Pair halves = PanelGeometry.splitPolygonByLine(polygon, x1, y1, x2, y2, gutter, cutWidthSquared);
                            float[] first = (float[]) halves.getFirst();
                            float[] second = (float[]) halves.getSecond();
                            if (first != null && second != null) {
                                list.add(first);
                                list.add(second);
                                cut = true;
                                continue;
                            }
                            list.add(polygon);
                        }
                        PanelLayer updated;
                        // A new PanelLayer is built only when at least one polygon was split.
                        // Otherwise updated stays null and the hint is shown.
                        if (cut) {
                            updated = PanelLayer.copy(panels, list, 0.0F, false, 0.0F, 0.0F, null, 190);
                        } else {
                            updated = null;
                        }
                        if (updated == null) {
                            EditorState.showToast(Localizer.localize("Draw the line across a panel to cut it",
                                    "Trace le trait \u00e0 travers une case pour la couper"));
                        } else {
                            RectF dirty = new RectF();
                            ArrayList removed = new ArrayList<>();
                            // Polygons are compared by identity. Any original array missing from
                            // the new list was split, and the union of their bounds becomes the
                            // area to redraw.
                            for (Object original : polygons) {
                                boolean kept = false;
                                for (Object candidate : updated.polygons) {
                                    if ((float[]) candidate == original) {
                                        kept = true;
                                        break;
                                    }
                                }
                                if (!kept) {
                                    removed.add(original);
                                }
                            }
                            for (float[] polygon : (ArrayList<float[]>) removed) {
                                dirty.union(PanelGeometry.boundsOf(polygon));
                            }
                            // Insetting by a negative margin grows the rectangle on every side by
                            // twice the border width plus 4. A borderWidth of 3 grows it by 10.
                            float margin = -panels.borderWidth * 2 - 4;
                            dirty.inset(margin, margin);
                            editor.addPanel(updated, editor.getActivePanel() == null ? null : dirty);
                        }
                    }
                    invalidate();
                }
                break;
            }
            case TEXT: {
                Layer layer = textLayer;
                // A release has three outcomes. A moved text is committed. A tap on the body of
                // the text that was already selected raises textEditRequest by one. A tap on empty
                // space clears the selected text id, or, when none was selected, stores the tap's
                // document point as textInsertPoint.
                if (textMoved && layer != null) {
                    editor.commitPendingEdit(layer);
                } else if (layer != null && textSameLayer && textDragMode == 1) {
                    // a tap on the already selected text asks for editing
                    int request = editor.textEditRequest.h() + 1;
                    editor.textEditRequest.i(request);
                } else if (layer == null) {
                    if ((String) editor.selectedTextId.getValue() != null) {
                        editor.selectedTextId.setValue(null);
                    } else {
                        ViewTransform viewport = editor.viewport;
                        PointF touch = this.textTouchPoint;
                        PointF content = viewport.toContentPoint(touch.x, touch.y);
                        editor.textInsertPoint.setValue(content);
                    }
                }
                Layer movedLayer = textLayer;
                if (movedLayer != null && textMoved) {
                    editor.commitPendingEdit(movedLayer);
                }
                // The text drag fields are reset here, in the POINTER_DOWN TEXT branch and on
                // ACTION_CANCEL.
                textLayer = null;
                textDragMode = 0;
                textMoved = false;
                textBounds = null;
                invalidate();
                break;
            }
            case GRAD: {
                PointF start = startPoint;
                PointF end = endPoint;
                startPoint = null;
                endPoint = null;
                if (start != null && end != null) {
                    Tool2 tool = editor.getTool();
                    L.g0_2 color = editor.color;
                    // With the EFFECT tool, the drag starts a background effect render. A release
                    // while an effect is still running does nothing.
                    if (tool == Tool2.EFFECT) {
                        float startX = start.x;
                        float startY = start.y;
                        float endX = end.x;
                        float endY = end.y;
                        if (editor.isEffectRunning()) {
                            break;
                        }
                        // The seed pixel is the drag start truncated to int and passed through
                        // S.c_2.w with 0 and the last column or row.
                        int seedX = S.c_2.w((int) startX, 0, editor.document.width - 1);
                        int seedY = S.c_2.w((int) startY, 0, editor.document.height - 1);
                        // Pending edits are flushed and the brush's pending work finished before
                        // any mask or document pixels are captured for the task.
                        editor.flushPendingEdits();
                        editor.pointer.flush(null);
                        byte[] maskPixels;
                        if (editor.isSelectionActive()) {
                            maskPixels = editor.selection.getPixels();
                        } else {
                            maskPixels = null;
                        }
                        Rect maskBounds = editor.isSelectionActive() ? editor.selection.contentBounds() : null;
                        PanelKind scope = (PanelKind) editor.effectScope.getValue();
                        float[] panelPolygon;
                        // Scope precedence: an active selection mask wins. Otherwise PANEL scope
                        // passes the polygon of the panel under the drag start (null when it is
                        // outside every panel), and ZONE scope passes the composited document
                        // pixels.
                        if (maskPixels == null && scope == PanelKind.PANEL) {
                            PanelLayer panels = editor.getActivePanel();
                            if (panels != null) {
                                int hit = PanelGeometry.findPanelAt(panels, startX, startY);
                                if (hit >= 0) {
                                    panelPolygon = (float[]) panels.polygons.get(hit);
                                } else {
                                    panelPolygon = null;
                                }
                            } else {
                                panelPolygon = null;
                            }
                        } else {
                            panelPolygon = null;
                        }
                        int[] zonePixels = maskPixels == null && scope == PanelKind.ZONE
                                ? DocumentCodec.renderPixels(editor.document, true) : null;
                        int seed = kotlin.random.Random.Default.nextInt();
                        EffectKind kind = editor.getFxKind();
                        int density = editor.effectDensity.h();
                        Document doc = editor.document;
                        // Effect size scales with the page: the unit is the shorter side divided
                        // by 220, with a minimum of 2. A 2200×1500 page gives 1500/220 ≈ 6.82, so
                        // an effectSize of 10 becomes about 68 pixels.
                        float unit = Math.max(2.0F, Math.min(doc.width, doc.height) / 220.0F);
                        float size = ((Number) editor.effectSize.getValue()).floatValue() * unit;
                        float strength = ((Number) editor.effectStrength.getValue()).floatValue();
                        int colorValue = color.h();
                        EffectSpec spec = new EffectSpec(kind, density, size, strength, colorValue, seed);
                        Document target = editor.document;
                        int width = target.width;
                        FillSettings fillParams = editor.getFillParams();
                        // effectBusy is set on this thread before the task is handed to
                        // renderExecutor.
                        editor.effectBusy.setValue(Boolean.TRUE);
                        int height = target.height;
                        RegionDecodeTask task = new RegionDecodeTask(editor, maskPixels, maskBounds, width, height, panelPolygon,
                                zonePixels, seedX, seedY, fillParams, spec, startX, startY, endX, endY);
                        FlipbookEditor.renderExecutor.execute(task);
                        break;
                    }
                    float startX = start.x;
                    float startY = start.y;
                    float endX = end.x;
                    float endY = end.y;
                    // Gradient drags shorter than 4 units only show the hint. This threshold is
                    // measured in document units, while the SELECT and PANEL tap thresholds are in
                    // screen pixels.
                    if ((float) Math.hypot(endX - startX, endY - startY) < 4.0F) {
                        EditorState.showToast(Localizer.localize("Drag a line: from where the colour is strongest to where it fades",
                                "Tire un trait : de l\u00e0 o\u00f9 la couleur est la plus forte jusqu'\u00e0 l\u00e0 o\u00f9 elle s'efface"));
                        break;
                    }
                    GradientType shape = (GradientType) editor.gradientShape.getValue();
                    int colorValue = color.h();
                    Background endColor = (Background) editor.gradientEnd.getValue();
                    // With tone enabled, the gradient carries buildToneParams() and is started
                    // under the "tone" label. Otherwise tone is null and the label is "gradient".
                    ToneSpec tone = editor.isGradientTone() ? editor.buildToneParams() : null;
                    editor.startPaintRender(startX, startY,
                            new GradientSpec(startX, startY, endX, endY, shape, colorValue, endColor, tone),
                            editor.isGradientTone() ? "tone" : "gradient");
                }
                break;
            }
            case RULER:
                // Ruler and mannequin moves call the bump methods with false. The release calls
                // them once with true.
                editor.bumpFrameRevision(true);
                break;
            case MANNEQUIN:
                editor.bumpPoseRevision(true);
                break;
            default:
                break;
        }
        this.gesture = ToolState.IDLE;
        cursorPos = null;
        predictedPos = null;
        invalidate();
    }

    /** Samples the composited colour under the finger and shows the loupe there. */
    public final void pickColor(float x, float y) {
        FlipbookEditor editor = this.editor;
        // Sampling happens only inside the page. Outside it, the colour is left unchanged, but the
        // loupe still follows the finger.
        PointF content = editor.viewport.toContentPoint(x, y);
        int px = (int) content.x;
        int py = (int) content.y;
        if (px >= 0) {
            Document doc = editor.document;
            if (px < doc.width && py >= 0) {
                int height = doc.height;
                if (py < height) {
                    // With pickAll on, only is null and renderTo composites every layer. Otherwise
                    // it is limited to the current page layer.
                    Layer only = ((Boolean) editor.pickAll.getValue()).booleanValue() ? null
                            : editor.document.currentPage();
                    int pixel;
                    if (px >= 0 && px < doc.width && py >= 0 && py < height) {
                        // Translating by (−px, −py) puts document pixel (px, py) at (0,0) of the
                        // 1×1 bitmap, so a single getPixel reads the composited colour.
                        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.translate(-(float) px, -(float) py);
                        Document.renderTo(doc, canvas, only, null, false, 26);
                        pixel = bitmap.getPixel(0, 0);
                    } else {
                        pixel = doc.background;
                    }
                    // Samples with alpha below 10 are ignored. Accepted colours are stored opaque
                    // by forcing alpha to 0xff, so 0x80FF0000 becomes 0xFFFF0000.
                    if (Color.alpha(pixel) >= 10) {
                        editor.color.i(pixel | 0xff000000);
                    }
                }
            }
        }
        loupePoint = new PointF(x, y);
        invalidate();
    }

    public final float pressureOf(MotionEvent event, int pointerIndex, int historyIndex) {
        // Finger touches get pressure 1 unless the current stroke was started by a stylus, in
        // which case every pointer's reported pressure is used. A historyIndex of −1 selects the
        // current sample rather than a historical one. The value then goes through S.c_2.v with 0
        // and 1.
        float pressure = 1.0F;
        if (!stylusActive) {
            int toolType = event.getToolType(pointerIndex);
            if (toolType != MotionEvent.TOOL_TYPE_STYLUS && toolType != MotionEvent.TOOL_TYPE_ERASER) {
                return pressure;
            }
        }
        pressure = S.c_2.v(historyIndex >= 0 ? event.getHistoricalPressure(pointerIndex, historyIndex)
                : event.getPressure(pointerIndex), 0.0F, 1.0F);
        return pressure;
    }

    public final Integer findRulerHandle(float x, float y) {
        FlipbookEditor editor = this.editor;
        Ruler ruler = editor.getRuler();
        if (ruler == null) {
            return null;
        }
        // Uses the same nearest-within-radius search as findMannequinJoint, but with a 44px
        // radius.
        Iterator iterator = ruler.getPoints().iterator();
        float bestDistance = 44.0F;
        int index = 0;
        Integer best = null;
        while (iterator.hasNext()) {
            PointF handle = (PointF) iterator.next();
            PointF viewPoint = editor.viewport.toViewPoint(handle.x, handle.y);
            float distance = (float) Math.hypot(x - viewPoint.x, y - viewPoint.y);
            if (distance < bestDistance) {
                best = index;
                bestDistance = distance;
            }
            index++;
        }
        return best;
    }

    /** Screen corners of the floating transform bitmap, or null when nothing floats. */
    public final float[] transformCorners() {
        FlipbookEditor editor = this.editor;
        MoveSession session = editor.getTransformSession();
        if (session != null) {
            BitmapTransform floating = session.floating;
            if (floating != null) {
                Bitmap bitmap = floating.bitmap;
                // Corners run (0,0), (w,0), (w,h), (0,h), so edge 0–1 is the bitmap's top edge and
                // the rotation handle from quadCenter sits beyond it. The points are mapped first
                // by the floating transform into document space, then by the viewport into screen
                // space.
                float[] corners = {0.0F, 0.0F, bitmap.getWidth(), 0.0F, bitmap.getWidth(), bitmap.getHeight(), 0.0F,
                        bitmap.getHeight()};
                floating.toMatrix().mapPoints(corners);
                editor.viewport.matrix.mapPoints(corners);
                return corners;
            }
        }
        return null;
    }

    public final void beginTouch(MotionEvent event, int pointerIndex, boolean isStylus, boolean eraserTip) {
        // mode starts at 3 (rotate) and is lowered only in the TRANSFORM branch, when the touch
        // misses the rotation handle.
        int mode = 3;
        FlipbookEditor editor = this.editor;
        Tool2 tool = editor.getTool();
        // Hit tests run in a fixed order: symmetry centre, ruler handle, mannequin joint. Each one
        // claims the pointer before any tool logic, so these overlays can be dragged whatever tool
        // is selected.
        if (hitsSymmetryCenter(event.getX(pointerIndex), event.getY(pointerIndex))) {
            this.gesture = ToolState.SYM;
            this.activePointer = event.getPointerId(pointerIndex);
            return;
        }
        Integer rulerHandle = findRulerHandle(event.getX(pointerIndex), event.getY(pointerIndex));
        if (rulerHandle != null) {
            rulerIndex = rulerHandle.intValue();
            this.gesture = ToolState.RULER;
            this.activePointer = event.getPointerId(pointerIndex);
            return;
        }
        Integer joint = findMannequinJoint(event.getX(pointerIndex), event.getY(pointerIndex));
        if (joint != null) {
            mannequinIndex = joint.intValue();
            this.gesture = ToolState.MANNEQUIN;
            this.activePointer = event.getPointerId(pointerIndex);
            return;
        }
        DrawKind drawKind = editor.getDrawKind();
        // While editor.getDrawKind() is non-null, the touch is swallowed.
        if (drawKind != null) {
            this.gesture = ToolState.IGNORE;
            return;
        }
        // A touch during playback only stops playback. That contact never draws.
        if (editor.isPlaying()) {
            editor.stopPlayback();
            this.gesture = ToolState.IGNORE;
            return;
        }
        // stylus barrel button (or secondary button) picks a colour
        boolean stylusButton = isStylus && (event.getButtonState() & 0x22) != 0;
        // Every tool branch below requires !eraserTip, so the eraser end of a stylus always goes
        // on to the stroke setup with the eraser renderer.
        if (!eraserTip) {
            if (tool == Tool2.EYEDROPPER || stylusButton) {
                this.gesture = ToolState.PICK;
                this.activePointer = event.getPointerId(pointerIndex);
                pickOnStylus = stylusButton && tool != Tool2.EYEDROPPER;
                pickColor(event.getX(pointerIndex), event.getY(pointerIndex));
                return;
            }
        }
        L.g0_2 color = editor.color;
        L.j0_2 fillBusy = editor.fillBusy;
        // A fill runs once per touch. The backdrop is rendered (across all layers when
        // settings.allLayers is set), fillBusy is raised, and the task is queued, after which the
        // gesture is IGNORE. A touch while fillBusy is true, on a locked layer, or outside the
        // page does nothing else.
        if (!eraserTip && tool == Tool2.FILL) {
            PointF content = editor.viewport.toContentPoint(event.getX(pointerIndex), event.getY(pointerIndex));
            float x = content.x;
            float y = content.y;
            if (!(Boolean) fillBusy.getValue()) {
                String lockReason = editor.checkLayerLock(editor.document.currentPage(), false);
                if (lockReason != null) {
                    EditorState.showToast(lockReason);
                } else {
                    int px = (int) x;
                    int py = (int) y;
                    if (px >= 0) {
                        Document doc = editor.document;
                        if (px < doc.width && py >= 0 && py < doc.height) {
                            FillSettings settings = editor.getFillParams();
                            int[] backdrop = DocumentCodec.renderPixels(editor.document, settings.allLayers);
                            Document target = editor.document;
                            int width = target.width;
                            int targetColor = color.h();
                            byte[] maskPixels = editor.isSelectionActive() ? editor.selection.getPixels() : null;
                            fillBusy.setValue(Boolean.TRUE);
                            int height = target.height;
                            BrushRenderTask task = new BrushRenderTask(editor, maskPixels, py, width, px, height, backdrop,
                                    settings, targetColor);
                            FlipbookEditor.renderExecutor.execute(task);
                        }
                    }
                }
            }
            this.gesture = ToolState.IGNORE;
            return;
        }
        if (!eraserTip && tool == Tool2.SELECT) {
            PointF content = editor.viewport.toContentPoint(event.getX(pointerIndex), event.getY(pointerIndex));
            this.activePointer = event.getPointerId(pointerIndex);
            // The magic wand shares the fillBusy flag and the executor with fill, using
            // FillSettings built from wandTolerance and wandAll. Other shapes start a drag whose
            // start and end are the touch point, plus a lasso path for LASSO.
            if (editor.getSelectionShape() == PatternKind.WAND) {
                float x = content.x;
                float y = content.y;
                if (!(Boolean) fillBusy.getValue()) {
                    int px = (int) x;
                    int py = (int) y;
                    if (px >= 0) {
                        Document doc = editor.document;
                        if (px < doc.width && py >= 0 && py < doc.height) {
                            float wandTolerance = ((Number) editor.wandTolerance.getValue()).floatValue();
                            boolean wandAll = (Boolean) editor.wandAll.getValue();
                            FillSettings settings = new FillSettings(wandTolerance, wandAll, 0, 0, 1.0F);
                            int[] backdrop = DocumentCodec.renderPixels(editor.document, wandAll);
                            Document target = editor.document;
                            int width = target.width;
                            BlendMode selectionMode = editor.getSelectionMode();
                            fillBusy.setValue(Boolean.TRUE);
                            int height = target.height;
                            RenderLayerTask task = new RenderLayerTask(editor, backdrop, width, height, px, py, settings,
                                    selectionMode);
                            FlipbookEditor.renderExecutor.execute(task);
                        }
                    }
                }
                this.gesture = ToolState.IGNORE;
            } else {
                this.gesture = ToolState.SELECT;
                startPoint = content;
                endPoint = content;
                Path path = null;
                if (editor.getSelectionShape() == PatternKind.LASSO) {
                    path = new Path();
                    path.moveTo(content.x, content.y);
                }
                lassoPath = path;
                invalidate();
            }
            return;
        }
        if (!eraserTip && tool == Tool2.TEXT) {
            this.activePointer = event.getPointerId(pointerIndex);
            this.gesture = ToolState.TEXT;
            float rawX = event.getX(pointerIndex);
            float rawY = event.getY(pointerIndex);
            PointF content = editor.viewport.toContentPoint(rawX, rawY);
            textTouchPoint.set(rawX, rawY);
            textMoved = false;
            Layer activeLayer = editor.getTextLayerCandidate();
            TextObj textBlock;
            if (activeLayer != null) {
                textBlock = activeLayer.owner;
            } else {
                textBlock = null;
            }
            // The selected text's handle takes priority over every text body. A touch within 44
            // screen pixels of it starts a handle drag (mode 2).
            if (activeLayer != null && textBlock != null && textBlock.hasHandle()) {
                PointF handle = editor.viewport.toViewPoint(textBlock.handleX, textBlock.handleY);
                if ((float) Math.hypot(handle.x - rawX, handle.y - rawY) < 44.0F) {
                    textDragMode = 2;
                    textLayer = activeLayer;
                    textSameLayer = true;
                    textBounds = textBlock;
                    return;
                }
            }
            float hitX = content.x;
            float hitY = content.y;
            ElementList layers = editor.document.panels;
            // Layers are scanned from the end of the list, which onDraw paints last. The topmost
            // visible text layer whose laid-out bounds contain the point therefore wins.
            ListIterator iterator = layers.listIterator(layers.size());
            Layer hit = null;
            while (iterator.hasPrevious()) {
                Layer candidate = (Layer) iterator.previous();
                if (!editor.document.isUnobscured(candidate)) {
                    continue;
                }
                TextObj candidateText = candidate.owner;
                if (candidateText != null && DocumentCodec.textBounds(candidateText,
                        DocumentCodec.buildLayout(candidateText)).contains(hitX, hitY)) {
                    hit = candidate;
                    break;
                }
            }
            boolean sameAsSelected = hit != null && hit == activeLayer;
            textSameLayer = sameAsSelected;
            textLayer = hit;
            textBounds = hit != null ? hit.owner : null;
            textDragMode = hit != null ? 1 : 0;
            // Touching a different text layer selects it at once. Touching the selected one leaves
            // the choice between moving and editing to the drag or the release.
            if (hit != null && !sameAsSelected) {
                editor.selectedTextId.setValue(hit.id);
                invalidate();
            }
            return;
        }
        // The TONE tool renders at the touch point immediately, with no GradientSpec.
        if (!eraserTip && tool == Tool2.TONE) {
            PointF content = editor.viewport.toContentPoint(event.getX(pointerIndex), event.getY(pointerIndex));
            editor.startPaintRender(content.x, content.y, null, "tone");
            this.gesture = ToolState.IGNORE;
            return;
        }
        if (!eraserTip && (tool == Tool2.GRADIENT || tool == Tool2.EFFECT)) {
            PointF content = editor.viewport.toContentPoint(event.getX(pointerIndex), event.getY(pointerIndex));
            this.activePointer = event.getPointerId(pointerIndex);
            this.gesture = ToolState.GRAD;
            startPoint = content;
            endPoint = content;
            invalidate();
            return;
        }
        if (!eraserTip && tool == Tool2.PANEL) {
            PointF content = editor.viewport.toContentPoint(event.getX(pointerIndex), event.getY(pointerIndex));
            this.activePointer = event.getPointerId(pointerIndex);
            this.gesture = ToolState.PANEL;
            startPoint = content;
            endPoint = content;
            invalidate();
            return;
        }
        if (!eraserTip && tool == Tool2.TRANSFORM) {
            // A transform touch reuses the existing session or starts one with startMove(). If
            // neither works, the contact is ignored.
            if (editor.getTransformSession() == null && !editor.startMove()) {
                this.gesture = ToolState.IGNORE;
            } else {
                MoveSession session = editor.getTransformSession();
                this.activePointer = event.getPointerId(pointerIndex);
                this.gesture = ToolState.XFORM;
                float startX = event.getX(pointerIndex);
                float startY = event.getY(pointerIndex);
                transformStart = new PointF(startX, startY);
                BitmapTransform floating = session.floating;
                // The base values are copied once here, and every move computes from them plus the
                // total drag.
                transformBase = new float[]{floating.centerX, floating.centerY, floating.scaleX, floating.scaleY,
                        floating.rotation};
                float[] corners = transformCorners();
                PointF rotationHandle = quadCenter(corners);
                // 3 rotates, 2 scales from a corner, 1 moves
                if (!((float) Math.hypot(startX - rotationHandle.x, startY - rotationHandle.y) < 44.0F)) {
                    mode = 1;
                    for (int corner = 0; corner < 4; corner++) {
                        int offset = corner * 2;
                        if ((float) Math.hypot(startX - corners[offset], startY - corners[offset + 1]) < 44.0F) {
                            mode = 2;
                            break;
                        }
                    }
                }
                transformMode = mode;
            }
            return;
        }
        // pendingDeletion is cleared before each stroke. It is set again only when this touch
        // creates a sketch layer, recording that layer and its insert index. deletePendingLayer is
        // called when the stroke is rejected or cancelled.
        editor.pendingDeletion = null;
        Layer targetLayer;
        if (!eraserTip && editor.currentRenderer().settings.sketch) {
            // draw on the nearest sketch layer below the current one, creating one if needed
            Document doc = editor.document;
            int index = doc.pageIndex;
            int lastIndex = doc.panels.size() - 1;
            if (index > lastIndex) {
                index = lastIndex;
            }
            while (true) {
                if (-1 >= index) {
                    Layer found = null;
                    Iterator iterator = editor.document.panels.iterator();
                    while (iterator.hasNext()) {
                        Layer candidate = (Layer) iterator.next();
                        if (Objects.equals(candidate.sourcePath, "sketch")) {
                            found = candidate;
                            break;
                        }
                    }
                    targetLayer = found;
                    if (targetLayer == null) {
                        // At 24 layers no sketch layer is created, and the stroke is ignored.
                        if (editor.document.panels.size() >= 24) {
                            EditorState.showToast(Localizer.localize("Maximum 24 layers: delete one to add a sketch layer",
                                    "24 calques maximum : supprime-en un pour ajouter un calque de croquis"));
                            targetLayer = null;
                            break;
                        }
                        String name = DocumentCodec.nextLayerName(editor.document, Localizer.localize("Sketch", "Croquis"));
                        Document target = editor.document;
                        int width = target.width;
                        int height = target.height;
                        targetLayer = new Layer(width, height, name);
                        targetLayer.sourcePath = "sketch";
                        targetLayer.tag = editor.document.currentPage().tag;
                        Document owner = editor.document;
                        int insertAt = owner.pageIndex;
                        owner.panels.insertElement(insertAt, targetLayer);
                        editor.document.pageIndex++;
                        editor.pendingDeletion = new Pair(targetLayer, Integer.valueOf(insertAt));
                        editor.bumpRedrawRevision();
                    }
                    break;
                }
                if (Objects.equals(((Layer) editor.document.panels.get(index)).sourcePath, "sketch")) {
                    targetLayer = (Layer) editor.document.panels.get(index);
                    break;
                }
                index--;
            }
        } else {
            targetLayer = editor.document.currentPage();
        }
        if (targetLayer == null) {
            this.gesture = ToolState.IGNORE;
            return;
        }
        // The lock check is told whether this is an erase, from either the eraser tip or the
        // ERASER tool. A rejected stroke also drops a sketch layer created for it just above.
        String lockReason = editor.checkLayerLock(targetLayer, eraserTip || tool == Tool2.ERASER);
        if (lockReason != null) {
            editor.deletePendingLayer();
            EditorState.showToast(lockReason);
            this.gesture = ToolState.IGNORE;
            return;
        }
        this.gesture = ToolState.DRAW;
        this.activePointer = event.getPointerId(pointerIndex);
        stylusActive = isStylus;
        SystemClock.uptimeMillis();
        app.syvotia.BrushSettings brush;
        // The eraser tip draws with the renderer registered under Tool2.ERASER in
        // editor.toolVariants. requireNonNull throws when no variant is registered.
        if (eraserTip) {
            Object eraserKey = editor.toolVariants.get(Tool2.ERASER);
            Objects.requireNonNull(eraserKey);
            brush = editor.rendererFor((String) eraserKey);
        } else {
            brush = editor.currentRenderer();
        }
        int colorValue = color.h();
        Context context = editor.appContext;
        // The pressure_curve preference maps 0 to 0.6, 2 to 1.6, and any other value (default 1)
        // to 1.0 before toBrush. onDraw repeats the same mapping for the preview.
        int curve = S.c_2.e0(context).getInt("pressure_curve", 1);
        BrushSettings settings = brush.toBrush(curve != 0 ? curve != 2 ? 1.0F : 1.6F : 0.6F, colorValue);
        PointF content = editor.viewport.toContentPoint(event.getX(pointerIndex), event.getY(pointerIndex));
        float pressure = pressureOf(event, pointerIndex, -1);
        float x = content.x;
        float y = content.y;
        AlphaMask mask = editor.isSelectionActive() ? editor.selection : null;
        // The stroke starts on the chosen layer at the touch point with its pressure, limited by
        // the selection mask when a selection is active.
        editor.pointer.start(targetLayer, settings, x, y, pressure, mask);
        longPressX = event.getX(pointerIndex);
        longPressY = event.getY(pointerIndex);
        DispatchTask longPress = this.longPressTask;
        removeCallbacks(longPress);
        postDelayed(longPress, 550L);
        BrushRenderer renderer = editor.pointer;
        brushWidth = renderer.computeWidth(renderer.applyCurve(pressure)) * editor.viewport.scale;
        cursorPos = new PointF(event.getX(pointerIndex), event.getY(pointerIndex));
        predictedPos = null;
        MotionPredictor motionPredictor = this.predictor;
        // The down event is recorded too, so the predictor receives the stroke's events from its
        // first sample.
        if (motionPredictor != null) {
            try {
                motionPredictor.record(event);
            } catch (Throwable ignored) {
                // prediction is optional
            }
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        FlipbookEditor editor = this.editor;
        ViewTransform viewport = editor.viewport;
        Document doc = editor.document;
        Paint background = backgroundPaint;
        background.setColor(backgroundColor);
        // The view is first cleared with the workspace colour. Then the viewport matrix is
        // applied, so the page, tiles and guides below are drawn in document coordinates.
        canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), background);
        canvas.save();
        canvas.concat(viewport.matrix);
        RectF page = tmpRectF;
        float docWidthF = doc.width;
        int docHeight = doc.height;
        page.set(0.0F, 0.0F, docWidthF, docHeight);
        if (doc.drawBackground) {
            Paint pagePaint = this.bgFillPaint;
            pagePaint.setColor(doc.background);
            canvas.drawRect(page, pagePaint);
        } else {
            Matrix matrix = shaderMatrix;
            float inverseScale = 1.0F / viewport.scale;
            matrix.setScale(inverseScale, inverseScale);
            checkerShader.setLocalMatrix(matrix);
            canvas.drawRect(page, checkerPaint);
        }
        Paint outline = this.outlinePaint;
        // Dividing the stroke width by the scale keeps the page outline 1.5 screen pixels wide at
        // any zoom. The guides and marching ants use the same rule.
        outline.setStrokeWidth(1.5F / viewport.scale);
        canvas.drawRect(page, outline);
        // Everything drawn until the matching restore is clipped to the page rectangle.
        canvas.clipRect(page);
        boolean opaque = doc.drawBackground;
        // For pages without a drawn background, layers are composited into an offscreen layer
        // first. Their blend modes then act on the layers alone, not on the checkerboard.
        if (!opaque) {
            canvas.saveLayer(page, null);
        }
        // visible area in document space, in 256px tiles
        RectF visible = clipRectF;
        visible.set(0.0F, 0.0F, getWidth(), getHeight());
        // inverseMatrix turns the view rectangle into its document-space bounding box, which
        // widens when the view is rotated.
        viewport.inverseMatrix.mapRect(visible);
        float tileSize = 256;
        // The tile range is limited to the page. On a 1000px wide page the last column is
        // (1000−1)/256 = 3, and a visible left edge of −300 floors to column −2, which the max
        // raises to 0.
        int firstCol = Math.max(0, (int) (float) Math.floor(visible.left / tileSize));
        int firstRow = Math.max(0, (int) (float) Math.floor(visible.top / tileSize));
        int docWidth = doc.width;
        int lastCol = Math.min((docWidth - 1) / 256, (int) (float) Math.floor(visible.right / tileSize));
        int lastRow = Math.min((docHeight - 1) / 256, (int) (float) Math.floor(visible.bottom / tileSize));
        Paint layerPaint = this.layerPaint;
        layerPaint.setFilterBitmap(viewport.scale < 2.0F);
        // Onion skins are drawn only while animating with onion on, playback stopped and at least
        // two frames present. The loops count down, so farther frames are drawn first. Each step
        // away lowers opacity by 0.3 of the base: with 0.5, frames ±1, ±2 and ±3 get 0.5, 0.35 and
        // 0.2.
        if (editor.isAnimating() && editor.isOnion() && !editor.isPlaying() && doc.frames.size() > 1) {
            L.j0_2 onionOpacity = editor.onionOpacity;
            for (int before = editor.onionBefore.h(); before > 0; before--) {
                drawOnionFrame(doc, this, viewport, firstRow, lastRow, firstCol, lastCol, canvas, -before, -1750963,
                        ((Number) onionOpacity.getValue()).floatValue() * (1.0F - (before - 1) * 0.3F));
            }
            for (int after = editor.onionAfter.h(); after > 0; after--) {
                drawOnionFrame(doc, this, viewport, firstRow, lastRow, firstCol, lastCol, canvas, after, -13651093,
                        (1.0F - (after - 1) * 0.3F) * ((Number) onionOpacity.getValue()).floatValue());
            }
        }
        Layer currentPage = doc.currentPage();
        Iterator layers = doc.panels.iterator();
        // openGroup is the group whose alpha is currently applied through saveLayerAlpha. It is
        // closed as soon as a layer from another group, or from none, comes next, so only
        // consecutive layers of a group share one alpha pass.
        Layer2 openGroup = null;
        while (layers.hasNext()) {
            Layer layer = (Layer) layers.next();
            Layer2 group = doc.findState(layer);
            if (openGroup != null && group != openGroup) {
                canvas.restore();
                openGroup = null;
            }
            // A layer is drawn only when both it and its group are visible.
            if (layer.visible && (group == null || group.visible)) {
                if (group != null) {
                    float groupOpacity = group.opacity;
                    if (groupOpacity < 1.0F && openGroup == null) {
                        canvas.saveLayerAlpha(page, (int) (groupOpacity * 255));
                        openGroup = group;
                    }
                }
                layerPaint.setAlpha((int) (layer.opacity * 255));
                layer.blendMode.apply(layerPaint);
                // In a transform session, placement.f is read as a map of replacement tiles for
                // this layer, and placement.e as the floating BitmapTransform drawn on top.
                // Without a session, the current layer shows the brush renderer's dirtyBitmaps
                // ahead of its stored tiles.
                MoveSession session = editor.getTransformSession();
                C.w_2 placement;
                if (session != null) {
                    placement = session.placementFor(layer);
                } else {
                    placement = null;
                }
                for (int row = firstRow; row <= lastRow; row++) {
                    for (int col = firstCol; col <= lastCol; col++) {
                        long key = DocumentCodec.tileKey(col, row);
                        Bitmap tile;
                        if (placement != null) {
                            HashMap movedTiles = (HashMap) placement.f;
                            if (movedTiles.containsKey(key)) {
                                tile = (Bitmap) movedTiles.get(key);
                            } else {
                                tile = (Bitmap) layer.getCurrentFrameTiles().get(key);
                            }
                        } else {
                            if (layer == currentPage) {
                                tile = (Bitmap) editor.pointer.dirtyBitmaps.get(key);
                            } else {
                                tile = null;
                            }
                            if (tile == null) {
                                tile = (Bitmap) layer.getCurrentFrameTiles().get(key);
                            }
                        }
                        if (tile != null) {
                            canvas.drawBitmap(tile, col * 256, row * 256, layerPaint);
                        }
                    }
                }
                if (placement != null) {
                    // The floating bitmap is always drawn filtered, and filtering is then set back
                    // to the zoom rule for the next layer.
                    layerPaint.setFilterBitmap(true);
                    BitmapTransform floating = (BitmapTransform) placement.e;
                    canvas.drawBitmap(floating.bitmap, floating.toMatrix(), layerPaint);
                    layerPaint.setFilterBitmap(viewport.scale < 2.0F);
                }
            }
        }
        // Closes a group pass left open by the last layer, then the offscreen page layer used for
        // transparent pages.
        if (openGroup != null) {
            canvas.restore();
        }
        if (!opaque) {
            canvas.restore();
        }
        PageGuides guides = doc.guides;
        // Two guide rectangles in document units: one inset by the bleed, and one inset by the
        // bleed plus the margin. Bleed 30 and margin 60 on a 1000×1400 page give (30, 30, 970,
        // 1370) and (90, 90, 910, 1310).
        if (guides != null && (Boolean) editor.showGuides.getValue()) {
            Paint guidePaint = framePaint;
            guidePaint.setStrokeWidth(1.5F / viewport.scale);
            guidePaint.setColor(-1435511041);
            int bleed = guides.bleed;
            float bleedF = bleed;
            canvas.drawRect(new RectF(bleedF, bleedF, docWidth - bleed, docHeight - bleed), guidePaint);
            guidePaint.setColor(-1440060417);
            int outerBleed = guides.bleed;
            int margin = guides.margin;
            float safeF = outerBleed + margin;
            canvas.drawRect(new RectF(safeF, safeF, docWidth - outerBleed - margin, docHeight - outerBleed - margin),
                    guidePaint);
        }
        // Marching ants are hidden while a transform session exists.
        if (editor.isSelectionActive() && editor.getTransformSession() == null) {
            // marching ants around the selection mask, rebuilt when the mask changes
            AlphaMask mask = editor.selection;
            Path contour;
            // The contour is cached on the mask and rebuilt only when mask.version differs from
            // the stored pathVersion.
            if (mask.pathVersion != mask.version || (contour = mask.path) == null) {
                contour = new Path();
                byte[] pixels = mask.getPixels();
                int maskWidth = mask.width;
                int maskHeight = mask.height;
                // The mask is scanned on a grid of cell×cell blocks, so the longer side has at
                // most 1024 cells. A 3000×2000 mask gives cell 3, which is 1000×667 cells.
                int cell = Math.max(1, (int) (float) Math.ceil(Math.max(maskWidth, maskHeight) / 1024.0F));
                int cols = (maskWidth + cell - 1) / cell;
                int rows = (maskHeight + cell - 1) / cell;
                // Horizontal pass: on each row boundary, adjacent cells whose state differs from
                // the cell above form one run, emitted as a single segment. The extra column at
                // col == cols has its edge forced to false, which flushes a run that reaches the
                // right side. Rows go to rows inclusive, so the bottom boundary is checked as
                // well.
                for (int row = 0; row <= rows; row++) {
                    int runStart = -1;
                    for (int col = 0; col <= cols; col++) {
                        boolean edge = col < cols && AlphaMask.isSetAt(cols, rows, mask, cell, pixels, col, row)
                                != AlphaMask.isSetAt(cols, rows, mask, cell, pixels, col, row - 1);
                        if (edge && runStart < 0) {
                            runStart = col;
                        }
                        if (!edge && runStart >= 0) {
                            float y = row * cell;
                            contour.moveTo(runStart * cell, y);
                            contour.lineTo(col * cell, y);
                            runStart = -1;
                        }
                    }
                }
                // The vertical pass does the same on column boundaries, comparing each cell with
                // the one to its left. The two passes together outline every set region.
                for (int col = 0; col <= cols; col++) {
                    int runStart = -1;
                    for (int row = 0; row <= rows; row++) {
                        boolean edge = row < rows && AlphaMask.isSetAt(cols, rows, mask, cell, pixels, col, row)
                                != AlphaMask.isSetAt(cols, rows, mask, cell, pixels, col - 1, row);
                        if (edge && runStart < 0) {
                            runStart = row;
                        }
                        if (!edge && runStart >= 0) {
                            float x = col * cell;
                            contour.moveTo(x, runStart * cell);
                            contour.lineTo(x, row * cell);
                            runStart = -1;
                        }
                    }
                }
                mask.path = contour;
                mask.pathVersion = mask.version;
            }
            // A white underlay of 2.5px and black dashes of 1.5px. Widths, dash lengths and phase
            // are all divided by the scale, so the dashes stay 7 screen pixels long.
            whiteStrokePaint.setStrokeWidth(2.5F / viewport.scale);
            Paint dashPaint = blackStrokePaint;
            dashPaint.setStrokeWidth(1.5F / viewport.scale);
            float scale = viewport.scale;
            float dash = 7.0F / scale;
            float[] intervals = {dash, dash};
            float phase = dashOffset / scale;
            dashPaint.setPathEffect(new DashPathEffect(intervals, phase));
            canvas.drawPath(contour, whiteStrokePaint);
            canvas.drawPath(contour, dashPaint);
            // Each frame moves the phase by 1.5px and schedules another draw after 90 ms, about 11
            // frames a second, for as long as a selection is shown.
            dashOffset = (dashOffset + 1.5F) % 14.0F;
            postInvalidateDelayed(90L);
        }
        // The viewport matrix is removed here. Everything below is drawn in screen coordinates,
        // mapping document points with toViewPoint or path.transform.
        canvas.restore();
        Paint selection = selectionPaint;
        Paint selectionDash = selectionDashPaint;
        if (this.gesture == ToolState.SELECT) {
            ViewTransform transform = editor.viewport;
            Path path = new Path();
            Path lasso = lassoPath;
            if (lasso != null) {
                path.set(lasso);
                path.transform(transform.matrix);
                canvas.drawPath(path, selection);
                canvas.drawPath(path, selectionDash);
            } else {
                PointF start = startPoint;
                if (start != null) {
                    PointF end = endPoint;
                    if (end != null) {
                        float left = Math.min(start.x, end.x);
                        float top = Math.min(start.y, end.y);
                        float right = Math.max(start.x, end.x);
                        float bottom = Math.max(start.y, end.y);
                        RectF bounds = new RectF(left, top, right, bottom);
                        if (editor.getSelectionShape() == PatternKind.ELLIPSE) {
                            path.addOval(bounds, Path.Direction.CW);
                        } else {
                            path.addRect(bounds, Path.Direction.CW);
                        }
                        path.transform(transform.matrix);
                        canvas.drawPath(path, selection);
                        canvas.drawPath(path, selectionDash);
                    }
                }
            }
        }
        if (editor.getTool() == Tool2.PANEL) {
            ViewTransform transform = editor.viewport;
            PanelLayer panels = editor.getActivePanel();
            float[] polygon;
            if (panels != null) {
                List polygons = panels.polygons;
                int selected = editor.selectedPanel.h();
                // An index from selectedPanel outside the current polygon list is treated as no
                // selection.
                polygon = selected >= 0 && selected < polygons.size() ? (float[]) polygons.get(selected) : null;
            } else {
                polygon = null;
            }
            if (polygon != null) {
                Path path = PanelGeometry.toPath(polygon);
                path.transform(transform.matrix);
                canvas.drawPath(path, panelFillPaint);
                canvas.drawPath(path, selection);
            }
            if (this.gesture == ToolState.PANEL) {
                PointF start = startPoint;
                if (start != null) {
                    PointF end = endPoint;
                    // The cut preview is hidden below the same 14px tap threshold as
                    // finishGesture, and it also snaps when panelSnap is on.
                    if (end != null && !((float) Math.hypot(start.x - end.x, start.y - end.y) * transform.scale < 14.0F)) {
                        float[] segment;
                        if ((Boolean) editor.panelSnap.getValue()) {
                            segment = PanelGeometry.snapSegment(PanelGeometry.instance, start.x, start.y, end.x, end.y);
                        } else {
                            segment = new float[]{start.x, start.y, end.x, end.y};
                        }
                        PointF from = transform.toViewPoint(segment[0], segment[1]);
                        PointF to = transform.toViewPoint(segment[2], segment[3]);
                        canvas.drawLine(from.x, from.y, to.x, to.y, guideLinePaint);
                        canvas.drawLine(from.x, from.y, to.x, to.y, cutDashPaint);
                    }
                }
            }
        }
        if (editor.getTool() == Tool2.TEXT) {
            Layer layer = editor.getTextLayerCandidate();
            if (layer != null) {
                TextObj text = layer.owner;
                if (text != null) {
                    RectF bounds = DocumentCodec.textBounds(text, DocumentCodec.buildLayout(text));
                    Path path = new Path();
                    path.addRect(bounds, Path.Direction.CW);
                    path.transform(editor.viewport.matrix);
                    canvas.drawPath(path, selection);
                    canvas.drawPath(path, selectionDash);
                    if (text.hasHandle()) {
                        PointF handle = editor.viewport.toViewPoint(text.handleX, text.handleY);
                        canvas.drawCircle(handle.x, handle.y, 16.0F, whiteFillPaint);
                        canvas.drawCircle(handle.x, handle.y, 16.0F, accentStrokePaint);
                    }
                }
            }
        }
        if (this.gesture == ToolState.GRAD) {
            PointF start = startPoint;
            if (start != null) {
                PointF end = endPoint;
                if (end != null) {
                    ViewTransform transform = editor.viewport;
                    PointF from = transform.toViewPoint(start.x, start.y);
                    PointF to = transform.toViewPoint(end.x, end.y);
                    boolean isEffect = editor.getTool() == Tool2.EFFECT;
                    // A circle with the drag's length as radius is drawn for radial gradients and
                    // for every effect kind except SPEED. Linear gradients and SPEED effects show
                    // only the line.
                    if (isEffect && editor.getFxKind() != EffectKind.SPEED
                            || !isEffect && (GradientType) editor.gradientShape.getValue() == GradientType.RADIAL) {
                        float centerX = from.x;
                        float centerY = from.y;
                        canvas.drawCircle(centerX, centerY, (float) Math.hypot(to.x - centerX, to.y - centerY),
                                selectionDash);
                    }
                    canvas.drawLine(from.x, from.y, to.x, to.y, guideLinePaint);
                    canvas.drawLine(from.x, from.y, to.x, to.y, selectionDash);
                    Paint fillPaint = accentFillPaint;
                    // The start marker is filled with the current colour forced opaque, and the
                    // end marker is white.
                    fillPaint.setColor(editor.color.h() | 0xff000000);
                    canvas.drawCircle(from.x, from.y, 14.0F, fillPaint);
                    canvas.drawCircle(from.x, from.y, 14.0F, accentStrokePaint);
                    canvas.drawCircle(to.x, to.y, 10.0F, whiteFillPaint);
                    canvas.drawCircle(to.x, to.y, 10.0F, accentStrokePaint);
                }
            }
        }
        // The frame and handles come from the same transformCorners and quadCenter results that
        // beginTouch hit-tests.
        float[] corners = transformCorners();
        if (corners != null) {
            Path path = new Path();
            path.moveTo(corners[0], corners[1]);
            path.lineTo(corners[2], corners[3]);
            path.lineTo(corners[4], corners[5]);
            path.lineTo(corners[6], corners[7]);
            path.close();
            canvas.drawPath(path, selection);
            Paint frame = transformPaint;
            canvas.drawPath(path, frame);
            PointF rotationHandle = quadCenter(corners);
            float sumX = corners[0] + corners[2];
            float half = 2;
            // A stem joins the midpoint of the first edge to the rotation handle.
            canvas.drawLine(sumX / half, (corners[1] + corners[3]) / half, rotationHandle.x, rotationHandle.y, frame);
            for (int corner = 0; corner < 4; corner++) {
                int offset = corner * 2;
                canvas.drawCircle(corners[offset], corners[offset + 1], 13.0F, handleFillPaint);
                canvas.drawCircle(corners[offset], corners[offset + 1], 13.0F, handleStrokePaint);
            }
            canvas.drawCircle(rotationHandle.x, rotationHandle.y, 15.0F, handleFillPaint);
            canvas.drawCircle(rotationHandle.x, rotationHandle.y, 15.0F, handleStrokePaint);
            canvas.drawCircle(rotationHandle.x, rotationHandle.y, 6.0F, frame);
        }
        Mannequin pose = editor.getPose();
        Paint ring = this.handleRingPaint;
        if (pose != null) {
            ViewTransform transform = editor.viewport;
            // The pose body is drawn under the viewport matrix with its line width divided by the
            // scale. Joint markers follow in screen space with fixed radii: joint 0 is larger (12
            // against 8) and uses the head paint.
            canvas.save();
            canvas.concat(transform.matrix);
            Paint linePaint = this.mannequinLinePaint;
            linePaint.setStrokeWidth(2.2F / transform.scale);
            pose.draw(canvas, linePaint, mannequinFillPaint);
            canvas.restore();
            Iterator joints = pose.computePoints().iterator();
            int index = 0;
            while (joints.hasNext()) {
                PointF joint = (PointF) joints.next();
                PointF viewPoint = transform.toViewPoint(joint.x, joint.y);
                float radius;
                if (index == 0) {
                    radius = 12.0F;
                } else {
                    radius = 8.0F;
                }
                canvas.drawCircle(viewPoint.x, viewPoint.y, radius, index == 0 ? mannequinHeadPaint : mannequinPaint);
                canvas.drawCircle(viewPoint.x, viewPoint.y, radius, ring);
                index++;
            }
        }
        Ruler ruler = editor.getRuler();
        if (ruler != null) {
            ViewTransform transform = editor.viewport;
            Document rulerDoc = editor.document;
            float width = rulerDoc.width;
            float height = rulerDoc.height;
            // Ruler shapes are clipped to the page's screen rectangle. Handles are drawn after the
            // restore, so a handle off the page stays visible.
            canvas.save();
            RectF pageOnScreen = new RectF();
            transform.matrix.mapRect(pageOnScreen, new RectF(0.0F, 0.0F, width, height));
            canvas.clipRect(pageOnScreen);
            RulerKind kind = ruler.kind;
            int kindIndex = kind.ordinal();
            List points = ruler.points;
            if (kindIndex == 0) {
                // straight ruler: long guide plus the draggable segment
                PointF first = (PointF) points.get(0);
                PointF second = (PointF) points.get(1);
                float dx = second.x - first.x;
                float dy = second.y - first.y;
                // The long guide extends past both points by reach = 2·(width + height), 4800 for
                // a 1000×1400 page. That is longer than any line across the page.
                float length = S.c_2.s((float) Math.hypot(dx, dy), 1.0F);
                float reach = (height + width) * 2;
                float startX = first.x;
                float offsetX = dx / length * reach;
                float startY = first.y;
                float offsetY = dy / length * reach;
                drawSegment(transform, canvas, startX - offsetX, startY - offsetY, offsetX + second.x,
                        offsetY + second.y, shapeGuidePaint);
                drawSegment(transform, canvas, first.x, first.y, second.x, second.y, shapeFillPaint);
                drawSegment(transform, canvas, first.x, first.y, second.x, second.y, shapeStrokePaint);
            } else if (kindIndex == 1) {
                // ellipse ruler traced with 96 segments
                PointF center = (PointF) points.get(0);
                double angle = ruler.getAngle();
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                Path path = new Path();
                // 97 points at steps of 2π/96 (3.75 degrees). The last point repeats the first,
                // which closes the outline. Each point is (major·cos θ, minor·sin θ), rotated by
                // ruler.getAngle() about the centre.
                for (int step = 0; step < 97; step++) {
                    double theta = step * 6.283185307179586 / 96;
                    float ux = ruler.getLength() * (float) Math.cos(theta);
                    float sinTheta = (float) Math.sin(theta);
                    float uy = ruler.minorRadius * sinTheta;
                    PointF point = transform.toViewPoint(ux * cos + center.x - uy * sin, uy * cos + (ux * sin + center.y));
                    if (step == 0) {
                        path.moveTo(point.x, point.y);
                    } else {
                        path.lineTo(point.x, point.y);
                    }
                }
                canvas.drawPath(path, shapeFillPaint);
                canvas.drawPath(path, shapeStrokePaint);
                List handles = ruler.getPoints();
                // Guide lines run from the centre to handles 1 and 2.
                drawSegment(transform, canvas, center.x, center.y, ((PointF) handles.get(1)).x,
                        ((PointF) handles.get(1)).y, shapeGuidePaint);
                drawSegment(transform, canvas, center.x, center.y, ((PointF) handles.get(2)).x,
                        ((PointF) handles.get(2)).y, shapeGuidePaint);
            } else {
                // perspective rulers: horizon line plus converging ticks
                Float horizon;
                // For kinds 2 to 4, the horizon height is the y of the first point. The dashed
                // horizon runs from −3 to 4 page widths.
                if (kindIndex != 2 && kindIndex != 3 && kindIndex != 4) {
                    horizon = null;
                } else {
                    horizon = ((PointF) points.get(0)).y;
                }
                float horizonY = horizon;
                drawSegment(transform, canvas, -width * 3, horizonY, width * 4, horizonY, shapeDashPaint);
                // Kinds other than P2 and P3 draw ticks from the single vanishing point toward 9
                // points on the top edge, 9 on the bottom and 7 on each side, 32 in all.
                if (kind != RulerKind.P2 && kind != RulerKind.P3) {
                    PointF vanishing = (PointF) points.get(0);
                    ArrayList edges = new ArrayList<>();
                    for (int step = 0; step <= 8; step++) {
                        edges.add(new PointF((float) step / 8 * width, 0.0F));
                    }
                    for (int step = 0; step <= 8; step++) {
                        edges.add(new PointF((float) step / 8 * width, height));
                    }
                    for (int step = 0; step <= 6; step++) {
                        edges.add(new PointF(0.0F, (float) step / 6 * height));
                    }
                    for (int step = 0; step <= 6; step++) {
                        edges.add(new PointF(width, (float) step / 6 * height));
                    }
                    drawTicks(this, transform, canvas, vanishing, edges);
                } else {
                    // P2 and P3 use at most the first two points as vanishing points. Each gets a
                    // tick fan from the page side opposite it: a point left of centre uses x =
                    // width, otherwise x = 0.
                    for (Object item : points.subList(0, Math.min(2, points.size()))) {
                        PointF vanishing = (PointF) item;
                        float edgeX = vanishing.x < width / 2 ? width : 0.0F;
                        drawTicks(this, transform, canvas, vanishing, sampleCurve(new TickOrigin(edgeX, height, 0)));
                    }
                    if (kind == RulerKind.P3) {
                        PointF vertical = (PointF) points.get(2);
                        // P3's third point gets ticks on the opposite half: a point below the
                        // middle uses edge y 0, otherwise the page height.
                        float edgeY = vertical.y > height / 2 ? 0.0F : height;
                        drawTicks(this, transform, canvas, vertical, sampleCurve(new TickOrigin(width, edgeY, 1)));
                    }
                }
            }
            canvas.restore();
            for (Object item : ruler.getPoints()) {
                PointF handle = (PointF) item;
                PointF viewPoint = transform.toViewPoint(handle.x, handle.y);
                canvas.drawCircle(viewPoint.x, viewPoint.y, 13.0F, shapeHandlePaint);
                canvas.drawCircle(viewPoint.x, viewPoint.y, 13.0F, ring);
            }
        }
        SymmetryKind symmetry = editor.getSymmetryOverride();
        if (symmetry != null) {
            ViewTransform transform = editor.viewport;
            Document symmetryDoc = editor.document;
            PointF center = (PointF) editor.symmetryCenter.getValue();
            double widthD = (float) symmetryDoc.width;
            float height = symmetryDoc.height;
            // Symmetry lines reach twice the page diagonal from the centre, so they always leave
            // the clipped page.
            float reach = (float) Math.hypot(widthD, height) * 2.0F;
            canvas.save();
            float width = symmetryDoc.width;
            RectF pageBounds = new RectF(0.0F, 0.0F, width, height);
            RectF pageOnScreen = new RectF();
            transform.matrix.mapRect(pageOnScreen, pageBounds);
            canvas.clipRect(pageOnScreen);
            int symmetryIndex = symmetry.ordinal();
            Paint linePaint = symmetryLinePaint;
            // Ordinal 0 draws a vertical line, 1 a horizontal line, 2 both, and 3 radial spokes
            // starting straight up at −π/2. Mirror mode doubles the spoke count, so a count of 3
            // mirrored gives 6 spokes 60 degrees apart. More than 8 spokes use alpha 119 instead
            // of 204, and alpha is set back to 204 afterwards.
            if (symmetryIndex == 0) {
                float x = center.x;
                drawDoubleLine(transform, canvas, this, x, 0.0F, x, height);
            } else if (symmetryIndex == 1) {
                float y = center.y;
                drawDoubleLine(transform, canvas, this, 0.0F, y, width, y);
            } else if (symmetryIndex == 2) {
                float x = center.x;
                drawDoubleLine(transform, canvas, this, x, 0.0F, x, height);
                float y = center.y;
                drawDoubleLine(transform, canvas, this, 0.0F, y, width, y);
            } else if (symmetryIndex == 3) {
                boolean mirror = editor.isSymmetryMirror();
                L.g0_2 symmetryCount = editor.symmetryCount;
                int lines = mirror ? symmetryCount.h() * 2 : symmetryCount.h();
                linePaint.setAlpha(lines > 8 ? 119 : 204);
                for (int line = 0; line < lines; line++) {
                    double angle = line * 6.283185307179586 / lines + -1.5707963267948966;
                    float x = center.x;
                    float y = center.y;
                    float endX = (float) Math.cos(angle) * reach + x;
                    float centerY = center.y;
                    drawDoubleLine(transform, canvas, this, x, y, endX, (float) Math.sin(angle) * reach + centerY);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            canvas.restore();
            linePaint.setAlpha(204);
            PointF viewCenter = transform.toViewPoint(center.x, center.y);
            canvas.drawCircle(viewCenter.x, viewCenter.y, 15.0F, symmetryCenterPaint);
            canvas.drawCircle(viewCenter.x, viewCenter.y, 15.0F, ring);
            canvas.drawCircle(viewCenter.x, viewCenter.y, 4.0F, ring);
        }
        BrushRenderer renderer = editor.pointer;
        PointF strokeTarget;
        // A stroke head exists only while the renderer has a target layer and at least one point.
        // In that case the lag line is drawn instead of the prediction preview.
        if (renderer.target != null && renderer.points.size() > 0) {
            strokeTarget = new PointF(renderer.targetX, renderer.targetY);
        } else {
            strokeTarget = null;
        }
        PointF cursor = this.cursorPos;
        ToolState state = this.gesture;
        if (state == ToolState.DRAW && strokeTarget != null && cursor != null) {
            // smoothing lag: line from the stroke head to the finger
            PointF head = viewport.toViewPoint(strokeTarget.x, strokeTarget.y);
            canvas.drawLine(head.x, head.y, cursor.x, cursor.y, drawGuidePaint);
            canvas.drawCircle(cursor.x, cursor.y, 4.0F, drawGuidePaint);
        } else {
            PointF predicted = predictedPos;
            if (state == ToolState.DRAW && cursor != null && predicted != null) {
                app.syvotia.BrushSettings brush = editor.currentRenderer();
                int colorValue = editor.color.h();
                Context context = editor.appContext;
                int curve = S.c_2.e0(context).getInt("pressure_curve", 1);
                BrushSettings settings = brush.toBrush(curve != 0 ? curve != 2 ? 1.0F : 1.6F : 0.6F, colorValue);
                // preview the predicted segment only for plain solid brushes
                if (settings.grain == 0.0F && settings.stamp == null && settings.hardness >= 0.9F && settings.flow >= 0.9F
                        && !settings.eraser && !settings.scatter) {
                    Paint preview = strokeCapPaint;
                    preview.setColor(settings.color);
                    // The preview alpha is 85% of the brush opacity. Opacity 1 gives (int)216.75 =
                    // 216.
                    preview.setAlpha((int) (settings.opacity * 255 * 0.85F));
                    preview.setStrokeWidth(brushWidth * 2);
                    canvas.drawLine(cursor.x, cursor.y, predicted.x, predicted.y, preview);
                }
            }
        }
        PointF loupe = loupePoint;
        // The loupe is a 34px swatch of the current colour centred 70px above the touch, with
        // rings at radii 34 and 36.
        if (loupe != null) {
            loupeFillPaint.setColor(editor.color.h());
            canvas.drawCircle(loupe.x, loupe.y - 70.0F, 34.0F, loupeFillPaint);
            canvas.drawCircle(loupe.x, loupe.y - 70.0F, 34.0F, loupeRingPaint);
            canvas.drawCircle(loupe.x, loupe.y - 70.0F, 36.0F, loupeStrokePaint);
        }
        PointF hover = this.hoverPos;
        if (hover != null) {
            float radius;
            // Tools with showsBrushSize get a ring of half the brush size in screen pixels, at
            // least 2. Size 20 at scale 1.5 gives 15. Other tools get a fixed 7px ring.
            if (editor.getTool().showsBrushSize) {
                float halfSize = editor.currentRenderer().getSize() * 0.5F;
                radius = Math.max(2.0F, viewport.scale * halfSize);
            } else {
                radius = 7.0F;
            }
            canvas.drawCircle(hover.x, hover.y, radius, loupeRingPaint);
            canvas.drawCircle(hover.x, hover.y, radius, loupeStrokePaint);
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent e) {
        // Only stylus and eraser hovers are consumed, judged from pointer 0. Others go to the
        // default handler. HOVER_EXIT clears the ring.
        int toolType = e.getToolType(0);
        if (toolType != MotionEvent.TOOL_TYPE_STYLUS && toolType != MotionEvent.TOOL_TYPE_ERASER) {
            return super.onHoverEvent(e);
        }
        hoverPos = e.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT ? null : new PointF(e.getX(), e.getY());
        invalidate();
        return true;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        FlipbookEditor editor = this.editor;
        // The viewport learns the new view size, and a paint revision is bumped.
        editor.viewport.setViewSize(w, h);
        editor.bumpPaintRevision();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        int actionMasked = e.getActionMasked();
        HashMap<Integer, PointF> downPositions = this.pointerDownPos;
        EditSession exercise = this.exercise;
        DispatchTask longPress = this.longPressTask;
        FlipbookEditor editor = this.editor;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                hoverPos = null;
                // A first finger resets tap tracking. Unless it hits an overlay handle, it waits
                // in FINGER_WAIT, or starts the tool at once when exercise.isBusy(). A first pen
                // contact calls exercise.commit() and starts the tool immediately.
                int toolType = e.getToolType(0);
                if (toolType != MotionEvent.TOOL_TYPE_STYLUS && toolType != MotionEvent.TOOL_TYPE_ERASER) {
                    lastTouchTime = SystemClock.uptimeMillis();
                    maxPointers = 1;
                    tapCandidate = true;
                    downPositions.clear();
                    downPositions.put(e.getPointerId(0), new PointF(e.getX(), e.getY()));
                    touchDownPos = new PointF(e.getX(), e.getY());
                    hasMoved = false;
                    if (hitsSymmetryCenter(e.getX(), e.getY())) {
                        this.gesture = ToolState.SYM;
                        this.activePointer = e.getPointerId(0);
                    } else {
                        Integer rulerHandle = findRulerHandle(e.getX(), e.getY());
                        if (rulerHandle != null) {
                            rulerIndex = rulerHandle.intValue();
                            this.gesture = ToolState.RULER;
                            this.activePointer = e.getPointerId(0);
                        } else {
                            Integer joint = findMannequinJoint(e.getX(), e.getY());
                            if (joint != null) {
                                mannequinIndex = joint.intValue();
                                this.gesture = ToolState.MANNEQUIN;
                                this.activePointer = e.getPointerId(0);
                            } else if (exercise.isBusy()) {
                                beginTouch(e, 0, false, false);
                            } else {
                                // FINGER_WAIT draws nothing by itself. A second finger turns it
                                // into a pinch, and a release simply resets it.
                                this.gesture = ToolState.FINGER_WAIT;
                            }
                        }
                    }
                } else {
                    exercise.commit();
                    if (Build.VERSION.SDK_INT >= 30) {
                        // requestUnbufferedDispatch, available from API 30, asks for pen events as
                        // they arrive instead of batched per frame.
                        requestUnbufferedDispatch(e);
                    }
                    beginTouch(e, 0, true, e.getToolType(0) == MotionEvent.TOOL_TYPE_ERASER);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // The last pointer leaving ends whatever gesture is running.
                finishGesture();
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(e, editor, longPress, downPositions, exercise);
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                // A cancelled stroke is not finished. deletePendingLayer is called instead, and
                // the state resets.
                if (this.gesture == ToolState.DRAW) {
                    editor.deletePendingLayer();
                } else if (this.gesture == ToolState.TEXT) {
                    Layer layer = textLayer;
                    if (layer != null && this.textMoved) {
                        editor.commitPendingEdit(layer);
                    }
                    textLayer = null;
                    textDragMode = 0;
                    this.textMoved = false;
                    textBounds = null;
                }
                this.gesture = ToolState.IDLE;
                cursorPos = null;
                predictedPos = null;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int actionIndex = e.getActionIndex();
                int toolType = e.getToolType(actionIndex);
                if (toolType == MotionEvent.TOOL_TYPE_STYLUS || toolType == MotionEvent.TOOL_TYPE_ERASER) {
                    // a pen landing while fingers are down takes over, unless a pen gesture is already running
                    ToolState state = this.gesture;
                    if ((state != ToolState.DRAW || !stylusActive) && state != ToolState.PICK
                            && state != ToolState.SELECT && state != ToolState.XFORM && state != ToolState.PANEL
                            && state != ToolState.TEXT && state != ToolState.GRAD) {
                        // A finger stroke in progress is dropped, its pending layer deleted and
                        // the view repainted, before the pen stroke starts. tapCandidate is
                        // cleared, so lifting the fingers cannot trigger undo or redo.
                        if (state == ToolState.DRAW) {
                            removeCallbacks(longPress);
                            editor.deletePendingLayer();
                            editor.repaint.invoke();
                        }
                        exercise.commit();
                        if (Build.VERSION.SDK_INT >= 30) {
                            requestUnbufferedDispatch(e);
                        }
                        tapCandidate = false;
                        beginTouch(e, actionIndex, true, e.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_ERASER);
                        return true;
                    }
                }
                // A new finger turns most single-pointer gestures into a pinch after dropping or
                // committing their work. IGNORE and PICK keep their state, and a stylus stroke
                // ignores extra fingers.
                switch (this.gesture) {
                    case IDLE:
                    case GESTURE:
                    case FINGER_WAIT:
                        startGesture(e);
                        break;
                    case DRAW: {
                        if (stylusActive) {
                            return true;
                        }
                        removeCallbacks(longPress);
                        editor.deletePendingLayer();
                        editor.repaint.invoke();
                        startGesture(e);
                        break;
                    }
                    case IGNORE:
                    case PICK:
                        break;
                    case SELECT:
                    // The half-made selection or panel cut is discarded before the pinch starts.
                    case PANEL:
                        endPoint = null;
                        lassoPath = null;
                        startGesture(e);
                        break;
                    case XFORM:
                        this.transformMode = 0;
                        startGesture(e);
                        break;
                    case TEXT: {
                        Layer layer = textLayer;
                        if (layer != null && this.textMoved) {
                            editor.commitPendingEdit(layer);
                        }
                        textLayer = null;
                        textDragMode = 0;
                        this.textMoved = false;
                        textBounds = null;
                        startGesture(e);
                        break;
                    }
                    case GRAD:
                        startPoint = null;
                        endPoint = null;
                        startGesture(e);
                        break;
                    case SYM:
                        startGesture(e);
                        break;
                    // Ruler and mannequin drags are closed with the same true revision bump as on
                    // release before the pinch starts.
                    case RULER:
                        editor.bumpFrameRevision(true);
                        startGesture(e);
                        break;
                    case MANNEQUIN:
                        editor.bumpPoseRevision(true);
                        startGesture(e);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // maxPointers keeps the most fingers seen, which later chooses undo or redo. Each
                // new finger's down position is stored for the 30px movement test.
                if (this.gesture == ToolState.GESTURE) {
                    maxPointers = Math.max(maxPointers, e.getPointerCount());
                    int downIndex = e.getActionIndex();
                    downPositions.put(e.getPointerId(downIndex), new PointF(e.getX(downIndex), e.getY(downIndex)));
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                ToolState state = this.gesture;
                // Lifting the tracked pointer ends a pick or a stroke the way ACTION_UP would, but
                // the state becomes IGNORE, so the remaining fingers do nothing until all are
                // lifted.
                if (state == ToolState.PICK && e.getPointerId(e.getActionIndex()) == this.activePointer) {
                    loupePoint = null;
                    editor.commitColor(pickOnStylus);
                    this.gesture = ToolState.IGNORE;
                    invalidate();
                } else if (this.gesture == ToolState.DRAW && e.getPointerId(e.getActionIndex()) == this.activePointer) {
                    removeCallbacks(longPress);
                    editor.finishStroke();
                    this.gesture = ToolState.IGNORE;
                    cursorPos = null;
                    predictedPos = null;
                    invalidate();
                } else if (this.gesture == ToolState.GESTURE) {
                    int pointerId = e.getPointerId(e.getActionIndex());
                    // When one pinch finger lifts and at least two others remain, the baseline is
                    // taken again from the first two remaining pointers, so the zoom continues
                    // from the current values. With fewer left, pointerB becomes −1,
                    // twoFingerMetrics returns null, and the viewport stays still.
                    if (pointerId == pointerA || pointerId == pointerB) {
                        // keep pinching with the remaining fingers
                        ArrayList<Integer> remaining = new ArrayList<>();
                        // The lifting pointer is still in this event at getActionIndex(), so it is
                        // skipped explicitly.
                        for (int index = 0; index < e.getPointerCount(); index++) {
                            if (index != e.getActionIndex()) {
                                remaining.add(index);
                            }
                        }
                        if (remaining.size() >= 2) {
                            pointerA = e.getPointerId(remaining.get(0).intValue());
                            pointerB = e.getPointerId(remaining.get(1).intValue());
                            int indexA = e.findPointerIndex(pointerA);
                            int indexB = e.findPointerIndex(pointerB);
                            float ax = e.getX(indexA);
                            float ay = e.getY(indexA);
                            float bx = e.getX(indexB);
                            float by = e.getY(indexB);
                            ViewTransform viewport = editor.viewport;
                            float half = 2;
                            double dx = bx - ax;
                            double dy = by - ay;
                            float distance = (float) Math.hypot(dx, dy);
                            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                            viewport.scaleX = viewport.scale;
                            viewport.pivotX = viewport.rotation;
                            viewport.scaleY = Math.max(distance, 1.0F);
                            viewport.pivotY = angle;
                            viewport.lastTouch = viewport.toContentPoint((ax + bx) / half, (ay + by) / half);
                            return true;
                        }
                        pointerB = -1;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    private void handleMove(MotionEvent e, FlipbookEditor editor, DispatchTask longPress,
            HashMap<Integer, PointF> downPositions, EditSession exercise) {
        switch (this.gesture) {
            case DRAW: {
                // Historical samples are fed in order before the current one, so the stroke passes
                // through every point batched since the last event.
                int index = e.findPointerIndex(this.activePointer);
                if (index < 0) {
                    break;
                }
                ViewTransform viewport = editor.viewport;
                int historySize = e.getHistorySize();
                BrushRenderer renderer = editor.pointer;
                for (int history = 0; history < historySize; history++) {
                    PointF point = viewport.toContentPoint(e.getHistoricalX(index, history),
                            e.getHistoricalY(index, history));
                    renderer.moveTo(point.x, point.y, pressureOf(e, index, history));
                }
                PointF point = viewport.toContentPoint(e.getX(index), e.getY(index));
                float pressure = pressureOf(e, index, -1);
                renderer.moveTo(point.x, point.y, pressure);
                // restart the long-press timer once the finger moved far enough
                if ((float) Math.hypot(e.getX(index) - longPressX, e.getY(index) - longPressY) > 9.0F) {
                    longPressX = e.getX(index);
                    longPressY = e.getY(index);
                    removeCallbacks(longPress);
                    postDelayed(longPress, 550L);
                }
                // The renderer draws the accumulated samples, and then the width and cursor used
                // by the overlays are updated.
                renderer.compositeTiles();
                brushWidth = renderer.computeWidth(renderer.applyCurve(pressure)) * viewport.scale;
                cursorPos = new PointF(e.getX(index), e.getY(index));
                MotionPredictor motionPredictor = this.predictor;
                PointF predicted = null;
                // Prediction runs only for stylus strokes on API 34 and up. It asks for a position
                // 12 ms (12,000,000 ns) ahead, reads one point (the active pointer's index if
                // present, otherwise index 0) and recycles the predicted event.
                if (motionPredictor != null && Build.VERSION.SDK_INT >= 34 && stylusActive) {
                    try {
                        motionPredictor.record(e);
                        if (motionPredictor.isPredictionAvailable(e.getDeviceId(), e.getSource())) {
                            MotionEvent next = motionPredictor.predict(System.nanoTime() + 12000000L);
                            if (next != null) {
                                int predictedIndex = 0;
                                int found = next.findPointerIndex(this.activePointer);
                                if (found >= 0) {
                                    predictedIndex = found;
                                }
                                predicted = new PointF(next.getX(predictedIndex), next.getY(predictedIndex));
                                next.recycle();
                            }
                        }
                    } catch (Throwable ignored) {
                        predicted = null;
                    }
                }
                predictedPos = predicted;
                invalidate();
                break;
            }
            case GESTURE: {
                // Any finger that moves more than 30px from its down point clears tapCandidate for
                // the rest of the gesture.
                if (tapCandidate) {
                    int pointerCount = e.getPointerCount();
                    for (int index = 0; index < pointerCount; index++) {
                        PointF down = downPositions.get(e.getPointerId(index));
                        if (down != null && (float) Math.hypot(e.getX(index) - down.x, e.getY(index) - down.y) > 30.0F) {
                            tapCandidate = false;
                        }
                    }
                }
                float[] metrics = twoFingerMetrics(e);
                if (metrics == null) {
                    break;
                }
                ViewTransform viewport = editor.viewport;
                float midX = metrics[0];
                float midY = metrics[1];
                float distance = metrics[2];
                float angle = metrics[3];
                // The scale is the starting scale times the distance ratio, passed through S.c_2.v
                // with 0.05 and 32. Fingers moving from 100 to 150px apart at a starting scale of
                // 2 give 3.
                viewport.scale = S.c_2.v(viewport.scaleX * distance / viewport.scaleY, 0.05F, 32.0F);
                float startRotation = viewport.pivotX;
                // The rotation is the starting rotation plus the change in finger angle, wrapped
                // into [0, 360). A start of 350 plus 20 degrees of twist gives 10.
                float rotation = ((angle - viewport.pivotY + startRotation) % 360.0F + 360.0F) % 360.0F;
                // snap to right angles within 4 degrees
                float snapped = Q1.a.A(rotation / 90.0F) * 90.0F;
                viewport.rotation = Math.abs(rotation - snapped) < 4.0F ? snapped % 360.0F : rotation;
                viewport.alignPointTo(viewport.lastTouch, midX, midY);
                editor.bumpPaintRevision();
                invalidate();
                break;
            }
            case FINGER_WAIT:
                if (!hasMoved && (float) Math.hypot(e.getX() - this.touchDownPos.x, e.getY() - this.touchDownPos.y) > 40.0F) {
                    hasMoved = true;
                    exercise.cancel();
                }
                break;
            case PICK: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    pickColor(e.getX(index), e.getY(index));
                }
                break;
            }
            case SELECT: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    ViewTransform viewport = editor.viewport;
                    int historySize = e.getHistorySize();
                    // Every historical sample extends the lasso, while endPoint keeps only the
                    // latest sample.
                    for (int history = 0; history < historySize; history++) {
                        PointF point = viewport.toContentPoint(e.getHistoricalX(index, history),
                                e.getHistoricalY(index, history));
                        Path lasso = lassoPath;
                        if (lasso != null) {
                            lasso.lineTo(point.x, point.y);
                        }
                    }
                    PointF point = viewport.toContentPoint(e.getX(index), e.getY(index));
                    Path lasso = lassoPath;
                    if (lasso != null) {
                        lasso.lineTo(point.x, point.y);
                    }
                    endPoint = point;
                    invalidate();
                }
                break;
            }
            case XFORM: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    float x = e.getX(index);
                    float y = e.getY(index);
                    MoveSession session = editor.getTransformSession();
                    if (session != null) {
                        BitmapTransform floating = session.floating;
                        if (floating == null) {
                            break;
                        }
                        ViewTransform viewport = editor.viewport;
                        PointF touchStart = this.transformStart;
                        PointF start = viewport.toContentPoint(touchStart.x, touchStart.y);
                        PointF current = viewport.toContentPoint(x, y);
                        int mode = this.transformMode;
                        // All three modes compare the start and current points in document space
                        // and apply the change to the base values captured at touch-down.
                        if (mode != 1) {
                            if (mode != 2) {
                                if (mode == 3) {
                                    float[] base = transformBase;
                                    // Rotation adds the change in the finger's angle around the
                                    // base centre to the base rotation, wrapped to [0, 360). It
                                    // snaps to the nearest 15-degree step when within 3 degrees,
                                    // so 44 becomes 45, while 40 stays 40.
                                    double startAngle = Math.toDegrees(Math.atan2(start.y - base[1], start.x - base[0]));
                                    float rotation = ((float) (Math.toDegrees(Math.atan2(current.y - base[1],
                                            current.x - base[0])) - startAngle + transformBase[4]) % 360.0F + 360.0F)
                                            % 360.0F;
                                    // snap to 15 degree steps within 3 degrees
                                    float snapped = (float) Math.rint(rotation / 15.0F) * 15.0F;
                                    floating.rotation = Math.abs(rotation - snapped) < 3.0F ? snapped % 360.0F : rotation;
                                }
                            } else {
                                // Both points are first rotated by minus the base rotation about
                                // the base centre, giving offsets along the bitmap's own axes.
                                // With keepAspect, both axes use the ratio of the distances from
                                // the centre, passed through S.c_2.v with 0.02 and 50.
                                double radians = Math.toRadians(-(double) transformBase[4]);
                                PointF from = rotatePoint(this, radians, start);
                                PointF to = rotatePoint(this, radians, current);
                                if ((Boolean) editor.keepAspect.getValue()) {
                                    float factor = S.c_2.v((float) Math.hypot(to.x, to.y)
                                            / Math.max(1.0F, (float) Math.hypot(from.x, from.y)), 0.02F, 50.0F);
                                    float[] base = transformBase;
                                    floating.scaleX = base[2] * factor;
                                    floating.scaleY = base[3] * factor;
                                } else {
                                    // Without keepAspect, each axis uses its own ratio: a start
                                    // offset of 100 moved to 150 with base scale 1 gives 1.5. An
                                    // axis whose start offset is within 2 units of the centre
                                    // keeps its scale, which avoids dividing by a near-zero
                                    // offset.
                                    if (Math.abs(from.x) > 2.0F) {
                                        float baseScale = transformBase[2];
                                        floating.scaleX = S.c_2.v(to.x / from.x, -50.0F, 50.0F) * baseScale;
                                    }
                                    if (Math.abs(from.y) > 2.0F) {
                                        float baseScale = transformBase[3];
                                        floating.scaleY = S.c_2.v(to.y / from.y, -50.0F, 50.0F) * baseScale;
                                    }
                                }
                            }
                        } else {
                            // Move adds the document-space drag vector to the base centre.
                            float[] base = transformBase;
                            float baseX = base[0];
                            floating.centerX = current.x - start.x + baseX;
                            float baseY = base[1];
                            floating.centerY = current.y - start.y + baseY;
                        }
                        invalidate();
                    }
                }
                break;
            }
            case PANEL:
            case GRAD: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    // PANEL and GRAD only move the end point. The cut or render waits for release.
                    endPoint = editor.viewport.toContentPoint(e.getX(index), e.getY(index));
                    invalidate();
                }
                break;
            }
            case TEXT: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    float x = e.getX(index);
                    float y = e.getY(index);
                    Layer layer = textLayer;
                    if (layer == null) {
                        break;
                    }
                    TextObj original = textBounds;
                    if (original == null) {
                        break;
                    }
                    PointF touch = this.textTouchPoint;
                    // Movement under 30px keeps the touch a tap. The first larger move starts the
                    // edit: pending work is flushed, and the original TextObj and a copy of the
                    // frame's tile map are stored on the editor.
                    if (!this.textMoved) {
                        if ((float) Math.hypot(x - touch.x, y - touch.y) < 30.0F) {
                            break;
                        }
                        this.textMoved = true;
                        editor.flushPendingEdits();
                        editor.pointer.flush(null);
                        editor.editOriginalText = layer.owner;
                        editor.editOriginalTiles = new HashMap<>(layer.getCurrentFrameTiles());
                    }
                    PointF start = editor.viewport.toContentPoint(touch.x, touch.y);
                    PointF current = editor.viewport.toContentPoint(x, y);
                    TextObj moved;
                    // Mode 2 puts the handle at the finger. Mode 1 shifts both the position and
                    // the handle by the drag, so text at (100,200) dragged by (15,−5) moves to
                    // (115,195).
                    if (textDragMode == 2) {
                        moved = TextObj.copy(original, null, null, null, 0.0F, 0, 0.0F, 0.0F, 0.0F, false, current.x,
                                current.y, 0.0F, false, 6655);
                    } else {
                        float dx = current.x - start.x;
                        float dy = current.y - start.y;
                        moved = TextObj.copy(original, null, null, null, 0.0F, 0, original.x + dx, original.y + dy, 0.0F,
                                false, original.handleX + dx, original.handleY + dy, 0.0F, false, 6559);
                    }
                    // Each move replaces the current frame's tiles with a fresh rasterisation of
                    // the moved text, increments the layer revision and repaints.
                    if (editor.editOriginalText != null) {
                        Document doc = editor.document;
                        HashMap tiles = DocumentCodec.rasterize(moved, doc.width, doc.height);
                        layer.getCurrentFrameTiles().clear();
                        layer.getCurrentFrameTiles().putAll(tiles);
                        layer.revision++;
                        layer.owner = moved;
                        editor.repaint.invoke();
                    }
                    invalidate();
                }
                break;
            }
            case SYM: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    PointF point = editor.viewport.toContentPoint(e.getX(index), e.getY(index));
                    // The symmetry centre follows the finger in document coordinates.
                    editor.setSymmetryCenter(point.x, point.y);
                    invalidate();
                }
                break;
            }
            case RULER: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    PointF point = editor.viewport.toContentPoint(e.getX(index), e.getY(index));
                    int handle = rulerIndex;
                    float x = point.x;
                    float y = point.y;
                    Ruler ruler = editor.document.settings;
                    // Ruler edits are skipped while the brush is drawing. The point passes through
                    // S.c_2.v with a slack of three times the larger page side: on a 1000×1400
                    // page, x has bounds −4200 and 5200, and y has bounds −4200 and 5600.
                    if (ruler != null && !editor.pointer.isActive()) {
                        Document doc = editor.document;
                        float slack = Math.max(doc.width, doc.height) * 3.0F;
                        Document target = editor.document;
                        float low = -slack;
                        PointF clamped = new PointF(S.c_2.v(x, low, editor.document.width + slack),
                                S.c_2.v(y, low, editor.document.height + slack));
                        List points = ruler.points;
                        RulerKind kind = ruler.kind;
                        Ruler updated;
                        if (kind == RulerKind.ELLIPSE && handle == 0) {
                            // moving the centre carries the radius handle along
                            PointF[] moved = new PointF[2];
                            // Moving the centre by (+10, −5) moves point 1 by the same amount, so
                            // the shape keeps its radius and angle.
                            float dx = clamped.x - ((PointF) points.get(0)).x;
                            float dy = clamped.y - ((PointF) points.get(0)).y;
                            moved[0] = new PointF(clamped.x, clamped.y);
                            moved[1] = new PointF(((PointF) points.get(1)).x + dx, ((PointF) points.get(1)).y + dy);
                            updated = Ruler.copy(ruler, Arrays.asList(moved), 0.0F, 5);
                        } else if (kind == RulerKind.ELLIPSE && handle == 2) {
                            // Handle 2 measures the finger's offset from the centre along the
                            // ellipse's normal (−sin α, cos α) and passes its absolute value to
                            // S.c_2.s with 4. At angle 0 this is the vertical offset.
                            float normalX = -(float) Math.sin(ruler.getAngle());
                            float normalY = (float) Math.cos(ruler.getAngle());
                            float alongX = (clamped.x - ((PointF) points.get(0)).x) * normalX;
                            updated = Ruler.copy(ruler, null,
                                    S.c_2.s(Math.abs((clamped.y - ((PointF) points.get(0)).y) * normalY + alongX), 4.0F),
                                    3);
                        } else if (kind != RulerKind.P2 && kind != RulerKind.P3 || handle >= 2) {
                            ArrayList list = new ArrayList<>(points.size());
                            int position = 0;
                            for (Object item : points) {
                                PointF original = (PointF) item;
                                list.add(position == handle ? new PointF(clamped.x, clamped.y)
                                        : new PointF(original.x, original.y));
                                position++;
                            }
                            updated = Ruler.copy(ruler, list, 0.0F, 5);
                        } else {
                            // the two vanishing points stay on the same horizon
                            int other = 1 - handle;
                            ArrayList list = new ArrayList<>(points);
                            list.set(handle, new PointF(clamped.x, clamped.y));
                            list.set(other, new PointF(((PointF) points.get(other)).x, clamped.y));
                            updated = Ruler.copy(ruler, list, 0.0F, 5);
                        }
                        target.settings = updated;
                        editor.bumpFrameRevision(false);
                    }
                    invalidate();
                }
                break;
            }
            case MANNEQUIN: {
                int index = e.findPointerIndex(this.activePointer);
                if (index >= 0) {
                    PointF point = editor.viewport.toContentPoint(e.getX(index), e.getY(index));
                    int joint = this.mannequinIndex;
                    float x = point.x;
                    float y = point.y;
                    // Pose edits are skipped while the brush is drawing.
                    if (!editor.pointer.isActive()) {
                        Mannequin pose = editor.document.ruler;
                        if (pose != null) {
                            PointF target = new PointF(x, y);
                            Mannequin updated;
                            // For a HEAD pose, joint 0 moves the head centre to the finger. Any
                            // other joint sets the radius from the finger's distance to the
                            // centre, passed to S.c_2.s with 12.
                            if (pose.kind == HandKind.HEAD) {
                                float headX = target.x;
                                int mask;
                                float radius;
                                float headY;
                                if (joint == 0) {
                                    headY = target.y;
                                    mask = 243;
                                    radius = 0.0F;
                                } else {
                                    radius = S.c_2.s((float) Math.hypot(headX - pose.x, target.y - pose.y),
                                            12.0F);
                                    mask = 239;
                                    headX = 0.0F;
                                    headY = 0.0F;
                                }
                                updated = Mannequin.copy(pose, null, headX, headY, radius, null, 0.0F, 0.0F, mask);
                            } else if (joint == 0) {
                                updated = Mannequin.copy(pose, null, target.x, target.y, 0.0F, null, 0.0F, 0.0F, 243);
                            } else {
                                // other joints rotate around their parent joint
                                PointF parent = (PointF) pose.computePoints().get(Mannequin.parentIndices[joint]);
                                // The angle is atan2 in radians of the finger relative to the
                                // parent joint, stored at angles[joint − 1], so joint 3 writes
                                // index 2. The array is copied first, so the old pose object keeps
                                // its angles.
                                float angle = (float) Math.atan2(target.y - parent.y, target.x - parent.x);
                                float[] angles = pose.angles;
                                float[] copy = Arrays.copyOf(angles, angles.length);
                                copy[joint - 1] = angle;
                                updated = Mannequin.copy(pose, null, 0.0F, 0.0F, 0.0F, copy, 0.0F, 0.0F, 223);
                            }
                            editor.document.ruler = updated;
                            editor.bumpPoseRevision(false);
                        }
                    }
                    invalidate();
                }
                break;
            }
            default:
                break;
        }
    }

    public final boolean hitsSymmetryCenter(float x, float y) {
        FlipbookEditor editor = this.editor;
        // The symmetry centre can be hit only while a symmetry override is active, within 44
        // screen pixels of the centre's view position.
        PointF center = (PointF) editor.symmetryCenter.getValue();
        SymmetryKind symmetry = editor.getSymmetryOverride();
        if (symmetry == null) {
            return false;
        }
        PointF viewPoint = editor.viewport.toViewPoint(center.x, center.y);
        return (float) Math.hypot(x - viewPoint.x, y - viewPoint.y) < 44.0F;
    }
}
