/*
 * Preset poses of the mannequin. angles holds, in degrees, the absolute direction of each of the
 * fifteen bones, indexed by child joint minus one (Mannequin.parentIndices): 0 torso, 1 neck,
 * 2 head, 3 and 6 shoulders, 4 and 7 upper arms, 5 and 8 forearms, 9 and 12 hips, 10 and 13 thighs,
 * 11 and 14 shins. Screen y grows downward, so -90 points up and 90 down.
 */
package app.audio;

public enum HandStyle {
    STAND(new float[]{-90f, -90f, -90f, 180f, 100f, 95f, 0f, 80f, 85f, 180f, 92f, 90f, 0f, 88f, 90f});

    public final float[] angles;

    HandStyle(float[] angles) {
        this.angles = angles;
    }
}
