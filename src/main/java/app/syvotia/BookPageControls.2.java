/*
 * Builds the book page's menu sections, then copies them with most entries' actions swapped out.
 * It gets title-and-entries pairs from buildMenu. Entries in the View or Help section, or with
 * keepsFilter set, pass through unchanged. Every other entry becomes a new MenuEntry whose action
 * is an ActionTask made from the view model, code 9 and the original item. The editor binding and
 * each new action are stored in composer slots and reused until composer.h or composer.f reports a
 * change.
 */
package app.syvotia;

import app.audio.ViewTransform;
import app.export.ActionTask;
import java.util.ArrayList;
import java.util.List;

public abstract class BookPageControls {

    /**
     * Each composer.W call here is matched, in nested order, by a later composer.p(false), so an
     * early return or a skipped p call would leave the composer unbalanced.
     */
    public static final ArrayList buildMenuSections(
            FlipbookViewModel viewModel,
            BookInfo bookInfo,
            LayerManager layers,
            N1.a function0,
            N1.c_2 byteSink,
            N1.c_2 byteSink2,
            N1.a function0_2,
            N1.a function0_3,
            N1.a function0_4,
            N1.c_2 byteSink3,
            N1.a function0_5,
            N1.a function0_6,
            N1.a function0_7,
            N1.a function0_8,
            N1.a function0_9,
            L.p_2 composer,
            int i
    ) {
        composer.W(1078783745);
        L.W_2 emptyMarker = L.l_2.a;
        ViewTransform viewTransform = viewModel.g;
        composer.W(792099222);
        boolean composed = composer.h(viewModel);
        Object value = composer.L();
        // Builds a new EditorBinding only when composer.h reports a change for viewModel or the
        // slot still holds the empty marker; otherwise the stored binding is reused.
        if (composed || value == emptyMarker) {
            value = new EditorBinding(1, viewModel);
            composer.g0(value);
        }
        O1.g_2 editorCallback = (O1.g_2) value;
        composer.p(false);
        // Passes i with its lowest bit cleared, so i = 5 becomes 4, together with the fixed value
        // 262576.
        Iterable menu = buildMenu(
                viewModel,
                bookInfo,
                layers,
                function0,
                byteSink,
                byteSink2,
                function0_2,
                function0_3,
                function0_4,
                byteSink3,
                function0_5,
                function0_6,
                function0_7,
                function0_8,
                function0_9,
                viewTransform,
                (N1.c_2) editorCallback,
                composer,
                (i & 0x7FFFFFFE),
                262576
        );

        ArrayList<A1.h_2> out =
                new ArrayList<>(B1.n_2.Q(menu));

        for (A1.h_2 pair : (Iterable<A1.h_2>) menu) {
            String sectionTitle = (String) pair.d;
            List<MenuEntry> entries = (List<MenuEntry>) pair.e;

            // The "View" and "Help" sections keep their entries unchanged
            boolean preserve = O1.i_2.a(sectionTitle, Strings.b("View", "Affichage"))
                    || O1.i_2.a(sectionTitle, Strings.b("Help", "Aide"));

            composer.W(792108528);
            ArrayList<MenuEntry> sectionList =
                    new ArrayList<>(B1.n_2.Q(entries));

            MenuEntry entry;
            for (MenuEntry item : entries) {
                composer.W(792108867);
                // A kept entry is added as the same object, not a copy.
                if (preserve || item.keepsFilter) {
                    entry = item;
                } else {
                    composer.W(320508622);
                    // Uses | rather than || so composer.f(item) is always called, even when
                    // composer.h already returned true.
                    boolean keyChanged = composer.h(viewModel) | composer.f(item);
                    Object filtered = composer.L();
                    if (keyChanged || filtered == emptyMarker) {
                        filtered = new ActionTask(viewModel, 9, item);
                        composer.g0(filtered);
                    }

                    N1.a followAction = (N1.a) filtered;
                    composer.p(false);

                    String label = item.label;
                    O1.i_2.e((Object) label, "label");
                    O1.i_2.e((Object) followAction, "action");
                    // The copy keeps label, hint, lot and keepsFilter and changes only the action.
                    entry = new MenuEntry(
                            label,
                            item.hint,
                            item.lot,
                            item.keepsFilter,
                            followAction
                    );
                }

                composer.p(false);
                sectionList.add(entry);
            }

            composer.p(false);
            // Sections keep their order from menu, each paired with its original title and rebuilt
            // list.
            out.add(new A1.h_2(sectionTitle, sectionList));
        }

        composer.p(false);
        return out;
    }

}
