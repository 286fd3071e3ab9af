/*
 * The Applier the real Composition uses to build the stand-in tree: nodes are inserted top-down
 * into the current node's children; after each batch of changes the host attaches the Android
 * views of AndroidView nodes.
 */
package composeview;

import androidx.compose.runtime.AbstractApplier;

public final class UiApplier extends AbstractApplier<UiNode> {

    private final ComposeHostView host;

    public UiApplier(UiNode root, ComposeHostView host) {
        super(root);
        this.host = host;
    }

    @Override
    public void insertTopDown(int index, UiNode instance) {
        instance.parent = getCurrent();
        getCurrent().children.add(index, instance);
    }

    @Override
    public void insertBottomUp(int index, UiNode instance) {
        // Nodes are inserted top-down.
    }

    @Override
    public void remove(int index, int count) {
        for (int i = index; i < index + count; i++) {
            getCurrent().children.get(i).parent = null;
        }
        remove(getCurrent().children, index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }

    @Override
    public void onEndChanges() {
        host.treeChanged();
    }
}
