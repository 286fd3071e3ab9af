/*
 * Stand-in for kotlin.random.RandomKt under an invented name: create is Random(seed), the real
 * seeded kotlin.random.Random.
 */
package rand;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class RandomFactory {
    private RandomFactory() {
    }

    public static Random create(int seed) {
        return RandomKt.Random(seed);
    }
}
