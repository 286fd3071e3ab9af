/*
 * Drawable stroke made of a non-null point list, a StrokeKind and a width, with its polyline
 * length held in a Lazy backed by LessonAction kind 0.
 */
package app.audio;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class Stroke {
    public final List points;
    public final StrokeKind kind;
    public final float width;
    public final Lazy length;

    public Stroke(List pts, StrokeKind kind, float width) {
        super();
        Intrinsics.checkNotNullParameter(pts, "pts");
        this.points = pts;
        this.kind = kind;
        this.width = width;
        this.length = B1.m_2.F(new LessonAction(0, this));
    }
}
