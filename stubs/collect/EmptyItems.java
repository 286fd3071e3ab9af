/*
 * Stand-in for kotlin.collections.EmptyList under an invented name: INSTANCE is the library's one
 * empty list object.
 */
package collect;

import kotlin.collections.EmptyList;

public final class EmptyItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
