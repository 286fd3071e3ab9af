/*
 * Body proportions of the mannequin, every length in units (Mannequin.unit). The skeleton hangs
 * from the pelvis: torso up to the shoulders' line, neck, then head; shoulders and hips are offset
 * sideways, then upper arm, forearm, thigh and shin. bottomOffset is the drop from the pelvis to
 * the ankles and footOffset the foot below them, so the figure can be stood on a floor line;
 * heightUnits is the whole height, and proportion the height in heads, which keeps the figure's
 * height when the body type changes. CHIBI is the short big-headed manga body, MANGA_TEEN a
 * head larger for its height than ADULT's and HERO a smaller one on longer legs; the standing
 * height over the proportion is about the same for all. Each has its English and French name.
 */
package app.audio;

public enum BodyType {
    ADULT("Adult", "Adulte", 2.6f, 0.55f, 0.95f, 1.45f, 1.3f, 0.55f, 2.05f, 2.0f, 0.25f, 8.0f, 7.5f),
    CHIBI("Chibi", "Chibi", 1.3f, 0.25f, 0.65f, 0.8f, 0.7f, 0.4f, 0.95f, 0.9f, 0.2f, 4.2f, 4.0f),
    MANGA_TEEN("Manga teen", "Ado manga", 2.1f, 0.4f, 0.8f, 1.15f, 1.05f, 0.5f, 1.55f, 1.51f, 0.22f, 6.4f, 6.0f),
    HERO("Hero", "Héros", 2.9f, 0.6f, 1.1f, 1.6f, 1.45f, 0.6f, 2.42f, 2.375f, 0.28f, 9.05f, 8.5f);

    public final String englishName;
    public final String frenchName;
    public final float torsoLength;
    public final float neckLength;
    public final float shoulderOffset;
    public final float upperArmLength;
    public final float forearmLength;
    public final float hipOffset;
    public final float thighLength;
    public final float shinLength;
    public final float footOffset;
    public final float bottomOffset;
    public final float heightUnits;
    public final float proportion;

    BodyType(String englishName, String frenchName, float torsoLength, float neckLength, float shoulderOffset, float upperArmLength,
             float forearmLength, float hipOffset, float thighLength, float shinLength,
             float footOffset, float heightUnits, float proportion) {
        this.englishName = englishName;
        this.frenchName = frenchName;
        this.torsoLength = torsoLength;
        this.neckLength = neckLength;
        this.shoulderOffset = shoulderOffset;
        this.upperArmLength = upperArmLength;
        this.forearmLength = forearmLength;
        this.hipOffset = hipOffset;
        this.thighLength = thighLength;
        this.shinLength = shinLength;
        this.footOffset = footOffset;
        this.bottomOffset = thighLength + shinLength;
        this.heightUnits = heightUnits;
        this.proportion = proportion;
    }
}
