/*
 * Builds static int tables indexed by an enum constant's position, where each listed position
 * holds a small case number starting at 1. Unlisted positions keep 0. Each write sits in its own
 * try block catching NoSuchFieldError, so filling goes on past any entry that raises it. A write
 * past the array length throws ArrayIndexOutOfBoundsException, which is not caught, so the
 * initializer relies on each enum having enough constants.
 */
package app.syvotia;

import app.audio.BlendMode;
import app.audio.RulerKind;
import app.audio.SymmetryKind;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$audio$CanvasMode;
    public static final int[] $SwitchMap$app$syvotia$ToolType;

    static {
        // Only position 2 gets a case (1). Every other BlendMode position stays 0.
        int[] canvasModes = new int[BlendMode.values().length];
        try {
            canvasModes[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$audio$CanvasMode = canvasModes;
        // Fourteen positions get cases 1 to 14 in a non-sequential order. For example, position 7
        // gets 11 and position 0 gets 4, so ToolKind needs at least 14 constants.
        int[] toolTypes = new int[ToolKind.values().length];
        try {
            toolTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[7] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            toolTypes[13] = 14;
        } catch (NoSuchFieldError e) {}
        // Positions 2, 0 and 1 get cases 1, 2 and 3 in that order. RulerKind needs at least three
        // constants.
        int[] rulerShapes = new int[RulerKind.values().length];
        try {
            rulerShapes[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RulerKind shape = RulerKind.ELLIPSE;
            rulerShapes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RulerKind shape = RulerKind.ELLIPSE;
            rulerShapes[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$syvotia$ToolType = toolTypes;
        // Positions 0 to 3 map to cases 1 to 4, so SymmetryKind needs at least four constants.
        int[] axes = new int[SymmetryKind.values().length];
        try {
            axes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SymmetryKind axis = SymmetryKind.V;
            axes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SymmetryKind axis = SymmetryKind.V;
            axes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SymmetryKind axis = SymmetryKind.V;
            axes[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
