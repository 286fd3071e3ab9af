/*
 * Click action that applies a brush preset: it selects the preset by id in the editor, then passes
 * the preset's tool to the callback stored as $onDismiss. All three kinds run the same steps, so
 * kind only tells instances apart.
 */
package app.syvotia;

import app.audio.BrushPreset;
import app.audio.Tool2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenBookAction implements N1.a {
    public final FlipbookEditor $editor;
    public final Function1 $onDismiss;
    public final int $kind;
    public final BrushPreset book;

    public OpenBookAction(
            FlipbookEditor editor,
            BrushPreset book,
            Function1 sink, int kind) {
        this.$kind = kind;
        this.$editor = editor;
        this.book = book;
        this.$onDismiss = sink;
    }

    @Override
    public final Object a() {
        switch (this.$kind) {
            case 0: {
                BrushPreset preset = this.book;
                String id = preset.id;
                // The brush is selected before the tool reaches the callback, in every branch.
                $editor.selectVariant(id);
                Tool2 tool = preset.tool;
                $onDismiss.invoke(tool);
                return Unit.INSTANCE;
            }
            case 1: {
                BrushPreset preset = this.book;
                String id = preset.id;
                $editor.selectVariant(id);
                Tool2 tool = preset.tool;
                $onDismiss.invoke(tool);
                return Unit.INSTANCE;
            }
            default: {
                BrushPreset preset = this.book;
                String id = preset.id;
                $editor.selectVariant(id);
                Tool2 tool = preset.tool;
                $onDismiss.invoke(tool);
                return Unit.INSTANCE;
            }
        }
    }
}
