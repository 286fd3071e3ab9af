/*
 * A composition lambda with two kinds, fixed by the constructor used. Kind 0 draws a frame
 * thumbnail for an editor, and kind 1 draws segmented tabs with a content callback. Both pass
 * flags with its low bit set through L.d_2.X.
 */
package app.syvotia;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextContent implements N1.e_2 {
    public final int kind;
    public final String text;
    public final long size;
    public final int index;
    /**
     * Holds the FlipbookEditor for kind 0 and the N1.c_2 callback for kind 1; h casts it according
     * to kind.
     */
    public final Object content;
    public final int flags;

    public TextContent(String text, long size, int index, Function1 content, int flags) {
        this.kind = 1;
        this.text = text;
        this.size = size;
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

    public TextContent(FlipbookEditor content, int index, String text, long size, int flags) {
        this.kind = 0;
        this.content = content;
        this.index = index;
        this.text = text;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                FlipbookScreensKt.FrameThumbnail((FlipbookEditor) this.content, this.index, this.text, this.size, composer, L.d_2.X(this.flags | 1));
                break;
            default:
                ((Integer) changedArg).intValue();
                FlipbookScreensKt.SegmentedTabs(this.text, this.size, this.index, (Function1) this.content, composer, L.d_2.X(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
