/*
 * The gallery and settings screens as AppUtils.AppRoot routes to them: Home is the gallery
 * (BrushPanel.galleryScreen, with the optional overlay items beside the header), Create the
 * settings screen (BrushPanel.SettingsContent). Each hands its arguments on unchanged.
 */
package ui;

import java.util.List;

import app.syvotia.BrushPanel;
import studio.EditorHost;

public abstract class HomeUi {

    public static final void Home(EditorHost actions, List leftOverlayItems, List rightOverlayItems, L.p_2 composer, int changed) {
        BrushPanel.galleryScreen(actions, leftOverlayItems, rightOverlayItems, composer, changed);
    }

    public static final void Create(EditorHost actions, L.p_2 composer, int changed) {
        BrushPanel.SettingsContent(actions, composer, changed);
    }
}
