/*
 * Stands in for androidx.core.view.SoftwareKeyboardControllerCompat: the keyboard controller of a
 * view, which a WindowInsetsControllerCompat implementation uses to show or hide the IME.
 */
package insets;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InsetsController {
    public final View view;

    public InsetsController(View view) {
        this.view = view;
    }

    public void show() {
        View target = view.isInEditMode() || view.onCheckIsTextEditor() ? view : view.getRootView().findFocus();
        if (target == null) {
            target = view;
        }
        target.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0);
    }

    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
