/*
 * Preset poses of the mannequin, with their English and French names. angles holds, in degrees,
 * the absolute direction of each of the fifteen bones, indexed by child joint minus one
 * (Mannequin.parentIndices): 0 torso, 1 neck, 2 head, 3 and 6 shoulders, 4 and 7 upper arms, 5 and
 * 8 forearms, 9 and 12 hips, 10 and 13 thighs, 11 and 14 shins. Screen y grows downward, so -90
 * points up and 90 down.
 */
package app.audio;

public enum HandStyle {
    STAND("Standing", "Debout", new float[]{-90f, -90f, -90f, 180f, 100f, 95f, 0f, 80f, 85f, 180f, 92f, 90f, 0f, 88f, 90f}),
    WALK("Walking", "Marche", new float[]{-88f, -88f, -90f, 180f, 75f, 60f, 0f, 115f, 120f, 180f, 70f, 100f, 0f, 110f, 95f}),
    RUN("Running", "Course", new float[]{-75f, -78f, -80f, 180f, 40f, -40f, 0f, 140f, 80f, 180f, 40f, 120f, 0f, 125f, 170f}),
    JUMP("Jump", "Saut", new float[]{-90f, -90f, -90f, 180f, -130f, -110f, 0f, -50f, -70f, 180f, 135f, 45f, 0f, 45f, 135f}),
    SIT("Sitting", "Assis", new float[]{-90f, -90f, -90f, 180f, 100f, 150f, 0f, 80f, 160f, 180f, 175f, 95f, 0f, -175f, 88f}),
    PUNCH("Punch", "Coup de poing", new float[]{-85f, -85f, -88f, 180f, 180f, 180f, 0f, 110f, -110f, 180f, 110f, 95f, 0f, 65f, 85f}),
    WAVE("Waving", "Salut", new float[]{-90f, -90f, -90f, 180f, 100f, 95f, 0f, -20f, -75f, 180f, 92f, 90f, 0f, 88f, 90f});

    public final String englishName;
    public final String frenchName;
    public final float[] angles;

    HandStyle(String englishName, String frenchName, float[] angles) {
        this.englishName = englishName;
        this.frenchName = frenchName;
        this.angles = angles;
    }
}
