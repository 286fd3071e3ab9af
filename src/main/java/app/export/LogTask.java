/*
 * Posts a progress status line built as label, " : ", current, " / ", max, for example "Export : 3
 * / 10"; both selector branches produce the same message.
 */
package app.export;

import L.j0_2;

import com.brararex.syvotia.MainActivity;

import app.syvotia.EditorState;

/**
 * Shows a "label : current / max" progress message.
 */
public final class LogTask implements Runnable {
    public final int selector;
    public final String label;
    public final int current;
    public final int max;

    public LogTask(String label, int current, int max, int selector) {
        this.selector = selector;
        this.label = label;
        this.current = current;
        this.max = max;
    }

    @Override
    public final void run() {
        // The values are fixed at construction, so each instance always reports the same step.
        int limitR = max;
        int temp = current;
        String n = label;
        switch (selector) {
            case 0: {
                int gg = MainActivity.DEFAULT_MODE;
                j0_2 slot = EditorState.panelMode;
                EditorState.setStatusText(n + " : " + temp + " / " + limitR);
                return;
            }
            default: {
                int gg = MainActivity.DEFAULT_MODE;
                j0_2 slot = EditorState.panelMode;
                EditorState.setStatusText(n + " : " + temp + " / " + limitR);
                return;
            }
        }

    }
}
