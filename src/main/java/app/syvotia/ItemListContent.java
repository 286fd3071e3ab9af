/*
 * Renders an ArrayList through BookPageControls.pageMenu (id 0) or tipSectionList (any other id).
 * It passes the composer and $$changed with bit 0 set, and only checks the Integer argument for
 * null.
 */
package app.syvotia;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final ArrayList $items;
    public final int $r8$classId;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                BookPageControls.pageMenu(this.$items, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                BookPageControls.tipSectionList(this.$items, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in the order list, $$changed, then case id.
     */
    public ItemListContent(ArrayList list, int i, int i2) {
        this.$r8$classId = i2;
        this.$items = list;
        this.$$changed = i;
    }
}
