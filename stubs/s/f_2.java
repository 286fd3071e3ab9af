/*
 * Stands in for androidx.compose.foundation.layout.Arrangement.Horizontal under the name s.f_2; s.g_2 is the
 * implementation.
 */
package s;

public interface f_2 {
}
