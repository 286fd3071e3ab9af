/*
 * Maps an integer kind to one operation on the captured FlipbookEditor. Most kinds forward to a
 * single editor method. A few change editor state directly: they rotate or reset the floating
 * transform of the current move session, erase the selection mask, clear the document filter, or
 * step the symmetry count. Several kinds repeat one operation, such as 0 and 23, 3 and 11, 4 and
 * 10, 6 and 20, 16 and 21, and 17 and 22. Every path returns Unit.INSTANCE.
 */
package app.syvotia;

import android.graphics.Rect;

import app.audio.AlphaMask;
import app.audio.BitmapTransform;
import app.audio.FilterSettings;
import kotlin.Unit;

/**
 * Editor actions that dispatch to methods of the same editor, chosen by kind.
 */
public final class EditorAction implements N1.a {
    public final int kind;
    public final FlipbookEditor editor;

    public EditorAction(int kind, FlipbookEditor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                editor.flipSelection(true);
                return Unit.INSTANCE;
            case 1:
                editor.flipSelection(false);
                return Unit.INSTANCE;
            case 2:
                // Adds a quarter turn and wraps with %, so 270 + 90 = 360 becomes 0. A null
                // session makes this a no-op, and bumpSelectionRevision runs only after the
                // rotation changes.
                MoveSession moveSession = editor.getTransformSession();
                if (moveSession != null) {
                    BitmapTransform bitmapTransform = moveSession.floating;
                    bitmapTransform.rotation = (bitmapTransform.rotation + 90.0f) % 360.0f;
                    editor.bumpSelectionRevision();
                }
                return Unit.INSTANCE;
            case 3:
                editor.applyTransform();
                return Unit.INSTANCE;
            case 4:
                editor.flushTransform();
                return Unit.INSTANCE;
            case 5:
                // The mask bitmap is erased to 0 and invalidated before clearSelection. Kind 19
                // repeats these steps exactly.
                AlphaMask mask = editor.selection;
                mask.bitmap.eraseColor(0);
                mask.invalidate();
                editor.clearSelection();
                return Unit.INSTANCE;
            case 6:
                editor.invertSelection();
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 write wandAll before calling saveSelectionSettings, while kind 9
                // saves without writing it.
                editor.wandAll.setValue(Boolean.TRUE);
                editor.saveSelectionSettings();
                return Unit.INSTANCE;
            case 8:
                editor.wandAll.setValue(Boolean.FALSE);
                editor.saveSelectionSettings();
                return Unit.INSTANCE;
            case 9:
                editor.saveSelectionSettings();
                return Unit.INSTANCE;
            case 10:
                editor.flushTransform();
                return Unit.INSTANCE;
            case 11:
                editor.applyTransform();
                return Unit.INSTANCE;
            case 12:
                editor.copySelection();
                return Unit.INSTANCE;
            case 13:
                editor.deleteSelection();
                return Unit.INSTANCE;
            case 14:
                editor.pasteFromClipboard();
                return Unit.INSTANCE;
            case 15:
                editor.startMove();
                return Unit.INSTANCE;
            case 16:
                editor.fillSelection();
                return Unit.INSTANCE;
            case 17:
                editor.cutSelection();
                return Unit.INSTANCE;
            case 18:
                AlphaMask mask2 = editor.selection;
                // Same steps as kinds 5 and 19, except the bitmap is erased to -16777216 instead
                // of 0.
                mask2.bitmap.eraseColor(-16777216);
                mask2.invalidate();
                editor.clearSelection();
                return Unit.INSTANCE;
            case 19:
                AlphaMask mask3 = editor.selection;
                mask3.bitmap.eraseColor(0);
                mask3.invalidate();
                editor.clearSelection();
                return Unit.INSTANCE;
            case 20:
                editor.invertSelection();
                return Unit.INSTANCE;
            case 21:
                editor.fillSelection();
                return Unit.INSTANCE;
            case 22:
                editor.cutSelection();
                return Unit.INSTANCE;
            case 23:
                editor.flipSelection(true);
                return Unit.INSTANCE;
            case 24:
                editor.flipSelection(false);
                return Unit.INSTANCE;
            case 25:
                MoveSession moveSession2 = editor.getTransformSession();
                if (moveSession2 != null) {
                    BitmapTransform bitmapTransform2 = moveSession2.floating;
                    bitmapTransform2.rotation = (bitmapTransform2.rotation + 90.0f) % 360.0f;
                    editor.bumpSelectionRevision();
                }
                return Unit.INSTANCE;
            case 26:
                MoveSession moveSession3 = editor.getTransformSession();
                if (moveSession3 != null) {
                    BitmapTransform bitmapTransform3 = moveSession3.floating;
                    // Unlike kinds 2 and 25, this branch also returns early when the floating
                    // transform itself is null.
                    if (bitmapTransform3 == null) {
                        return Unit.INSTANCE;
                    }
                    // Recentres on the bounds and resets scale and rotation. For example, bounds
                    // of (0, 0, 100, 50) give a centre of (50, 25), scale 1 and rotation 0.
                    Rect rect = bitmapTransform3.bounds;
                    bitmapTransform3.centerX = rect.exactCenterX();
                    bitmapTransform3.centerY = rect.exactCenterY();
                    bitmapTransform3.scaleX = 1.0f;
                    bitmapTransform3.scaleY = 1.0f;
                    bitmapTransform3.rotation = 0.0f;
                    editor.bumpSelectionRevision();
                }
                return Unit.INSTANCE;
            case 27:
                // A null filter is skipped, but markSoundChanged runs either way. Otherwise data
                // is set to null and label to "".
                FilterSettings filterSettings = editor.document.sound;
                if (filterSettings != null) {
                    filterSettings.data = null;
                    filterSettings.label = "";
                }
                editor.markSoundChanged();
                return Unit.INSTANCE;
            case 28:
                // The new count comes from S.c_2.w, given h() - 1 and the values 2 and 12, and is
                // written with i before refreshSymmetry. The default branch does the same with h()
                // + 1, so any kind above 28, or below 0, takes that path.
                editor.symmetryCount.i(S.c_2.w(editor.symmetryCount.h() - 1, 2, 12));
                editor.refreshSymmetry();
                return Unit.INSTANCE;
            default:
                editor.symmetryCount.i(S.c_2.w(editor.symmetryCount.h() + 1, 2, 12));
                editor.refreshSymmetry();
                return Unit.INSTANCE;
        }
    }
}
