/*
 * Holds the app's guided-tour state in static fields and builds its two step lists. A caller
 * starts a tour through startTourIfUnseen, which checks the enabled flag, the running tour and a
 * "tour_<id>" preference before startTour fills tourSteps, resets stepIndex and sets activeTourId.
 * While the tour runs, TipAction records each target's rect in tipRects, and visibleSteps keeps
 * only the steps whose target has a usable rect there. markTourSeen ends the tour: it writes the
 * seen flag, stops speech and puts the three state fields back to their starting values.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Guided tours: which tour is running, its steps, the current step, and
 * the on-screen rects of the elements the steps point at.
 */
public abstract class GuidedTour {

    /** Whether tours may start automatically. */
    public static boolean enabled;

    /** Which tour is currently running, or null. */
    public static final L.j0_2 activeTourId;

    /**
     * Step list of the running tour; it holds CollectionsKt.emptyList() at first and again after
     * markTourSeen, and startTour replaces it with the list it is given.
     */
    public static final L.j0_2 tourSteps;
    /**
     * Index into the current step list; it is set to 0 both when a tour starts and when it ends.
     */
    public static final L.g0_2 stepIndex;

    /** On-screen rect of each registered target, by tag. */
    public static final V.x_2 tipRects;

    /** Tips marked as seen once the editor tour is done. */
    public static final List tipIds;

    static {
        L.W_2 policy = L.W_2.i;
        activeTourId = L.d_2.M(null, policy);
        tourSteps = L.d_2.M(CollectionsKt.emptyList(), policy);
        stepIndex = L.d_2.K(0);
        tipRects = new V.x_2();
        tipIds = B1.m_2.H(new String[]{"gestures", "panels", "favorites", "autosave"});
    }

    /**
     * A tour counts as running exactly while activeTourId is non-null; startTour sets it last and
     * markTourSeen clears it.
     */
    public static boolean isTourActive() {
        return (String) activeTourId.getValue() != null;
    }

    /** Starts [id]'s tour unless tours are off, one is running, or it was already seen. */
    public static void startTourIfUnseen(Context ctx, String id, List steps) {
        // Returns before touching preferences when tours are off or another tour is running, so a
        // running tour is never replaced here; startTour itself has no such guard.
        if (!enabled || isTourActive()) return;
        // Mode 0 is Context.MODE_PRIVATE; markTourSeen reads and writes the same "syvotia" file.
        SharedPreferences sp = ctx.getSharedPreferences("syvotia", 0);
        // The key is "tour_" plus the id, so id "editor" reads "tour_editor"; a missing key counts
        // as unseen through the false default.
        if (sp.getBoolean("tour_" + id, false)) return;
        startTour(id, steps);
    }

    /** Steps of the app's first tour. */
    public static List welcomeSteps() {
        // Six steps: the first and last have no target, so visibleSteps always keeps them. The
        // four in between point at "new", "learn", "import" and "settings" and only show once
        // those tags have a rect in tipRects. Every title and body goes through Localizer.localize
        // with English and French text.
        List steps = B1.m_2.H(new TourStep[]{
                new TourStep(null,
                        Localizer.localize("Welcome to Large SyvoTia!", "Bienvenue dans Large SyvoTia !"),
                        Localizer.localize("A quick tour of the app: five steps, less than a minute. You can skip it now and replay it later from Settings.", "Une petite visite de l'appli : cinq étapes, moins d'une minute. Tu peux la passer et la revoir plus tard depuis les Paramètres.")),
                new TourStep("new",
                        Localizer.localize("A new drawing", "Un nouveau dessin"),
                        Localizer.localize("Start here: a single drawing, a comic page, a whole book or a flipbook. Your drawings then line up next to this card.", "Tout commence ici : un dessin seul, une page de BD, un livre entier ou un flipbook. Tes dessins viennent ensuite se ranger à côté.")),
                new TourStep("learn",
                        Localizer.localize("Learn to draw", "Apprendre à dessiner"),
                        Localizer.localize("Guided exercises with a voice, a score and experience points. Perfect to warm up!", "Des exercices guidés, avec une voix, un score et des points d'expérience. Parfait pour s'échauffer !")),
                new TourStep("import",
                        Localizer.localize("Import", "Importer"),
                        Localizer.localize("Open a drawing (.lpb) or a book (.lpbook) received from someone else or saved elsewhere.", "Ouvre un dessin (.lpb) ou un livre (.lpbook) reçu de quelqu'un ou rangé ailleurs.")),
                new TourStep("settings",
                        Localizer.localize("Settings", "Paramètres"),
                        Localizer.localize("Language, stylus, backup folder, updates… and the button to replay this tour.", "Langue, stylet, dossier de sauvegarde, mises à jour… et le bouton pour revoir cette visite.")),
                new TourStep(null,
                        Localizer.localize("Your turn!", "À toi de jouer !"),
                        Localizer.localize("Tap « New drawing ». When the drawing opens, a second short tour shows you the tools.", "Touche « Nouveau dessin ». À l'ouverture du dessin, une deuxième petite visite te montre les outils."))
        });
        return steps;
    }

