/*
 * Stand-in for kotlin.jvm.functions.Function2 under an invented name. Code that holds or calls such
 * a function uses kotlin.jvm.functions.Function2.
 */
package functions;

public interface PairFunction extends kotlin.jvm.functions.Function2 {
}
