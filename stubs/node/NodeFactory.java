/*
 * Stands in for ComposeUiNode.Constructor's type under the name node.NodeFactory (see w0.i_2).
 */
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
