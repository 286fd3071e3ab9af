/*
 * Stands in for androidx.compose.runtime.MutableState under the name runtime.MutableState. States are made
 * as L.j0_2, which is one of these (see L.c0_2).
 */
package runtime;

public interface MutableState extends runtime.ReadableState, androidx.compose.runtime.MutableState {
}
