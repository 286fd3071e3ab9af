/*
 * Draw callback of the lesson player's demo surface (kind 9, the only one the player builds): on
 * the canvas of the Compose draw scope it draws the lesson in its 600-unit square, scaled to the
 * smaller side. The steps before the current one are drawn whole; the current step is drawn as
 * far as the player's progress, which counts each stroke as its length plus 60 (the pause between
 * strokes, as LessonStep.getDuration does), and while the demo plays a dot shows the pen's tip.
 * Reading the player's step and progress here redraws the surface whenever they change.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.List;

import app.audio.Lesson;
import app.audio.LessonStep;
import app.audio.ShapeLessons;
import app.audio.Stroke;
import app.syvotia.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LessonCallback implements Function1 {
    public final Lesson lesson;
    public final int kind;
    public final Player player;

    public LessonCallback(Lesson lesson, int kind, Player player) {
        this.lesson = lesson;
        this.kind = kind;
        this.player = player;
    }

    @Override
    public Object invoke(Object p) {
        g0.d_2 scope = (g0.d_2) p;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = d0.f_2.d(scope.c());
        float scale = Math.min(width, d0.f_2.b(scope.c())) / 600f;
        Canvas canvas = e0.d_2.a(scope.V().f());
        canvas.save();
        canvas.translate((width - 600f * scale) / 2f, 0f);
        Paint paint = new Paint();
        List steps = this.lesson.steps;
        int current = this.player.frameIndex.h();
        for (int i = 0; i < current; i++) {
            for (Object stroke : ((LessonStep) steps.get(i)).strokes) {
                ShapeLessons.drawStrokeFully(canvas, (Stroke) stroke, scale, paint);
            }
        }
        // What is left of the progress after each stroke of the current step.
        float left = this.player.progress.h();
        PointF tip = null;
        for (Object item : ((LessonStep) steps.get(current)).strokes) {
            if (left <= 0f) {
                break;
            }
            Stroke stroke = (Stroke) item;
            PointF last = ShapeLessons.drawStroke(canvas, stroke, scale, left, paint);
            if (last != null) {
                tip = last;
            }
            left -= ((Number) stroke.length.getValue()).floatValue() + 60f;
        }
        if (tip != null && this.player.isPlaying()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE5484D);
            canvas.drawCircle(tip.x * scale, tip.y * scale, 7f, paint);
        }
        canvas.restore();
        return Unit.INSTANCE;
    }
}
