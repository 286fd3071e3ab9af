/*
 * Resizes the text style of one layer by a fixed step and hands the new style to
 * FlipbookEditor.setLayerText. Kind 0 shrinks the size, and every other kind enlarges it.
 */
package app.syvotia;

import app.audio.Layer;
import app.audio.TextObj;
import kotlin.Unit;

public final class ScaleLayerAction implements N1.a {
    public final int kind;
    public final FlipbookEditor editor;
    public final Layer layer;
    public final TextObj style;

    public ScaleLayerAction(FlipbookEditor editor, Layer layer, TextObj style, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.layer = layer;
        this.style = style;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                TextObj style = this.style;
                // The size times 0.85 goes through S.c_2.s together with 8.0. For size 20 the
                // product is 17.
                TextObj smaller = TextObj.copy(style, null, null, null, S.c_2.s(style.size * 0.85F, 8.0F), 0, 0.0F, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, false, 8183);
                this.editor.setLayerText(this.layer, smaller);
                return Unit.INSTANCE;
            }
            default: {
                TextObj style2 = this.style;
                // Enlarging applies a plain factor of 1.18 with no second bound, so size 20
                // becomes 23.6.
                TextObj larger = TextObj.copy(style2, null, null, null, style2.size * 1.18F, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, false, 8183);
                this.editor.setLayerText(this.layer, larger);
                return Unit.INSTANCE;
            }
        }
    }
}
