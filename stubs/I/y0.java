/*
 * Stands in for androidx.compose.material3.SliderColors (minified I.y0): the colours a slider
 * was given (not drawn).
 */
package I;

public final class y0 {

    public final long thumb;
    public final long activeTrack;
    public final long inactiveTrack;

    public y0(long thumb, long activeTrack, long inactiveTrack) {
        this.thumb = thumb;
        this.activeTrack = activeTrack;
        this.inactiveTrack = inactiveTrack;
    }
}
