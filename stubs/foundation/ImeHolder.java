/*
 * Stands in for Compose's InputMethodManager wrapper of a view's text input: the view, the lazily
 * fetched InputMethodManager and the keyboard controller.
 */
package foundation;

import android.view.View;

import kotlin.Lazy;

public class ImeHolder {
    public final View view;
    public final Lazy managerLazy;
    public final ImeController ref;

    public ImeHolder(View view, Lazy managerLazy, ImeController ref) {
        this.view = view;
        this.managerLazy = managerLazy;
        this.ref = ref;
    }
}
