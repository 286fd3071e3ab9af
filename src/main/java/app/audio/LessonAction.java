/*
 * Function0 that dispatches on kind to one action over data, which must be of the type that kind
 * expects or the cast throws. Kinds 0 and 1 return a Float measure, 2 to 5 perform a side effect
 * and return Unit, and any other kind returns a List's size as an Integer. Stroke uses kind 0 to
 * fill its lazy length.
 */
package app.audio;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.PanelLayoutStore;
import app.syvotia.Screen;
import app.syvotia.ToolKind;

public final class LessonAction implements Function0 {
    public final int kind;
    public final Object data;

    public LessonAction(int kind, Object data) {
        super();
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int strokeIndex = this.kind;
        Object targetObj = this.data;
        switch (strokeIndex) {
            case 0:
                // polyline length of the stroke
                Stroke stroke = (Stroke) targetObj;
                List pts = stroke.points;
                Intrinsics.checkNotNullParameter(pts, "p");
                int size = pts.size();
                float sum = 0.0F;
                // Adds the distance between each pair of neighbours, so fewer than two points give
                // 0; for example (0,0),(3,4),(3,10) gives 5 + 6 = 11.
                for (int idx = 1; idx < size; idx++) {
                    float x = ((PointF) pts.get(idx)).x;
                    int prev = idx - 1;
                    sum += (float) Math.hypot(x - ((PointF) pts.get(prev)).x,
                            ((PointF) pts.get(idx)).y - ((PointF) pts.get(prev)).y);
                }
                return sum;
            case 1:
                PathShape shape = (PathShape) targetObj;
                RectF rect = new RectF();
                shape.path.computeBounds(rect, true);
                // Takes the largest distance from the origin to any bound edge, scales it by 1.42
                // and adds 0.1; bounds left -50, right 30, top -20, bottom 40 give 50 × 1.42 + 0.1
                // = 71.1.
                return Math.max(Math.max(-rect.left, rect.right), Math.max(-rect.top, rect.bottom)) * 1.42F + 0.1F;
            case 2:
                ((CanvasView) targetObj).postInvalidateOnAnimation();
                return unit;
            case 3:
                PanelLayoutStore ctrl = (PanelLayoutStore) targetObj;
                for (ToolKind tool : (Iterable<ToolKind>) ToolKind.ALL) {
                    ctrl.visiblePanels.put(tool, Boolean.TRUE);
                    ctrl.foldedPanels.put(tool, Boolean.FALSE);
                }
                // save comes after every panel is made visible, unfolded and un-maximized, so it
                // sees the whole reset.
                ctrl.setMaximizedPanel(null);
                ctrl.save();
                return unit;
            case 4:
                Function0 lambda = (Function0) targetObj;
                // The callback runs before navigation to LEARN.
                lambda.invoke();
                EditorState.setPanelMode(Screen.LEARN);
                return unit;
            case 5:
                Lesson lesson = (Lesson) targetObj;
                EditorState.selectedLessonId.setValue(lesson.id);
                EditorState.setPanelMode(Screen.LESSON);
                return unit;
            default:
                List list = (List) targetObj;
                int count = list.size();
                return count;
        }
    }
}
