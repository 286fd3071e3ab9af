/*
 * Stands in for androidx.compose.foundation.pager.PageSize under its minified name: how wide a
 * pager's pages are.
 */
package w;

public interface k_2 {
}
