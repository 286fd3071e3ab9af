/*
 * Stands in for androidx.activity.result.ActivityResultLauncher as ComponentActivity's
 * registerForActivityResult returns it; it is also e.h_2 and the real-named launcher. Launching
 * hands the input to the activity, which starts the contract's Intent for a result under this
 * launcher's request code (or requests the permission) and later gives the parsed result to the
 * callback.
 */
package result;

import activity.ComponentActivity;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher extends e.h_2 {
    public final ComponentActivity activity;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final ResultCallback callback;

    public ActivityResultLauncher(ComponentActivity activity, int requestCode, ActivityResultContract contract, ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void launch(Object input) {
        activity.launchForResult(this, input);
    }
}
