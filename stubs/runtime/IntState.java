/*
 * Stands in for androidx.compose.runtime.MutableIntState under the name runtime.IntState; L.g0_2
 * is the implementation.
 */
package runtime;

public interface IntState {

    int getIntValue();

    void setIntValue(int value);
}
