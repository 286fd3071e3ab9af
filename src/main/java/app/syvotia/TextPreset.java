/*
 * Holds an immutable preset of two strings, en and fr, a BubbleStyle2 style, a BubbleStyle font,
 * and two floats, sizeK and angle. Equality, hashing and text output all work over all six fields.
 */
package app.syvotia;

import app.audio.BubbleStyle;
import app.audio.BubbleStyle2;
import kotlin.jvm.internal.Intrinsics;

public final class TextPreset {
    public final float angle;
    public final String en;
    public final BubbleStyle font;
    public final String fr;
    public final float sizeK;
    public final BubbleStyle2 style;

    public TextPreset(String str, String str2, BubbleStyle2 bubbleStyle2, BubbleStyle bubbleStyle, float f, float f2) {
        this.en = str;
        this.fr = str2;
        this.style = bubbleStyle2;
        this.font = bubbleStyle;
        this.sizeK = f;
        this.angle = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPreset)) {
            return false;
        }
        TextPreset textPreset = (TextPreset) obj;
        // style and font are compared by identity, while the floats use Float.compare, so two NaN
        // angles count as equal but 0.0f and -0.0f do not.
        return Intrinsics.areEqual(this.en, textPreset.en) && Intrinsics.areEqual(this.fr, textPreset.fr) && this.style == textPreset.style && this.font == textPreset.font && Float.compare(this.sizeK, textPreset.sizeK) == 0 && Float.compare(this.angle, textPreset.angle) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from en and folds in fr, style, font, sizeK and angle, matching the
        // fields equals checks; en, style and font are dereferenced directly, so a null in any of
        // them throws here.
        return Float.hashCode(this.angle) + A.g0_2.b(this.sizeK, (this.font.hashCode() + ((this.style.hashCode() + A.g0_2.d(this.en.hashCode() * 31, 31, this.fr)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TextPreset(en=" + this.en + ", fr=" + this.fr + ", style=" + this.style + ", font=" + this.font + ", sizeK=" + this.sizeK + ", angle=" + this.angle + ")";
    }
}
