/*
 * Stands in for androidx.core.view.ViewCompat's UnhandledKeyEventManager under its minified name:
 * the views with unhandled-key listeners (a), the captured key codes with their views (b) and the
 * last event seen (c).
 */
package g1;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class n_2 {
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
