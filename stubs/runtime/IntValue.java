/*
 * Stands in for androidx.compose.runtime.MutableIntState under the name runtime.IntValue; L.g0_2
 * is the implementation.
 */
package runtime;

public interface IntValue {

    int getIntValue();

    void setIntValue(int value);
}
