/*
 * A no-argument action that writes one fixed value into a single L.c0_2 holder, chosen by kind.
 * The value is Boolean true or false, null, the negation of the current flag, or one of four
 * AnimFormat values. Kinds 2, 3, 4 and 12 write through BookPageControls.writeFlag, and kinds 6
 * and 8 read through readFlag and store the opposite. The remaining kinds call setValue directly.
 * Every kind returns the same Unit.INSTANCE object.
 */
package app.syvotia;

import java.util.ArrayList;

import app.audio.AnimFormat;
import kotlin.Unit;

public final class StateResetAction implements N1.a {
    public final int kind;
    public final L.c0_2 state;

    public StateResetAction(int kind, L.c0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        L.c0_2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                // Kinds 2 and 12 write true through writeFlag, and kinds 3 and 4 write false,
                // instead of calling setValue on the holder directly.
                BookPageControls.setFlag(state, true);
                return unit;
            case 3:
                BookPageControls.setFlag(state, false);
                return unit;
            case 4:
                BookPageControls.setFlag(state, false);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // Toggles the flag: the value from readFlag is negated and stored as a Boolean, so
                // running the action twice restores the starting flag.
                state.setValue(!BookPageControls.isFlagSet(state));
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(!BookPageControls.isFlagSet(state));
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                BookPageControls.setFlag(state, true);
                return unit;
            case 13: {
                ArrayList palette = BookPageControls.palette;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 14: {
                ArrayList palette = BookPageControls.palette;
                state.setValue(null);
                return unit;
            }
            case 15: {
                ArrayList palette = BookPageControls.palette;
                state.setValue(null);
                return unit;
            }
            case 16: {
                ArrayList palette = BookPageControls.palette;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22: {
                // Kinds 22 to 25 store MP4, GIF, WEBP and PNG, in that order. GIF is the one value
                // ResolutionClamp reacts to when it reads its format holder.
                AnimFormat format = AnimFormat.MP4;
                int flags = StateStyles.flags;
                state.setValue(format);
                return unit;
            }
            case 23: {
                AnimFormat format = AnimFormat.GIF;
                int flags = StateStyles.flags;
                state.setValue(format);
                return unit;
            }
            case 24: {
                AnimFormat format = AnimFormat.WEBP;
                int flags = StateStyles.flags;
                state.setValue(format);
                return unit;
            }
            case 25: {
                AnimFormat format = AnimFormat.PNG;
                int flags = StateStyles.flags;
                state.setValue(format);
                return unit;
            }
            // Kinds 1, 11, 14, 15, 26 and 27 all store null, so code that reads this holder
            // afterwards gets null rather than a Boolean.
            case 26:
                state.setValue(null);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            // Kind 29, any higher kind and any negative kind store false.
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
