/*
 * Stands in for the R8 outline of the API 34 calls the canvas makes: w() is the level check R8
 * left behind, j(context) creates the platform MotionPredictor.
 */
package C;

import android.content.Context;
import android.view.MotionPredictor;

public final class r_2 {
    private r_2() {
    }

    public static void w() {
    }

    public static Object j(Context context) {
        return new MotionPredictor(context);
    }
}
