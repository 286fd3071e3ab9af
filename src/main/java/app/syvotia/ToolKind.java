/*
 * The panels beside the canvas, in their fixed order: 0 the tool and its brush, 1 the colours, 2
 * the layers. The panel switches read ordinal(), PanelLayoutStore keeps each one's visibility and
 * folding under its name, and the tab labels are nameEn and nameFr.
 */
package app.syvotia;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolKind {
    TOOL("Tool", "Outil"),
    COLOR("Colours", "Couleurs"),
    LAYERS("Layers", "Calques");

    public static final EnumEntries<ToolKind> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final List<ToolKind> ALL = ENTRIES;

    public final String nameEn;
    public final String nameFr;

    ToolKind(String nameEn, String nameFr) {
        this.nameEn = nameEn;
        this.nameFr = nameFr;
    }
}
