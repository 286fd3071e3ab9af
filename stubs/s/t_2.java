/*
 * Stands in for androidx.compose.foundation.layout.BoxWithConstraintsScope (minified s.t_2): the
 * largest size the content may take, in dp: b() is maxWidth, a() maxHeight.
 */
package s;

public interface t_2 {

    /** maxHeight in dp. */
    float a();

    /** maxWidth in dp. */
    float b();
}
