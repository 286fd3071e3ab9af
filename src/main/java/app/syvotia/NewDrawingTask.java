/*
 * The background step of the new-drawing dialog for a single drawing (a spec without pages: not a
 * book): a document of the chosen size, paper colour (none when transparent), kind and page guides,
 * with one empty layer, saved as a new project. Its result is the document, which
 * app.export.ActionHandler 4 then opens in the editor, as it opens a drawing of the gallery.
 */
package app.syvotia;

import android.content.Context;

import app.audio.Document;
import app.audio.Layer;
import app.audio.DocumentCodec;
import app.book.ProjectStore;

import kotlin.jvm.functions.Function0;

public final class NewDrawingTask implements Function0<Object> {
    public final Context context;
    public final NewProjectSpec spec;

    public NewDrawingTask(Context context, NewProjectSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        NewProjectSpec spec = this.spec;
        // Bit 1: a fresh id.
        Document document = new Document(null, spec.name, spec.width, spec.height, spec.transparent ? -1 : spec.paper, 1);
        document.kind = spec.kind;
        document.drawBackground = !spec.transparent;
        document.guides = spec.guides;
        document.layers.add(new Layer(spec.width, spec.height, Localizer.localize("Layer 1", "Calque 1")));
        ProjectStore.INSTANCE.saveProject(this.context, DocumentCodec.toJson(document, null));
        return document;
    }
}
