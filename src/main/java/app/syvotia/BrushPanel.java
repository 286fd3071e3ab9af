/*
 * Builds the painting toolbar row, formats colours, picks icons and tips for three panel kinds,
 * renders a brush preview bitmap and speaks tips aloud. showToolPanel lays out one button per tool
 * from Tool2.drawingTools and a fixed list of extra tools. Null entries become separators, and the
 * first separator also carries the symmetry, perspective and mannequin buttons. renderBitmap draws
 * an 81-point wavy stroke whose points come from frameParams, then copies the layer's 256-pixel
 * tiles onto a white bitmap. speak2 shares the static tts, enabled and label fields with the
 * engine's init listener, and only the latest pending text is kept.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import app.export.SyvotiaAction;
import app.audio.App;
import app.audio.BrushPreset;
import app.audio.BrushRenderer;
import app.audio.BrushSettings;
import app.audio.Layer;
import app.audio.Tool2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class BrushPanel {
    /**
     * Shared by every speak2 call and created lazily on the first one, using the application
     * context rather than the caller's context.
     */
    public static TextToSpeech tts;
    // True once the speech engine can speak.
    public static boolean enabled;
    // Text kept until the speech engine is ready.
    public static String label;

    public static final void showToolPanel(FlipbookEditor model, N1.c_2 onPickTool, N1.c_2 onToolSoon, L.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onPickTool, "select");
        Intrinsics.checkNotNullParameter(onToolSoon, "soon");
        composer.Y(-1010878361);
        int dirty;
        // Bits 1–2 of changed belong to model, bits 4–5 to onPickTool and bits 7–8 to onToolSoon.
        // A group the caller left at zero is filled from composer.h: 4, 32 or 256 when it returns
        // true, and 2, 16 or 128 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.h(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPickTool) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onToolSoon) ? 256 : 128) : dirty;
        // 0x93 tests bit 0 and the low flag of each parameter group. For example, changed = 0 with
        // all three composer.h checks false gives 2|16|128 = 146, which matches, so composer.Q
        // runs instead of the layout when composer.C is also true.
        if ((dirtyAll & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            X.n_2 modifier = X.n_2.a;
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.o(modifier, 72).e(androidx.compose.foundation.layout.c_2.b);
            long background = AppColors.toolbarBackground;
            K0.F shape = e0.L_2.a_2;
            X.q_2 panelModifier = androidx.compose.foundation.layout.a.i(S.c_2.k0(TutorialScreensKt.withSemanticsLabel(androidx.compose.foundation.a.b(rowModifier, background,
                    shape), "tools"), S.c_2.Z(composer)), 0.0F, 10, 1);
            X.g_2 alignment = X.b_2.q;
            float spacing = 8;
            s.w_2 rowPolicy = s.u_2.a(s.j_2.g(spacing), alignment, composer, 54);
            int keyHash = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 materialized = X.a.d(composer, panelModifier);
            w0.i_2 factory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.f, rowPolicy);
            L.d_2.U(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key-hash call runs only when composer.O is set or the value read back differs
            // from keyHash. The aids group below repeats this same sequence with its own modifier
            // and policy.
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, materialized);
            composer.W(-1224939576);
            ArrayList drawingTools = Tool2.drawingTools;
            // Holds one ToolDef per drawing tool, in drawingTools order; the fixed extras are
            // added below.
            ArrayList entries = new ArrayList<>(B1.n_2.Q(drawingTools));
            for (Tool2 tool : (ArrayList<Tool2>) drawingTools) {
                entries.add(new ToolDef(iconOf(tool), labelOf(tool), tool));
            }
            // A null entry stands for a separator in the row.
            ToolDef[] toolArr = new ToolDef[11];
            // Index 0 and index 5 are null, so a separator comes before the fill group and another
            // before the panel group.
            toolArr[0] = null;
            toolArr[1] = new ToolDef(iconOf(Tool2.FILL), labelOf(Tool2.FILL), Tool2.FILL);
            toolArr[2] = new ToolDef(iconOf(Tool2.EYEDROPPER), labelOf(Tool2.EYEDROPPER), Tool2.EYEDROPPER);
            toolArr[3] = new ToolDef(iconOf(Tool2.SELECT), labelOf(Tool2.SELECT), Tool2.SELECT);
            toolArr[4] = new ToolDef(iconOf(Tool2.TRANSFORM), labelOf(Tool2.TRANSFORM), Tool2.TRANSFORM);
            toolArr[5] = null;
            toolArr[6] = new ToolDef(iconOf(Tool2.PANEL), labelOf(Tool2.PANEL), Tool2.PANEL);
            toolArr[7] = new ToolDef(iconOf(Tool2.TEXT), labelOf(Tool2.TEXT), Tool2.TEXT);
            toolArr[8] = new ToolDef(iconOf(Tool2.TONE), labelOf(Tool2.TONE), Tool2.TONE);
            toolArr[9] = new ToolDef(iconOf(Tool2.GRADIENT), labelOf(Tool2.GRADIENT), Tool2.GRADIENT);
            toolArr[10] = new ToolDef(iconOf(Tool2.EFFECT), labelOf(Tool2.EFFECT), Tool2.EFFECT);
            boolean first = true;
            // The loop walks the list returned for entries together with toolArr. The first flag
            // makes sure the aids are drawn once even though toolArr holds two nulls.
            for (ToolDef entry : (ArrayList<ToolDef>) B1.l_2.j0(entries, B1.m_2.H(toolArr))) {
                L.W_2 empty = L.l_2.a;
                if (entry == null) {
                    composer.W(-275044536);
                    composer.W(-1671437257);
                    // The drawing aids sit at the first separator only.
                    if (first) {
                        X.q_2 aidsModifier = TutorialScreensKt.withSemanticsLabel(modifier, "aids");
                        s.w_2 aidsPolicy = s.u_2.a(s.j_2.g(spacing), X.b_2.p, composer, 6);
                        int aidsKeyHash = composer.P;
                        L.n0_2 aidsLocals = composer.m();
                        X.q_2 aidsMaterialized = X.a.d(composer, aidsModifier);
                        w0.i_2 aidsFactory = w0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(aidsFactory);
                        } else {
                            composer.j0();
                        }
                        L.d_2.U(composer, w0.j_2.f, aidsPolicy);
                        L.d_2.U(composer, w0.j_2.e, aidsLocals);
                        w0.h_2 aidsSetKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), aidsKeyHash)) {
                            A.g0_2.q(aidsKeyHash, composer, aidsKeyHash, aidsSetKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, aidsMaterialized);
                        composer.W(1514005282);
                        boolean symmetryChanged = composer.h(model);
                        Object symmetryValue = composer.L();
                        // A new EditorAction4 is built only when the check on model is true or the
                        // slot held the empty marker; otherwise the object read back is reused.
                        // The mannequin and perspective actions follow the same pattern with codes
                        // 21 and 22.
                        if (symmetryChanged || symmetryValue == empty) {
                            symmetryValue = new EditorAction4(20, model);
                            composer.g0(symmetryValue);
                        }
                        N1.a onSymmetry = (N1.a) symmetryValue;
                        composer.p(false);
                        // Keeps model's bits (mask 0xe) and sets 0x1b0 for the other two groups.
                        // For example, dirtyAll = 0x96 gives 0x6 | 0x1b0 = 0x1b6.
                        int aidsChanged = dirtyAll & 0xe | 0x1b0;
                        ToolPanels.symmetryButton(model, 26, onSymmetry, composer, aidsChanged);
                        composer.W(1514007104);
                        boolean perspectiveChanged = composer.h(model);
                        Object perspectiveValue = composer.L();
                        if (perspectiveChanged || perspectiveValue == empty) {
                            perspectiveValue = new EditorAction4(21, model);
                            composer.g0(perspectiveValue);
                        }
                        N1.a onPerspective = (N1.a) perspectiveValue;
                        composer.p(false);
                        TutorialScreensKt.PerspectiveToggle(model, 26, onPerspective, composer, aidsChanged);
                        composer.W(1514008995);
                        boolean mannequinChanged = composer.h(model);
                        Object mannequinValue = composer.L();
                        if (mannequinChanged || mannequinValue == empty) {
                            mannequinValue = new EditorAction4(22, model);
                            composer.g0(mannequinValue);
                        }
                        N1.a onMannequin = (N1.a) mannequinValue;
                        composer.p(false);
                        ToolPanels.mannequinButton(model, 26, onMannequin, composer, aidsChanged);
                        composer.p(true);
                        first = false;
                    }
                    composer.p(false);
                    s.o_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(modifier,
                            36), 1), AppColors.separator, shape), composer, 0);
                    composer.p(false);
                } else {
                    composer.W(-1671421046);
                    composer.W(-1671420294);
                    // Besides the entry check, the pick action is rebuilt when onPickTool's group
                    // equals 32 or onToolSoon's group equals 256, the values written when
                    // composer.h returned true.
                    boolean changedEntry = composer.f(entry) | (dirtyAll & 0x70) == 32 | (dirtyAll & 0x380) == 256;
                    Object pickValue = composer.L();
                    if (changedEntry || pickValue == empty) {
                        pickValue = new SyvotiaAction(entry, onPickTool, onToolSoon, 19);
                        composer.g0(pickValue);
                    }
                    N1.a pick = (N1.a) pickValue;
                    composer.p(false);
                    Tool2 entryTool = entry.tool;
                    // A button counts as selected only when it has a tool and that tool is the
                    // editor's current one; an entry without a tool is shown but not available.
                    boolean selected = entryTool != null && model.getTool() == entryTool;
                    boolean available = entryTool != null;
                    String entryLabel = entry.label;
                    Button.toolButton(entry.icon, entryLabel, pick, selected, available, 52, 26, composer, 1769472, 0);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.u returns a scope, it receives a PanelRestart holding the same arguments
        // and the caller's original changed value rather than dirtyAll.
        L.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PanelRestart(model, onPickTool, onToolSoon, changed, 7);
        }
    }

    public static final String formatHexColor(int color) {
        // The mask drops the alpha byte before formatting, so 0xFF336699 and 0x00336699 both give
        // "#336699". Negative ints therefore never print a sign, and the result is always six
        // upper-case hex digits after "#".
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 0xffffff)}, 1));
    }

    /**
     * Ordinal 0 uses the INK tool icon, ordinals 1 and 2 come from other icon getters, and any
     * other ordinal throws NoWhenBranchMatchedException.
     */
    public static final k0.f_2 brushFor(ToolKind p) {
        Intrinsics.checkNotNullParameter(p, "p");
        int ord = p.ordinal();
        if (ord == 0) return iconOf(Tool2.INK);
        if (ord == 1) return G.c_2.v();
        if (ord != 2) throw new NoWhenBranchMatchedException();
        return G.a.l();
    }

    /**
     * Ordinal 0 defers to the tip for the editor's current tool, and ordinal 1 always gives the
     * colour tip. Ordinal 2 gives the folders tip when the book has at least one folder and the
     * layers tip when it has none. Each tip passes English and French text to Strings.localized.
     */
    public static final Tip tipFor(ToolKind p, FlipbookEditor model) {
        Intrinsics.checkNotNullParameter(p, "p");
        int ord = p.ordinal();
        if (ord == 0) {
            return TutorialScreensKt.tipForTool(model.getTool());
        }
        if (ord == 1) {
            return new Tip("color", Strings.localized("Colours", "Couleurs"), Strings.localized("Pick the hue on the rainbow ring, then the shade in the square. \u00ab + My colours \u00bb keeps the ones you like; the eyedropper picks a colour straight from the drawing.", "Choisis la teinte sur l'anneau arc-en-ciel, puis la nuance dans le carr\u00e9. \u00ab + Mes couleurs \u00bb garde celles que tu aimes ; la pipette prend une couleur directement dans le dessin."));
        }
        if (ord != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return !model.book.folders.isEmpty() ? new Tip("folders", Strings.localized("Layer folders", "Dossiers de calques"), Strings.localized("A folder groups layers: \u00ab Character \u00bb (ink, colours, shadows), \u00ab Background \u00bb, \u00ab Text \u00bb. The folder button in the layers panel creates a folder with the selected layer; to put a layer in or out, select it and use the \u2191 \u2193 arrows. Touch the folder to set its opacity, lock it, move all its layers together, duplicate it or merge it into one layer. The eye hides the whole folder; the arrow folds it.", "Un dossier range des calques : \u00ab Personnage \u00bb (encrage, couleurs, ombres), \u00ab D\u00e9cor \u00bb, \u00ab Texte \u00bb. Le bouton dossier du panneau des calques cr\u00e9e un dossier avec le calque choisi ; pour mettre un calque dedans ou le sortir, choisis-le et utilise les fl\u00e8ches \u2191 \u2193. Touche le dossier pour r\u00e9gler son opacit\u00e9, le verrouiller, d\u00e9placer tous ses calques ensemble, le dupliquer ou le fusionner en un calque. L'\u0153il masque tout le dossier ; la fl\u00e8che le plie.")) : new Tip("layers", Strings.localized("Layers", "Calques"), Strings.localized("Layers are see-through sheets stacked on top of each other: sketch on one, ink on another above it, colours on a third one below the ink. You can hide, move or delete one without touching the others. Tip: lower the sketch opacity, and lock transparency on a colour layer to colour without going over the edges.", "Les calques sont des feuilles transparentes empil\u00e9es : le croquis sur l'une, l'encrage sur une autre au-dessus, les couleurs sur une troisi\u00e8me sous l'encrage. Tu peux en masquer, d\u00e9placer ou supprimer une sans toucher aux autres. Astuce : baisse l'opacit\u00e9 du croquis, et verrouille la transparence d'un calque de couleur pour colorier sans d\u00e9border."));
    }

    /**
     * Returns Strings.localized applied to the preset's English and French names.
     */
    public static final String localize(BrushPreset p) {
        Intrinsics.checkNotNullParameter(p, "p");
        L.j0_2 languageState = Strings.languageState;
        return Strings.localized(p.nameEn, p.nameFr);
    }

    // Draws a sample wavy stroke with the given brush on a white bitmap.
    public static final Bitmap renderBitmap(BrushSettings settings, int i, int i2) {
        Layer layer = new Layer(i, i2, "preview");
        // The preview copy gets a size computed from the brush size and 55% of the bitmap height,
        // plus the fixed arguments 1.0F and 53246.
        BrushSettings preview = BrushSettings.copy(settings, S.c_2.t(settings.size, i2 * 0.55F), 1.0F, 53246);
        if (preview.tintedBackground) {
            // pw and ph are the last tile column and row, counted inclusively. For example, a
            // width of 300 gives (299)/256 = 1, so columns 0 and 1 are tinted. A width of 256
            // gives 0, so only column 0 is tinted.
            int pw = (i - 1) / 256;
            if (pw >= 0) {
                int tx = 0;
                while (true) {
                    int ph = (i2 - 1) / 256;
                    if (ph >= 0) {
                        int ty = 0;
                        while (true) {
                            Map mapCurrentFrameTiles = layer.getCurrentFrameTiles();
                            Long lTileKey = App.tileKey(tx, ty);
                            Object tileOrCreate = mapCurrentFrameTiles.get(lTileKey);
                            // A missing tile is created at 256×256 and stored in the layer's map
                            // before it is tinted, so the later copy loop also finds it.
                            if (tileOrCreate == null) {
                                tileOrCreate = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                                Intrinsics.checkNotNullExpressionValue(tileOrCreate, "createBitmap(...)");
                                mapCurrentFrameTiles.put(lTileKey, tileOrCreate);
                            }
                            ((Bitmap) tileOrCreate).eraseColor(Color.rgb(200, 194, 214));
                            if (ty == ph) {
                                break;
                            }
                            ty++;
                        }
                    }
                    if (tx == pw) {
                        break;
                    }
                    tx++;
                }
            }
        }
        int frame = 1;
        BrushRenderer renderer = new BrushRenderer(new F0.a(1, 2));
        A1.m_2 entry0 = frameParams(i, i2, 0);
        // Frame 0 starts the stroke, and frames 1 to 80 are passed to moveTo. That makes 81 points
        // in all, ending with the flush below.
        renderer.start(layer, preview, ((Number) entry0.d).floatValue(), ((Number) entry0.e).floatValue(), ((Number) entry0.f).floatValue(), null);
        while (true) {
            A1.m_2 point = frameParams(i, i2, frame);
            renderer.moveTo(((Number) point.d).floatValue(), ((Number) point.e).floatValue(), ((Number) point.f).floatValue());
            if (frame == 80) {
                break;
            }
            frame++;
        }
        renderer.flush(null);
        Bitmap it = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(it, "createBitmap(...)");
        Canvas preview2 = new Canvas(it);
        // Draws an opaque white background first, so areas without a tile stay white in the
        // result.
        preview2.drawColor(-1);
        for (Map.Entry tileEntry : (Set<Map.Entry>) layer.getCurrentFrameTiles().entrySet()) {
            // A key of (1 << 32) | 2 puts its tile at x = 256 and y = 512.
            long k = ((Number) tileEntry.getKey()).longValue();
            // The tile key holds the tile column in its high half and the row in its low half.
            preview2.drawBitmap((Bitmap) tileEntry.getValue(), (int) (k >> 32) * 256, (int) k * 256, null);
        }
        return it;
    }

    // Position and pressure of the sample stroke at step f of 80.
    public static final A1.m_2 frameParams(int i, int i2, int f) {
        // t runs from 0 to 1 over the 80 steps, and the result's d, e and f fields are read back
        // as x, y and pressure.
        float t = (float) f / 80;
        float a = A.g0_2.a(i, 60.0F, t, 30.0F);
        float height = i2;
        // One full sine period swings y by 22% of the height around the middle. For example, f =
        // 20 gives t = 0.25 and y = 0.72 × height, while f = 40 returns to height / 2.
        float y = (float) Math.sin(2 * t * 3.141592653589793) * height * 0.22F + height / 2.0F;
        // Pressure rises from 0 at both ends to 1 at the midpoint. For example, f = 20 gives about
        // 0.707 and f = 40 gives 1.
        float pressure = (float) Math.sin(t * 3.141592653589793);
        return new A1.m_2(a, y, pressure);
    }

    // Speaks the text; until the engine is ready, the text is kept for later.
    public static void speak2(Context ctx, String text) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(text, "text");
        TextToSpeech textToSpeech = BrushPanel.tts;
        // The first call only stores the text and creates the engine, then returns without
        // speaking; the init listener receives control once the engine starts.
        if (textToSpeech == null) {
            label = text;
            BrushPanel.tts = new TextToSpeech(ctx.getApplicationContext(), new TtsInitListener());
            return;
        }
        if (enabled) {
            if (textToSpeech != null) {
                try {
                    // French is chosen only when the current language is exactly "fr"; every other
                    // language uses US English.
                    textToSpeech.setLanguage(Intrinsics.areEqual(Strings.currentLanguage(), "fr") ? Locale.FRANCE : Locale.US);
                    textToSpeech.setSpeechRate(0.95F);
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so this tip replaces anything
                    // still being spoken. "tip" is the utterance id.
                    textToSpeech.speak(text, 0, null, "tip");
                } catch (Throwable th) {
                    B1.y_2.l(th);
                }
            }
        } else {
            // While the engine is not ready, each new text overwrites label, so only the most
            // recent one is kept.
            label = text;
        }
    }
}
