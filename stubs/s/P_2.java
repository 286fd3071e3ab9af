/*
 * Stands in for androidx.compose.foundation.layout.FlowRowScope under the name s.P_2: what the content lambda receives and casts;
 * composeview.Scope is the implementation.
 */
package s;

public interface P_2 {
}
