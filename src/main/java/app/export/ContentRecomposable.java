/*
 * Calls again one of six composable functions for a stored content object, chosen by kind. Kinds 0
 * to 4 pick AppUtils.Notice, showNewDrawingCard, LessonContent, LessonEntry and showThemedContent,
 * and any other value picks TourCard. Every branch passes the composer and the stored
 * changed value, with its lowest bit set, through d_2.X.
 */
package app.export;

import L.d_2;
import L.p_2;

import app.audio.Lesson;

import app.syvotia.BrushPanel;
import app.syvotia.LearnComposables;
import app.syvotia.Player;
import app.syvotia.TourStep;
import app.syvotia.TutorialScreensKt;

import app.util.AppUtils;

import X.q_2;


import N1.e_2;
import kotlin.Unit;

public final class ContentRecomposable implements e_2 {
    public final int kind;

    public final int changed;
    /**
     * Its type must match kind: q_2 for 0, N1.a for 1, Player for 2, Lesson for 3, T.a for 4 and
     * TourStep otherwise. A mismatch throws ClassCastException when h runs.
     */
    public final Object content;

    /**
     * Unlike ContentComposable, this constructor takes changed first, kind second and content
     * last.
     */
    public ContentRecomposable(int i, int i2, Object obj) {
        this.kind = i2;
        this.content = obj;
        this.changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // A stored changed value of 2 becomes 3 here before d_2.X.
                int updateChangedFlags = d_2.X(this.changed | 1);
                AppUtils.Notice((q_2) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = d_2.X(this.changed | 1);
                BrushPanel.showNewDrawingCard((kotlin.jvm.functions.Function0) this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = d_2.X(this.changed | 1);
                LearnComposables.LessonContent((Player) this.content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = d_2.X(this.changed | 1);
                LearnComposables.LessonEntry((Lesson) this.content, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = d_2.X(this.changed | 1);
                BrushPanel.showThemedContent((T.a) this.content, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            default:
                p_2 composer6 = (p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = d_2.X(this.changed | 1);
                TutorialScreensKt.TourCard((TourStep) this.content, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
