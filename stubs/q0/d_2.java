/*
 * Stands in for androidx.compose.ui.input.pointer.HistoricalChange under its minified name: a
 * pointer position c (packed offset, x high, y low) at time a.
 */
package q0;

public final class d_2 {
    public final long a;
    public final long c;

    public d_2(long uptimeMillis, long position) {
        this.a = uptimeMillis;
        this.c = position;
    }
}
