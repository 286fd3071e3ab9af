/*
 * One small function object whose kind picks what it does, merged from the app's lambdas of the
 * same shape. Kind 1 ends an animation export: the status line is cleared, then a video, GIF or
 * WebP file (a pair of its Uri and MIME type) goes to the share dialog, while PNG frames (no
 * result) get a toast. Kind 11 takes the book an edit in the background returned as the open book.
 * Kinds 2 to 6 report the end of a background export or import with a toast (the
 * import's result says whether a book or a drawing came in, and the gallery reads its lists again).
 * Kind 8 follows the save of a drawing the editor left for the gallery: the gallery reads its lists
 * again, so the card shows the saved name and picture. Kinds 7, 10, 19 and 23 follow a save
 * started by the editor and need nothing more. Kind 16 is the pixel filter of a filter kind
 * that changes nothing. Kind 18 gives a sliding panel's offset: its whole height, so it enters
 * and leaves from below. Kinds 20, 21 and 22 flip a layer's transparency lock, lock and
 * visibility. Kind 24 formats one line of a list as a bullet point.
 */
package app.filters;

import app.audio.Layer;
import app.book.Book;
import app.syvotia.EditorState;
import app.syvotia.Localizer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GaussianFilter implements Function1 {
    public final int kind;

    public GaussianFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                EditorState.setStatusText(null);
                if (arg instanceof Pair) {
                    EditorState.dialog.setValue(arg);
                } else {
                    EditorState.showToast(Localizer.localize("Images exported", "Images export\u00e9es"));
                }
                return Unit.INSTANCE;
            case 11:
                if (arg instanceof Book) {
                    EditorState.drawingSession.setValue(arg);
                }
                return Unit.INSTANCE;
            case 2:
                EditorState.showToast(Localizer.localize("Image saved", "Image enregistr\u00e9e"));
                return Unit.INSTANCE;
            case 3:
                EditorState.showToast(Localizer.localize("Image exported", "Image export\u00e9e"));
                return Unit.INSTANCE;
            case 4:
                EditorState.showToast(Localizer.localize("PDF exported", "PDF export\u00e9"));
                return Unit.INSTANCE;
            case 5:
                EditorState.showToast(Boolean.TRUE.equals(arg)
                        ? Localizer.localize("Book imported", "Livre import\u00e9")
                        : Localizer.localize("Drawing imported", "Dessin import\u00e9"));
                EditorState.setZoomLevel(EditorState.zoomLevel.h() + 1);
                return Unit.INSTANCE;
            case 6:
                EditorState.showToast(Localizer.localize("Pages exported", "Pages export\u00e9es"));
                return Unit.INSTANCE;
            case 16:
            case 18:
                return arg;
            case 20: {
                Layer layer = (Layer) arg;
                layer.alphaLocked = !layer.alphaLocked;
                return Unit.INSTANCE;
            }
            case 21: {
                Layer layer = (Layer) arg;
                layer.locked = !layer.locked;
                return Unit.INSTANCE;
            }
            case 22: {
                Layer layer = (Layer) arg;
                layer.visible = !layer.visible;
                return Unit.INSTANCE;
            }
            case 8:
                EditorState.setZoomLevel(EditorState.zoomLevel.h() + 1);
                return Unit.INSTANCE;
            case 24:
                return "\u2022 " + arg;
            default:
                return Unit.INSTANCE;
        }
    }
}
