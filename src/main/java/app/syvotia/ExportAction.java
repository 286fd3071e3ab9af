/*
 * Runs an export for the target book. It first calls onDone, then checks useFallback through
 * T0.b_2.c. Depending on the result it hands either a PanelRenderTask or a DocumentsAccessTask to
 * the activity's closeAllSessionsThen.
 */
package app.syvotia;

import app.audio.ExportFormat;
import app.book.Book;
import app.export.DocumentsAccessTask;
import app.export.PanelRenderTask;

import com.brararex.syvotia.MainActivity;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ExportAction implements N1.a {
    public final Function0 onDone;
    public final EditorHost activity;
    public final Book target;
    public final boolean enabled;
    public final L.c0_2 useFallback;
    public final L.c0_2 enabledState;
    public final L.c0_2 formatState;

    public ExportAction(Function0 onDone, EditorHost activity, Book target, boolean enabled, L.c0_2 useFallback, L.c0_2 enabledState, L.c0_2 formatState) {
        this.onDone = onDone;
        this.activity = activity;
        this.target = target;
        this.enabled = enabled;
        this.useFallback = useFallback;
        this.enabledState = enabledState;
        this.formatState = formatState;
    }

    @Override
    public final Object a() {
        this.onDone.invoke();
        boolean fallback = T0.b_2.c(this.useFallback);
        if (fallback) {
            // includeAudio is true only when enabledState holds true and the enabled field was
            // also true at construction.
            boolean includeAudio = ((Boolean) this.enabledState.getValue()).booleanValue() && this.enabled;
            MainActivity activity = (MainActivity) this.activity;
            // getClass() throws if the activity is null, and the host must be a MainActivity or
            // the cast above fails.
            activity.getClass();
            Book panel = this.target;
            int type = 0;
            activity.closeAllSessionsThen(new PanelRenderTask(activity, panel, includeAudio, type));
        } else {
            // The format is read from formatState at call time, so the latest choice is the one
            // exported.
            ExportFormat fmt = (ExportFormat) this.formatState.getValue();
            boolean includeAudio = ((Boolean) this.enabledState.getValue()).booleanValue() && this.enabled;
            MainActivity activity = (MainActivity) this.activity;
            activity.getClass();
            Intrinsics.checkNotNullParameter(fmt, "format");
            Book panel = this.target;
            activity.closeAllSessionsThen(new DocumentsAccessTask(activity, panel, fmt, includeAudio));
        }
        return Unit.INSTANCE;
    }
}
