/*
 * Stands in for androidx.compose.runtime.MutableState under the name L.MutableState (see L.c0_2).
 */
package L;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
