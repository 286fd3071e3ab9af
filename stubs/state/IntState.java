/*
 * Stands in for androidx.compose.runtime.MutableIntState under the name state.IntState; L.g0_2 is
 * the implementation.
 */
package state;

public interface IntState {

    int getIntValue();

    void setIntValue(int value);
}
