/*
 * Acts as a two-argument callback with one of two roles, chosen by kind. Kinds 0 and 1 post a
 * LogTask to the activity's handler with the stored string and the two integers, so that work runs
 * on the handler's thread. Any other kind tests a point against two stored outlines of PointF
 * vertices and returns a Boolean.
 */
package app.export;

import android.graphics.PointF;

import com.brararex.syvotia.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.audio.DrawingLessons;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PointHitChecker implements Function2 {
    public final int kind;
    public final Object first;
    public final Serializable second;

    public PointHitChecker(Object obj, Serializable obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.first;
        Serializable obj4 = this.second;
        switch (i) {
            case 0:
                // For kinds 0 and 1, first must be the activity and second a String, or the casts
                // fail.
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                ((MainActivity) obj3).handler.post(new LogTask((String) obj4, intValue, intValue2, 0));
                return Unit.INSTANCE;
            case 1:
                int intValue3 = (Integer) obj;
                int intValue4 = (Integer) obj2;
                ((MainActivity) obj3).handler.post(new LogTask((String) obj4, intValue3, intValue4, 1));
                return Unit.INSTANCE;
            default:
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                // Inside the first outline, outside the second, and more than 5 from every edge of the first.
                if (DrawingLessons.containsPoint(floatValue, floatValue2, (ArrayList) obj3) && !DrawingLessons.containsPoint(floatValue, floatValue2, (ArrayList) obj4)) {
                    ArrayList<PointF> arrayList = (ArrayList) obj3;
                    IntProgression indices = CollectionsKt.getIndices(arrayList);
                    // If the index range is empty, the loop is skipped and the result is true, but
                    // only after both containsPoint checks have passed.
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator it = indices.iterator();
                        while (((IntIterator) it).hasNext()) {
                            int index = ((IntIterator) it).nextInt();
                            // Edge pairs wrap with modulo, so four vertices give edges 0-1, 1-2,
                            // 2-3 and 3-0. A distance of exactly 5 counts as too close and returns
                            // false.
                            if (!(DrawingLessons.distanceToSegment(floatValue, floatValue2, arrayList.get(index), arrayList.get((index + 1) % arrayList.size())) > 5.0f)) {
                                return Boolean.FALSE;
                            }
                        }
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
