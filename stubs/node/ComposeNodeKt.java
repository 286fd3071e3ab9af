/*
 * Stands in for the ComposeUiNode.Companion object under a readable name (see w0.k_2).
 */
package node;

public final class ComposeNodeKt {

    public static final w0.k_2 companion = w0.k_2.c;

    public static final w0.k_2 Companion = w0.k_2.c;

    private ComposeNodeKt() {
    }
}
