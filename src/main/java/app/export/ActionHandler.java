/*
 * Carries out a session or navigation step for the main activity, chosen by the kind passed to the
 * constructor. Each branch checks its argument for null. It then closes sessions before running a
 * continuation, opens a book, exports a document as a PNG, or opens a document in a new editor,
 * using the activity and the shared EditorState. invoke always returns Unit.
 */
package app.export;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.audio.Document;
import app.audio.PageGuides;
import app.book.Book;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Screen;

import android.content.Context;

import com.brararex.syvotia.MainActivity;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ActionHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity host = this.activity;
        switch (this.kind) {
            case 0:
                Function0 then = (Function0) obj;
                Intrinsics.checkNotNullParameter(then, "then");
                FlipbookEditor currentEditor = EditorState.getCurrentEditor();
                if (currentEditor != null) {
                    // Settings are saved before sessions close, so the open editor's state is
                    // stored before the continuation runs.
                    currentEditor.saveAllSettings();
                }
                host.closeAllSessionsThen(then);
                return unit;
            case 1:
                Book b = (Book) obj;
                Intrinsics.checkNotNullParameter(b, "b");
                host.getClass();
                // Sessions are closed before the book is set as the drawing session.
                MainActivity.closeAllSessions();
                EditorState.drawingSession.setValue(b);
                // The shared stepIndex is incremented before the panel switches to the book
                // screen.
                EditorState.setStepIndex(EditorState.stepIndex.getIntValue() + 1);
                EditorState.setPanelMode(Screen.BOOK);
                return unit;
            case 2:
                Document doc = (Document) obj;
                Intrinsics.checkNotNullParameter(doc, "doc");
                host.exportDocument(doc);
                return unit;
            case 3:
                Book b2 = (Book) obj;
                Intrinsics.checkNotNullParameter(b2, "b");
                PageGuides pageGuides = b2.guides;
                host.getClass();
                // The flag is true only when the book has guides with a positive bleed. A book
                // without guides counts as bleed 0 and gives false.
                host.closeAllSessionsThen(new PanelRenderTask(host, b2, (pageGuides != null ? pageGuides.bleed : 0) > 0, 0));
                return unit;
            default:
                Document doc2 = (Document) obj;
                Intrinsics.checkNotNullParameter(doc2, "doc");
                Object companion = FlipbookEditor.INSTANCE;
                Context applicationContext = host.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The new editor is built from the application context, not the activity, and is
                // made current before the panel switches to the editor screen.
                EditorState.setCurrentEditor(new FlipbookEditor(applicationContext, doc2, null, false, 12));
                EditorState.setPanelMode(Screen.EDITOR);
                return unit;
        }
    }
}
