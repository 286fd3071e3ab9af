/*
 * Compares numbers by one 5-bit field of their int values, delegating the comparison to
 * Intrinsics.compare.
 */
package app.audio;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Orders packed values by one 5-bit field: k = 0 uses bits 10-14, 1 bits 5-9, 2 bits 0-4.
public final class BitFieldComparator implements Comparator<Number> {
    public final int k;

    public BitFieldComparator(int j) { k = j; }

    @Override public int compare(Number a, Number b) {
        // For k = 1, the value 0x1234 is shifted right by 5 and masked with 31, giving 17.
        return Intrinsics.compare(a.intValue() >> (10 - k * 5) & 31, b.intValue() >> (10 - k * 5) & 31);
    }
}
