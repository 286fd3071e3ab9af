/*
 * Stand-in for kotlin.jvm.functions.Function4 under an invented name.
 */
package function;

public interface Function4 extends kotlin.jvm.functions.Function4 {
}
