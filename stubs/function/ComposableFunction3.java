/*
 * Stand-in for kotlin.jvm.functions.Function3 (a composable lambda) under an invented name:
 * implementing classes write invoke(a, b, c) and are real Function3s.
 */
package function;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}
