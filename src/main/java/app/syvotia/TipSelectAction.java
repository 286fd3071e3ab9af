/*
 * Action for choosing a project type. An unavailable type only shows a Coming soon message. An
 * available one fills the form states with the type, its first size preset, that preset's width
 * and height as text, and a manga flag; it swaps the title only when the title still equals a
 * default one.
 */
package app.syvotia;

import kotlin.Unit;
import L.MutableState;
import N1.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TipSelectAction implements Function0 {
    public final ProjectType tip;
    public final MutableState tipState;
    public final MutableState stepState;
    public final MutableState firstValueState;
    public final MutableState secondValueState;
    public final MutableState isMangaState;
    public final MutableState titleState;

    public TipSelectAction(ProjectType tip, MutableState tipState, MutableState stepState, MutableState firstValueState, MutableState secondValueState, MutableState isMangaState, MutableState titleState) {
        this.tip = tip;
        this.tipState = tipState;
        this.stepState = stepState;
        this.firstValueState = firstValueState;
        this.secondValueState = secondValueState;
        this.isMangaState = isMangaState;
        this.titleState = titleState;
    }

    @Override
    public final Object a() {
        final ProjectType bookKind = this.tip;
        if (!bookKind.available) {
            String msg = Localizer.localize("Coming soon!", "Bientôt !");
            EditorState.showToast(msg);
        } else {
            tipState.setValue(bookKind);
            // Takes the first entry of presets. An empty list would make get(0) throw
            // IndexOutOfBoundsException after tipState had already been set.
            final SizePreset size = (SizePreset) bookKind.presets.get(0);
            stepState.setValue(size);
            final String width = String.valueOf(size.width);
            firstValueState.setValue(width);
            final String height = String.valueOf(size.height);
            secondValueState.setValue(height);
            // True only for the id manga, so every other type clears the flag.
            final Boolean b = bookKind.id.equals("manga");
            isMangaState.setValue(b);
            final MutableState title = this.titleState;
            final String current = (String) title.getValue();
            if (Intrinsics.areEqual(current, Localizer.localize("My drawing", "Mon dessin"))) {
                title.setValue(Localizer.localize(bookKind.en, bookKind.fr));
            } else {
                // Replace the title only if it is still one of the default titles
                final List bookKinds = PresetTable.projectTypes;
                if (!bookKinds.isEmpty()) {
                    for (final Object item : bookKinds) {
                        final ProjectType projectType = (ProjectType) item;
                        final String value3 = (String) title.getValue();
                        // Matching uses the current translation only. A user-typed title such as
                        // Summer trip matches no type and is kept, and so is a default title in
                        // the other language.
                        if (Intrinsics.areEqual(value3, Localizer.localize(projectType.en, projectType.fr))) {
                            title.setValue(Localizer.localize(bookKind.en, bookKind.fr));
                            break;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
