/*
 * Stands in for ComposeUiNode.Constructor's type under the name node.ComposeFactory (see w0.i_2).
 */
package node;

public interface ComposeFactory extends kotlin.jvm.functions.Function0<Object> {
}
