/*
 * The sixteen tools of the drawing editor. Their order is fixed: the icon, label and id switches
 * and the tool panels read ordinal() (0 PENCIL ... 15 EFFECT), so a new tool goes at the end.
 * The first seven lay down or remove paint along a stroke and carry brush presets (BrushPreset.tool,
 * BrushPresets.listByTool); drawingTools lists them in that order for the tool row, which adds the
 * other tools after them.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Tool2 {
    PENCIL,
    INK,
    MARKER,
    BRUSH,
    AIRBRUSH,
    PATTERN,
    ERASER,
    FILL,
    EYEDROPPER,
    SELECT,
    TRANSFORM,
    PANEL,
    TEXT,
    TONE,
    GRADIENT,
    EFFECT;

    public static final EnumEntries<Tool2> entries = EnumEntriesKt.enumEntries(values());
    public static final ArrayList<Tool2> drawingTools =
            new ArrayList<>(Arrays.asList(PENCIL, INK, MARKER, BRUSH, AIRBRUSH, PATTERN, ERASER));
}
