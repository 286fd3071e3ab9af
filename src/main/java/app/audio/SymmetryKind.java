/*
 * Symmetry modes of the drawing aid: mirror across a vertical axis (V), across a horizontal axis
 * (H), both at once (V_AND_H), or RADIAL copies around the centre (kaleidoscope).
 */
package app.audio;

public enum SymmetryKind {
    V("Vertical mirror", "Miroir vertical"),
    H("Horizontal mirror", "Miroir horizontal"),
    V_AND_H("Both mirrors", "Deux miroirs"),
    RADIAL("Kaleidoscope", "Kal\u00e9idoscope");

    private final String en;
    private final String fr;

    SymmetryKind(String en, String fr) {
        this.en = en;
        this.fr = fr;
    }

    public String labelEn() {
        return en;
    }

    public String labelFr() {
        return fr;
    }
}
