/*
 * The answer to MainActivity's permission request (kind 11: the microphone, asked for when the
 * voice-recording button is pressed without it). The press that asked has already returned, so a
 * toast tells the user to hold the button again, or that recording needs the permission.
 */
package handlers;

import app.syvotia.EditorState;
import app.syvotia.Localizer;

import result.ResultCallback;

public final class IdCallback implements ResultCallback {
    public final int kind;

    public IdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            EditorState.showToast(Localizer.localize("Microphone allowed: hold the button again to record your voice",
                    "Micro autoris\u00e9 : garde encore le bouton appuy\u00e9 pour enregistrer ta voix"));
        } else {
            EditorState.showToast(Localizer.localize("Recording your voice needs the microphone",
                    "Pour enregistrer ta voix, il faut le micro"));
        }
    }
}
