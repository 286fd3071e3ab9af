/*
 * A single click-callback class whose behaviour is chosen by id. Cases 0 and 2 read a float from
 * stateHolder, while the others use it as a Boolean flag.
 */
package app.syvotia;

import kotlin.Unit;

/** Panel and layer actions of the flipbook editor, chosen by {@link #id}: the panel gap and thickness from the
 * slider state, panel add, layer clear/delete, and the stroke/transform flush before showing a dialog. */
public final class ProjectActions implements N1.a {
    /** Which of the panel/project actions this instance implements. */
    public final int id;
    public final FlipbookEditor viewModel;
    public final L.c0_2 stateHolder;

    public ProjectActions(FlipbookEditor flipbookEditor, L.c0_2 mutableState, int i) {
        this.id = i;
        this.viewModel = flipbookEditor;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0: {
                // The slider value is written to panelGap before refreshPanel runs, so the refresh
                // sees the new gap; case 2 does the same with panelThickness.
                float gap = ((Number) this.stateHolder.getValue()).floatValue();
                FlipbookEditor flipbookEditor = this.viewModel;
                Float value = gap;
                flipbookEditor.panelGap.setValue(value);
                flipbookEditor.refreshPanel();
                return Unit.INSTANCE;
            }
            case 1: {
                // The flag is cleared even when no panel is added; addPanel runs only while
                // getActivePanel() is non-null.
                this.stateHolder.setValue(Boolean.FALSE);
                FlipbookEditor fe = this.viewModel;
                if (fe.getActivePanel() != null) {
                    fe.addPanel(null, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                float thickness = ((Number) this.stateHolder.getValue()).floatValue();
                FlipbookEditor flipbookEditor2 = this.viewModel;
                Float value = thickness;
                flipbookEditor2.panelThickness.setValue(value);
                flipbookEditor2.refreshPanel();
                return Unit.INSTANCE;
            }
            case 3: {
                FlipbookEditor flipbookEditor3 = this.viewModel;
                // The stroke is committed and then the transform flushed, and only after both is
                // the flag raised.
                flipbookEditor3.commitStroke();
                flipbookEditor3.flushTransform();
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4:
                // Clears first, then hides the flag; the default case hides first, then deletes.
                this.viewModel.clearLayer();
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.flushTransform();
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Every id outside 0–5 lands here and deletes the layer.
            default:
                this.stateHolder.setValue(Boolean.FALSE);
                this.viewModel.deleteLayer();
                return Unit.INSTANCE;
        }
    }
}
