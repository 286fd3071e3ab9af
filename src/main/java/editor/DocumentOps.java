/*
 * Document operations the editor hands to menus: apply mirrors the document top to bottom (false)
 * or left to right (true), returning the new document.
 */
package editor;

import app.audio.Document;
import app.audio.Editor;

public final class DocumentOps {
    public static final DocumentOps INSTANCE = new DocumentOps();

    private DocumentOps() {
    }

    public static Document apply(Document doc, boolean horizontal) {
        return Editor.mirrorDocument(doc, horizontal);
    }
}
