/*
 * Stand-in for kotlin.random.RandomKt under an invented name: seeded is Random(seed), the real
 * seeded kotlin.random.Random.
 */
package randomness;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class Randoms {
    private Randoms() {
    }

    public static Random seeded(int seed) {
        return RandomKt.Random(seed);
    }
}
