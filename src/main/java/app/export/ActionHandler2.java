/*
 * Runs one of fourteen small callbacks chosen by kind. Each one casts the incoming argument, and
 * the single captured object, to the types that its branch expects. The branches share a video
 * Uri, remap pixel colours through a lookup table, test a tile against a rect, draw outlines and
 * lesson strokes into a canvas scope, match tips, filter digits and forward values to captured
 * callbacks. Pairing a kind with the wrong arg0 type fails with a ClassCastException at the cast.
 * Every throwable leaves through rethrow unchanged.
 */
package app.export;

import L.f0_2;
import L.g0_2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;

import app.audio.Document;
import app.audio.Lesson;
import app.audio.LessonStep;
import app.audio.ShapeLessons;
import app.audio.Stroke;
import app.syvotia.EditorState;
import app.syvotia.AppColors;
import app.syvotia.Tip;

import com.brararex.syvotia.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * One-argument callbacks selected by {@link #kind}, each working on the captured {@link #arg0}.
 */
public final class ActionHandler2 implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 12 each have a case, and any other value runs the
     * default dimming draw.
     */
    public final int kind;
    /**
     * Its expected type depends on kind, for example a Uri for 0, an int[] for 1, a Rect for 2 and
     * a d0.d_2 for the default branch, which alone accepts null.
     */
    public final Object arg0;

    public ActionHandler2(int kind, Object arg0) {
        this.kind = kind;
        this.arg0 = arg0;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (this.kind) {
                case 0: {
                    // clear the status, then request sharing the captured video
                    ((Number) p).intValue();
                    int mode = MainActivity.DEFAULT_MODE;
                    EditorState.setStatusText(null);
                    // The status is cleared before the share request is published, so the pair of
                    // Uri and MIME type is set last.
                    EditorState.dialog.setValue(new Pair((Uri) this.arg0, "video/mp4"));
                    return Unit.INSTANCE;
                }
                case 1: {
                    // remap each channel of non-transparent pixels through the lookup table
                    int[] px = (int[]) p;
                    Intrinsics.checkNotNullParameter(px, "px");
                    int n = px.length;
                    for (int i = 0; i < n; i++) {
                        int c = px[i];
                        int a = c >>> 24;
                        // Fully transparent pixels are skipped, so any colour bits they carry stay
                        // as they are.
                        if (a == 0) continue;
                        int[] lut = (int[]) this.arg0;
                        px[i] = (a << 24)
                                | (lut[(c >> 16) & 0xff] << 16)
                                | (lut[(c >> 8) & 0xff] << 8)
                                |  lut[c & 0xff];
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // true when the 256 px tile at the packed (x, y) key lies outside the rect
                    long kv = ((Long) p).longValue();
                    // The key packs the tile column in the high 32 bits and the row in the low 32;
                    // for example (3L << 32) | 2 covers x 768 to 1024 and y 512 to 768.
                    int cx0 = (int) (kv >> 32), cy0 = (int) kv;
                    Rect r = (Rect) this.arg0;
                    // Edges that only touch count as outside: with r.left = 1024, the tile above
                    // ends exactly at 1024 and the result is true.
                    return cx0 * 256 + 256 <= r.left || cx0 * 256 >= r.right
                            || cy0 * 256 + 256 <= r.top || cy0 * 256 >= r.bottom;
                }
                // The float is truncated toward zero before the call, so 2.9 is passed as 2.
                case 3: {
                    ((g0_2) this.arg0).i((int) ((Float) p).floatValue());
                    return Unit.INSTANCE;
                }
                case 4: {
                    // draws each closed polygon, scaled from a 60-unit grid to the canvas width
                    g0.d_2 scope = (g0.d_2) p;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // Sixty grid units span the canvas width; a width of 300 gives a scale of 5,
                    // so the point (12, 30) lands at (60, 150).
                    float scale = d0.f_2.d(scope.c()) / 60.0F;
                    for (float[] xy : (List<float[]>) this.arg0) {
                        e0.j_2 shape = e0.L_2.h();
                        Path path = shape.a;
                        // Each array holds x, y pairs, so an odd trailing value is ignored, and at
                        // least one full pair is needed for the moveTo.
                        int nPoints = xy.length / 2;
                        path.moveTo(xy[0] * scale, xy[1] * scale);
                        // Points after the first are joined in array order, and close() adds the
                        // edge back to the first point.
                        for (int i = 1; i < nPoints; i++)
                            path.lineTo(xy[i * 2] * scale, xy[i * 2 + 1] * scale);
                        path.close();
                        g0.d_2.g(scope, shape, e0.L_2.d(0xFF1A1A2EL), new g0.h_2(scope.a() * 1.5F, 0.0F, 0, 0, 30), 52);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // matches a tip by id
                    Tip tip = (Tip) p;
                    Intrinsics.checkNotNullParameter(tip, "it");
                    return Intrinsics.areEqual(tip.id, ((Tip) this.arg0).id);
                }
                case 6: {
                    if (((Boolean) p).booleanValue()) ((Function0) this.arg0).invoke();
                    return Unit.INSTANCE;
                }
                case 7: {
                    String s = (String) p;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // The duration is returned as its decimal string form.
                    return String.valueOf(((Document) this.arg0).durationOf(s));
                }
                case 8: {
                    // draws every stroke of every lesson step, scaled to a 600-unit square and centred horizontally
                    g0.d_2 scope = (g0.d_2) p;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // The smaller side sets the scale so that the 600-unit square fits; on 1200 by
                    // 900 the scale is 1.5 and the square is 900 wide.
                    float scale = Math.min(d0.f_2.d(scope.c()), d0.f_2.b(scope.c())) / 600f;
                    Canvas canvas = e0.d_2.a(scope.V().f());
                    canvas.save();
                    // Centres horizontally only: on that 1200-wide canvas the shift is (1200 -
                    // 900) / 2 = 150, while the top stays at 0.
                    canvas.translate((d0.f_2.d(scope.c()) - 600f * scale) / 2f, 0f);
                    // A single Paint is reused for every stroke.
                    Paint paint = new Paint();
                    Iterator steps = ((Lesson) this.arg0).steps.iterator();
                    while (steps.hasNext()) {
                        // Strokes are drawn in step order, then in stroke order, so later strokes
                        // cover earlier ones.
                        Iterator strokes = ((LessonStep) steps.next()).strokes.iterator();
                        while (strokes.hasNext())
                            ShapeLessons.drawStroke(canvas, (Stroke) strokes.next(), scale, Float.MAX_VALUE, paint);
                    }
                    // Restoring undoes the translate, so drawing done after this callback on the
                    // same canvas is not shifted.
                    canvas.restore();
                    return Unit.INSTANCE;
                }
                case 9: {
                    // keep only the digits of the input and pass them on
                    O1check: {
                    }
                    Intrinsics.checkNotNullParameter((String) p, "v");
                    // For example, "12-34 56" keeps "123456", which is passed with 4 to
                    // StringsKt.take, and the result goes to the captured callback.
                    StringBuilder dsg = new StringBuilder();
                    String pinStr = (String) p;
                    int pinLen = pinStr.length();
                    for (int pinIdx = 0; pinIdx < pinLen; pinIdx++) {
                        char pinCh = pinStr.charAt(pinIdx);
                        if (Character.isDigit(pinCh)) dsg.append(pinCh);
                    }
                    String ds = dsg.toString();
                    Intrinsics.checkNotNullExpressionValue(ds, "toString(...)");
                    String pinGrouped = StringsKt.take(ds, 4);
                    ((Function1) this.arg0).invoke(pinGrouped);
                    return Unit.INSTANCE;
                }
                // The argument is ignored, and the captured float is set to zero on every call.
                case 10: {
                    // reset the captured offset
                    ((Ref.FloatRef) this.arg0).element = 0.0f;
                    return Unit.INSTANCE;
                }
                // The Boolean value is unused, so every call toggles the immersive state.
                case 11: {
                    ((Boolean) p).booleanValue();
                    ((MainActivity) this.arg0).toggleImmersive();
                    return Unit.INSTANCE;
                }
                case 12: {
                    float sv = ((Float) p).floatValue();
                    ((f0_2) this.arg0).i(sv);
                    return Unit.INSTANCE;
                }
                default: {
                    // dim the whole canvas and outline the focused rect, if any
                    g0.d_2 scope = (g0.d_2) p;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // The full-canvas fill is drawn first, so that the box drawn below sits on top
                    // of it.
                    g0.d_2.A(scope, e0.u_2.b(e0.u_2.b, 0.62F), 0L, 126);
                    d0.d_2 box = (d0.d_2) this.arg0;
                    // With no box, only the dim layer is drawn.
                    if (box != null) {
                        float pr = scope.H(14);
                        long rad = T0.a.a(pr, pr);
                        long c = e0.u_2.f;
                        float x = box.a, y = box.b;
                        // The same rounded rect is drawn twice with a radius of scope.H(14): first
                        // with colour e0.u_2.f, then with focusRing and a stroke of scope.H(2)
                        // over it.
                        g0.d_2.m(scope, c, S.c_2.h(x, y), S.c_2.i(box.c(), box.b()), rad, null, 112);
                        g0.d_2.m(scope, AppColors.accent, S.c_2.h(x, y), S.c_2.i(box.c(), box.b()), rad, new g0.h_2(scope.H(2), 0.0F, 0, 0, 30), 224);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable $x) {
            throw rethrow($x);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without a throws clause, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T) x; }
}
