/*
 * Bundles more of the editor's callbacks into one Function0: kind picks the body, and target,
 * owner, payload and secondary hold its captured values. The default body runs a callback, saves
 * the editor, stores the document id and frame rate as a Pair in the activity's pendingExport, and
 * opens the MP4 file picker with a suggested name. Kind 0 unpacks a Pair of that same (String,
 * Number) shape from payload and writes the time-lapse video into the picked file, returning the
 * count from exportVideo. The other kinds record the chosen panel and show the layers tip, queue
 * an emoji task on the render executor, and copy a size preset into three states. Any throwable
 * leaves invoke as it was thrown.
 */
package app.export;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.audio.Document;
import app.audio.TimeLapse;
import app.book.ProjectStore;
import app.filters.GaussianFilter;
import app.emoji.EmojiBackgroundTask;
import app.syvotia.BookPageControls;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;
import app.syvotia.SizePreset;
import app.syvotia.Tip;
import app.syvotia.ToolKind;

import com.brararex.syvotia.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileDescriptor;
import java.util.concurrent.Executor;

// Grouped callbacks: `kind` selects which body runs, the other fields are its captured values.
public final class SyvotiaTask implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object payload;
    public final Object secondary;

    /**
     * Each case casts the four slots to its own types, so a caller must match those types for the
     * chosen kind.
     */
    public SyvotiaTask(Object target, Object owner, Object payload, Object secondary, int kind) {
        this.kind = kind; this.target = target; this.owner = owner; this.payload = payload; this.secondary = secondary;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    Pair expArgs = (Pair) payload;
                    String outputName = (String) secondary;
                    MainActivity expTarget = (MainActivity) target;
                    Uri expOut = (Uri) owner;
                    // Mode "rw" opens the picked file for reading and writing, and checkNotNull
                    // throws if the resolver returns no descriptor.
                    ParcelFileDescriptor pfd = expTarget.getContentResolver().openFileDescriptor(expOut, "rw");
                    Intrinsics.checkNotNull(pfd);
                    int written;
                    try (ParcelFileDescriptor descriptor = pfd) {
                        String expId = (String) expArgs.getFirst();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        // The descriptor stays open only while exportVideo runs and is closed
                        // before the count is returned; the Pair's first element is the document
                        // id and its second the frame rate.
                        written = TimeLapse.exportVideo(expTarget, expId, fileDescriptor,
                                ((Number) expArgs.getSecond()).intValue(), new PointHitChecker(expTarget, outputName, 1));
                    }
                    return Integer.valueOf(written);
                }
                case 1: {
                    MutableState usedTool = (MutableState) owner;
                    ToolKind tipTool = (ToolKind) target;
                    // The chosen panel is recorded before the check, so it is recorded for every
                    // panel, not just LAYERS.
                    usedTool.setValue(tipTool);
                    // opening the layers panel shows its tip
                    if (tipTool == ToolKind.LAYERS) {
                        String title = Localizer.localize("Layers", "Calques");
                        String text = Localizer.localize("Layers are see-through sheets stacked on top of each other: sketch on one, ink on another above it, colours on a third one below the ink. You can hide, move or delete one without touching the others. Tip: lower the sketch opacity, and lock transparency on a colour layer to colour without going over the edges.",
                                "Les calques sont des feuilles transparentes empil\u00e9es : le croquis sur l'une, l'encrage sur une autre au-dessus, les couleurs sur une troisi\u00e8me sous l'encrage. Tu peux en masquer, d\u00e9placer ou supprimer une sans toucher aux autres. Astuce : baisse l'opacit\u00e9 du croquis, et verrouille la transparence d'un calque de couleur pour colorier sans d\u00e9border.");
                        Tip layerTip = new Tip("layers", title, text);
                        Context layerTipTarget = (Context) payload;
                        // The tip is added through addTipIfNotDismissed with false, unlike the
                        // true that SyvotiaAction kind 7 passes.
                        BookPageControls.addTipIfNotDismissed(layerTipTarget, (V.u_2) secondary, layerTip, false);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Executor renderExecutor = FlipbookEditor.renderExecutor;
                    MutableState mutableState = (MutableState) payload;
                    MutableState mutableState2 = (MutableState) secondary;
                    s.t_2 scope = (s.t_2) target;
                    Context context = (Context) owner;
                    // The task runs on the render executor, not on the calling thread.
                    renderExecutor.execute(new EmojiBackgroundTask(scope, context, (state.MutableState) mutableState, (state.MutableState) mutableState2));
                    return Unit.INSTANCE;
                }
                case 3: {
                    SizePreset sizePreset = (SizePreset) target;
                    MutableState mutableState = (MutableState) owner;
                    // The preset is stored first, then its width and height go into the two text
                    // states as decimal strings.
                    mutableState.setValue(sizePreset);
                    MutableState mutableState3 = (MutableState) payload;
                    String str = String.valueOf(sizePreset.width);
                    mutableState3.setValue(str);
                    MutableState mutableState5 = (MutableState) secondary;
                    String str3 = String.valueOf(sizePreset.height);
                    mutableState5.setValue(str3);
                    return Unit.INSTANCE;
                }
                default: {
                    ((Function0) target).invoke();
                    FlipbookEditor editor = (FlipbookEditor) owner;
                    // The target callback runs first, then an async save is started before the
                    // document's id and name are read.
                    editor.saveAsync(new GaussianFilter(23));
                    Document timeLapseDoc = editor.document;
                    String tlId = timeLapseDoc.id;
                    String tlName = timeLapseDoc.name;
                    int timeLapseFps = ((Number) ((MutableState) secondary).getValue()).intValue();
                    MainActivity timeLapseMain = (MainActivity) payload;
                    // remembered until the output file has been picked
                    timeLapseMain.pendingExport = new Pair(tlId, Integer.valueOf(timeLapseFps));
                    // Traced: a document named Zoo gives the suggested name "Zoo - time-lapse.mp4"
                    // after sanitizing.
                    String withoutEnd = ProjectStore.sanitizeName(tlName).concat(" - time-lapse.mp4");
                    timeLapseMain.saveVideoLauncher.launch(withoutEnd);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached; it is there only for the
            // compiler.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is rethrown without wrapping; the
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
