/*
 * Stands in for androidx.compose.ui.unit.Density under the readable (mis)name the files read
 * LocalDensity as: roundToPx and toPx of a dp value.
 */
package units;

public interface ViewConfigurations {

    float getDensity();

    default int roundToPx(int dp) {
        return Math.round(dp * getDensity());
    }

    default float toPx(int dp) {
        return dp * getDensity();
    }
}
