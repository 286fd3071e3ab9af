/*
 * Builds one help topic per call. [topicIndex] picks a branch, which fetches a title and a body
 * through Localizer.localize, wraps them with a fixed key in a Tip, and adds that Tip to
 * [topicSink]. Indexes 0 to 28 each map to their own topic, and every other value falls through to
 * the mannequin topic, so each call adds exactly one Tip. Nothing is kept between calls, so
 * calling the same instance twice adds the same topic twice. All thirty keys differ from one
 * another.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Sujets de l'aide intégrée. Chaque cas ajoute au récepteur un sujet : une clé,
 * un titre et un texte, en anglais et en français.
 */
public final class HelpTopicProvider implements Function0 {
    /**
     * Selects the topic. Values 0 to 28 are explicit cases; any other value, including a negative
     * one, produces the mannequin topic.
     */
    public final int topicIndex;
    /**
     * Receives the Tip built by invoke; the menu passes the callback that shows it.
     */
    public final Function1 topicSink;

    /**
     * Stores both values as given. The index is not range-checked here, because out-of-range
     * values are handled by the switch default.
     */
    public HelpTopicProvider(int topicIndex, Function1 topicSink) {
        this.topicIndex = topicIndex;
        this.topicSink = topicSink;
    }

    /**
     * Adds one Tip to the sink and returns Unit.INSTANCE as the Function0 result. The return value
     * carries no topic data, so callers must read the topic from the sink. For example, topicIndex
     * 3 adds a Tip keyed "ink", and topicIndex 40 adds one keyed "mannequin".
     */
    @Override
    public final Object invoke() {
        // Every branch follows the same order: title, body, add, return. A new topic therefore
        // needs a new case whose key is not used by any other branch.
        switch (this.topicIndex) {
            // Index 0, key "gestures". The two-finger undo tap described here is repeated in the
            // eraser text at case 7, so the two texts must change together.
            case 0: {
                // English text is passed first and French second in every localize call of this
                // method.
                String title = Localizer.localize("Moving around", "Se d\u00e9placer");
                String body = Localizer.localize("Draw with the stylus. Use two fingers to move, zoom and turn the page. Quick tap with two fingers: undo. Quick tap with three fingers: redo. Your hand can rest on the screen while you draw.", "Dessine avec le stylet. Avec deux doigts, tu d\u00e9places, zoomes et tournes la feuille. Petit tap \u00e0 deux doigts : annuler. Petit tap \u00e0 trois doigts : r\u00e9tablir. Ta main peut rester pos\u00e9e sur l'\u00e9cran pendant que tu dessines.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("gestures", title, body));
                return Unit.INSTANCE;
            }
            // Index 1, key "color", although the English title spells it "Colours". The key is the
            // same literal whichever language is shown. The eyedropper mentioned here has its own
            // topic at case 12.
            case 1: {
                String title = Localizer.localize("Colours", "Couleurs");
                String body = Localizer.localize("Pick the hue on the rainbow ring, then the shade in the square. \u00ab + My colours \u00bb keeps the ones you like; the eyedropper picks a colour straight from the drawing.", "Choisis la teinte sur l'anneau arc-en-ciel, puis la nuance dans le carr\u00e9. \u00ab + Mes couleurs \u00bb garde celles que tu aimes ; la pipette prend une couleur directement dans le dessin.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("color", title, body));
                return Unit.INSTANCE;
            }
            // Index 2, key "pencil". The text points toward inking, which case 3 covers, while the
            // blue sketch pencil has its own topic at case 24.
            case 2: {
                String title = Localizer.localize("Pencils", "Crayons");
                String body = Localizer.localize("Pencils have the grain of real paper. Press lightly for a pale line, harder to make it darker. Perfect for your first sketch before inking.", "Les crayons ont le grain d'un vrai papier. Appuie doucement pour un trait p\u00e2le, plus fort pour le foncer. Parfait pour le croquis avant l'encrage.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("pencil", title, body));
                return Unit.INSTANCE;
            }
            // Index 3, key "ink", covering the G-pen and the Stabilizer. Both language bodies name
            // the same two tools, so keep them aligned when either one changes.
            case 3: {
                String title = Localizer.localize("Ink pens", "Plumes d'encrage");
                String body = Localizer.localize("The G-pen is the pen manga artists use for outlines: thin when you barely touch, thick when you press. The Stabilizer smooths shaky lines: the line follows your stylus a little behind, like on a string.", "La plume G-pen, c'est celle des mangakas pour les contours : fine quand tu effleures, \u00e9paisse quand tu appuies. Le Stabilisateur lisse les traits tremblants : le trait suit ton stylet avec un petit retard, comme tenu par un fil.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("ink", title, body));
                return Unit.INSTANCE;
            }
            // Index 4, key "marker". The body also covers the highlighter, which has no key of its
            // own in this switch.
            case 4: {
                String title = Localizer.localize("Markers", "Feutres");
                String body = Localizer.localize("Markers lay flat colour. Inside one line the colour stays even, but a new line on top makes it darker, like real markers. The highlighter is see-through.", "Les feutres posent une couleur bien \u00e0 plat. Dans un m\u00eame trait la couleur reste \u00e9gale, mais un nouveau trait par-dessus fonce, comme de vrais feutres. Le surligneur est transparent.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("marker", title, body));
                return Unit.INSTANCE;
            }
            // Index 5, key "brush". Like pencil and marker, the key is singular while the title is
            // plural.
            case 5: {
                String title = Localizer.localize("Brushes", "Pinceaux");
                String body = Localizer.localize("Brushes have soft edges: great for shadows and light. Go over the same place again and again to build the colour up little by little.", "Les pinceaux ont des bords doux : parfaits pour les ombres et la lumi\u00e8re. Repasse plusieurs fois au m\u00eame endroit pour construire la couleur petit \u00e0 petit.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("brush", title, body));
                return Unit.INSTANCE;
            }
            // Index 6, key "airbrush". The body also describes the spray can, which has no
            // separate key.
            case 6: {
                String title = Localizer.localize("Airbrush", "A\u00e9rographe");
                String body = Localizer.localize("The airbrush sprays a very soft cloud of colour: perfect for skies, glows and smooth gradients. The spray can throws little dots, like a graffiti.", "L'a\u00e9rographe pulv\u00e9rise un nuage de couleur tr\u00e8s doux : parfait pour les ciels, les halos et les d\u00e9grad\u00e9s. La bombe projette de petits points, comme un graffiti.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("airbrush", title, body));
                return Unit.INSTANCE;
            }
            // Index 7, key "eraser". The two-finger undo tap in this text must match the one given
            // in case 0.
            case 7: {
                String title = Localizer.localize("Eraser", "Gomme");
                String body = Localizer.localize("The eraser removes what you drew on the current layer, never the paper. If your stylus has an eraser end, flip it over: it always erases. Made a mistake? Tap with two fingers to undo.", "La gomme efface ce que tu as dessin\u00e9 sur le calque actuel, jamais le papier. Si ton stylet a un bout gomme, retourne-le : il gomme toujours. Une erreur ? Tape avec deux doigts pour annuler.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("eraser", title, body));
                return Unit.INSTANCE;
            }
            // Index 8, key "favorites" in American spelling, while the English title reads
            // "Favourites".
            case 8: {
                String title = Localizer.localize("Favourites", "Favoris");
                String body = Localizer.localize("Tap the star next to a tool to add it to your favourites: they stay at the top of the panel so you can switch in one tap. Each tool remembers its own size and settings.", "Touche l'\u00e9toile \u00e0 c\u00f4t\u00e9 d'un outil pour l'ajouter \u00e0 tes favoris : ils restent en haut du panneau pour changer d'outil en une touche. Chaque outil garde sa propre taille et ses r\u00e9glages.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("favorites", title, body));
                return Unit.INSTANCE;
            }
            // Index 9, key "layers". The fill, screentone, sketch and filters texts also talk
            // about separate layers, so wording about layers should stay consistent across them.
            case 9: {
                String title = Localizer.localize("Layers", "Calques");
                String body = Localizer.localize("Layers are see-through sheets stacked on top of each other: sketch on one, ink on another above it, colours on a third one below the ink. You can hide, move or delete one without touching the others. Tip: lower the sketch opacity, and lock transparency on a colour layer to colour without going over the edges.", "Les calques sont des feuilles transparentes empil\u00e9es : le croquis sur l'une, l'encrage sur une autre au-dessus, les couleurs sur une troisi\u00e8me sous l'encrage. Tu peux en masquer, d\u00e9placer ou supprimer une sans toucher aux autres. Astuce : baisse l'opacit\u00e9 du croquis, et verrouille la transparence d'un calque de couleur pour colorier sans d\u00e9border.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("layers", title, body));
                return Unit.INSTANCE;
            }
            // Index 10, key "panels". The panel names quoted in the text are Tool, Colour and
            // Layers, with Outil, Couleur and Calques as their French counterparts.
            case 10: {
                String title = Localizer.localize("Panels", "Panneaux");
                String body = Localizer.localize("On the right: Tool, Colour and Layers panels. Tap a title to open or fold the panel, double tap (or swipe up) to enlarge it to full height, swipe down to shrink it. In the View menu you can hide a panel you don't use.", "\u00c0 droite : les panneaux Outil, Couleur et Calques. Touche un titre pour ouvrir ou replier le panneau, double-touche (ou glisse vers le haut) pour l'agrandir sur toute la hauteur, glisse vers le bas pour le r\u00e9duire. Dans le menu Affichage, tu peux masquer un panneau dont tu ne te sers pas.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("panels", title, body));
                return Unit.INSTANCE;
            }
            // Index 11, key "fill". The option labels "All layers", "Close gaps" and "Go under the
            // lines" use plain quotes in English and guillemets in French.
            case 11: {
                String title = Localizer.localize("Fill", "Pot de peinture");
                String body = Localizer.localize("Touch a zone to fill it with the colour. Best way: put your colours on a layer under the ink layer, and keep \"All layers\": the ink lines stop the colour. If the colour leaks out, raise \"Close gaps\". \"Go under the lines\" removes the little white border along the ink.", "Touche une zone pour la remplir de couleur. Le mieux : tes couleurs sur un calque sous l'encrage, avec \u00ab Tous les calques \u00bb : les traits d'encre arr\u00eatent la couleur. Si la couleur s'\u00e9chappe, augmente \u00ab Fermer les trous \u00bb. \u00ab Passer sous les traits \u00bb enl\u00e8ve le petit liser\u00e9 blanc le long de l'encre.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("fill", title, body));
                return Unit.INSTANCE;
            }
            // Index 12, key "eyedropper", the tool already mentioned in the colour topic at case
            // 1.
            case 12: {
                String title = Localizer.localize("Eyedropper", "Pipette");
                String body = Localizer.localize("Touch your drawing to take a colour from it: a ring shows the colour under the tip. Then you go back to your tool. Shortcut: hold the stylus button from any tool.", "Touche ton dessin pour y prendre une couleur : un anneau montre la couleur sous la pointe. Ensuite tu reviens \u00e0 ton outil. Raccourci : garde le bouton du stylet appuy\u00e9, depuis n'importe quel outil.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("eyedropper", title, body));
                return Unit.INSTANCE;
            }
            // Index 13, key "select" rather than the title word "Selection". It lists four
            // selection shapes: rectangle, ellipse, lasso and magic wand.
            case 13: {
                String title = Localizer.localize("Selection", "S\u00e9lection");
                String body = Localizer.localize("Surround a part of your drawing: rectangle, ellipse, lasso (draw around it freely) or magic wand (touch a colour zone). Moving dotted lines show what is selected. Then you can only draw inside it, and you can copy, cut, paste, fill or move it. A simple touch on the drawing removes the selection.", "Entoure une partie de ton dessin : rectangle, ellipse, lasso (tu dessines le tour \u00e0 main lev\u00e9e) ou baguette magique (touche une zone de couleur). Des pointill\u00e9s qui bougent montrent ce qui est s\u00e9lectionn\u00e9. Ensuite tu ne dessines plus qu'\u00e0 l'int\u00e9rieur, et tu peux copier, couper, coller, remplir ou d\u00e9placer. Un simple toucher sur le dessin enl\u00e8ve la s\u00e9lection.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("select", title, body));
                return Unit.INSTANCE;
            }
            // Index 14, key "transform" for the title "Move / transform". The text builds on the
            // selection from case 13 and says the whole layer moves when there is none.
            case 14: {
                String title = Localizer.localize("Move / transform", "D\u00e9placer / transformer");
                String body = Localizer.localize("Drag the part to move it. Pull a white corner to make it bigger or smaller, and the round handle at the top to turn it. You can also flip it like a mirror. Press the check mark to validate, or the cross to cancel. With no selection, the whole layer moves.", "Fais glisser le morceau pour le d\u00e9placer. Tire un coin blanc pour l'agrandir ou le r\u00e9tr\u00e9cir, et la poign\u00e9e ronde du haut pour le tourner. Tu peux aussi le retourner comme dans un miroir. Appuie sur la coche pour valider, ou sur la croix pour annuler. Sans s\u00e9lection, c'est tout le calque qui bouge.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("transform", title, body));
                return Unit.INSTANCE;
            }
            // Index 15, key "text", although the title also names bubbles. The five bubble models
            // listed should read the same in both languages.
            case 15: {
                String title = Localizer.localize("Text & bubbles", "Texte et bulles");
                String body = Localizer.localize("Touch the page where your character speaks: write the words, choose a model \u2014 dialogue, thought, shout, narration or sound effect \u2014 then press Place it. Drag the bubble to move it, and its round handle towards who is speaking. Touch it again to fix a word.", "Touche la page l\u00e0 o\u00f9 ton personnage parle : \u00e9cris les mots, choisis un mod\u00e8le \u2014 dialogue, pens\u00e9e, cri, narration ou onomatop\u00e9e \u2014 puis appuie sur Le poser. Fais glisser la bulle pour la d\u00e9placer, et sa poign\u00e9e ronde vers celui qui parle. Touche-la encore pour corriger un mot.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("text", title, body));
                return Unit.INSTANCE;
            }
            // Index 16, key "tone" for the title "Screentone". The gradient text in case 17 refers
            // back to screentone dots.
            case 16: {
                String title = Localizer.localize("Screentone", "Trame");
                String body = Localizer.localize("Manga is printed in black and white, so its greys are made of tiny dots: that's a screentone. Choose dots, lines, crosshatch or grain, set the grey, then touch a zone to fill it. The screentone goes under your lines, on its own layer: the eraser can remove it where you want.", "Les mangas sont imprim\u00e9s en noir et blanc : leurs gris sont faits de minuscules points, c'est la trame. Choisis points, lignes, croisillons ou grain, r\u00e8gle le gris, puis touche une zone pour la remplir. La trame se met sous tes traits, sur son propre calque : la gomme peut l'enlever o\u00f9 tu veux.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("tone", title, body));
                return Unit.INSTANCE;
            }
            // Index 17, key "gradient". It names three variants: smooth, dotted and round.
            case 17: {
                String title = Localizer.localize("Gradient", "D\u00e9grad\u00e9");
                String body = Localizer.localize("Drag a line from where the colour is strongest to where it fades: a sky at sunset, a glow, a shadow. Smooth, or in dots like a manga screentone. Round makes a halo around the starting point.", "Tire un trait depuis l\u00e0 o\u00f9 la couleur est la plus forte jusqu'\u00e0 l\u00e0 o\u00f9 elle s'efface : un ciel au coucher du soleil, une lueur, une ombre. Lisse, ou en points comme une trame de manga. Rond fait un halo autour du point de d\u00e9part.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("gradient", title, body));
                return Unit.INSTANCE;
            }
            // Index 18, key "effect" in the singular, covering focus lines, speed lines and
            // impacts together. The quoted layer name « Effects » / « Effets » is part of the
            // text.
            case 18: {
                String title = Localizer.localize("Speed lines & impacts", "Lignes de vitesse et impacts");
                String body = Localizer.localize("Focus lines: touch the centre (a face, a ball) and drag to choose the size of the empty circle. Speed lines: drag in the direction of the movement. Impact: touch the centre and drag to choose its size. The lines go in the panel you touch, on an \u00ab Effects \u00bb layer under your drawing; erase them where they cross your character.", "Lignes de concentration : touche le centre (un visage, un ballon) et tire pour choisir la taille du rond vide. Lignes de vitesse : tire dans le sens du mouvement. Impact : touche le centre et tire pour choisir sa taille. Les lignes vont dans la case touch\u00e9e, sur un calque \u00ab Effets \u00bb sous ton dessin ; gomme-les l\u00e0 o\u00f9 elles passent sur ton personnage.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("effect", title, body));
                return Unit.INSTANCE;
            }
            // Index 19, key "flipbook". The title is the same word in both languages, yet it still
            // goes through Localizer.localize like every other title.
            case 19: {
                String title = Localizer.localize("Flipbook", "Flipbook");
                String body = Localizer.localize("A flipbook is a series of images shown very fast, one after another: that makes them move! Draw the first image, then press \"Copy this image\" and change it a tiny bit. The pale red drawing is the image before, the green one the image after: it helps you move things little by little. Press Play to watch it.", "Un flipbook, ce sont des images montr\u00e9es tr\u00e8s vite, l'une apr\u00e8s l'autre : \u00e7a les fait bouger ! Dessine la premi\u00e8re image, puis appuie sur \u00ab Copier cette image \u00bb et change-la un tout petit peu. Le dessin rouge p\u00e2le, c'est l'image d'avant, le vert celle d'apr\u00e8s : \u00e7a aide \u00e0 bouger les choses petit \u00e0 petit. Appuie sur Lecture pour regarder.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("flipbook", title, body));
                return Unit.INSTANCE;
            }
            // Index 20, key "autosave" for the title "Saving". The on-screen word is quoted in
            // capitals, as SAVED in English and ENREGISTRÉ in French.
            case 20: {
                String title = Localizer.localize("Saving", "Sauvegarde");
                String body = Localizer.localize("Your drawing saves itself a few seconds after each line: look for SAVED at the top. You can also use File, then Save.", "Ton dessin s'enregistre tout seul quelques secondes apr\u00e8s chaque trait : regarde ENREGISTR\u00c9 en haut. Tu peux aussi faire Fichier, puis Enregistrer.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("autosave", title, body));
                return Unit.INSTANCE;
            }
            // Index 21, key "shapes". The half-second hold and the Settings → Drawing path appear
            // in both bodies.
            case 21: {
                String title = Localizer.localize("Perfect shapes", "Formes parfaites");
                String body = Localizer.localize("Draw a line, a circle, a triangle or a rectangle, and at the end keep the stylus still on the screen for half a second: it becomes perfect! A straight line can still be moved before you lift the stylus. Settings \u2192 Drawing to switch it off.", "Trace une ligne, un rond, un triangle ou un rectangle, et \u00e0 la fin garde le stylet immobile sur l'\u00e9cran une demi-seconde : il devient parfait ! Une ligne droite peut encore bouger avant que tu l\u00e8ves le stylet. Param\u00e8tres \u2192 Dessin pour le d\u00e9sactiver.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("shapes", title, body));
                return Unit.INSTANCE;
            }
            // Index 22, key "time_lapse". This is one of only two keys with underscores, the other
            // being draw_in_panel, and the title is identical in both languages.
            case 22: {
                String title = Localizer.localize("Time-lapse", "Time-lapse");
                String body = Localizer.localize("While you draw, the app keeps a small picture at each pause. File \u2192 Time-lapse makes a sped-up video of your drawing building itself: perfect to show how you did it!", "Pendant que tu dessines, l'appli garde une petite image \u00e0 chaque pause. Fichier \u2192 Time-lapse fait une vid\u00e9o acc\u00e9l\u00e9r\u00e9e de ton dessin qui se construit : parfait pour montrer comment tu l'as fait !");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("time_lapse", title, body));
                return Unit.INSTANCE;
            }
            // Index 23, key "sound". It builds on the flipbook topic of case 19.
            case 23: {
                String title = Localizer.localize("Sound in the flipbook", "Son dans le flipbook");
                String body = Localizer.localize("Press \u266a Sound on the timeline: choose a music from the tablet, put sound effects on an image (boing, punch, explosion\u2026) or hold the microphone button to record your voice. Everything plays with \u25b6 and goes into the MP4 video.", "Appuie sur \u266a Son dans la ligne de temps : choisis une musique de la tablette, pose des bruitages sur une image (boing, coup de poing, explosion\u2026) ou garde le bouton micro appuy\u00e9 pour enregistrer ta voix. Tout se joue avec \u25b6 et va dans la vid\u00e9o MP4.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("sound", title, body));
                return Unit.INSTANCE;
            }
            // Index 24, key "sketch". The blue pencil and its « Sketch » layer described here are
            // what the mannequin's « Trace in blue » option in the default branch refers to.
            case 24: {
                String title = Localizer.localize("Blue sketch pencil", "Crayon bleu de croquis");
                String body = Localizer.localize("Like real manga artists: sketch in blue, then ink in black on top. The blue goes on its own \u00ab Sketch \u00bb layer, under your drawing, and it disappears by itself when you export (image, PDF, video). Hide it with the eye in the layers to check your inking.", "Comme les vrais mangakas : fais ton croquis en bleu, puis encre en noir par-dessus. Le bleu va sur son propre calque \u00ab Croquis \u00bb, sous ton dessin, et il dispara\u00eet tout seul \u00e0 l'export (image, PDF, vid\u00e9o). Cache-le avec l'\u0153il des calques pour v\u00e9rifier ton encrage.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("sketch", title, body));
                return Unit.INSTANCE;
            }
            // Index 25, key "draw_in_panel". The text quotes the « Whole page » button that leaves
            // this mode.
            case 25: {
                String title = Localizer.localize("Drawing inside a panel", "Dessiner dans une case");
                String body = Localizer.localize("The page zooms on the panel and you can only draw inside it: no more lines spilling over the border. Press \u00ab Whole page \u00bb at the top to come back.", "La page zoome sur la case et tu ne peux dessiner que dedans : plus de traits qui d\u00e9passent sur le bord. Appuie sur \u00ab Toute la page \u00bb en haut pour revenir.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("draw_in_panel", title, body));
                return Unit.INSTANCE;
            }
            // Index 26, key "filters" for the title "Filters & adjustments". The text ties filters
            // to the active layer and to the selection covered in case 13.
            case 26: {
                String title = Localizer.localize("Filters & adjustments", "Filtres et r\u00e9glages");
                String body = Localizer.localize("They change the active layer \u2014 only inside the selection if there is one. Move the sliders: you see the result right away on the drawing (you can zoom). Hold \u00ab Before \u00bb to compare. Apply keeps it (and you can still undo), Cancel puts everything back. Tip: put a background on its own layer to blur it without blurring your character.", "Ils changent le calque actif \u2014 seulement dans la s\u00e9lection s'il y en a une. Bouge les curseurs : tu vois le r\u00e9sultat tout de suite sur le dessin (tu peux zoomer). Maintiens \u00ab Avant \u00bb pour comparer. Appliquer le garde (et tu peux encore annuler), Annuler remet tout comme avant. Astuce : mets le d\u00e9cor sur son propre calque pour le flouter sans flouter ton personnage.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("filters", title, body));
                return Unit.INSTANCE;
            }
            // Index 27, key "symmetry". It lists four modes: left / right, top / bottom, four
            // corners and kaleidoscope.
            case 27: {
                String title = Localizer.localize("Symmetry", "Sym\u00e9trie");
                String body = Localizer.localize("Draw one side, the app draws the other at the same time. Left / right for a face, top / bottom for a reflection, 4 corners, or kaleidoscope (choose the number of branches, with or without mirror) for rosettes and magic circles. Drag the round handle to move the centre. The dotted lines are only a guide: they are never in your drawing. Switch off with \u2715 \u2014 your drawing stays.", "Dessine un c\u00f4t\u00e9, l'appli dessine l'autre en m\u00eame temps. Gauche / droite pour un visage, haut / bas pour un reflet, 4 coins, ou kal\u00e9idoscope (choisis le nombre de branches, avec ou sans miroir) pour les rosaces et les cercles magiques. Fais glisser le rond pour d\u00e9placer le centre. Les pointill\u00e9s ne sont qu'un rep\u00e8re : ils ne sont jamais dans ton dessin. Coupe avec \u2715 \u2014 ton dessin reste.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("symmetry", title, body));
                return Unit.INSTANCE;
            }
            // Index 28 is the last explicit case, key "rulers". Any larger index reaches the
            // default branch.
            case 28: {
                String title = Localizer.localize("Rulers & perspective", "R\u00e8gles et perspective");
                String body = Localizer.localize("Put a ruler on the page, then draw normally: your stroke follows it. Straight ruler and ellipse: start your stroke close to them. Perspective with 1, 2 or 3 vanishing points: start anywhere, the direction of your first move picks the line (towards a vanishing point, horizontal or vertical). Drag the orange handles to move the vanishing points. \u00ab Snap strokes \u00bb off: the ruler is only a guide. It's never in the exported image.", "Pose une r\u00e8gle sur la page, puis dessine normalement : ton trait la suit. R\u00e8gle droite et ellipse : commence ton trait tout pr\u00e8s d'elles. Perspective \u00e0 1, 2 ou 3 points de fuite : commence n'importe o\u00f9, la direction de ton premier mouvement choisit la ligne (vers un point de fuite, horizontale ou verticale). Fais glisser les poign\u00e9es orange pour d\u00e9placer les points de fuite. \u00ab Caler les traits \u00bb coup\u00e9 : la r\u00e8gle n'est plus qu'un rep\u00e8re. Elle n'est jamais dans l'image export\u00e9e.");
                Function1 sink = this.topicSink;
                sink.invoke(new Tip("rulers", title, body));
                return Unit.INSTANCE;
            }
            // The empty default only leaves the switch, so every index outside 0 to 28, including
            // negatives, runs the code below.
            default:
        }
        // The mannequin topic is reached only through the default branch, because every numbered
        // case returns before this point.
        String title = Localizer.localize("Mannequins", "Mannequins");
        String body = Localizer.localize("A wooden figure to pose before drawing a character. Choose a pose (standing, walking, running, jump, sitting, punch, waving) and a body type (chibi 3 heads, manga teen 6, adult 7, hero 8). Drag the green joints to bend arms and legs; the orange one (the hips) moves the whole figure. \u00ab Head \u00bb shows a construction head: turn it left, right, up or down to draw a face from any angle. \u00ab Trace in blue \u00bb copies it with the blue pencil: ink your character over it, the blue never shows in the export.", "Un mannequin en bois \u00e0 poser avant de dessiner un personnage. Choisis une pose (debout, marche, course, saut, assis, coup de poing, salut) et une morphologie (chibi 3 t\u00eates, ado manga 6, adulte 7, h\u00e9ros 8). Fais glisser les articulations vertes pour plier bras et jambes ; l'orange (le bassin) d\u00e9place tout le mannequin. \u00ab T\u00eate \u00bb montre une t\u00eate de construction : tourne-la \u00e0 gauche, \u00e0 droite, en haut ou en bas pour dessiner un visage sous tous les angles. \u00ab D\u00e9calquer en bleu \u00bb le recopie au crayon bleu : encre ton personnage par-dessus, le bleu ne sort jamais \u00e0 l'export.");
        Function1 sink = this.topicSink;
        // Key "mannequin". The method then returns just as the numbered cases do, so each call
        // still adds exactly one Tip.
        sink.invoke(new Tip("mannequin", title, body));
        return Unit.INSTANCE;
    }
}
