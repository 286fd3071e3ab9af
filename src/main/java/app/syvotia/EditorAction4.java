/*
 * Runs one editor action per instance. The constructor fixes an action id and a FlipbookEditor,
 * and each invoke() call switches on that id. Depending on the id, it flips a state value,
 * recentres the view, stores a tool or effect setting, or posts a help tip, then returns
 * kotlin.Unit.INSTANCE. Settings cases always write the new value into the editor's state before
 * calling saveToolSettings or saveFxSettings. Ids with no case of their own, including negative
 * ones and anything above 24, fall to the default branch, which posts the mannequin tip.
 */
package app.syvotia;

import android.graphics.PointF;
import android.graphics.RectF;

import app.audio.Background;
import app.audio.GradientType;
import app.audio.PanelGeometry;
import app.audio.PanelKind;
import app.audio.PanelLayer;
import kotlin.collections.CollectionsKt;

public final class EditorAction4 implements N1.Function0 {
    /**
     * Selects the branch taken in invoke(); it is final, so an instance always performs the same
     * action on the same editor.
     */
    public final int actionId;
    /**
     * Editor whose state every branch reads or writes; it is captured once at construction and
     * never replaced.
     */
    public final FlipbookEditor editor;

    public EditorAction4(int i, FlipbookEditor flipbookEditor) {
        this.actionId = i;
        this.editor = flipbookEditor;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same Unit value, so callers get nothing back beyond the side
        // effect on the editor.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FlipbookEditor flipbookEditor = this.editor;
        switch (this.actionId) {
            case 0:
                // Reads the current flag through isSymmetryMirror(), stores its negation, and only
                // then calls refreshSymmetry, so the refresh runs after the flip; two calls in a
                // row leave the flag where it started.
                flipbookEditor.symmetryMirror.setValue(Boolean.valueOf(!flipbookEditor.isSymmetryMirror()));
                flipbookEditor.refreshSymmetry();
                return unit;
            case 1:
                L.MutableIntState intState = flipbookEditor.activeLayerIndex;
                // A negative active index skips the bounds lookup entirely, so rectBoundsOf stays
                // null and the page centre is used instead.
                int layerIndex = intState.getIntValue();
                RectF rectBoundsOf = null;
                // Example: with activeLayerIndex at -1 on an 800 by 600 page, the call becomes
                // centerOn(400, 300); with a panel whose bounds run from (100, 50) to (300, 250),
                // it becomes centerOn(200, 150).
                if (layerIndex >= 0) {
                    PanelLayer activePanel = flipbookEditor.getActivePanel();
                    if (activePanel != null) {
                        // The index is read again from the state and passed with the active
                        // panel's panels to CollectionsKt.getOrNull; a null result leaves
                        // rectBoundsOf null, so the page-centre fallback applies.
                        float[] fArr = (float[]) CollectionsKt.getOrNull(activePanel.panels, intState.getIntValue());
                        if (fArr != null) {
                            PanelGeometry panelGeometry = PanelGeometry.instance;
                            // boundsOf turns the panel's float array into a RectF whose centerX
                            // and centerY supply the target point below.
                            rectBoundsOf = PanelGeometry.boundsOf(fArr);
                        }
                    }
                }
                // Centre on the active panel, or on the page when there is none
                flipbookEditor.centerOn(rectBoundsOf != null ? rectBoundsOf.centerX() : flipbookEditor.document.width / 2.0f, rectBoundsOf != null ? rectBoundsOf.centerY() : flipbookEditor.document.height / 2.0f);
                return unit;
            case 2:
                // Shows the symmetry tip through setBanner, while ids 20 and 23 post the same Tip
                // through setNotice; Localizer.localize is given the English text first and the
                // French second. A Tip with id "symmetry" is read by EditorFunction id 1 under the
                // key tip_symmetry.
                flipbookEditor.setBanner(new Tip("symmetry", Localizer.localize("Symmetry", "Symétrie"), Localizer.localize("Draw one side, the app draws the other at the same time. Left / right for a face, top / bottom for a reflection, 4 corners, or kaleidoscope (choose the number of branches, with or without mirror) for rosettes and magic circles. Drag the round handle to move the centre. The dotted lines are only a guide: they are never in your drawing. Switch off with ✕ — your drawing stays.", "Dessine un côté, l'appli dessine l'autre en même temps. Gauche / droite pour un visage, haut / bas pour un reflet, 4 coins, ou kaléidoscope (choisis le nombre de branches, avec ou sans miroir) pour les rosaces et les cercles magiques. Fais glisser le rond pour déplacer le centre. Les pointillés ne sont qu'un repère : ils ne sont jamais dans ton dessin. Coupe avec ✕ — ton dessin reste.")));
                return unit;
            case 3:
                // Sets symmetry off rather than toggling it, so unlike id 0 the result does not
                // depend on the current state.
                flipbookEditor.setSymmetry(false);
                return unit;
            case 4:
                // Moves lastPoint to the page centre using float division; an 801-wide page gives
                // x = 400.5, not 400.
                flipbookEditor.lastPoint.setValue(new PointF(flipbookEditor.document.width / 2.0f, flipbookEditor.document.height / 2.0f));
                return unit;
            case 5:
                L.MutableIntState intState2 = flipbookEditor.sketchRevision;
                // Raises sketchRevision by one, for example from 7 to 8, so each call leaves a
                // value different from the one before; past Integer.MAX_VALUE, Java int arithmetic
                // wraps to Integer.MIN_VALUE.
                intState2.setIntValue(intState2.getIntValue() + 1);
                return unit;
            case 6:
                // Ids 6, 7 and 8 change no state here; they only call saveFxSettings on whatever
                // the effect state already holds.
                flipbookEditor.saveFxSettings();
                return unit;
            case 7:
                flipbookEditor.saveFxSettings();
                return unit;
            case 8:
                flipbookEditor.saveFxSettings();
                return unit;
            case 9:
                // Ids 9 and 11 likewise only call saveToolSettings, with no value changed first.
                flipbookEditor.saveToolSettings();
                return unit;
            case 10:
                // Ids 10 and 12 set gradientTone to false and true respectively, then call
                // saveToolSettings, so the save always follows the change.
                flipbookEditor.gradientTone.setValue(Boolean.FALSE);
                flipbookEditor.saveToolSettings();
                return unit;
            case 11:
                flipbookEditor.saveToolSettings();
                return unit;
            case 12:
                flipbookEditor.gradientTone.setValue(Boolean.TRUE);
                flipbookEditor.saveToolSettings();
                return unit;
            case 13:
                // Ids 13 to 16 follow the same set-then-save pattern. Ids 13 and 14 pick LINEAR or
                // RADIAL for gradientShape, and ids 15 and 16 pick Background.TRANSPARENT or WHITE
                // for gradientEnd.
                flipbookEditor.gradientShape.setValue(GradientType.LINEAR);
                flipbookEditor.saveToolSettings();
                return unit;
            case 14:
                flipbookEditor.gradientShape.setValue(GradientType.RADIAL);
                flipbookEditor.saveToolSettings();
                return unit;
            case 15:
                flipbookEditor.gradientEnd.setValue(Background.TRANSPARENT);
                flipbookEditor.saveToolSettings();
                return unit;
            case 16:
                flipbookEditor.gradientEnd.setValue(Background.WHITE);
                flipbookEditor.saveToolSettings();
                return unit;
            case 17:
                // Ids 17 to 19 store PANEL, ZONE or PAGE as the fxZone PanelKind, then call
                // saveFxSettings rather than saveToolSettings.
                flipbookEditor.fxZone.setValue(PanelKind.PANEL);
                flipbookEditor.saveFxSettings();
                return unit;
            case 18:
                flipbookEditor.fxZone.setValue(PanelKind.ZONE);
                flipbookEditor.saveFxSettings();
                return unit;
            case 19:
                flipbookEditor.fxZone.setValue(PanelKind.PAGE);
                flipbookEditor.saveFxSettings();
                return unit;
            case 20:
                // Ids 20 to 24 and the default post tips through setNotice in a repeating cycle of
                // symmetry, rulers and mannequin. So 20 and 23 give the same notice, as do 21 and
                // 24, and 22 and the default.
                flipbookEditor.setNotice(new Tip("symmetry", Localizer.localize("Symmetry", "Symétrie"), Localizer.localize("Draw one side, the app draws the other at the same time. Left / right for a face, top / bottom for a reflection, 4 corners, or kaleidoscope (choose the number of branches, with or without mirror) for rosettes and magic circles. Drag the round handle to move the centre. The dotted lines are only a guide: they are never in your drawing. Switch off with ✕ — your drawing stays.", "Dessine un côté, l'appli dessine l'autre en même temps. Gauche / droite pour un visage, haut / bas pour un reflet, 4 coins, ou kaléidoscope (choisis le nombre de branches, avec ou sans miroir) pour les rosaces et les cercles magiques. Fais glisser le rond pour déplacer le centre. Les pointillés ne sont qu'un repère : ils ne sont jamais dans ton dessin. Coupe avec ✕ — ton dessin reste.")));
                return unit;
            case 21:
                // Each Tip is built afresh on every call, with its title and text passed through
                // Localizer.localize at that moment; this one carries the id "rulers".
                flipbookEditor.setNotice(new Tip("rulers", Localizer.localize("Rulers & perspective", "Règles et perspective"), Localizer.localize("Put a ruler on the page, then draw normally: your stroke follows it. Straight ruler and ellipse: start your stroke close to them. Perspective with 1, 2 or 3 vanishing points: start anywhere, the direction of your first move picks the line (towards a vanishing point, horizontal or vertical). Drag the orange handles to move the vanishing points. « Snap strokes » off: the ruler is only a guide. It's never in the exported image.", "Pose une règle sur la page, puis dessine normalement : ton trait la suit. Règle droite et ellipse : commence ton trait tout près d'elles. Perspective à 1, 2 ou 3 points de fuite : commence n'importe où, la direction de ton premier mouvement choisit la ligne (vers un point de fuite, horizontale ou verticale). Fais glisser les poignées orange pour déplacer les points de fuite. « Caler les traits » coupé : la règle n'est plus qu'un repère. Elle n'est jamais dans l'image exportée.")));
                return unit;
            case 22:
                flipbookEditor.setNotice(new Tip("mannequin", Localizer.localize("Mannequins", "Mannequins"), Localizer.localize("A wooden figure to pose before drawing a character. Choose a pose (standing, walking, running, jump, sitting, punch, waving) and a body type (chibi 3 heads, manga teen 6, adult 7, hero 8). Drag the green joints to bend arms and legs; the orange one (the hips) moves the whole figure. « Head » shows a construction head: turn it left, right, up or down to draw a face from any angle. « Trace in blue » copies it with the blue pencil: ink your character over it, the blue never shows in the export.", "Un mannequin en bois à poser avant de dessiner un personnage. Choisis une pose (debout, marche, course, saut, assis, coup de poing, salut) et une morphologie (chibi 3 têtes, ado manga 6, adulte 7, héros 8). Fais glisser les articulations vertes pour plier bras et jambes ; l'orange (le bassin) déplace tout le mannequin. « Tête » montre une tête de construction : tourne-la à gauche, à droite, en haut ou en bas pour dessiner un visage sous tous les angles. « Décalquer en bleu » le recopie au crayon bleu : encre ton personnage par-dessus, le bleu ne sort jamais à l'export.")));
                return unit;
            case 23:
                flipbookEditor.setNotice(new Tip("symmetry", Localizer.localize("Symmetry", "Symétrie"), Localizer.localize("Draw one side, the app draws the other at the same time. Left / right for a face, top / bottom for a reflection, 4 corners, or kaleidoscope (choose the number of branches, with or without mirror) for rosettes and magic circles. Drag the round handle to move the centre. The dotted lines are only a guide: they are never in your drawing. Switch off with ✕ — your drawing stays.", "Dessine un côté, l'appli dessine l'autre en même temps. Gauche / droite pour un visage, haut / bas pour un reflet, 4 coins, ou kaléidoscope (choisis le nombre de branches, avec ou sans miroir) pour les rosaces et les cercles magiques. Fais glisser le rond pour déplacer le centre. Les pointillés ne sont qu'un repère : ils ne sont jamais dans ton dessin. Coupe avec ✕ — ton dessin reste.")));
                return unit;
            case 24:
                flipbookEditor.setNotice(new Tip("rulers", Localizer.localize("Rulers & perspective", "Règles et perspective"), Localizer.localize("Put a ruler on the page, then draw normally: your stroke follows it. Straight ruler and ellipse: start your stroke close to them. Perspective with 1, 2 or 3 vanishing points: start anywhere, the direction of your first move picks the line (towards a vanishing point, horizontal or vertical). Drag the orange handles to move the vanishing points. « Snap strokes » off: the ruler is only a guide. It's never in the exported image.", "Pose une règle sur la page, puis dessine normalement : ton trait la suit. Règle droite et ellipse : commence ton trait tout près d'elles. Perspective à 1, 2 ou 3 points de fuite : commence n'importe où, la direction de ton premier mouvement choisit la ligne (vers un point de fuite, horizontale ou verticale). Fais glisser les poignées orange pour déplacer les points de fuite. « Caler les traits » coupé : la règle n'est plus qu'un repère. Elle n'est jamais dans l'image exportée.")));
                return unit;
            default:
                // Reached by any id not matched above, such as 25 or -1, so an unexpected id still
                // posts the mannequin tip rather than failing.
                flipbookEditor.setNotice(new Tip("mannequin", Localizer.localize("Mannequins", "Mannequins"), Localizer.localize("A wooden figure to pose before drawing a character. Choose a pose (standing, walking, running, jump, sitting, punch, waving) and a body type (chibi 3 heads, manga teen 6, adult 7, hero 8). Drag the green joints to bend arms and legs; the orange one (the hips) moves the whole figure. « Head » shows a construction head: turn it left, right, up or down to draw a face from any angle. « Trace in blue » copies it with the blue pencil: ink your character over it, the blue never shows in the export.", "Un mannequin en bois à poser avant de dessiner un personnage. Choisis une pose (debout, marche, course, saut, assis, coup de poing, salut) et une morphologie (chibi 3 têtes, ado manga 6, adulte 7, héros 8). Fais glisser les articulations vertes pour plier bras et jambes ; l'orange (le bassin) déplace tout le mannequin. « Tête » montre une tête de construction : tourne-la à gauche, à droite, en haut ou en bas pour dessiner un visage sous tous les angles. « Décalquer en bleu » le recopie au crayon bleu : encre ton personnage par-dessus, le bleu ne sort jamais à l'export.")));
                return unit;
        }
    }
}
