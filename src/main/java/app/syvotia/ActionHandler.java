/*
 * Performs one of six settings or tour actions chosen by $type. These reset the help tips, restart
 * the guided tour, mark the tour as seen, advance a tour step, or run an update task for the
 * latest known release. The actions edit the "syvotia" shared preferences and drive the state of
 * GuidedTour, EditorState and UpdateManager.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import app.book.Release;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import node.AppSettings;
import kotlin.ResultKt;
import runtime.IntState;
import runtime.MessageSlot;

public final class ActionHandler implements Function0 {
    public final int $type;
    public final Context $ctx;

    /**
     * The one-argument constructor builds the update action (type 5, which goes to the default
     * branch). Reading UpdateManager.instance makes that class initialize first.
     */
    public ActionHandler(Context ctx) {
        this.$type = 5;
        UpdateManager manager = UpdateManager.instance;
        this.$ctx = ctx;
    }

    public ActionHandler(Context ctx, int type) {
        this.$type = type;
        this.$ctx = ctx;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context ctx = this.$ctx;
        switch ($type) {
            case 0: {
                // Keys are read from getAll() while the removals go into a separate editor, so the
                // loop never changes the preferences it iterates. A single apply() after the loop
                // commits every removal. Only keys starting with "tip_" are removed.
                SharedPreferences.Editor prefs = AppSettings.edit(ctx, "ctx", "syvotia", 0, "getSharedPreferences(...)");
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("syvotia", 0);
                for (Object key : (Iterable<?>) sharedPreferences.getAll().keySet()) {
                    String k = (String) key;
                    if (k.startsWith("tip_")) {
                        prefs.remove(k);
                    }
                }
                prefs.apply();
                MessageSlot slot = EditorState.panelMode;
                EditorState.showToast(Localizer.localize("Help bubbles will show again", "Les bulles d'aide vont réapparaître"));
                return unit;
            }
            case 1: {
                // Removes the tour_gallery and tour_editor keys, then switches the panel to the
                // gallery, and only after that starts the "gallery" tour with the welcome steps.
                AppSettings.edit(ctx, "ctx", "syvotia", 0, "getSharedPreferences(...)").remove("tour_gallery").remove("tour_editor").apply();
                MessageSlot slot = EditorState.panelMode;
                EditorState.setPanelMode(Screen.GALLERY);
                GuidedTour.startTour("gallery", GuidedTour.welcomeSteps());
                return unit;
            }
            case 2: {
                // Types 2 and 3 behave the same way: both mark the tour as seen.
                boolean enabled = GuidedTour.enabled;
                GuidedTour.markTourSeen(ctx);
                return unit;
            }
            case 3: {
                boolean enabled = GuidedTour.enabled;
                GuidedTour.markTourSeen(ctx);
                return unit;
            }
            case 4: {
                // Speech is stopped first, and any failure is wrapped and discarded so that the
                // step still advances.
                try {
                    TextToSpeech tts = BrushPanel.tts;
                    if (tts != null) tts.stop();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                boolean enabled = GuidedTour.enabled;
                IntState stepIndex = GuidedTour.stepIndex;
                // The tour ends after the last visible step. With stepIndex 2 and three visible
                // steps, next is 3, so the tour is marked seen. With four steps, the index becomes
                // 3 instead.
                int next = stepIndex.getIntValue() + 1;
                List steps = GuidedTour.visibleSteps();
                if (next >= steps.size()) {
                    GuidedTour.markTourSeen(ctx);
                } else {
                    stepIndex.setIntValue(stepIndex.getIntValue() + 1);
                }
                return unit;
            }
            default: {
                UpdateManager manager = UpdateManager.instance;
                MessageSlot latestInfo = UpdateManager.latestInfo;
                Release info = (Release) latestInfo.getValue();
                // Nothing happens until a release is known. The task goes to the registered
                // callback when there is one; otherwise it runs at once on the calling thread.
                if (info != null) {
                    ActionTask task = new ActionTask(ctx, 6, info);
                    kotlin.jvm.functions.Function1 callback = UpdateManager.callback;
                    if (callback != null) {
                        callback.invoke(task);
                    } else {
                        task.invoke();
                    }
                }
                return unit;
            }
        }
    }
}
