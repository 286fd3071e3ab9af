/*
 * Stands in for the software-keyboard controller of Compose's text input service: show and hide
 * the keyboard for its view; controller is the one the service's reference points at.
 */
package foundation;

import insets.InsetsController;

public class ImeController {
    public Object controller;
    public final InsetsController keyboard;

    public ImeController(InsetsController keyboard) {
        this.keyboard = keyboard;
        this.controller = this;
    }

    public void show() {
        keyboard.show();
    }

    public void hide() {
        keyboard.hide();
    }
}
