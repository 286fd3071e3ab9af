/*
 * Stands in for the pager's bring-into-view spec under its minified name: the pager state and the
 * overscroll effect it takes into account.
 */
package w;

public final class m_2 {
    public final Object state;
    public final p.e_2 overscroll;

    public m_2(Object state, p.e_2 overscroll) {
        this.state = state;
        this.overscroll = overscroll;
    }
}
