/*
 * The drawing screen as AppUtils.AppRoot routes to it: the open editor in BookPageControls'
 * PaintScreen, with the host for its menus.
 */
package ui;

import app.syvotia.BookPageControls;
import app.syvotia.FlipbookEditor;
import studio.EditorHost;

public abstract class EditorUi {

    public static final void Editor(FlipbookEditor session, EditorHost actions, L.p_2 composer, int changed) {
        BookPageControls.PaintScreen(session, actions, composer, changed);
    }
}
