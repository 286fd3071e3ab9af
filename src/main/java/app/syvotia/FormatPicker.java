/*
 * Renders the export settings panel for a flipbook Document inside a vertical layout. It shows
 * format choices, a description of the chosen format, size choices, a high-quality switch for MP4
 * and WEBP, repeat chips for MP4, and a summary of frame count, rate and duration. The state
 * holders passed to the constructor are read while rendering and handed to the option and click
 * callbacks, so one instance must be built with the same holders the exporter later reads. All
 * work happens in h, which either takes the early branch or lays everything out in a fixed order.
 */
package app.syvotia;

import app.audio.AnimFormat;
import app.audio.Document;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class FormatPicker implements N1.e_2 {
    public final Document project;
    public final L.c0_2 format;
    public final ArrayList images;
    public final L.c0_2 sizeState;
    public final L.c0_2 highQuality;
    public final L.c0_2 repeatCount;

    public FormatPicker(Document doc, L.c0_2 format, ArrayList images, L.c0_2 sizeState, L.c0_2 highQuality, L.c0_2 repeatCount) {
        this.project = doc;
        this.format = format;
        this.images = images;
        this.sizeState = sizeState;
        this.highQuality = highQuality;
        this.repeatCount = repeatCount;
    }

    /**
     * The second argument is treated as a bit field. When its low two bits equal 2 and
     * composer.C() is true, only composer.Q() runs and nothing is emitted. Both branches return
     * Unit.INSTANCE.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            X.n_2 pagerItem = X.n_2.a;
            X.q_2 scrollModifier = S.c_2.k0(androidx.compose.foundation.layout.c_2.h(pagerItem, 0.0f, 520, 1), S.c_2.Z(composer));
            s.w_2 columnPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, composer, 6);
            // These steps open the outer layout node with columnPolicy, the captured locals and
            // the materialized modifier. The same sequence is repeated for the MP4 row further
            // down, and the node is closed by p(true) at the end of this branch.
            int currentCompositeKeyHash = composer.P;
            L.n0_2 compositionLocals = composer.m();
            X.q_2 materializedModifier = X.a.d(composer, scrollModifier);
            w0.k_2.c.getClass();
            w0.i_2 composeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(composeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 composeKey = w0.j_2.f;
            L.d_2.U(composer, composeKey, columnPolicy);
            w0.h_2 composeKey2 = w0.j_2.e;
            L.d_2.U(composer, composeKey2, compositionLocals);
            w0.h_2 composeKey3 = w0.j_2.g;
            // The key hash is written through A.g0_2.q when composer.O is set or when the value
            // stored in the slot differs from currentCompositeKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), currentCompositeKeyHash)) {
                A.g0_2.q(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeKey3);
            }
            w0.h_2 composeKey4 = w0.j_2.d;
            L.d_2.U(composer, composeKey4, materializedModifier);
            ButtonRow.sectionTitle(Localizer.localize("Format", "Format"), null, null, composer, 0, 6);
            s.g_2 horizontalSpacing = s.j_2.g(8);
            s.g_2 verticalSpacing = s.j_2.g(8);
            L.c0_2 formatState = this.format;
            // The format chips get formatState, so choosing a chip writes into the same holder
            // that the description, the quality switch, the repeat row and the summary below read
            // through formatReadable.
            T.a formatOptions = T.f_2.b(-1963870175, new ExportOptionsFlowContent(4, formatState), composer);
            L.S0_2 formatReadable = formatState;
            s.I_2.a(null, horizontalSpacing, verticalSpacing, 0, 0, null, formatOptions, composer, 1573296);
            // The branches follow the declaration order of AnimFormat: ordinals 0 to 3 each get a
            // description, and any other ordinal throws. A new AnimFormat constant therefore needs
            // its own branch here, or rendering fails.
            int ordinal = ((AnimFormat) formatReadable.getValue()).ordinal();
            String description;
            if (ordinal == 0) {
                description = Localizer.localize("A real video: plays on phones, the TV, YouTube… The best choice to show it.", "Une vraie vidéo : se lit sur les téléphones, la télé, YouTube… Le meilleur choix pour la montrer.");
            } else if (ordinal == 1) {
                description = Localizer.localize("Loops forever, plays everywhere (messages, web). Limited colours: perfect for line art, less for airbrush.", "Tourne en boucle, se lit partout (messages, web). Couleurs limitées : parfait pour le trait, moins pour l'aérographe.");
            } else if (ordinal == 2) {
                description = Localizer.localize("Loops forever like a GIF, but with all the colours and a lighter file. Read by web browsers.", "Tourne en boucle comme un GIF, mais avec toutes les couleurs et un fichier plus léger. Lu par les navigateurs web.");
            } else if (ordinal == 3) {
                description = Localizer.localize("One PNG image per moment, numbered, in a folder you choose: for a video editing software.", "Une image PNG par instant, numérotée, dans un dossier que tu choisis : pour un logiciel de montage vidéo.");
            } else {
                throw new NoWhenBranchMatchedException();
            }
            I.e1_2.b(description, null, AppColors.textSecondary, G.a.p(12), null, null, null, 0L, null, null, G.a.p(16), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            ButtonRow.sectionTitle(Localizer.localize("Size", "Taille"), null, null, composer, 0, 6);
            // The size chips share the images list, the project and sizeState. The chosen size is
            // read elsewhere, not in this method.
            s.I_2.a(null, s.j_2.g(8), s.j_2.g(8), 0, 0, null, T.f_2.b(1498198872, new SettingsLambda(this.images, this.project, this.sizeState, 3), composer), composer, 1573296);
            // This W group is closed by the p(false) after the if, so the open and close stay
            // paired whether or not the switch row is shown.
            composer.W(1071910705);
            // The high-quality switch appears only for MP4 and WEBP, and never for the other two
            // formats.
            if (((AnimFormat) formatReadable.getValue()) == AnimFormat.MP4 || ((AnimFormat) formatReadable.getValue()) == AnimFormat.WEBP) {
                String qualityLabel = Localizer.localize("High quality", "Haute qualité");
                L.c0_2 highQualityState = this.highQuality;
                boolean highQualityOn = ((Boolean) highQualityState.getValue()).booleanValue();
                composer.W(1071913615);
                // The toggle callback is created once, when the stored slot still holds L.l_2.a,
                // and is stored with g0. Later passes reuse the stored object, which keeps writing
                // to the same highQuality holder.
                Object onToggle = composer.L();
                Object empty = L.l_2.a;
                if (onToggle == empty) {
                    onToggle = new StateSetter4(7, highQualityState);
                    composer.g0(onToggle);
                }
                Function1 onToggleAction = (Function1) onToggle;
                composer.p(false);
                String qualityHint = Localizer.localize("Sharper details, bigger file.", "Détails plus nets, fichier plus lourd.");
                ButtonRow.switchRow(qualityLabel, highQualityOn, onToggleAction, qualityHint, composer, 384, 0);
            }
            composer.p(false);
            // The second W group is closed by the p(false) after the MP4 block, so it stays
            // balanced when the format is not MP4.
            composer.W(1071918098);
            if (((AnimFormat) formatReadable.getValue()) == AnimFormat.MP4) {
                ButtonRow.sectionTitle(Localizer.localize("Play it", "La jouer"), null, null, composer, 0, 6);
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(6), X.b_2.m, composer, 6);
                int currentCompositeKeyHash2 = composer.P;
                L.n0_2 compositionLocals2 = composer.m();
                X.q_2 materializedModifier2 = X.a.d(composer, pagerItem);
                composer.a0();
                if (composer.O) {
                    composer.l(composeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, composeKey, rowPolicy);
                L.d_2.U(composer, composeKey2, compositionLocals2);
                if (composer.O || !Intrinsics.areEqual(composer.L(), currentCompositeKeyHash2)) {
                    A.g0_2.q(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, composeKey3);
                }
                L.d_2.U(composer, composeKey4, materializedModifier2);
                composer.W(648315354);
                // The repeat choices offered are fixed at 1, 2, 3, 5 and 10. Exactly one chip
                // shows as selected, and only when repeatCount holds one of these values.
                Iterator iterator = B1.m_2.H(new Integer[]{1, 2, 3, 5, 10}).iterator();
                while (iterator.hasNext()) {
                    int repeat = ((Number) iterator.next()).intValue();
                    String label = A.g0_2.i("×", repeat);
                    boolean selected = ((Number) this.repeatCount.getValue()).intValue() == repeat;
                    composer.W(1031487278);
                    // A new StateSetter3 for this repeat is built when d(repeat) reports true or
                    // the slot holds L.l_2.a. Otherwise the callback stored on an earlier pass is
                    // reused.
                    boolean changed = composer.d(repeat);
                    Object onClick = composer.L();
                    if (changed || onClick == L.l_2.a) {
                        onClick = new StateSetter3(repeat, this.repeatCount, 0);
                        composer.g0(onClick);
                    }
                    Function0 onClickAction = (Function0) onClick;
                    composer.p(false);
                    ButtonRow.chip(0, 24, composer, onClickAction, label, null, selected, false);
                }
                // p(false) closes the per-chip W group opened before the loop, and p(true) then
                // closes the row node opened at the start of this block.
                composer.p(false);
                composer.p(true);
                String loopHint = Localizer.localize("A video doesn't loop by itself: repeat your flipbook so it lasts a bit.", "Une vidéo ne tourne pas en boucle toute seule : répète ton flipbook pour qu'il dure un peu.");
                long hintColor = AppColors.textSecondary;
                long hintSize = G.a.p(12);
                long hintLineHeight = G.a.p(16);
                I.e1_2.b(loopHint, null, hintColor, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
            composer.p(false);
            // Repeats apply only to MP4. GIF, WEBP and PNG frames always count once, matching the
            // hint that only a video does not loop by itself.
            int repeats = ((AnimFormat) formatReadable.getValue()) == AnimFormat.MP4 ? ((Number) this.repeatCount.getValue()).intValue() : 1;
            Intrinsics.checkNotNullParameter(this.project, "doc");
            Document doc = this.project;
            // The duration is multiplied by the repeat count before dividing by zoom. A repeat
            // value below 1 is treated as 1. Example: totalDuration 24, repeats 3, zoom 12 gives
            // 72 / 12 = 6.0 seconds.
            float totalDuration = (float) (doc.totalDuration() * (repeats >= 1 ? repeats : 1)) / doc.fps;
            // The summary joins the frame count, zoom, the formatted seconds, and a loop suffix
            // only for GIF and WEBP, because those two formats loop on playback.
            I.e1_2.b("▶ " + Localizer.localize(doc.frames.size() + " images at " + doc.fps + " img/s: ", doc.frames.size() + " images à " + doc.fps + " img/s : ") + FlipbookScreensKt.formatSeconds(totalDuration) + (((AnimFormat) formatReadable.getValue()) != AnimFormat.GIF && ((AnimFormat) formatReadable.getValue()) != AnimFormat.WEBP ? "" : Localizer.localize(", in a loop", ", en boucle")), null, AppColors.summaryText, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the outer layout node opened at the start of this branch. The matching close
            // must stay the last emit step.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
