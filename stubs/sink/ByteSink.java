/*
 * Stand-in for kotlin.jvm.functions.Function1 (a callback that takes one value) under an invented
 * name.
 */
package sink;

public interface ByteSink extends kotlin.jvm.functions.Function1 {
}
