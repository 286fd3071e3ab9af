/*
 * Mutable width and height pair with no checks on its values.
 */
package app.audio;

public final class Dimensions {
    public int width;
    public int height;
}
