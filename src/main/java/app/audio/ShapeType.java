/*
 * Fixed set of eight shape kinds, in ordinal order from LINE through CURVE.
 */
package app.audio;

/** Vector-shape primitives */
public enum ShapeType {
    LINE,
    CIRCLE,
    ELLIPSE,
    TRIANGLE,
    RECTANGLE,
    QUAD,
    POLYLINE,
    CURVE
}
