/*
 * Compose UI for the learn-to-draw section. LearnScreen shows the level card, one block per topic
 * tier with its lessons, and a line of topics still to come. LessonEntry builds a Player for a
 * lesson, and LessonContent shows it. LessonControls and LessonToolbar both take that Player: one
 * holds the step player, the other the drawing panel and the score. RankBadge and
 * LevelProgress show the XP level and rank. All state is shared through the "syvotia"
 * SharedPreferences file (keys learn_xp, learn_best_<id>, learn_season_notice, learn_swap), and
 * EditorState.completedExercises serves as the value that decides when cached readings are taken again.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.Lesson;
import app.audio.LessonAction;
import app.audio.LessonStep;
import app.audio.Rank;
import app.audio.Score;
import app.audio.ShapeLessons;
import app.audio.Tool;
import app.export.ActionHandler2;
import app.export.ActionTask;
import app.export.ContentRecomposable;
import app.export.Counter;
import app.export.EditorAction;
import app.render.LessonCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Abstract and made only of static members. It groups the screen functions with the topics table
 * that LearnScreen uses to name tiers and to list topics that have no lessons yet.
 */
public abstract class LearnComposables {

    // Tier n of the learning path uses topics.get(n - 1) as its theme (English, French).
    public static final List topics = B1.m_2.H(new Pair[]{new Pair("The stylus", "Le stylet"),
            new Pair("Shapes and volumes", "Formes et volumes"), new Pair("Perspective", "Perspective"),
            new Pair("Manga face", "Visage manga"), new Pair("Expressions", "Expressions"),
            new Pair("The body", "Le corps"), new Pair("Hands and feet", "Mains et pieds"),
            new Pair("Still life", "Nature morte"), new Pair("Backgrounds", "D\u00e9cors"),
            new Pair("Inking", "Encrage"), new Pair("Tones and colour", "Trames et couleur"),
            new Pair("Telling a story", "Raconter"), new Pair("Animating", "Animer")});

