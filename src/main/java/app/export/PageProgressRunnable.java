/*
 * Sets the editor status line to a localized page counter such as Panels: page 3 / 5, built from
 * the numbers captured at construction. PanelRenderTask posts one of these per page to the
 * activity handler.
 */
package app.export;

import L.j0_2;

import app.syvotia.EditorState;
import app.syvotia.Localizer;

import com.brararex.syvotia.MainActivity;

public final class PageProgressRunnable implements Runnable {
    public final int page;
    public final int total;

    public PageProgressRunnable(int i, int i2) {
        this.page = i;
        this.total = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = MainActivity.DEFAULT_MODE;
        j0_2 status = EditorState.statusText;
        j0_2 language = Localizer.languageState;
        EditorState.setStatusText(Localizer.localize("Panels: page " + this.page + " / " + this.total, "Cases : page " + this.page + " / " + this.total));
    }
}
