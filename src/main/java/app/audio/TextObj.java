/*
 * Immutable value describing one placed text element: its string, a BubbleStyle2 shape style, a
 * BubbleStyle font, size, color, a center and width, a tail flag, text offsets, a rotation angle
 * and an outline flag. Every field is final, so any change means a new instance, which
 * copy$default builds from an existing one plus a bit mask. equals and hashCode cover all thirteen
 * fields, and isBubble is the only derived query.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class TextObj {
    public final String text;
    public final BubbleStyle2 style;
    public final BubbleStyle font;
    public final float size;
    public final int color;
    public final float centerX;
    public final float centerY;
    public final float width;
    public final boolean tail;
    public final float textX;
    public final float textY;
    public final float angle;
    public final boolean outline;

    // The names the editor reads: the centre (x, y), the point the tail aims at, which is also
    // the handle the user drags (textX, textY), the size, the line width and the tilt.
    public final float x;
    public final float y;
    public final float tailX;
    public final float tailY;
    public final float handleX;
    public final float handleY;
    public final float textSize;
    public final float lineWidth;
    public final float tilt;
    public final boolean hasTail;

    public TextObj(java.lang.String text, BubbleStyle2 style, BubbleStyle font, float size, int color,
                   float centerX, float centerY, float width, boolean tail, float textX, float textY,
                   float angle, boolean outline) {
        super();
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(font, "font");
        // The constructor checks style and font for null but not text, so text is stored as given.
        this.text = text;
        this.style = style;
        this.font = font;
        this.size = size;
        this.color = color;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.tail = tail;
        this.textX = textX;
        this.textY = textY;
        this.angle = angle;
        this.outline = outline;
        this.x = centerX;
        this.y = centerY;
        this.tailX = textX;
        this.tailY = textY;
        this.handleX = textX;
        this.handleY = textY;
        this.textSize = size;
        this.lineWidth = width;
        this.tilt = angle;
        this.hasTail = tail;
    }

    // A bubble with a tail has a handle on the canvas for the tail's tip.
    public final boolean hasHandle() {
        return isBubble();
    }

    /**
     * True only when the tail flag is set and the style is SPEECH, THOUGHT or SHOUT; any other
     * style, or tail false, gives false.
     */
    public final boolean isBubble() {
        return this.tail
                && (this.style == BubbleStyle2.SPEECH
                    || this.style == BubbleStyle2.THOUGHT
                    || this.style == BubbleStyle2.SHOUT);
    }

    /**
     * Compares every field; floats go through Float.compare, so two NaN values count as equal
     * while 0.0 and -0.0 do not, unlike ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextObj)) {
            return false;
        }
        TextObj textObj = (TextObj) other;
        // Intrinsics.areEqual treats two null texts as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.text, textObj.text)) {
            return false;
        }
        if (this.style != textObj.style) {
            return false;
        }
        if (this.font != textObj.font) {
            return false;
        }
        if (Float.compare(this.size, textObj.size) != 0) {
            return false;
        }
        if (this.color != textObj.color) {
            return false;
        }
        if (Float.compare(this.centerX, textObj.centerX) != 0) {
            return false;
        }
        if (Float.compare(this.centerY, textObj.centerY) != 0) {
            return false;
        }
        if (Float.compare(this.width, textObj.width) != 0) {
            return false;
        }
        if (this.tail != textObj.tail) {
            return false;
        }
        if (Float.compare(this.textX, textObj.textX) != 0) {
            return false;
        }
        if (Float.compare(this.textY, textObj.textY) != 0) {
            return false;
        }
        if (Float.compare(this.angle, textObj.angle) != 0) {
            return false;
        }
        return this.outline == textObj.outline;
    }

    /**
     * Folds the fields into one running value in the same order equals compares them, starting
     * from the text hash times 31 and ending by adding the outline hash; each primitive field goes
     * through a helper that receives the running value and 31.
     */
    @Override
    public int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int styleHash = (this.style.hashCode() + textHash) * 31;
        int fontHash = (this.font.hashCode() + styleHash) * 31;
        int sizeHash = A.g0_2.b(this.size, fontHash, 31);
        int colorHash = m.i_2.a(this.color, sizeHash, 31);
        int centerXHash = A.g0_2.b(this.centerX, colorHash, 31);
        int centerYHash = A.g0_2.b(this.centerY, centerXHash, 31);
        int tailHash = A.g0_2.e(A.g0_2.b(this.width, centerYHash, 31), 31, this.tail);
        int textXHash = A.g0_2.b(this.textX, tailHash, 31);
        int textYHash = A.g0_2.b(this.textY, textXHash, 31);
        int angleHash = A.g0_2.b(this.angle, textYHash, 31);
        return Boolean.hashCode(this.outline) + angleHash;
    }

    @Override
    public java.lang.String toString() {
        return "TextObj(text=" + this.text + ", style=" + this.style + ", font=" + this.font + ", size=" + this.size + ", color=" + this.color + ", cx=" + this.centerX + ", cy=" + this.centerY + ", width=" + this.width + ", tail=" + this.tail + ", tx=" + this.textX + ", ty=" + this.textY + ", angle=" + this.angle + ", outline=" + this.outline + ")";
    }

    /**
     * Each bit of mask i3 picks one field in constructor order, from text at 1 to outline at 4096:
     * a set bit keeps the original's field, a clear bit takes the argument. For example mask 4095
     * keeps the first twelve fields and takes only outline from the argument.
     */
    public static TextObj copy$default(TextObj original, String str, BubbleStyle2 bubbleStyle2, BubbleStyle bubbleStyle, float f,
                                        int i, float f2, float f3, float f4, boolean z, float f5, float angle, float f6,
                                        boolean outline, int i3) {
        String v = (i3 & 1) != 0 ? original.text : str;
        BubbleStyle2 bubbleStyle2Style = (i3 & 2) != 0 ? original.style : bubbleStyle2;
        BubbleStyle bubbleStyle2Font = (i3 & 4) != 0 ? original.font : bubbleStyle;
        float fF = (i3 & 8) != 0 ? original.size : f;
        int iColor = (i3 & 16) != 0 ? original.color : i;
        float cx = (i3 & 32) != 0 ? original.centerX : f2;
        float cy = (i3 & 64) != 0 ? original.centerY : f3;
        float fWidth = (i3 & 128) != 0 ? original.width : f4;
        boolean z2 = (i3 & 256) != 0 ? original.tail : z;
        float tx = (i3 & 512) != 0 ? original.textX : f5;
        float ty = (i3 & 1024) != 0 ? original.textY : angle;
        float a = (i3 & 2048) != 0 ? original.angle : f6;
        boolean z3 = (i3 & 4096) != 0 ? original.outline : outline;
        // Null checks run on the chosen values, so a null argument is harmless when its mask bit
        // keeps the original's field, and a null text is rejected here even though the constructor
        // accepts one.
        Intrinsics.checkNotNullParameter(v, "text");
        Intrinsics.checkNotNullParameter(bubbleStyle2Style, "style");
        Intrinsics.checkNotNullParameter(bubbleStyle2Font, "font");
        return new TextObj(v, bubbleStyle2Style, bubbleStyle2Font, fF, iColor, cx, cy, fWidth, z2, tx, ty, a, z3);
    }

    public static TextObj copy(TextObj original, String str, BubbleStyle2 bubbleStyle2, BubbleStyle bubbleStyle, float f,
                               int i, float f2, float f3, float f4, boolean z, float f5, float angle, float f6,
                               boolean outline, int i3) {
        return copy$default(original, str, bubbleStyle2, bubbleStyle, f, i, f2, f3, f4, z, f5, angle, f6, outline, i3);
    }

    public static TextObj copyWith(TextObj original, String str, BubbleStyle2 bubbleStyle2, BubbleStyle bubbleStyle, float f,
                                   int i, float f2, float f3, float f4, boolean z, float f5, float angle, float f6,
                                   boolean outline, int i3) {
        return copy$default(original, str, bubbleStyle2, bubbleStyle, f, i, f2, f3, f4, z, f5, angle, f6, outline, i3);
    }
}
