/*
 * Stand-in for kotlin.jvm.functions.Function0 under an invented name: implementing classes write
 * invoke() and are real Function0s. Code that holds, casts or calls a function uses
 * kotlin.jvm.functions.Function0.
 */
package app.functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
