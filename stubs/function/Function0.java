/*
 * Stand-in for kotlin.jvm.functions.Function0 under an invented name: implementing classes write
 * invoke() and are real Function0s.
 */
package function;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
