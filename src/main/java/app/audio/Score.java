/*
 * Grade of one drawing against a lesson. matchShape fills coverage (how much of the model was
 * drawn), precision (how much of the drawing lies on the model), the two scales that fitted the
 * drawing onto the model and the points, 0 to 100; adjustScore makes the final Score with the
 * points scaled by smoothness, how clean the lines are (1 when the drawing could not be measured).
 */
package app.audio;

public final class Score {
    public final int points;
    public final float coverage;
    public final float precision;
    public final float strokeWScale;
    public final float strokeHScale;
    public final float smoothness;

    // matchShape's form: smoothness is not measured yet and counts as perfect.
    public Score(float coverage, float precision, float strokeWScale, float strokeHScale, int points) {
        this(points, coverage, precision, strokeWScale, strokeHScale, 1.0F);
    }

    public Score(int points, float coverage, float precision, float strokeWScale, float strokeHScale,
                 float smoothness) {
        this.points = points;
        this.coverage = coverage;
        this.precision = precision;
        this.strokeWScale = strokeWScale;
        this.strokeHScale = strokeHScale;
        this.smoothness = smoothness;
    }
}