    /**
     * Draws the step player for a lesson as one bordered column: a demo surface, a row of step
     * bars, a card with the current step's name, description and tool hint, and a row of playback
     * buttons. The compact flag changes the font sizes, the height rule of the step card and the
     * form of the play button. The callbacks are built once per Player and reused while
     * c.h(lesson) is false.
     */
    public static final void LessonControls(Player lesson, X.q_2 modifier, boolean compact, L.p_2 c, int $changed0) {
        c.Y(-11234211);
        int $dirty;
        // Builds $dirty from $changed0 one argument at a time. When the bits for an argument (0x6,
        // 0x30, 0x180) are zero in $changed0, the check on that argument adds its higher value (4,
        // 32, 256) if it returns true, or its lower value (2, 16, 128) if it returns false. When
        // those bits are already set, they carry over from $changed0 unchanged.
        if (($changed0 & 6) == 0) {
            $dirty = (c.h(lesson) ? 4 : 2) | $changed0;
        } else {
            $dirty = $changed0;
        }
        if (($changed0 & 0x30) == 0) {
            $dirty |= c.f(modifier) ? 32 : 16;
        }
        if (($changed0 & 0x180) == 0) {
            $dirty |= c.g(compact) ? 256 : 128;
        }
        // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and the result equals 146 (0x92) only when
        // all three checks gave their lower value and bit 0x01 is clear. With $changed0 = 0 and
        // every check false, $dirty is 2|16|128 = 146, and the body is skipped through c.Q()
        // provided c.C() is true. Any true check, or any of those bits set by the caller, runs the
        // body.
        if (($dirty & 0x93) != 146 || !c.C()) {
            // The lesson data is read once here; the demo callback and the step list below both
            // use this same l.
            Lesson l = lesson.project;
            z.d_2 cardShape = z.e_2.a(16);
            // The caller's modifier comes first and is followed by fillMaxSize, the clip to the
            // 16-radius card shape, the panel background, and a 1-wide border in the same shape,
            // so the border follows the rounded corners.
            X.q_2 clipped = T0.b_2.y(modifier.e(androidx.compose.foundation.layout.c_2.c), cardShape);
            K0.F rectangle = e0.L_2.a_2;
            X.q_2 bordered = T0.b_2.t(androidx.compose.foundation.a.b(clipped, AppColors.panel, rectangle), 1,
                    AppColors.border, cardShape);
            // This single value 10 sets the panel's inner padding, the demo surface's corner
            // radius and the step card's padding, so changing it moves all three together.
            float padding = 10;
            X.q_2 padded = androidx.compose.foundation.layout.a.g(bordered, padding);
            X.g_2 start = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(s.j_2.g(8), start, c, 6);
            int hash = c.P;
            L.n0_2 localMap = c.m();
            X.q_2 nodeModifier = X.a.d(c, padded);
            w0.i_2 constructor = w0.j_2.b;
            // Each layout node follows the same order. First c.P and c.m() are read. Then c.a0()
            // runs, followed by c.l(constructor) when c.O is true or c.j0() otherwise. Then the
            // measure policy, the local map, the hash and the modifier are set. Every node opened
            // this way is closed later by c.p(true), so adding a node without its closing call, or
            // the reverse, leaves the pairs unbalanced.
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(c, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(c, setLocalMap, localMap);
            w0.h_2 setHash = w0.j_2.g;
            // The hash goes through A.g0_2.q only when c.O is true or the value from c.L() differs
            // from it; otherwise the stored value is left alone.
            if (c.O || !Intrinsics.areEqual(c.L(), hash)) {
                A.g0_2.q(hash, c, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(c, setModifier, nodeModifier);
            X.n_2 base = X.n_2.a;
            // Box holding the demo surface. It is placed with center alignment (X.b_2.h) and built
            // from s.x_2.b(1.0F) instead of base, unlike the other children of the column.
            X.q_2 stageModifier = androidx.compose.foundation.layout.c_2.d(s.x_2.b(1.0F), 1.0F);
            u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
            int hash2 = c.P;
            L.n0_2 localMap2 = c.m();
            X.q_2 nodeModifier2 = X.a.d(c, stageModifier);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, boxPolicy);
            L.d_2.U(c, setLocalMap, localMap2);
            if (c.O || !Intrinsics.areEqual(c.L(), hash2)) {
                A.g0_2.q(hash2, c, hash2, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier2);
            // Demo surface: an aspect setting of 1.0 on base, clipped with the shared radius 10,
            // then filled with a fixed colour before the callback draws on it.
            X.q_2 demoModifier = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.a.c(base,
                    1.0F, false), z.e_2.a(padding)), e0.L_2.d(4294966776L), rectangle);
            // LessonCallback(l, 9, lesson) is made again only when c.h reports l or lesson, or
            // when c.L() returned the sentinel L.l_2.a. In every other case the object from c.L()
            // is cast and passed on, so one callback instance serves every pass for the same
            // lesson.
            c.W(1200478237);
            boolean changedDemo = c.h(l) | c.h(lesson);
            Object drawDemo = c.L();
            L.W_2 empty = L.l_2.a;
            if (changedDemo || drawDemo == empty) {
                drawDemo = new LessonCallback(l, 9, lesson);
                c.g0(drawDemo);
            }
            Function1 onDraw = (Function1) drawDemo;
            // c.p(false) closes the group opened by c.W(1200478237); each c.W in this file is
            // paired this way with a c.p(false).
            c.p(false);
            S.c_2.b(demoModifier, onDraw, c, 0);
            // Closes the demo box; the step-bar row that follows is a sibling inside the outer
            // column.
            c.p(true);
            // Row of step bars spaced 5 apart; it uses base as its modifier, so its size comes
            // only from the bars inside.
            s.d0_2 progressPolicy = s.c0_2.b(s.j_2.g(5), X.b_2.m, c, 6);
            int hash3 = c.P;
            L.n0_2 localMap3 = c.m();
            X.q_2 nodeModifier3 = X.a.d(c, base);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, progressPolicy);
            L.d_2.U(c, setLocalMap, localMap3);
            if (c.O || !Intrinsics.areEqual(c.L(), hash3)) {
                A.g0_2.q(hash3, c, hash3, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier3);
            c.W(1200507659);
            // steps and stepIndex are read once here and are also used by the counter text in the
            // step card, so the bars and the "Step n / m" label always come from the same values.
            List steps = l.steps;
            L.g0_2 stepIndex = lesson.frameIndex;
            Iterator iterator = B1.m_2.u(steps).iterator();
            // One small bar per step: done, current or still to come.
            while (((IntIterator) iterator).hasNext()) {
                // The bar's colour comes from comparing its index with stepIndex.h(). For example,
                // with 4 steps and stepIndex 2, bars 0 and 1 get AppColors.success, bar 2 gets
                // AppColors.current and bar 3 gets AppColors.dim. Each bar is sized with 24 and 6
                // and rounded with radius 3.
                int index = ((IntIterator) iterator).nextInt();
                s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.o(base, 24), 6), z.e_2.a(3)),
                        index < stepIndex.h() ? AppColors.success : index == stepIndex.h() ? AppColors.current : AppColors.dim,
                        rectangle), c, 0);
            }
            // The first c.p(false) ends the group around the bar loop; c.p(true) then closes the
            // bar row node.
            c.p(false);
            c.p(true);
            // The current step supplies the name, the description and the tool; the counter that
            // follows shows stepIndex plus one, so index 0 reads as step 1.
            LessonStep step = lesson.currentFrame();
            X.q_2 stepCard = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    z.e_2.a(12)), AppColors.panelAlt, rectangle);
            c.W(-40799753);
            // In compact mode the card size is built from 116 and passed through S.c_2.k0 together
            // with S.c_2.Z(c); the wide layout uses 90 in the other slot instead. The choice sits
            // in its own group with key -40799753 because only the compact branch calls
            // S.c_2.Z(c).
            X.q_2 stepCardSize = compact
                    ? S.c_2.k0(androidx.compose.foundation.layout.c_2.h(base, 0.0F, 116, 1), S.c_2.Z(c))
                    : androidx.compose.foundation.layout.c_2.h(base, 90, 0.0F, 2);
            c.p(false);
            X.q_2 stepCardPadded = androidx.compose.foundation.layout.a.g(stepCard.e(stepCardSize), padding);
            // The step card column has no spacing value of its own (s.j_2.c); its texts are
            // separated only by the padding modifiers passed to each I.e1_2.b call.
            s.w_2 stepPolicy = s.u_2.a(s.j_2.c, start, c, 0);
            int hash4 = c.P;
            L.n0_2 localMap4 = c.m();
            X.q_2 nodeModifier4 = X.a.d(c, stepCardPadded);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, stepPolicy);
            L.d_2.U(c, setLocalMap, localMap4);
            if (c.O || !Intrinsics.areEqual(c.L(), hash4)) {
                A.g0_2.q(hash4, c, hash4, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier4);
            // The counter and the step name are joined into one string. With stepIndex 2 and 5
            // steps the English form is "Step 3 / 5 · " followed by the localized step name, and
            // the font size is 13 in compact mode and 14 otherwise.
            I.e1_2.b(Localizer.localize("Step " + (stepIndex.h() + 1) + " / " + steps.size() + " \u00b7 ",
                    "\u00c9tape " + (stepIndex.h() + 1) + " / " + steps.size() + " \u00b7 ")
                    .concat(Localizer.localize(step.name, step.nameFr)), null, AppColors.text,
                    compact ? G.a.p(13) : G.a.p(14), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 196608, 0, 131026);
            // The description text uses 12 and a line height of 16 in compact mode, and 13 with 18
            // otherwise; both values are picked from the same compact flag.
            String description = Localizer.localize(step.description, step.descriptionFr);
            long descriptionSize = compact ? G.a.p(12) : G.a.p(13);
            long lineHeight = compact ? G.a.p(16) : G.a.p(18);
            I.e1_2.b(description, androidx.compose.foundation.layout.a.k(base, 0.0F, 2, 0.0F, 0.0F, 13),
                    AppColors.textBody, descriptionSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, null, c, 48, 0, 130032);
            // When isFinished() is true the hint asks the user to repeat the step with the tool
            // and then press next (⏭); otherwise it only names the tool. Both forms use tool.label
            // or tool.labelFr.
            boolean userTurn = lesson.isFinished();
            Tool tool = step.tool;
            String toolHint = userTurn
                    ? Localizer.localize(A.g0_2.j("Your turn! Do this step with: ", tool.label, ", then \u23ed"),
                    "\u00c0 toi ! Fais cette \u00e9tape avec : " + tool.labelFr + ", puis \u23ed")
                    : Localizer.localize("Tool: ".concat(tool.label), "Outil : ".concat(tool.labelFr));
            I.e1_2.b(toolHint, androidx.compose.foundation.layout.a.k(base, 0.0F, 4, 0.0F, 0.0F, 13), AppColors.accent,
                    G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3120, 0, 131056);
            // Closes the step card column.
            c.p(true);
            // Button row with spacing 6. Previous, play, next and replay come first, then a spacer
            // item, then the speed and sound toggles.
            s.d0_2 buttonPolicy = s.c0_2.b(s.j_2.g(6), X.b_2.n, c, 54);
            int hash5 = c.P;
            L.n0_2 localMap5 = c.m();
            X.q_2 nodeModifier5 = X.a.d(c, base);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, buttonPolicy);
            L.d_2.U(c, setLocalMap, localMap5);
            if (c.O || !Intrinsics.areEqual(c.L(), hash5)) {
                A.g0_2.q(hash5, c, hash5, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier5);
            // The SkipPrevious vector is built only when G.a.m is null, and is then stored in
            // G.a.m, so later passes and other callers that read G.a.m get the same instance. The
            // path values describe a 24 by 24 icon.
            k0.f_2 skipPrevious = G.a.m;
            if (skipPrevious == null) {
                k0.e_2 builder = new k0.e_2("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(6.0F, 6.0F);
                path.f(2.0F);
                path.m(12.0F);
                path.g(6.0F, 18.0F);
                path.b();
                path.i(9.5F, 12.0F);
                A.g0_2.v(path, 8.5F, 6.0F, 18.0F, 6.0F);
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                skipPrevious = builder.b();
                G.a.m = skipPrevious;
            }
            String previousLabel = Localizer.localize("Previous step", "\u00c9tape pr\u00e9c\u00e9dente");
            c.W(1200554769);
            boolean changedPrevious = c.h(lesson);
            Object previous = c.L();
            if (changedPrevious || previous == empty) {
                // The integer given to EditorAction2 selects its action. In this file 0 is wired
                // to "Start again", 1 to trace mode, 2 to previous, 3 and 4 to play (compact and
                // wide), 5 to next, 6 to replay, 7 to speed and 8 to sound. Every one is rebuilt
                // only when c.h(lesson) reports a change or the sentinel is found.
                previous = new EditorAction2(lesson, 2);
                c.g0(previous);
            }
            Function0 onPrevious = (Function0) previous;
            c.p(false);
            ButtonRow.iconButton(skipPrevious, previousLabel, onPrevious, false, false, 42, 22, c, 1769472, 24);
            // finished needs both the last step and the user's turn, so the play button shows
            // "Done" only once the demo of the last step has handed over to the user.
            boolean finished = lesson.isOnLastFrame() && lesson.isFinished();
            // The compact and wide branches open groups under different keys and wire different
            // EditorAction2 codes (3 and 4), so toggling compact switches which cached action is
            // read rather than reusing one.
            if (compact) {
                c.W(-1437375453);
                // isPlaying() is tested first, so a playing lesson shows the pause icon even when
                // finished is true. The Q1.a.r() icon appears only when the lesson is finished and
                // stopped, and G.c_2.w() in every other case.
                k0.f_2 playIcon = lesson.isPlaying() ? G.b_2.q() : finished ? Q1.a.r() : G.c_2.w();
                String playLabel = Localizer.localize("Play", "Lecture");
                c.W(1200563831);
                boolean changedPlay = c.h(lesson);
                Object play = c.L();
                if (changedPlay || play == empty) {
                    play = new EditorAction2(lesson, 3);
                    c.g0(play);
                }
                Function0 onPlay = (Function0) play;
                c.p(false);
                // The compact button has a fixed "Play" label and only its icon changes with the
                // state. The wide branch below changes both the text (Pause, Done, Play) and the
                // icon.
                ButtonRow.iconButton(playIcon, playLabel, onPlay, true, false, 42, 24, c, 1772544, 16);
                c.p(false);
            } else {
                c.W(1200566804);
                String playLabel = lesson.isPlaying() ? Localizer.localize("Pause", "Pause")
                        : finished ? Localizer.localize("Done", "Termin\u00e9") : Localizer.localize("Play", "Lecture");
                k0.f_2 playIcon = lesson.isPlaying() ? G.b_2.q() : finished ? Q1.a.r() : G.c_2.w();
                c.W(1200574615);
                boolean changedPlay = c.h(lesson);
                Object play = c.L();
                if (changedPlay || play == empty) {
                    play = new EditorAction2(lesson, 4);
                    c.g0(play);
                }
                Function0 onPlay = (Function0) play;
                c.p(false);
                ButtonRow.actionButton(playLabel, playIcon, true, onPlay, null, c, 384);
                c.p(false);
            }
            // The SkipNext vector is cached the same way as SkipPrevious, but in G.c_2.l; the
            // chained assignment stores it and gives it to the local in one step.
            k0.f_2 skipNext = G.c_2.l;
            if (skipNext == null) {
                k0.e_2 builder = new k0.e_2("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(6.0F, 18.0F);
                path.h(8.5F, -6.0F);
                path.g(6.0F, 6.0F);
                path.m(12.0F);
                path.b();
                path.i(16.0F, 6.0F);
                path.m(12.0F);
                path.f(2.0F);
                path.l(6.0F);
                path.f(-2.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                skipNext = G.c_2.l = builder.b();
            }
            String nextLabel = Localizer.localize("Next step", "\u00c9tape suivante");
            c.W(1200578033);
            boolean changedNext = c.h(lesson);
            Object next = c.L();
            if (changedNext || next == empty) {
                next = new EditorAction2(lesson, 5);
                c.g0(next);
            }
            Function0 onNext = (Function0) next;
            c.p(false);
            ButtonRow.iconButton(skipNext, nextLabel, onNext, false, false, 42, 22, c, 1769472, 24);
            // The Replay vector is built only when G.b_2.m is null and is then kept there; the
            // action it triggers is EditorAction2 code 6.
            k0.f_2 replay = G.b_2.m;
            if (replay == null) {
                k0.e_2 builder = new k0.e_2("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(12.0F, 5.0F);
                path.l(1.0F);
                path.g(7.0F, 6.0F);
                path.h(5.0F, 5.0F);
                path.l(7.0F);
                path.d(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                path.k(-2.69F, 6.0F, -6.0F, 6.0F);
                path.k(-6.0F, -2.69F, -6.0F, -6.0F);
                path.e(4.0F);
                path.d(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.k(8.0F, -3.58F, 8.0F, -8.0F);
                path.k(-3.58F, -8.0F, -8.0F, -8.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                replay = G.b_2.m = builder.b();
            }
            String replayLabel = Localizer.localize("Watch the step again", "Revoir l'\u00e9tape");
            c.W(1200582411);
            boolean changedReplay = c.h(lesson);
            Object replayAction = c.L();
            if (changedReplay || replayAction == empty) {
                replayAction = new EditorAction2(lesson, 6);
                c.g0(replayAction);
            }
            Function0 onReplay = (Function0) replayAction;
            c.p(false);
            ButtonRow.iconButton(replay, replayLabel, onReplay, false, false, 42, 22, c, 1769472, 24);
            // Added after replay, and taking s.e0_2.a() as its modifier, so it sits between the
            // step buttons and the two toggles that end the row.
            s.c_2.b(c, s.e0_2.a());
            L.f0_2 speed = lesson.speed;
            // The label is "×" followed by the speed. 0.5 is written "0,5" with a decimal comma in
            // both languages; any other value is cut to an int, so 2.0 reads "×2", and a value
            // such as 1.5 would read "×1".
            String speedLabel = "\u00d7" + (speed.h() == 0.5F ? "0,5" : String.valueOf((int) speed.h()));
            c.W(1200589271);
            boolean changedSpeed = c.h(lesson);
            Object speedAction = c.L();
            if (changedSpeed || speedAction == empty) {
                speedAction = new EditorAction2(lesson, 7);
                c.g0(speedAction);
            }
            Function0 onSpeed = (Function0) speedAction;
            c.p(false);
            ButtonRow.chip(48, 24, c, onSpeed, speedLabel, null, false, false);
            // soundEnabled is read through getValue() and cast to Boolean; it sets the toggle's on
            // state, and the toggle has an empty label with the VolumeUp icon.
            boolean on = (Boolean) lesson.paused.getValue();
            c.W(1200593217);
            boolean changedSound = c.h(lesson);
            Object soundAction = c.L();
            if (changedSound || soundAction == empty) {
                soundAction = new EditorAction2(lesson, 8);
                c.g0(soundAction);
            }
            Function0 onSound = (Function0) soundAction;
            c.p(false);
            // The VolumeUp vector is cached in G.a.q, following the same build-once rule as the
            // other icons.
            k0.f_2 volumeUp = G.a.q;
            if (volumeUp == null) {
                k0.e_2 builder = new k0.e_2("Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(3.0F, 9.0F);
                path.m(6.0F);
                path.f(4.0F);
                path.h(5.0F, 5.0F);
                path.g(12.0F, 4.0F);
                path.g(7.0F, 9.0F);
                path.g(3.0F, 9.0F);
                path.b();
                path.i(16.5F, 12.0F);
                path.d(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.m(8.05F);
                path.d(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.b();
                path.i(14.0F, 3.23F);
                path.m(2.06F);
                path.d(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                path.k(-2.11F, 5.85F, -5.0F, 6.71F);
                path.m(2.06F);
                path.d(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                path.k(-2.99F, -7.86F, -7.0F, -8.77F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                volumeUp = G.a.q = builder.b();
            }
            ButtonRow.chip(6, 16, c, onSound, "", volumeUp, on, false);
            // The first c.p(true) closes the button row and the second closes the outer column
            // opened at the top of the body.
            c.p(true);
            c.p(true);
        } else {
            c.Q();
        }
        // c.u() can return null. When it does not, its field d gets a RecordingContent holding
        // this call's arguments with the last value 0; LessonToolbar uses the same class with 1,
        // so that int is what tells the two functions apart.
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            $this$updateScope.d = new RecordingContent(lesson, modifier, compact, $changed0, 0);
        }
    }

    /**
     * Card for one lesson in a tier grid. It shows a preview surface, an optional "next one"
     * marker, the title with an optional number prefix, and either the stored best score or the
     * step count and XP. Clicking anywhere on it triggers LessonAction(5, lesson).
     */
    public static final void LessonCard(Lesson lesson, Integer best, boolean selected, L.p_2 c, int $changed0) {
        c.Y(563024108);
        int $dirty;
        if (($changed0 & 6) == 0) {
            $dirty = (c.h(lesson) ? 4 : 2) | $changed0;
        } else {
            $dirty = $changed0;
        }
        if (($changed0 & 0x30) == 0) {
            $dirty |= c.f(best) ? 32 : 16;
        }
        if (($changed0 & 0x180) == 0) {
            $dirty |= c.g(selected) ? 256 : 128;
        }
        // Same $dirty test as LessonControls, written the other way round: the body is skipped
        // only when $dirty & 0x93 is 146 and c.C() is true.
        if (($dirty & 0x93) == 146 && c.C()) {
            c.Q();
        } else {
            // The Android Context comes from AndroidCompositionLocals_androidKt.b and is used only
            // to open the "syvotia" preferences.
            Context ctx = (Context) c.k(AndroidCompositionLocals_androidKt.b);
            // bestXp comes from the key "learn_best_" followed by lesson.id, with 0 when the key
            // is missing. It is read again only when c.d(revision) reports a change or the
            // sentinel is found, so a new learnRevision value is what makes the card show a newly
            // saved best.
            int revision = EditorState.completedExercises.h();
            c.W(1267655648);
            boolean changedRevision = c.d(revision);
            Object value$iv = c.L();
            L.W_2 empty = L.l_2.a;
            if (changedRevision || value$iv == empty) {
                String prefKey = "learn_best_".concat(lesson.id);
                SharedPreferences prefs = ctx.getSharedPreferences("syvotia", Context.MODE_PRIVATE);
                value$iv = prefs.getInt(prefKey, 0);
                c.g0(value$iv);
            }
            int bestXp = ((Number) value$iv).intValue();
            c.p(false);
            z.d_2 cardShape = z.e_2.a(16);
            X.n_2 base = X.n_2.a;
            X.q_2 clipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.o(base, 250), cardShape);
            K0.F rectangle = e0.L_2.a_2;
            // A lesson already done gets a green border unless it is the selected one.
            X.q_2 bordered = T0.b_2.t(androidx.compose.foundation.a.b(clipped, AppColors.panel, rectangle),
                    selected ? 2.0F : 1.0F,
                    selected ? AppColors.accent : bestXp > 0 ? AppColors.success : AppColors.border, cardShape);
            c.W(1267666299);
            boolean shifted = c.h(lesson);
            Object shiftedrow = c.L();
            if (shifted || shiftedrow == empty) {
                // LessonAction(5, lesson) becomes the click action passed to
                // androidx.compose.foundation.a.f; the card content is then padded by 14.
                shiftedrow = new LessonAction(5, lesson);
                c.g0(shiftedrow);
            }
            Function0 modifierClickable = (Function0) shiftedrow;
            c.p(false);
            X.q_2 padding$iv = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.f(bordered, false, null,
                    modifierClickable, 7), 14);
            s.w_2 columnpolicy2 = s.u_2.a(s.j_2.g(6), X.b_2.p, c, 6);
            int hash = c.P;
            L.n0_2 localMap = c.m();
            X.q_2 nodeModifier = X.a.d(c, padding$iv);
            w0.i_2 constructor = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, w0.j_2.f, columnpolicy2);
            L.d_2.U(c, w0.j_2.e, localMap);
            w0.h_2 setHash = w0.j_2.g;
            if (c.O || !Intrinsics.areEqual(c.L(), hash)) {
                A.g0_2.q(hash, c, hash, setHash);
            }
            L.d_2.U(c, w0.j_2.d, nodeModifier);
            // The modifier named stars is the preview surface: full width, an aspect setting of
            // 1.6, a 10-radius clip and a fixed fill colour. ActionHandler2(8, lesson) draws on it
            // and is rebuilt only when c.h(lesson) reports a change.
            X.q_2 stars = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.a.c(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0F), 1.6F, false), z.e_2.a(10)),
                    e0.L_2.d(4294966776L), rectangle);
            c.W(1467228892);
            boolean changedPreview = c.h(lesson);
            Object value$iv2 = c.L();
            if (changedPreview || value$iv2 == empty) {
                value$iv2 = new ActionHandler2(8, lesson);
                c.g0(value$iv2);
            }
            Function1 onDraw = (Function1) value$iv2;
            c.p(false);
            S.c_2.b(stars, onDraw, c, 0);
            c.W(1467240155);
            // The "▶ Next one" marker takes up space only when selected is true; the group with
            // key 1467240155 is still opened and closed in both cases.
            if (selected) {
                I.e1_2.b(Localizer.localize("\u25b6 Next one", "\u25b6 \u00c0 faire ensuite"), null, AppColors.accent,
                        G.a.p(12), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0,
                        131026);
            }
            c.p(false);
            String prefix;
            // A null best gives an empty prefix. Otherwise the prefix is what w0.B_2.e builds from
            // " · " and the number, with "" used if that call returns null. The title always
            // follows it.
            if (best == null || (prefix = w0.B_2.e(" \u00b7 ", best.intValue())) == null) {
                prefix = "";
            }
            I.e1_2.b(prefix.concat(Localizer.localize(lesson.title, lesson.titleFr)), null, AppColors.text,
                    G.a.p(16), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0,
                    131026);
            String result;
            // bestXp is shown as a percent. A best of 82 gives ratingStars(82) followed by "  82
            // %"; with no best, a lesson of 4 steps worth 30 XP reads "4 steps · 30 XP".
            if (bestXp > 0) {
                result = TutorialScreensKt.stars(bestXp) + "  " + bestXp + " %";
            } else {
                List receiver = lesson.steps;
                int size = receiver.size();
                int xp = lesson.xp;
                result = Localizer.localize(size + " steps \u00b7 " + xp + " XP",
                        receiver.size() + " \u00e9tapes \u00b7 " + xp + " XP");
            }
            I.e1_2.b(result, null, AppColors.accent, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, c, 3072, 0, 131058);
            // Closes the card column.
            c.p(true);
        }
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            // The restart object keeps lesson, best, selected and $changed0, the same values this
            // call received.
            $this$updateScope.d = new TargetContent(lesson, best, selected, $changed0);
        }
    }

    /**
     * Builds the main learn screen. It reads the total XP to work out the level and rank, shows a
     * one-time season notice while its flag is true, draws a top bar with a back button, title and
     * rank badge, then a column with the level card, an intro text, one block per tier that has
     * lessons, and a line naming the topics that have none yet.
     */
    public static final void LearnScreen(int $changed0, L.p_2 c) {
        c.Y(-1402648145);
        // The body runs whenever the caller passes a nonzero $changed0; it is skipped with c.Q()
        // only when $changed0 is 0 and c.C() returns true.
        if ($changed0 != 0 || !c.C()) {
            Context ctx = (Context) c.k(AndroidCompositionLocals_androidKt.b);
            c.W(-716767107);
            Object value$iv = c.L();
            L.W_2 empty = L.l_2.a;
            if (value$iv == empty) {
                // Counter(14) is created only when the sentinel is found, with no key to compare,
                // so the same object is passed with false to S.c_2.a on every later pass.
                value$iv = new Counter(14);
                c.g0(value$iv);
            }
            Function0 onBack = (Function0) value$iv;
            c.p(false);
            S.c_2.a(false, onBack, c, 48);
            int revision = EditorState.completedExercises.h();
            c.W(-716765487);
            boolean changedRevision = c.d(revision);
            Object value$iv2 = c.L();
            if (changedRevision || value$iv2 == empty) {
                // The total XP comes from "learn_xp", with 0 when missing. It is cached and read
                // again only when learnRevision changes, so tier, rank and LevelProgress all
                // update together after that value changes.
                value$iv2 = w0.B_2.c(ctx, "ctx", "syvotia", 0, "getSharedPreferences(...)").getInt("learn_xp", 0);
                c.g0(value$iv2);
            }
            int xp = ((Number) value$iv2).intValue();
            c.p(false);
            // The tier is worked out from the XP once and passed both to ShapeLessons.rankFor and
            // to the RankBadge in the top bar.
            int tier = ShapeLessons.tierForPoints(xp);
            Rank rank = ShapeLessons.rankFor(tier);
            c.W(-716758666);
            Object value$iv3 = c.L();
            if (value$iv3 == empty) {
                // The notice flag comes from "learn_season_notice", with false when missing, and
                // is wrapped by L.d_2.M. It is created only when the sentinel is found and has no
                // revision key, so later changes to the preference are seen only through this
                // holder.
                value$iv3 = L.d_2.M(w0.B_2.c(ctx, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getBoolean("learn_season_notice", false), L.W_2.i);
                c.g0(value$iv3);
            }
            L.c0_2 seasonNotice = (L.c0_2) value$iv3;
            c.p(false);
            c.W(-716755752);
            // While the holder reads true, a tutorial card is added before the screen column. Both
            // of its buttons get a PreferenceActions with the Context and this same holder, using
            // codes 3 ("Let's go!") and 4 (later); each is rebuilt when c.h(ctx) reports a change.
            if ((Boolean) seasonNotice.getValue()) {
                String title = Localizer.localize("A new season! \ud83c\udfa8", "Nouvelle saison ! \ud83c\udfa8");
                String body = Localizer.localize("Since version 2.8, scores are fairer and more demanding: a new \u00ab Clean lines \u00bb criterion, and a difficulty that rises with each tier. So that everyone starts on equal terms, your XP, ranks and stars are back to zero. Your drawings are all still here. Grab your pen!",
                        "Depuis la version 2.8, les scores sont plus justes et plus exigeants : un nouveau crit\u00e8re \u00ab Traits nets \u00bb, et une difficult\u00e9 qui monte \u00e0 chaque palier. Pour que tout le monde reparte \u00e0 \u00e9galit\u00e9, ton XP, tes rangs et tes \u00e9toiles sont remis \u00e0 z\u00e9ro. Tes dessins, eux, sont tous l\u00e0. \u00c0 tes crayons !");
                String ok = Localizer.localize("Let's go!", "C'est parti !");
                c.W(-716732566);
                boolean changed2 = c.h(ctx);
                Object value$iv5 = c.L();
                if (changed2 || value$iv5 == empty) {
                    value$iv5 = new PreferenceActions(ctx, seasonNotice, 3);
                    c.g0(value$iv5);
                }
                Function0 seasonOk = (Function0) value$iv5;
                c.p(false);
                c.W(-716730550);
                boolean changed3 = c.h(ctx);
                Object prefsWith$iv5 = c.L();
                if (changed3 || prefsWith$iv5 == empty) {
                    prefsWith$iv5 = new PreferenceActions(ctx, seasonNotice, 4);
                    c.g0(prefsWith$iv5);
                }
                Function0 onLater = (Function0) prefsWith$iv5;
                c.p(false);
                ButtonRow.dialog(title, body, ok, seasonOk, onLater, null, false, null, c, 196608, 192);
            }
            c.p(false);
            X.n_2 base = X.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The root column fills the screen and uses AppColors.backgroundBrush as its background;
            // the top bar and the content column are placed in it one after the other.
            X.q_2 modifierColumnOn$iv = androidx.compose.foundation.a.a(fillMaxSize, AppColors.backgroundBrush);
            s.d_2 top = s.j_2.c;
            X.g_2 start = X.b_2.p;
            s.w_2 columnpolicy3 = s.u_2.a(top, start, c, 0);
            int hash = c.P;
            L.n0_2 localMap = c.m();
            X.q_2 nodeModifier = X.a.d(c, modifierColumnOn$iv);
            w0.i_2 constructor = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(c, setMeasurePolicy, columnpolicy3);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(c, setLocalMap, localMap);
            w0.h_2 setHash = w0.j_2.g;
            if (c.O || !Intrinsics.areEqual(c.L(), hash)) {
                A.g0_2.q(hash, c, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(c, setModifier, nodeModifier);
            // The top bar uses full width, the panel colour and padding values 10 and 8. Its row
            // spaces items 10 apart, and the title takes the s.e0_2.a() modifier so the badge
            // comes after it.
            X.q_2 topbattle = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    AppColors.panel, e0.L_2.a_2);
            float spacing = 10;
            X.q_2 topBarPadded = androidx.compose.foundation.layout.a.h(topbattle, spacing, 8);
            X.h_2 vertical = X.b_2.n;
            s.d0_2 rowmeasurepolicy3 = s.c0_2.b(s.j_2.g(spacing), vertical, c, 54);
            int hash2 = c.P;
            L.n0_2 localMap2 = c.m();
            X.q_2 nodeModifier2 = X.a.d(c, topBarPadded);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, rowmeasurepolicy3);
            L.d_2.U(c, setLocalMap, localMap2);
            if (c.O || !Intrinsics.areEqual(c.L(), hash2)) {
                A.g0_2.q(hash2, c, hash2, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier2);
            c.W(613203899);
            Object value$iv6 = c.L();
            if (value$iv6 == empty) {
                // Counter(17) is built once and runs when the bar button showing
                // ScreenComposables.backIconLast is pressed.
                value$iv6 = new Counter(17);
                c.g0(value$iv6);
            }
            Function0 onClick$iv3 = (Function0) value$iv6;
            c.p(false);
            I.s0_2.c(onClick$iv3, null, false, null, null, ScreenComposables.backIconLast, c, 196614);
            I.L_2.a(G.c_2.y(), null, null, AppColors.current, c, 48, 4);
            String screenTitle = Localizer.localize("Learn to draw", "Apprendre \u00e0 dessiner");
            I.e1_2.b(screenTitle, s.e0_2.a(), AppColors.text, G.a.p(22), null, K0.z_2.k, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, c, 199680, 3120, 120784);
            // The $changed0 value 384 is 0x180, so RankBadge skips its own check on size and keeps
            // those bits as they are; level and rank are still checked.
            RankBadge(tier, rank, 40, c, 384);
            c.p(true);
            ButtonRow.divider(0, c);
            // The content column uses 18 both as its padding and as the gap between items, so the
            // level card, intro and tier blocks are evenly spaced.
            X.q_2 modifierItemsRtl$iv6 = S.c_2.k0(fillMaxSize, S.c_2.Z(c));
            float gap = 18;
            X.q_2 payline = androidx.compose.foundation.layout.a.g(modifierItemsRtl$iv6, gap);
            s.w_2 columnpolicy4 = s.u_2.a(s.j_2.g(gap), start, c, 6);
            int hash3 = c.P;
            L.n0_2 localMap3 = c.m();
            X.q_2 nodeModifier3 = X.a.d(c, payline);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, columnpolicy4);
            L.d_2.U(c, setLocalMap, localMap3);
            if (c.O || !Intrinsics.areEqual(c.L(), hash3)) {
                A.g0_2.q(hash3, c, hash3, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier3);
            // The level card gets the same cached xp as the top bar badge, so both show the same
            // level.
            LevelProgress(xp, c, 0);
            String intro = Localizer.localize("A demo draws itself step by step; you follow on your side, then \u00ab Check \u00bb gives you a score. Every progress earns XP: level up and climb the ranks, from Scribbler to Legend!",
                    "Une d\u00e9mo se dessine toute seule, \u00e9tape par \u00e9tape ; tu suis de ton c\u00f4t\u00e9, puis \u00ab V\u00e9rifier \u00bb te donne un score. Chaque progr\u00e8s rapporte de l'XP : monte de niveau et grimpe les rangs, de Gribouilleur \u00e0 L\u00e9gende !");
            // The intro text shares the 820 value with the level card in LevelProgress, which
            // keeps the two aligned.
            I.e1_2.b(intro, androidx.compose.foundation.layout.c_2.p(base, 0.0F, 820, 1), AppColors.textBody,
                    G.a.p(14), null, null, null, 0L, null, null, G.a.p(20), 0, false, 0, 0, null, null, c, 3120, 6,
                    130032);
            List topicList = LearnComposables.topics;
            // Topics whose tier already has at least one lesson.
            ArrayList<Object> teasedQuests = new ArrayList<>();
            // Each topic index is kept when at least one lesson in ShapeLessons.levels has tier
            // equal to index + 1; the break ensures an index is added only once. For example,
            // lessons of tiers 1, 1 and 3 give [0, 2]. The levels list is fetched again for every
            // index.
            Iterator it$iv$iv$iv$iv = B1.m_2.u(topicList).iterator();
            while (((IntIterator) it$iv$iv$iv$iv).hasNext()) {
                Object element = ((IntIterator) it$iv$iv$iv$iv).next();
                int topicIndex = ((Number) element).intValue();
                List levels = (List) ShapeLessons.levels.getValue();
                for (Object level : levels) {
                    if (((Lesson) level).tier == topicIndex + 1) {
                        teasedQuests.add(element);
                        break;
                    }
                }
            }
            c.W(613251449);
            // One block per kept topic index. The theme strings come from fields d and e of the
            // topic pair, and the block's lessons are those with matching tier, in the order of
            // ShapeLessons.levels.
            for (Object tierElement : teasedQuests) {
                int topicIndex = ((Number) tierElement).intValue();
                Pair topic = (Pair) topicList.get(topicIndex);
                String theme = (String) topic.getFirst();
                String themeFr = (String) topic.getSecond();
                List levels = (List) ShapeLessons.levels.getValue();
                ArrayList<Object> tierLessons = new ArrayList<>();
                for (Object level : levels) {
                    if (((Lesson) level).tier == topicIndex + 1) {
                        tierLessons.add(level);
                    }
                }
                int tierRevision = EditorState.completedExercises.h();
                c.W(-1204478009);
                // The tier's bests are cached and read again when learnRevision or topicIndex
                // changes, or when the sentinel is found. Each entry is read from "learn_best_"
                // plus the lesson id, in tierLessons order, so tierBests.get(k) belongs to
                // tierLessons.get(k).
                boolean changed4 = c.d(tierRevision) | c.d(topicIndex);
                Object storedBests = c.L();
                if (changed4 || storedBests == empty) {
                    ArrayList<Object> bests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tierLessons, 10));
                    storedBests = bests;
                    for (Object tierLesson : tierLessons) {
                        String prefKey = "learn_best_".concat(((Lesson) tierLesson).id);
                        SharedPreferences prefs = ctx.getSharedPreferences("syvotia", Context.MODE_PRIVATE);
                        bests.add(Integer.valueOf(prefs.getInt(prefKey, 0)));
                    }
                    c.g0(storedBests);
                }
                List tierBests = (List) storedBests;
                c.p(false);
                // Stars per lesson: 3 from 90 %, 2 from 75 %, 1 from 50 %.
                Iterator it2 = tierBests.iterator();
                // For example, bests of 95, 80 and 40 give 3 + 2 + 0 = 5 stars out of the 9 that
                // three lessons could earn.
                int stars = 0;
                while (it2.hasNext()) {
                    int best2 = ((Number) it2.next()).intValue();
                    stars += best2 >= 90 ? 3 : best2 >= 75 ? 2 : best2 >= 50 ? 1 : 0;
                }
                // First lesson of the tier still below 90 %.
                Iterator indexIterator = B1.m_2.u(tierLessons).iterator();
                // nextIndex is null when every lesson already has 90 or more; otherwise it is the
                // position of the first lesson still below 90. It goes to OptionMenuContent
                // together with the lessons so the grid can mark one card.
                Integer nextIndex;
                while (true) {
                    IntIterator indices = (IntIterator) indexIterator;
                    if (!indices.hasNext()) {
                        nextIndex = null;
                        break;
                    }
                    Object index = indices.next();
                    if (((Number) tierBests.get(((Number) index).intValue())).intValue() < 90) {
                        nextIndex = (Integer) index;
                        break;
                    }
                }
                s.w_2 columnpolicy6 = s.u_2.a(s.j_2.g(spacing), start, c, 6);
                int hash4 = c.P;
                L.n0_2 localMap4 = c.m();
                X.q_2 nodeModifier4 = X.a.d(c, base);
                c.a0();
                if (c.O) {
                    c.l(constructor);
                } else {
                    c.j0();
                }
                L.d_2.U(c, setMeasurePolicy, columnpolicy6);
                L.d_2.U(c, setLocalMap, localMap4);
                if (c.O || !Intrinsics.areEqual(c.L(), hash4)) {
                    A.g0_2.q(hash4, c, hash4, setHash);
                }
                L.d_2.U(c, setModifier, nodeModifier4);
                // The tier shown is the topic index plus one, so index 1 prints "Tier 2 · Shapes
                // and volumes". The star text is built by A.g0_2.g from the star total and lessons
                // × 3.
                int tier2 = topicIndex + 1;
                ButtonRow.sectionTitle(Localizer.localize("Tier " + tier2 + " \u00b7 " + theme,
                        "Palier " + tier2 + " \u00b7 " + themeFr), null,
                        A.g0_2.g(stars, tierLessons.size() * 3, "\u2605 ", " / "), c, 0, 2);
                float cardGap = 14;
                // The lesson cards are laid out with a gap of 14 both ways, using content from
                // OptionMenuContent(tierLessons, 3, nextIndex).
                s.I_2.a(null, s.j_2.g(cardGap), s.j_2.g(cardGap), 0, 0, null,
                        T.f_2.b(1446005134, new OptionMenuContent(tierLessons, 3, nextIndex), c), c, 1573296);
                c.p(true);
            }
            c.p(false);
            // Collects the topic indices that were not kept above, meaning tiers with no lessons.
            // contains receives the boxed int, which is compared to the Integer values stored in
            // teasedQuests.
            ArrayList<Object> upcoming = new ArrayList<>();
            Iterator it$iv$iv$iv$iv3 = B1.m_2.u(topicList).iterator();
            while (((IntIterator) it$iv$iv$iv$iv3).hasNext()) {
                Object item$iv$iv3 = ((IntIterator) it$iv$iv$iv$iv3).next();
                if (!teasedQuests.contains(((Number) item$iv$iv3).intValue())) {
                    upcoming.add(item$iv$iv3);
                }
            }
            c.W(613285937);
            // The "Coming next" line appears only when at least one topic has no lessons. The
            // indices are turned into text by ToolSpec(7) and joined with " · ".
            if (!upcoming.isEmpty()) {
                String s3 = Localizer.localize("Coming next: ", "\u00c0 venir : ");
                c.W(613288672);
                Object value$iv8 = c.L();
                if (value$iv8 == empty) {
                    value$iv8 = new ToolSpec(7);
                    c.g0(value$iv8);
                }
                Function1 topicName = (Function1) value$iv8;
                c.p(false);
                String upcomingText = s3.concat(CollectionsKt.joinToString(upcoming, " \u00b7 ", "", "", -1, "...", topicName));
                I.e1_2.b(upcomingText, androidx.compose.foundation.layout.c_2.p(base, 0.0F, 900, 1), AppColors.textMuted,
                        G.a.p(13), null, null, null, 0L, null, null, G.a.p(19), 0, false, 0, 0, null, null, c, 3120, 6,
                        130032);
            }
            // c.p(false) ends the group with key 613285937; the two c.p(true) calls close the
            // content column and then the root column.
            c.p(false);
            c.p(true);
            c.p(true);
        } else {
            c.Q();
        }
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            // When c.u() returns non-null, its field d gets a ComposableRenderer holding $changed0
            // and 1.
            $this$updateScope.d = new ComposableRenderer($changed0, 1);
        }
    }

    /**
     * Builds the Player for a lesson and hands it to LessonContent. The state is rebuilt only
     * when c.f(lesson.id) reports a change, so passing a different Lesson object with the same id
     * keeps the current state, step and score.
     */
    public static final void LessonEntry(Lesson lesson, L.p_2 c, int $changed0) {
        c.Y(217792967);
        // Only one argument, so only bits 0x6 are checked, and the body is skipped when $dirty & 3
        // is 2 and c.C() is true.
        int $dirty = ($changed0 & 6) == 0 ? (c.h(lesson) ? 4 : 2) | $changed0 : $changed0;
        if (($dirty & 3) == 2 && c.C()) {
            c.Q();
        } else {
            Context ctx = (Context) c.k(AndroidCompositionLocals_androidKt.b);
            c.W(146850782);
            boolean changed2 = c.f(lesson.id);
            Object value$iv = c.L();
            if (changed2 || value$iv == L.l_2.a) {
                value$iv = new Player(ctx, lesson);
                c.g0(value$iv);
            }
            Player state = (Player) value$iv;
            c.p(false);
            LessonContent(state, c, 0);
        }
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            // The restart object ContentRecomposable is shared with LessonContent; the value 3
            // used here and 2 used there tell the two callers apart.
            $this$updateScope.d = new ContentRecomposable($changed0, 3, lesson);
        }
    }

    /**
     * Full-screen lesson view. It reads the swap preference, attaches two jobs keyed by the step
     * index and the playing state, draws a top bar with back, category, title and a "Demo on the
     * other side" toggle, and fills the remaining area with OptionMenuContent built from the
     * Player and the swap holder.
     */
    public static final void LessonContent(Player lesson, L.p_2 c, int $changed0) {
        c.Y(-1690305556);
        int $dirty = ($changed0 & 6) == 0 ? (c.h(lesson) ? 4 : 2) | $changed0 : $changed0;
        if (($dirty & 3) == 2 && c.C()) {
            c.Q();
        } else {
            Context ctx = (Context) c.k(AndroidCompositionLocals_androidKt.b);
            c.W(-187494449);
            Object value$iv = c.L();
            L.W_2 empty = L.l_2.a;
            if (value$iv == empty) {
                // The swap flag comes from "learn_swap", with false when missing. It is created
                // once, with no key, and the same holder is given both to the toggle's action and
                // to the body content, so both read one value.
                value$iv = L.d_2.M(w0.B_2.c(ctx, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getBoolean("learn_swap", false), L.W_2.i);
                c.g0(value$iv);
            }
            L.c0_2 swapped = (L.c0_2) value$iv;
            // A.g0_2.f takes the place of the c.p(false) and c.W pair used elsewhere between two
            // cached values, and returns the next value to test against the sentinel.
            Object value$iv2 = A.g0_2.f(c, false, -187491856);
            if (value$iv2 == empty) {
                value$iv2 = new Counter(15);
                c.g0(value$iv2);
            }
            Function0 onBack = (Function0) value$iv2;
            c.p(false);
            S.c_2.a(false, onBack, c, 48);
            // SaveAndNotifyJob(lesson, ctx, null) is passed to L.d_2.f with the current step index
            // as its key value; it is rebuilt when c.h reports lesson or ctx as changed.
            Integer value$iv3 = lesson.frameIndex.h();
            c.W(-187486687);
            boolean changed2 = c.h(lesson) | c.h(ctx);
            Object startRestart$iv = c.L();
            if (changed2 || startRestart$iv == empty) {
                startRestart$iv = new SaveAndNotifyJob(lesson, ctx, null);
                c.g0(startRestart$iv);
            }
            Function2 onStep = (Function2) startRestart$iv;
            c.p(false);
            L.d_2.f(c, onStep, value$iv3);
            // PollingLoop(lesson, null) is passed to L.d_2.f the same way, keyed by isPlaying();
            // it depends only on lesson, not on the Context.
            Boolean key = lesson.isPlaying();
            c.W(-187479576);
            boolean changed3 = c.h(lesson);
            Object value$iv4 = c.L();
            if (changed3 || value$iv4 == empty) {
                value$iv4 = new PollingLoop(lesson, null);
                c.g0(value$iv4);
            }
            Function2 onPlaying = (Function2) value$iv4;
            c.p(false);
            L.d_2.f(c, onPlaying, key);
            X.n_2 base = X.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            X.q_2 modifierColumnOn$iv = androidx.compose.foundation.a.a(fillMaxSize, AppColors.backgroundBrush);
            s.d_2 top = s.j_2.c;
            X.g_2 start = X.b_2.p;
            s.w_2 columnpolicy = s.u_2.a(top, start, c, 0);
            int hash = c.P;
            L.n0_2 localMap = c.m();
            X.q_2 nodeModifier = X.a.d(c, modifierColumnOn$iv);
            w0.i_2 constructor = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(c, setMeasurePolicy, columnpolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(c, setLocalMap, localMap);
            w0.h_2 setHash = w0.j_2.g;
            if (c.O || !Intrinsics.areEqual(c.L(), hash)) {
                A.g0_2.q(hash, c, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(c, setModifier, nodeModifier);
            X.q_2 topbattle = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    AppColors.panel, e0.L_2.a_2);
            float spacing = 10;
            // The top bar padding here is 10 and 6, slightly tighter than the 10 and 8 used in
            // LearnScreen.
            X.q_2 topBarPadded = androidx.compose.foundation.layout.a.h(topbattle, spacing, 6);
            X.h_2 vertical = X.b_2.n;
            s.d0_2 rowmeasurepolicy2 = s.c0_2.b(s.j_2.g(spacing), vertical, c, 54);
            int hash2 = c.P;
            L.n0_2 localMap2 = c.m();
            X.q_2 nodeModifier2 = X.a.d(c, topBarPadded);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, rowmeasurepolicy2);
            L.d_2.U(c, setLocalMap, localMap2);
            if (c.O || !Intrinsics.areEqual(c.L(), hash2)) {
                A.g0_2.q(hash2, c, hash2, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier2);
            c.W(-1173309714);
            Object value$iv5 = c.L();
            if (value$iv5 == empty) {
                value$iv5 = new Counter(16);
                c.g0(value$iv5);
            }
            Function0 onClick$iv = (Function0) value$iv5;
            c.p(false);
            // The back button uses Counter(16) and ScreenComposables.backIconLast; the title column
            // next to it takes the s.e0_2.a() modifier.
            I.s0_2.c(onClick$iv, null, false, null, null, ScreenComposables.backIconLast, c, 196614);
            X.q_2 modifierItemsRtl$iv3 = s.e0_2.a();
            s.w_2 columnpolicy3 = s.u_2.a(top, start, c, 0);
            int hash3 = c.P;
            L.n0_2 localMap3 = c.m();
            X.q_2 nodeModifier3 = X.a.d(c, modifierItemsRtl$iv3);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, columnpolicy3);
            L.d_2.U(c, setLocalMap, localMap3);
            if (c.O || !Intrinsics.areEqual(c.L(), hash3)) {
                A.g0_2.q(hash3, c, hash3, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier3);
            Lesson les = lesson.project;
            // The category line sits above the title in the current colour at size 12; the title
            // follows at size 18.
            I.e1_2.b(Localizer.localize(les.category, les.categoryFr), null, AppColors.current, G.a.p(12), null,
                    K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131026);
            I.e1_2.b(Localizer.localize(les.title, les.titleFr), null, AppColors.text, G.a.p(18), null,
                    K0.z_2.k, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, c, 199680, 3072, 122834);
            c.p(true);
            k0.f_2 imageVectorRemember$iv = G.c_2.A();
            String text = Localizer.localize("Demo on the other side", "D\u00e9mo de l'autre c\u00f4t\u00e9");
            c.W(-1173292668);
            boolean changed4 = c.h(ctx);
            Object value$iv6 = c.L();
            if (changed4 || value$iv6 == empty) {
                // PreferenceActions(ctx, swapped, 2) is the swap toggle's action and is rebuilt
                // when c.h(ctx) reports a change; the label tells the user the demo moves to the
                // other side.
                value$iv6 = new PreferenceActions(ctx, swapped, 2);
                c.g0(value$iv6);
            }
            Function0 onClick$iv2 = (Function0) value$iv6;
            c.p(false);
            ButtonRow.iconButton(imageVectorRemember$iv, text, onClick$iv2, false, false, 40, 20, c, 1769472, 24);
            c.p(true);
            ButtonRow.divider(0, c);
            // The body area fills the rest of the column with padding 12;
            // OptionMenuContent(lesson, 4, swapped) provides its content, so the swap holder read
            // here decides the order within it.
            s.c_2.a(androidx.compose.foundation.layout.a.g(fillMaxSize, 12), null, false,
                    T.f_2.b(-250510152, new OptionMenuContent(lesson, 4, swapped), c), c, 3078);
            c.p(true);
        }
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            $this$updateScope.d = new ContentRecomposable($changed0, 2, lesson);
        }
    }

    /**
     * Round badge showing a level number. It uses a gradient from the rank colour to the same
     * colour at 0.55 alpha, clipped to the size given, with a 2-wide white border at 0.85 alpha.
     * The text is white and scales with size.
     */
    public static final void RankBadge(int level, Rank rank, int size, L.p_2 c, int $changed0) {
        c.Y(-161325298);
        int $dirty;
        if (($changed0 & 6) == 0) {
            // level and size are checked with c.d and rank with c.f, as in the other functions;
            // callers that pass 384 skip the size check.
            $dirty = (c.d(level) ? 4 : 2) | $changed0;
        } else {
            $dirty = $changed0;
        }
        if (($changed0 & 0x30) == 0) {
            $dirty |= c.f(rank) ? 32 : 16;
        }
        if (($changed0 & 0x180) == 0) {
            $dirty |= c.d(size) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && c.C()) {
            c.Q();
        } else {
            e0.u_2[] gradientColors = new e0.u_2[2];
            long rankColor = e0.L_2.d(rank.color);
            X.n_2 base = X.n_2.a;
            float badgeSize = size;
            X.q_2 a3 = androidx.compose.foundation.layout.c_2.k(base, badgeSize);
            z.d_2 circle = z.e_2.a;
            X.q_2 clipped = T0.b_2.y(a3, circle);
            gradientColors[0] = new e0.u_2(rankColor);
            long fadedColor = e0.u_2.b(rankColor, 0.55F);
            gradientColors[1] = new e0.u_2(fadedColor);
            List colorList = B1.m_2.H(gradientColors);
            X.q_2 $this$RankBadge_u24lambda_u2418 = androidx.compose.foundation.a.a(clipped,
                    new e0.K_2(colorList, null, 9205357640488583168L, Float.POSITIVE_INFINITY, 0));
            long white = e0.u_2.c;
            X.q_2 modifier = T0.b_2.t($this$RankBadge_u24lambda_u2418, 2, e0.u_2.b(white, 0.85F), circle);
            u0.F boxmeasurepolicy = s.o_2.e(X.b_2.h, false);
            int hash = c.P;
            L.n0_2 localMap = c.m();
            X.q_2 nodeModifier = X.a.d(c, modifier);
            w0.i_2 constructor = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, w0.j_2.f, boxmeasurepolicy);
            L.d_2.U(c, w0.j_2.e, localMap);
            w0.h_2 setHash = w0.j_2.g;
            if (c.O || !Intrinsics.areEqual(c.L(), hash)) {
                A.g0_2.q(hash, c, hash, setHash);
            }
            L.d_2.U(c, w0.j_2.d, nodeModifier);
            // The font size is size × 0.42, so a badge of 40 gets 16.8, 44 gets 18.48 and 64 gets
            // 26.88.
            I.e1_2.b(String.valueOf(level), null, white, G.a.t(4294967296L, badgeSize * 0.42F), null, K0.z_2.m, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, c, 196992, 0, 131026);
            c.p(true);
        }
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            // ToolPanelContent keeps level, rank, size and $changed0 for the object from c.u().
            $this$updateScope.d = new ToolPanelContent(level, rank, size, $changed0);
        }
    }

    /**
     * Level card for an XP total. It shows the rank badge, the rank name and the level with total
     * XP, then a progress bar for the current level, a line with XP still needed and the next
     * rank, and a row of rank chips from SelectionMenuContent.
     */
    public static final void LevelProgress(int xp, L.p_2 c, int $changed0) {
        c.Y(-939001116);
        int $dirty = ($changed0 & 6) == 0 ? (c.d(xp) ? 4 : 2) | $changed0 : $changed0;
        if (($dirty & 3) != 2 || !c.C()) {
            // i and currentLevel both hold tierForPoints(xp). i is used for the display and the
            // rank, currentLevel for the XP arithmetic.
            int i = ShapeLessons.tierForPoints(xp);
            Rank rank = ShapeLessons.rankFor(i);
            int currentLevel = ShapeLessons.tierForPoints(xp);
            // received is the XP gained inside the current level and received1 is the full size of
            // that level. If pointsForTier gave 300 for the current level and 450 for the next, an
            // xp of 360 gives received 60, received1 150, a bar of 0.4 and 90 XP remaining.
            int received = xp - ShapeLessons.pointsForTier(currentLevel);
            int received1 = ShapeLessons.pointsForTier(currentLevel + 1) - ShapeLessons.pointsForTier(currentLevel);
            // First rank that starts above the current level.
            Iterator iterator = ShapeLessons.ranks.iterator();
            Object r;
            // The loop walks ShapeLessons.ranks in list order and stops at the first rank whose
            // level is above i. With levels 1, 5 and 10 at level 6 it picks the rank
            // starting at 10; when none starts above, r ends as null and no next-rank text is
            // shown.
            do {
                if (!iterator.hasNext()) {
                    r = null;
                    break;
                }
                r = iterator.next();
            } while (((Rank) r).level <= i);
            Rank nextRank = (Rank) r;
            z.d_2 cardShape = z.e_2.a(18);
            X.n_2 base = X.n_2.a;
            // The card is clipped to radius 18, uses the same 820 value as the intro text in
            // LearnScreen, and has a 1-wide border in the rank colour at 0.7 alpha, with 16
            // padding inside.
            X.q_2 modifierRemember = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.p(base, 0.0F, 820, 1), 1.0F), cardShape);
            K0.F rectangle = e0.L_2.a_2;
            X.q_2 $this$LevelProgress_u24lambda_u2428 = androidx.compose.foundation.a.b(modifierRemember, AppColors.panel,
                    rectangle);
            long rankColor = rank.color;
            X.q_2 cardBorder = androidx.compose.foundation.layout.a.g(T0.b_2.t($this$LevelProgress_u24lambda_u2428, 1,
                    e0.u_2.b(e0.L_2.d(rankColor), 0.7F), cardShape), 16);
            X.g_2 start = X.b_2.p;
            s.w_2 columnMeasurePolicy = s.u_2.a(s.j_2.g(10), start, c, 6);
            int hash = c.P;
            L.n0_2 localMap = c.m();
            X.q_2 nodeModifier = X.a.d(c, cardBorder);
            w0.i_2 constructor = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(c, setMeasurePolicy, columnMeasurePolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(c, setLocalMap, localMap);
            w0.h_2 setHash = w0.j_2.g;
            if (c.O || !Intrinsics.areEqual(c.L(), hash)) {
                A.g0_2.q(hash, c, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(c, setModifier, nodeModifier);
            X.h_2 vertical = X.b_2.n;
            float rowGap = 14;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(rowGap), vertical, c, 54);
            int hash2 = c.P;
            L.n0_2 localMap2 = c.m();
            X.q_2 nodeModifier2 = X.a.d(c, base);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, rowPolicy);
            L.d_2.U(c, setLocalMap, localMap2);
            if (c.O || !Intrinsics.areEqual(c.L(), hash2)) {
                A.g0_2.q(hash2, c, hash2, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier2);
            // The $changed0 value 384 makes RankBadge skip its size check, as in LearnScreen's top
            // bar; the size here is 64.
            RankBadge(i, rank, 64, c, 384);
            X.q_2 textModifier = s.e0_2.a();
            s.w_2 textPolicy = s.u_2.a(s.j_2.c, start, c, 0);
            int hash3 = c.P;
            L.n0_2 localMap3 = c.m();
            X.q_2 nodeModifier3 = X.a.d(c, textModifier);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, textPolicy);
            L.d_2.U(c, setLocalMap, localMap3);
            if (c.O || !Intrinsics.areEqual(c.L(), hash3)) {
                A.g0_2.q(hash3, c, hash3, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier3);
            I.e1_2.b(Localizer.localize(rank.name, rank.nameFr), null, e0.L_2.d(rankColor), G.a.p(22), null,
                    K0.z_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131026);
            I.e1_2.b(Localizer.localize("Level " + i + " \u00b7 " + xp + " XP", "Niveau " + i + " \u00b7 " + xp + " XP"),
                    null, AppColors.text, G.a.p(14), null, K0.z_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, c, 199680, 0, 131026);
            c.p(true);
            c.p(true);
            // The track reuses rowGap (14) for its height, and barRadius 7 is half of that, so the
            // ends are fully round.
            X.q_2 track = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    rowGap);
            float barRadius = 7;
            X.q_2 trackBackground = androidx.compose.foundation.a.b(T0.b_2.y(track, z.e_2.a(barRadius)), AppColors.dim,
                    rectangle);
            u0.F boxPolicy = s.o_2.e(X.b_2.d, false);
            int hash4 = c.P;
            L.n0_2 localMap4 = c.m();
            X.q_2 nodeModifier4 = X.a.d(c, trackBackground);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, boxPolicy);
            L.d_2.U(c, setLocalMap, localMap4);
            if (c.O || !Intrinsics.areEqual(c.L(), hash4)) {
                A.g0_2.q(hash4, c, hash4, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier4);
            // The fill takes the fraction received / received1 of the track width, is clipped to
            // the same radius, and has a gradient from AppColors.success to the rank colour. For
            // example, 60 of 150 fills 0.4 of the track.
            X.q_2 modifierRemember2 = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(base, (float) received / received1)
                    .e(androidx.compose.foundation.layout.c_2.b), z.e_2.a(barRadius));
            e0.u_2[] barColors = new e0.u_2[2];
            barColors[0] = new e0.u_2(AppColors.success);
            barColors[1] = new e0.u_2(e0.L_2.d(rankColor));
            s.o_2.a(androidx.compose.foundation.a.a(modifierRemember2, K0.F.h(B1.m_2.H(barColors), 0.0F, 0.0F, 14)), c, 0);
            c.p(true);
            int remaining = received1 - received;
            int nextLevel = i + 1;
            // For example, 60 / 150 at level 3 reads "60 / 150 XP — 90 XP to level 4"; the
            // next-rank part is added only when nextRank is not null.
            String textTotal = Localizer.localize(received + " / " + received1 + " XP \u2014 " + remaining + " XP to level "
                    + nextLevel, received + " / " + received1 + " XP \u2014 encore " + remaining + " XP pour le niveau "
                    + nextLevel);
            String rankText;
            if (nextRank != null) {
                int minLevel = nextRank.level;
                rankText = Localizer.localize(" \u00b7 next rank: " + nextRank.name + " (level " + minLevel + ")",
                        " \u00b7 prochain rang : " + nextRank.nameFr + " (niveau " + minLevel + ")");
            } else {
                rankText = "";
            }
            I.e1_2.b(textTotal.concat(rankText), null, AppColors.textBody, G.a.p(12), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, c, 3072, 0, 131058);
            float chipGap = 6;
            // Rank chips spaced 6 apart, built by SelectionMenuContent from the current level and rank.
            s.I_2.a(null, s.j_2.g(chipGap), s.j_2.g(chipGap), 0, 0, null,
                    T.f_2.b(-596457153, new SelectionMenuContent(i, rank), c), c, 1573296);
            c.p(true);
        } else {
            c.Q();
        }
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            $this$updateScope.d = new ValueComposable(xp, $changed0);
        }
    }

    /**
     * Drawing panel for a lesson. It has a row of tool chips, a square canvas showing the editor's
     * view, a button row (undo, start again, trace mode, magnet, check), a colour list, and, once
     * a score exists, a score panel with an optional level-up banner.
     */
    public static final void LessonToolbar(Player lesson, X.q_2 modifier, boolean compact, L.p_2 c, int $changed0) {
        c.Y(198325665);
        int $dirty;
        if (($changed0 & 6) == 0) {
            $dirty = (c.h(lesson) ? 4 : 2) | $changed0;
        } else {
            $dirty = $changed0;
        }
        if (($changed0 & 0x30) == 0) {
            $dirty |= c.f(modifier) ? 32 : 16;
        }
        if (($changed0 & 0x180) == 0) {
            $dirty |= c.g(compact) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && c.C()) {
            c.Q();
        } else {
            Context ctx = (Context) c.k(AndroidCompositionLocals_androidKt.b);
            // The editor is read once, and the chips, the canvas view, undo and magnet all use
            // this same instance; c.h(editor) decides when their actions are rebuilt.
            FlipbookEditor editor = lesson.editor;
            z.d_2 cardShape = z.e_2.a(16);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The caller's modifier is combined with fillMaxSize, the 16-radius clip, the panel
            // colour, and a 1-wide border; the content inside is padded by 10.
            X.q_2 clipped = T0.b_2.y(modifier.e(fillMaxSize), cardShape);
            K0.F rectangle = e0.L_2.a_2;
            X.q_2 $this$LessonToolbar_u24lambda_u2430 = T0.b_2.t(androidx.compose.foundation.a.b(clipped, AppColors.panel,
                    rectangle), 1, AppColors.border, cardShape);
            float padding = 10;
            X.q_2 recordingPanel = androidx.compose.foundation.layout.a.g($this$LessonToolbar_u24lambda_u2430, padding);
            X.g_2 start = X.b_2.p;
            s.w_2 columnpolicy = s.u_2.a(s.j_2.g(8), start, c, 6);
            int hash = c.P;
            L.n0_2 localMap = c.m();
            X.q_2 nodeModifier = X.a.d(c, recordingPanel);
            w0.i_2 constructor = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(c, setMeasurePolicy, columnpolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(c, setLocalMap, localMap);
            w0.h_2 setHash = w0.j_2.g;
            if (c.O || !Intrinsics.areEqual(c.L(), hash)) {
                A.g0_2.q(hash, c, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(c, setModifier, nodeModifier);
            float chipGap = 6;
            // Tool chips use gap 6 both ways and content from ToolPanelContent2(lesson, compact,
            // editor); the same 6 spaces the button row below.
            s.I_2.a(null, s.j_2.g(chipGap), s.j_2.g(chipGap), 0, 0, null,
                    T.f_2.b(1974300902, new ToolPanelContent2(lesson, compact, editor), c), c, 1573296);
            X.n_2 base = X.n_2.a;
            X.q_2 recordingRecordingPanelClassClassUnclass6 = androidx.compose.foundation.layout.c_2.d(s.x_2.b(1.0F), 1.0F);
            u0.F boxmeasurepolicy2 = s.o_2.e(X.b_2.h, false);
            int hash2 = c.P;
            L.n0_2 localMap2 = c.m();
            X.q_2 nodeModifier2 = X.a.d(c, recordingRecordingPanelClassClassUnclass6);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, boxmeasurepolicy2);
            L.d_2.U(c, setLocalMap, localMap2);
            if (c.O || !Intrinsics.areEqual(c.L(), hash2)) {
                A.g0_2.q(hash2, c, hash2, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier2);
            // The canvas box has an aspect setting of 1.0 and the 10-radius clip, placed inside
            // the centred box above it.
            X.q_2 canvasaspectdrawPrefix = T0.b_2.y(androidx.compose.foundation.layout.a.c(base, 1.0F, false),
                    z.e_2.a(padding));
            u0.F boxmeasurepolicy4 = s.o_2.e(X.b_2.d, false);
            int hash3 = c.P;
            L.n0_2 localMap3 = c.m();
            X.q_2 nodeModifier3 = X.a.d(c, canvasaspectdrawPrefix);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, boxmeasurepolicy4);
            L.d_2.U(c, setLocalMap, localMap3);
            if (c.O || !Intrinsics.areEqual(c.L(), hash3)) {
                A.g0_2.q(hash3, c, hash3, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier3);
            c.W(1251376481);
            boolean changed4 = c.h(editor);
            Object value$iv8 = c.L();
            L.W_2 empty = L.l_2.a;
            if (changed4 || value$iv8 == empty) {
                // EditorAction(15, editor) is the factory given to
                // androidx.compose.ui.viewinterop.a.a with fillMaxSize; it is rebuilt only when
                // c.h(editor) reports a change.
                value$iv8 = new EditorAction(15, editor);
                c.g0(value$iv8);
            }
            Function1 createView = (Function1) value$iv8;
            c.p(false);
            androidx.compose.ui.viewinterop.a.a(createView, fillMaxSize, null, c, 48);
            // The two c.p(true) calls close the canvas box and then the centred box around it.
            c.p(true);
            c.p(true);
            X.h_2 vertical = X.b_2.n;
            s.d0_2 rowpolicy = s.c0_2.b(s.j_2.g(chipGap), vertical, c, 54);
            int hash4 = c.P;
            L.n0_2 localMap4 = c.m();
            X.q_2 nodeModifier4 = X.a.d(c, base);
            c.a0();
            if (c.O) {
                c.l(constructor);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, rowpolicy);
            L.d_2.U(c, setLocalMap, localMap4);
            if (c.O || !Intrinsics.areEqual(c.L(), hash4)) {
                A.g0_2.q(hash4, c, hash4, setHash);
            }
            L.d_2.U(c, setModifier, nodeModifier4);
            // The Undo vector is built only when G.c_2.o is null; A.g0_2.o starts the path at
            // 12.5, 8.0 before the remaining segments are added.
            k0.f_2 undo = G.c_2.o;
            if (undo == null) {
                k0.e_2 builder = new k0.e_2("Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = A.g0_2.o(12.5F, 8.0F);
                path.d(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                path.g(2.0F, 7.0F);
                path.m(9.0F);
                path.f(9.0F);
                path.h(-3.62F, -3.62F);
                path.d(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                path.d(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                path.h(2.37F, -0.78F);
                path.c(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                undo = builder.b();
                G.c_2.o = undo;
            }
            String text = Localizer.localize("Undo", "Annuler");
            c.W(979153334);
            boolean changed5 = c.h(editor);
            Object value$iv5 = c.L();
            if (changed5 || value$iv5 == empty) {
                // Undo runs ClickHandler(17, editor), while "Start again" runs
                // EditorAction2(lesson, 0), so undo goes to the editor and clearing goes to the
                // lesson state.
                value$iv5 = new ClickHandler(17, editor);
                c.g0(value$iv5);
            }
            Function0 onClick$iv8 = (Function0) value$iv5;
            c.p(false);
            ButtonRow.iconButton(undo, text, onClick$iv8, false, false, 42, 20, c, 1769472, 24);
            k0.f_2 clearIcon = Q1.a.u();
            String clearLabel = Localizer.localize("Start again", "Tout effacer");
            c.W(979157180);
            boolean changedClear = c.h(lesson);
            Object clearAction = c.L();
            if (changedClear || clearAction == empty) {
                clearAction = new EditorAction2(lesson, 0);
                c.g0(clearAction);
            }
            Function0 onClear = (Function0) clearAction;
            c.p(false);
            ButtonRow.iconButton(clearIcon, clearLabel, onClear, false, false, 42, 20, c, 1769472, 24);
            // In compact mode the trace toggle has an empty label and shows only the G.a.l() icon;
            // the on state comes from lesson.ready.
            String ruleinterestadditionamounthsHone = compact ? "" : Localizer.localize("Trace mode", "Mode calque");
            boolean on5 = (Boolean) lesson.ready.getValue();
            c.W(979161410);
            boolean changed6 = c.h(lesson);
            Object value$iv12 = c.L();
            if (changed6 || value$iv12 == empty) {
                value$iv12 = new EditorAction2(lesson, 1);
                c.g0(value$iv12);
            }
            Function0 onClick$iv9 = (Function0) value$iv12;
            c.p(false);
            ButtonRow.chip(0, 16, c, onClick$iv9, ruleinterestadditionamounthsHone, G.a.l(), on5, false);
            // In compact mode the magnet toggle shows only an emoji and no icon. Its state is read
            // from editor.isMagnetOn() and it runs ClickHandler(18, editor).
            String ruleinterestadditionamounthsHone2 = compact ? "\ud83e\uddf2" : Localizer.localize("Magnet", "Aimant");
            boolean on = editor.isMagnetOn();
            c.W(979165534);
            boolean changed7 = c.h(editor);
            Object value$iv16 = c.L();
            if (changed7 || value$iv16 == empty) {
                value$iv16 = new ClickHandler(18, editor);
                c.g0(value$iv16);
            }
            Function0 onClick$iv4 = (Function0) value$iv16;
            c.p(false);
            ButtonRow.chip(0, 24, c, onClick$iv4, ruleinterestadditionamounthsHone2, null, on, false);
            // Added between the magnet toggle and the check button, with s.e0_2.a() as its
            // modifier.
            s.c_2.b(c, s.e0_2.a());
            String checkText = Localizer.localize("Check", "V\u00e9rifier");
            k0.f_2 imageVector$iv = Q1.a.r();
            c.W(979169983);
            boolean changed8 = c.h(lesson) | c.h(ctx);
            Object value$iv6 = c.L();
            if (changed8 || value$iv6 == empty) {
                // The check action is ActionTask(lesson, 17, ctx), rebuilt when c.h reports lesson
                // or ctx; it uses the same Q1.a.r() icon the player shows when finished.
                value$iv6 = new ActionTask(lesson, 17, ctx);
                c.g0(value$iv6);
            }
            Function0 onClick$iv5 = (Function0) value$iv6;
            c.p(false);
            ButtonRow.actionButton(checkText, imageVector$iv, true, onClick$iv5, null, c, 384);
            c.p(true);
            c.W(-1672638685);
            V.x_2 colors = lesson.cache;
            // When the colour map is not empty, it is copied into a TreeMap so its entries appear
            // in key order. ToolSpec(6) formats each entry, and entries are joined with three
            // spaces. The TreeMap copy needs keys that can be compared with each other.
            if (!colors.isEmpty()) {
                Set entries = new TreeMap(colors).entrySet();
                Iterable $this$joinToString$iv$iv = entries;
                c.W(-1672635604);
                Object format = c.L();
                if (format == empty) {
                    format = new ToolSpec(6);
                    c.g0(format);
                }
                Function1 formatEntry = (Function1) format;
                c.p(false);
                I.e1_2.b(CollectionsKt.joinToString($this$joinToString$iv$iv, "   ", "", "", -1, "...", formatEntry), null,
                        AppColors.textBody, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c, 3072, 0, 131058);
            }
            c.p(false);
            // The score panel appears only after lesson.snapshot holds a non-null Score. Its row
            // spaces the percent, the stars and the detail text 14 apart.
            Score score = (Score) lesson.snapshot.getValue();
            c.W(-1672628759);
            if (score != null) {
                X.q_2 scoreScoreTierScoreGraphicSize = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                float radius = 12;
                X.q_2 scoreClipped = T0.b_2.y(scoreScoreTierScoreGraphicSize, z.e_2.a(radius));
                long panelAlt = AppColors.panelAlt;
                X.q_2 padding$iv = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(scoreClipped,
                        panelAlt, rectangle), padding);
                s.d0_2 rowmeasurepolicy = s.c0_2.b(s.j_2.g(14), vertical, c, 54);
                int hash5 = c.P;
                L.n0_2 localMap5 = c.m();
                X.q_2 nodeModifier5 = X.a.d(c, padding$iv);
                c.a0();
                if (c.O) {
                    c.l(constructor);
                } else {
                    c.j0();
                }
                L.d_2.U(c, setMeasurePolicy, rowmeasurepolicy);
                L.d_2.U(c, setLocalMap, localMap5);
                if (c.O || !Intrinsics.areEqual(c.L(), hash5)) {
                    A.g0_2.q(hash5, c, hash5, setHash);
                }
                L.d_2.U(c, setModifier, nodeModifier5);
                int value = score.points;
                String percentText = value + " %";
                // 75 and above uses the success colour, 50 to 74 the accent colour, and anything
                // lower the failure colour; for example 74 shows in accent. The size is 24 in
                // compact mode and 34 otherwise.
                long percentColor = value >= 75 ? AppColors.success : value >= 50 ? AppColors.accent : AppColors.error;
                int compactBadgeSize = 34;
                long percentSize = compact ? G.a.p(24) : G.a.p(34);
                K0.z_2 bold = K0.z_2.m;
                I.e1_2.b(percentText, null, percentColor, percentSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, c, 196608, 0, 131026);
                I.e1_2.b(TutorialScreensKt.stars(value), null, AppColors.accent,
                        compact ? G.a.p(16) : G.a.p(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c, 0, 0, 131058);
                float model = score.coverage;
                String localization;
                // Nothing scored at all: probably drawn with the pencil, which the check ignores.
                if (value == 0 && model == 0.0F) {
                    localization = Localizer.localize("Draw with the pen: the blue pencil doesn't count, like in exports.",
                            "Dessine \u00e0 la plume : le crayon bleu ne compte pas, comme \u00e0 l'export.");
                } else {
                    float hundred = 100;
                    float pens = score.precision;
                    float crayon = score.smoothness;
                    L.g0_2 xpReward = lesson.gainedXp;
                    // The three ratios are multiplied by 100 and cut to an int, so 0.876 shows as
                    // 87. The XP gained is read from lesson.gainedXp.
                    localization = Localizer.localize("Model found: " + (int) (model * hundred)
                            + " % \u00b7 Lines in the right place: " + (int) (pens * hundred) + " % \u00b7 Clean lines: "
                            + (int) (crayon * hundred) + " % \u00b7 +" + xpReward.h() + " XP",
                            "Mod\u00e8le retrouv\u00e9 : " + (int) (model * hundred) + " % \u00b7 Traits au bon endroit : "
                            + (int) (pens * hundred) + " % \u00b7 Traits nets : " + (int) (crayon * hundred)
                            + " % \u00b7 +" + xpReward.h() + " XP");
                }
                I.e1_2.b(localization, s.e0_2.a(), AppColors.textBody, G.a.p(12), null, null, null, 0L, null, null,
                        G.a.p(16), 0, false, 0, 0, null, null, c, 3072, 6, 130032);
                c.p(true);
                c.W(-1672587663);
                // The banner appears only when lesson.newLevel is above 0. The badge and gradient
                // come from rankFor of that level, with the rank colour at 0.45 alpha fading to
                // panelAlt. The badge size is 44, or compactBadgeSize (34) in compact mode.
                L.g0_2 levelUp = lesson.newLevel;
                if (levelUp.h() > 0) {
                    e0.u_2[] bannerColors = new e0.u_2[2];
                    Rank levelRank = ShapeLessons.rankFor(levelUp.h());
                    X.q_2 bannerClipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                            z.e_2.a(radius));
                    bannerColors[0] = new e0.u_2(e0.u_2.b(e0.L_2.d(levelRank.color), 0.45F));
                    bannerColors[1] = new e0.u_2(panelAlt);
                    X.q_2 tierScoreGraduationIcon = androidx.compose.foundation.layout.a.g(
                            androidx.compose.foundation.a.a(bannerClipped, K0.F.h(B1.m_2.H(bannerColors), 0.0F, 0.0F, 14)),
                            padding);
                    s.d0_2 bannerPolicy = s.c0_2.b(s.j_2.g(radius), vertical, c, 54);
                    int hash6 = c.P;
                    L.n0_2 localMap6 = c.m();
                    X.q_2 nodeModifier6 = X.a.d(c, tierScoreGraduationIcon);
                    c.a0();
                    if (c.O) {
                        c.l(constructor);
                    } else {
                        c.j0();
                    }
                    L.d_2.U(c, setMeasurePolicy, bannerPolicy);
                    L.d_2.U(c, setLocalMap, localMap6);
                    if (c.O || !Intrinsics.areEqual(c.L(), hash6)) {
                        A.g0_2.q(hash6, c, hash6, setHash);
                    }
                    L.d_2.U(c, setModifier, nodeModifier6);
                    // The $changed0 value 0 makes RankBadge check all three arguments itself,
                    // unlike the 384 used elsewhere.
                    RankBadge(levelUp.h(), levelRank, !compact ? 44 : compactBadgeSize, c, 0);
                    X.q_2 modifier10 = s.e0_2.a();
                    s.w_2 columnpolicy2 = s.u_2.a(s.j_2.c, start, c, 0);
                    int hash7 = c.P;
                    L.n0_2 localMap7 = c.m();
                    X.q_2 nodeModifier7 = X.a.d(c, modifier10);
                    c.a0();
                    if (c.O) {
                        c.l(constructor);
                    } else {
                        c.j0();
                    }
                    L.d_2.U(c, setMeasurePolicy, columnpolicy2);
                    L.d_2.U(c, setLocalMap, localMap7);
                    if (c.O || !Intrinsics.areEqual(c.L(), hash7)) {
                        A.g0_2.q(hash7, c, hash7, setHash);
                    }
                    L.d_2.U(c, setModifier, nodeModifier7);
                    I.e1_2.b(Localizer.localize(A.g0_2.h(levelUp.h(), "Level ", "!"), "Niveau " + levelUp.h() + " !"),
                            null, e0.u_2.c, compact ? G.a.p(16) : G.a.p(20), null, bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, c, 196992, 0, 131026);
                    // A non-null newRank shows the new rank's name. Otherwise the line gives the
                    // XP total at which the next level starts, pointsForTier(level + 1).
                    Rank newRank = (Rank) lesson.newRank.getValue();
                    I.e1_2.b(newRank != null
                            ? Localizer.localize(A.g0_2.j("New rank: ", newRank.name, " \u2728"),
                            "Nouveau rang : " + newRank.nameFr + " \u2728")
                            : Localizer.localize(A.g0_2.h(ShapeLessons.pointsForTier(levelUp.h() + 1),
                            "Keep going: next level at ", " XP"),
                            "Continue : niveau suivant \u00e0 " + ShapeLessons.pointsForTier(levelUp.h() + 1) + " XP"),
                            null, AppColors.text, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, c, 3072, 0, 131058);
                    c.p(true);
                    c.p(true);
                }
                // c.p(false) ends the banner group; the next two calls end the score group and
                // close the outer column.
                c.p(false);
            }
            c.p(false);
            c.p(true);
        }
        L.r0_2 $this$updateScope = c.u();
        if ($this$updateScope != null) {
            // The same RecordingContent class used by LessonControls, here with 1 as its last
            // value.
            $this$updateScope.d = new RecordingContent(lesson, modifier, compact, $changed0, 1);
        }
    }
}
