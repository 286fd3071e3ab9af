/*
 * Recomposes one of two export dialogs with the captured document, listener, content and int,
 * chosen by $type. Type 0 calls EditorOverlays.SaveDialog, and every other type calls
 * FlipbookScreensKt.ExportDialog.
 */
package app.syvotia;

import app.audio.Document;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.ComposableFunction2;
import kotlin.jvm.functions.Function0;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class ComposableWrapper implements ComposableFunction2 {
    public final int $type;
    public final Document $settings;
    public final Function1 $listener;
    public final Function0 $content;
    public final int $c;

    public ComposableWrapper(Document settings, Function1 listener, Function0 content, int c, int type) {
        this.$type = type;
        this.$settings = settings;
        this.$listener = listener;
        this.$content = content;
        this.$c = c;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch ($type) {
            case 0: {
                // Bit 0 is set on $c before it goes through updateChangedFlags, so 4 becomes 5
                // while 5 stays 5.
                int updatedFlags = ComposeRuntime.updateChangedFlags(this.$c | 1);
                EditorOverlays.SaveDialog(this.$settings, this.$listener, this.$content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = ComposeRuntime.updateChangedFlags(this.$c | 1);
                FlipbookScreensKt.ExportDialog(this.$settings, this.$listener, this.$content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
