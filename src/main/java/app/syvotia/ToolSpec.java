/*
 * One Function1 whose mode selects among unrelated per-item actions. It can flip a boolean on a
 * Layer or Layer2, build a localized label from a step entry or a topic index, test a layer's
 * source path, or feed a fixed sequence of float arguments to a k0.g_2 builder. The argument type
 * depends on the mode, so a caller must pair each mode with the matching argument or the cast
 * throws ClassCastException. Toggle and builder modes return Unit, label modes return a String and
 * mode 8 returns a Boolean.
 */
package app.syvotia;

import app.audio.Layer;
import app.audio.Layer2;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToolSpec implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Values 14 and above, and negatives, all fall to the default builder
     * sequence.
     */
    public final int mode;

    public ToolSpec(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Layer2 it = (Layer2) p1;
                // checkNotNullParameter throws NullPointerException naming "it" when given null,
                // before any field is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                // Flipping rather than setting means two calls restore the original value.
                it.visible = !it.visible;
                return unit;
            }
            case 1: {
                Layer2 it = (Layer2) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                it.hidden = !it.hidden;
                return unit;
            }
            case 2: {
                Layer li = (Layer) p1;
                Intrinsics.checkNotNullParameter(li, "it");
                li.visible = !li.visible;
                return unit;
            }
            case 3: {
                Layer li = (Layer) p1;
                Intrinsics.checkNotNullParameter(li, "it");
                li.locked = !li.locked;
                return unit;
            }
            case 4: {
                Layer li = (Layer) p1;
                Intrinsics.checkNotNullParameter(li, "it");
                li.clipped = !li.clipped;
                return unit;
            }
            case 5: {
                Layer2 it = (Layer2) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                it.locked = !it.locked;
                return unit;
            }
            case 6: {
                // Expects an Integer key and an Integer value, and shows the key 1-based: key 0
                // with value 25 gives "Step 1: 25 %" in English.
                Map.Entry entry = (Map.Entry) p1;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                final Object first = entry.getKey();
                int intValue = ((Integer) first).intValue();
                final Object second = (Integer) entry.getValue();
                final L.j0_2 slot = Localizer.languageState;
                return Localizer.localize("Step " + (intValue + 1) + ": " + second + " %", "\u00c9tape " + (intValue + 1) + " : " + second + " %");
            }
            case 7: {
                // The index must lie within LearnComposables.topics or get throws
                // IndexOutOfBoundsException. The English label uses the pair's first string and
                // the French label its second, so index 2 gives "3 " followed by the topic.
                int i = ((Integer) p1).intValue();
                final L.j0_2 slot = Localizer.languageState;
                int number = i + 1;
                java.util.List<kotlin.Pair<String, String>> topics = LearnComposables.topics;
                return Localizer.localize(number + " " + topics.get(i).getFirst(), number + " " + topics.get(i).getSecond());
            }
            case 8: {
                Layer li = (Layer) p1;
                Intrinsics.checkNotNullParameter(li, "it");
                // Intrinsics.areEqual treats null as unequal to "sketch", so a layer with no
                // source path gives false.
                return Intrinsics.areEqual(li.sourcePath, "sketch");
            }
            case 9: {
                // Modes 9 to 13 and the default pass every i and g call two floats between 2 and
                // 22.
                k0.g_2 builder = (k0.g_2) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$stroke");
                builder.i(12.0f, 2.0f);
                builder.g(12.0f, 5.0f);
                builder.i(12.0f, 8.0f);
                builder.g(12.0f, 11.0f);
                builder.i(12.0f, 14.0f);
                builder.g(12.0f, 17.0f);
                builder.i(12.0f, 20.0f);
                builder.g(12.0f, 22.0f);
                builder.i(9.5f, 4.5f);
                // The six floats here mirror the next c call about 12 in the first value (9.5 and
                // 14.5, 3.5 and 20.5, 2.5 and 21.5), with the second values equal.
                builder.c(3.5f, 5.5f, 2.5f, 15.0f, 9.5f, 19.5f);
                builder.i(14.5f, 4.5f);
                builder.c(20.5f, 5.5f, 21.5f, 15.0f, 14.5f, 19.5f);
                return unit;
            }
            case 10: {
                k0.g_2 builder = (k0.g_2) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$stroke");
                builder.i(7.0f, 20.0f);
                builder.g(19.0f, 20.0f);
                builder.i(3.0f, 15.0f);
                builder.g(12.0f, 6.0f);
                builder.g(18.0f, 12.0f);
                builder.g(11.0f, 19.0f);
                builder.g(7.0f, 19.0f);
                // b takes no arguments and follows the five-point run that starts at 3,15, before
                // the separate 8.5,10.5 to 14.5,16.5 pair.
                builder.b();
                builder.i(8.5f, 10.5f);
                builder.g(14.5f, 16.5f);
                return unit;
            }
            case 11: {
                k0.g_2 builder = (k0.g_2) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$stroke");
                builder.i(12.0f, 2.0f);
                builder.g(12.0f, 7.0f);
                builder.i(12.0f, 17.0f);
                builder.g(12.0f, 22.0f);
                builder.i(2.0f, 12.0f);
                builder.g(7.0f, 12.0f);
                builder.i(17.0f, 12.0f);
                builder.g(22.0f, 12.0f);
                builder.i(5.0f, 5.0f);
                builder.g(8.5f, 8.5f);
                builder.i(15.5f, 15.5f);
                builder.g(19.0f, 19.0f);
                builder.i(5.0f, 19.0f);
                builder.g(8.5f, 15.5f);
                builder.i(15.5f, 8.5f);
                builder.g(19.0f, 5.0f);
                return unit;
            }
            case 12: {
                k0.g_2 builder = (k0.g_2) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$stroke");
                builder.i(12.0f, 10.0f);
                // Two k0.j_2 entries are appended straight to the builder's a list; they differ
                // only in their last two values, 12,14 and then 12,10.
                java.util.ArrayList arrayList = builder.a;
                arrayList.add(new k0.j_2(2.0f, 2.0f, 0.0f, true, true, 12.0f, 14.0f));
                arrayList.add(new k0.j_2(2.0f, 2.0f, 0.0f, true, true, 12.0f, 10.0f));
                // Each following i and g pair differs only by 0.1 in its first value, e.g. 6.0,8.0
                // then 6.1,8.0.
                builder.i(6.0f, 8.0f);
                builder.g(6.1f, 8.0f);
                builder.i(17.0f, 6.0f);
                builder.g(17.1f, 6.0f);
                builder.i(18.0f, 15.0f);
                builder.g(18.1f, 15.0f);
                builder.i(7.0f, 17.0f);
                builder.g(7.1f, 17.0f);
                builder.i(12.0f, 5.0f);
                builder.g(12.1f, 5.0f);
                builder.i(12.0f, 19.0f);
                builder.g(12.1f, 19.0f);
                return unit;
            }
            case 13: {
                k0.g_2 builder = (k0.g_2) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$stroke");
                builder.i(12.0f, 3.0f);
                builder.g(17.0f, 12.0f);
                builder.g(12.0f, 21.0f);
                builder.g(7.0f, 12.0f);
                // The extra pair after b runs from 12,12, midway between the four points above, to
                // 12,21, one of those points.
                builder.b();
                builder.i(12.0f, 12.0f);
                builder.g(12.0f, 21.0f);
                return unit;
            }
            default: {
                k0.g_2 builder = (k0.g_2) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$stroke");
                builder.i(3.0f, 3.0f);
                builder.g(21.0f, 3.0f);
                builder.g(21.0f, 21.0f);
                builder.g(3.0f, 21.0f);
                builder.b();
                builder.i(3.0f, 11.0f);
                builder.g(14.0f, 11.0f);
                builder.i(14.0f, 3.0f);
                builder.g(14.0f, 21.0f);
                return unit;
            }
        }
    }
}
