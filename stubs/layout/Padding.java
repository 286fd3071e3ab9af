/*
 * Stands in for androidx.compose.foundation.layout.PaddingValues under a readable name; s.Y_2 is
 * the implementation.
 */
package layout;

public class Padding extends s.Y_2 {

    public Padding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
