/*
 * The sixteen tools of the drawing editor. Their order is fixed: the icon, label and id switches
 * and the tool panels read ordinal() (0 PENCIL ... 15 EFFECT), so a new tool goes at the end.
 * The first seven lay down or remove paint along a stroke and carry brush presets (BrushPreset.tool,
 * BrushPresets.listByTool); drawingTools lists them in that order for the tool row, which adds the
 * other tools after them. Whether a tool is one of those stroke tools is read under two names:
 * showsBrushSize (the canvas hover ring has the brush's size) and active (a lesson's tool chip is
 * lit only while a stroke tool is in hand).
 */
package app.audio;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Tool2 {
    PENCIL(true),
    INK(true),
    MARKER(true),
    BRUSH(true),
    AIRBRUSH(true),
    PATTERN(true),
    ERASER(true),
    FILL(false),
    EYEDROPPER(false),
    SELECT(false),
    TRANSFORM(false),
    PANEL(false),
    TEXT(false),
    TONE(false),
    GRADIENT(false),
    EFFECT(false);

    public final boolean showsBrushSize;
    public final boolean active;

    Tool2(boolean strokeTool) {
        this.showsBrushSize = strokeTool;
        this.active = strokeTool;
    }

    public static final EnumEntries<Tool2> entries = EnumEntriesKt.enumEntries(values());
    public static final ArrayList<Tool2> drawingTools =
            new ArrayList<>(Arrays.asList(PENCIL, INK, MARKER, BRUSH, AIRBRUSH, PATTERN, ERASER));
}
