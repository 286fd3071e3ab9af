/*
 * Switches the panel between layers and colour from a Boolean input, always keeps it visible, and
 * offers the layers tip when switching to layers. Both states are passed in, so the toggle itself
 * keeps nothing between calls.
 */
package app.syvotia;

import android.content.Context;
import kotlin.Unit;

public final class LayerModeToggle implements N1.c_2 {
    public final Context $context;
    public final V.u_2 $dialogState;
    public final L.c0_2 $layersVisible;
    public final L.c0_2 $modeState;

    public LayerModeToggle(L.c0_2 mutableState, L.c0_2 mutableState2, Context context, V.u_2 dialogState) {
        this.$modeState = mutableState;
        this.$layersVisible = mutableState2;
        this.$context = context;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object i(Object obj) {
        // true selects LAYERS and false selects COLOR.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.$modeState.setValue(booleanValue ? ToolKind.LAYERS : ToolKind.COLOR);
        // Set to TRUE on every call, including when switching back to colour.
        this.$layersVisible.setValue(Boolean.TRUE);
        if (booleanValue) {
            String strExp = Localizer.localize("Layers", "Calques");
            Tip tipExp = new Tip("layers", strExp, Localizer.localize("Layers are see-through sheets stacked on top of each other: sketch on one, ink on another above it, colours on a third one below the ink. You can hide, move or delete one without touching the others. Tip: lower the sketch opacity, and lock transparency on a colour layer to colour without going over the edges.", "Les calques sont des feuilles transparentes empilées : le croquis sur l'une, l'encrage sur une autre au-dessus, les couleurs sur une troisième sous l'encrage. Tu peux en masquer, déplacer ou supprimer une sans toucher aux autres. Astuce : baisse l'opacité du croquis, et verrouille la transparence d'un calque de couleur pour colorier sans déborder."));
            // The tip is built and offered only when switching to layers. Whether it shows is left
            // to addTipIfNotDismissed, which gets the context, the dialog state and false.
            BookPageControls.addTipIfNotDismissed(this.$context, this.$dialogState, tipExp, false);
        }
        return Unit.INSTANCE;
    }
}
