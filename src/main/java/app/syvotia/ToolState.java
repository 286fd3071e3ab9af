/*
 * Fourteen constants; ordinal() follows declaration order, so reordering changes every later
 * ordinal.
 */
package app.syvotia;

public enum ToolState {
    IDLE,
    DRAW,
    GESTURE,
    FINGER_WAIT,
    IGNORE,
    PICK,
    SELECT,
    XFORM,
    PANEL,
    TEXT,
    GRAD,
    SYM,
    RULER,
    MANNEQUIN
}
