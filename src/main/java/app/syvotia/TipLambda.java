/*
 * Builds a help Tip from a string key, a localized title and a localized body, then hands it to
 * BookPageControls.addTipIfNotDismissed with the captured context and host and false. The mode
 * picks the tip: 1 builds the flipbook tip, while 0 and every other value build the same layers
 * tip. A new Tip is created on each call, so nothing carries over between calls.
 */
package app.syvotia;

import android.content.Context;

import kotlin.Unit;

public final class TipLambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    /**
     * Passed through unchanged to addTipIfNotDismissed; this class never reads it.
     */
    public final V.u_2 host;

    /**
     * Arguments arrive as context, host, mode, while the fields are declared mode first.
     */
    public TipLambda(Context context, V.u_2 host, int mode) {
        this.mode = mode;
        this.context = context;
        this.host = host;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // Each Localizer.localize call takes English first and French second. The key
                // "layers" is shared with the default branch below, so both branches build
                // identical tips.
                Tip tip = new Tip("layers", Localizer.localize("Layers", "Calques"), Localizer.localize("Layers are see-through sheets stacked on top of each other: sketch on one, ink on another above it, colours on a third one below the ink. You can hide, move or delete one without touching the others. Tip: lower the sketch opacity, and lock transparency on a colour layer to colour without going over the edges.", "Les calques sont des feuilles transparentes empil\u00e9es : le croquis sur l'une, l'encrage sur une autre au-dessus, les couleurs sur une troisi\u00e8me sous l'encrage. Tu peux en masquer, d\u00e9placer ou supprimer une sans toucher aux autres. Astuce : baisse l'opacit\u00e9 du croquis, et verrouille la transparence d'un calque de couleur pour colorier sans d\u00e9border."));
                // The trailing false is the same in every branch.
                BookPageControls.addTipIfNotDismissed(context, host, tip, false);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same shape as the layers case, with "flipbook" as the key; the quotes in the
                // English body are escaped so the button label keeps its quotation marks.
                Tip tip = new Tip("flipbook", Localizer.localize("Flipbook", "Flipbook"), Localizer.localize("A flipbook is a series of images shown very fast, one after another: that makes them move! Draw the first image, then press \"Copy this image\" and change it a tiny bit. The pale red drawing is the image before, the green one the image after: it helps you move things little by little. Press Play to watch it.", "Un flipbook, ce sont des images montr\u00e9es tr\u00e8s vite, l'une apr\u00e8s l'autre : \u00e7a les fait bouger ! Dessine la premi\u00e8re image, puis appuie sur \u00ab Copier cette image \u00bb et change-la un tout petit peu. Le dessin rouge p\u00e2le, c'est l'image d'avant, le vert celle d'apr\u00e8s : \u00e7a aide \u00e0 bouger les choses petit \u00e0 petit. Appuie sur Lecture pour regarder."));
                BookPageControls.addTipIfNotDismissed(context, host, tip, false);
                return Unit.INSTANCE;
            }
            default: {
                // Repeats the mode 0 text word for word, so any change to the layers wording must
                // be made in both places to keep them the same.
                Tip tip = new Tip("layers", Localizer.localize("Layers", "Calques"), Localizer.localize("Layers are see-through sheets stacked on top of each other: sketch on one, ink on another above it, colours on a third one below the ink. You can hide, move or delete one without touching the others. Tip: lower the sketch opacity, and lock transparency on a colour layer to colour without going over the edges.", "Les calques sont des feuilles transparentes empil\u00e9es : le croquis sur l'une, l'encrage sur une autre au-dessus, les couleurs sur une troisi\u00e8me sous l'encrage. Tu peux en masquer, d\u00e9placer ou supprimer une sans toucher aux autres. Astuce : baisse l'opacit\u00e9 du croquis, et verrouille la transparence d'un calque de couleur pour colorier sans d\u00e9border."));
                BookPageControls.addTipIfNotDismissed(context, host, tip, false);
                return Unit.INSTANCE;
            }
        }
    }
}
