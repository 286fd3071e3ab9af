/*
 * Stands in for androidx.compose.runtime.Composer under its readable name. It is the top of the
 * composer facade: the one facade object (L.ComposerImpl, made by L.p_2.of) is at the same time
 * this class, L.p_2, L.Composer, L.ComposerImpl and the real Composer. This level holds the
 * readable members that the real interface lacks or names otherwise, and the mirrored fields
 * inserting / compoundKeyHash / compositeKeyHash, which L.p_2 refreshes after every call that
 * moves the slot cursor.
 */
package runtime;

public abstract class Composer implements androidx.compose.runtime.Composer {

    /** getInserting() of the real composer, as of the last facade call. */
    public boolean inserting;

    /** getCompoundKeyHash() of the real composer, as of the last facade call. */
    public int compoundKeyHash;

    /** The same value as compoundKeyHash, under the other spelling some files use. */
    public int compositeKeyHash;

    @Override
    public abstract Composer startRestartGroup(int key);

    @Override
    public abstract ScopeUpdate endRestartGroup();

    /** The composer's private end(isNode): closes a node when true, a replace group otherwise. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** Same as end(isNode). */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    /** The current composition-local map, wrapped for the setter of a layout node. */
    public abstract CompositionContext currentCompositionLocalMap();

    public CompositionContext currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionContext getCompositionContext() {
        return currentCompositionLocalMap();
    }
}
