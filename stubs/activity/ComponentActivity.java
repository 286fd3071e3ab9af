/*
 * Stands in for androidx.activity.ComponentActivity: an android.app.Activity that is a
 * LifecycleOwner (its lifecycle follows the activity's callbacks as androidx's ReportFragment
 * reports them: created, started and resumed after the callback, paused, stopped and destroyed
 * before it) and that registers activity-result launchers. Each launcher gets a request code;
 * launching starts the contract's Intent with startActivityForResult, or, for a permission,
 * calls requestPermissions; onActivityResult and onRequestPermissionsResult parse what comes
 * back and hand it to the launcher's callback. Setting the content view makes the activity the
 * lifecycle, view-model-store and saved-state owner of the window's view tree.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeOwners;
import androidx.lifecycle.s_2;

import contracts.ModeContract;

import result.ActivityResultLauncher;
import result.ResultCallback;

import savedstate.SavedStateOwners;

import java.util.ArrayList;

public class ComponentActivity extends Activity implements s_2 {
    /** Request codes start where androidx's ActivityResultRegistry starts them. */
    public static final int INITIAL_REQUEST_CODE = 0x00010000;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, INITIAL_REQUEST_CODE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** Starts what the launcher's contract makes of input; called by ActivityResultLauncher.launch. */
    public final void launchForResult(ActivityResultLauncher launcher, Object input) {
        Object known = launcher.contract.getSynchronousResult(this, input);
        if (known != null) {
            new Handler(Looper.getMainLooper()).post(() -> launcher.callback.onResult(known));
            return;
        }
        Intent intent = launcher.contract.createIntent(this, input);
        if (ModeContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(ModeContract.EXTRA_PERMISSIONS), launcher.requestCode);
        } else {
            startActivityForResult(intent, launcher.requestCode);
        }
    }

    private boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onResult(launcher.contract.parseResult(resultCode, data));
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ModeContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ModeContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        View decorView = getWindow().getDecorView();
        ViewTreeOwners.setLifecycleOwner(decorView, this);
        decorView.setTag(ViewTreeOwners.VIEW_MODEL_STORE_OWNER_TAG, this);
        decorView.setTag(SavedStateOwners.SAVED_STATE_REGISTRY_OWNER_TAG, this);
        super.setContentView(view, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerActivityLifecycleCallbacks(new LifecycleReporter());
        super.onCreate(savedInstanceState);
    }

    /** Turns the activity's own callbacks into lifecycle events, as ReportFragment does. */
    private final class LifecycleReporter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityPostCreated(Activity a, Bundle b) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityPostStarted(Activity a) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPostResumed(Activity a) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity a) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityPreStopped(Activity a) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        @Override
        public void onActivityPreDestroyed(Activity a) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }
}
