/*
 * Runs one page action chosen by mode. Modes 0 and 1 save the editor settings and open a page when
 * the index is in range. Mode 2, set only by the second constructor, clears a state holder and
 * starts an export with a PageActionHandler. The project and editor fields are typed Object
 * because each constructor stores different things in them, and invoke casts them back per mode.
 */
package app.syvotia;

import android.content.Context;

import app.book.Book;
import com.brararex.syvotia.MainActivity;
import studio.EditorHost;

public final class PageOpener implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int index;
    public final Object project;
    public final Object editor;
    /**
     * Cast to MainActivity when used, so any other EditorHost throws ClassCastException on invoke.
     */
    public final EditorHost activity;

    /** Opens page `index` after saving the editor settings, if the page exists. */
    public PageOpener(int index, Book project, FlipbookEditor editor, EditorHost activity, int mode) {
        this.mode = mode;
        this.index = index;
        this.project = project;
        this.editor = editor;
        this.activity = activity;
    }

    /** Clears the state and passes a PageActionHandler to MainActivity.exportCurrent. */
    public PageOpener(EditorHost activity, L.c0_2 contextState, Context editor, int index) {
        // Forcing mode 2 sends invoke to the export branch.
        this.mode = 2;
        this.activity = activity;
        this.project = contextState;
        this.editor = editor;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                Book project = (Book) this.project;
                FlipbookEditor editorq = (FlipbookEditor) this.editor;
                int index = this.index;
                // Checks the index against the book's page list: with 3 pages, index 2 opens,
                // while 3 or -1 does nothing, not even saving settings.
                if (index >= 0 && index < project.pages.size()) {
                    editorq.saveAllSettings();
                    ((MainActivity) activity).openPage(index);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Book project = (Book) this.project;
                FlipbookEditor editorq = (FlipbookEditor) this.editor;
                int index = this.index;
                if (index >= 0 && index < project.pages.size()) {
                    editorq.saveAllSettings();
                    ((MainActivity) activity).openPage(index);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((L.c0_2) this.project).setValue(null);
                PageActionHandler handler = new PageActionHandler((Context) this.editor, this.index, 1);
                ((MainActivity) activity).exportCurrent(handler);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
