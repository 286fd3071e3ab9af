/*
 * Stands in for androidx.compose.foundation.layout.Arrangement.Vertical under the name s.h_2; s.g_2 is the
 * implementation.
 */
package s;

public interface h_2 {
}