    /**
     * The drawing-surface tour. [wide] picks the texts for the layout with
     * side panels.
     */
    public static List drawingSteps(boolean wide) {
        // Nine steps, again with untargeted first and last steps; wide changes only the body texts
        // of the "tools" and "panels" steps, and the targets are the same in both layouts.
        List steps = B1.m_2.H(new TourStep[]{
                new TourStep(null,
                        Localizer.localize("Your drawing table", "Ta table à dessin"),
                        Localizer.localize("Here is where you draw. A few steps to find your way, then it's all yours.", "C'est ici qu'on dessine. Quelques étapes pour t'y retrouver, ensuite tout est à toi.")),
                new TourStep("tools",
                        Localizer.localize("The tools", "Les outils"),
                        wide ? Localizer.localize("Pencils, inks, markers, brushes, patterns, eraser, fill, selection, text… Tap a tool to pick it; its variants are in the Tool panel.", "Crayons, plumes, feutres, pinceaux, motifs, gomme, pot, sélection, texte… Touche un outil pour le prendre ; ses variantes sont dans le panneau Outil.") : Localizer.localize("Pencils, inks, markers, brushes, patterns, eraser, fill, text… Slide the strip to see them all. At the end: symmetry, rulers and mannequins, then layers and colours.", "Crayons, plumes, feutres, pinceaux, motifs, gomme, pot, texte… Fais glisser le ruban pour tout voir. Au bout : symétrie, règles et mannequins, puis calques et couleurs.")),
                new TourStep("aids",
                        Localizer.localize("Drawing aids", "Les aides au dessin"),
                        Localizer.localize("Symmetry, rulers and perspective, mannequins: switch them on only when you need them. They never end up in the drawing.", "Symétrie, règles et perspective, mannequins : allume-les seulement quand tu en as besoin. Ils ne finissent jamais dans le dessin.")),
                new TourStep("canvas",
                        Localizer.localize("The sheet", "La feuille"),
                        Localizer.localize("Draw with the stylus. Two fingers: move, zoom and turn the sheet. Quick two-finger tap: undo; three fingers: redo. Your hand can rest on the screen.", "Dessine avec le stylet. Deux doigts : déplacer, zoomer, tourner la feuille. Petit tap à deux doigts : annuler ; à trois doigts : rétablir. Ta main peut rester posée sur l'écran.")),
                new TourStep("panels",
                        Localizer.localize("The panels", "Les panneaux"),
                        wide ? Localizer.localize("Tool settings, colours and layers. Tap a title to fold it, double-tap to enlarge it. Each « ? » explains its panel.", "Réglages de l'outil, couleurs et calques. Touche un titre pour le replier, double-touche pour l'agrandir. Chaque « ? » explique son panneau.") : Localizer.localize("Pull this tab to open the panels: tool settings, colours and layers. Each « ? » explains its panel.", "Tire cet onglet pour ouvrir les panneaux : réglages de l'outil, couleurs et calques. Chaque « ? » explique son panneau.")),
                new TourStep("undo",
                        Localizer.localize("Oops!", "Oups !"),
                        Localizer.localize("Undo and redo, as many times as you like. Your drawing is saved by itself as you go.", "Annuler et rétablir, autant de fois que tu veux. Ton dessin s'enregistre tout seul au fur et à mesure.")),
                new TourStep("mode",
                        Localizer.localize("Draw or animate", "Dessiner ou animer"),
                        Localizer.localize("Flipbook mode adds a timeline at the bottom: draw image after image, then play your animation.", "Le mode Flipbook ajoute une ligne de temps en bas : dessine image après image, puis lance ton animation.")),
                new TourStep("menu",
                        Localizer.localize("The menus", "Les menus"),
                        Localizer.localize("Everything else is here: export, layers, filters, view… The Help menu has an explanation for each tool and replays this tour.", "Tout le reste est ici : export, calques, filtres, affichage… Le menu Aide explique chaque outil et relance cette visite.")),
                new TourStep(null,
                        Localizer.localize("Have fun!", "Amuse-toi bien !"),
                        Localizer.localize("Help bubbles will pop up the first time you use something new. Each has a Listen button.", "Des bulles d'aide apparaîtront la première fois que tu utiliseras quelque chose de nouveau. Chacune a un bouton Écouter."))
        });
        return steps;
    }

