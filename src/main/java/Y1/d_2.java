/*
 * Content lambdas of the app's lazy lists that R8 merged into one class under a library-looking
 * name, chosen by tag. Tag 7 fills the flipbook strip (FlipbookScreensKt's LazyRow): one item per
 * frame of the snapshot, each drawn by TabItemRenderer (FrameThumbnail with the current-frame and
 * onion-skin colours).
 */
package Y1;

import app.syvotia.FlipbookEditor;
import app.syvotia.TabItemRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Object> {
    public final List frames;
    public final int tag;
    public final FlipbookEditor editor;

    public d_2(List frames, int tag, FlipbookEditor editor) {
        this.frames = frames;
        this.tag = tag;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object listScope) {
        t.i_2 scope = (t.i_2) listScope;
        T.a itemContent = new T.a(-1416212470, new TabItemRenderer(frames, editor), true);
        scope.c.a(frames.size(), new t.g_2(null, t.o_2.g, itemContent));
        return Unit.INSTANCE;
    }
}
