/*
 * Draws the video explainer content as a column: a description, a count of kept steps, a "Video
 * length" row, a flow of options and a closing hint. The step total is fixed at construction, and
 * the step counter holder is passed on to ExportOptionsFlowContent with id 7.
 */
package app.syvotia;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoExplainerContent implements Function2 {
    /**
     * Number shown in the kept-steps sentence; it is read once per invoke.
     */
    public final int $stepTotal;
    public final L.c0_2 $stepCounter;

    public VideoExplainerContent(int i, L.c0_2 stepCounter) {
        this.$stepTotal = i;
        this.$stepCounter = stepCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // When the low two bits of the flag argument equal 2 and composer.C() returns true, only
        // composer.Q() runs and no content is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // Column layout node
            s.g_2 spacing = s.j_2.g(10);
            X.n_2 baseModifier = X.n_2.a;
            s.w_2 measurePolicy = s.u_2.a(spacing, X.b_2.p, composer, 6);
            int keyHash = composer.P;
            L.n0_2 localMap = composer.m();
            Modifier materialized = X.a.d(composer, baseModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            // composer.O decides between l(nodeFactory) and j0(). After that, the node's measure
            // policy, locals and modifier are set.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.f, measurePolicy);
            L.d_2.U(composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            // keyHash is written only when composer.O is set or the stored value differs from P,
            // which was read at the start.
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, materialized);
            I.e1_2.b(Localizer.localize("A sped-up video of your drawing building itself, stroke after stroke — then the result for 2 seconds.", "Une vidéo accélérée de ton dessin qui se construit, trait après trait — puis le résultat pendant 2 secondes."), null, AppColors.text, G.a.p(14), null, null, null, 0L, null, null, G.a.p(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            int stepTotal = this.$stepTotal;
            // Both language versions include stepTotal. For example, 12 gives "12 steps of your
            // drawing were kept."
            I.e1_2.b(Localizer.localize(stepTotal + " steps of your drawing were kept.", stepTotal + " étapes de ton dessin ont été gardées."), null, AppColors.textSecondary, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            ButtonRow.sectionTitle(Localizer.localize("Video length", "Durée de la vidéo"), null, null, composer, 0, 6);
            float gap = 8;
            // The two gaps are both 8, and the flow content gets this.$stepCounter.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(506169248, new ExportOptionsFlowContent(7, this.$stepCounter), composer), composer, 1573296);
            I.e1_2.b(Localizer.localize("The blue sketch doesn't show. MP4 video, ready to send.", "Le croquis bleu n'apparaît pas. Vidéo MP4, prête à envoyer."), null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Runs after the last child text and pairs with the a0() call made before the
            // children.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
