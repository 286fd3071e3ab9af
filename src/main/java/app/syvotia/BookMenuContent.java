/*
 * The options menu of a card in the gallery: kind 0 for a book (BrushPanel.BookCard), kind 1 for
 * a drawing (BrushPanel.ImageItem). Both list open, rename, duplicate, export and delete, the
 * last one in the destructive colour; each row runs its callback and closes the menu (the shared
 * open flag) through ImageMenuContent.addDropdownItem.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;

public final class BookMenuContent implements N1.f_2 {
    public final int kind;
    public final Function0 onOpen;
    public final Function0 onRename;
    public final Function0 onDuplicate;
    public final Function0 onExport;
    public final Function0 onDelete;
    /** The card's "menu open" flag, set false by every row. */
    public final L.c0_2 menuOpen;

    public BookMenuContent(Function0 onOpen, Function0 onRename, Function0 onDuplicate, Function0 onExport, Function0 onDelete,
            L.c0_2 menuOpen, int kind) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.onRename = onRename;
        this.onDuplicate = onDuplicate;
        this.onExport = onExport;
        this.onDelete = onDelete;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object g(Object scopeObj, Object composerObj, Object changedObj) {
        s.x_2 dropdownMenu = (s.x_2) scopeObj;
        L.p_2 composer = (L.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        O1.i_2.e(dropdownMenu, "$this$DropdownMenu");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            boolean book = this.kind == 0;
            L.c0_2 menuOpen = this.menuOpen;
            // Defaults 12 keep every row enabled; the delete row passes destructive true with
            // defaults 8.
            ImageMenuContent.addDropdownItem(menuOpen, book ? B1.y_2.v() : B1.m_2.s(), book ? Localizer.localize("Open the book", "Ouvrir le livre")
                    : Localizer.localize("Open", "Ouvrir"), false, false, this.onOpen, composer, 0, 12);
            ImageMenuContent.addDropdownItem(menuOpen, B1.m_2.q(), Localizer.localize("Rename", "Renommer"), false, false, this.onRename,
                    composer, 0, 12);
            ImageMenuContent.addDropdownItem(menuOpen, Q1.a.t(), Localizer.localize("Duplicate", "Dupliquer"), false, false, this.onDuplicate,
                    composer, 0, 12);
            ImageMenuContent.addDropdownItem(menuOpen, book ? G.a.m() : G.a.j(), book ? Localizer.localize("Export the book", "Exporter le livre")
                    : Localizer.localize("Export / share", "Exporter / partager"), false, false, this.onExport, composer, 0, 12);
            ImageMenuContent.addDropdownItem(menuOpen, Q1.a.u(), Localizer.localize("Delete", "Supprimer"), true, false, this.onDelete, composer,
                    0, 8);
        }
        return A1.o_2.a;
    }
}
