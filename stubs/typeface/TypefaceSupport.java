/*
 * Stands in for androidx.core.graphics.TypefaceCompat's holder of the implementation for this API
 * level.
 */
package typeface;

import compat.TypefaceCompat;

public final class TypefaceSupport {
    public static final TypefaceCompat compat = new TypefaceCompat();

    private TypefaceSupport() {
    }
}
