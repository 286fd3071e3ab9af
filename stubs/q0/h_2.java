/*
 * Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler (minified q0.h_2): a
 * pointer block, as a Function2 of the PointerInputScope and the continuation.
 */
package q0;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
