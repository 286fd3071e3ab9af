/*
 * Stands in for the ComposeUiNode.Companion object (minified w0.k_2); the files only null-check c.
 */
package w0;

public final class k_2 {

    public static final k_2 c = new k_2();

    private k_2() {
    }
}
