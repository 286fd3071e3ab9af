/*
 * What the posing mannequin shows: a whole BODY with its jointed skeleton, or only a HEAD that
 * turns (yaw and pitch). Each has its English and French name.
 */
package app.audio;

public enum HandKind {
    BODY("Body", "Corps"),
    HEAD("Head", "T\u00eate");

    public final String englishName;
    public final String frenchName;

    HandKind(String englishName, String frenchName) {
        this.englishName = englishName;
        this.frenchName = frenchName;
    }
}
