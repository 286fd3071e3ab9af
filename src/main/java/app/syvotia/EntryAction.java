/*
 * Runs a click action for one sound cue: kind 0 plays the cue's sound, and any other kind removes
 * the cue from the document's effect settings. For an "r:" cue, removal also deletes the params
 * entry keyed by StringsKt.removePrefix of its id once no remaining cue shares that id. It then
 * marks the sound as changed.
 */
package app.syvotia;

import app.audio.FilterSettings;
import app.audio.SoundCue;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EntryAction implements N1.a {
    public final int kind;
    public final FlipbookEditor viewModel;
    public final SoundCue entry;

    public EntryAction(FlipbookEditor viewModel, SoundCue entry, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SoundCue soundCue = this.entry;
        FlipbookEditor viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.playSound(soundCue.sound);
                return unit;
            default:
                FilterSettings fxSettings = viewModel.document.sound;
                // With no settings object the action does nothing at all, not even
                // markSoundChanged.
                if (fxSettings != null) {
                    ArrayList list = fxSettings.layers;
                    // ArrayList.remove(Object) drops only the first equal cue, so a duplicate left
                    // in the list keeps the params entry alive.
                    list.remove(soundCue);
                    String str = soundCue.sound;
                    if (StringsKt.startsWith(str, "r:", false)) {
                        // The parameter entry goes only when no remaining cue still uses this id
                        boolean isDanglingReverb = true;
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (true) {
                                // The scan does not stop at the first match; any remaining cue
                                // with an equal id turns the flag false.
                                if (it.hasNext()) {
                                    if (Intrinsics.areEqual(((SoundCue) it.next()).sound, str)) {
                                        isDanglingReverb = false;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (isDanglingReverb) {
                            fxSettings.params.remove(StringsKt.removePrefix(str, "r:"));
                        }
                    }
                    viewModel.markSoundChanged();
                }
                return unit;
        }
    }
}
