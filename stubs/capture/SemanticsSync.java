/*
 * Stands in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager: keeps the
 * content-capture view of a compose view's semantics tree up to date. Each pass compares the tree
 * with the copies stored by the previous pass, records the nodes that appeared, vanished or whose
 * text changed, and stores new copies.
 */
package capture;

import platform.SemanticsView;
import platform.SoundId;
import platform.TintOverlay;

import scatter.ScatterMap;

import semantics.SemanticsNode;

import java.util.ArrayList;

public class SemanticsSync {
    public final SemanticsView view;
    public final ScatterMap nodes = new ScatterMap();
    public TintOverlay previousSnapshot;
    public boolean dirty;
    public boolean enabled;
    /** Ids of the nodes that appeared and vanished, and the texts reported, since the last pass. */
    public final ArrayList<Integer> appeared = new ArrayList<>();
    public final ArrayList<Integer> vanished = new ArrayList<>();
    public final ArrayList<String> texts = new ArrayList<>();

    public SemanticsSync(SemanticsView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The current tree: every node under the root by id. */
    public ScatterMap buildSnapshot() {
        ScatterMap map = new ScatterMap();
        collect(view.getSemanticsOwner().getRootNode(), map);
        return map;
    }

    private static void collect(SemanticsNode node, ScatterMap map) {
        map.put(node.id, new SoundId(node));
        for (SemanticsNode child : node.children) {
            collect(child, map);
        }
    }

    /** Records the children the previous copy had that the node no longer has, then goes down the tree. */
    public void collectRemovals(SemanticsNode node, TintOverlay previous) {
        if (previous == null) {
            return;
        }
        ArrayList<Integer> current = new ArrayList<>();
        for (SemanticsNode child : node.children) {
            current.add(child.id);
        }
        for (Integer id : previous.children) {
            if (!current.contains(id)) {
                vanished.add(id);
            }
        }
        for (SemanticsNode child : node.children) {
            Object copy = nodes.get(child.id);
            if (copy != null) {
                collectRemovals(child, (TintOverlay) copy);
            }
        }
    }

    /** Records the children the previous copy did not have, then goes down the tree. */
    public void collectAdditions(SemanticsNode node, TintOverlay previous) {
        for (SemanticsNode child : node.children) {
            if (previous == null || !previous.children.contains(child.id)) {
                appeared.add(child.id);
            }
            Object copy = nodes.get(child.id);
            collectAdditions(child, copy != null ? (TintOverlay) copy : null);
        }
    }

    /** Reports a node's new text. */
    public void addText(String text, int id) {
        texts.add(id + ": " + text);
    }
}
