/*
 * Finds snap targets for drawing. Kind 0 takes the current point and the previous point and, when
 * the magnet is on, returns the nearest stroke end point or, failing that, the nearest point on an
 * open stroke, or null. Search radii are set in screen pixels and divided by the zoom. A toast
 * appears at most once every 4 seconds. Any other kind takes x and y floats and returns a
 * RulerHandle when ruler snapping applies, or null otherwise.
 */
package app.syvotia;

import android.graphics.PointF;
import app.audio.Ruler;
import app.audio.RulerHandle;
import app.collections.MutableCollections;
import app.filters.EditorFilter;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SnapFinder implements Function2 {
    public final int kind;
    public final FlipbookEditor editor;

    public SnapFinder(int i, FlipbookEditor flipbookEditor) {
        this.kind = i;
        this.editor = flipbookEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Null means no snap, and it stays null unless a candidate is accepted.
        Object snap = null;
        FlipbookEditor editor = this.editor;
        switch (this.kind) {
            case 0: {
                PointF current = (PointF) obj;
                PointF previous = (PointF) obj2;
                Intrinsics.checkNotNullParameter(current, "p");
                if (editor.isMagnetOn()) {
                    ArrayList strokes = editor.strokePaths;
                    // removeWhere drops from editor.strokePaths, in place, every stroke that
                    // EditorFilter(10, editor) matches, before the search starts.
                    MutableCollections.removeWhere(strokes, new EditorFilter(10, editor));
                    // Zoom is floored at 0.01 before dividing. For example, at zoom 2 end points
                    // snap within 11 units and segments within 5.
                    float zoom = RangesKt.coerceAtLeast(editor.viewport.scale, 0.01f);
                    float best = 22.0f / zoom;
                    // First try the end points of finished strokes.
                    for (Object item : strokes) {
                        PointF pointF = ((Stroke) item).endPoint;
                        if (pointF != null) {
                            float hypot = (float) Math.hypot(pointF.x - current.x, pointF.y - current.y);
                            if (hypot < best) {
                                // Candidates no more than 2 units from previous are skipped. Each
                                // accepted candidate shrinks best, so the closest one wins.
                                if (previous != null && !((float) Math.hypot(pointF.x - previous.x, pointF.y - previous.y) > 2.0f)) {
                                    continue;
                                }
                                snap = pointF;
                                best = hypot;
                            }
                        }
                    }
                    if (snap == null) {
                        // Otherwise project onto the segments of open strokes.
                        float bestSegment = 10.0f / zoom;
                        for (Object item : strokes) {
                            Stroke stroke = (Stroke) item;
                            // Only active strokes with no end point are searched for segments.
                            if (stroke.active && stroke.endPoint == null) {
                                List list = stroke.points;
                                int size = list.size();
                                for (int i = 1; i < size; i++) {
                                    PointF a = (PointF) list.get(i - 1);
                                    PointF b = (PointF) list.get(i);
                                    float f3 = b.x - a.x;
                                    float f4 = b.y - a.y;
                                    float lengthSquared = f4 * f4 + f3 * f3;
                                    float t = 0.0f;
                                    if (lengthSquared > 0.0f) {
                                        // t projects current onto segment a to b and is clamped to
                                        // 0..1, so the foot stays on the segment. For example,
                                        // a=(0,0), b=(10,0) and current=(4,3) give t=0.4, foot
                                        // (4,0) and distance 3. A zero-length segment keeps t=0
                                        // and uses a.
                                        t = RangesKt.coerceIn(((current.y - a.y) * f4 + (current.x - a.x) * f3) / lengthSquared, 0.0f, 1.0f);
                                    }
                                    PointF pointF2 = new PointF(f3 * t + a.x, t * f4 + a.y);
                                    float hypot2 = (float) Math.hypot(pointF2.x - current.x, pointF2.y - current.y);
                                    if (hypot2 < bestSegment) {
                                        // Here the exclusion radius around previous is 4 units.
                                        if (previous != null && !((float) Math.hypot(pointF2.x - previous.x, pointF2.y - previous.y) > 4.0f)) {
                                            continue;
                                        }
                                        bestSegment = hypot2;
                                        snap = pointF2;
                                    }
                                }
                            }
                        }
                    }
                    // The toast only shows when more than 4000 ms have passed since sessionStart,
                    // and sessionStart is then reset to now.
                    if (snap != null && System.currentTimeMillis() - editor.sessionStart > 4000L) {
                        editor.sessionStart = System.currentTimeMillis();
                        EditorState.showToast(Localizer.localize("Snapped \ud83e\uddf2", "Aimant\u00e9 \ud83e\uddf2"));
                    }
                }
                return snap;
            }
            default: {
                float floatValue = ((Float) obj).floatValue();
                float floatValue1 = ((Float) obj2).floatValue();
                // Ruler snapping needs both a ruler in settings and rulerSnap switched on. If
                // either is missing, null is returned.
                Ruler ruler = editor.document.settings;
                if (ruler != null) {
                    if (!((Boolean) editor.rulerSnap.getValue()).booleanValue()) {
                        ruler = null;
                    }
                    if (ruler != null) {
                        // The touch radius is 30 screen pixels over a zoom floored at 0.05. For
                        // example, zoom 3 gives 10 units.
                        float touchPx = 30.0f / RangesKt.coerceAtLeast(editor.viewport.scale, 0.05f);
                        RulerHandle rulerHandle = new RulerHandle(ruler, floatValue, floatValue1, touchPx);
                        int ordinal = ruler.kind.ordinal();
                        // For ruler kinds with ordinal 0 or 1, the handle is returned only when
                        // its snapPoint lies within touchPx of the input. Other kinds always
                        // return the handle.
                        if (ordinal == 0 || ordinal == 1) {
                            PointF snapPoint = rulerHandle.snapPoint;
                            if (!((float) Math.hypot(snapPoint.x - floatValue, snapPoint.y - floatValue1) <= touchPx)) {
                                return snap;
                            }
                        }
                        snap = rulerHandle;
                    }
                }
                return snap;
            }
        }
    }
}
