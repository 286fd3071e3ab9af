/*
 * Turns one FlipbookEditor plus a consumer callback into a no-argument action, with an int kind
 * choosing what happens on invoke. Most kinds change an editor mode and then pass something to the
 * consumer: a Tool2, a Tip with English and French text from Localizer.localize, a Boolean, or a
 * CanvasAction or ToolbarAction to run later. The consumer therefore receives values of several
 * unrelated types and must accept Object. The editor's own state decides several branches, and
 * some getters are read again after a setter so the branch sees the new state.
 */
package app.syvotia;

import android.content.SharedPreferences;

import app.audio.Tool2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolActions implements Function0 {
    /**
     * Chooses the branch in invoke. Kinds 12 and above, and negative kinds, all take the folder
     * branch.
     */
    public final int kind;
    public final FlipbookEditor editor;
    /**
     * Receives whatever the chosen branch produces. It may be called once or not at all, depending
     * on the editor's state.
     */
    public final Function1 consumer;

    /**
     * Stores the same three fields as the constructor below; only the parameter order differs.
     */
    public ToolActions(Function1 consumer, FlipbookEditor editor, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.editor = editor;
    }

    public ToolActions(FlipbookEditor editor, Function1 consumer, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                FlipbookEditor editor = this.editor;
                // The current colour is saved as an ARGB int under key "color" in the "syvotia"
                // preferences, opened in private mode 0. apply() queues the write instead of
                // blocking, so it persists across restarts without stalling the caller.
                int color = editor.color.h();
                SharedPreferences.Editor prefsEditor = editor.appContext.getSharedPreferences("syvotia", 0).edit().putInt("color", color);
                prefsEditor.apply();
                // Picking a colour while erasing or sampling switches back to ink
                if (editor.getTool() == Tool2.ERASER || editor.getTool() == Tool2.EYEDROPPER) {
                    Tool2 tool = Tool2.INK;
                    this.consumer.invoke(tool);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                FlipbookEditor editor = this.editor;
                // Toggles the mode: it is turned on when there is no pose and off when one exists.
                // The pose is read again afterwards, so the tip appears only when the toggle just
                // turned the mannequin on.
                editor.setMannequin(editor.getPose() == null);
                if (editor.getPose() != null) {
                    Tip tip = new Tip("mannequin", Localizer.localize("Mannequins", "Mannequins"), Localizer.localize("A wooden figure to pose before drawing a character. Choose a pose (standing, walking, running, jump, sitting, punch, waving) and a body type (chibi 3 heads, manga teen 6, adult 7, hero 8). Drag the green joints to bend arms and legs; the orange one (the hips) moves the whole figure. « Head » shows a construction head: turn it left, right, up or down to draw a face from any angle. « Trace in blue » copies it with the blue pencil: ink your character over it, the blue never shows in the export.", "Un mannequin en bois à poser avant de dessiner un personnage. Choisis une pose (debout, marche, course, saut, assis, coup de poing, salut) et une morphologie (chibi 3 têtes, ado manga 6, adulte 7, héros 8). Fais glisser les articulations vertes pour plier bras et jambes ; l'orange (le bassin) déplace tout le mannequin. « Tête » montre une tête de construction : tourne-la à gauche, à droite, en haut ou en bas pour dessiner un visage sous tous les angles. « Décalquer en bleu » le recopie au crayon bleu : encre ton personnage par-dessus, le bleu ne sort jamais à l'export."));
                    this.consumer.invoke(tip);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                FlipbookEditor editor = this.editor;
                // Same toggle pattern as the mannequin. The ruler turns on when getRuler() is
                // null, and the rulers tip appears only after it turns on.
                editor.setRuler(editor.getRuler() == null);
                if (editor.getRuler() != null) {
                    Tip tip = new Tip("rulers", Localizer.localize("Rulers & perspective", "Règles et perspective"), Localizer.localize("Put a ruler on the page, then draw normally: your stroke follows it. Straight ruler and ellipse: start your stroke close to them. Perspective with 1, 2 or 3 vanishing points: start anywhere, the direction of your first move picks the line (towards a vanishing point, horizontal or vertical). Drag the orange handles to move the vanishing points. « Snap strokes » off: the ruler is only a guide. It's never in the exported image.", "Pose une règle sur la page, puis dessine normalement : ton trait la suit. Règle droite et ellipse : commence ton trait tout près d'elles. Perspective à 1, 2 ou 3 points de fuite : commence n'importe où, la direction de ton premier mouvement choisit la ligne (vers un point de fuite, horizontale ou verticale). Fais glisser les poignées orange pour déplacer les points de fuite. « Caler les traits » coupé : la règle n'est plus qu'un repère. Elle n'est jamais dans l'image exportée."));
                    this.consumer.invoke(tip);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                FlipbookEditor editor = this.editor;
                // The override being null means symmetry is off, so this turns it on. The symmetry
                // tip follows only in that case.
                editor.setSymmetry(editor.getSymmetryOverride() == null);
                if (editor.getSymmetryOverride() != null) {
                    Tip tip = new Tip("symmetry", Localizer.localize("Symmetry", "Symétrie"), Localizer.localize("Draw one side, the app draws the other at the same time. Left / right for a face, top / bottom for a reflection, 4 corners, or kaleidoscope (choose the number of branches, with or without mirror) for rosettes and magic circles. Drag the round handle to move the centre. The dotted lines are only a guide: they are never in your drawing. Switch off with ✕ — your drawing stays.", "Dessine un côté, l'appli dessine l'autre en même temps. Gauche / droite pour un visage, haut / bas pour un reflet, 4 coins, ou kaléidoscope (choisis le nombre de branches, avec ou sans miroir) pour les rosaces et les cercles magiques. Fais glisser le rond pour déplacer le centre. Les pointillés ne sont qu'un repère : ils ne sont jamais dans ton dessin. Coupe avec ✕ — ton dessin reste."));
                    this.consumer.invoke(tip);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                FlipbookEditor editor = this.editor;
                // The panel is shown only when the editor is not animating. isAnimating() is then
                // read again, so the branch follows whatever state setPanelVisible leaves. If the
                // editor is not animating, playback is stopped; otherwise the flipbook tip is
                // shown.
                editor.setPanelVisible(!editor.isAnimating());
                if (!editor.isAnimating()) {
                    editor.stopPlayback();
                } else {
                    Tip tip = new Tip("flipbook", Localizer.localize("Flipbook", "Flipbook"), Localizer.localize("A flipbook is a series of images shown very fast, one after another: that makes them move! Draw the first image, then press \"Copy this image\" and change it a tiny bit. The pale red drawing is the image before, the green one the image after: it helps you move things little by little. Press Play to watch it.", "Un flipbook, ce sont des images montrées très vite, l'une après l'autre : ça les fait bouger ! Dessine la première image, puis appuie sur « Copier cette image » et change-la un tout petit peu. Le dessin rouge pâle, c'est l'image d'avant, le vert celle d'après : ça aide à bouger les choses petit à petit. Appuie sur Lecture pour regarder."));
                    this.consumer.invoke(tip);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                FlipbookEditor editor = this.editor;
                // Playback stops before the panel is hidden. The consumer then learns the new
                // visibility, false.
                editor.stopPlayback();
                editor.setPanelVisible(false);
                Boolean visible = false;
                this.consumer.invoke(visible);
                return Unit.INSTANCE;
            }
            case 6: {
                // Shows the panel without starting playback and reports true to the consumer,
                // mirroring kind 5.
                this.editor.setPanelVisible(true);
                Boolean visible = true;
                this.consumer.invoke(visible);
                return Unit.INSTANCE;
            }
            case 7:
                // startMove() reports whether a move began. The transform tip is shown only when
                // it returns true, so a refused move stays silent.
                if (this.editor.startMove()) {
                    Tip tip = new Tip("transform", Localizer.localize("Move / transform", "Déplacer / transformer"), Localizer.localize("Drag the part to move it. Pull a white corner to make it bigger or smaller, and the round handle at the top to turn it. You can also flip it like a mirror. Press the check mark to validate, or the cross to cancel. With no selection, the whole layer moves.", "Fais glisser le morceau pour le déplacer. Tire un coin blanc pour l'agrandir ou le rétrécir, et la poignée ronde du haut pour le tourner. Tu peux aussi le retourner comme dans un miroir. Appuie sur la coche pour valider, ou sur la croix pour annuler. Sans sélection, c'est tout le calque qui bouge."));
                    this.consumer.invoke(tip);
                }

                return Unit.INSTANCE;
            case 8: {
                // Kinds 8, 9 and 10 build a CanvasAction with kinds 2, 0 and 1 and hand it to the
                // consumer unrun. When it runs is up to the consumer.
                CanvasAction action = new CanvasAction(2, this.editor);
                this.consumer.invoke(action);
                return Unit.INSTANCE;
            }
            case 9: {
                CanvasAction action = new CanvasAction(0, this.editor);
                this.consumer.invoke(action);
                return Unit.INSTANCE;
            }
            case 10: {
                CanvasAction action = new CanvasAction(1, this.editor);
                this.consumer.invoke(action);
                return Unit.INSTANCE;
            }
            case 11: {
                // Same hand-off as kinds 8–10, but with a ToolbarAction of kind 29.
                ToolbarAction action = new ToolbarAction(29, this.editor);
                this.consumer.invoke(action);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other tips, the folders tip is sent every time, whatever
                // createFolderFromSelection() did.
                this.editor.createFolderFromSelection();
                Tip tip = new Tip("folders", Localizer.localize("Layer folders", "Dossiers de calques"), Localizer.localize("A folder groups layers: « Character » (ink, colours, shadows), « Background », « Text ». The folder button in the layers panel creates a folder with the selected layer; to put a layer in or out, select it and use the ↑ ↓ arrows. Touch the folder to set its opacity, lock it, move all its layers together, duplicate it or merge it into one layer. The eye hides the whole folder; the arrow folds it.", "Un dossier range des calques : « Personnage » (encrage, couleurs, ombres), « Décor », « Texte ». Le bouton dossier du panneau des calques crée un dossier avec le calque choisi ; pour mettre un calque dedans ou le sortir, choisis-le et utilise les flèches ↑ ↓. Touche le dossier pour régler son opacité, le verrouiller, déplacer tous ses calques ensemble, le dupliquer ou le fusionner en un calque. L'œil masque tout le dossier ; la flèche le plie."));
                this.consumer.invoke(tip);
                return Unit.INSTANCE;
            }
        }
    }
}
