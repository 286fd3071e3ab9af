/*
 * Runs small actions on the shared EditorState, chosen by kind. Kinds 0 and 1 raise the zoom level
 * by one, and kind 2 shows a generic error toast. Any other kind first turns hints off and then
 * raises the zoom level.
 */
package app.export;

import L.j0_2;

import com.brararex.syvotia.MainActivity;

import app.syvotia.EditorState;
import app.syvotia.Localizer;

public final class CounterRunnable implements Runnable {
    public final int kind;

    public CounterRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int flags = MainActivity.DEFAULT_MODE;
                // Reads the current value and stores one more, so a level of 3 becomes 4, and two
                // runs in a row give 5.
                int next = EditorState.zoomLevel.h() + 1;
                EditorState.setZoomLevel(next);
                return;
            }
            case 1: {
                int flags = MainActivity.DEFAULT_MODE;
                int next = EditorState.zoomLevel.h() + 1;
                EditorState.setZoomLevel(next);
                return;
            }
            case 2: {
                j0_2 msg = EditorState.toastMessage;
                EditorState.showToast(Localizer.localize("Something went wrong", "Un problème est survenu"));
                return;
            }
            default: {
                // Hints are turned off before the zoom changes, so the new level is stored with
                // hints already disabled.
                EditorState.setHintsEnabled(false);
                int next = EditorState.zoomLevel.h() + 1;
                EditorState.setZoomLevel(next);
                return;
            }
        }
    }
}
