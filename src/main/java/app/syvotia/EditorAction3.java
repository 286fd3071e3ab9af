/*
 * A no-argument action bound to one FlipbookEditor and one int, where kind picks the editor
 * operation the int feeds. The operations are removing a saved color, the fill gap, frame moves,
 * frame deletion and setting the background. The two-argument constructor always makes kind 2,
 * which returns a Boolean instead of editing; the other kinds come from the three-argument form.
 */
package app.syvotia;

import app.audio.Document;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class EditorAction3 implements N1.a {
    public final int kind;
    public final int value;
    public final FlipbookEditor editor;

    public EditorAction3(int value, FlipbookEditor editor) {
        this.kind = 2;
        this.value = value;
        this.editor = editor;
    }

    public EditorAction3(FlipbookEditor editor, int value, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Integer color = value;
                FlipbookEditor editor = this.editor;
                V.u_2 myColors = editor.myColors;
                myColors.remove(color);
                // Stores the color list as it stands after the removal, with "," as the separator
                // argument, under the key my_colors in the syvotia preferences. apply() writes
                // in the background.
                w0.B_2.b(editor.appContext, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .putString("my_colors", CollectionsKt.joinToString(myColors, ",", "", "", -1, "...", (Function1) new X1.q_2(14)))
                        .apply();
                return Unit.INSTANCE;
            }
            case 1: {
                FlipbookEditor editor = this.editor;
                // onSelect (the fill gap) receives the int before the tool settings are saved, so
                // the new gap is stored.
                editor.onSelect.i(value);
                editor.saveToolSettings();
                return Unit.INSTANCE;
            }
            case 2:
                // Returns a Boolean rather than Unit.INSTANCE. For example, a stored value of 3
                // while renderGeneration is 4 gives true, and equal numbers give false.
                return value != editor.renderGeneration;
            case 3:
                editor.selectFrame(value);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 pass the same layer index with a step of -1 or +1.
                editor.moveFrame(value, -1);
                return Unit.INSTANCE;
            case 5:
                editor.moveFrame(value, 1);
                return Unit.INSTANCE;
            case 6:
                editor.deleteFrame(value);
                return Unit.INSTANCE;
            case 7:
                editor.selectLayer(value);
                return Unit.INSTANCE;
            case 8: {
                FlipbookEditor editor = this.editor;
                Document document = editor.document;
                // Setting a background also turns drawBackground on. The redraw revision, the edit
                // count and the autosave schedule are then updated in that order.
                document.background = value;
                document.drawBackground = true;
                editor.bumpRedrawRevision();
                editor.bumpEditCount();
                editor.scheduleAutosave();
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 to 8 behaves like kind 7.
                editor.selectLayer(value);
                return Unit.INSTANCE;
        }
    }
}
