/*
 * An app lambda group R8 put in package Y1; the kind picks the body. Kind 7 is the content of the
 * flipbook's frame strip (FlipbookScreensKt.PlaybackPanel's LazyRow): one item per frame id of
 * the snapshot, each drawn by TabItemRenderer with the editor (current frame and onion-skin
 * colours), then the strip's end tiles, EditorContentLambda 2 (new image, the big +) and 3 (copy
 * this image).
 */
package Y1;

import java.util.List;

import app.syvotia.EditorContentLambda;
import app.syvotia.FlipbookEditor;
import app.syvotia.TabItemRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Object> {
    public final List items;
    public final int kind;
    public final FlipbookEditor editor;

    public d_2(List items, int kind, FlipbookEditor editor) {
        this.items = items;
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object scope) {
        // kind 7: LazyRow { items(frames.size) { TabItemRenderer }; item { new }; item { copy } }
        t.i_2 lazyRow = (t.i_2) scope;
        T.a itemContent = new T.a(-1046526174, new TabItemRenderer(this.items, this.editor), true);
        lazyRow.c.a(this.items.size(), new t.g_2(null, t.o_2.g, itemContent));
        lazyRow.item(new T.a(-1046526175, new EditorContentLambda(2, this.editor), true));
        lazyRow.item(new T.a(-1046526176, new EditorContentLambda(3, this.editor), true));
        return Unit.INSTANCE;
    }
}
