/*
 * Stand-in for kotlin.jvm.functions.Function1 under an invented name: implementing classes write
 * invoke(x) and are real Function1s. Code that holds, casts or calls a function uses
 * kotlin.jvm.functions.Function1.
 */
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
