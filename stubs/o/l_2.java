/*
 * Stands in for the state of an asynchronously loaded image (loading, success, error) under a
 * minified name; o.k_2 is the success state.
 */
package o;

public abstract class l_2 {
}
