/*
 * Stands in for androidx.compose.foundation.layout.PaddingValues (minified s.Y_2): start, top,
 * end and bottom in dp. layout.Padding is the readable name.
 */
package s;

import java.util.Arrays;

public class Y_2 {

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Y_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Y_2 && Arrays.equals(new float[]{start, top, end, bottom},
                new float[]{((Y_2) other).start, ((Y_2) other).top, ((Y_2) other).end, ((Y_2) other).bottom});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new float[]{start, top, end, bottom});
    }
}
