/*
 * Holds the app's palette as long color values, each computed once by e0.L_2.d from a fixed number
 * when the class initializes. The class is abstract and has only static members, so it is never
 * instantiated; the three getters return the stored fields.
 */
package app.syvotia;

/**
 * Abstract, so it cannot be instantiated; all access goes through the static fields and getters.
 */
public abstract class PaintColors {

    /**
     * Every constant is converted once during class initialization and then shared by all readers.
     */
    public static final long nearBlack = e0.L_2.d(4279110422L);
    public static final long deepPlum = e0.L_2.d(4279504671L);
    public static final long darkPlum = e0.L_2.d(4279964713L);
    public static final long plum = e0.L_2.d(4280556088L);
    public static final long darkViolet = e0.L_2.d(4281212745L);
    public static final long duskViolet = e0.L_2.d(4281279560L);
    public static final long violet = e0.L_2.d(4283053938L);
    public static final long purple = e0.L_2.d(4287710975L);
    public static final long lightPurple = e0.L_2.d(4290022655L);
    public static final long royalPurple = e0.L_2.d(4284168862L);
    public static final long cyan = e0.L_2.d(4285519615L);
    public static final long gold = e0.L_2.d(4293440312L);
    public static final long red = e0.L_2.d(4294924882L);
    public static final long green = e0.L_2.d(4284409504L);
    public static final long offWhite = e0.L_2.d(4293453552L);
    public static final long lavenderGray = e0.L_2.d(4291413208L);
    public static final long mutedLavender = e0.L_2.d(4287464870L);
    public static final long charcoal = e0.L_2.d(4282005058L);

    /**
     * The getters return the same stored values as the public fields; no copy or recomputation
     * takes place.
     */
    public static long getNearBlack() {
        return nearBlack;
    }

    public static long getCharcoal() {
        return charcoal;
    }

    public static long getLightPurple() {
        return lightPurple;
    }

}
