/*
 * Stand-in for kotlin.collections.EmptyList under a minified name: d is the library's one empty
 * list object.
 */
package B1;

import kotlin.collections.EmptyList;

public final class t_2 {
    public static final EmptyList d = EmptyList.INSTANCE;

    private t_2() {
    }
}
