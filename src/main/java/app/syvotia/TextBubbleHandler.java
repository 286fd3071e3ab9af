/*
 * Routes one callback into two shared states, chosen by kind. Kinds 0 and 1 store the incoming
 * string in textState and clear editorState. Any other kind takes a Context and builds a
 * StylusCanvasView whose StateSetter4 of kind 15 writes StylusInfo values into textState; it then
 * stores that view in editorState and returns it.
 */
package app.syvotia;

import android.content.Context;

import kotlin.Unit;
import L.MutableState;
import N1.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextBubbleHandler implements Function1 {
    public final int kind;
    public final MutableState textState;
    public final MutableState editorState;

    public TextBubbleHandler(MutableState textState, MutableState editorState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.editorState = editorState;
    }

    @Override
    public final Object i(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final MutableState editorState = this.editorState;
        final MutableState textState = this.textState;
        // Every branch except the default returns Unit; only the default replaces it with the new
        // view.
        Object result = unit;
        switch (this.kind) {
            case 0:
                String nt = (String) obj;
                Intrinsics.checkNotNullParameter(nt, "it");
                textState.setValue(nt);
                editorState.setValue(null);
                break;
            case 1:
                String nt2 = (String) obj;
                Intrinsics.checkNotNullParameter(nt2, "it");
                textState.setValue(nt2);
                editorState.setValue(null);
                break;
            default:
                Context c = (Context) obj;
                Intrinsics.checkNotNullParameter(c, "c");
                // The created view is both stored and returned
                result = new StylusCanvasView(c, new StateSetter4(15, textState));
                editorState.setValue(result);
                break;
        }
        return result;
    }
}
