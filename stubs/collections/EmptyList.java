/*
 * Stand-in for kotlin.collections.EmptyList under an invented name: INSTANCE is the library's one
 * empty list object.
 */
package collections;

public final class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
