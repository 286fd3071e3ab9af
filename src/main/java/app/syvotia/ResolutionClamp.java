/*
 * h makes a new instance through j, carrying the same document, size list and holders, and runs
 * that instance's m at once with Unit.INSTANCE. m reads the format holder, the width holder and the
 * document's size, and writes the width holder only when all three checks pass.
 */
package app.syvotia;

import java.util.ArrayList;
import java.util.Iterator;

import app.audio.AnimFormat;
import app.audio.Document;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * When GIF is chosen for a document larger than 854px, sets the export size to
 * the first listed size between 1 and 854, keeping the current one if none fits.
 */
public final class ResolutionClamp extends G1.i_2 implements N1.e_2 {
    public final Document settings;
    public final ArrayList sizes;
    public final L.c0_2 format;
    public final L.c0_2 width;

    public ResolutionClamp(Document settings, ArrayList sizes, L.c0_2 format, L.c0_2 width, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.sizes = sizes;
        this.format = format;
        this.width = width;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        // j ignores its second argument and only copies the four stored references together with
        // the new completion.
        ResolutionClamp clamp = (ResolutionClamp) j((Continuation) o2, scope);
        Unit unit = Unit.INSTANCE;
        clamp.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object o1) {
        L.c0_2 format = this.format;
        ArrayList sizes = this.sizes;
        return new ResolutionClamp(settings, sizes, format, width, completion);
    }

    @Override
    public final Object m(Object result) {
        B1.y_2.E(result);
        int flags = StateStyles.flags;
        if ((AnimFormat) format.getValue() == AnimFormat.GIF) {
            L.c0_2 width = this.width;
            // Width is revisited only when StateStyles.intOf reports 0 or the held width is above
            // 854. A held width of 600 stays as it is, even for a large document.
            if (StateStyles.intOf(width) == 0 || ((Number) width.getValue()).intValue() > 854) {
                Document settings = this.settings;
                // Looks at the larger side of the document. A 1920×1080 document starts the search
                // because 1920 > 854, while an 800×600 one leaves the width untouched.
                if (Math.max(settings.width, settings.height) > 854) {
                    Iterator iterator = sizes.iterator();
                    Object candidate;
                    int size;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        size = ((Number) candidate).intValue();
                    } while (1 > size || size >= 855);
                    Integer fitting = (Integer) candidate;
                    // When no size fits, the holder is set again to its own current width.
                    width.setValue(fitting != null ? fitting.intValue() : ((Number) width.getValue()).intValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
