/*
 * Stands in for ComposeUiNode.Constructor's type (minified w0.i_2): the node factory the composer
 * calls when it inserts a node. composeview.UiNodes.Factory is the implementation.
 */
package w0;

public interface i_2 extends kotlin.jvm.functions.Function0<Object> {
}
