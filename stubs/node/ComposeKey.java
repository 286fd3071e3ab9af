/*
 * Stands in for a ComposeUiNode setter under the name node.ComposeKey (see w0.h_2).
 */
package node;

public interface ComposeKey extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
