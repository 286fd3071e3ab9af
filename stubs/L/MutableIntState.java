/*
 * Stands in for androidx.compose.runtime.MutableIntState under the name L.MutableIntState; L.g0_2
 * is the implementation.
 */
package L;

public interface MutableIntState {

    int getIntValue();

    void setIntValue(int value);
}
