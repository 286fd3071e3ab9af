/*
 * Stands in for androidx.compose.foundation.lazy.LazyItemScopeImpl (minified t.c_2): the scope of
 * a lazy item, holding the largest width (a) and height (b) the item may fill. The item scope the
 * stand-in gives items (composeview.Scope) is one.
 */
package t;

public class c_2 {

    public L.g0_2 a = new L.g0_2(Integer.MAX_VALUE);
    public L.g0_2 b = new L.g0_2(Integer.MAX_VALUE);
}
