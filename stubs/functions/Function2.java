/*
 * Stand-in for kotlin.jvm.functions.Function2 under an invented name: implementing classes write
 * invoke(a, b) and are real Function2s. Code that holds, casts or calls a function uses
 * kotlin.jvm.functions.Function2.
 */
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2 {
}
