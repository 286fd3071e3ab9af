/*
 * A learner's rank: the level from which it is held, its English and French names and its colour
 * as an ARGB value held in a long. ShapeLessons.ranks lists them by ascending level.
 */
package app.audio;

public final class Rank {
    public final int level;
    public final String name;
    public final String nameFr;
    public final long color;

    public Rank(int level, String name, String nameFr, long color) {
        this.level = level;
        this.name = name;
        this.nameFr = nameFr;
        this.color = color;
    }
}
