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
import app.audio.DocumentCodec;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.foundation.layout.FillElement;
import app.book.Book;
import app.book.BookEntry;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import app.audio.BrushPresets;
import app.export.EditorAction;
import java.util.ListIterator;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.List;
import app.export.CallbackTask;
import kotlin.Pair;
import kotlin.Unit;
import callbacks.ActionCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.filters.GaussianFilter;
import kotlin.jvm.functions.Function1;
import graphics.ColorPalette;
import graphics.ColorPalette2;
import grid.AdaptiveCells;
import lambda.Lambdas;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.Boxes;
import layout.ColumnKt;
import layout.MeasurePolicy;
import layout.Padding;
import layout.SpacedArrangement;
import lazy.Grids;
import app.audio.FileInfo;
import node.ComposeFactory;
import node.ComposeKey;
import node.ComposeNodeKt;
import node.ComposeTokens;
import node.Helpers;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScopeUpdate;
import runtime.StateHolder;
import shapes.Shape;
import app.book.ProjectStore;
import tasks.FunctionRunnable;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import util.Lerp;
import app.export.ContentRecomposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.book.BookEntry2;
import android.net.Uri;
import app.export.ContentComposable;
import app.export.Counter;
import app.actions.SettingsPresetSetter;
import studio.EditorHost;
import kotlin.Triple;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.collections.CollectionsKt;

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

    public static final void showToolPanel(FlipbookEditor model, Function1 onPickTool, Function1 onToolSoon, L.p_2 composer, int changed) {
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
            long background = AppColors.barBackground;
            K0.F shape = e0.L_2.a_2;
            X.q_2 panelModifier = androidx.compose.foundation.layout.a.i(S.c_2.k0(TutorialScreensKt.tourTarget(androidx.compose.foundation.a.b(rowModifier, background,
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
            ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drawingTools, 10));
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
            for (ToolDef entry : (ArrayList<ToolDef>) CollectionsKt.plus(entries, B1.m_2.H(toolArr))) {
                L.W_2 empty = L.l_2.a;
                if (entry == null) {
                    composer.W(-275044536);
                    composer.W(-1671437257);
                    // The drawing aids sit at the first separator only.
                    if (first) {
                        X.q_2 aidsModifier = TutorialScreensKt.tourTarget(modifier, "aids");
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
                        Function0 onSymmetry = (Function0) symmetryValue;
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
                        Function0 onPerspective = (Function0) perspectiveValue;
                        composer.p(false);
                        TutorialScreensKt.RulerToolButton(model, 26, onPerspective, composer, aidsChanged);
                        composer.W(1514008995);
                        boolean mannequinChanged = composer.h(model);
                        Object mannequinValue = composer.L();
                        if (mannequinChanged || mannequinValue == empty) {
                            mannequinValue = new EditorAction4(22, model);
                            composer.g0(mannequinValue);
                        }
                        Function0 onMannequin = (Function0) mannequinValue;
                        composer.p(false);
                        ToolPanels.mannequinButton(model, 26, onMannequin, composer, aidsChanged);
                        composer.p(true);
                        first = false;
                    }
                    composer.p(false);
                    s.o_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(modifier,
                            36), 1), AppColors.divider, shape), composer, 0);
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
                    Function0 pick = (Function0) pickValue;
                    composer.p(false);
                    Tool2 entryTool = entry.tool;
                    // A button counts as selected only when it has a tool and that tool is the
                    // editor's current one; an entry without a tool is shown but not available.
                    boolean selected = entryTool != null && model.getTool() == entryTool;
                    boolean available = entryTool != null;
                    String entryLabel = entry.label;
                    ButtonRow.iconButton(entry.icon, entryLabel, pick, selected, available, 52, 26, composer, 1769472, 0);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.u returns a scope, it receives a ComposableLambda holding the same arguments
        // and the caller's original changed value rather than dirtyAll.
        L.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableLambda(model, onPickTool, onToolSoon, changed, 7);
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
     * colour tip. Ordinal 2 gives the folders tip when the document has at least one folder and the
     * layers tip when it has none. Each tip passes English and French text to Localizer.localize.
     */
    public static final Tip tipFor(ToolKind p, FlipbookEditor model) {
        Intrinsics.checkNotNullParameter(p, "p");
        int ord = p.ordinal();
        if (ord == 0) {
            return TutorialScreensKt.toolTip(model.getTool());
        }
        if (ord == 1) {
            return new Tip("color", Localizer.localize("Colours", "Couleurs"), Localizer.localize("Pick the hue on the rainbow ring, then the shade in the square. \u00ab + My colours \u00bb keeps the ones you like; the eyedropper picks a colour straight from the drawing.", "Choisis la teinte sur l'anneau arc-en-ciel, puis la nuance dans le carr\u00e9. \u00ab + Mes couleurs \u00bb garde celles que tu aimes ; la pipette prend une couleur directement dans le dessin."));
        }
        if (ord != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return !model.document.layerStates.isEmpty() ? new Tip("folders", Localizer.localize("Layer folders", "Dossiers de calques"), Localizer.localize("A folder groups layers: \u00ab Character \u00bb (ink, colours, shadows), \u00ab Background \u00bb, \u00ab Text \u00bb. The folder button in the layers panel creates a folder with the selected layer; to put a layer in or out, select it and use the \u2191 \u2193 arrows. Touch the folder to set its opacity, lock it, move all its layers together, duplicate it or merge it into one layer. The eye hides the whole folder; the arrow folds it.", "Un dossier range des calques : \u00ab Personnage \u00bb (encrage, couleurs, ombres), \u00ab D\u00e9cor \u00bb, \u00ab Texte \u00bb. Le bouton dossier du panneau des calques cr\u00e9e un dossier avec le calque choisi ; pour mettre un calque dedans ou le sortir, choisis-le et utilise les fl\u00e8ches \u2191 \u2193. Touche le dossier pour r\u00e9gler son opacit\u00e9, le verrouiller, d\u00e9placer tous ses calques ensemble, le dupliquer ou le fusionner en un calque. L'\u0153il masque tout le dossier ; la fl\u00e8che le plie.")) : new Tip("layers", Localizer.localize("Layers", "Calques"), Localizer.localize("Layers are see-through sheets stacked on top of each other: sketch on one, ink on another above it, colours on a third one below the ink. You can hide, move or delete one without touching the others. Tip: lower the sketch opacity, and lock transparency on a colour layer to colour without going over the edges.", "Les calques sont des feuilles transparentes empil\u00e9es : le croquis sur l'une, l'encrage sur une autre au-dessus, les couleurs sur une troisi\u00e8me sous l'encrage. Tu peux en masquer, d\u00e9placer ou supprimer une sans toucher aux autres. Astuce : baisse l'opacit\u00e9 du croquis, et verrouille la transparence d'un calque de couleur pour colorier sans d\u00e9border."));
    }

    /**
     * Returns Localizer.localize applied to the preset's English and French names.
     */
    public static final String localize(BrushPreset p) {
        Intrinsics.checkNotNullParameter(p, "p");
        L.j0_2 languageState = Localizer.languageState;
        return Localizer.localize(p.nameEn, p.nameFr);
    }

    // Draws a sample wavy stroke with the given brush on a white bitmap.
    public static final Bitmap renderBitmap(BrushSettings settings, int i, int i2) {
        Layer layer = new Layer(i, i2, "preview");
        // The preview copy gets a size computed from the brush size and 55% of the bitmap height,
        // plus the fixed arguments 1.0F and 53246.
        BrushSettings preview = BrushSettings.copy(settings, S.c_2.t(settings.size, i2 * 0.55F), 1.0F, 53246);
        if (preview.eraser) {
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
                            Long lTileKey = DocumentCodec.tileKey(tx, ty);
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
        BrushRenderer renderer = new BrushRenderer(new app.history.PatchSink());
        Triple entry0 = frameParams(i, i2, 0);
        // Frame 0 starts the stroke, and frames 1 to 80 are passed to moveTo. That makes 81 points
        // in all, ending with the flush below.
        renderer.start(layer, preview, ((Number) entry0.getFirst()).floatValue(), ((Number) entry0.getSecond()).floatValue(), ((Number) entry0.getThird()).floatValue(), null);
        while (true) {
            Triple point = frameParams(i, i2, frame);
            renderer.moveTo(((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue(), ((Number) point.getThird()).floatValue());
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
        for (Map.Entry tileEntry : (Set<Map.Entry>) (Set) layer.getCurrentFrameTiles().entrySet()) {
            // A key of (1 << 32) | 2 puts its tile at x = 256 and y = 512.
            long k = ((Number) tileEntry.getKey()).longValue();
            // The tile key holds the tile column in its high half and the row in its low half.
            preview2.drawBitmap((Bitmap) tileEntry.getValue(), (int) (k >> 32) * 256, (int) k * 256, null);
        }
        return it;
    }

    // Position and pressure of the sample stroke at step f of 80.
    public static final Triple frameParams(int i, int i2, int f) {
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
        return new Triple(a, y, pressure);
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
                    textToSpeech.setLanguage(Intrinsics.areEqual(Localizer.getLanguage(), "fr") ? Locale.FRANCE : Locale.US);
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
    /*
     * Maps each constant of the Tool2 enum to the icon and the display label shown for that tool, both
     * chosen by switching on the constant's ordinal. iconOf returns an ImageVector. Seven of the
     * sixteen tools have their vector built inline from path data on the first request and kept in a
     * static holder field on another class. The other nine are fetched from EditorIcons, AppIcons,
     * IconCache or IconSet. labelOf passes an English and a French string to Localizer.localize for
     * the same ordinals. The two methods share no state, but case n in each must describe the same
     * tool, so both switches have to change together whenever Tool2 is edited.
     */
    /**
     * Declared abstract and holding only static methods, so it cannot itself be instantiated; callers
     * use BrushPanel.iconOf and BrushPanel.labelOf directly.
     */

    // Icons drawn here are built on first use and then cached in their holder field.
    public static final ImageVector iconOf(Tool2 tool2) {
        // One local is reused by every cached branch: it holds either the vector read from the
        // holder field or the one just built, so each of those branches ends in a single return of
        // the same variable.
        ImageVector f;
        // Branching on ordinal ties every case number to the declaration position of a Tool2
        // constant, so inserting or reordering constants shifts icons and labels without any
        // compile error. A null tool2 fails here with NullPointerException before any holder is
        // read.
        switch (tool2.ordinal()) {
            // Ordinal 0, labelled Pencils in labelOf, uses the vector named Filled.Create cached
            // in AppIcons.l.
            case 0:
                f = AppIcons.l;
                // A null holder means no earlier call has built this icon. After the first build
                // every later call skips this block and returns the same ImageVector instance.
                if (f == null) {
                    // The four 24.0f arguments give the default width and height and the viewport
                    // width and height, so the path coordinates below lie on a 24 by 24 grid. The
                    // remaining arguments are identical in all seven inline branches.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Create", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = VectorKt.a;
                    // The fill is a SolidColor wrapping ColorKt.b, created afresh each time an
                    // icon is built; every inline icon in this method uses that same colour.
                    SolidColor solidColor = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder = new PathBuilder();
                    // The path builder records its nodes in call order, so the sequence of calls
                    // is the drawing order: swapping two calls changes the outline rather than
                    // merely reformatting it.
                    pathBuilder.i(3.0f, 17.25f);
                    pathBuilder.l(21.0f);
                    pathBuilder.f(3.75f);
                    pathBuilder.g(17.81f, 9.94f);
                    // PathSteps.relativeLineToAndClose takes the builder plus four coordinates. It
                    // is shared by the Create, AutoAwesome and Colorize branches, so changing it
                    // alters all three icons together.
                    PathSteps.relativeLineToAndClose(pathBuilder, -3.75f, -3.75f, 3.0f, 17.25f);
                    pathBuilder.i(20.71f, 7.04f);
                    pathBuilder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.h(-2.34f, -2.34f);
                    pathBuilder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.h(-1.83f, 1.83f);
                    pathBuilder.h(3.75f, 3.75f);
                    pathBuilder.h(1.83f, -1.83f);
                    pathBuilder.b();
                    // The accumulated node list pathBuilder.a is handed to the image builder
                    // together with the fill; the numeric arguments after it are the same in every
                    // inline branch.
                    ImageVector.Builder.a(builder, pathBuilder.a, 0, solidColor, null, 1.0f, 0, 2, 1.0f);
                    f = builder.b();
                    // Storing the result before returning is what lets the next call take the
                    // cached route; without this assignment the vector would be rebuilt on every
                    // request.
                    AppIcons.l = f;
                }
                // Returned whether it came from the cache or was just built, so the first and all
                // later calls see the same vector.
                return f;
            case 1:
                // Ordinal 1 (Ink pens) takes its icon from getValue on EditorIcons.icon20, cast to
                // ImageVector; the cast throws ClassCastException if that holder yields any other
                // type.
                return (ImageVector) EditorIcons.icon20.getValue();
            case 2:
                // Ordinal 2 (Markers) follows the same build-once pattern with the
                // Filled.BorderColor vector, cached in IconCache.f.
                f = IconCache.f;
                if (f == null) {
                    ImageVector.Builder builder2 = new ImageVector.Builder("Filled.BorderColor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = VectorKt.a;
                    SolidColor solidColor2 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    pathBuilder2.i(22.0f, 24.0f);
                    pathBuilder2.e(2.0f);
                    pathBuilder2.m(-4.0f);
                    pathBuilder2.f(20.0f);
                    pathBuilder2.l(24.0f);
                    pathBuilder2.b();
                    pathBuilder2.i(13.06f, 5.19f);
                    pathBuilder2.h(3.75f, 3.75f);
                    pathBuilder2.g(7.75f, 18.0f);
                    pathBuilder2.e(4.0f);
                    pathBuilder2.m(-3.75f);
                    pathBuilder2.g(13.06f, 5.19f);
                    pathBuilder2.b();
                    pathBuilder2.i(17.88f, 7.87f);
                    pathBuilder2.h(-3.75f, -3.75f);
                    pathBuilder2.h(1.83f, -1.83f);
                    pathBuilder2.d(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                    pathBuilder2.h(2.34f, 2.34f);
                    pathBuilder2.d(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                    pathBuilder2.g(17.88f, 7.87f);
                    pathBuilder2.b();
                    ImageVector.Builder.a(builder2, pathBuilder2.a, 0, solidColor2, null, 1.0f, 0, 2, 1.0f);
                    f = builder2.b();
                    IconCache.f = f;
                }
                return f;
            case 3:
                // Ordinals 3 (Brushes), 7 (Fill), 9 (Selection) and 10 (Move / transform) are
                // delegated to static methods on AppIcons, IconCache and IconSet, so their
                // construction and any caching happen outside this class.
                return AppIcons.q();
            case 4:
                return (ImageVector) EditorIcons.icon21.getValue();
            case 5:
                // Ordinal 5 (Pattern brushes) builds Filled.AutoAwesome into Collections.h.
                // Collections.l is a separate field holding the Colorize icon for ordinal 8. Each
                // inline icon needs its own field, or one case would hand back another case's
                // vector once the other had been built.
                f = Collections.h;
                if (f == null) {
                    ImageVector.Builder builder3 = new ImageVector.Builder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i3 = VectorKt.a;
                    SolidColor solidColor3 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder3 = new PathBuilder();
                    pathBuilder3.i(19.0f, 9.0f);
                    pathBuilder3.h(1.25f, -2.75f);
                    pathBuilder3.g(23.0f, 5.0f);
                    pathBuilder3.h(-2.75f, -1.25f);
                    pathBuilder3.g(19.0f, 1.0f);
                    pathBuilder3.h(-1.25f, 2.75f);
                    pathBuilder3.g(15.0f, 5.0f);
                    // The shared PathSteps helper appears twice in this path, once near the start
                    // of the call list and once at its end, each time with different coordinates.
                    PathSteps.relativeLineToAndClose(pathBuilder3, 2.75f, 1.25f, 19.0f, 9.0f);
                    pathBuilder3.i(11.5f, 9.5f);
                    pathBuilder3.g(9.0f, 4.0f);
                    pathBuilder3.g(6.5f, 9.5f);
                    pathBuilder3.g(1.0f, 12.0f);
                    pathBuilder3.h(5.5f, 2.5f);
                    pathBuilder3.g(9.0f, 20.0f);
                    pathBuilder3.h(2.5f, -5.5f);
                    pathBuilder3.g(17.0f, 12.0f);
                    pathBuilder3.h(-5.5f, -2.5f);
                    pathBuilder3.b();
                    pathBuilder3.i(19.0f, 15.0f);
                    pathBuilder3.h(-1.25f, 2.75f);
                    pathBuilder3.g(15.0f, 19.0f);
                    pathBuilder3.h(2.75f, 1.25f);
                    pathBuilder3.g(19.0f, 23.0f);
                    pathBuilder3.h(1.25f, -2.75f);
                    pathBuilder3.g(23.0f, 19.0f);
                    PathSteps.relativeLineToAndClose(pathBuilder3, -2.75f, -1.25f, 19.0f, 15.0f);
                    ImageVector.Builder.a(builder3, pathBuilder3.a, 0, solidColor3, null, 1.0f, 0, 2, 1.0f);
                    f = builder3.b();
                    Collections.h = f;
                }
                return f;
            case 6:
                // Ordinal 6 (Erasers) is read from EditorIcons.icon19. The EditorIcons numbers do
                // not follow ordinal order: 19, 20, 21, 22 and 24 serve ordinals 6, 1, 4, 11 and 15.
                return (ImageVector) EditorIcons.icon19.getValue();
            case 7:
                return IconCache.r();
            case 8:
                // Ordinal 8 (Eyedropper) builds Filled.Colorize into Collections.l.
                f = Collections.l;
                if (f == null) {
                    ImageVector.Builder builder4 = new ImageVector.Builder("Filled.Colorize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i4 = VectorKt.a;
                    SolidColor solidColor4 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder4 = new PathBuilder();
                    pathBuilder4.i(20.71f, 5.63f);
                    pathBuilder4.h(-2.34f, -2.34f);
                    pathBuilder4.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder4.h(-3.12f, 3.12f);
                    pathBuilder4.h(-1.93f, -1.91f);
                    pathBuilder4.h(-1.41f, 1.41f);
                    pathBuilder4.h(1.42f, 1.42f);
                    pathBuilder4.g(3.0f, 16.25f);
                    pathBuilder4.l(21.0f);
                    pathBuilder4.f(4.75f);
                    pathBuilder4.h(8.92f, -8.92f);
                    pathBuilder4.h(1.42f, 1.42f);
                    pathBuilder4.h(1.41f, -1.41f);
                    pathBuilder4.h(-1.92f, -1.92f);
                    pathBuilder4.h(3.12f, -3.12f);
                    pathBuilder4.d(0.4f, -0.4f, 0.4f, -1.03f, 0.01f, -1.42f);
                    pathBuilder4.b();
                    pathBuilder4.i(6.92f, 19.0f);
                    pathBuilder4.g(5.0f, 17.08f);
                    pathBuilder4.h(8.06f, -8.06f);
                    PathSteps.relativeLineToAndClose(pathBuilder4, 1.92f, 1.92f, 6.92f, 19.0f);
                    ImageVector.Builder.a(builder4, pathBuilder4.a, 0, solidColor4, null, 1.0f, 0, 2, 1.0f);
                    f = builder4.b();
                    Collections.l = f;
                }
                return f;
            case 9:
                return IconCache.s();
            case 10:
                return IconSet.p();
            case 11:
                return (ImageVector) EditorIcons.icon22.getValue();
            case 12:
                // Ordinal 12 (Text & bubbles) builds Filled.TextFields into IconSet.r. IconSet
                // also supplies ordinal 10 through IconSet.p() and caches ordinal 13 in IconSet.d.
                f = IconSet.r;
                if (f == null) {
                    ImageVector.Builder builder5 = new ImageVector.Builder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i5 = VectorKt.a;
                    SolidColor solidColor5 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder5 = new PathBuilder();
                    pathBuilder5.i(2.5f, 4.0f);
                    pathBuilder5.m(3.0f);
                    pathBuilder5.f(5.0f);
                    pathBuilder5.m(12.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.l(7.0f);
                    pathBuilder5.f(5.0f);
                    pathBuilder5.l(4.0f);
                    pathBuilder5.e(2.5f);
                    pathBuilder5.b();
                    pathBuilder5.i(21.5f, 9.0f);
                    pathBuilder5.f(-9.0f);
                    pathBuilder5.m(3.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.m(7.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.m(-7.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.l(9.0f);
                    pathBuilder5.b();
                    ImageVector.Builder.a(builder5, pathBuilder5.a, 0, solidColor5, null, 1.0f, 0, 2, 1.0f);
                    f = builder5.b();
                    IconSet.r = f;
                }
                return f;
            case 13:
                // Ordinal 13 (Screentone) builds Filled.Grain into IconSet.d.
                f = IconSet.d;
                if (f == null) {
                    ImageVector.Builder builder6 = new ImageVector.Builder("Filled.Grain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i6 = VectorKt.a;
                    SolidColor solidColor6 = new SolidColor(ColorKt.b);
                    // Grain is the only path here whose builder comes from PathSteps.startAt
                    // rather than the no-argument constructor. The eight blocks that follow repeat
                    // the same five-call pattern from starting points 10,12, then 6,8, 6,16, 18,8,
                    // 14,16, 18,12, 14,8 and 10,4.
                    PathBuilder pathBuilder6 = PathSteps.startAt(10.0f, 12.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(6.0f, 8.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(6.0f, 16.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    // This block keeps the shape of its neighbours, but the x and y signs in its
                    // first four calls are flipped relative to the other blocks; edits that copy
                    // one block into another must preserve that difference.
                    pathBuilder6.i(18.0f, 8.0f);
                    pathBuilder6.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.k(-2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(14.0f, 16.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(18.0f, 12.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(14.0f, 8.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(10.0f, 4.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    ImageVector.Builder.a(builder6, pathBuilder6.a, 0, solidColor6, null, 1.0f, 0, 2, 1.0f);
                    f = builder6.b();
                    IconSet.d = f;
                }
                return f;
            case 14:
                // Ordinal 14 (Gradient) is the only inline icon whose holder field has a
                // descriptive name, FilledIcons.gradient. Its path is the longest here.
                f = FilledIcons.gradient;
                if (f == null) {
                    ImageVector.Builder builder7 = new ImageVector.Builder("Filled.Gradient", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i7 = VectorKt.a;
                    SolidColor solidColor7 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder7 = new PathBuilder();
                    pathBuilder7.i(11.0f, 9.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(9.0f, 11.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(9.0f, 13.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(13.0f, 11.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(15.0f, 9.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(7.0f, 9.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(7.0f, 11.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(19.0f, 3.0f);
                    pathBuilder7.g(5.0f, 3.0f);
                    pathBuilder7.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder7.m(14.0f);
                    pathBuilder7.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder7.f(14.0f);
                    pathBuilder7.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder7.g(21.0f, 5.0f);
                    pathBuilder7.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(9.0f, 18.0f);
                    pathBuilder7.g(7.0f, 18.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(13.0f, 18.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(17.0f, 18.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.b();
                    // The calls from this starting point down to the final builder call form one
                    // unbroken run of more than twenty steps, so every step must stay in place and
                    // in order when the shape is edited.
                    pathBuilder7.i(19.0f, 11.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(9.0f, 15.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.g(7.0f, 13.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(5.0f, 15.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.g(5.0f, 11.0f);
                    pathBuilder7.g(5.0f, 5.0f);
                    pathBuilder7.f(14.0f);
                    pathBuilder7.m(6.0f);
                    pathBuilder7.b();
                    ImageVector.Builder.a(builder7, pathBuilder7.a, 0, solidColor7, null, 1.0f, 0, 2, 1.0f);
                    f = builder7.b();
                    FilledIcons.gradient = f;
                }
                return f;
            case 15:
                // Ordinal 15 (Speed lines & impacts) comes from EditorIcons.icon24 and is cast like the
                // other EditorIcons cases.
                return (ImageVector) EditorIcons.icon24.getValue();
            default:
                // Reached only for an ordinal of 16 or more, meaning a Tool2 constant was added
                // without a matching case. The method throws rather than returning null.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Resolves the user-facing name for a tool using the same ordinal mapping as iconOf. Each case
     * passes an English string first and a French string second, and Localizer.localize decides
     * which one is returned.
     */
    public static final String labelOf(Tool2 tool2) {
        switch (tool2.ordinal()) {
            case 0:
                // Ordinals 0 to 5 name the drawing tools, 6 the erasers, 7 and 8 the fill and
                // eyedropper, and 9 and 10 the selection and transform tools.
                return Localizer.localize("Pencils", "Crayons");
            case 1:
                return Localizer.localize("Ink pens", "Plumes d'encrage");
            case 2:
                return Localizer.localize("Markers", "Feutres");
            case 3:
                return Localizer.localize("Brushes", "Pinceaux");
            case 4:
                return Localizer.localize("Airbrush", "Aérographe");
            case 5:
                return Localizer.localize("Pattern brushes", "Pinceaux à motifs");
            case 6:
                return Localizer.localize("Erasers", "Gommes");
            case 7:
                return Localizer.localize("Fill", "Pot de peinture");
            case 8:
                return Localizer.localize("Eyedropper", "Pipette");
            case 9:
                return Localizer.localize("Selection", "Sélection");
            case 10:
                return Localizer.localize("Move / transform", "Déplacer / transformer");
            case 11:
                // Ordinals 11 to 15 cover the manga-oriented tools: panels, text and bubbles,
                // screentone, gradient, and speed lines.
                return Localizer.localize("Manga panels", "Cases manga");
            case 12:
                return Localizer.localize("Text & bubbles", "Texte et bulles");
            case 13:
                return Localizer.localize("Screentone", "Trame");
            case 14:
                return Localizer.localize("Gradient", "Dégradé");
            case 15:
                return Localizer.localize("Speed lines & impacts", "Lignes de vitesse et impacts");
            default:
                // Fails the same way as iconOf for an unmatched ordinal, so a new Tool2 constant
                // without a label throws here even if an icon case was added for it.
                throw new NoWhenBranchMatchedException();
        }
    }
    /*
     * Compose UI functions that draw a saved-book card, a preview strip of a brush stroke, and a
     * padded column holding the color picker. Each function first folds the caller's changed bits into
     * a dirty mask, one small bit group per parameter. When the mask shows every parameter unchanged
     * and composer.C() returns true, it calls composer.Q() and emits nothing; otherwise it builds its
     * layout. It always ends by handing composer.u() a restart object built from its own arguments. In
     * the book card, one menu-open flag box is shared by the card's click lambda, the dismiss lambda
     * and the menu content.
     */
    public static TextToSpeech textToSpeech;
    public static boolean speechReady;
    public static String speechText;

    // Card for a saved book: cover preview over a page stack, title, page count and date, with an options menu.
    public static final void BookCard(BookEntry e, Function0 onOpen,
            Function0 onRename, Function0 onDuplicate, Function0 onExport, Function0 onDelete,
            L.p_2 composer, int changed) {
        composer.Y(-2102888318);
        int dirty;
        if ((changed & 6) == 0) {
            // For the first parameter, bit 8 of changed picks which of two checks runs on e. A
            // true result adds 4 and a false result adds 2, and the caller's bits are then ORed
            // in. When bits 6 are already set, the caller's changed is used unchanged.
            dirty = (((changed & 8) == 0 ? composer.f(e) : composer.h(e)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Each later parameter gets its own three-bit group, shifted by 3 each time. The value
            // in a group is the low one (16, 128, 1024, 8192, 65536) when the check on that
            // argument returns false, and double that when it returns true.
            dirty |= composer.h(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRename) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.h(onDuplicate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onExport) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onDelete) ? 131072 : 65536;
        }

        // 0x12492 is the sum of the low values 2+16+128+1024+8192+65536, and the mask 0x12493 also
        // tests bit 0. The branch therefore matches only when every parameter carries its low
        // value and bit 0 is clear. Even then, the work is skipped only if composer.C() also
        // returns true.
        if ((0x12493 & dirty) == 0x12492 && composer.C()) {
            composer.Q();
        } else {
            composer.W(1623542802);
            Object menuOpenSlot = composer.L();
            L.W_2 tempEmpty = L.l_2.a;
            // A slot equal to the L.l_2.a sentinel means nothing is stored yet. A flag box
            // starting at FALSE is created once and stored, so the menu-open state persists across
            // passes instead of resetting.
            if (menuOpenSlot == tempEmpty) {
                menuOpenSlot = L.d_2.M(Boolean.FALSE, L.W_2.i);
                composer.g0(menuOpenSlot);
            }
            L.c0_2 menuOpenBox = (L.c0_2) menuOpenSlot;
            composer.p(false);

            z.d_2 cardShape = z.e_2.a(14);
            Book book = e.book;
            X.n_2 base = X.n_2.a;
            X.i_2 centerAlign = X.b_2.d;
            u0.F outerPolicy = s.o_2.e(centerAlign, false);
            int hash0 = composer.P;
            L.n0_2 context0 = composer.m();
            // The same sequence builds every box below. It reads the hash and context, branches on
            // composer.O between l(applier1) and j0(), then writes the policy, the context and the
            // modifier. The hash is rewritten only when composer.O is set or the stored value
            // differs from it.
            X.q_2 outerBox = X.a.d(composer, base);
            w0.i_2 applier1 = w0.j_2.b;
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            w0.h_2 measureKey1 = w0.j_2.f;
            L.d_2.U(composer, measureKey1, outerPolicy);
            w0.h_2 ctxKey1 = w0.j_2.e;
            L.d_2.U(composer, ctxKey1, context0);
            w0.h_2 hashKey1 = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), hash0)) {
                A.g0_2.q(hash0, composer, hash0, hashKey1);
            }
            w0.h_2 modKey1 = w0.j_2.d;
            L.d_2.U(composer, modKey1, outerBox);

            X.q_2 cardMod = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(base, 1.0F), cardShape);
            long cardBorder = AppColors.surface;
            K0.F cardFill = e0.L_2.a_2;
            X.q_2 borderedCard = androidx.compose.foundation.a.b(cardMod, cardBorder, cardFill);
            float borderWidth = 1;
            X.q_2 styledCard = T0.b_2.t(borderedCard, borderWidth, e0.u_2.b(AppColors.accent, 0.55F), cardShape);

            composer.W(941239454);
            Object openMenuLambdaSlot = composer.L();
            if (openMenuLambdaSlot == tempEmpty) {
                // The menu lambda is created only when the slot holds the sentinel. Later passes
                // therefore reuse the same instance, which is bound to the shared menuOpenBox.
                openMenuLambdaSlot = new StateResetAction(28, menuOpenBox);
                composer.g0(openMenuLambdaSlot);
            }
            Function0 openMenu = (Function0) openMenuLambdaSlot;
            composer.p(false);
            // Both openMenu and the caller's onOpen are attached to the same card modifier, so one
            // card surface drives both the menu flag and opening the book.
            X.q_2 clickableCard = androidx.compose.foundation.a.h(styledCard, openMenu, onOpen);

            int padInt = 12;
            X.q_2 paddedCard = androidx.compose.foundation.layout.a.g(clickableCard, padInt);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
            int hash1 = composer.P;
            L.n0_2 context1 = composer.m();
            X.q_2 cardChildren = X.a.d(composer, paddedCard);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, measureKey1, columnPolicy);
            L.d_2.U(composer, ctxKey1, context1);
            if (composer.O || !Intrinsics.areEqual(composer.L(), hash1)) {
                A.g0_2.q(hash1, composer, hash1, hashKey1);
            }
            L.d_2.U(composer, modKey1, cardChildren);

            X.q_2 fillCard = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            // The outer cover frame gets the fixed value 1.3333334, independent of the book's
            // size. This keeps every card's cover area the same shape while the page inside
            // follows the book.
            X.q_2 ratioFrame = androidx.compose.foundation.layout.a.c(fillCard, 1.3333334F, false);
            float gap = 8;
            X.q_2 shadowedFrame = T0.b_2.y(ratioFrame, z.e_2.a(gap));
            long coverFill = AppColors.coverBackground;
            X.q_2 coverStyled = androidx.compose.foundation.a.b(shadowedFrame, coverFill, cardFill);

            u0.F leafMeasure2 = s.o_2.e(X.b_2.h, false);
            int hash2 = composer.P;
            L.n0_2 context2 = composer.m();
            X.q_2 coverBox = X.a.d(composer, coverStyled);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, measureKey1, leafMeasure2);
            L.d_2.U(composer, ctxKey1, context2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), hash2)) {
                A.g0_2.q(hash2, composer, hash2, hashKey1);
            }
            L.d_2.U(composer, modKey1, coverBox);

            androidx.compose.foundation.layout.b_2 colScope2 = androidx.compose.foundation.layout.b_2.a;
            X.q_2 withTop = androidx.compose.foundation.layout.a.i(base, 0.0F, gap, 1);
            X.q_2 withAlign = withTop.e(androidx.compose.foundation.layout.c_2.b);
            // The cast to float happens before the division, so an 800 by 600 book yields
            // 1.3333334 rather than the integer result 1.
            X.q_2 ratioMod = androidx.compose.foundation.layout.a.c(withAlign, (float) book.width / book.height, true);
            u0.F innerLeaf3 = s.o_2.e(centerAlign, false);
            int hash3 = composer.P;
            L.n0_2 context3 = composer.m();
            X.q_2 ratioBox = X.a.d(composer, ratioMod);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, measureKey1, innerLeaf3);
            L.d_2.U(composer, ctxKey1, context3);
            if (composer.O || !Intrinsics.areEqual(composer.L(), hash3)) {
                A.g0_2.q(hash3, composer, hash3, hashKey1);
            }
            L.d_2.U(composer, modKey1, ratioBox);

            // Two offset sheets drawn behind the top page
            composer.W(1041460638);
            // The loop draws two background sheets, the first with offset 8 (gap) and the second
            // with 4. Each sheet passes its offset as both of the first two padding arguments and
            // 0 for the other two.
            Iterator stackedOffsets = B1.m_2.H(new R0.e_2[]{new R0.e_2(gap), new R0.e_2(4)}).iterator();
            while (stackedOffsets.hasNext()) {
                float off = ((R0.e_2) stackedOffsets.next()).d;
                X.q_2 stackWrap = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.c,
                        off, off, 0.0F, 0.0F, 12);
                long stackBg = e0.L_2.d(4292465896L);
                X.q_2 stackFill = androidx.compose.foundation.a.b(stackWrap, stackBg, cardFill);
                long stackStroke = e0.L_2.c(1426063360);
                X.q_2 stackBorder = T0.b_2.t(stackFill, borderWidth, stackStroke, cardFill);
                s.o_2.a(stackBorder, composer, 0);
            }
            composer.p(false);

            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            X.q_2 pageWrap = androidx.compose.foundation.layout.a.k(fillSize, 0.0F, 0.0F, gap, gap, 3);
            // When paperVisible is false, the book's own paperColor is ignored and the shared
            // AppColors.paper is used instead.
            long pageColor = book.paperVisible ? e0.L_2.c(book.paperColor) : AppColors.paper;
            X.q_2 pageFill = androidx.compose.foundation.a.b(pageWrap, pageColor, cardFill);
            long pageStroke = e0.L_2.c(1711276032);
            X.q_2 pageBorder = T0.b_2.t(pageFill, borderWidth, pageStroke, cardFill);
            u0.F pageLayout = s.o_2.e(centerAlign, false);
            int hash4 = composer.P;
            L.n0_2 context4 = composer.m();
            X.q_2 pageBox = X.a.d(composer, pageBorder);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, w0.j_2.f, pageLayout);
            L.d_2.U(composer, w0.j_2.e, context4);
            w0.h_2 hashKey2 = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), hash4)) {
                A.g0_2.q(hash4, composer, hash4, hashKey2);
            }
            L.d_2.U(composer, w0.j_2.d, pageBox);

            composer.W(-1748844264);
            Bitmap cover = e.cover;
            // A null cover draws no image, but the page box with its fill and stroke is still
            // emitted. The book's name becomes the image's content description.
            if (cover != null) {
                e0.g_2 coverBmp = new e0.g_2(cover);
                String coverDesc = book.name;
                T0.b_2.h(coverBmp, coverDesc, fillSize, u0.i_2.a, composer, 24960, 232);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);

            // Localizer.localize receives two variants of each text. The label is placed on an
            // accent-colored tag padded by tagPad, which is 6 on all sides and then 6 and 2 inside
            // the background.
            String bookLabel = Localizer.localize("BOOK", "LIVRE");
            long labelColor = e0.u_2.c;
            long labelSize = G.a.p(10);
            K0.z_2 labelFont = K0.z_2.l;
            long labelSpacing = G.a.p(1);
            X.q_2 labelStart = colScope2.a(centerAlign);
            float tagPad = 6;
            X.q_2 padLabel = androidx.compose.foundation.layout.a.g(labelStart, tagPad);
            X.q_2 coverTag = T0.b_2.y(padLabel, z.e_2.a(tagPad));
            long coverTagBg = AppColors.accent;
            X.q_2 tagBorder = androidx.compose.foundation.a.b(coverTag, coverTagBg, cardFill);
            X.q_2 labelPadded = androidx.compose.foundation.layout.a.h(tagBorder, tagPad, 2);
            I.e1_2.b(bookLabel, labelPadded, labelColor, labelSize, null, labelFont, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130896);
            composer.p(true);

            X.q_2 topSpace = androidx.compose.foundation.layout.c_2.f(base, gap);
            s.c_2.b(composer, topSpace);
            String bookTitle = book.name;
            long titleColor2 = AppColors.text;
            K0.z_2 titleFont = K0.z_2.k;
            long titleSize2 = G.a.p(15);
            I.e1_2.b(bookTitle, null, titleColor2, titleSize2, null, titleFont, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);

            // Both variants include the page count. With 12 pages and covers, the second variant
            // reads "12 pages + couv.", because the cover suffix below is localized separately and
            // appended to whichever variant was chosen.
            String pageDesc = Localizer.localize(w0.B_2.e(" pages", book.getPageCount()), book.getPageCount() + " pages");
            if (book.hasCover()) {
                String coverWord = Localizer.localize(" + covers", " + couv.");
                pageDesc = pageDesc + coverWord;
            }
            // The value 3 is DateFormat.SHORT for both the date and the time. book.modified is
            // taken as milliseconds since the epoch, as Date(long) expects.
            String dateText = DateFormat.getDateTimeInstance(3, 3).format(new Date(book.modified));
            String meta = pageDesc + " \u00b7 " + dateText;
            long metaColor = AppColors.textSecondary;
            long metaSize = G.a.p(12);
            I.e1_2.b(meta, null, metaColor, metaSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);

            composer.p(true);

            // The flag is read on every pass, so any write to menuOpenBox from the card click, the
            // dismiss lambda or DropdownMenuContent changes what the next pass shows.
            boolean menuOpen2 = (Boolean) menuOpenBox.getValue();
            composer.W(941300383);
            Object menuDismissSlot = composer.L();
            if (menuDismissSlot == tempEmpty) {
                menuDismissSlot = new StateResetAction(29, menuOpenBox);
                composer.g0(menuDismissSlot);
            }
            Function0 menuDismiss = (Function0) menuDismissSlot;
            composer.p(false);
            // The menu content receives all five callbacks plus the shared box, so an action
            // chosen in the menu can also update the open flag.
            I.q_2.a(menuOpen2, menuDismiss, null, 0L, null, null, null, AppColors.surface, 0.0F, 0.0F, null,
                    T.f_2.b(2122392493, new DropdownMenuContent(onOpen, onRename, onDuplicate, onExport, onDelete, menuOpenBox, 0), composer),
                    composer, 48, 48);
            composer.p(true);
        }

        // The restart object is registered after both branches, including the skipped one. It
        // captures the caller's original changed bits rather than the computed dirty mask.
        L.r0_2 updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new EditorContent(e, onOpen, onRename, onDuplicate, onExport, onDelete, changed, 0);
        }
    }

    // Preview of a brush stroke rendered with the saved pressure curve.
    public static final void PressureCurveImage(FlipbookEditor c, app.syvotia.BrushSettings brush, L.p_2 composer, int changed) {
        composer.Y(-889538525);
        int dirty = changed;
        // The two-parameter variant of the same scheme uses 4 or 2 for c and 32 or 16 for brush.
        // The mask 0x13 tests bits 0, 1 and 4. For example, changed 0 with both checks false gives
        // dirty 0x12, which matches, so the body is skipped when composer.C() is true.
        if ((changed & 6) == 0) {
            dirty |= composer.h(c) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(brush) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.C()) {
            composer.Q();
        } else {
            Context ctx = c.appContext;
            // The stored setting defaults to 1 when absent. Through the mapping below, that
            // default gives a gamma of 1.0.
            int curveIdx = S.c_2.e0(ctx).getInt("pressure_curve", 1);

            // Stored curve setting: 0 -> 0.6, 2 -> 1.6, anything else -> 1.0
            float gamma = curveIdx != 0 ? curveIdx != 2 ? 1.0F : 1.6F : 0.6F;
            BrushSettings b = brush.toBrush(gamma, c.color.h());
            composer.W(1496676595);
            // The 600 by 140 bitmap is regenerated only when the check on the new BrushSettings
            // returns true or the slot still holds the sentinel. Otherwise the stored bitmap is
            // reused, which avoids rerendering the stroke on every pass.
            boolean changedRenderer = composer.f(b);
            Object existingBitmap = composer.L();
            Bitmap image;
            if (changedRenderer || existingBitmap == L.l_2.a) {
                image = renderBitmap(b, 600, 140);
                composer.g0(image);
            } else {
                image = (Bitmap) existingBitmap;
            }
            composer.p(false);
            e0.g_2 imgBmp = new e0.g_2(image);
            X.q_2 fillCurve = androidx.compose.foundation.layout.c_2.d(X.n_2.a, 1.0F);
            // The rendered bitmap is 140 tall but is shown in a full-width box of height 70, with
            // the u0.i_2.b value passed as the scale argument.
            X.q_2 curveHeight = androidx.compose.foundation.layout.c_2.f(fillCurve, 70);
            X.q_2 curveShadow = T0.b_2.y(curveHeight, z.e_2.a(8));
            long curveBorder = e0.u_2.c;
            K0.F curveFill = e0.L_2.a_2;
            X.q_2 styledCurve = androidx.compose.foundation.a.b(curveShadow, curveBorder, curveFill);
            u0.J_2 curveScale = u0.i_2.b;
            T0.b_2.h(imgBmp, null, styledCurve, curveScale, composer, 24624, 232);
        }

        L.r0_2 sc = composer.u();
        if (sc != null) {
            sc.d = new ComposableRouter(changed, 8, c, brush);
        }
    }

    // Scrollable, padded column holding the color picker panel.
    public static final void SelectorColumn(FlipbookEditor c, Function1 select, L.p_2 composer, int changed) {
        composer.Y(1063728097);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(c) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(select) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.C()) {
            composer.Q();
        } else {
            FillElement baseMod = androidx.compose.foundation.layout.c_2.c;
            X.q_2 weighted = S.c_2.k0(baseMod, S.c_2.Z(composer));
            X.q_2 padded = androidx.compose.foundation.layout.a.g(weighted, 14);

            s.w_2 colPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, composer, 6);
            int hashValue = composer.P;
            L.n0_2 compCtx = composer.m();
            X.q_2 colMod = X.a.d(composer, padded);
            w0.i_2 applier = w0.j_2.b;
            composer.a0();
            if (composer.O) composer.l(applier);
            else composer.j0();
            L.d_2.U(composer, w0.j_2.f, colPolicy);
            L.d_2.U(composer, w0.j_2.e, compCtx);
            w0.h_2 hashKey = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), hashValue)) {
                A.g0_2.q(hashValue, composer, hashValue, hashKey);
            }
            L.d_2.U(composer, w0.j_2.d, colMod);

            // The flags forward the dirty groups for c (bits 14) and select (bits 0x70) and add
            // 0x180 for the constant false argument. For example, dirty 0x24 becomes 0x4 | 0x20 |
            // 0x180 = 0x1A4.
            ColorPickerPanel(c, select, false, composer, (0x70 & dirty) | 0x180 | (dirty & 14), 0);
            composer.p(true);
        }

        L.r0_2 sc = composer.u();
        if (sc != null) {
            // The restart object receives the caller's changed bits plus select and c, so a later
            // restart repeats this call with the same arguments.
            sc.d = new ComposableAdapter(changed, 3, select, c);
        }
    }

    /**
     * The colour panel: the colour wheel (HueSaturationPicker) for the editor's colour, the colour
     * itself with its code (#RRGGBB), the last colours used, the palette (FlowRowContent 1) and
     * "My colours" with its add tile (FlowRowContent 0; a long press removes one). Every pick sets
     * the editor's colour and hands the tool to onSelect. compact (bit 4 of defaults: false) makes
     * the wheel smaller.
     */
    public static final void ColorPickerPanel(FlipbookEditor editor, Function1 onSelect, boolean compact, L.p_2 composer, int changed, int defaults) {
        composer.Y(-1420917353);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(editor) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(compact) ? 256 : 128;
        }
        if ((dirty & 0x93) == 0x92 && composer.C()) {
            composer.Q();
        } else {
            if ((defaults & 4) != 0) {
                compact = false;
            }
            int color = editor.color.h();
            L.W_2 empty = L.l_2.a;
            composer.W(-1420905219);
            // One object is both wheel callbacks; it is rebuilt for a new editor or onSelect.
            boolean actionChanged = (dirty & 14) == 4 | (dirty & 0x70) == 32;
            Object action = composer.L();
            if (actionChanged || action == empty) {
                action = new ColorPickAction(editor, onSelect);
                composer.g0(action);
            }
            composer.p(false);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, composer, 6);
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, androidx.compose.foundation.layout.c_2.d(X.n_2.a, 1.0F));
            composer.a0();
            if (composer.O) composer.l(w0.j_2.b);
            else composer.j0();
            L.d_2.U(composer, w0.j_2.f, columnPolicy);
            L.d_2.U(composer, w0.j_2.e, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                A.g0_2.q(columnHash, composer, columnHash, w0.j_2.g);
            }
            L.d_2.U(composer, w0.j_2.d, columnModifier);
            androidx.compose.ui.Modifier wheelModifier = androidx.compose.foundation.layout.c_2.k(X.n_2.a, compact ? 180 : 260);
            HueSaturationPicker(color, (Function1) action, (Function0) action, wheelModifier, composer, 0);
            // The colour and its code; a tap on the code opens the colour code entry.
            composer.W(-1420880311);
            Object codeSlot = composer.L();
            if (codeSlot == empty) {
                codeSlot = L.d_2.M(Boolean.FALSE, L.W_2.i);
                composer.g0(codeSlot);
            }
            L.c0_2 showCode = (L.c0_2) codeSlot;
            Object openSlot = composer.L();
            if (openSlot == empty) {
                openSlot = new StateResetAction(7, showCode);
                composer.g0(openSlot);
            }
            composer.p(false);
            emitRow(composer, s.c0_2.b(s.j_2.g(8), X.b_2.n, composer, 54));
            float radius = 7;
            s.o_2.a(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(X.n_2.a, 28), z.e_2.a(radius)),
                    e0.L_2.c(color), e0.L_2.a_2), 1, AppColors.outline, z.e_2.a(radius)), composer, 0);
            I.e1_2.b(formatHexColor(color), androidx.compose.foundation.a.f(X.n_2.a, false, null, (Function0) openSlot, 7), AppColors.textMuted,
                    G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            composer.p(true);
            // The entry reads #RRGGBB (ToolSettingsHandler kind 0: a wrong code shows the format and
            // keeps the colour); confirm and dismiss both close it.
            composer.W(-1420877954);
            if ((Boolean) showCode.getValue()) {
                boolean confirmChanged = (dirty & 14) == 4;
                Object confirm = composer.L();
                if (confirmChanged || confirm == empty) {
                    confirm = new ToolSettingsHandler(editor, showCode, 0);
                    composer.g0(confirm);
                }
                Object dismiss = composer.L();
                if (dismiss == empty) {
                    dismiss = new StateResetAction(0, showCode);
                    composer.g0(dismiss);
                }
                ButtonRow.textInputDialog(Localizer.localize("Colour code", "Code couleur"), formatHexColor(color), "OK", (Function1) confirm,
                        (Function0) dismiss, composer, 24576);
            }
            composer.p(false);
            // The last colours used, newest first; a tap picks one again.
            V.u_2 recent = editor.recentColors;
            composer.W(-1420873406);
            if (!recent.isEmpty()) {
                ButtonRow.sectionTitle(Localizer.localize("Recent colours", "Couleurs r\u00e9centes"), null, null, composer, 0, 6);
                emitRow(composer, s.c0_2.b(s.j_2.g(4), X.b_2.n, composer, 54));
                for (Object it : recent) {
                    int recentColor = ((Number) it).intValue();
                    composer.W(-1420868111);
                    boolean pickChanged = composer.h(editor) | composer.d(recentColor) | composer.h(onSelect);
                    Object pick = composer.L();
                    if (pickChanged || pick == empty) {
                        pick = new PageChangeAction(recentColor, 1, onSelect, editor);
                        composer.g0(pick);
                    }
                    composer.p(false);
                    PaddedSurface(recentColor, recentColor == color, 22, (Function0) pick, composer, 384, 0);
                }
                composer.p(true);
            }
            composer.p(false);
            float gap = 6;
            ButtonRow.sectionTitle(Localizer.localize("Palette", "Palette"), null, null, composer, 0, 6);
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1420850514, new FlowRowContent(editor, onSelect, 1), composer), composer,
                    1573296);
            ButtonRow.sectionTitle(Localizer.localize("My colours", "Mes couleurs"), null, null, composer, 0, 6);
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1420843071, new FlowRowContent(editor, onSelect, 0), composer), composer,
                    1573296);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent(editor, onSelect, compact, changed, defaults);
        }
    }

    /** Opens a row node with the given policy; the caller emits its children and closes it with p(true). */
    private static void emitRow(L.p_2 composer, Object rowPolicy) {
        int hash = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a.d(composer, X.n_2.a);
        composer.a0();
        if (composer.O) composer.l(w0.j_2.b);
        else composer.j0();
        L.d_2.U(composer, w0.j_2.f, rowPolicy);
        L.d_2.U(composer, w0.j_2.e, locals);
        if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
            A.g0_2.q(hash, composer, hash, w0.j_2.g);
        }
        L.d_2.U(composer, w0.j_2.d, materialized);
    }

    /**
     * The colour wheel: a hue ring around a saturation/value square, drawn for the colour being
     * picked. A press on the ring sets the hue, a press in the square the saturation (across) and
     * the value (down); each new colour goes to onPick while the finger moves (HueRingInput runs
     * collectHueRing), and onDone runs when it lifts. A new color from outside reseeds the wheel.
     */
    public static final void HueSaturationPicker(int color, Function1 onPick, Function0 onDone, androidx.compose.ui.Modifier modifier,
            L.p_2 composer, int changed) {
        composer.Y(829631044);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.d(color) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDone) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 0x492 && composer.C()) {
            composer.Q();
        } else {
            L.W_2 empty = L.l_2.a;
            composer.W(829638411);
            // The HSV buffer the gestures write into, seeded from color; a changed color seeds a
            // new one.
            Object hsvSlot = composer.L();
            if ((dirty & 14) == 4 || hsvSlot == empty) {
                float[] seeded = new float[3];
                Color.colorToHSV(color, seeded);
                hsvSlot = seeded;
                composer.g0(hsvSlot);
            }
            float[] hsv = (float[]) hsvSlot;
            composer.p(false);
            composer.W(829642905);
            Object states = composer.L();
            if (states == empty) {
                states = new L.c0_2[]{L.d_2.M(Integer.valueOf(color), L.W_2.i), L.d_2.M(Integer.valueOf(0), L.W_2.i)};
                composer.g0(states);
            }
            L.c0_2 colorState = ((L.c0_2[]) states)[0];
            L.c0_2 updateCounter = ((L.c0_2[]) states)[1];
            composer.p(false);
            // Read here so every step of a drag draws the markers again.
            int updates = ((Number) updateCounter.getValue()).intValue();
            composer.W(829649318);
            boolean pictureChanged = composer.d(updates) | composer.f(hsv);
            Object picture = composer.L();
            if (pictureChanged || picture == empty) {
                picture = new e0.g_2(hueRingBitmap(360, hsv));
                composer.g0(picture);
            }
            composer.p(false);
            composer.W(829653200);
            boolean inputChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.f(hsv);
            Object input = composer.L();
            if (inputChanged || input == empty) {
                input = new HueRingInput(onDone, hsv, onPick, colorState, updateCounter, null);
                composer.g0(input);
            }
            composer.p(false);
            // The gesture block restarts with a new buffer.
            X.q_2 wheel = q0.y_2.a(androidx.compose.foundation.layout.a.c(modifier, 1.0F, false), hsv, (Function2) input);
            T0.b_2.h((e0.g_2) picture, Localizer.localize("Colour wheel", "Roue chromatique"), wheel, u0.i_2.a, composer, 0, 0);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeContent(color, onPick, onDone, modifier, changed);
        }
    }

    /**
     * The wheel's picture, size pixels square: the hue ring (17 % of the radius wide, red at the
     * right, turning clockwise), inside it the square of hsv's hue (white to pure across, light to
     * black down), and white rings marking the hue and the saturation/value of hsv. The geometry is
     * the one HueRingUpdater.kt reads touches with.
     */
    public static final Bitmap hueRingBitmap(int size, float[] hsv) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = size / 2.0F;
        float ring = 0.17F * center;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) {
            hues[i] = Color.HSVToColor(new float[]{(i * 60) % 360, 1.0F, 1.0F});
        }
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        paint.setShader(new android.graphics.SweepGradient(center, center, hues, null));
        float ringRadius = center - ring / 2.0F;
        canvas.drawCircle(center, center, ringRadius, paint);
        float half = (center - ring - 8.0F) / (float) Math.sqrt(2.0);
        int pure = Color.HSVToColor(new float[]{hsv[0], 1.0F, 1.0F});
        android.graphics.Shader across = new android.graphics.LinearGradient(center - half, 0.0F, center + half, 0.0F, Color.WHITE, pure,
                android.graphics.Shader.TileMode.CLAMP);
        android.graphics.Shader down = new android.graphics.LinearGradient(0.0F, center - half, 0.0F, center + half, Color.TRANSPARENT,
                Color.BLACK, android.graphics.Shader.TileMode.CLAMP);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setShader(new android.graphics.ComposeShader(across, down, android.graphics.PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(center - half, center - half, center + half, center + half, paint);
        paint.setShader(null);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(3.0F);
        paint.setColor(Color.WHITE);
        double angle = Math.toRadians(hsv[0]);
        canvas.drawCircle(center + ringRadius * (float) Math.cos(angle), center + ringRadius * (float) Math.sin(angle), ring / 2.0F, paint);
        canvas.drawCircle(center - half + hsv[1] * 2.0F * half, center - half + (1.0F - hsv[2]) * 2.0F * half, 8.0F, paint);
        return bitmap;
    }
    /*
     * Builds the paint-book editor's side panels as composable UI functions that read state from
     * FlipbookEditor and PanelLayoutStore. buildItemRow stacks a card for every tool and a content box
     * for each open one; eyedropperOptions, presetList and fillOptions each render one option section.
     * Every method follows the same order: it builds $dirty from the caller's $changed, calls Q()
     * instead of emitting when the mask and C() allow it, otherwise emits its content, and finally
     * hands a restarter that holds the original arguments to the object returned by u(). Callbacks are
     * created once, stored through g0, and rebuilt only when the editor check marks them invalid.
     */
    /**
     * Abstract and made only of static methods, so it is never instantiated and only groups the panel
     * builders.
     */

    /**
     * Emits one vertical stack. For each tool from layoutStore.getVisiblePanels() it shows a showPageCard
     * card, followed by a box running showStateContent when that tool is open. When no tool is
     * open, a trailing s.c_2.b element follows the cards. The callbacks soon, select and
     * onLayersUse pass unchanged to showStateContent, and modifier goes only to the outer
     * container.
     */
    public static final void buildItemRow(FlipbookEditor editor, PanelLayoutStore layoutStore, Function1 soon, Function1 select, Function0 onLayersUse, X.q_2 modifier, L.p_2 $composer, int $changed) {
        $composer.Y(-1936939801);
        // Each parameter owns a three-bit slot: editor uses bits 1-2, layoutStore 4-5, soon 7-8,
        // select 10-11, onLayersUse 13-14 and modifier 16-17. A slot the caller left at zero gets
        // its upper value when the argument check returns true and its lower value otherwise.
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer.h(editor) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.h(layoutStore) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer.h(soon) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= $composer.h(select) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= $composer.h(onLayersUse) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= $composer.f(modifier) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the lower bit of all six slots. Equality with 74898 (0x12492)
        // holds only when bit 0 is clear and every slot carries its lower value. A changed editor
        // (slot value 4) therefore always takes the else branch and emits the row again.
        if (($dirty & 0x12493) == 74898 && $composer.C()) {
            $composer.Q();
        } else {
            // The caller's modifier comes first, then layout.c_2.b, then a AppColors.panel
            // background. The node steps that follow (a0, then l or j0, the U calls and the key
            // check) repeat in this same order for every container in this class.
            X.q_2 buildItemRow = androidx.compose.foundation.a.b(modifier.e(androidx.compose.foundation.layout.c_2.b), AppColors.panel,
                    e0.L_2.a_2);
            s.w_2 policy = s.u_2.a(s.j_2.c, X.b_2.p, $composer, 0);
            int compoundKeyHash = $composer.P;
            L.n0_2 currentCompositionLocalScope = $composer.m();
            X.q_2 modifier2 = X.a.d($composer, buildItemRow);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope);
            w0.h_2 composeKey = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            L.d_2.U($composer, w0.j_2.d, modifier2);
            ArrayList visibleTools = layoutStore.getVisiblePanels();
            // true when at least one tool panel is shown and fills the remaining height
            boolean holdsScreen = false;
            // This scan uses the same open test as the loop below, so holdsScreen is true exactly
            // when at least one loop pass takes the open branch. Change both conditions together.
            if (!visibleTools.isEmpty()) {
                Iterator it = visibleTools.iterator();
                while (it.hasNext()) {
                    ToolKind candidate = (ToolKind) it.next();
                    if (!layoutStore.canFold(candidate)
                            && (layoutStore.getMaximizedPanel() == null || layoutStore.getMaximizedPanel() == candidate)) {
                        holdsScreen = true;
                        break;
                    }
                }
            }
            $composer.W(698033559);
            for (ToolKind tool : (ArrayList<ToolKind>) visibleTools) {
                // Shifting by one slot width moves editor's bits from 1-2 to 4-5 and layoutStore's
                // from 4-5 to 7-8. Masking with 0x3f0 keeps only those two, which matches their
                // second and third positions in showPageCard; tool's slot stays zero.
                int shifted = $dirty << 3;
                showPageCard(tool, editor, layoutStore, $composer, shifted & 0x3f0);
                // With tools A and B both uncollapsed and expandedTool() returning B, only B opens
                // and A shows just its card.
                boolean open = !layoutStore.canFold(tool) && (layoutStore.getMaximizedPanel() == null || layoutStore.getMaximizedPanel() == tool);
                $composer.W(698038354);
                // Every W call here is matched by a later p(false) on all paths. This one's match
                // sits after the if block, so the open and closed outcomes stay paired alike.
                if (open) {
                    float fWeight;
                    // Reaching the first branch means expandedTool() is null, since open excludes
                    // any other tool. In that case ordinal 0 gets 1.25 and ordinals 1 and 2 get
                    // 1.0. Example: two open tools with ordinals 0 and 1 pass 1.25 and 1.0 to
                    // s.x_2.b.
                    if (layoutStore.getMaximizedPanel() != tool) {
                        int ordinal = tool.ordinal();
                        if (ordinal == 0) {
                            fWeight = 1.25F;
                        } else {
                            // A ToolKind whose ordinal is above 2 throws
                            // NoWhenBranchMatchedException whenever it is open while nothing is
                            // expanded.
                            if (ordinal != 1 && ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            fWeight = 1.0F;
                        }
                    } else {
                        fWeight = 1.0F;
                    }
                    X.q_2 weight = androidx.compose.foundation.layout.c_2.d(s.x_2.b(fWeight), 1.0F);
                    u0.F layoutResult = s.o_2.e(X.b_2.d, false);
                    int compoundKeyHash_1 = $composer.P;
                    L.n0_2 currentCompositionLocalScope_1 = $composer.m();
                    X.q_2 modifier3 = X.a.d($composer, weight);
                    w0.i_2 nodeFactory2 = w0.j_2.b;
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(nodeFactory2);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, w0.j_2.f, layoutResult);
                    L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope_1);
                    w0.h_2 composeKey_1 = w0.j_2.g;
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash_1)) {
                        A.g0_2.q(compoundKeyHash_1, $composer, compoundKeyHash_1, composeKey_1);
                    }
                    L.d_2.U($composer, w0.j_2.d, modifier3);
                    // soon (0x380), select (0x1c00) and onLayersUse (0xe000) pass unshifted
                    // because they keep their third, fourth and fifth positions. editor comes from
                    // the shifted copy (0x70) because it is second in showStateContent, and tool's
                    // slot stays zero.
                    showStateContent(tool, editor, soon, select, onLayersUse, $composer,
                            $dirty & 0x380 | shifted & 0x70 | $dirty & 0x1c00 | 0xe000 & $dirty);
                    // This p(true) pairs with the a0() of this tool's box, just as the p(true)
                    // near the end pairs with the outer container's a0().
                    $composer.p(true);
                }
                $composer.p(false);
            }
            $composer.p(false);
            $composer.W(698044242);
            // The trailing element exists only when no box was emitted, so exactly one of the two
            // ways of filling the height appears.
            if (!holdsScreen) {
                s.c_2.b($composer, s.x_2.b(1.0F));
            }
            $composer.p(false);
            $composer.p(true);
        }
        // u() runs on both branches. When it returns an object, its d field gets an
        // EditorContent holding every argument and the original $changed, not $dirty.
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EditorContent(editor, layoutStore, soon, select, onLayersUse, modifier, $changed);
        }
    }

    /**
     * Renders the eyedropper section: a header, two radios over editor.pickFromVisible, a switch
     * bound to editor.returnToTool, and a hint line. The second radio shows the negation of the
     * value the first shows, so exactly one is selected.
     */
    public static final void eyedropperOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(-1852306349);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            // Bit 8 of $changed decides which check runs on editor: f when it is clear, h when it
            // is set. Either way the result fills the slot with 4 or 2, as in buildItemRow.
            $dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        // Only editor's slot is tested: Q() runs only when bits 0-1 equal 2 and C() returns true.
        if (($dirty & 3) != 2 || !$composer.C()) {
            ButtonRow.sectionTitle(Localizer.localize("Eyedropper", "Pipette"), null, Localizer.localize("touch a colour", "touche une couleur"), $composer, 0, 2);
            s.g_2 spacing = s.j_2.g(6);
            X.n_2 baseModifier = X.n_2.a;
            s.d0_2 policy = s.c0_2.b(spacing, X.b_2.m, $composer, 6);
            int compoundKeyHash = $composer.P;
            L.n0_2 currentCompositionLocalScope = $composer.m();
            X.q_2 materialize = X.a.d($composer, baseModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope);
            w0.h_2 composeKey = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            L.d_2.U($composer, w0.j_2.d, materialize);
            String thisLayer = Localizer.localize("What I see", "Ce que je vois");
            L.j0_2 pickFromVisible = editor.pickFromVisible;
            boolean isWhatISee = (Boolean) pickFromVisible.getValue();
            $composer.W(-367579228);
            // editorBits keeps bits 1-3 of $dirty, so it equals 4 only when editor's slot was
            // marked with the upper value.
            int editorBits = $dirty & 0xe;
            // The same rule governs every remembered callback in this section and in fillOptions.
            // A new object is built when editorBits is 4, when bit 8 is set and h(editor) is true,
            // or when L() returns the L.l_2.a sentinel. It is then stored with g0 so later passes
            // get the same instance back.
            boolean invalid = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorCallback(3, editor);
                $composer.g0(rememberedValue);
            }
            Function0 function02 = (Function0) rememberedValue;
            $composer.p(false);
            ButtonRow.radioOption(thisLayer, isWhatISee, function02, null, $composer, 0, 8);
            String thisLayer2 = Localizer.localize("This layer", "Ce calque");
            boolean isWhatISee2 = !(Boolean) pickFromVisible.getValue();
            $composer.W(-367575835);
            boolean invalid2 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue2 = $composer.L();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new EditorCallback(4, editor);
                $composer.g0(rememberedValue2);
            }
            Function0 function03 = (Function0) rememberedValue2;
            $composer.p(false);
            ButtonRow.radioOption(thisLayer2, isWhatISee2, function03, null, $composer, 0, 8);
            $composer.p(true);
            String thisLayer3 = Localizer.localize("Back to my tool afterwards", "Revenir \u00e0 mon outil ensuite");
            boolean isBackToMyTool = (Boolean) editor.returnToTool.getValue();
            $composer.W(-1485560960);
            boolean invalid3 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue3 = $composer.L();
            if (invalid3 || rememberedValue3 == empty) {
                // The switch takes an N1.c_2 built from EditorAction, while the radios take N1.a
                // values built from EditorCallback.
                rememberedValue3 = new EditorAction(5, editor);
                $composer.g0(rememberedValue3);
            }
            Function1 onBackToTool = (Function1) rememberedValue3;
            $composer.p(false);
            ButtonRow.switchRow(thisLayer3, isBackToMyTool, onBackToTool, null, $composer, 0, 8);
            String shortcut = Localizer.localize("Shortcut: hold the stylus button while touching the drawing, from any tool.",
                    "Raccourci : garde le bouton du stylet appuy\u00e9 en touchant le dessin, depuis n'importe quel outil.");
            long hintColor = AppColors.hintText;
            long fontSize = G.a.p(11);
            long lineHeight = G.a.p(15);
            I.e1_2.b(shortcut, androidx.compose.foundation.layout.a.k(baseModifier, 0.0F, 2, 0.0F, 0.0F, 13), hintColor, fontSize, null, null, null,
                    0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 3120, 6, 130032);
        } else {
            $composer.Q();
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // PanelContent's last argument is 1 here and 0 in fillOptions; that is the only
            // difference between the two registrations.
            endRestartGroup.d = new PanelContent(editor, $changed, 1);
        }
    }

    /**
     * Shows one chip per id in editor.presetIds that BrushPresets.findById resolves, in list
     * order. Ids that resolve to null are dropped, and repeated ids give repeated chips. A chip is
     * marked on when its preset id matches the current brush preset, and clicking it runs a
     * remembered OpenBookAction that also receives onPreset.
     */
    public static final void presetList(FlipbookEditor editor, Function1 onPreset, L.p_2 $composer, int $changed) {
        $composer.Y(1831054003);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer.h(editor) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.h(onPreset) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the lower bits of the editor and onPreset slots. A value of 18
        // means both slots carry their lower value and bit 0 is clear.
        if (($dirty & 0x13) != 18 || !$composer.C()) {
            ArrayList visible = new ArrayList<>();
            ListIterator iterator = editor.presetIds.listIterator();
            while (true) {
                // The cast runs on every pass, so editor.presetIds.listIterator() must return a
                // C1.a; hasNext and next are then called through that type.
                C1.a cursor = (C1.a) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                BrushPreset brushPresetFindById = BrushPresets.findById((String) cursor.next());
                if (brushPresetFindById != null) {
                    visible.add(brushPresetFindById);
                }
            }
            for (BrushPreset preset : (ArrayList<BrushPreset>) visible) {
                // String.equals compares ids exactly, so only one distinct id can be on, though
                // every repeated chip for that id is also on.
                boolean on = editor.brushState().settings.id.equals(preset.id);
                String label = localize(preset);
                $composer.W(1724282844);
                // The non-short-circuit | makes h(editor) and f(preset) both run on every pass.
                // The third term is true when onPreset's slot holds 32.
                boolean invalid = $composer.h(editor) | $composer.f(preset) | ($dirty & 0x70) == 32;
                Object rememberedValue = $composer.L();
                if (invalid || rememberedValue == L.l_2.a) {
                    rememberedValue = new OpenBookAction(editor, preset, onPreset, 0);
                    $composer.g0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                $composer.p(false);
                ButtonRow.chip(0, 16, $composer, onClick, label, iconOf(preset.tool), on, false);
            }
        } else {
            $composer.Q();
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // ComposableAdapter takes $changed first and editor last, an argument order unlike
            // the other restarters here.
            endRestartGroup.d = new ComposableAdapter($changed, 2, onPreset, editor);
        }
    }

    /**
     * Renders the fill section: a header, a label, and two radios over editor.fillAllLayers with a
     * hint. Next comes a close-gaps row whose content comes from EditorContentLambda, then sliders
     * for tolerance, fillUnderLines and opacity, and a status line while editor.filling is true.
     * Each slider gets an N1.c_2 change callback from EditorAction followed by an N1.a callback
     * from EditorCallback.
     */
    public static final void fillOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(2069031565);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !$composer.C()) {
            ButtonRow.sectionTitle(Localizer.localize("Fill", "Pot de peinture"), null, Localizer.localize("tap a zone", "touche une zone"), $composer, 0, 2);
            String lookAt = Localizer.localize("Look at", "Regarder");
            long labelColor = AppColors.labelText;
            I.e1_2.b(lookAt, null, labelColor, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072,
                    0, 131058);
            // gap sets both the radio row spacing and the two spacings of the close-gaps row, so
            // one edit moves both.
            float gap = 6;
            s.g_2 spacing = s.j_2.g(gap);
            X.n_2 baseModifier = X.n_2.a;
            s.d0_2 policy = s.c0_2.b(spacing, X.b_2.m, $composer, 6);
            int compoundKeyHash = $composer.P;
            L.n0_2 currentCompositionLocalScope = $composer.m();
            X.q_2 materialize = X.a.d($composer, baseModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope);
            w0.h_2 composeKey = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            L.d_2.U($composer, w0.j_2.d, materialize);
            String allLayers = Localizer.localize("All layers", "Tous les calques");
            L.j0_2 fillAllLayers = editor.fillAllLayers;
            boolean isAllLayers = (Boolean) fillAllLayers.getValue();
            $composer.W(-1000275717);
            int editorBits = $dirty & 0xe;
            boolean invalid = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorCallback(6, editor);
                $composer.g0(rememberedValue);
            }
            Function0 onAllLayers = (Function0) rememberedValue;
            $composer.p(false);
            ButtonRow.radioOption(allLayers, isAllLayers, onAllLayers, null, $composer, 0, 8);
            String thisLayer = Localizer.localize("This layer", "Ce calque");
            // Negating fillAllLayers makes exactly one of the two radios selected.
            boolean isAllLayers2 = !(Boolean) fillAllLayers.getValue();
            $composer.W(-1000271780);
            boolean invalid2 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue2 = $composer.L();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new EditorCallback(7, editor);
                $composer.g0(rememberedValue2);
            }
            Function0 onThisLayer = (Function0) rememberedValue2;
            $composer.p(false);
            ButtonRow.radioOption(thisLayer, isAllLayers2, onThisLayer, null, $composer, 0, 8);
            $composer.p(true);
            String allLayersHint = Localizer.localize("All layers: the ink stops the colour even if it is on another layer. Perfect: colour layer under the ink layer.",
                    "Tous les calques : l'encrage arr\u00eate la couleur m\u00eame s'il est sur un autre calque. L'id\u00e9al : un calque de couleurs sous l'encrage.");
            long hintColor = AppColors.hintText;
            I.e1_2.b(allLayersHint, null, hintColor, G.a.p(11), null, null, null, 0L, null, null, G.a.p(15), 0, false, 0, 0, null, null,
                    $composer, 3072, 6, 130034);
            I.e1_2.b(Localizer.localize("Close gaps", "Fermer les trous"), null, labelColor, G.a.p(13), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            // The close-gaps content comes from T.f_2.b with key -1502025998 wrapping
            // EditorContentLambda(0, editor). It shares its key and remembering with the composer
            // passed alongside.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1502025998, new EditorContentLambda(0, editor), $composer), $composer, 1573296);
            I.e1_2.b(Localizer.localize("A line that isn't quite closed still stops the colour.",
                    "Un trait pas tout \u00e0 fait ferm\u00e9 arr\u00eate quand m\u00eame la couleur."), null, hintColor,
                    G.a.p(11), null, null, null, 0L, null, null, G.a.p(15), 0, false, 0, 0, null, null, $composer, 3072, 6,
                    130034);
            String tolerance = Localizer.localize("Tolerance", "Tol\u00e9rance");
            L.j0_2 fillTolerance = editor.fillTolerance;
            // fillTolerance is read twice through getValue: once for the slider position and once
            // for the text.
            float toleranceValue = ((Number) fillTolerance.getValue()).floatValue();
            float toleranceForText = ((Number) fillTolerance.getValue()).floatValue();
            float percent = 100;
            // The value is multiplied by 100 and truncated by the int cast, so fractions are
            // dropped rather than rounded. A tolerance of 0.5 shows 50.
            String toleranceText = w0.B_2.e(" %", (int) (toleranceForText * percent));
            // Tolerance is limited to 0 through 0.8, so the shown percentage runs from 0 up to
            // about 80.
            ClosedFloatingPointRange toleranceRange = kotlin.ranges.RangesKt.rangeTo(0.0F, 0.8F);
            $composer.W(-1675480311);
            boolean invalid3 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue3 = $composer.L();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new EditorAction(2, editor);
                $composer.g0(rememberedValue3);
            }
            Function1 onTolerance = (Function1) rememberedValue3;
            $composer.p(false);
            $composer.W(-1675479196);
            boolean invalid4 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue4 = $composer.L();
            if (invalid4 || rememberedValue4 == empty) {
                rememberedValue4 = new EditorCallback(0, editor);
                $composer.g0(rememberedValue4);
            }
            Function0 onToleranceDone = (Function0) rememberedValue4;
            $composer.p(false);
            // sliderRow takes the change callback before the done callback. The two have different
            // types, N1.c_2 and N1.a, so their order is fixed.
            ButtonRow.sliderRow(tolerance, toleranceValue, toleranceText, toleranceRange, onTolerance, onToleranceDone, $composer, 0, 0);
            String autoDarkWall = Localizer.localize("Go under the lines", "Passer sous les traits");
            L.g0_2 fillUnderLines = editor.fillUnderLines;
            float underLinesValue = fillUnderLines.h();
            // fillUnderLines.h() is read twice and its result goes to w0.B_2.e with " px", the
            // same helper used for the percentage texts.
            String underLinesText = w0.B_2.e(" px", fillUnderLines.h());
            // opens the replace group -1675474034 and returns the slider range
            ClosedFloatingPointRange underLinesRange = w0.B_2.a(0.0F, 8.0F, $composer, -1675474034);
            // No W call precedes this check because the range call above already opened the group.
            // The p(false) after the callback is its match.
            boolean invalid5 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue5 = $composer.L();
            if (invalid5 || rememberedValue5 == empty) {
                rememberedValue5 = new EditorAction(3, editor);
                $composer.g0(rememberedValue5);
            }
            Function1 onUnderLines = (Function1) rememberedValue5;
            $composer.p(false);
            $composer.W(-1675472764);
            boolean invalid6 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue6 = $composer.L();
            if (invalid6 || rememberedValue6 == empty) {
                rememberedValue6 = new EditorCallback(1, editor);
                $composer.g0(rememberedValue6);
            }
            Function0 onUnderLinesDone = (Function0) rememberedValue6;
            $composer.p(false);
            ButtonRow.sliderRow(autoDarkWall, underLinesValue, underLinesText, underLinesRange, onUnderLines, onUnderLinesDone, $composer, 0, 0);
            String opacity = Localizer.localize("Opacity", "Opacit\u00e9");
            // fillOpacity() is called once for the slider value and again for the text. Within the
            // 0.05 to 1.0 range, a value of 0.5 shows 50.
            float fM = editor.fillOpacity();
            String opacityText = w0.B_2.e(" %", (int) (editor.fillOpacity() * percent));
            // This range call also opens its own group, so like the under-lines slider it needs no
            // separate W before the next remembered callback.
            ClosedFloatingPointRange opacityRange = w0.B_2.a(0.05F, 1.0F, $composer, -1675468121);
            boolean invalid7 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue7 = $composer.L();
            if (invalid7 || rememberedValue7 == empty) {
                rememberedValue7 = new EditorAction(4, editor);
                $composer.g0(rememberedValue7);
            }
            Function1 onOpacity = (Function1) rememberedValue7;
            $composer.p(false);
            $composer.W(-1675467068);
            boolean invalid8 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue8 = $composer.L();
            if (invalid8 || rememberedValue8 == empty) {
                rememberedValue8 = new EditorCallback(2, editor);
                $composer.g0(rememberedValue8);
            }
            Function0 onOpacityDone = (Function0) rememberedValue8;
            $composer.p(false);
            ButtonRow.sliderRow(opacity, fM, opacityText, opacityRange, onOpacity, onOpacityDone, $composer, 0, 0);
            // The Filling… line appears only while editor.filling is true, so the section's height
            // changes during a fill.
            if ((Boolean) editor.filling.getValue()) {
                I.e1_2.b(Localizer.localize("Filling\u2026", "Remplissage\u2026"), null, AppColors.accent, G.a.p(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
        } else {
            $composer.Q();
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Same restart registration as in eyedropperOptions, but with 0 as the last argument.
            endRestartGroup.d = new PanelContent(editor, $changed, 0);
        }
    }
    /*
     * Builds the gallery screen as composable UI and offers a helper that runs a task on a background
     * executor. On first composition the screen creates a fixed set of remembered state holders: the
     * drawing and cover lists, the backup books, the reload flag, and one holder per dialog. It then
     * starts a loader effect that fills those lists, and a save effect. Next it builds a full-size
     * column with a header box, a thin divider and a lazy grid. The grid content receives every dialog
     * holder, and once the column closes, each dialog below it is composed only while its holder is
     * non-null or true.
     */
    /**
     * Holds only static members: the gallery composable, the task launcher and two static fields that
     * the code here never reads.
     */
    public static String text;

    /**
     * Composes the whole gallery for the given actions. The two overlay lists are accepted but not
     * read while composing; they are only passed on to the restart block. Restart, replace and
     * node groups must open and close in the same order on every pass, because the composer
     * matches remembered values by their position inside each group.
     */
    public static final void galleryScreen(EditorHost actions, List leftOverlayItems, List rightOverlayItems, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        composer.startRestartGroup(1824502299);
        // Worked example: if the caller left the low bits of changed at zero and actions is
        // unchanged, the low bits become 2; if actions changed, they become 4. The constant 0x1b0
        // is always ORed in, so its bits never depend on the inputs.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 4 : 2) | changed : changed) | 0x1b0;
        List restartLeft;
        List restartRight;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The skip branch keeps the caller's lists for the restart block, while the full
            // branch below sets them to null.
            restartLeft = leftOverlayItems;
            restartRight = rightOverlayItems;
        } else {
            // The Android context read from the composition locals is the key for the loader, the
            // saver, the grid content and the rename and delete callbacks, so a new context
            // rebuilds all of them.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Remembered state of the gallery and its dialogs
            composer.startReplaceGroup(-1964597150);
            // Each remembered slot follows one pattern: when the stored value is the empty marker,
            // the state is created and stored, and on later passes the stored holder is reused.
            // Each slot has its own group key, so adding or reordering a slot shifts the values of
            // the slots after it.
            Object rememberedDrawings = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            EmptyList emptyList = EmptyList.INSTANCE;
            EmptyMarker policy = EmptyMarker.policy;
            if (rememberedDrawings == empty) {
                rememberedDrawings = ComposeRuntime.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedDrawings);
            }
            L.c0_2 drawings = (L.c0_2) rememberedDrawings;
            Object rememberedCovers = Lerp.nextGroup(composer, false, -1964594688);
            if (rememberedCovers == empty) {
                rememberedCovers = ComposeRuntime.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedCovers);
            }
            L.c0_2 covers = (L.c0_2) rememberedCovers;
            Object rememberedBookToRename = Lerp.nextGroup(composer, false, -1964592070);
            if (rememberedBookToRename == empty) {
                // A holder starting at null means its dialog is hidden, since the dialogs further
                // down are composed only when their holder is non-null.
                rememberedBookToRename = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedBookToRename);
            }
            L.c0_2 bookToRename = (L.c0_2) rememberedBookToRename;
            Object rememberedDeleteBook = Lerp.nextGroup(composer, false, -1964589638);
            if (rememberedDeleteBook == empty) {
                rememberedDeleteBook = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedDeleteBook);
            }
            L.c0_2 confirmDeleteBook = (L.c0_2) rememberedDeleteBook;
            Object rememberedBackupBooks = Lerp.nextGroup(composer, false, -1964587152);
            if (rememberedBackupBooks == empty) {
                rememberedBackupBooks = ComposeRuntime.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedBackupBooks);
            }
            L.c0_2 backupBooks = (L.c0_2) rememberedBackupBooks;
            Object rememberedReload = Lerp.nextGroup(composer, false, -1964583237);
            if (rememberedReload == empty) {
                // Starts as false; the loader gets this holder along with the two lists.
                rememberedReload = ComposeRuntime.mutableStateOf(false, policy);
                composer.updateRememberedValue(rememberedReload);
            }
            L.c0_2 reloadLibraryLists = (L.c0_2) rememberedReload;
            Object rememberedShowBackup = Lerp.nextGroup(composer, false, -1964580887);
            if (rememberedShowBackup == empty) {
                rememberedShowBackup = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedShowBackup);
            }
            L.c0_2 showBackupFolder = (L.c0_2) rememberedShowBackup;
            Object rememberedRenaming = Lerp.nextGroup(composer, false, -1964579107);
            if (rememberedRenaming == empty) {
                rememberedRenaming = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedRenaming);
            }
            L.c0_2 renamingDrawing = (L.c0_2) rememberedRenaming;
            Object rememberedDeleting = Lerp.nextGroup(composer, false, -1964576707);
            if (rememberedDeleting == empty) {
                rememberedDeleting = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedDeleting);
            }
            L.c0_2 deletingDrawing = (L.c0_2) rememberedDeleting;
            Object rememberedRestorables = Lerp.nextGroup(composer, false, -1964574186);
            if (rememberedRestorables == empty) {
                // Stays null until something sets it to a list of pairs, and the restore dialog is
                // shown only while it is non-null. An empty list still opens the dialog, with the
                // "already in the gallery" message.
                rememberedRestorables = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedRestorables);
            }
            L.c0_2 restorables = (L.c0_2) rememberedRestorables;
            Object rememberedPrompt = Lerp.nextGroup(composer, false, -1964570718);
            if (rememberedPrompt == empty) {
                ProjectStore store = ProjectStore.INSTANCE;
                // True when the "syvotia" shared preferences lack backup_prompt_done or hold
                // false. It is read only when the slot is first created, so a later change to the
                // preference does not update this holder during the same composition.
                rememberedPrompt = ComposeRuntime.mutableStateOf(!Helpers.preferences(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getBoolean("backup_prompt_done", false), policy);
                composer.updateRememberedValue(rememberedPrompt);
            }
            L.c0_2 promptBackupOnStart = (L.c0_2) rememberedPrompt;
            composer.end(false);
            // The gallery revision is read on every pass and later passed as the loader effect's
            // key, so a new revision value can run the list loader again.
            Integer revision = EditorState.zoomLevel.h();
            composer.startReplaceGroup(-1964565610);
            boolean nullChanged = composer.changedInstance(null);
            boolean loaderInvalid = composer.changedInstance(context) | nullChanged;
            Object loader = composer.rememberedValue();
            // The loader is rebuilt only when the context instance changes or the slot is empty.
            // It captures the drawings, covers and reload holders so it can write its results
            // straight into them.
            if (loaderInvalid || loader == empty) {
                loader = new StateListLoader(null, context, drawings, covers, reloadLibraryLists, null);
                composer.updateRememberedValue(loader);
            }
            Function2 loadLists = (Function2) loader;
            composer.end(false);
            ComposeRuntime.launchedEffect(composer, loadLists, revision);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1964554754);
            boolean saverInvalid = composer.changedInstance(null) | composer.changedInstance(context);
            Object saver = composer.rememberedValue();
            if (saverInvalid || saver == empty) {
                // Keyed only on context, like the loader, but its effect below uses Unit as the
                // key, so the key never changes while the screen stays in the composition.
                saver = new GallerySaveAction(null, context, null);
                composer.updateRememberedValue(saver);
            }
            Function2 saveAction = (Function2) saver;
            composer.end(false);
            ComposeRuntime.launchedEffect(composer, saveAction, unit);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The same fill-max-size element is applied to both the column and the grid.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Modifier columnModifier = androidx.compose.foundation.a.a(fillMaxSize, AppColors.backgroundBrush);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, columnModifier);
            ComposeNodeKt.Companion.getClass();
            ComposeFactory constructor = ComposeTokens.constructor;
            // Opens the column's layout node: a new node is created on first insertion, and
            // otherwise the existing node is reused before its properties are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, ComposeTokens.setMeasurePolicy, columnPolicy);
            ComposeRuntime.update(composer, ComposeTokens.setLocals, localMap);
            ComposeKey setKeyHash = ComposeTokens.setKeyHash;
            // The key hash is written only when inserting or when the stored hash differs from the
            // current one, which avoids an update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Lerp.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(composer, ComposeTokens.setModifier, materialized);
            // The header spans the full width and is drawn with the panel color at 97 percent
            // opacity in a plain rectangle. Its content receives the backup books and restorables
            // holders together with the actions.
            Modifier headerModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            long headerColor = ColorPalette2.withAlpha(AppColors.panel, 0.97F);
            Shape rectangle = ColorPalette.rectangle;
            Modifier headerBackground = androidx.compose.foundation.a.b(headerModifier, headerColor, rectangle);
            Boxes.box(headerBackground, null, false, Lambdas.composable(-1207623705, new ProjectLayerContent(context, backupBooks, restorables, actions, 0), composer), composer, 3072);
            // Thin line under the header
            BoxLayouts.spacer(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier,
                    1.0F), 1), ColorPalette2.withAlpha(AppColors.divider, 0.3F), rectangle), composer, 0);
            // The grid uses adaptive cells built with 220, has 18 padding on every side and 16
            // spacing between items in both directions.
            AdaptiveCells cells = new AdaptiveCells(220);
            float padding = 18;
            Padding contentPadding = new Padding(padding, padding, padding, padding);
            float spacing = 16;
            SpacedArrangement horizontalSpacing = Arrangements.spacedBy(spacing);
            SpacedArrangement verticalSpacing = Arrangements.spacedBy(spacing);
            composer.startReplaceGroup(465814538);
            int actionsBits = dirty & 0xe;
            boolean gridInvalid = (actionsBits == 4 || (dirty & 8) != 0 && composer.changedInstance(actions)) | composer.changedInstance(context);
            Object gridContent = composer.rememberedValue();
            if (gridInvalid || gridContent == empty) {
                // The grid content gets every dialog holder and the backup prompt flag, which is
                // how items in the grid can open the rename, delete and backup dialogs composed
                // below.
                gridContent = new LazyGridContent2(promptBackupOnStart, actions, context, reloadLibraryLists, drawings, covers, showBackupFolder, bookToRename,
                        confirmDeleteBook, renamingDrawing, deletingDrawing);
                composer.updateRememberedValue(gridContent);
            }
            Function1 gridItems = (Function1) gridContent;
            composer.end(false);
            Grids.verticalGrid(cells, fillMaxSize, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, gridItems, composer, 1772592);
            composer.end(true);
            composer.startReplaceGroup(-1964338355);
            // The folder chooser stays composed for as long as this flag reads true.
            if ((Boolean) showBackupFolder.getValue()) {
                composer.startReplaceGroup(-1964337058);
                boolean callbackInvalid = actionsBits == 4 || (dirty & 8) != 0 && composer.changedInstance(actions);
                Object chooser = composer.rememberedValue();
                if (callbackInvalid || chooser == empty) {
                    // Built from the actions, the code 8 and the flag holder, and rebuilt under
                    // the same actions test as the grid content.
                    chooser = new ActionCallback(actions, 8, showBackupFolder);
                    composer.updateRememberedValue(chooser);
                }
                Function1 onFolderChosen = (Function1) chooser;
                Object dismiss = Lerp.nextGroup(composer, false, -1964334884);
                if (dismiss == empty) {
                    // Needs only the flag holder, so it is created once and never rebuilt.
                    dismiss = new StateResetAction(4, showBackupFolder);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.end(false);
                PresetTable.newDrawingDialog(onFolderChosen, onDismiss, (L.p_2) composer, 48);
            }
            composer.end(false);
            BookEntry2 drawingToRename = (BookEntry2) renamingDrawing.getValue();
            composer.startReplaceGroup(-1964333413);
            // A non-null drawing opens the rename dialog with the drawing's current name already
            // filled in.
            if (drawingToRename != null) {
                String title = Localizer.localize("Rename drawing", "Renommer le dessin");
                String currentName = drawingToRename.info.name;
                String confirm = Localizer.localize("Rename", "Renommer");
                composer.startReplaceGroup(465917782);
                // The rename callback holds the drawing it was built for, so it is rebuilt
                // whenever a different drawing instance is being renamed.
                boolean renameInvalid = composer.changedInstance(context) | composer.changedInstance(drawingToRename);
                Object rename = composer.rememberedValue();
                if (renameInvalid || rename == empty) {
                    rename = new CallbackTask(renamingDrawing, context, drawingToRename, 2);
                    composer.updateRememberedValue(rename);
                }
                Function1 onRename = (Function1) rename;
                Object cancel = Lerp.nextGroup(composer, false, 465922105);
                if (cancel == empty) {
                    cancel = new StateResetAction(5, renamingDrawing);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.textInputDialog(title, currentName, confirm, onRename, onCancel, composer, 24576);
            }
            composer.end(false);
            BookEntry2 drawingToDelete = (BookEntry2) deletingDrawing.getValue();
            composer.startReplaceGroup(-1964322638);
            if (drawingToDelete != null) {
                ProjectStore store = ProjectStore.INSTANCE;
                // The backup folder is looked up again on every pass while the dialog is open, so
                // the message follows whether a folder exists at that moment.
                boolean hasBackup = ProjectStore.getBackupTreeUri(context) != null;
                StateHolder language = Localizer.languageState;
                FileInfo drawing = drawingToDelete.info;
                String title = Localizer.localize(Lerp.concat("Delete \"", drawing.name, "\"?"), "Supprimer \u00ab " + drawing.name + " \u00bb ?");
                // With a backup folder, the message says a copy remains and can be restored;
                // without one, it warns that the deletion is permanent.
                String message = hasBackup
                        ? Localizer.localize("The drawing leaves the gallery. Its copy stays in the backup folder: you can bring it back with the Restore button.",
                        "Le dessin quitte la galerie. Sa copie reste dans le dossier de sauvegarde : tu pourras le faire revenir avec le bouton Restaurer.")
                        : Localizer.localize("The drawing will be deleted for good.",
                        "Le dessin sera supprim\u00e9 d\u00e9finitivement.");
                String confirm = Localizer.localize("Delete", "Supprimer");
                composer.startReplaceGroup(465944224);
                boolean deleteInvalid = composer.changedInstance(context) | composer.changedInstance(drawingToDelete);
                Object delete = composer.rememberedValue();
                if (deleteInvalid || delete == empty) {
                    // The delete action is rebuilt when the context or the targeted drawing
                    // instance changes, and it receives the holder so it can clear the dialog.
                    delete = new SyvotiaAction(deletingDrawing, context, drawingToDelete, 11);
                    composer.updateRememberedValue(delete);
                }
                Function0 onDelete = (Function0) delete;
                Object cancel = Lerp.nextGroup(composer, false, 465946489);
                if (cancel == empty) {
                    cancel = new StateResetAction(26, deletingDrawing);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                // Shared with the book deletion dialog: both pass true and the same trailing
                // flags, while the restore dialog passes false.
                ButtonRow.dialog(title, message, confirm, onDelete, onCancel, null, true, null, composer, 1597440, 160);
            }
            composer.end(false);
            Iterable restorableDrawings = (List) restorables.getValue();
            composer.startReplaceGroup(-1964297744);
            // Only a non-null restorables list opens the restore dialog; backupBooks is read only
            // inside this branch.
            if (restorableDrawings != null) {
                // Each restorable drawing is a pair whose second element is a FileInfo, and only
                // its name is shown. The list is sized from the input so that adding names does
                // not grow it.
                ArrayList drawingNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restorableDrawings, 10));
                for (Pair pair : (Iterable<Pair>) restorableDrawings) {
                    drawingNames.add(((FileInfo) pair.getSecond()).name);
                }
                Iterable restorableBooks = (List) backupBooks.getValue();
                ArrayList bookNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restorableBooks, 10));
                for (Pair pair : (Iterable<Pair>) restorableBooks) {
                    // Book names get a "Book: " prefix so they can be told apart from drawings in
                    // the joined list.
                    bookNames.add(Localizer.localize("Book: ", "Livre : ") + ((Book) pair.getSecond()).name);
                }
                // Drawings always come before books. Example: two drawings and one book give three
                // names, and the header counts all three as "3 drawing(s)", books included.
                ArrayList names = (ArrayList) CollectionsKt.plus(drawingNames, bookNames);
                String title = Localizer.localize("Restore from backup", "Restaurer depuis la sauvegarde");
                composer.startReplaceGroup(-1964291112);
                String message;
                // When both lists are empty, the dialog only gives information: the confirm label
                // becomes "OK" and no dismiss label is passed.
                if (names.isEmpty()) {
                    message = Localizer.localize("Every drawing of the backup folder is already in the gallery.",
                            "Tous les dessins du dossier de sauvegarde sont d\u00e9j\u00e0 dans la galerie.");
                } else {
                    String header = Localizer.localize(Helpers.prefixNumber(" drawing(s) found in the backup folder:", names.size()),
                            names.size() + " dessin(s) trouv\u00e9(s) dans le dossier de sauvegarde :");
                    composer.startReplaceGroup(465966769);
                    Object transform = composer.rememberedValue();
                    if (transform == empty) {
                        // This formatter is remembered without keys, so one instance formats every
                        // line of the joined list for the life of this slot.
                        transform = new GaussianFilter(24);
                        composer.updateRememberedValue(transform);
                    }
                    Function1 lineFormat = (Function1) transform;
                    composer.end(false);
                    // The message is the count header, a newline, then the names joined with one
                    // name per line.
                    message = header + "\n" + CollectionsKt.joinToString(names, "\n", "", "", -1, "...", lineFormat);
                }
                composer.end(false);
                String confirm = names.isEmpty() ? "OK" : Localizer.localize("Restore", "Restaurer");
                String dismissLabel = names.isEmpty() ? null : Localizer.localize("Cancel", "Annuler");
                composer.startReplaceGroup(465973412);
                // The restore callback gets the names, both holders, the drawing pairs and the
                // context, and is rebuilt when any of these changes instance: the names, the
                // drawing list or the context.
                boolean restoreInvalid = composer.changedInstance(names) | composer.changedInstance(restorableDrawings) | composer.changedInstance(context);
                Object restore = composer.rememberedValue();
                if (restoreInvalid || restore == empty) {
                    restore = new RestoreAction(names, restorables, backupBooks, restorableDrawings, context, 2);
                    composer.updateRememberedValue(restore);
                }
                Function0 onRestore = (Function0) restore;
                Object cancel = Lerp.nextGroup(composer, false, 465984124);
                if (cancel == empty) {
                    // Cancelling clears restorables through this action; the backup books holder
                    // is not passed to it.
                    cancel = new StateResetAction(27, restorables);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.dialog(title, message, confirm, onRestore, onCancel, dismissLabel, false, null, composer, 24576, 192);
            }
            composer.end(false);
            BookEntry renamedBook = (BookEntry) bookToRename.getValue();
            composer.startReplaceGroup(-1964260853);
            // Works like the drawing rename dialog, but edits the book's name and clears the book
            // holder.
            if (renamedBook != null) {
                String title = Localizer.localize("Rename the book", "Renommer le livre");
                String currentName = renamedBook.book.name;
                String confirm = Localizer.localize("Rename", "Renommer");
                composer.startReplaceGroup(465990338);
                boolean renameInvalid = composer.changedInstance(context) | composer.changedInstance(renamedBook);
                Object rename = composer.rememberedValue();
                if (renameInvalid || rename == empty) {
                    rename = new CallbackTask(bookToRename, context, renamedBook, 1);
                    composer.updateRememberedValue(rename);
                }
                Function1 onRename = (Function1) rename;
                Object cancel = Lerp.nextGroup(composer, false, 465994045);
                if (cancel == empty) {
                    cancel = new StateResetAction(1, bookToRename);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.textInputDialog(title, currentName, confirm, onRename, onCancel, composer, 24576);
            }
            composer.end(false);
            BookEntry deletedBook = (BookEntry) confirmDeleteBook.getValue();
            // Unlike the other dialogs, this branch is not wrapped in its own replace group; only
            // its callbacks are.
            if (deletedBook != null) {
                ProjectStore store = ProjectStore.INSTANCE;
                boolean hasBackup = ProjectStore.getBackupTreeUri(context) != null;
                StateHolder language = Localizer.languageState;
                Book book = deletedBook.book;
                String title = Localizer.localize(Lerp.concat("Delete the book \"", book.name, "\"?"),
                        "Supprimer le livre \u00ab " + book.name + " \u00bb ?");
                ArrayList pages = book.pages;
                // The message has two parts: the page count, then the backup note. Example: a
                // 12-page book with a backup folder shows "Ses 12 pages vont quitter la galerie."
                // in French, followed by the sentence about the copy staying in the backup folder.
                String message = Localizer.localize(Lerp.wrapNumber(pages.size(), "All its ", " pages will leave the gallery."),
                        "Ses " + pages.size() + " pages vont quitter la galerie.") + " " + (hasBackup
                        ? Localizer.localize("Its copy stays in the backup folder: you can bring it back with the Restore button.",
                        "Sa copie reste dans le dossier de sauvegarde : tu pourras le faire revenir avec le bouton Restaurer.")
                        : Localizer.localize("It will be deleted for good.", "Il sera supprim\u00e9 d\u00e9finitivement."));
                String confirm = Localizer.localize("Delete", "Supprimer");
                composer.startReplaceGroup(466019238);
                boolean deleteInvalid = composer.changedInstance(context) | composer.changedInstance(deletedBook);
                Object delete = composer.rememberedValue();
                if (deleteInvalid || delete == empty) {
                    // It gets the confirm holder, the context and the book entry, so the action
                    // knows which book to remove and which holder to clear.
                    delete = new SyvotiaAction(confirmDeleteBook, context, deletedBook, 15);
                    composer.updateRememberedValue(delete);
                }
                Function0 onDelete = (Function0) delete;
                Object cancel = Lerp.nextGroup(composer, false, 466021693);
                if (cancel == empty) {
                    cancel = new StateResetAction(3, confirmDeleteBook);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.dialog(title, message, confirm, onDelete, onCancel, null, true, null, composer, 1597440, 160);
            }
            // After a full pass, the restart block gets null lists instead of the lists the caller
            // passed in.
            restartLeft = null;
            restartRight = null;
        }
        // When the composer returns a restart scope, it gets a block that recomposes with the same
        // actions and the original changed flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(actions, restartLeft, restartRight, changed);
        }
    }

    /**
     * Marks the app busy on the calling thread before the task is queued, so the busy flag is
     * already set before the task starts on the render executor. Nothing here clears the flag.
     */
    public static final void launchTask(Function0 task) {
        EditorState.setBusy(true);
        // The task is wrapped in a FunctionRunnable with code 3 so that the executor, which takes
        // runnables, can run it.
        FlipbookEditor.renderExecutor.execute(new FunctionRunnable(task, 3));
    }
    /*
     * Builds parts of a drawing editor's panel: a two-line label, a page-info bar that shows the
     * current brush above a preset row, a tappable card for a new drawing, a themed wrapper, and a
     * switch that picks a panel by tool kind. Each function follows the same steps with c. It opens a
     * group with a fixed key and merges the caller's flags i with a check on each argument into dirty.
     * It either calls c.Q() or emits nodes, and finally hands c.u() an object that holds i and the
     * arguments. showStateContent sends work to BrushSelector, SelectorColumn or LayerPanel, and
     * showPageInfo sends its lower row to presetList.
     */

    public static final void showLabeledText(String firstText, String secondaryText, L.p_2 c, int i) {
        int dirty;

        c.Y(1010913542);
        // bits of dirty record which arguments changed since the last composition
        dirty = i;
        // Each argument owns a 3-bit slot: firstText uses mask 6, secondaryText uses mask 48; when
        // the caller left the slot empty, the result of c.f picks 4 or 2 (32 or 16 for the
        // second).
        if ((i & 6) == 0) {
            dirty |= c.f(firstText) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= c.f(secondaryText) ? 32 : 16;
        }

        // Mask 19 keeps bit 0 of i and the low bit of each slot, so 18 means both arguments got
        // the lower value and bit 0 is clear; e.g. 2|16 gives 18 and may skip, while 4|16 gives 16
        // and always redraws.
        if ((dirty & 19) == 18 && c.C()) {
            c.Q();
        } else {
            // Node emission below keeps a fixed order: take c.P and c.m(), open with c.a0(), then
            // c.l(factory) or c.j0() depending on c.O, then set policy, composition and modifier,
            // and close with c.p(true).
            X.q_2 centerModifier = androidx.compose.foundation.layout.c_2.d(X.n_2.a, 1.0F);
            s.d0_2 policy = s.c0_2.b(s.j_2.a, X.b_2.m, c, 0);
            int compoundKey = c.P;
            L.n0_2 composition = c.m();

            X.q_2 modifier = X.a.d(c, centerModifier);
            w0.i_2 factory = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            L.d_2.U(c, w0.j_2.f, policy);
            L.d_2.U(c, w0.j_2.e, composition);
            w0.h_2 key = w0.j_2.g;
            // The compound key is written again only when c.O is set or the stored value differs
            // from c.P, so unchanged nodes avoid the call to A.g0_2.q.
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), compoundKey)) {
                A.g0_2.q(compoundKey, c, compoundKey, key);
            }

            L.d_2.U(c, w0.j_2.d, modifier);
            long color = AppColors.labelText;
            I.e1_2.b(firstText, s.e0_2.a(), color,
                G.a.p(13), null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, c, dirty & 14 | 3072, 0, 131056);

            color = AppColors.secondary;
            I.e1_2.b(secondaryText, null, color,
                    G.a.p(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, c, dirty >> 3 & 14 | 3072, 0, 131058);

            c.p(true);
        }

        L.r0_2 composersCompat = c.u();
        if (composersCompat != null) {
            // The object stores the caller's i rather than dirty, together with both strings.
            composersCompat.d = new PreviewWrapper(i, 0, firstText, secondaryText);
        }
    }

    public static final void showPageInfo(FlipbookEditor editor, Function1 select, L.p_2 c, int i) {
        int dirty;

        c.Y(1291994649);
        dirty = i;
        if ((i & 6) == 0) {
            dirty |= c.h(editor) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= c.h(select) ? 32 : 16;
        }

        // Same skip rule as showLabeledText: editor and select slots must both hold the lower
        // value (2 and 16).
        if ((dirty & 19) == 18 && c.C()) {
            c.Q();
        } else {
            // The divider is drawn outside the padded row, before the row's node is opened.
            ButtonRow.divider(0, c);
            X.n_2 fill = X.n_2.a;
            X.q_2 centerModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            long bg = AppColors.surface;
            K0.F shape = e0.L_2.a_2;
            X.q_2 bgModifier = androidx.compose.foundation.a.b(centerModifier, bg, shape);
            float gap = 8;
            X.q_2 padded = androidx.compose.foundation.layout.a.h(bgModifier, 14, gap);

            X.h_2 vAlign = X.b_2.n;
            s.d0_2 policy = s.c0_2.b(s.j_2.a, vAlign, c, 48);

            int compoundKey = c.P;
            L.n0_2 composition = c.m();

            X.q_2 paddedModifier = X.a.d(c, padded);
            w0.i_2 factory = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            w0.h_2 policyKey = w0.j_2.f;
            L.d_2.U(c, policyKey, policy);
            w0.h_2 compositionKey = w0.j_2.e;
            L.d_2.U(c, compositionKey, composition);
            w0.h_2 key = w0.j_2.g;
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), compoundKey)) {
                A.g0_2.q(compoundKey, c, compoundKey, key);
            }

            w0.h_2 modifierKey = w0.j_2.d;
            L.d_2.U(c, modifierKey, paddedModifier);
            // A 28-unit square is shaped with the same 8-unit shape that is later used for the
            // border, and it is filled with the editor's current colour.
            X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.k(fill, 28);
            X.q_2 appliedShadow = T0.b_2.y(boxModifier,
                    z.e_2.a(gap));

            // bg is reused here, so the outer background keeps AppColors.surface and only the
            // swatch uses the editor colour.
            bg = e0.L_2.c(editor.color.h());
            X.q_2 loweredShadow = androidx.compose.foundation.a.b(appliedShadow, bg, shape);
            X.q_2 borderedModifier = T0.b_2.t(
                    loweredShadow, 2, AppColors.text, z.e_2.a(gap));
            s.o_2.a(borderedModifier, c, 0);
            // Spacers of width 10 and 12 separate the swatch, the brush text and the preset row.
            s.c_2.b(c, androidx.compose.foundation.layout.c_2.o(fill, 10));

            app.syvotia.BrushSettings renderer = editor.currentRenderer();
            String localizedBrush = localize(renderer.settings);
            // The width is cast to int, which truncates; a width of 12.7 shows as localizedBrush +
            // " · 12 px".
            String text = localizedBrush + " · " + (int) renderer.getSize() + " px";

            long textColor = AppColors.textMuted;
            long bodySize = G.a.p(13);
            I.e1_2.b(text, null, textColor,
                    bodySize, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, c, 3072, 3072, 122866);

            s.c_2.b(c, androidx.compose.foundation.layout.c_2.o(fill, 12));
            X.q_2 rowModifier = S.c_2.I(
                    s.e0_2.a(), S.c_2.Z(c));
            s.d0_2 selectorPolicy = s.c0_2.b(
                    s.j_2.g(6), X.b_2.m, c, 6);

            // A second row node is opened inside the first, using the same factory and keys but
            // its own policy with spacing 6.
            int rowKey = c.P;
            L.n0_2 rowComposition = c.m();
            X.q_2 rowApplied = X.a.d(c, rowModifier);
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            L.d_2.U(c, policyKey, selectorPolicy);
            L.d_2.U(c, compositionKey, rowComposition);
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), rowKey)) {
                A.g0_2.q(rowKey, c, rowKey, key);
            }
            L.d_2.U(c, modifierKey, rowApplied);
            // dirty & 126 keeps both slots in place, since presetList takes editor and select as
            // its first two arguments.
            presetList(editor, select, c, dirty & 126);
            // Two closes are needed: the first ends the preset row and the second ends the outer
            // padded row.
            c.p(true);

            c.p(true);
        }

        L.r0_2 composersCompat = c.u();
        if (composersCompat != null) {
            composersCompat.d = new ComposableAdapter(i, 1, select, editor);
        }
    }

    public static final void showNewDrawingCard(Function0 onClick, L.p_2 c, int i) {
        int dirty;
        c.Y(535167517);
        dirty = i;
        if ((i & 6) == 0) {
            dirty |= c.h(onClick) ? 4 : 2;
        }

        // With only one argument, mask 3 checks bit 0 and the onClick slot's low bit; 2 means the
        // lower value was chosen.
        if ((dirty & 3) == 2 && c.C()) {
            c.Q();
        } else {
            z.d_2 sampleShape = z.e_2.a(14);
            X.n_2 fill = X.n_2.a;
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            rowModifier = T0.b_2.y(rowModifier, sampleShape);
            rowModifier = T0.b_2.t(rowModifier, 2, AppColors.outline, sampleShape);
            long bg = e0.u_2.b(AppColors.surface, 0.6F);
            K0.F cardShape = e0.L_2.a_2;
            rowModifier = androidx.compose.foundation.a.b(rowModifier, bg, cardShape);
            // onClick is attached before the 12-unit padding, and the background and border come
            // before both of them.
            rowModifier = androidx.compose.foundation.layout.a.g(
                    androidx.compose.foundation.a.f(rowModifier, false, null, onClick, 7), 12);
            X.g_2 alignment = X.b_2.q;
            s.w_2 policy = s.u_2.a(
                    s.j_2.c, alignment, c, 48);
            int compoundKey = c.P;
            L.n0_2 composition = c.m();
            X.q_2 modifier = X.a.d(c, rowModifier);

            w0.i_2 factory = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            w0.h_2 policyKey = w0.j_2.f;
            L.d_2.U(c, policyKey, policy);

            w0.h_2 fields = w0.j_2.e;
            L.d_2.U(c, fields, composition);

            w0.h_2 key = w0.j_2.g;
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), compoundKey)) {
                A.g0_2.q(compoundKey, c, compoundKey, key);
            }
            w0.h_2 modifierKey = w0.j_2.d;
            L.d_2.U(c, modifierKey, modifier);
            X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            // 1.3333334F is 4/3 and is applied to the full-width box that holds the icon.
            X.q_2 aspect = androidx.compose.foundation.layout.a.c(
                    boxModifier, 1.3333334F, false);

            X.i_2 iconAlign = X.b_2.h;
            u0.F policy_2 = s.o_2.e(
                    iconAlign, false);
            int compoundKey_2 = c.P;
            L.n0_2 composition_2 = c.m();
            X.q_2 modifier_2 = X.a.d(c, aspect);
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }
            L.d_2.U(c, policyKey, policy_2);
            L.d_2.U(c, fields, composition_2);
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(),
                    compoundKey_2)) {
                A.g0_2.q(compoundKey_2, c, compoundKey_2, key);
            }
            L.d_2.U(c, modifierKey, modifier_2);

            // A 72-unit square is shaped with a radius of 36, half its side, and filled with the
            // accent colour, which makes a circle behind the icon.
            boxModifier = androidx.compose.foundation.layout.c_2.k(fill, 72);
            boxModifier = T0.b_2.y(boxModifier,
                    z.e_2.a(36));
            bg = AppColors.accent;
            boxModifier = androidx.compose.foundation.a.b(boxModifier, bg, cardShape);
            u0.F policy_3 = s.o_2.e(iconAlign, false);
            int compoundKey_3 = c.P;
            L.n0_2 composition_3 = c.m();
            X.q_2 modifier_3 = X.a.d(c, boxModifier);
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }
            L.d_2.U(c, policyKey, policy_3);
            L.d_2.U(c, fields, composition_3);
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(),
                    compoundKey_3)) {
                A.g0_2.q(compoundKey_3, c, compoundKey_3, key);
            }
            L.d_2.U(c, modifierKey, modifier_3);
            k0.f_2 icon = B1.m_2.l();
            long iconTint = e0.u_2.c;
            X.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(fill, 40);
            I.L_2.a(icon, null, iconSize, iconTint, c, 3504, 0);

            // These two closes end the circle and the 4/3 box, so the spacer and texts that follow
            // are laid out in the outer column.
            c.p(true);
            c.p(true);
            s.c_2.b(c, androidx.compose.foundation.layout.c_2.f(fill, 8));
            String newDrawingLabel = Localizer.localize("New drawing","Nouveau dessin");
            long newDrawingTextColor = AppColors.text;
            long newDrawingTextSize = G.a.p(15);
            K0.z_2 fontWeightBold = K0.z_2.k;

            I.e1_2.b(newDrawingLabel, null, newDrawingTextColor,
                    newDrawingTextSize, null,
                    fontWeightBold, null, 0L,
                    null, null, 0L,
                    0, false, 0,
                    0, null,
                    null, c, 199680, 0, 131026);

            // A single-space text in size 12 follows the bold label as a second text node.
            I.e1_2.b(" ", null, 0L,
                    G.a.p(12), null, null, null,
                    0L , null, null, 0L,
                    0, false, 0, 0, null, null, c,
                            6 | 3072, 0, 131062);

            // Closes the outer column that was opened with the s.u_2 policy.
            c.p(true);
        }

        L.r0_2 groups = c.u();
        if (groups != null) {
            // ContentRecomposable gets 1 here and 4 in showThemedContent, with the same
            // constructor shape and a different lambda argument.
            groups.d = new ContentRecomposable(i, 1, onClick);
        }
    }

    public static final void showThemedContent(T.a content, L.p_2 c, int i) {
        int dirty;
        c.Y(-1652925368);
        dirty = i;
        if ((i & 6) == 0) {
            dirty |= c.h(content) ? 4 : 2;
        }

        // The single slot holds content; 2 in bits 0 and 1 with c.C() true leads to c.Q().
        if ((dirty & 3) == 2 && c.C()) {
            c.Q();
        } else {
            long accent = AppColors.accent;
            long text = AppColors.text;
            long secondary = AppColors.secondary;
            long tertiary = AppColors.tertiary;
            long background = AppColors.background;
            long surface = AppColors.surface;
            long surfaceVariant = AppColors.surfaceVariant;
            long surfaceHigh = AppColors.surfaceHigh;
            long textMuted = AppColors.textMuted;
            long outline = AppColors.outline;
            long outlineVariant = AppColors.outlineVariant;
            long error = AppColors.error;
            L.T0_2 compositionLocal = I.B_2.a;
            long primaryContainer = K.a.l;
            long onPrimaryContainer = K.a.g;
            long inversePrimary = K.a.c;
            long onSecondary = K.a.h;
            long secondaryContainer = K.a.n;
            long onSecondaryContainer = K.a.i;
            long onTertiary = K.a.j;
            long tertiaryContainer = K.a.t;
            long onTertiaryContainer = K.a.k;
            long inverseSurface = K.a.d;
            long inverseOnSurface = K.a.b;
            long onError = K.a.e;
            long errorContainer = K.a.a;
            long onErrorContainer = K.a.f;
            long scrim = K.a.m;
            long surfaceBright = K.a.o;
            long surfaceContainerLow = K.a.p;
            long surfaceContainerLowest = K.a.q;
            long surfaceDim = K.a.r;
            long surfaceContainer = K.a.s;

            // AppColors fills the main roles and K.a supplies the rest; text is passed in three
            // positions, and accent and surfaceVariant are each passed twice.
            I.z_2 themedColors = new I.z_2(accent, text, primaryContainer, onPrimaryContainer, inversePrimary,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                    tertiaryContainer, onTertiaryContainer, background, text, surface, text, surfaceVariant,
                    textMuted, accent, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                    onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                    surfaceVariant, surfaceHigh, surfaceContainerLow, surfaceContainerLowest, surfaceDim
            );

            // dirty << 9 & 7168 moves content's slot from the first to the fourth, because content
            // is the fourth argument there; e.g. 4 << 9 gives 2048.
            I.N_2.a(themedColors, null, null, content, c, dirty << 9 & 7168);
        }

        L.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new ContentRecomposable(i, 4, content);
        }
    }

    public static final void showStateContent(ToolKind toolKind, FlipbookEditor editor, Function1 onSoon, Function1 select, Function0 onLayersUse, L.p_2 c, int i) {
        int dirty;

        c.Y(-326852677);
        dirty = i;
        if ((i & 6) == 0) {
            // Five arguments give five slots with masks 6, 48, 384, 3072 and 24576; toolKind is
            // checked with c.f and the rest with c.h.
            dirty |= c.f(toolKind) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= c.h(editor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= c.h(onSoon) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= c.h(select) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= c.h(onLayersUse) ? 16384 : 8192;
        }

        // 9363 keeps bit 0 and the low bit of all five slots; 9362 is 2+16+128+1024+8192, so every
        // argument must have taken its lower value.
        if ((dirty & 9363) == 9362 && c.C()) {
            c.Q();
        } else {
            switch (toolKind.ordinal()) {
                case 0: {
                    c.W(1824819289);
                    // After the shift, editor is in mask 14, onSoon moves from 256 to 32 (mask
                    // 112), and select moves from 2048 to 256 (mask 896); 3072 fills the fourth
                    // slot, where the literal false is passed.
                    int shifted = dirty >> 3;
                    BrushSelector(editor, onSoon, select, false, c, shifted & 14 | 3072 | shifted & 112 | shifted & 896);
                    c.p(false);
                    break;
                }
                case 1:
                    c.W(1824821537);
                    // select's slot moves by 6 into the second slot (2048 >> 6 gives 32), and
                    // editor's slot moves by 3 into the first (32 >> 3 gives 4).
                    SelectorColumn(editor, select, c, dirty >> 6 & 112 | dirty >> 3 & 14);
                    c.p(false);
                    break;
                case 2:
                    c.W(1824823135);
                    LayerPanelKt.LayerPanel(editor, androidx.compose.foundation.layout.c_2.c, false, null, onLayersUse, false, c,
                            dirty >> 3 & 14 | 196656 | dirty & 57344);
                    c.p(false);
                    break;
                // Any ordinal above 2 opens and closes an empty group, then throws
                // NoWhenBranchMatchedException, so the recompose object is never registered on this
                // path.
                default:
                    c.W(1824818367);
                    c.p(false);
                    throw new NoWhenBranchMatchedException();
            }
        }

        L.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new LabeledControl(toolKind, editor, onSoon, select, onLayersUse, i);
        }
    }
    /*
     * Draws, with Jetpack Compose, the header card for one tool page and the preset area below it.
     * showPageCard reads the fold and expand state for the tool from PanelLayoutStore. It then emits
     * one row holding an icon, an uppercased label, a box filled by headerBreadcrumb, a help button,
     * and expand and fold buttons, followed by a divider. headerBreadcrumb picks its subtitle from the
     * tool kind's ordinal and from FlipbookEditor state. presetPanel shows a flow of presets, and for
     * pattern presets adds a hint and a favourite toggle. Each function registers a restart object
     * holding its own arguments, and the expand icons are cached in static fields shared across calls.
     */
    /**
     * Abstract and holding only static members, so callers use its functions directly.
     */

    public static String spokenText;

    // Header row of a tool's page card: icon + label | subtitle | help | expand | fold
    public static final void showPageCard(
            final ToolKind p,
            final FlipbookEditor bf,
            final PanelLayoutStore layout,
            L.p_2 $composer,
            int $changed
    ) {
        // Only p is null-checked; layout is dereferenced as soon as the body runs.
        Intrinsics.checkNotNullParameter(p, "p");
        $composer.Y(-808817305);
        // Each parameter owns a bit pair in $changed: p at mask 6, bf at 48, layout at 384. When
        // the caller left a pair at zero, it is filled from a check: 4/32/256 if the check returns
        // true, else 2/16/128. With $changed 0 and only f(p) true, $dirty becomes 4|16|128 = 148.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(p) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(bf) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(layout) ? 256 : 128;
        }
        // Mask 147 selects bit 1 plus the low bit of each pair (2, 16, 128). Equality with 146
        // needs bit 1 clear and all three pairs at their false value, and C() must also hold
        // before Q() replaces the body. With the 148 example, 148 & 147 = 144, so the body runs.
        if (($dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // isExpanded compares against the single value from expandedTool(), so at most one
            // tool per store is drawn expanded.
            boolean isFolded = layout.canFold(p);
            boolean isExpanded = layout.getMaximizedPanel() == p;

            // A new dragOffset is created each time the body runs, and only ChartLoader receives
            // it.
            kotlin.jvm.internal.Ref.FloatRef dragOffset = new kotlin.jvm.internal.Ref.FloatRef();
            // Despite its name, dragModifier is the starting value for every size and spacer
            // modifier below, not only for gestures.
            X.n_2 dragModifier = X.n_2.a;
            X.q_2 dragBase = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(dragModifier, 1.0F), 40);
            // While expanded, a fixed colour literal replaces AppColors.headerBackground; both use
            // the same shape.
            long bg = isExpanded ? e0.L_2.d(4280556088L) : AppColors.headerBackground;
            K0.F shape = e0.L_2.a_2;
            X.q_2 gestureModifier = q0.y_2.a(androidx.compose.foundation.a.b(dragBase, bg, shape), p,
                    new ChartLoader(dragOffset, layout, p, null));

            // ResultCollector is reused across passes and rebuilt only when h(layout) is true, p's
            // pair is exactly 4 (toolDirty = $dirty & 14), or the stored slot still holds the
            // sentinel L.l_2.a. Because | does not short-circuit, h(layout) is always called.
            $composer.W(1173719440);
            boolean layoutChanged = $composer.h(layout);
            int toolDirty = $dirty & 14;
            boolean invalid$iv = layoutChanged | toolDirty == 4;
            Object it$iv = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalid$iv || it$iv == empty) {
                it$iv = new ResultCollector(layout, p, null);
                $composer.g0(it$iv);
            }
            Function2 headerGesture = (Function2) it$iv;
            $composer.p(false);

            // headerGesture is layered on top of gestureModifier, so the row carries both the
            // ChartLoader and ResultCollector handlers, each keyed by p.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.k(
                    q0.y_2.a(gestureModifier, p, headerGesture),
                    12, 0.0F, 4, 0.0F, 10);

            X.h_2 rowAlignment = X.b_2.n;
            // Node emission follows a fixed order: read P, m() and the materialized modifier, then
            // call a0. O chooses l(nodeFactory) or j0(). Policy, locals and modifier are then set
            // through U. The key hash is written only when O is set or the stored value differs.
            // The subtitle, expand and fold boxes repeat this using nodeFactory and the setters
            // captured here.
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, rowAlignment, $composer, 48);
            int rowKeyHash = $composer.P;
            L.n0_2 rowLocals = $composer.m();
            X.q_2 rowMaterialized = X.a.d($composer, rowModifier);
            // The getClass() call only dereferences w0.k_2.c; its result is discarded.
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U($composer, setMeasurePolicy, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U($composer, setLocals, rowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowKeyHash))) {
                A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U($composer, setModifier, rowMaterialized);

            k0.f_2 toolIcon = brushFor(p);
            // Folded tools tint the icon textMuted and the label textPrimary; unfolded tools use
            // accent for both (see 109).
            long labelColor = isFolded ? AppColors.textMuted : AppColors.accent;
            float iconSize = 16;
            I.L_2.a(toolIcon, null, androidx.compose.foundation.layout.c_2.k(dragModifier, iconSize), labelColor,
                    $composer, 432, 0);
            float gap = 8;
            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(dragModifier, gap));

            L.j0_2 language = Localizer.languageState;
            String nameEn = p.nameEn;
            String nameFr = p.nameFr;
            // Locale.ROOT makes the uppercasing independent of the device locale. For example, "i"
            // always becomes "I", even under Turkish case rules.
            String labelUpper = Localizer.localize(nameEn, nameFr).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(labelUpper, "toUpperCase(...)");
            long textColor = isFolded ? AppColors.text : AppColors.accent;
            I.e1_2.b(
                    labelUpper, null, textColor, G.a.p(11), null, K0.z_2.l, null,
                    G.a.p(2), null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782592, 0, 130898);
            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(dragModifier, 10));

            // The subtitle box starts from s.e0_2.a() rather than dragModifier. Everything
            // headerBreadcrumb emits lands inside it until p(true) at 135.
            X.q_2 headerRowModifier = s.e0_2.a();
            u0.F subtitlePolicy = s.o_2.e(X.b_2.d, false);
            int subtitleKeyHash = $composer.P;
            L.n0_2 subtitleLocals = $composer.m();
            X.q_2 subtitleMaterialized = X.a.d($composer, headerRowModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, setMeasurePolicy, subtitlePolicy);
            L.d_2.U($composer, setLocals, subtitleLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(subtitleKeyHash))) {
                A.g0_2.q(subtitleKeyHash, $composer, subtitleKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, subtitleMaterialized);

            // $dirty & 126 keeps bits 1–6, which are p's and bf's pairs (6 and 48) in the same
            // positions headerBreadcrumb reads, and drops layout's 384 pair. The two parameter
            // orders must stay matched.
            headerBreadcrumb(p, bf, $composer, $dirty & 126);

            // Closes the subtitle box. This is the first of four p(true) calls matching the four
            // a0 calls (row, subtitle, expand, fold); the row itself closes at 291.
            $composer.p(true);

            // The prefix and the localized tool name are joined, so a tool whose English name is
            // "Fill" gives "Help: Fill".
            String hintPrefix = Localizer.localize("Help: ", "Aide : ");
            String hintDesc = Localizer.localize(nameEn, nameFr);
            String hintLabel = hintPrefix.concat(hintDesc);
            // ToolAction(bf, p, 1) (the tab's tip) is cached like ResultCollector, but it is invalidated by
            // h(bf) instead of h(layout).
            $composer.W(1704778619);
            boolean invalid$iv2 = $composer.h(bf) | toolDirty == 4;
            Object it$iv2 = $composer.L();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new ToolAction(bf, p, 1);
                $composer.g0(it$iv2);
            }
            Function0 showHelp = (Function0) it$iv2;
            $composer.p(false);
            TutorialScreensKt.HelpButton(hintLabel, 0, showHelp, $composer, 0, 2);

            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(dragModifier, 2));

            // Expand / restore button
            float btnSize = 32;
            // The button is a square of btnSize 32, and gap (8) is reused as the argument to
            // z.e_2.a.
            X.q_2 expandBtn = T0.b_2.y(
                    androidx.compose.foundation.layout.c_2.k(dragModifier, btnSize),
                    z.e_2.a(gap));
            $composer.W(1704783278);
            // LayerToggleAction is built with 1 here and with 2 for the fold button at 258. Both
            // are keyed on h(layout) and toolDirty.
            boolean invalid$iv3 = $composer.h(layout) | toolDirty == 4;
            Object it$iv3 = $composer.L();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = new LayerToggleAction(layout, p, 1);
                $composer.g0(it$iv3);
            }
            Function0 toggleExpand = (Function0) it$iv3;
            $composer.p(false);
            expandBtn = androidx.compose.foundation.a.f(expandBtn, false, null, toggleExpand, 7);
            X.i_2 center = X.b_2.h;
            u0.F expandPolicy = s.o_2.e(center, false);
            int expandKeyHash = $composer.P;
            L.n0_2 expandLocals = $composer.m();
            X.q_2 expandMaterialized = X.a.d($composer, expandBtn);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, setMeasurePolicy, expandPolicy);
            L.d_2.U($composer, setLocals, expandLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(expandKeyHash))) {
                A.g0_2.q(expandKeyHash, $composer, expandKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, expandMaterialized);

            // Icons are built once and cached in static fields
            k0.f_2 expandIcon;
            // Each icon lives in a static field that is null until first use. It is built once
            // from the path data, stored, and reused on every later pass. The choice between the
            // two follows isExpanded.
            if (isExpanded) {
                expandIcon = B1.y_2.h;
                if (expandIcon == null) {
                    k0.e_2 builder = new k0.e_2("Filled.CloseFullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = k0.H_2.a;
                    e0.T_2 fill = new e0.T_2(e0.u_2.b);
                    k0.g_2 path = new k0.g_2();
                    path.i(22.0F, 3.41F);
                    path.h(-5.29F, 5.29F);
                    path.g(20.0F, 12.0F);
                    path.f(-8.0F);
                    path.l(4.0F);
                    path.h(3.29F, 3.29F);
                    path.g(20.59F, 2.0F);
                    path.g(22.0F, 3.41F);
                    path.b();
                    path.i(3.41F, 22.0F);
                    path.h(5.29F, -5.29F);
                    path.g(12.0F, 20.0F);
                    path.m(-8.0F);
                    path.e(4.0F);
                    path.h(3.29F, 3.29F);
                    path.g(2.0F, 20.59F);
                    path.g(3.41F, 22.0F);
                    path.b();
                    k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    expandIcon = builder.b();
                    B1.y_2.h = expandIcon;
                }
            } else {
                expandIcon = G.a.g;
                if (expandIcon == null) {
                    k0.e_2 builder = new k0.e_2("Filled.OpenInFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = k0.H_2.a;
                    e0.T_2 fill = new e0.T_2(e0.u_2.b);
                    k0.g_2 path = new k0.g_2();
                    path.i(21.0F, 11.0F);
                    path.h(0.0F, -8.0F);
                    path.h(-8.0F, 0.0F);
                    path.h(3.29F, 3.29F);
                    path.h(-10.0F, 10.0F);
                    path.h(-3.29F, -3.29F);
                    path.h(0.0F, 8.0F);
                    path.h(8.0F, 0.0F);
                    path.h(-3.29F, -3.29F);
                    path.h(10.0F, -10.0F);
                    path.b();
                    k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    expandIcon = builder.b();
                    G.a.g = expandIcon;
                }
            }
            // The content description switches together with the icon, so it always describes the
            // action a tap performs.
            String expandIconCd = isExpanded
                    ? Localizer.localize("Restore", "Rétablir")
                    : Localizer.localize("Enlarge", "Agrandir");
            long expandColor = AppColors.text;
            I.L_2.a(
                    expandIcon, expandIconCd,
                    androidx.compose.foundation.layout.c_2.k(dragModifier, iconSize),
                    expandColor, $composer, 384, 0);
            // Closing the expand box before the fold box opens keeps the two buttons as siblings
            // inside the row.
            $composer.p(true);

            // Fold / open button
            X.q_2 foldBtn = T0.b_2.y(
                    androidx.compose.foundation.layout.c_2.k(dragModifier, btnSize),
                    z.e_2.a(gap));
            $composer.W(1704795023);
            // This is the same invalidation as at 159 with the operands swapped; both sides are
            // still always evaluated.
            boolean invalid$iv4 = toolDirty == 4 | $composer.h(layout);
            Object it$iv4 = $composer.L();
            if (invalid$iv4 || it$iv4 == empty) {
                it$iv4 = new LayerToggleAction(layout, p, 2);
                $composer.g0(it$iv4);
            }
            Function0 toggleFold = (Function0) it$iv4;
            $composer.p(false);
            foldBtn = androidx.compose.foundation.a.f(foldBtn, false, null, toggleFold, 7);
            u0.F foldPolicy = s.o_2.e(center, false);
            int foldKeyHash = $composer.P;
            L.n0_2 foldLocals = $composer.m();
            X.q_2 foldMaterialized = X.a.d($composer, foldBtn);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, setMeasurePolicy, foldPolicy);
            L.d_2.U($composer, setLocals, foldLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(foldKeyHash))) {
                A.g0_2.q(foldKeyHash, $composer, foldKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, foldMaterialized);
            // Fold icons come from G.b_2.l() and G.a.k() rather than the local caches, and they
            // are drawn at 22 instead of iconSize 16.
            k0.f_2 foldIcon = isFolded ? G.b_2.l() : G.a.k();
            String foldIconCd = isFolded
                    ? Localizer.localize("Open", "Ouvrir")
                    : Localizer.localize("Fold", "Replier");
            long foldColor = AppColors.accent;
            I.L_2.a(
                    foldIcon, foldIconCd,
                    androidx.compose.foundation.layout.c_2.k(dragModifier, 22),
                    foldColor, $composer, 384, 0);
            $composer.p(true);

            // Closes the header row, so the divider below sits outside it.
            $composer.p(true);

            // Divider under the header
            s.o_2.a(
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(dragModifier, 1.0F), 1),
                            AppColors.divider, shape),
                    $composer, 0);
        }
        // u() ends the group started by Y at 27. When u() returns non-null, ComposableLambda stores p,
        // bf, layout, the original $changed (not $dirty) and 5.
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableLambda(p, bf, layout, $changed, 5);
        }
    }

    // Subtitle shown in the header, depending on the tool kind
    public static final void headerBreadcrumb(
            final ToolKind p,
            final FlipbookEditor bf,
            L.p_2 $composer,
            int $changed
    ) {
        // Uses the same bit scheme with two pairs (p at 6, bf at 48), so mask 19 must equal 18 for
        // the skip.
        $composer.Y(-570247870);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(p) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(bf) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            // The branch is chosen by ordinal: 0 shows a text label, 1 a colour swatch, 2 page
            // stats. Reordering ToolKind constants changes which branch a tool gets. Any other
            // ordinal closes its group, then throws NoWhenBranchMatchedException.
            int ordinal = p.ordinal();
            if (ordinal == 0) {
                $composer.W(150820412);
                // Tools with presets show the current renderer's preset label; all other tools
                // show their own label.
                String label = Tool2.drawingTools.contains(bf.getTool())
                        ? localize(bf.currentRenderer().settings)
                        : labelOf(bf.getTool());
                I.e1_2.b(
                        label, null, AppColors.textMuted, G.a.p(11), null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120818);
                $composer.p(false);
            } else if (ordinal == 1) {
                $composer.W(-549317639);
                X.h_2 rowAlignment = X.b_2.n;
                X.n_2 shapeRowModifier = X.n_2.a;
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, rowAlignment, $composer, 48);
                int rowKeyHash = $composer.P;
                L.n0_2 rowLocals = $composer.m();
                X.q_2 rowMaterialized = X.a.d($composer, shapeRowModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, w0.j_2.f, rowPolicy);
                L.d_2.U($composer, w0.j_2.e, rowLocals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowKeyHash))) {
                    A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                L.d_2.U($composer, w0.j_2.d, rowMaterialized);
                X.q_2 swatchSize = androidx.compose.foundation.layout.c_2.k(shapeRowModifier, 14);
                float swatchRadius = 4;
                X.q_2 ringModifier = T0.b_2.y(swatchSize, z.e_2.a(swatchRadius));
                // color is read once, and h() supplies both the swatch fill and colorName. The
                // swatch is 14 across with radius 4 and a 1-wide textPrimary border, followed by a
                // spacer of 6.
                L.g0_2 color = bf.color;
                // Color swatch with a thin border
                s.o_2.a(
                        T0.b_2.t(androidx.compose.foundation.a.b(ringModifier, e0.L_2.c(color.h()), e0.L_2.a_2),
                                1, AppColors.text, z.e_2.a(swatchRadius)),
                        $composer, 0);
                s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(shapeRowModifier, 6));
                I.e1_2.b(
                        formatHexColor(color.h()), null, AppColors.textMuted, G.a.p(11), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                // p(true) closes the swatch row, and p(false) then closes the W group opened at
                // 337.
                $composer.p(true);
                $composer.p(false);
            } else if (ordinal != 2) {
                $composer.W(-549324623);
                $composer.p(false);
                throw new NoWhenBranchMatchedException();
            } else {
                $composer.W(151364028);
                // The page count is always shown, but the current page name only when
                // renderRevision.h() is non-negative. A page named "Cover" in a 3-page document
                // gives "Cover · 3"; a negative revision gives " · 3".
                String stats = (bf.renderRevision.h() >= 0
                        ? bf.document.currentPage().name
                        : "")
                        + " · "
                        + bf.document.pages.size();
                I.e1_2.b(
                        stats, null, AppColors.textMuted, G.a.p(11), null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120818);
                $composer.p(false);
            }
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // ComposableRouter stores the original $changed, 6, p and bf for the restart.
            endRestartGroup.d = new ComposableRouter($changed, 6, p, bf);
        }
    }

    // Flow row of presets, plus hint and favourite button for pattern presets
    public static final void presetPanel(
            final FlipbookEditor bf,
            final Function1 composerHaze,
            L.p_2 $composer,
            int $changed
    ) {
        $composer.Y(-43398520);
        // Both bf (pair 6) and composerHaze (pair 48) are checked with h.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(bf) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(composerHaze) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            float shapePadding = 6;
            // The flow row is always emitted, with both spacings built from shapePadding 6. Its
            // items come from FlowRowContent(bf, composerHaze, 2), wrapped under key -1834548605.
            s.I_2.a(
                    null,
                    s.j_2.g(shapePadding),
                    s.j_2.g(shapePadding),
                    0, 0, null,
                    T.f_2.b(-1834548605, new FlowRowContent(bf, composerHaze, 2), $composer),
                    $composer, 1573296);

            // currentRenderer() is read once and shared by the PATTERN test, the hint, the
            // favourite check and the cached action. Presets of any other tool get only the flow
            // row.
            app.syvotia.BrushSettings activeSettings = bf.currentRenderer();
            BrushPreset preset = activeSettings.settings;
            if (preset.tool == Tool2.PATTERN) {
                X.h_2 rowAlignment = X.b_2.n;
                X.n_2 patternRowModifier = X.n_2.a;
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, rowAlignment, $composer, 48);
                int rowKeyHash = $composer.P;
                L.n0_2 rowLocals = $composer.m();
                X.q_2 rowMaterialized = X.a.d($composer, patternRowModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.U($composer, setMeasurePolicy, rowPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.U($composer, setLocals, rowLocals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowKeyHash))) {
                    A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.U($composer, setModifier, rowMaterialized);
                L.j0_2 language = Localizer.languageState;
                String hint = Localizer.localize(preset.hintEn, preset.hintFr);
                long hintColor = AppColors.textMuted;
                long hintSize = G.a.p(12);
                I.e1_2.b(
                        hint, s.e0_2.a(), hintColor, hintSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);

                String presetId = preset.id;
                // isFav is recomputed on every pass from preset.id. It is not part of the cache
                // key at 467, so the action object can stay the same while the icon changes.
                boolean isFav = bf.favorites.contains(presetId);
                X.q_2 favBtnModifier = T0.b_2.y(
                        androidx.compose.foundation.layout.c_2.k(patternRowModifier, 36),
                        z.e_2.a(18));
                $composer.W(-155231617);
                // ActionTask(bf, 3, activeSettings) is rebuilt when either check is true or the
                // slot holds the sentinel. Both checks always run.
                boolean invalid$iv = $composer.h(bf) | $composer.h(activeSettings);
                Object it$iv = $composer.L();
                if (invalid$iv || it$iv == L.l_2.a) {
                    it$iv = new ActionTask(bf, 3, activeSettings);
                    $composer.g0(it$iv);
                }
                Function0 toggleFavourite = (Function0) it$iv;
                $composer.p(false);
                X.q_2 favBtnWithClick = androidx.compose.foundation.a.f(favBtnModifier, false, null, toggleFavourite, 7);
                u0.F favPolicy = s.o_2.e(X.b_2.h, false);
                int favKeyHash = $composer.P;
                L.n0_2 favLocals = $composer.m();
                X.q_2 favMaterialized = X.a.d($composer, favBtnWithClick);
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, setMeasurePolicy, favPolicy);
                L.d_2.U($composer, setLocals, favLocals);
                if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(favKeyHash))) {
                    A.g0_2.q(favKeyHash, $composer, favKeyHash, setKeyHash);
                }
                L.d_2.U($composer, setModifier, favMaterialized);
                k0.f_2 favIcon = isFav ? G.a.q() : G.c_2.z();
                String favDesc = Localizer.localize("Favourite", "Favori");
                // A preset that is not a favourite reuses hintColor, so the icon matches the hint
                // text; a favourite switches to AppColors.favorite.
                long favColor = isFav ? AppColors.favorite : hintColor;
                I.L_2.a(
                        favIcon, favDesc,
                        androidx.compose.foundation.layout.c_2.k(patternRowModifier, 20),
                        favColor, $composer, 384, 0);
                // These two p(true) calls close the favourite box and then the pattern row; both
                // boxes were opened only inside the PATTERN branch.
                $composer.p(true);
                $composer.p(true);
            }
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // ComposableAdapter stores the original $changed, 4, bf and composerHaze.
            endRestartGroup.d = new ComposableAdapter($changed, 4, composerHaze, bf);
        }
    }

    /*
     * Builds three pieces of the paint book's Jetpack Compose interface: a card for one book entry
     * (thumbnail, name, detail line and a pop-up menu), the editor's top bar (one button per tool,
     * three aid toggles, and Layers and Colours buttons), and a screen header (a back button, a title
     * and a divider). Each method first folds per-argument change bits into its $changed mask. It
     * skips its body when every argument reports unchanged and $composer.C() returns true. At the end
     * it stores a new object holding its original arguments in the d field of the value returned by
     * u().
     */
    /**
     * A holder for static composable functions; it is never instantiated for its own state.
     */


   /**
    * Lays out a clipped, bordered card. Inside it a column holds a 4:3 thumbnail box, the entry's
    * name and a detail line, followed by a menu whose visibility comes from a remembered flag. The
    * five callbacks are handed to the menu items, and onClick also goes to the card's click
    * modifier.
    */
   public static final void ImageItem(BookEntry2 book, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, Function0 onPreview, Function0 onDelete, L.p_2 $composer, final int $changed) {
      $composer.Y(1636616174);
      int dirtyChanged;
      if (($changed & 6) == 0) {
         // bit 8 tells whether the book is compared by equality or by identity
         dirtyChanged = ((($changed & 8) == 0 ? $composer.f(book) : $composer.h(book)) ? 4 : 2) | $changed;
      } else {
         dirtyChanged = $changed;
      }
      // Each callback has its own slot, and every slot is eight times the one before. When the
      // caller gave no information, 32 is set if h reports a difference and 16 if not. For
      // example, an unchanged onClick ORs in 16.
      if (($changed & 48) == 0) {
         dirtyChanged |= $composer.h(onClick) ? 32 : 16;
      }
      if (($changed & 384) == 0) {
         dirtyChanged |= $composer.h(onLongClick) ? 256 : 128;
      }
      if (($changed & 3072) == 0) {
         dirtyChanged |= $composer.h(onDoubleClick) ? 2048 : 1024;
      }
      if (($changed & 24576) == 0) {
         dirtyChanged |= $composer.h(onPreview) ? 16384 : 8192;
      }
      if (($changed & 196608) == 0) {
         dirtyChanged |= $composer.h(onDelete) ? 131072 : 65536;
      }
      int n = dirtyChanged;
      // 74898 is the sum of the "unchanged" bits 2+16+128+1024+8192+65536. Mask 74899 also takes
      // in bit 1, so the body is skipped only when all six arguments report unchanged, bit 1 is
      // clear and C() returns true.
      if ((n & 74899) == 74898 && $composer.C()) {
         $composer.Q();
      } else {
         // remembered flag: whether the item's menu is open
         $composer.W(-266192876);
         Object menuOpenValue = $composer.L();
         L.W_2 empty = L.l_2.a;
         if (menuOpenValue == empty) {
            menuOpenValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
            $composer.g0(menuOpenValue);
         }
         // openMenu, closeMenu and DropdownMenuContent all close over this one object, so they read and
         // change the same flag.
         L.c0_2 menuOpen = (L.c0_2) menuOpenValue;
         $composer.p(false);
         // The same 14 shape is used for the clip and for the border, so the outline follows the
         // clipped corners.
         z.d_2 cardShape = z.e_2.a(14);
         X.n_2 modifierRoot = X.n_2.a;
         u0.F measurePolicy = s.o_2.e(X.b_2.d, false);
         int hash = $composer.P;
         L.n0_2 locals = $composer.m();
         X.q_2 materialized = X.a.d($composer, modifierRoot);
         w0.i_2 factory = w0.j_2.b;
         // Every nested layout below repeats this sequence: hash, locals and modifier are read,
         // then l(factory) or j0() runs depending on O, then policy, locals, hash and modifier are
         // applied. Each sequence is closed by a later p(true).
         $composer.a0();
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.j0();
         }
         w0.h_2 setMeasurePolicy = w0.j_2.f;
         L.d_2.U($composer, setMeasurePolicy, measurePolicy);
         w0.h_2 setLocals = w0.j_2.e;
         L.d_2.U($composer, setLocals, locals);
         w0.h_2 setHash = w0.j_2.g;
         // The hash is written only when O is set or the stored value differs from the current
         // one.
         if ($composer.O || !Intrinsics.areEqual($composer.L(), hash)) {
            A.g0_2.q(hash, $composer, hash, setHash);
         }
         w0.h_2 setModifier = w0.j_2.d;
         L.d_2.U($composer, setModifier, materialized);
         X.q_2 clipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F), cardShape);
         long cardColor = AppColors.cardBackground;
         K0.F rectangleShape = e0.L_2.a_2;
         // The background is applied with a rectangle shape after clipping, so the clip supplies
         // the rounding. The border has width 1 in AppColors.outline.
         X.q_2 bordered = T0.b_2.t(androidx.compose.foundation.a.b(clipped, cardColor, rectangleShape), 1, AppColors.outline, cardShape);
         $composer.W(-1095044992);
         Object openMenuValue = $composer.L();
         if (openMenuValue == empty) {
            // Stored only once, because it captures menuOpen, which itself is stable across
            // passes.
            openMenuValue = new StateResetAction2(0, menuOpen);
            $composer.g0(openMenuValue);
         }
         Function0 openMenu = (Function0) openMenuValue;
         $composer.p(false);
         X.q_2 clickable = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.h(bordered, openMenu, onClick), 12);
         s.w_2 measurePolicy2 = s.u_2.a(s.j_2.c, X.b_2.p, $composer, 0);
         int hash2 = $composer.P;
         L.n0_2 locals2 = $composer.m();
         X.q_2 materialized2 = X.a.d($composer, clickable);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy2);
         L.d_2.U($composer, setLocals, locals2);
         if ($composer.O || !Intrinsics.areEqual($composer.L(), hash2)) {
            A.g0_2.q(hash2, $composer, hash2, setHash);
         }
         L.d_2.U($composer, setModifier, materialized2);
         // The thumbnail box spans the full width and gets ratio 1.3333334, which is 4/3.
         X.q_2 aspectRatio = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F),
               1.3333334F, false);
         // f is shared between the thumbnail's corner shape and the spacer placed after the
         // thumbnail box.
         float f = 8;
         X.q_2 thumbBox = androidx.compose.foundation.a.b(T0.b_2.y(aspectRatio, z.e_2.a(f)), AppColors.thumbBackground, rectangleShape);
         u0.F measurePolicy3 = s.o_2.e(X.b_2.h, false);
         int hash3 = $composer.P;
         L.n0_2 locals3 = $composer.m();
         X.q_2 materialized3 = X.a.d($composer, thumbBox);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy3);
         L.d_2.U($composer, setLocals, locals3);
         if ($composer.O || !Intrinsics.areEqual($composer.L(), hash3)) {
            A.g0_2.q(hash3, $composer, hash3, setHash);
         }
         L.d_2.U($composer, setModifier, materialized3);
         Bitmap bitmap = book.thumb;
         // The group opened here is closed at the p(false) below whether or not an image was
         // drawn.
         $composer.W(1132030095);
         FileInfo info = book.info;
         // When no thumbnail bitmap exists, the box shows only AppColors.thumbBackground. The
         // entry name is passed along with the image.
         if (bitmap != null) {
            e0.g_2 imageBitmap = new e0.g_2(bitmap);
            String name = info.name;
            u0.J_2 contentScale = u0.i_2.a;
            T0.b_2.h(
                  imageBitmap,
                  name,
                  androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.c, 6),
                  contentScale,
                  $composer, 24960, 232);
         }
         $composer.p(false);
         $composer.p(true);
         s.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifierRoot, f));
         String str = info.name;
         long j2 = AppColors.text;
         K0.z_2 bold = K0.z_2.k;
         I.e1_2.b(str, null, j2, G.a.p(15), null, bold,
               null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 199680, 3120, 120786);
         int frames = info.frames;
         String details;
         // Multi-frame entries get localized flipbook text: 12 frames gives "Flipbook · 12 images
         // · ". Single images show their size instead, so 800 by 600 gives "800×600 · ".
         if (frames > 1) {
            L.j0_2 language = Localizer.languageState;
            details = Localizer.localize(A.g0_2.h(frames, "Flipbook \u00b7 ", " images \u00b7 "),
                  "Flipbook \u00b7 " + frames + " images \u00b7 ");
         } else {
            details = info.width + "\u00D7" + info.height + " \u00b7 ";
         }
         // Style 3 is DateFormat.SHORT for both date and time. modifiedAt is read as milliseconds
         // since the epoch, and the result is appended after the separator built above.
         I.e1_2.b(details + DateFormat.getDateTimeInstance(3, 3).format(new Date(info.modified)), null,
               AppColors.textSecondary, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
               $composer, 3072, 3072, 122866);
         $composer.p(true);
         // The flag's current value decides visibility. closeMenu is passed alongside it so the
         // menu can clear the same flag.
         boolean menuVisible = (Boolean) menuOpen.getValue();
         $composer.W(-1095014271);
         Object closeMenuValue = $composer.L();
         if (closeMenuValue == empty) {
            closeMenuValue = new StateResetAction2(2, menuOpen);
            $composer.g0(closeMenuValue);
         }
         Function0 closeMenu = (Function0) closeMenuValue;
         $composer.p(false);
         // The menu uses cardColor, the same colour as the card.
         I.q_2.a(menuVisible, closeMenu, null, 0L, null, null, null, cardColor, 0.0F, 0.0F, null,
               T.f_2.b(75745507, new DropdownMenuContent(onClick, onLongClick, onDoubleClick, onPreview, onDelete, menuOpen, 1),
                     $composer),
               $composer, 48, 48);
         $composer.p(true);
      }
      // The stored EditorContent receives the caller's original $changed rather than the folded
      // bits, so a rerun recomputes them.
      L.r0_2 endRestartGroup = $composer.u();
      if (endRestartGroup != null) {
         endRestartGroup.d = new EditorContent(book, onClick, onLongClick, onDoubleClick,
               onPreview, onDelete, $changed, 1);
      }
   }

   /**
    * Builds one padded bar row: a tagged group of tool buttons, a thin divider, a tagged group of
    * aid toggles, and then Layers and Colours buttons that call openDrawer.
    */
   public static final void DrawerContent(FlipbookEditor viewModel, Function1 select, Function1 soon, Function1 openDrawer, L.p_2 $composer, final int $changed) {
      $composer.Y(530858738);
      int dirtyChanged = $changed;
      if (($changed & 6) == 0) {
         dirtyChanged |= $composer.h(viewModel) ? 4 : 2;
      }
      if (($changed & 48) == 0) {
         dirtyChanged |= $composer.h(select) ? 32 : 16;
      }
      int n = dirtyChanged;
      if (($changed & 3072) == 0) {
         n |= $composer.h(openDrawer) ? 2048 : 1024;
      }
      int dirtyChanged2 = n;
      // 1042 is 2+16+1024, the "unchanged" bits for viewModel, select and openDrawer. Bit 1 must
      // also be clear before the body can be skipped.
      if ((dirtyChanged2 & 1043) == 1042 && $composer.C()) {
         $composer.Q();
      } else {
         X.n_2 fill = X.n_2.a;
         X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
         long barColor = AppColors.barBackground;
         K0.F rectangleShape = e0.L_2.a_2;
         X.q_2 modifier = androidx.compose.foundation.layout.a.g(
               S.c_2.I(androidx.compose.foundation.a.b(fillWidth, barColor,
                     rectangleShape), S.c_2.Z($composer)), 10);
         s.b_2 start = s.j_2.a;
         float f = 8;
         // Items in the bar are spaced by f (8).
         s.g_2 arrangement = new s.g_2(f, true, new s.i_2(2, 1));
         X.h_2 centerVertically = X.b_2.m;
         s.d0_2 measurePolicy = s.c0_2.b(arrangement, centerVertically, $composer, 6);
         int hash = $composer.P;
         L.n0_2 locals = $composer.m();
         X.q_2 materialized = X.a.d($composer, modifier);
         w0.i_2 factory = w0.j_2.b;
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         w0.h_2 setMeasurePolicy = w0.j_2.f;
         L.d_2.U($composer, setMeasurePolicy, measurePolicy);
         w0.h_2 setLocals = w0.j_2.e;
         L.d_2.U($composer, setLocals, locals);
         w0.h_2 setHash = w0.j_2.g;
         if ($composer.O || !Intrinsics.areEqual($composer.L(), hash)) {
            A.g0_2.q(hash, $composer, hash, setHash);
         }
         w0.h_2 setModifier = w0.j_2.d;
         L.d_2.U($composer, setModifier, materialized);
         // The "tools" and "aids" tags mark these two groups through
         // TutorialScreensKt.tutorialTarget.
         X.q_2 toolsModifier = TutorialScreensKt.tourTarget(fill, "tools");
         s.d0_2 measurePolicy2 = s.c0_2.b(s.j_2.g(f), centerVertically,
               $composer, 6);
         int hash2 = $composer.P;
         L.n0_2 locals2 = $composer.m();
         X.q_2 materialized2 = X.a.d($composer, toolsModifier);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy2);
         L.d_2.U($composer, setLocals, locals2);
         if ($composer.O || !Intrinsics.areEqual($composer.L(), hash2)) {
            A.g0_2.q(hash2, $composer, hash2, setHash);
         }
         L.d_2.U($composer, setModifier, materialized2);
         $composer.W(1411825629);
         // One button is produced per Tool2 entry, in the entries' order.
         kotlin.enums.EnumEntries tools = Tool2.entries;
         Iterator it_2 = tools.iterator();
         L.W_2 empty = L.l_2.a;
         while (it_2.hasNext()) {
            Tool2 it_3 = (Tool2) it_2.next();
            k0.f_2 icon = iconOf(it_3);
            String label = labelOf(it_3);
            $composer.W(78381399);
            // The ActionTask is rebuilt when select's slot reads 32 (changed) or f reports a
            // change for the tool. Otherwise the stored callback is reused. A changed select
            // therefore rebuilds the callback for every tool.
            boolean invalid$iv$iv = (dirtyChanged2 & 112) == 32 | $composer.f(it_3);
            Object selectValue = $composer.L();
            if (invalid$iv$iv || selectValue == empty) {
               selectValue = new ActionTask(select, 4, it_3);
               $composer.g0(selectValue);
            }
            Function0 onSelect = (Function0) selectValue;
            $composer.p(false);
            // A button shows as selected when viewModel.getTool() is the same entry as the loop's
            // tool.
            ButtonRow.iconButton(icon, label, onSelect, viewModel.getTool() == it_3, false, 52, 25, $composer, 1769472, 16);
         }
         $composer.p(false);
         $composer.p(true);
         // A 1-by-54 block filled with AppColors.outline separates the tool group from the aid
         // group.
         s.o_2.a(androidx.compose.foundation.a.b(
               androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(fill, 1), 54),
               AppColors.outline, rectangleShape), $composer, 0);
         X.q_2 aidsModifier = TutorialScreensKt.tourTarget(fill, "aids");
         s.d0_2 measurePolicy3 = s.c0_2.b(s.j_2.g(f), centerVertically,
               $composer, 6);
         int hash3 = $composer.P;
         L.n0_2 locals3 = $composer.m();
         X.q_2 materialized3 = X.a.d($composer, aidsModifier);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy3);
         L.d_2.U($composer, setLocals, locals3);
         if ($composer.O || !Intrinsics.areEqual($composer.L(), hash3)) {
            A.g0_2.q(hash3, $composer, hash3, setHash);
         }
         L.d_2.U($composer, setModifier, materialized3);
         $composer.W(1411837003);
         // Each aid callback is an EditorAction4 with its own code (23, 24 or 25). It is rebuilt
         // only when h reports that viewModel changed.
         boolean invalid$iv$iv2 = $composer.h(viewModel);
         Object it_4 = $composer.L();
         if (invalid$iv$iv2 || it_4 == empty) {
            it_4 = new EditorAction4(23, viewModel);
            $composer.g0(it_4);
         }
         Function0 function0 = (Function0) it_4;
         $composer.p(false);
         // Masking with 14 keeps only viewModel's bits from the bar's own mask, and the fixed 432
         // is added. All three toggles receive the same value.
         int aidChanged = dirtyChanged2 & 14 | 432;
         ToolPanels.symmetryButton(viewModel, 25, function0, $composer, aidChanged);
         $composer.W(1411839177);
         boolean invalid$iv$iv3 = $composer.h(viewModel);
         it_4 = $composer.L();
         if (invalid$iv$iv3 || it_4 == empty) {
            it_4 = new EditorAction4(24, viewModel);
            $composer.g0(it_4);
         }
         function0 = (Function0) it_4;
         $composer.p(false);
         TutorialScreensKt.RulerToolButton(viewModel, 25, function0, $composer, aidChanged);
         $composer.W(1411841420);
         boolean invalid$iv$iv4 = $composer.h(viewModel);
         it_4 = $composer.L();
         if (invalid$iv$iv4 || it_4 == empty) {
            it_4 = new EditorAction4(25, viewModel);
            $composer.g0(it_4);
         }
         function0 = (Function0) it_4;
         $composer.p(false);
         ToolPanels.mannequinButton(viewModel, 25, function0, $composer, aidChanged);
         $composer.p(true);
         k0.f_2 imageVector = G.a.l();
         String localize = Localizer.localize("Layers", "Calques");
         $composer.W(-1698772160);
         // openDrawerBits equals 2048 only when openDrawer reported changed; in that case both
         // drawer callbacks are rebuilt. Code 4 is used for Layers and code 3 for Colours.
         int openDrawerBits = dirtyChanged2 & 7168;
         boolean sameAsOpen = openDrawerBits == 2048;
         Object it_5 = $composer.L();
         if (sameAsOpen || it_5 == empty) {
            it_5 = new ConsumerLambda(4, openDrawer);
            $composer.g0(it_5);
         }
         Function0 openLayers = (Function0) it_5;
         $composer.p(false);
         ButtonRow.iconButton(imageVector, localize, openLayers,
               false, false, 54, 26, $composer, 1769472, 24);
         k0.f_2 imageVector2 = G.c_2.v();
         String localize2 = Localizer.localize("Colours", "Couleurs");
         $composer.W(-1698768415);
         boolean sameAsOpen2 = openDrawerBits == 2048;
         Object it_6 = $composer.L();
         if (sameAsOpen2 || it_6 == empty) {
            it_6 = new ConsumerLambda(3, openDrawer);
            $composer.g0(it_6);
         }
         Function0 openColours = (Function0) it_6;
         $composer.p(false);
         ButtonRow.iconButton(imageVector2, localize2, openColours,
               false, false, 54, 26, $composer, 1769472, 24);
         $composer.p(true);
      }
      L.r0_2 endRestartGroup = $composer.u();
      if (endRestartGroup != null) {
         // All four arguments are captured, together with the original $changed.
         endRestartGroup.d = new ComposableCallAdapter(viewModel, select, soon, openDrawer, $changed, 1);
      }
   }

   /**
    * Lays out a full-width bar row with a back button, a spacer of 6 and the title at size 22. It
    * then draws ButtonRow.divider after the row is closed, so the divider sits below the row
    * rather than inside it.
    */
   public static final void ScreenHeader(String title, Function0 onBack, L.p_2 $composer, final int $changed) {
      $composer.Y(133872496);
      int dirtyChanged = $changed;
      if (($changed & 6) == 0) {
         dirtyChanged |= $composer.f(title) ? 4 : 2;
      }
      if (($changed & 48) == 0) {
         dirtyChanged |= $composer.h(onBack) ? 32 : 16;
      }
      int n = dirtyChanged;
      // 18 is 2+16. Bit 1 must also be clear before the body can be skipped.
      if ((n & 19) == 18 && $composer.C()) {
         $composer.Q();
      } else {
         X.n_2 fill = X.n_2.a;
         X.q_2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(fill, 1.0F),
               AppColors.barBackground, e0.L_2.a_2);
         float f = 8;
         X.q_2 modifier = androidx.compose.foundation.layout.a.h(background, f, f);
         X.h_2 centerVertically = X.b_2.n;
         s.d0_2 measurePolicy = s.c0_2.b(s.j_2.a, centerVertically,
               $composer, 48);
         int hash = $composer.P;
         L.n0_2 locals = $composer.m();
         X.q_2 materialized = X.a.d($composer, modifier);
         w0.i_2 factory = w0.j_2.b;
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, w0.j_2.f, measurePolicy);
         L.d_2.U($composer, w0.j_2.e, locals);
         w0.h_2 setHash = w0.j_2.g;
         if ($composer.O || !Intrinsics.areEqual($composer.L(), hash)) {
            A.g0_2.q(hash, $composer, hash, setHash);
         }
         L.d_2.U($composer, w0.j_2.d, materialized);
         // Shifting right by 3 moves onBack's slot down to the first slot. A changed onBack (32)
         // becomes 4, and an unchanged one (16) becomes 2.
         I.s0_2.c(onBack, null, false, null, null, ScreenComposables.backIcon,
               $composer, dirtyChanged >> 3 & 14 | 196608);
         s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(fill, 6));
         // Masking with 14 forwards title's own bits unchanged to the text call, and 3072 is added
         // to them.
         I.e1_2.b(title, null, AppColors.text, G.a.p(22),
               null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, $composer, dirtyChanged & 14 | 3072, 0, 131058);
         $composer.p(true);
         ButtonRow.divider(0, $composer);
      }
      L.r0_2 endRestartGroup = $composer.u();
      if (endRestartGroup != null) {
         // ComposableRouter receives the original $changed, the code 7 and both arguments for a
         // rerun.
         endRestartGroup.d = new ComposableRouter($changed, 7, title, onBack);
      }
   }
    /*
     * Builds the app's settings screen as a Compose function: a full-size column holding a header, a
     * scrollable column of setting sections and, when requested, a version-history dialog. Values are
     * remembered across passes: the finger-draw flag and pressure curve are read once from the
     * "syvotia" shared preferences, the dialog's visibility flag starts false, and the backup folder
     * label is rebuilt from ProjectStore. These values are passed into the section builders. The
     * visibility flag is shared by the last section and the dialog callbacks, so any of them can show
     * or hide the dialog.
     */

    /**
     * The caller's changed bits decide whether the body runs at all. actions is passed with its
     * name to Intrinsics.checkNotNullParameter before it is used, and is then shared by several
     * sections and by the restart callback.
     */
    public static final void SettingsContent(EditorHost actions, L.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        composer.Y(-196738471);
        // When bits 6 are clear, the actions check picks 4 or 2 and ORs it into changed. For
        // example, changed 0 with a false check gives 2, and 2 & 3 == 2. In that case, if
        // composer.C() also holds, only composer.Q() runs and no content is emitted. A true check
        // gives 4, and since 4 & 3 == 0, the full body runs.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(actions) : composer.h(actions)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            x0.a0_2 handler = (x0.a0_2) composer.k(x0.j0_2.p);
            composer.W(-197703176);
            Object fingerDrawSlot = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            // Each remembered value follows the same pattern. The slot is built only when it
            // equals the empty marker, then stored with g0, so later passes reuse the same object
            // and any state it holds.
            if (fingerDrawSlot == empty) {
                // The preference is read only on the first pass, so a value written elsewhere
                // later shows up only through the returned object, not through a fresh read. A
                // missing key gives false.
                fingerDrawSlot = L.d_2.M(w0.B_2.c(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getBoolean("finger_draw", false), policy);
                composer.g0(fingerDrawSlot);
            }
            L.c0_2 fingerDraw = (L.c0_2) fingerDrawSlot;
            Object pressureCurveSlot = A.g0_2.f(composer, false, -197700994);
            if (pressureCurveSlot == empty) {
                // A missing "pressure_curve" key yields 1.
                pressureCurveSlot = L.d_2.K(w0.B_2.c(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getInt("pressure_curve", 1));
                composer.g0(pressureCurveSlot);
            }
            L.g0_2 pressureCurve = (L.g0_2) pressureCurveSlot;
            Object versionHistorySlot = A.g0_2.f(composer, false, -197698520);
            if (versionHistorySlot == empty) {
                // The dialog starts hidden on every fresh composition; nothing persists this flag.
                versionHistorySlot = L.d_2.M(Boolean.FALSE, policy);
                composer.g0(versionHistorySlot);
            }
            L.c0_2 showVersionHistory = (L.c0_2) versionHistorySlot;
            composer.p(false);
            int refresh = EditorState.zoomLevel.h();
            composer.W(-197696693);
            boolean refreshChanged = composer.d(refresh);
            Object backupSlot = composer.L();
            // The backup folder label ("parent/name") is recomputed whenever the refresh counter changes.
            if (refreshChanged || backupSlot == empty) {
                ProjectStore store = ProjectStore.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "ctx");
                Uri backupTreeUri = ProjectStore.getBackupTreeUri(context);
                k1.a backupFolder;
                // The label is null when no backup tree is stored or the folder lookup returns
                // null. Example: a parent named "Documents" with folder "Backups" gives
                // "Documents/Backups", and a folder with no parent gives just "Backups".
                if (backupTreeUri != null && (backupFolder = ProjectStore.findBackupFolder(context, backupTreeUri, false)) != null) {
                    k1.a parentFile = backupFolder.a;
                    String parentName;
                    if (parentFile != null) {
                        parentName = parentFile.f();
                    } else {
                        parentName = null;
                    }
                    String folderName = backupFolder.f();
                    backupSlot = parentName != null ? parentName + "/" + folderName : folderName;
                } else {
                    backupSlot = null;
                }
                composer.g0(backupSlot);
            }
            String backupFolderName = (String) backupSlot;
            Object backSlot = A.g0_2.f(composer, false, -197693975);
            if (backSlot == empty) {
                // Counter(25) is created once and reused as the back callback on every later pass.
                backSlot = new Counter(25);
                composer.g0(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            composer.p(false);
            S.c_2.a(false, onBack, composer, 48);
            X.n_2 modifierCompanion = X.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            X.q_2 screenModifier = androidx.compose.foundation.a.a(fillMaxSize, AppColors.backgroundBrush);
            s.d_2 verticalArrangement = s.j_2.c;
            X.g_2 horizontalAlignment = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 materialized = X.a.d(composer, screenModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.a0();
            // Each layout node either gets a new node built from nodeConstructor or reuses the
            // existing one. Its measure policy, locals and modifier are then set in that order.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, locals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            // The composite key is written only for a new node or when the stored key differs, so
            // an unchanged node skips this update.
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                A.g0_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materialized);
            // Picks between the English and French title.
            String title = Localizer.localize("Settings", "Param\u00e8tres");
            composer.W(-777532824);
            Object headerBackSlot = composer.L();
            if (headerBackSlot == empty) {
                headerBackSlot = new Counter(26);
                composer.g0(headerBackSlot);
            }
            Function0 onHeaderBack = (Function0) headerBackSlot;
            composer.p(false);
            // The header gets its own remembered Counter(26) callback, separate from the one
            // passed at 82.
            ScreenHeader(title, onHeaderBack, composer, 48);
            // Fills the screen below the header, applies a scroll state obtained from the
            // composer, and pads the result by 18.
            X.q_2 scrollModifier = androidx.compose.foundation.layout.a.g(S.c_2.k0(fillMaxSize, S.c_2.Z(composer)), 18);
            s.w_2 scrollPolicy = s.u_2.a(verticalArrangement, X.b_2.q, composer, 48);
            int scrollKey = composer.P;
            L.n0_2 scrollLocals = composer.m();
            X.q_2 scrollMaterialized = X.a.d(composer, scrollModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, scrollPolicy);
            L.d_2.U(composer, setLocals, scrollLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), scrollKey)) {
                A.g0_2.q(scrollKey, composer, scrollKey, setCompositeKey);
            }
            L.d_2.U(composer, setModifier, scrollMaterialized);
            X.q_2 contentModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0F, 720,
                    1), 1.0F);
            // Sections are laid out with 14 units of spacing between them.
            s.w_2 contentPolicy = s.u_2.a(s.j_2.g(14), horizontalAlignment, composer, 6);
            int contentKey = composer.P;
            L.n0_2 contentLocals = composer.m();
            X.q_2 contentMaterialized = X.a.d(composer, contentModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, contentPolicy);
            L.d_2.U(composer, setLocals, contentLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), contentKey)) {
                A.g0_2.q(contentKey, composer, contentKey, setCompositeKey);
            }
            L.d_2.U(composer, setModifier, contentMaterialized);
            // Sections appear in call order. The input section receives both remembered preference
            // values, the backup section receives the computed label (possibly null), and the last
            // section receives the visibility flag so it can open the dialog.
            ButtonRow.section(null, T.f_2.b(1383017715, new ContentBlock(2, actions), composer), composer, 48);
            ButtonRow.section(null, T.f_2.b(-842811606, new FullScreenSettingsContent(actions, context, 1), composer), composer, 48);
            ButtonRow.section(null, T.f_2.b(-784829333, new SettingsContent(context, fingerDraw, pressureCurve), composer), composer, 48);
            ButtonRow.section(null, T.f_2.b(-726847060, new RemoteSlideshowManager(context, 0), composer), composer, 48);
            ButtonRow.section(null, T.f_2.b(-668864787, new SettingsSection(backupFolderName, actions, 2), composer), composer, 48);
            ButtonRow.section(null, T.f_2.b(-610882514, new RemoteSlideshowManager(context, 1), composer), composer, 48);
            // The auto-update setting sits between two sections rather than being wrapped in a
            // Section.
            ToolPanels.autoUpdateSetting(0, composer);
            ButtonRow.section(null, T.f_2.b(-552900241, new SettingsSection(handler, 3, showVersionHistory), composer), composer, 48);
            // A fixed 20-unit spacer ends the scrolling content.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20));
            // Three closes match the three nodes opened above (screen column, scroll column,
            // content column). Removing one would leave the layout unbalanced.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The dialog is emitted outside the column, after all three nodes have closed, and is
            // driven only by the shared flag.
            if ((Boolean) showVersionHistory.getValue()) {
                String dialogTitle = Localizer.localize("Version history", "Historique des versions");
                composer.W(-197290309);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    // Both callbacks are handed the same flag, so either one can change it and
                    // control whether the dialog stays open.
                    dismissSlot = new StateResetAction2(13, showVersionHistory);
                    composer.g0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                Object confirmSlot = A.g0_2.f(composer, false, -197289189);
                if (confirmSlot == empty) {
                    confirmSlot = new StateResetAction2(14, showVersionHistory);
                    composer.g0(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                composer.p(false);
                ButtonRow.dialog(dialogTitle, null, "OK", onDismiss, onConfirm, null, false, DialogContents.versionHistory, composer, 12807552, 66);
            }
        }
        // Both branches reach this point. When a scope is returned, it gets a ContentComposable
        // holding the same actions and changed values, so this function can be run again with its
        // original arguments.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentComposable(actions, changed, 1);
        }
    }
    /*
     * Builds the brush drawer's body with Jetpack Compose from a FlipbookEditor, through the single
     * entry BrushSelector. Non-brush tools are sent by enum ordinal to a per-tool options method.
     * Brush tools list their presets from BrushPresets.forTool, each with selection and a favourite
     * star, followed by sliders and a switch wired to the shared BrushSettings. Each handler object is
     * rebuilt only when the value read back from $composer.L() equals the empty marker L.l_2.a or an
     * input check is true, so unchanged inputs keep the same object. A Boolean state made on the first
     * pass holds whether the advanced block is open.
     */
    /**
     * Body of the brush drawer: favourite presets, then either the options of the
     * current tool or its preset variants followed by the brush sliders and toggles.
     */
    public static boolean flag;

    /**
     * Favourite presets, then the current tool's options or its preset variants
     * with the brush settings, and the detail panel when {@code showDetails} is set.
     */
    public static final void BrushSelector(FlipbookEditor viewModel, Function1 onSoon, Function1 onSelect, boolean showDetails, L.p_2 $composer, int $changed) {
        $composer.Y(1915005544);
        int dirty;
        // Builds dirty from $changed. When the two bits under mask 6 are zero,
        // $composer.h(viewModel) picks 4 or 2. For example, $changed 0 with h true gives dirty 4.
        // The masks and shifts below read these fixed bit positions, so they must change together
        // with the parameter order.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(viewModel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // onSelect owns the bits under mask 0x180 (256 or 128), which is why later code tests
        // dirty3 & 0x380 against 256 and shifts by 3 for callees.
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(onSelect) ? 256 : 128;
        }
        // showDetails owns the bits under mask 0xc00, set to 2048 or 1024 by
        // $composer.g(showDetails) unless the caller already filled them.
        int dirty3 = ($changed & 0xc00) == 0 ? dirty | ($composer.g(showDetails) ? 2048 : 1024) : dirty;
        // 0x483 is 1155 and 1154 is 1024 + 128 + 2. The test therefore holds only when all three
        // checks chose their lower value and bit 1 is clear. For example, dirty3 = 1154 with
        // $composer.C() true calls Q() and builds nothing in the else branch.
        if ((dirty3 & 0x483) == 1154 && $composer.C()) {
            $composer.Q();
        } else {
            $composer.W(-1048576040);
            Object stateValue = $composer.L();
            L.W_2 empty = L.l_2.a;
            // On the first pass the read value is the empty marker, so a new state built from
            // Boolean.FALSE is written back with g0. Later passes cast the stored object instead,
            // so the advanced block starts closed and keeps its open flag across passes.
            if (stateValue == empty) {
                stateValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
                $composer.g0(stateValue);
            }
            L.c0_2 advancedOpen = (L.c0_2) stateValue;
            $composer.p(false);
            X.n_2 modifier = X.n_2.a;
            X.q_2 columnModifier = androidx.compose.foundation.layout.a.g(S.c_2.k0(androidx.compose.foundation.layout.c_2.c,
                    S.c_2.Z($composer)), 14);
            s.g_2 columnSpacing = s.j_2.g(12);
            X.g_2 start = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(columnSpacing, start, $composer, 6);
            // Every container here follows the same sequence: gather the layout policy, the hash
            // from $composer.P, the locals and the materialized modifier, then call one of
            // l(constructor) or j0 depending on $composer.O. After that the w0.j_2 setters f, e, g
            // and d are applied in that order. The hash setter runs only when O is true or
            // Intrinsics.areEqual rejects the stored value against the hash.
            int columnHash = $composer.P;
            L.n0_2 columnLocals = $composer.m();
            X.q_2 columnMaterialized = X.a.d($composer, columnModifier);
            w0.i_2 constructor = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.j0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.U($composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U($composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), columnHash)) {
                A.g0_2.q(columnHash, $composer, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U($composer, setModifier, columnMaterialized);
            $composer.W(1416225162);
            $composer.W(-1616889010);
            // Read once here and reused for every preset row below to pick the star icon, so all
            // rows see the same set during one pass.
            V.u_2 favourites = viewModel.favourites;
            // With no favourites, the header, the grid built from FlowRowContent and the divider
            // are all left out, and the tool section follows the column start directly.
            if (!favourites.isEmpty()) {
                ButtonRow.sectionTitle(Localizer.localize("Favourites", "Favoris"), null, "\u2605", $composer, 384, 2);
                float gap = 6;
                s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1174342990, new FlowRowContent(viewModel, onSelect, 3), $composer), $composer,
                        1573296);
                ButtonRow.divider(0, $composer);
            }
            $composer.p(false);
            $composer.W(-1616878421);
            if (!Tool2.drawingTools.contains(viewModel.getTool())) {
                // Tools without preset variants show their own options
                switch (viewModel.getTool().ordinal()) {
                    // Only ordinals 7 and 9 through 15 have dedicated option methods. Every other
                    // non-brush ordinal, 8 (the eyedropper) included, goes to eyedropperOptions.
                    case 7:
                        $composer.W(-1616876442);
                        // dirty3 & 0xe passes on only viewModel's bits. For example, dirty3 1154
                        // gives 2, so each callee sees whether the view model changed and nothing
                        // about the other parameters.
                        fillOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 9:
                        $composer.W(-1616874872);
                        ToolPanels.selectionOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 10:
                        $composer.W(-1616873141);
                        ToolPanels.transformOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 11:
                        $composer.W(-1616871453);
                        TutorialScreensKt.PanelsToolOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 12:
                        $composer.W(-1616870046);
                        BubbleEditor.TextBubblesPanel(viewModel, (L.ComposerImpl) $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 13:
                        $composer.W(-1616868670);
                        ToolPanels.screentoneOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 14:
                        $composer.W(-1616867162);
                        ToolPanels.gradientOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 15:
                        $composer.W(-1616865596);
                        ToolPanels.speedLinesOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    default:
                        $composer.W(-1616864308);
                        eyedropperOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                }
                // Appended after whichever option panel ran, so detail mode looks the same for
                // every non-brush tool.
                if (showDetails) {
                    ButtonRow.divider(0, $composer);
                    // dirty3 >> 3 & 0x70 moves onSelect's bits from 0x380 into the callee's second
                    // slot: 256 becomes 32 and 128 becomes 16. They are combined with the
                    // viewModel bits from 0xe.
                    ColorPickerPanel(viewModel, onSelect, false, $composer, dirty3 & 0xe | dirty3 >> 3 & 0x70, 4);
                }
                $composer.p(false);
                $composer.p(false);
            } else {
                $composer.p(false);
                // Brush tools reach this branch. The header text comes from labelOf for the
                // current tool, and the subtitle is the variants label.
                ButtonRow.sectionTitle(labelOf(viewModel.getTool()), null, Localizer.localize("variants", "variantes"), $composer, 0, 2);
                Tool2 tool = viewModel.getTool();
                Tool2 pattern = Tool2.PATTERN;
                X.h_2 centerVertically = X.b_2.n;
                // PATTERN calls presetPanel (the pattern cards) instead of building the preset list.
                // It still falls through to the settings sliders below.
                if (tool == pattern) {
                    $composer.W(-1616855093);
                    presetPanel(viewModel, onSelect, $composer, dirty3 & 0xe | dirty3 >> 3 & 0x70);
                    $composer.p(false);
                } else {
                    $composer.W(-1616852528);
                    float rowGap = 4;
                    // The column gap of 4 is rowGap, which is reused as the top and bottom padding
                    // of each preset row.
                    s.w_2 listPolicy = s.u_2.a(s.j_2.g(rowGap), start, $composer, 6);
                    int listHash = $composer.P;
                    L.n0_2 listLocals = $composer.m();
                    X.q_2 listMaterialized = X.a.d($composer, modifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, setPolicy, listPolicy);
                    L.d_2.U($composer, setLocals, listLocals);
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), listHash)) {
                        A.g0_2.q(listHash, $composer, listHash, setHash);
                    }
                    L.d_2.U($composer, setModifier, listMaterialized);
                    $composer.W(1125412651);
                    List allPresets = BrushPresets.ALL_PRESETS;
                    // One row per preset returned by forTool for the current tool. Each row holds
                    // a name and description column on the left and a star box on the right.
                    for (BrushPreset preset : (ArrayList<BrushPreset>) BrushPresets.forTool(viewModel.getTool())) {
                        // Selection compares preset ids with equals, so a row is highlighted when
                        // its id matches the id of the preset held in the current settings, even
                        // if the object differs.
                        boolean selected = viewModel.currentRenderer().settings.id.equals(preset.id);
                        z.d_2 rowShape = z.e_2.a(9);
                        X.q_2 background = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), rowShape), selected ? e0.L_2.d(4280949831L) : e0.u_2.f, e0.L_2.a_2);
                        float borderWidth = 1;
                        X.q_2 bordered = T0.b_2.t(background, borderWidth, selected ? AppColors.selectionBorder : e0.u_2.f, rowShape);
                        $composer.W(1995534684);
                        // The click handler is rebuilt when viewModel or preset report a change,
                        // or when onSelect's bits equal 256. That value is set when
                        // $composer.h(onSelect) returned true at the start, or when the caller
                        // passed those bits.
                        boolean selectChanged = $composer.h(viewModel) | $composer.f(preset) | (dirty3 & 0x380) == 256;
                        Object selectValue = $composer.L();
                        if (selectChanged || selectValue == empty) {
                            selectValue = new OpenBookAction(viewModel, preset, onSelect, 1);
                            $composer.g0(selectValue);
                        }
                        Function0 onPresetClick = (Function0) selectValue;
                        $composer.p(false);
                        X.q_2 rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(bordered, false,
                                null, onPresetClick, 7), 10, rowGap, 2, rowGap);
                        s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, centerVertically, $composer, 48);
                        int rowHash = $composer.P;
                        L.n0_2 rowLocals = $composer.m();
                        X.q_2 rowMaterialized = X.a.d($composer, rowModifier);
                        w0.i_2 rowConstructor = w0.j_2.b;
                        $composer.a0();
                        if ($composer.O) {
                            $composer.l(rowConstructor);
                        } else {
                            $composer.j0();
                        }
                        w0.h_2 rowSetPolicy = w0.j_2.f;
                        L.d_2.U($composer, rowSetPolicy, rowPolicy);
                        w0.h_2 rowSetLocals = w0.j_2.e;
                        L.d_2.U($composer, rowSetLocals, rowLocals);
                        w0.h_2 rowSetHash = w0.j_2.g;
                        if ($composer.O || !Intrinsics.areEqual($composer.L(), rowHash)) {
                            A.g0_2.q(rowHash, $composer, rowHash, rowSetHash);
                        }
                        w0.h_2 rowSetModifier = w0.j_2.d;
                        L.d_2.U($composer, rowSetModifier, rowMaterialized);
                        X.q_2 textModifier = s.e0_2.a();
                        s.w_2 textPolicy = s.u_2.a(s.j_2.c, start, $composer, 0);
                        int textHash = $composer.P;
                        L.n0_2 textLocals = $composer.m();
                        X.q_2 textMaterialized = X.a.d($composer, textModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.l(rowConstructor);
                        } else {
                            $composer.j0();
                        }
                        L.d_2.U($composer, rowSetPolicy, textPolicy);
                        L.d_2.U($composer, rowSetLocals, textLocals);
                        if ($composer.O || !Intrinsics.areEqual($composer.L(), textHash)) {
                            A.g0_2.q(textHash, $composer, textHash, rowSetHash);
                        }
                        L.d_2.U($composer, rowSetModifier, textMaterialized);
                        // Preset names are drawn at size 14 in e0.u_2.c when selected and in
                        // AppColors.text otherwise.
                        I.e1_2.b(localize(preset), null, selected ? e0.u_2.c : AppColors.text, G.a.p(14), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                        L.j0_2 language = Localizer.languageState;
                        // The description is built from the preset's English and French fields,
                        // passed to Localizer.localize in that order.
                        String description = Localizer.localize(preset.descriptionEn, preset.descriptionFr);
                        long tint = AppColors.textMuted;
                        I.e1_2.b(description, null, tint, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 131058);
                        $composer.p(true);
                        // favourite decides both the star icon and its tint. It is checked against
                        // the set read before the loop.
                        boolean favourite = favourites.contains(preset.id);
                        X.q_2 starShape = T0.b_2.y(androidx.compose.foundation.layout.c_2.k(modifier, 36), z.e_2.a(18));
                        $composer.W(1403881580);
                        // The star handler depends only on viewModel and preset, so a new onSelect
                        // never rebuilds it.
                        boolean starChanged = $composer.h(viewModel) | $composer.f(preset);
                        Object starValue = $composer.L();
                        if (starChanged || starValue == empty) {
                            starValue = new ActionTask(viewModel, 2, preset);
                            $composer.g0(starValue);
                        }
                        Function0 onStarClick = (Function0) starValue;
                        $composer.p(false);
                        X.q_2 starModifier = androidx.compose.foundation.a.f(starShape, false, null, onStarClick, 7);
                        u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
                        int boxHash = $composer.P;
                        L.n0_2 boxLocals = $composer.m();
                        X.q_2 boxMaterialized = X.a.d($composer, starModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.l(rowConstructor);
                        } else {
                            $composer.j0();
                        }
                        L.d_2.U($composer, rowSetPolicy, boxPolicy);
                        L.d_2.U($composer, rowSetLocals, boxLocals);
                        if ($composer.O || !Intrinsics.areEqual($composer.L(), boxHash)) {
                            A.g0_2.q(boxHash, $composer, boxHash, rowSetHash);
                        }
                        L.d_2.U($composer, rowSetModifier, boxMaterialized);
                        k0.f_2 starIcon = favourite ? G.a.q() : G.c_2.z();
                        String starLabel = Localizer.localize("Favourite", "Favori");
                        // tint was first used for the description text, which is already drawn, so
                        // overwriting it here changes only the star's colour.
                        if (favourite) {
                            tint = AppColors.highlight;
                        }
                        I.L_2.a(starIcon, starLabel, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, $composer, 384, 0);
                        $composer.p(true);
                        $composer.p(true);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    $composer.p(false);
                }
                // Reached by PATTERN and by the listed brushes alike. brush is the preset held by
                // the current settings, so its maxSize and stamp shape the sliders below.
                app.syvotia.BrushSettings settings = viewModel.currentRenderer();
                BrushPreset brush = settings.settings;
                ButtonRow.sectionTitle(Localizer.localize("Settings", "R\u00e9glages"), null, localize(brush), $composer, 0, 2);
                int viewModelFlags = dirty3 & 0xe;
                PressureCurveImage(viewModel, settings, $composer, viewModelFlags);
                String sizeLabel = Localizer.localize("Size", "Taille");
                // Slider position follows a gamma curve over the size range
                float sizePosition = (float) Math.pow(S.c_2.v((settings.getSize() - 1.0F) / (brush.maxSize - 1.0F), 0.0F, 1.0F), 0.45454544F);
                // The integer cast truncates, so a size of 12.7 is shown as 12.
                String sizeText = w0.B_2.e(" px", (int) settings.getSize());
                // The size slider works on the curved position within 0..1. For example, maxSize
                // 101 and size 26 give a ratio of 0.25 and a position of about 0.53, which gives
                // small sizes more slider travel.
                ClosedFloatingPointRange sizeRange = w0.B_2.a(0.0F, 1.0F, $composer, -1616797763);
                // The size setter also holds brush, so it is rebuilt when the preset changes as
                // well as when settings do.
                boolean sizeChanged = $composer.h(settings) | $composer.f(brush);
                Object sizeSetter = $composer.L();
                if (sizeChanged || sizeSetter == empty) {
                    sizeSetter = new SettingsPresetSetter(settings, 11, brush);
                    $composer.g0(sizeSetter);
                }
                Function1 onSizeChange = (Function1) sizeSetter;
                $composer.p(false);
                $composer.W(-1616796156);
                boolean sizeResetChanged = $composer.h(settings);
                Object sizeReset = $composer.L();
                if (sizeResetChanged || sizeReset == empty) {
                    sizeReset = new EditorStateSync(settings, 3);
                    $composer.g0(sizeReset);
                }
                Function0 onSizeReset = (Function0) sizeReset;
                $composer.p(false);
                ButtonRow.sliderRow(sizeLabel, sizePosition, sizeText, sizeRange, onSizeChange, onSizeReset, $composer, 0, 0);
                String opacityLabel = Localizer.localize("Opacity", "Opacit\u00e9");
                float opacity = settings.getOpacity();
                float opacityForText = settings.getOpacity();
                float percent = 100;
                // Opacity is shown as a truncated percentage: 0.555 becomes 55, with " %" passed
                // alongside.
                String opacityText = w0.B_2.e(" %", (int) (opacityForText * percent));
                // The opacity bounds are 0.05 and 1.0, unlike size's 0 to 1.
                ClosedFloatingPointRange opacityRange = w0.B_2.a(0.05F, 1.0F, $composer, -1616791641);
                boolean opacityChanged = $composer.h(settings);
                Object opacitySetter = $composer.L();
                if (opacityChanged || opacitySetter == empty) {
                    opacitySetter = new SliderCallback(settings, 1);
                    $composer.g0(opacitySetter);
                }
                Function1 onOpacityChange = (Function1) opacitySetter;
                $composer.p(false);
                $composer.W(-1616790716);
                boolean opacityResetChanged = $composer.h(settings);
                Object opacityReset = $composer.L();
                if (opacityResetChanged || opacityReset == empty) {
                    opacityReset = new EditorStateSync(settings, 4);
                    $composer.g0(opacityReset);
                }
                Function0 onOpacityReset = (Function0) opacityReset;
                $composer.p(false);
                ButtonRow.sliderRow(opacityLabel, opacity, opacityText, opacityRange, onOpacityChange, onOpacityReset, $composer, 0, 0);
                $composer.W(-1616789604);
                // The stabilizer row is left out entirely for AIRBRUSH. Every other brush tool
                // gets it.
                if (viewModel.getTool() != Tool2.AIRBRUSH) {
                    String stabilizerLabel = Localizer.localize("Stabilizer (smooth lines)", "Stabilisateur (traits liss\u00e9s)");
                    L.g0_2 stabilizer = settings.stabilizer;
                    float stabilizerValue = stabilizer.h();
                    // A stabilizer value of 0 is shown as the localized word for off. Any other
                    // value is shown as its plain number.
                    String stabilizerText = stabilizer.h() == 0 ? Localizer.localize("off", "non") : String.valueOf(stabilizer.h());
                    // The stabilizer bounds are 0 and 10.
                    ClosedFloatingPointRange stabilizerRange = w0.B_2.a(0.0F, 10.0F, $composer, -1616781550);
                    boolean stabilizerChanged = $composer.h(settings);
                    Object stabilizerSetter = $composer.L();
                    if (stabilizerChanged || stabilizerSetter == empty) {
                        stabilizerSetter = new SliderCallback(settings, 2);
                        $composer.g0(stabilizerSetter);
                    }
                    Function1 onStabilizerChange = (Function1) stabilizerSetter;
                    $composer.p(false);
                    $composer.W(-1616780284);
                    boolean stabilizerResetChanged = $composer.h(settings);
                    Object stabilizerReset = $composer.L();
                    if (stabilizerResetChanged || stabilizerReset == empty) {
                        stabilizerReset = new EditorStateSync(settings, 5);
                        $composer.g0(stabilizerReset);
                    }
                    Function0 onStabilizerReset = (Function0) stabilizerReset;
                    $composer.p(false);
                    ButtonRow.sliderRow(stabilizerLabel, stabilizerValue, stabilizerText, stabilizerRange, onStabilizerChange, onStabilizerReset, $composer, 0, 0);
                }
                $composer.p(false);
                String pressureLabel = Localizer.localize("Pressure changes the size", "La pression change la taille");
                // pressureSize is read through getValue and cast to Boolean, so the switch
                // reflects the state's current value on each pass.
                boolean pressureSize = (Boolean) settings.pressureSizeState.getValue();
                $composer.W(-1616776199);
                boolean pressureChanged = $composer.h(settings);
                Object pressureSetter = $composer.L();
                if (pressureChanged || pressureSetter == empty) {
                    pressureSetter = new SliderCallback(settings, 3);
                    $composer.g0(pressureSetter);
                }
                Function1 onPressureChange = (Function1) pressureSetter;
                $composer.p(false);
                ButtonRow.switchRow(pressureLabel, pressureSize, onPressureChange, null, $composer, 0, 8);
                $composer.W(-1616774323);
                // Spacing and randomness only appear for presets with a stamp. Other brushes skip
                // both rows.
                if (brush.stamp != null) {
                    String spacingLabel = Localizer.localize("Spacing", "Espacement");
                    float spacingValue = settings.getSpacing();
                    // Spacing runs from 0.15 to 3.0 and is shown as a percentage, so 1.25 reads as
                    // 125 %.
                    String spacingText = w0.B_2.e(" %", (int) (settings.getSpacing() * percent));
                    ClosedFloatingPointRange spacingRange = w0.B_2.a(0.15F, 3.0F, $composer, -1616769689);
                    boolean spacingChanged = $composer.h(settings);
                    Object spacingSetter = $composer.L();
                    if (spacingChanged || spacingSetter == empty) {
                        spacingSetter = new SliderCallback(settings, 4);
                        $composer.g0(spacingSetter);
                    }
                    Function1 onSpacingChange = (Function1) spacingSetter;
                    $composer.p(false);
                    $composer.W(-1616768764);
                    boolean spacingResetChanged = $composer.h(settings);
                    Object spacingReset = $composer.L();
                    if (spacingResetChanged || spacingReset == empty) {
                        spacingReset = new EditorStateSync(settings, 0);
                        $composer.g0(spacingReset);
                    }
                    Function0 onSpacingReset = (Function0) spacingReset;
                    $composer.p(false);
                    ButtonRow.sliderRow(spacingLabel, spacingValue, spacingText, spacingRange, onSpacingChange, onSpacingReset, $composer, 0, 0);
                    String randomnessLabel = Localizer.localize("Randomness (size, angle, spread)", "Hasard (taille, angle, \u00e9parpillement)");
                    float randomnessValue = settings.getJitter();
                    // Randomness runs from 0 to 1 and is shown as a truncated percentage, so 0.333
                    // reads as 33 %.
                    String randomnessText = w0.B_2.e(" %", (int) (settings.getJitter() * percent));
                    ClosedFloatingPointRange randomnessRange = w0.B_2.a(0.0F, 1.0F, $composer, -1616762394);
                    boolean randomnessChanged = $composer.h(settings);
                    Object randomnessSetter = $composer.L();
                    if (randomnessChanged || randomnessSetter == empty) {
                        randomnessSetter = new SliderCallback(settings, 0);
                        $composer.g0(randomnessSetter);
                    }
                    Function1 onRandomnessChange = (Function1) randomnessSetter;
                    $composer.p(false);
                    $composer.W(-1616761500);
                    boolean randomnessResetChanged = $composer.h(settings);
                    Object randomnessReset = $composer.L();
                    if (randomnessResetChanged || randomnessReset == empty) {
                        randomnessReset = new EditorStateSync(settings, 1);
                        $composer.g0(randomnessReset);
                    }
                    Function0 onRandomnessReset = (Function0) randomnessReset;
                    $composer.p(false);
                    ButtonRow.sliderRow(randomnessLabel, randomnessValue, randomnessText, randomnessRange, onRandomnessChange, onRandomnessReset, $composer, 0, 0);
                }
                $composer.p(false);
                X.q_2 advancedShape = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), z.e_2.a(8));
                $composer.W(-1616756819);
                Object toggleValue = $composer.L();
                L.c0_2 advancedState;
                // The toggle is built only on the first pass, with no input check. It captures
                // advancedOpen, which is itself the same object on every pass, so there is nothing
                // to refresh.
                if (toggleValue == empty) {
                    toggleValue = new StateResetAction2(17, advancedState = advancedOpen);
                    $composer.g0(toggleValue);
                } else {
                    advancedState = advancedOpen;
                }
                Function0 onAdvancedToggle = (Function0) toggleValue;
                $composer.p(false);
                X.q_2 headerModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(advancedShape, false, null, onAdvancedToggle,
                        7), 0.0F, 6, 1);
                s.d0_2 headerPolicy = s.c0_2.b(s.j_2.a, centerVertically, $composer, 48);
                int headerHash = $composer.P;
                L.n0_2 headerLocals = $composer.m();
                X.q_2 headerMaterialized = X.a.d($composer, headerModifier);
                w0.i_2 headerConstructor = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(headerConstructor);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, w0.j_2.f, headerPolicy);
                L.d_2.U($composer, w0.j_2.e, headerLocals);
                w0.h_2 headerSetHash = w0.j_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.L(), headerHash)) {
                    A.g0_2.q(headerHash, $composer, headerHash, headerSetHash);
                }
                L.d_2.U($composer, w0.j_2.d, headerMaterialized);
                String advancedLabel = Localizer.localize("Advanced", "Avanc\u00e9");
                long accent = AppColors.accent;
                long fontSize = G.a.p(13);
                K0.z_2 fontWeight = K0.z_2.k;
                X.q_2 labelModifier = s.e0_2.a();
                // expanded is the same state the toggle captures. Its value picks the chevron and
                // drives the animated block below, so both follow one click.
                L.S0_2 expanded = advancedState;
                I.e1_2.b(advancedLabel, labelModifier, accent, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0,
                        131024);
                // Chevron icons are built once and cached in their static fields
                k0.f_2 chevron;
                // Each direction's icon is built only when its static field is still null, and the
                // result is stored back. Later passes, and later drawers, reuse the same object.
                if ((Boolean) expanded.getValue()) {
                    chevron = B1.y_2.m;
                    if (chevron == null) {
                        k0.e_2 builder = new k0.e_2("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = k0.H_2.a;
                        e0.T_2 fill = new e0.T_2(e0.u_2.b);
                        ArrayList path = new ArrayList<>(32);
                        path.add(new k0.o_2(12.0F, 8.0F));
                        path.add(new k0.v_2(-6.0F, 6.0F));
                        path.add(new k0.v_2(1.41F, 1.41F));
                        path.add(new k0.n_2(12.0F, 10.83F));
                        path.add(new k0.v_2(4.59F, 4.58F));
                        path.add(new k0.n_2(18.0F, 14.0F));
                        path.add(k0.k_2.c);
                        k0.e_2.a(builder, path, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        chevron = builder.b();
                        B1.y_2.m = chevron;
                    }
                } else {
                    chevron = Q1.a.o;
                    if (chevron == null) {
                        k0.e_2 builder = new k0.e_2("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = k0.H_2.a;
                        e0.T_2 fill = new e0.T_2(e0.u_2.b);
                        ArrayList path = new ArrayList<>(32);
                        path.add(new k0.o_2(16.59F, 8.59F));
                        path.add(new k0.n_2(12.0F, 13.17F));
                        path.add(new k0.n_2(7.41F, 8.59F));
                        path.add(new k0.n_2(6.0F, 10.0F));
                        path.add(new k0.v_2(6.0F, 6.0F));
                        path.add(new k0.v_2(6.0F, -6.0F));
                        path.add(k0.k_2.c);
                        k0.e_2.a(builder, path, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        chevron = builder.b();
                        Q1.a.o = chevron;
                    }
                }
                // The chevron has no content description (null) and uses the accent tint, like the
                // label beside it.
                I.L_2.a(chevron, null, null, accent, $composer, 48, 4);
                $composer.s();
                app.syvotia.BrushSettings shownSettings;
                // The advanced block receives the expanded value and SettingsLambda built
                // from brush, settings and viewModel. shownSettings is the same object as settings
                // and is used for the reset check below.
                androidx.compose.animation.a.b((Boolean) expanded.getValue(), null, null, null, null,
                        T.f_2.b(-671248038, new SettingsLambda(brush, shownSettings = settings, viewModel, 6), $composer), $composer, 1572870);
                $composer.W(-1616703245);
                float currentSize = shownSettings.getSize();
                BrushPreset defaults = shownSettings.settings;
                // The reset button only shows once a setting differs from the preset's defaults
                if ((currentSize == defaults.defaultSize && shownSettings.getOpacity() == defaults.defaultOpacity && ((Boolean) shownSettings.pressureSizeState.getValue()).booleanValue() == defaults.defaultPressureSize
                        && shownSettings.stabilizer.h() == defaults.defaultStabilizer && shownSettings.getHardness() == defaults.defaultHardness && shownSettings.getFlow() == defaults.defaultFlow
                        && ((Boolean) shownSettings.pressureFlowState.getValue()).booleanValue() == defaults.defaultPressureOpacity && shownSettings.getGrain() == defaults.defaultAngle && shownSettings.getSpacing() == defaults.defaultSpacing
                        && shownSettings.getJitter() == defaults.defaultRandomness ? 0 : 1) != 0) {
                    String resetLabel = Localizer.localize("Reset this tool", "R\u00e9initialiser cet outil");
                    k0.f_2 resetIcon = G.c_2.x();
                    $composer.W(-1616699774);
                    boolean resetChanged = $composer.h(shownSettings);
                    Object resetValue = $composer.L();
                    // The reset handler depends only on shownSettings, so it survives a preset
                    // switch as long as the settings object stays the same.
                    if (resetChanged || resetValue == empty) {
                        resetValue = new EditorStateSync(shownSettings, 2);
                        $composer.g0(resetValue);
                    }
                    Function0 onReset = (Function0) resetValue;
                    $composer.t();
                    ButtonRow.actionButton(resetLabel, resetIcon, false, onReset, null, $composer, 384);
                }
                $composer.t();
                $composer.W(-1616698326);
                // Detail mode on the brush path appends the same panel as on the non-brush path,
                // passing the viewModel bits and onSelect's shifted bits in the same layout.
                if (showDetails) {
                    ButtonRow.divider(0, $composer);
                    ColorPickerPanel(viewModel, onSelect, false, $composer, viewModelFlags | dirty3 >> 3 & 0x70, 4);
                }
                $composer.t();
                $composer.t();
            }
            $composer.s();
        }
        // When $composer.u() returns a non-null scope, a ComposeLambda holding all four
        // arguments and the caller's original $changed, not dirty3, is passed to its f method.
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.f(new ComposeLambda(viewModel, onSoon, onSelect, showDetails, $changed));
        }
    }
    /*
     * Two composable UI functions for a brush area: PaddedSurface draws content inside a padded,
     * rounded, filled box whose border grows thicker and changes colour when selected, and ItemsRow
     * spaces brush chips evenly. Both fold per-argument change checks into a dirty bitmask, call Q()
     * instead of the body when nothing changed, and finally store an object holding their arguments in
     * the scope returned by u().
     */

    public static final void PaddedSurface(int fillToken, boolean selected, int padding, Function0 content, L.p_2 $composer, int $changed, int $default) {
        $composer.Y(1587126298);
        int dirty;
        // Each argument owns a bit group (6, 48, 384, 3072); when the caller leaves a group empty,
        // the argument is checked and 4/32/256/2048 or 2/16/128/1024 is recorded.
        if (($changed & 6) == 0) {
            dirty = ($composer.d(fillToken) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.g(selected) ? 32 : 16;
        }
        int paddingDefault = $default & 4;
        if (paddingDefault != 0) {
            // A defaulted padding fills its whole group with 384 without asking the composer.
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= $composer.d(padding) ? 256 : 128;
        }
        // Mask 1171 keeps bit 0 plus each group's low bit, so 2|16|128|1024 = 1170 matches only
        // when every argument took its low value; C() must also return true.
        if (((($changed & 3072) == 0 ? dirty | ($composer.h(content) ? 2048 : 1024) : dirty) & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            // Padding falls back to 30 when the caller leaves it out
            if (paddingDefault != 0) {
                padding = 30;
            }
            X.q_2 modifier = androidx.compose.foundation.layout.c_2.k(X.n_2.a, padding);
            float cornerRadius = 7;
            // The same 7-unit corner shape clips the fill and shapes the border, so both edges
            // line up.
            s.o_2.a(androidx.compose.foundation.a.f(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(modifier, z.e_2.a(cornerRadius)),
                    e0.L_2.c(fillToken), e0.L_2.a_2), selected ? 3 : 1, selected ? AppColors.selectionBorder : AppColors.border, z.e_2.a(cornerRadius)), false, null, content, 7), $composer, 0);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // The stored padding is the resolved value, 30 when defaulted, while $changed and
            // $default pass through unchanged.
            scope.d = new DrawingCallback(fillToken, selected, padding, content, $changed, $default);
        }
    }

    public static final void ItemsRow(List protoList, int selectedBrushId, Function1 onBrushSelected, L.p_2 $composer, int $changed) {
        $composer.Y(-1073775696);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.h(protoList) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.d(selectedBrushId) ? 32 : 16;
        }
        // The same test over three arguments: 2|16|128 = 146 under mask 147.
        if (((($changed & 384) == 0 ? dirty | ($composer.h(onBrushSelected) ? 256 : 128) : dirty) & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            float spacing = 6;
            // The spacing of 6 is passed to both arrangement arguments, and the chip row receives
            // the list, selected id and callback.
            s.I_2.a(null, s.j_2.g(spacing), s.j_2.g(spacing), 0, 0, null, T.f_2.b(-349865963, new IndexChipRow(protoList, selectedBrushId, onBrushSelected), $composer), $composer,
                    1573296);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ToolbarComposable(protoList, selectedBrushId, onBrushSelected, $changed, 3);
        }
    }
}
