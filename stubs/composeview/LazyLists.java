/*
 * The lazy containers of the stand-in: LazyColumn, LazyRow, LazyVerticalGrid and HorizontalPager.
 * The content lambda fills its scope with intervals; the container node then composes every item
 * (each in a group keyed by its index) with an item scope. The pager composes its current page.
 */
package composeview;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class LazyLists {

    private LazyLists() {
    }

    /** LazyColumn / LazyRow. */
    public static void list(String kind, Object modifier, Object state, Function1 content, Composer composer) {
        t.i_2 scope = new t.i_2();
        content.invoke(scope);
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        UiNodes.emit(composer, 0x1a2b0001, new LayoutPolicy(kind, null, null), modifier, null, () -> {
            for (Object[] interval : scope.c.intervals) {
                int start = (Integer) interval[0];
                int count = (Integer) interval[1];
                t.g_2 items = (t.g_2) interval[2];
                for (int i = 0; i < count; i++) {
                    c.U(0x1a2b0002, start + i);
                    Content.invoke(items.item, c, 0, Scope.INSTANCE, i);
                    c.r();
                }
            }
        });
    }

    /** LazyVerticalGrid: single items get (scope, composer, changed), items get the index too. */
    public static void grid(Object modifier, Function1 content, Composer composer) {
        u.g_2 scope = new u.g_2();
        content.invoke(scope);
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        UiNodes.emit(composer, 0x1a2b0003, new LayoutPolicy("LazyVerticalGrid", null, null), modifier, null, () -> {
            for (Object[] interval : scope.intervals.intervals) {
                int start = (Integer) interval[0];
                int count = (Integer) interval[1];
                Object[] items = (Object[]) interval[2];
                boolean single = (Boolean) items[3];
                for (int i = 0; i < count; i++) {
                    c.U(0x1a2b0004, start + i);
                    if (single) {
                        Content.invoke(items[2], c, 0, Scope.INSTANCE);
                    } else {
                        Content.invoke(items[2], c, 0, Scope.INSTANCE, i);
                    }
                    c.r();
                }
            }
        });
    }

    /** HorizontalPager: the current page, composed with (scope, page, composer, changed). */
    public static void pager(Object modifier, w.d_2 state, Object pageContent, Composer composer) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        int page = state.j();
        UiNodes.emit(composer, 0x1a2b0005, new LayoutPolicy("HorizontalPager", null, null), modifier, null, () -> {
            c.U(0x1a2b0006, page);
            Content.invoke(pageContent, c, 0, Scope.INSTANCE, page);
            c.r();
        });
    }
}
