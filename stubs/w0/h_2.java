/*
 * Stands in for a ComposeUiNode setter (minified w0.h_2): a Function2 of node and value that
 * Updater.set schedules. composeview.UiNodes.Setter is the implementation.
 */
package w0;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
