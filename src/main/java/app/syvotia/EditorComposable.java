/*
 * Two-argument lambda that calls an editor panel composable again, with the editor and modifier it
 * captured, the composer it receives, and its stored flags. The kind chooses the panel: 0
 * progressLabel, 1 and 2 EditSessionBar, 3 and 4 ShapeSelectionBar, 5 and 6 RulerBar, 7 and 8
 * SelectionActions, 9 and 10 ImageSelectionBar, 13 and 14 mannequinOptions, 15 and 16
 * symmetryOptions, and any other value NoticeBar. Kinds that share a panel act the same. The
 * Integer argument is touched only so that a null fails at once; its value is never used.
 */
package app.syvotia;

import kotlin.Unit;

/** Recomposition lambda that calls an editor panel composable again with its captured editor and modifier. */
public final class EditorComposable implements N1.e_2 {
    /**
     * 11, 12 and any value without a case of its own select NoticeBar.
     */
    public final int kind;
    public final FlipbookEditor editor;
    public final X.q_2 modifier;
    /**
     * Flags from the original call; bit 0 is forced on each time they are passed again.
     */
    public final int changed;

    public EditorComposable(FlipbookEditor editor, X.q_2 modifier, int changed, int i) {
        this.kind = i;
        this.editor = editor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 must be an Integer or this cast throws; only its nullness matters below.
        Integer num = (Integer) obj2;
        int i = this.kind;
        L.p_2 composer = (L.p_2) obj;
        // Pairs such as 1 and 2 call the same panel with the same arguments, so choosing either
        // kind gives the same result.
        switch (i) {
            case 0:
                // intValue here and getClass in other cases both throw NullPointerException for a
                // null argument; the result is discarded.
                num.intValue();
                // Bit 0 is ORed in before L.d_2.X; for example, changed 6 becomes 7 and changed 7
                // stays 7.
                int iX = L.d_2.X(this.changed | 1);
                BookPageControls.progressLabel(this.editor, this.modifier, composer, iX);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int iX2 = L.d_2.X(this.changed | 1);
                // Same re-invocation as kind 2: captured editor and modifier, the received
                // composer, and the adjusted flags.
                EditorOverlays.EditSessionBar(this.editor, this.modifier, composer, iX2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int iX3 = L.d_2.X(this.changed | 1);
                EditorOverlays.EditSessionBar(this.editor, this.modifier, composer, iX3);
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                int iX4 = L.d_2.X(this.changed | 1);
                // Kinds 3 and 4 both call ShapeSelectionBar.
                EditorOverlays.ShapeSelectionBar(this.editor, this.modifier, composer, iX4);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                int iX5 = L.d_2.X(this.changed | 1);
                EditorOverlays.ShapeSelectionBar(this.editor, this.modifier, composer, iX5);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                int iX6 = L.d_2.X(this.changed | 1);
                // Kinds 5 and 6 both call RulerBar.
                TutorialScreensKt.RulerBar(this.editor, this.modifier, composer, iX6);
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                int iX7 = L.d_2.X(this.changed | 1);
                TutorialScreensKt.RulerBar(this.editor, this.modifier, composer, iX7);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int iX8 = L.d_2.X(this.changed | 1);
                // Kinds 7 and 8 both call SelectionActions, 9 and 10 ImageSelectionBar.
                PaintWidgets.SelectionActions(this.editor, this.modifier, composer, iX8);
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                int iX9 = L.d_2.X(this.changed | 1);
                PaintWidgets.SelectionActions(this.editor, this.modifier, composer, iX9);
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                int iX10 = L.d_2.X(this.changed | 1);
                EditorOverlays.ImageSelectionBar(this.editor, this.modifier, composer, iX10);
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                int iX11 = L.d_2.X(this.changed | 1);
                EditorOverlays.ImageSelectionBar(this.editor, this.modifier, composer, iX11);
                return Unit.INSTANCE;
            case 11:
                num.getClass();
                int iX12 = L.d_2.X(this.changed | 1);
                // Kind 11 and every unlisted kind call NoticeBar.
                EditorOverlays.NoticeBar(this.editor, this.modifier, composer, iX12);
                return Unit.INSTANCE;
            case 13:
                num.getClass();
                int iX14 = L.d_2.X(this.changed | 1);
                // Kinds 13 and 14 both call mannequinOptions, 15 and 16 symmetryOptions.
                ToolPanels.mannequinOptions(this.editor, this.modifier, composer, iX14);
                return Unit.INSTANCE;
            case 14:
                num.getClass();
                int iX15 = L.d_2.X(this.changed | 1);
                ToolPanels.mannequinOptions(this.editor, this.modifier, composer, iX15);
                return Unit.INSTANCE;
            case 15:
                num.getClass();
                int iX16 = L.d_2.X(this.changed | 1);
                ToolPanels.symmetryOptions(this.editor, this.modifier, composer, iX16);
                return Unit.INSTANCE;
            case 16:
                num.getClass();
                int iX17 = L.d_2.X(this.changed | 1);
                ToolPanels.symmetryOptions(this.editor, this.modifier, composer, iX17);
                return Unit.INSTANCE;
            case 17:
            case 18:
                num.getClass();
                EditorOverlays.WholePageBar(this.editor, this.modifier, composer, L.d_2.X(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
            case 20:
                num.getClass();
                EditorOverlays.SelectionActionBar(this.editor, this.modifier, composer, L.d_2.X(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                // Reached for kind 12 and any kind without a case, negative ones too.
                int iX13 = L.d_2.X(this.changed | 1);
                EditorOverlays.NoticeBar(this.editor, this.modifier, composer, iX13);
                return Unit.INSTANCE;
        }
    }
}
