/*
 * Stands in for the content modifier an asynchronously loaded image is drawn with (a parameter
 * type under a minified name).
 */
package A;

public interface c0_2 {
}
