/*
 * Predicates over the editor's session data, chosen by kind. Kind 10 tells which finished strokes
 * the magnet must forget: strokes that were undone or whose layer is no longer in the document.
 */
package app.filters;

import app.syvotia.FlipbookEditor;
import app.syvotia.Stroke;
import kotlin.jvm.functions.Function1;

public final class EditorFilter implements Function1 {
    public final int kind;
    public final FlipbookEditor editor;

    public EditorFilter(int kind, FlipbookEditor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object item) {
        Stroke stroke = (Stroke) item;
        return Boolean.valueOf(!stroke.active || !editor.document.panels.contains(stroke.layer));
    }
}