    /**
     * Steps without a target, plus steps whose target has a registered
     * rect of positive width and height.
     */
    public static ArrayList visibleSteps() {
        // Reads the current tour's list on each call, so the result follows startTour and
        // markTourSeen; the steps keep their order.
        Iterable steps = (List) tourSteps.getValue();
        ArrayList result = new ArrayList();
        for (Object it : steps) {
            TourStep step = (TourStep) it;
            // Untargeted steps are always kept.
            if (step.target == null) {
                result.add(it);
            } else {
                // A target with no entry in tipRects is dropped, for example a "panels" step
                // before its TipAction has recorded a rect.
                d0.d_2 r = (d0.d_2) tipRects.get(step.target);
                if (r != null) {
                    // Both r.c() and r.b() must be above zero; a recorded rect with either value
                    // at 0 is dropped just like a missing one.
                    if (r.c() > 0.0f && r.b() > 0.0f) {
                        result.add(it);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Unlike startTourIfUnseen, this checks nothing and overwrites a running tour. The id goes in
     * last, so by the time isTourActive turns true the new steps and index 0 are already in place.
     */
    public static void startTour(String id, List steps) {
        tourSteps.setValue(steps);
        stepIndex.i(0);
        activeTourId.setValue(id);
    }

    public static void markTourSeen(Context ctx) {
        // With no tour running there is nothing to mark, and the method returns without stopping
        // speech or resetting anything.
        String id = (String) activeTourId.getValue();
        if (id == null) return;
        SharedPreferences sp = ctx.getSharedPreferences("syvotia", 0);
        // Writes the same "tour_<id>" key that startTourIfUnseen reads, so this tour will not
        // start from there again.
        sp.edit().putBoolean("tour_" + id, true).apply();
        if (id.equals("editor")) {
            // Finishing the editor tour also marks these tips as seen.
            Iterator it = tipIds.iterator();
            while (it.hasNext()) {
                String tipId = (String) it.next();
                // Each tip id becomes a "tip_<id>" key, such as "tip_gestures"; apply() writes
                // asynchronously.
                SharedPreferences sp2 = ctx.getSharedPreferences("syvotia", 0);
                sp2.edit().putBoolean("tip_" + tipId, true).apply();
            }
        }
        try {
            // Stops any speech still playing.
            TextToSpeech tts = BrushPanel.tts;
            if (tts != null) {
                tts.stop();
            }
        } catch (Throwable th) {
            // Any Throwable from stopping speech is handed to B1.y_2.l, so the reset below still
            // runs.
            B1.y_2.l(th);
        }
        // The reset runs in the reverse order of startTour: the id is cleared first, so
        // isTourActive is already false while the steps and index are being reset.
        activeTourId.setValue(null);
        tourSteps.setValue(CollectionsKt.emptyList());
        stepIndex.i(0);
    }
}
