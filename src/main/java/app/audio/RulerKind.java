/*
 * Kinds of drawing ruler, in the order the stroke snapping, the ruler handles and the ruler bar's
 * short labels rely on: a straight LINE, an ELLIPSE, and perspective with one, two or three
 * vanishing points (P1, P2, P3). Each has its full English and French name.
 */
package app.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RulerKind {
    LINE("Straight line", "Ligne droite"),
    ELLIPSE("Ellipse", "Ellipse"),
    P1("Perspective, 1 point", "Perspective \u00e0 1 point"),
    P2("Perspective, 2 points", "Perspective \u00e0 2 points"),
    P3("Perspective, 3 points", "Perspective \u00e0 3 points");

    public static final EnumEntries<RulerKind> entries = EnumEntriesKt.enumEntries(values());

    public final String englishName;
    public final String frenchName;

    RulerKind(String englishName, String frenchName) {
        this.englishName = englishName;
        this.frenchName = frenchName;
    }

    public String labelEn() {
        return englishName;
    }

    public String labelFr() {
        return frenchName;
    }
}
