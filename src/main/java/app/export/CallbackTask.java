/*
 * Implements a one-argument callback whose branch, picked by selector, either starts a file export
 * for a bitmap or hands a name entered for a book or project to a scheduled SyvotiaAction. The
 * three captured objects are cast only when i runs, so they must match the selector.
 */
package app.export;

import L.c0_2;

import android.content.Context;
import android.graphics.Bitmap;

import com.brararex.syvotia.MainActivity;

import app.audio.Document;
import app.audio.ExportSpec;

import app.book.BookEntry;
import app.book.BookEntry2;
import app.book.ProjectStore;

import app.syvotia.BrushPanel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A one-argument callback whose behaviour is chosen by {@code selector}.
 */
public final class CallbackTask implements N1.c_2 {
    /**
     * 0 handles an export bitmap, 1 a name for a BookEntry, and any other value a name for a
     * BookEntry2.
     */
    public final int selector;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CallbackTask(Object primary, Object secondary, Object tertiary, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object i(Object input) {

        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0: {
                Bitmap bmp = (Bitmap) input;
                int plays = MainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(bmp, "bmp");
                ExportSpec plan = (ExportSpec) this.secondary;
                Pair pending = new Pair(bmp, plan);
                MainActivity activity = (MainActivity) this.primary;
                // The bitmap and spec are stored on the activity before the launcher for the
                // spec's format starts with the suggested name.
                activity.pendingSlot = pending;
                e.h_2 launcher = (e.h_2) activity.exportLaunchers.get(plan.format);
                Intrinsics.checkNotNull(launcher);
                ProjectStore store = ProjectStore.INSTANCE;
                // Suggested file name: the document name followed by the format's extension.
                String name = ProjectStore.sanitizeName(((Document) this.tertiary).name) + "." + plan.format.extension;
                launcher.a(name);
                return unit;
            }
            case 1: {
                String input1 = (String) input;
                Intrinsics.checkNotNullParameter(input1, "n");
                c0_2 mutableState = (c0_2) this.primary;
                // The state is cleared first whatever the name; the action is scheduled only when
                // StringsKt.isBlank returns false for the name, with selector 13 for a book entry.
                mutableState.setValue(null);
                if (!StringsKt.isBlank(input1)) {
                    BookEntry entry = (BookEntry) this.tertiary;
                    Context ctx = (Context) this.secondary;
                    BrushPanel.launchTask(new SyvotiaAction(ctx, entry, input1, 13));
                }
                return unit;
            }
            default: {
                String input3 = (String) input;
                Intrinsics.checkNotNullParameter(input3, "n");
                final c0_2 var12 = (c0_2) this.primary;
                // Same flow as the book branch, but for a BookEntry2 and with selector 12.
                var12.setValue(null);
                if (!StringsKt.isBlank(input3)) {
                    BookEntry2 entry = (BookEntry2) this.tertiary;
                    final Context saveTask = (Context) this.secondary;
                    BrushPanel.launchTask(new SyvotiaAction(saveTask, entry, input3, 12));
                }
                return unit;
            }
        }
    }
}
