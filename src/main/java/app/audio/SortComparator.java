/*
 * A Comparator whose key picks what is compared: key 0 passes the Double first values of two Pairs
 * to y_2.i, and any other key passes two File names.
 */
package app.audio;

import kotlin.Pair;
import B1.y_2;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int key;

    public SortComparator(int key) {
        this.key = key;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.key) {
            case 0:
                return y_2.i((Double) ((Pair) obj).getFirst(), (Double) ((Pair) obj2).getFirst());
            default:
                return y_2.i(((File) obj).getName(), ((File) obj2).getName());
        }
    }
}
