/*
 * Immutable pair of bleed and margin values compared by value, so two instances with equal fields
 * are equal and hash alike.
 */
package app.audio;

public final class PageGuides {
    public final int bleed, margin;

    public PageGuides(int b, int m) { bleed = b; margin = m; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageGuides)) return false;
        PageGuides other = (PageGuides) o;
        return bleed == other.bleed && margin == other.margin;
    }

    @Override
    public int hashCode() {
        // Combines the fields as bleed * 31 + margin, which is consistent with equals.
        return Integer.hashCode(bleed) * 31 + Integer.hashCode(margin);
    }

    @Override
    public String toString() {
        return "PageGuides(bleed=" + bleed + ", margin=" + margin + ")";
    }
}
