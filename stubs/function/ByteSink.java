/*
 * Stand-in for kotlin.jvm.functions.Function1 (a callback that takes one value) under an invented
 * name: implementing classes write invoke(x) and are real Function1s.
 */
package function;

public interface ByteSink extends kotlin.jvm.functions.Function1 {
}
