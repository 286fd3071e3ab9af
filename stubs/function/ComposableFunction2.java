/*
 * Stand-in for kotlin.jvm.functions.Function2 (a composable lambda) under an invented name:
 * implementing classes write invoke(a, b) and are real Function2s.
 */
package function;

public interface ComposableFunction2 extends kotlin.jvm.functions.Function2 {
}
