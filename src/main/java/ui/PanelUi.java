/*
 * Two parts of AppUtils.AppRoot that take no arguments: Panel is the stylus test screen
 * (TutorialScreensKt.StylusTestScreen), Overlay the guided tour drawn over every screen
 * (TutorialScreensKt.GuidedTourOverlay).
 */
package ui;

import app.syvotia.TutorialScreensKt;

public abstract class PanelUi {

    public static final void Panel(int changed, L.p_2 composer) {
        TutorialScreensKt.StylusTestScreen(changed, composer);
    }

    public static final void Overlay(int changed, L.p_2 composer) {
        TutorialScreensKt.GuidedTourOverlay(changed, composer);
    }
}
