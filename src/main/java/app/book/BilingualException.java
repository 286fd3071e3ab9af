/*
 * IOException carrying English and French messages; getMessage returns the English one, and both
 * must be non-null.
 */
package app.book;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class BilingualException extends IOException {
    public final String messageEn;
    public final String messageFr;

    public BilingualException(String en, String fr) {
        super(en);
        Intrinsics.checkNotNullParameter(en, "en");
        Intrinsics.checkNotNullParameter(fr, "fr");
        this.messageEn = en;
        this.messageFr = fr;
    }
}
