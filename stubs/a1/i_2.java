/*
 * Stands in for androidx.core.content.res.ResourcesCompat's font loading under its minified name:
 * a(context, id, value, callback) gives the Typeface of a font resource; a is the value R8 left
 * read before the call.
 */
package a1;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class i_2 {
    public static int a;

    private i_2() {
    }

    public static Typeface a(Context context, int id, TypedValue value, Object callback) {
        context.getResources().getValue(id, value, true);
        return context.getResources().getFont(id);
    }
}
