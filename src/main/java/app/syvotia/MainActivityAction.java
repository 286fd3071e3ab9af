/*
 * Runs one of a dozen MainActivity actions picked by the integer kind, so one Function0 class can
 * serve as many no-argument callbacks. Each branch casts the stored EditorHost to MainActivity, so a
 * receiver of any other type throws ClassCastException on invoke. Every branch returns
 * Unit.INSTANCE.
 */
package app.syvotia;

import android.content.SharedPreferences;

import com.brararex.syvotia.MainActivity;

import app.export.Counter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import studio.EditorHost;

public final class MainActivityAction implements Function0 {
    /**
     * Chooses the branch in invoke. Kinds 0 and 2 do the same thing, as do 3 and 6, and 11 and
     * every value outside 0..11.
     */
    public final int kind;
    public final EditorHost activity;

    public MainActivityAction(EditorHost activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.navigateHome();
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.getClass();
                // A fresh Counter(0) is handed over as the function to run after the sessions are
                // closed.
                mainActivity.closeAllSessionsThen(new Counter(0));
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.navigateHome();
                return Unit.INSTANCE;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.toggleImmersive();
                return Unit.INSTANCE;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // Only image MIME types are offered through importDocumentLauncher.
                String[] types = {"image/*"};
                mainActivity.importDocumentLauncher.a(types);
                return Unit.INSTANCE;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) this.activity;
                int orientation = mainActivity.getResources().getConfiguration().orientation;
                // Android reports landscape as Configuration.ORIENTATION_LANDSCAPE, which is 2.
                boolean isLandscape = orientation == 2;
                L.g0_2 lockState = EditorState.orientationLock;
                int current = lockState.h();
                // 0 = free, 1 = landscape, 2 = portrait
                int newLock = current != 0 ? 0 : isLandscape ? 1 : 2;
                lockState.i(newLock);
                SharedPreferences prefs = mainActivity.getSharedPreferences("syvotia", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                // Stored under "orientation_lock" in the "syvotia" preferences, and apply writes
                // it asynchronously.
                prefs.edit().putInt("orientation_lock", newLock).apply();
                int lock = lockState.h();
                // Maps the lock read back from lockState to ActivityInfo constants: 1 gives
                // SENSOR_LANDSCAPE (6), 2 gives SENSOR_PORTRAIT (7), and anything else gives
                // FULL_SENSOR (10).
                mainActivity.setRequestedOrientation(lock != 1 ? lock != 2 ? 10 : 7 : 6);
                EditorState.showToast(newLock == 0 ? Localizer.localize("Orientation unlocked: turn the tablet freely", "Orientation libre : tourne la tablette comme tu veux") : newLock == 1 ? Localizer.localize("Locked in landscape", "Verrouillé en paysage") : Localizer.localize("Locked in portrait", "Verrouillé en portrait"));
                return Unit.INSTANCE;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.toggleImmersive();
                return Unit.INSTANCE;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // Accepts binary, zip or any file type, and passes the filter to
                // openDocumentLauncher.
                String[] strArr = {"application/octet-stream", "application/zip", "*/*"};
                mainActivity.openDocumentLauncher.a(strArr);
                return Unit.INSTANCE;
            }
            case 8: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.setLanguage("en");
                return Unit.INSTANCE;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.setLanguage("fr");
                return Unit.INSTANCE;
            }
            case 10: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.openFolderPicker();
                return Unit.INSTANCE;
            }
            case 11: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.getClass();
                // If launching the picker throws, the error is wrapped by createFailure and the
                // result is dropped, so invoke still returns Unit.
                try {
                    mainActivity.loadDocumentLauncher.a(new String[]{"audio/*"});
                    return Unit.INSTANCE;
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                    return Unit.INSTANCE;
                }
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.getClass();
                try {
                    mainActivity.loadDocumentLauncher.a(new String[]{"audio/*"});
                    return Unit.INSTANCE;
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
