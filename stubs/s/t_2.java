/*
 * Stands in for androidx.compose.foundation.layout.BoxWithConstraintsScope (minified s.t_2), a
 * BoxScope: the largest size the content may take, in dp: b() is maxWidth, a() maxHeight.
 */
package s;

public interface t_2 extends layout.BoxScope {

    /** maxHeight in dp. */
    float a();

    /** maxWidth in dp. */
    float b();
}
