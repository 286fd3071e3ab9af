/*
 * Writes one incoming value into a single MutableState, with kind choosing how. Most kinds unbox a
 * Boolean or Float only to check its type and then store the object unchanged. Some kinds pass
 * strings through StringsKt.take first, and 14 toggles the stored flag. Kinds 16 to 19 replace one
 * field of a stored TextObj, and the default stores an Offset taken from layout coordinates. Every
 * kind returns Unit.
 */
package app.syvotia;

import kotlin.Unit;
import L.MutableState;
import N1.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.audio.TextObj;
import d0.Offset;
import u0.LayoutCoordinates;
import kotlin.text.StringsKt;

public final class StateSetter4 implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter4(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final MutableState state = this.state;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 1:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 3:
                ((Float) obj).floatValue();
                state.setValue((Object) obj);
                break;
            case 4:
                ((Float) obj).floatValue();
                state.setValue((Object) obj);
                break;
            case 5:
                final String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                state.setValue(StringsKt.take(value, 60));
                break;
            case 6:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 7:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 8:
                ((Float) obj).floatValue();
                state.setValue((Object) obj);
                break;
            case 9:
                final String value2 = (String) obj;
                Intrinsics.checkNotNullParameter(value2, "it");
                state.setValue(StringsKt.take(value2, 60));
                break;
            case 10:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 11:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 12:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 13:
                ((Boolean) obj).booleanValue();
                state.setValue((Object) obj);
                break;
            case 14:
                // Toggles the stored flag
                state.setValue(!(Boolean) state.getValue());
                break;
            case 15:
                Intrinsics.checkNotNullParameter((StylusReport) obj, "it");
                state.setValue((Object) obj);
                break;
            case 16:
                final String value3 = (String) obj;
                Intrinsics.checkNotNullParameter(value3, "it");
                // The one cleared bit in the last argument lines up with the one supplied
                // argument: 8190 clears only bit 0, which is the text position. Fields whose bit
                // is set are passed as null, 0 or false here.
                state.setValue(TextObj.copyWith((TextObj) state.getValue(), StringsKt.take(value3, 300), null, null, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, 8190));
                break;
            case 17: {
                boolean booleanValue = (Boolean) obj;
                // 7935 is 8191 minus 256, clearing bit 8, which is the position of booleanValue.
                state.setValue(TextObj.copyWith((TextObj) state.getValue(), null, null, null, 0.0f, 0, 0.0f, 0.0f, 0.0f, booleanValue, 0.0f, 0.0f, 0.0f, false, 7935));
                break;
            }
            case 18: {
                float floatValue = (Float) obj;
                // 6143 is 8191 minus 2048, clearing bit 11, where floatValue sits.
                state.setValue(TextObj.copyWith((TextObj) state.getValue(), null, null, null, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, floatValue, false, 6143));
                break;
            }
            case 19: {
                boolean booleanValue = (Boolean) obj;
                // 4095 is 8191 minus 4096, clearing bit 12, which is the position of booleanValue.
                state.setValue(TextObj.copyWith((TextObj) state.getValue(), null, null, null, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, booleanValue, 4095));
                break;
            }
            default: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // The long returned for 0L is stored wrapped in an Offset, replacing any earlier
                // value.
                long position = coordinates.L(0L);
                state.setValue(new Offset(position));
                break;
            }
        }
        return unit;
    }
}
