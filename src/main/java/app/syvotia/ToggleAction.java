/*
 * Runs one editor command on a FlipbookEditor, picked by kind, and usually calls onDone
 * afterwards. The two-argument constructor always makes kind 2. Some kinds call onDone first, some
 * call it last, and the toggle kinds call it only when the feature was switched on, so the order
 * inside each case matters.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function0 onDone;
    public final FlipbookEditor canvas;

    public ToggleAction(FlipbookEditor flipbookEditor, Function0 function0, int i) {
        this.kind = i;
        this.canvas = flipbookEditor;
        this.onDone = function0;
    }

    public ToggleAction(Function0 function0, FlipbookEditor flipbookEditor) {
        this.kind = 2;
        this.onDone = function0;
        this.canvas = flipbookEditor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the panel before the callback runs.
                this.canvas.setPanelVisible(true);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 3 do the same thing: playback is stopped and the transform flushed
                // before onDone.
                FlipbookEditor flipbookEditor = this.canvas;
                flipbookEditor.stopPlayback();
                flipbookEditor.flushTransform();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is the only case where onDone runs first, followed by a paint revision
                // bump and a repaint.
                this.onDone.invoke();
                FlipbookEditor flipbookEditor2 = this.canvas;
                flipbookEditor2.bumpPaintRevision();
                flipbookEditor2.repaint.invoke();
                return Unit.INSTANCE;
            case 3:
                FlipbookEditor flipbookEditor3 = this.canvas;
                flipbookEditor3.stopPlayback();
                flipbookEditor3.flushTransform();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 4:
                FlipbookEditor flipbookEditor4 = this.canvas;
                // While animating, playback stops and the panel is hidden with no callback.
                // Otherwise the panel is shown and onDone runs.
                if (flipbookEditor4.isAnimating()) {
                    flipbookEditor4.stopPlayback();
                    flipbookEditor4.setPanelVisible(false);
                } else {
                    flipbookEditor4.setPanelVisible(true);
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                this.canvas.addLayer();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 6:
                this.canvas.duplicateLayer();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 7:
                this.canvas.createFolderFromSelection();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 8:
                FlipbookEditor flipbookEditor5 = this.canvas;
                // Kinds 8, 9 and the default toggle a feature the same way. For example, a null
                // pose turns the mannequin on and calls onDone, and a non-null pose turns it off
                // without the callback.
                boolean z = flipbookEditor5.getPose() == null;
                flipbookEditor5.setMannequin(z);
                if (z) {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                FlipbookEditor flipbookEditor6 = this.canvas;
                boolean z2 = flipbookEditor6.getRuler() == null;
                flipbookEditor6.setRuler(z2);
                if (z2) {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            default:
                // The default covers kind 10 and any other value.
                FlipbookEditor flipbookEditor7 = this.canvas;
                boolean z3 = flipbookEditor7.getSymmetryOverride() == null;
                flipbookEditor7.setSymmetry(z3);
                if (z3) {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
