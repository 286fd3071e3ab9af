/*
 * Handles a four-int resize request for a FlipbookEditor. It first sets its state holder to null.
 * When the width or height differs from the document's, it hands a PageRenderer carrying the new
 * size, the offsets and the fromCache flag to BookPageControls.postToMain.
 */
package app.syvotia;

import app.audio.Document;
import kotlin.Unit;

public final class SizeChangeHandler implements N1.g_2 {
    public final FlipbookEditor editor;
    public final L.c0_2 state;
    public final boolean fromCache;

    public SizeChangeHandler(FlipbookEditor editor, L.c0_2 state, boolean fromCache) {
        this.editor = editor;
        this.state = state;
        this.fromCache = fromCache;
    }

    @Override
    public final Object c(Object o1, Comparable comparable, Object o2, Object o3) {
        // All four arguments are unboxed as Integer. Any other type throws ClassCastException, and
        // null throws NullPointerException.
        int newWidth = (Integer) o1;
        int newHeight = (Integer) comparable;
        int offsetX = (Integer) o2;
        int offsetY = (Integer) o3;
        // The holder is cleared even when the size turns out to be unchanged and nothing is
        // posted.
        state.setValue(null);
        FlipbookEditor editor = this.editor;
        Document document = editor.document;
        // only resample when the size actually changes
        if (newWidth != document.width || newHeight != document.height) {
            // Offsets alone never trigger work. A request of 800×600 with offsets 10, 10 on an
            // 800×600 document posts nothing.
            BookPageControls.postToMain(new PageRenderer(fromCache, editor, newWidth, newHeight, offsetX, offsetY),
                    editor);
        }
        return Unit.INSTANCE;
    }
}
