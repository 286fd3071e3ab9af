/*
 * Stands in for androidx.compose.runtime.Composer.Companion under its readable name: the Empty
 * marker that rememberedValue() returns when nothing is remembered yet, under three spellings.
 */
package runtime;

public final class ComposerCompanion {

    public static final EmptyMarker empty = EmptyMarker.EMPTY;

    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    public static final EmptyMarker Empty = EmptyMarker.EMPTY;

    private ComposerCompanion() {
    }
}
