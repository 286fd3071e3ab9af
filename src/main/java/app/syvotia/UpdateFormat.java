/*
 * Formats a release's download size for the install instructions: megabytes (1024 x 1024 bytes)
 * with one decimal and a point, for example 12 582 912 bytes give "12.0". The caller adds the unit.
 */
package app.syvotia;

import app.book.Release;
import java.util.Locale;

public final class UpdateFormat {
    private UpdateFormat() {
    }

    public static String formatFileSize(Release release) {
        return String.format(Locale.ROOT, "%.1f", release.size / (1024.0 * 1024.0));
    }
}
