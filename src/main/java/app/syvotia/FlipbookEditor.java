/*
 * The editor of one open drawing or book page. It owns the Document, the viewport, the brush
 * renderer that strokes go through, the undo history, the selection mask and the floating move,
 * and the Compose states the editor screens read (colours, tool settings, flipbook, aids, busy
 * flags and revision counters). Every edit ends the same way: it is recorded in the history as an
 * undoable step that is already applied, the revisions are bumped so the canvas and the panels
 * redraw, and an autosave is scheduled. Background work (fills, effects, filters, saves) runs on
 * the two shared executors (renderExecutor, executor) and comes back through the main-thread
 * handler.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.audio.AlphaMask;
import app.audio.Background;
import app.audio.BitmapLayerCache;
import app.audio.BitmapTransform;
import app.audio.BlendMode;
import app.audio.BodyType;
import app.audio.BrushPreset;
import app.audio.BrushPresets;
import app.audio.BrushRenderer;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.DrawKind;
import app.audio.EffectKind;
import app.audio.ElementList;
import app.audio.FParam;
import app.audio.FillSettings;
import app.audio.FilterSettings;
import app.audio.FrameInsertStep;
import app.audio.GradientSpec;
import app.audio.GradientType;
import app.audio.HandKind;
import app.audio.ImageData;
import app.audio.InsertRemoveCommand;
import app.audio.Layer;
import app.audio.Layer2;
import app.audio.LayerSetStep;
import app.audio.LayerSwapCommand;
import app.audio.Mannequin;
import app.audio.Mask;
import app.audio.MediaUtil;
import app.audio.MoveFrameStep;
import app.audio.PanelGeometry;
import app.audio.PanelKind;
import app.audio.PanelLayer;
import app.audio.PatternKind;
import app.audio.Ruler;
import app.audio.RulerKind;
import app.audio.SetCountStep;
import app.audio.Symmetry;
import app.audio.SymmetryKind;
import app.audio.TextEditCommand;
import app.audio.TextObj;
import app.audio.ToneKind;
import app.audio.ToneSpec;
import app.audio.Tool2;
import app.audio.UndoableStep;
import app.audio.ViewTransform;
import editor.DocumentOps;
import app.history.PatchSink;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlipbookEditor {
    /** A document holds at most this many layers. */
    public static final int MAX_LAYERS = 24;

    /**
     * Background work of every editor: fills, effects, gradients, filter previews and time-lapse
     * frames. One thread keeps the pixel jobs in the order they were queued.
     */
    public static final ExecutorService renderExecutor = Executors.newSingleThreadExecutor(daemon("syvotia-render"));
    /** Saves and file copies, kept apart from renderExecutor so a long save never delays a fill. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(daemon("syvotia-io"));
    public static final Companion Companion = new Companion();
    /** The companion under the name Java callers reach it by. */
    public static final Companion INSTANCE = Companion;

    /** Static side of the editor: runs file work on the I/O executor. */
    public static final class Companion {
        private Companion() {
        }

        public final void execute(Runnable task) {
            executor.execute(task);
        }
    }

    private static ThreadFactory daemon(String name) {
        return task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    // ── Document, view and history ───────────────────────────────────────────

    public final Context appContext;
    public final Document document;
    /** Id of the book this page belongs to, or null for a standalone drawing. */
    public final String sessionTag;
    /** Same value as sessionTag, under the name the menus read. */
    public final String bookId;
    /** True for the lesson canvas: the aids keep the lesson's settings and nothing is saved. */
    public final boolean exerciseMode;
    public final ViewTransform viewport;
    /** The viewport under the name the zoom label reads. */
    public final ViewTransform viewTransform;
    public final PatchSink history;
    /** Stroke engine; it hands finished strokes to the history. */
    public final BrushRenderer pointer;
    public final AlphaMask selection;
    public final PanelGeometry geometry = PanelGeometry.instance;
    public final DocumentOps documentOps = DocumentOps.INSTANCE;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The flipbook's sound: the mix of the cues and music, played along with the images. */
    public final FlipbookAudioPlayer audioPlayer;
    /** Redraws the canvas; CanvasView installs its own callback when it is built. */
    public Function0 repaint = () -> kotlin.Unit.INSTANCE;

    // ── Revisions the screens read to recompose ──────────────────────────────

    public final L.g0_2 redrawRevision = L.d_2.K(0);
    /** Bumped by every edit; frame thumbnails are rebuilt when it changes. */
    public final L.g0_2 editCount = L.d_2.K(0);
    public final L.g0_2 paintRevision = L.d_2.K(0);
    /** The paint revision under the name the zoom label reads. */
    public final L.g0_2 drawRevision = paintRevision;
    public final L.g0_2 frameRevision = L.d_2.K(0);
    public final L.g0_2 selectionRevision = L.d_2.K(0);
    /** Bumped by every change of the mannequin; getPose reads it. */
    public final L.g0_2 poseRevision = L.d_2.K(0);
    /** Layer list revision read by the layer panel. */
    public final L.g0_2 renderRevision = L.d_2.K(0);
    public final L.g0_2 editorState = renderRevision;
    public final L.g0_2 historyRevision = L.d_2.K(0);
    /** Sound revision: the sound dialog re-reads the music settings when it changes. */
    public final L.g0_2 revision = L.d_2.K(0);
    public final L.g0_2 pageRevision = redrawRevision;
    public final L.g0_2 sketchRevision = L.d_2.K(0);
    /** Index of the panel drawing is limited to, or -1 for the whole page. */
    public final L.g0_2 activeLayerIndex = L.d_2.K(-1);
    public final L.j0_2 saveState = L.d_2.M(SaveState.SAVED, L.W_2.i);
    /** True while an undo step exists, false otherwise (drives the Undo button). */
    public final L.j0_2 pickerVisible = L.d_2.M(Boolean.FALSE, L.W_2.i);
    /** True while a redo step exists (drives the Redo button). */
    public final L.j0_2 panelOpen = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 messageBanner = L.d_2.M(null, L.W_2.i);
    public final L.j0_2 sketchNotice = L.d_2.M(null, L.W_2.i);
    /** Title of the drawing shown in the top bar. */
    public final L.j0_2 drawingName;
    public final L.j0_2 frameIndex;
    /** The flipbook's sound and storyboard sheet is open. */
    public final L.j0_2 exporting = L.d_2.M(Boolean.FALSE, L.W_2.i);

    // ── Tools, presets and colours ────────────────────────────────────────────

    public final L.j0_2 tool;
    /** Id of the preset the current tool draws with. */
    public final L.j0_2 presetId;
    /** Last preset chosen for each tool, by preset id. */
    public final HashMap<Tool2, String> toolVariants = new HashMap<>();
    /** The settings holder of each preset met so far, by preset id. */
    public final HashMap<String, BrushSettings> renderers = new HashMap<>();
    /**
     * Ids of the favourite presets (starred), shown at the top of the tool panel and in the quick
     * bar; the quick bar's six presets until the user changes them.
     */
    public final V.u_2 presetIds = L.d_2.L();
    public final V.u_2 favorites = presetIds;
    public final V.u_2 favourites = favorites;
    public final L.g0_2 color;
    public final L.g0_2 brushColor;
    /** Colours saved by the user ("my colours"). */
    public final V.u_2 myColors = L.d_2.L();
    /** Recently used colours, newest first. */
    public final V.u_2 recentColors = L.d_2.L();
    /** Return to the previous tool after picking a colour with the eyedropper. */
    public final L.j0_2 returnToTool;
    public final L.j0_2 pickReturn;
    /** The eyedropper samples every visible layer rather than the current one. */
    public final L.j0_2 pickFromVisible;
    public final L.j0_2 pickAll;
    /** Tool to go back to after an eyedropper pick. */
    public Tool2 toolBeforePick;

    // ── Fill, gradient, screentone and line effects ──────────────────────────

    public final L.j0_2 fillBusy = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 filling = fillBusy;
    public final L.j0_2 fillTolerance;
    public final L.g0_2 fillGap;
    public final L.g0_2 onSelect;
    public final L.g0_2 fillExpand;
    public final L.j0_2 fillOpacity;
    public final L.j0_2 fillAllLayers;
    /** How far the fill goes under the lines, in pixels (the fill expand). */
    public final L.g0_2 fillUnderLines;
    public final L.j0_2 gradientShape;
    public final L.j0_2 gradientEnd;
    public final L.j0_2 gradientTone;
    /** The gradient fills the region under its start rather than the whole page. */
    public final L.j0_2 gradientZone;
    public final L.j0_2 toneKind;
    public final L.j0_2 toneValue;
    public final L.j0_2 toneScale;
    public final L.j0_2 toneAngle;
    public final L.j0_2 busyRendering = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 fxKind;
    public final L.g0_2 fxCount;
    public final L.g0_2 effectDensity;
    public final L.j0_2 fxThickness;
    public final L.j0_2 effectSize;
    public final L.j0_2 fxJitter;
    public final L.j0_2 effectStrength;
    public final L.j0_2 fxZone;
    public final L.j0_2 effectScope;
    public final L.j0_2 effectBusy = L.d_2.M(Boolean.FALSE, L.W_2.i);
    /** Seed point of the gradient or tone render in progress. */
    private PointF renderSeed;

    // ── Selection and move ────────────────────────────────────────────────────

    public final L.j0_2 selectionShape;
    public final L.j0_2 selectionMode;
    public final L.j0_2 wandTolerance;
    public final L.j0_2 wandAll;
    public final L.j0_2 keepAspect;
    public final L.j0_2 keepRatio;
    public final L.j0_2 transformSession = L.d_2.M(null, L.W_2.i);
    /** Tiles and text of the layer before a text drag, restored by undo. */
    public TextObj editOriginalText;
    public HashMap editOriginalTiles;
    /** Layer added for the stroke in progress and its index, removed again if the stroke is dropped. */
    public Pair pendingDeletion;

    // ── Layers and folders ────────────────────────────────────────────────────

    public final L.j0_2 selectedFolderId = L.d_2.M(null, L.W_2.i);
    /** Small renders of the layers for the layer panel, by layer id. */
    public final HashMap thumbnailCache = new HashMap();

    // ── Filters and adjustments ───────────────────────────────────────────────

    public final L.j0_2 drawKind = L.d_2.M(null, L.W_2.i);
    public final L.j0_2 liveFillParams = L.d_2.M(new float[0], L.W_2.i);
    public final L.j0_2 wholeFolder = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 renderPending = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 working = renderPending;
    /** The layers show their original tiles while this is true (the "Before" comparison). */
    public final L.j0_2 pendingRefresh = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 targetName = L.d_2.M("", L.W_2.i);
    public final L.j0_2 folderName = L.d_2.M(null, L.W_2.i);
    public final L.j0_2 selectionOnly = L.d_2.M(Boolean.FALSE, L.W_2.i);
    /** Original tiles of the filtered layers, by layer id. */
    public LinkedHashMap savedLayerBitmaps;
    /** Latest filtered tiles delivered, by layer id. */
    public Map bitmapSnapshot;
    public List filteredLayers = new ArrayList();
    /** Increases with each filter render; a result of an older render is dropped. */
    public int renderGeneration;
    public final Runnable previewTask = new ScheduledTask(0, this);

    // ── Panels (comics) ───────────────────────────────────────────────────────

    public final L.g0_2 selectedPanel = L.d_2.K(-1);
    public final L.j0_2 panelSnap;
    public final L.j0_2 panelMask;
    public final L.j0_2 panelGap;
    public final L.j0_2 panelThickness;

    // ── Text and bubbles ──────────────────────────────────────────────────────

    public final L.j0_2 selectedTextId = L.d_2.M(null, L.W_2.i);
    public final L.j0_2 textInsertPoint = L.d_2.M(null, L.W_2.i);
    /** A tap on the selected text asks to edit it: the callers' sketchRevision. */
    public final L.g0_2 textEditRequest = sketchRevision;
    /** The bubble just added, shown in the bubble editor. */
    public final L.j0_2 activePanel = L.d_2.M(null, L.W_2.i);
    public final L.j0_2 pendingLayerName = L.d_2.M(null, L.W_2.i);
    /** Where a new bubble goes (the text tool's tap, or the page centre): textInsertPoint. */
    public final L.j0_2 lastPoint = textInsertPoint;

    // ── Drawing aids ──────────────────────────────────────────────────────────

    public final L.j0_2 rulerKind;
    public final L.j0_2 defaultRulerKind;
    public final L.j0_2 rulerSnap;
    public final L.j0_2 magnetSnap;
    public final L.j0_2 symmetryKind;
    public final L.j0_2 defaultSymmetry;
    public final L.j0_2 symmetryOverride = L.d_2.M(null, L.W_2.i);
    public final L.j0_2 symmetryMirror;
    public final L.g0_2 symmetryCount;
    public final L.j0_2 symmetryCenter;
    public final L.j0_2 bodyType;
    /** Pose put away when the mannequin was switched off, brought back when it returns. */
    public Mannequin savedMannequin;
    public final L.j0_2 showGuides;
    public final L.j0_2 showPageGuides;
    /** Finished strokes of this session, for the magnet and the lesson score. */
    public final ArrayList strokePaths = new ArrayList();
    /** Time of the last "snapped" toast. */
    public long sessionStart;

    // ── Flipbook ──────────────────────────────────────────────────────────────

    public final L.j0_2 flipbookPanel = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 playing = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public final L.j0_2 loopPlayback;
    public final L.j0_2 onionEnabled;
    public final L.j0_2 onionOpacity;
    public final L.g0_2 onionBefore;
    public final L.g0_2 onionAfter;
    public final L.g0_2 currentFrame = L.d_2.K(0);
    public final L.g0_2 currentFrameIndex = currentFrame;
    public final L.g0_2 frameCount = L.d_2.K(1);
    /** Playback speed in images per second. */
    public final L.g0_2 frameDelay;
    private final Runnable playbackTick = new PlaybackTick();
    private final Runnable autosaveTask = new ScheduledTask(2, this);
    private final Runnable timeLapseTask = new ScheduledTask(1, this);

    /**
     * defaults follows Kotlin's default-argument mask: bit 4 drops sessionTag, bit 8 drops
     * exerciseMode (false).
     */
    public FlipbookEditor(Context context, Document document, String sessionTag, boolean exerciseMode, int defaults) {
        if ((defaults & 4) != 0) {
            sessionTag = null;
        }
        if ((defaults & 8) != 0) {
            exerciseMode = false;
        }
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
        this.audioPlayer = new FlipbookAudioPlayer(this.appContext);
        this.document = document;
        this.sessionTag = sessionTag;
        this.bookId = sessionTag;
        this.exerciseMode = exerciseMode;
        this.viewport = new ViewTransform(document.width, document.height);
        this.viewTransform = viewport;
        this.history = new PatchSink();
        // The undo and redo buttons follow the history after every change.
        history.onFlush = new CanvasAction(24, this);
        this.pointer = new BrushRenderer(history);
        pointer.snapper = new SnapFinder(0, this);
        pointer.rulerSnapper = new SnapFinder(1, this);
        this.selection = new AlphaMask(document.width, document.height);
        SharedPreferences prefs = prefs();
        L.W_2 policy = L.W_2.i;
        drawingName = L.d_2.M(document.name, policy);
        frameIndex = drawingName;
        // Tools and colours
        color = L.d_2.K(prefs.getInt("color", 0xFF1A1A2E));
        brushColor = color;
        String storedTool = prefs.getString("tool", Tool2.PENCIL.name());
        Tool2 startTool;
        try {
            startTool = Tool2.valueOf(storedTool);
        } catch (IllegalArgumentException unknown) {
            startTool = Tool2.PENCIL;
        }
        for (Tool2 each : Tool2.values()) {
            String variant = prefs.getString("variant_" + each.name(), null);
            if (variant == null || BrushPresets.findById(variant) == null) {
                List presets = BrushPresets.listByTool(each);
                variant = presets.isEmpty() ? null : ((BrushPreset) presets.get(0)).id;
            }
            if (variant != null) {
                toolVariants.put(each, variant);
            }
        }
        tool = L.d_2.M(startTool, policy);
        String startPreset = toolVariants.get(startTool);
        presetId = L.d_2.M(startPreset != null ? startPreset : (String) BrushPresets.QUICK_IDS.get(0), policy);
        presetIds.addAll(splitList(prefs.getString("favorites", null), BrushPresets.QUICK_IDS));
        for (Object saved : splitList(prefs.getString("my_colors", null), new ArrayList())) {
            try {
                myColors.add(Integer.valueOf((String) saved));
            } catch (NumberFormatException ignored) {
                // a damaged entry is skipped
            }
        }
        returnToTool = L.d_2.M(prefs.getBoolean("pick_return", true), policy);
        pickReturn = returnToTool;
        pickFromVisible = L.d_2.M(prefs.getBoolean("pick_all", true), policy);
        pickAll = pickFromVisible;
        // Fill, gradient, tone
        fillTolerance = L.d_2.M(prefs.getFloat("fill_tolerance", 0.12f), policy);
        fillGap = L.d_2.K(prefs.getInt("fill_gap", 0));
        onSelect = fillGap;
        fillExpand = L.d_2.K(prefs.getInt("fill_expand", 1));
        fillOpacity = L.d_2.M(prefs.getFloat("fill_opacity", 1.0f), policy);
        fillAllLayers = L.d_2.M(prefs.getBoolean("fill_all", true), policy);
        fillUnderLines = fillExpand;
        gradientShape = L.d_2.M(enumPref(prefs, "gradient_shape", GradientType.LINEAR), policy);
        gradientEnd = L.d_2.M(enumPref(prefs, "gradient_end", Background.TRANSPARENT), policy);
        gradientTone = L.d_2.M(prefs.getBoolean("gradient_tone", false), policy);
        gradientZone = L.d_2.M(prefs.getBoolean("gradient_zone", false), policy);
        toneKind = L.d_2.M(enumPref(prefs, "tone_kind", ToneKind.values()[0]), policy);
        toneValue = L.d_2.M(prefs.getFloat("tone_value", 0.5f), policy);
        toneScale = L.d_2.M(prefs.getFloat("tone_scale", 1.0f), policy);
        toneAngle = L.d_2.M(prefs.getFloat("tone_angle", 45.0f), policy);
        fxKind = L.d_2.M(enumPref(prefs, "fx_kind", EffectKind.SPEED), policy);
        fxCount = L.d_2.K(prefs.getInt("fx_count", 60));
        effectDensity = fxCount;
        fxThickness = L.d_2.M(prefs.getFloat("fx_thickness", 1.0f), policy);
        effectSize = fxThickness;
        fxJitter = L.d_2.M(prefs.getFloat("fx_jitter", 0.3f), policy);
        effectStrength = fxJitter;
        fxZone = L.d_2.M(enumPref(prefs, "fx_zone", PanelKind.PAGE), policy);
        effectScope = fxZone;
        // Selection
        selectionShape = L.d_2.M(enumPref(prefs, "selection_shape", PatternKind.values()[0]), policy);
        selectionMode = L.d_2.M(BlendMode.NEW, policy);
        wandTolerance = L.d_2.M(prefs.getFloat("wand_tolerance", 0.12f), policy);
        wandAll = L.d_2.M(prefs.getBoolean("wand_all", false), policy);
        keepAspect = L.d_2.M(Boolean.TRUE, policy);
        keepRatio = keepAspect;
        // Panels
        panelSnap = L.d_2.M(prefs.getBoolean("panel_snap", true), policy);
        panelMask = L.d_2.M(prefs.getBoolean("panel_mask", true), policy);
        panelGap = L.d_2.M(prefs.getFloat("panel_gap", 1f), policy);
        panelThickness = L.d_2.M(prefs.getFloat("panel_thick", 1f), policy);
        // Aids
        rulerKind = L.d_2.M(enumPref(prefs, "ruler_kind", RulerKind.values()[0]), policy);
        defaultRulerKind = rulerKind;
        rulerSnap = L.d_2.M(prefs.getBoolean("ruler_snap", true), policy);
        magnetSnap = L.d_2.M(prefs.getBoolean("magnet", true), policy);
        symmetryKind = L.d_2.M(enumPref(prefs, "symmetry_kind", SymmetryKind.V), policy);
        defaultSymmetry = symmetryKind;
        symmetryMirror = L.d_2.M(prefs.getBoolean("symmetry_mirror", true), policy);
        symmetryCount = L.d_2.K(Math.max(2, Math.min(12, prefs.getInt("symmetry_count", 6))));
        symmetryCenter = L.d_2.M(new PointF(document.width / 2f, document.height / 2f), policy);
        bodyType = L.d_2.M(enumPref(prefs, "body_type", BodyType.values()[0]), policy);
        showGuides = L.d_2.M(prefs.getBoolean("show_guides", true), policy);
        showPageGuides = showGuides;
        // Flipbook
        loopPlayback = L.d_2.M(prefs.getBoolean("onion_loop", true), policy);
        onionEnabled = L.d_2.M(prefs.getBoolean("onion", true), policy);
        onionOpacity = L.d_2.M(prefs.getFloat("onion_opacity", 0.5f), policy);
        onionBefore = L.d_2.K(prefs.getInt("onion_before", 1));
        onionAfter = L.d_2.K(prefs.getInt("onion_after", 1));
        frameDelay = L.d_2.K(Math.max(1, Math.min(30, document.fps)));
        flipbookPanel.setValue(Boolean.valueOf(document.frames.size() > 1 || "animation".equals(document.kind)));
        syncFrameStates();
        pageIndexChanged();
    }

    public final Document getDocument() {
        return document;
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("syvotia", 0);
    }

    private static Enum enumPref(SharedPreferences prefs, String key, Enum fallback) {
        String name = prefs.getString(key, null);
        if (name != null) {
            for (Object constant : fallback.getDeclaringClass().getEnumConstants()) {
                if (((Enum) constant).name().equals(name)) {
                    return (Enum) constant;
                }
            }
        }
        return fallback;
    }

    private static List splitList(String stored, List fallback) {
        if (stored == null) {
            return new ArrayList(fallback);
        }
        ArrayList list = new ArrayList();
        for (String part : stored.split(",")) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        return list;
    }

    private static String joinList(List items) {
        return kotlin.collections.CollectionsKt.joinToString(items, ",", "", "", -1, "...", null);
    }

    // ── Revisions, autosave and saving ───────────────────────────────────────

    /** The layers changed: the layer panel and the canvas redraw. */
    public final void bumpRedrawRevision() {
        redrawRevision.i(redrawRevision.h() + 1);
        renderRevision.i(renderRevision.h() + 1);
        thumbnailCache.clear();
        repaint.invoke();
    }

    public final void bumpEditCount() {
        editCount.i(editCount.h() + 1);
    }

    /** The view moved or resized. */
    public final void bumpPaintRevision() {
        paintRevision.i(paintRevision.h() + 1);
        repaint.invoke();
    }

    /**
     * The ruler changed. Drags call this with false on every move; done is true once, when the
     * change is finished, and only then is the document marked for saving.
     */
    public final void bumpFrameRevision(boolean done) {
        frameRevision.i(frameRevision.h() + 1);
        repaint.invoke();
        if (done) {
            scheduleAutosave();
        }
    }

    /** The mannequin changed: its bar and button and the canvas redraw; done as for bumpFrameRevision. */
    public final void bumpPoseRevision(boolean done) {
        poseRevision.i(poseRevision.h() + 1);
        repaint.invoke();
        if (done) {
            scheduleAutosave();
        }
    }

    public final void bumpSelectionRevision() {
        selectionRevision.i(selectionRevision.h() + 1);
        repaint.invoke();
    }

    public final void setHistoryRevision(int value) {
        historyRevision.i(value);
    }

    /** Marks the drawing unsaved and saves it a few seconds after the last edit. */
    public final void scheduleAutosave() {
        if (exerciseMode) {
            return;
        }
        saveState.setValue(SaveState.UNSAVED);
        handler.removeCallbacks(autosaveTask);
        handler.postDelayed(autosaveTask, 3000L);
        handler.removeCallbacks(timeLapseTask);
        handler.postDelayed(timeLapseTask, 400L);
    }

    public final void scheduleSave() {
        scheduleAutosave();
    }

    public final boolean isUnsaved() {
        Object state = saveState.getValue();
        return state == SaveState.UNSAVED || state == SaveState.ERROR;
    }

    /**
     * Writes the document in the background: the page is encoded here, on the caller's thread, so
     * later edits don't reach the file half-way; the file work runs on the I/O executor and the
     * outcome comes back through handler to onDone (Boolean saved).
     */
    public final void saveAsync(Function1 onDone) {
        handler.removeCallbacks(autosaveTask);
        if (exerciseMode) {
            onDone.invoke(Boolean.TRUE);
            return;
        }
        app.emoji.ExportResult page = DocumentCodec.toJson(document, null);
        saveState.setValue(SaveState.SAVING);
        executor.execute(new app.emoji.EmojiBackgroundTask(this, page, onDone, 6));
    }

    /** Saves an editor that is leaving the screen: its pending edits are dropped first. */
    public static final void saveAndDefer(FlipbookEditor editor) {
        if (!editor.isUnsaved()) {
            return;
        }
        editor.finishPendingEdit();
        editor.flushTransform();
        editor.saveAsync(saved -> kotlin.Unit.INSTANCE);
    }

    /** Writes every tool setting to the preferences. */
    public final void saveAllSettings() {
        saveToolSettings();
        saveFxSettings();
        saveOnionSettings();
        saveSelectionSettings();
        savePanelSettings();
        SharedPreferences.Editor edit = prefs().edit();
        edit.putInt("color", color.h());
        edit.putString("tool", getTool().name());
        for (Map.Entry<Tool2, String> entry : toolVariants.entrySet()) {
            edit.putString("variant_" + entry.getKey().name(), entry.getValue());
        }
        edit.putString("favorites", joinList(favorites));
        edit.putBoolean("pick_return", (Boolean) returnToTool.getValue());
        edit.putBoolean("pick_all", (Boolean) pickFromVisible.getValue());
        edit.putBoolean("magnet", isMagnetOn());
        edit.putBoolean("ruler_snap", (Boolean) rulerSnap.getValue());
        edit.putString("ruler_kind", ((Enum) rulerKind.getValue()).name());
        edit.putString("symmetry_kind", ((Enum) symmetryKind.getValue()).name());
        edit.putBoolean("symmetry_mirror", isSymmetryMirror());
        edit.putInt("symmetry_count", symmetryCount.h());
        edit.putString("body_type", ((Enum) bodyType.getValue()).name());
        edit.apply();
        for (BrushSettings settings : renderers.values()) {
            settings.save();
        }
    }

    /** Fill, gradient and screentone settings. */
    public final void saveToolSettings() {
        prefs().edit()
                .putFloat("fill_tolerance", ((Number) fillTolerance.getValue()).floatValue())
                .putInt("fill_gap", fillGap.h())
                .putInt("fill_expand", fillExpand.h())
                .putFloat("fill_opacity", ((Number) fillOpacity.getValue()).floatValue())
                .putBoolean("fill_all", (Boolean) fillAllLayers.getValue())
                .putString("gradient_shape", ((Enum) gradientShape.getValue()).name())
                .putString("gradient_end", ((Enum) gradientEnd.getValue()).name())
                .putBoolean("gradient_tone", isGradientTone())
                .putBoolean("gradient_zone", (Boolean) gradientZone.getValue())
                .putString("tone_kind", ((Enum) toneKind.getValue()).name())
                .putFloat("tone_value", ((Number) toneValue.getValue()).floatValue())
                .putFloat("tone_scale", ((Number) toneScale.getValue()).floatValue())
                .putFloat("tone_angle", ((Number) toneAngle.getValue()).floatValue())
                .apply();
    }

    /** Line-effect settings. */
    public final void saveFxSettings() {
        prefs().edit()
                .putString("fx_kind", getFxKind().name())
                .putInt("fx_count", fxCount.h())
                .putFloat("fx_thickness", ((Number) fxThickness.getValue()).floatValue())
                .putFloat("fx_jitter", ((Number) fxJitter.getValue()).floatValue())
                .putString("fx_zone", ((Enum) fxZone.getValue()).name())
                .apply();
    }

    public final void saveOnionSettings() {
        prefs().edit()
                .putBoolean("onion", isOnion())
                .putBoolean("onion_loop", isLooping())
                .putFloat("onion_opacity", ((Number) onionOpacity.getValue()).floatValue())
                .putInt("onion_before", onionBefore.h())
                .putInt("onion_after", onionAfter.h())
                .apply();
    }

    public final void saveSelectionSettings() {
        prefs().edit()
                .putString("selection_shape", getSelectionShape().name())
                .putFloat("wand_tolerance", ((Number) wandTolerance.getValue()).floatValue())
                .putBoolean("wand_all", (Boolean) wandAll.getValue())
                .apply();
    }

    public final void savePanelSettings() {
        prefs().edit()
                .putBoolean("panel_snap", (Boolean) panelSnap.getValue())
                .putBoolean("panel_mask", (Boolean) panelMask.getValue())
                .putFloat("panel_gap", ((Number) panelGap.getValue()).floatValue())
                .putFloat("panel_thick", ((Number) panelThickness.getValue()).floatValue())
                .apply();
    }

    // ── Messages ──────────────────────────────────────────────────────────────

    /** A help banner over the canvas; null hides it. */
    public final void setBanner(Tip tip) {
        messageBanner.setValue(tip);
    }

    /** A short notice under the tool bar; null hides it. */
    public final void setNotice(Tip tip) {
        sketchNotice.setValue(tip);
    }

    /** Shows message when ok is false; ok edits are marked as edits. */
    public final void finishEdit(boolean ok, String message) {
        if (!ok) {
            EditorState.showToast(message);
            return;
        }
        layerListChanged();
    }

    public final void notifyIfFailed(boolean ok, String message) {
        finishEdit(ok, message);
    }

    /**
     * Memory check before an edit that copies layers: false, with a toast, when the heap is nearly
     * full.
     */
    public final boolean ensureMemory() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        if (used > runtime.maxMemory() * 0.85d) {
            EditorState.showToast(Localizer.localize("Not enough memory: delete a layer or an image first",
                    "Pas assez de m\u00e9moire : supprime d'abord un calque ou une image"));
            return false;
        }
        return true;
    }

    // ── Undo and redo ─────────────────────────────────────────────────────────

    public final void undo() {
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        if (history.undo(document)) {
            setStrokeActive(false);
            afterHistoryMove();
        }
    }

    public final void redo() {
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        if (history.redo(document)) {
            setStrokeActive(true);
            afterHistoryMove();
        }
    }

    private void afterHistoryMove() {
        // Steps may have added or removed layers and frames, or moved the current one.
        document.pageIndex = Math.max(0, Math.min(document.pageIndex, document.panels.size() - 1));
        syncFrameStates();
        pageIndexChanged();
        historyRevision.i(historyRevision.h() + 1);
        selectedTextId.setValue(null);
        bumpRedrawRevision();
        bumpEditCount();
        bumpPoseRevision(false);
        bumpFrameRevision(false);
        scheduleAutosave();
    }

    /** Records an edit that is already applied to the document. */
    private void record(UndoableStep step) {
        history.push(step);
        historyRevision.i(historyRevision.h() + 1);
    }

    /** After a change of the layer list: revisions, edit count and autosave. */
    private void layerListChanged() {
        pageIndexChanged();
        bumpRedrawRevision();
        bumpEditCount();
        scheduleAutosave();
    }

    private void pageIndexChanged() {
        selectedFolderId.setValue(null);
    }

    // ── Tools, presets and colours ────────────────────────────────────────────

    public final Tool2 getTool() {
        return (Tool2) tool.getValue();
    }

    /**
     * Switches tool. The preset last used with that tool becomes current; choosing the eyedropper
     * remembers the tool to go back to after the pick.
     */
    public final void setTool(Tool2 next) {
        Tool2 previous = getTool();
        if (previous == Tool2.TRANSFORM && next != Tool2.TRANSFORM) {
            applyTransform();
        }
        if (next == Tool2.EYEDROPPER && previous != Tool2.EYEDROPPER) {
            toolBeforePick = previous;
        }
        tool.setValue(next);
        String variant = toolVariants.get(next);
        if (variant != null) {
            presetId.setValue(variant);
        }
        repaint.invoke();
    }

    /** Makes a preset current, with its tool. */
    public final void selectVariant(String id) {
        BrushPreset preset = BrushPresets.findById(id);
        if (preset == null) {
            return;
        }
        Tool2 presetTool = preset.tool;
        toolVariants.put(presetTool, id);
        setTool(presetTool);
        presetId.setValue(id);
    }

    /** Settings of the current preset. */
    public final BrushSettings currentRenderer() {
        return rendererFor((String) presetId.getValue());
    }

    public final BrushSettings brushState() {
        return currentRenderer();
    }

    /** Settings of a preset, made on first use from the preset and its saved values. */
    public final BrushSettings rendererFor(String id) {
        BrushSettings settings = renderers.get(id);
        if (settings == null) {
            BrushPreset preset = BrushPresets.findById(id);
            if (preset == null) {
                preset = (BrushPreset) BrushPresets.ALL_PRESETS.get(0);
            }
            settings = new BrushSettings(appContext, preset);
            renderers.put(id, settings);
        }
        return settings;
    }

    public final void toggleFavorite(String id) {
        if (!favorites.remove(id)) {
            favorites.add(id);
        }
        prefs().edit().putString("favorites", joinList(favorites)).apply();
    }

    public final void setColor(int argb) {
        color.i(argb);
        prefs().edit().putInt("color", argb).apply();
    }

    /** Adds a colour to "my colours", once. */
    public final void addMyColor(int argb) {
        Integer value = argb | 0xFF000000;
        if (myColors.contains(value)) {
            return;
        }
        myColors.add(value);
        prefs().edit().putString("my_colors", joinList(myColors)).apply();
    }

    public final void addRecentColor(int argb) {
        Integer value = argb | 0xFF000000;
        recentColors.remove(value);
        recentColors.add(0, value);
        while (recentColors.size() > 12) {
            recentColors.remove(recentColors.size() - 1);
        }
    }

    /**
     * Ends an eyedropper pick. A pick made with the stylus button keeps the tool; a pick with the
     * eyedropper tool goes back to the previous tool when that option is on.
     */
    public final void commitColor(boolean fromStylus) {
        int picked = color.h();
        addRecentColor(picked);
        prefs().edit().putInt("color", picked).apply();
        if (!fromStylus && getTool() == Tool2.EYEDROPPER && (Boolean) returnToTool.getValue()
                && toolBeforePick != null) {
            setTool(toolBeforePick);
        }
    }

    public final float fillOpacity() {
        return ((Number) fillOpacity.getValue()).floatValue();
    }

    /** Fill settings of the fill tool, from the fill panel's states. */
    public final FillSettings getFillParams() {
        return new FillSettings(((Number) fillTolerance.getValue()).floatValue(), (Boolean) fillAllLayers.getValue(),
                fillGap.h(), fillExpand.h(), fillOpacity());
    }

    // ── Strokes ───────────────────────────────────────────────────────────────

    /**
     * Message that forbids drawing on the layer, or null. Locked layers, layers in a locked folder
     * and hidden layers are refused.
     */
    public final String checkLayerLock(Layer layer, boolean erasing) {
        if (layer == null) {
            return null;
        }
        Layer2 folder = document.findState(layer);
        if (layer.locked || folder != null && folder.locked) {
            return Localizer.localize("This layer is locked: unlock it to draw on it",
                    "Ce calque est verrouill\u00e9 : d\u00e9verrouille-le pour dessiner dessus");
        }
        if (!document.isUnobscured(layer)) {
            return Localizer.localize("This layer is hidden: show it to draw on it",
                    "Ce calque est masqu\u00e9 : affiche-le pour dessiner dessus");
        }
        return null;
    }

    /**
     * Commits the stroke of the brush renderer. When the stroke made a sketch layer, the layer is
     * part of the same undo step.
     */
    public final void finishStroke() {
        BrushRenderer renderer = pointer;
        Layer target = renderer.target;
        Pair created = pendingDeletion;
        pendingDeletion = null;
        if (target == null) {
            return;
        }
        // A shape that replaced the stroke (perfect shapes) is what the magnet and the score see.
        ArrayList<PointF> points = new ArrayList<>(renderer.stroke != null ? DocumentCodec.pathPoints(renderer.stroke) : renderer.points);
        if (created != null) {
            renderer.flush(new ParamMapAction(((Number) created.getSecond()).intValue(), 0, created.getFirst()));
        } else {
            renderer.flush(null);
        }
        if (points.size() > 0) {
            strokePaths.add(new Stroke(points, target));
        }
        historyRevision.i(historyRevision.h() + 1);
        bumpRedrawRevision();
        bumpEditCount();
        scheduleAutosave();
    }

    public final void commitStroke() {
        if (pointer.isActive()) {
            finishStroke();
        }
    }

    /** Drops the stroke in progress, and the sketch layer made for it. */
    public final void deletePendingLayer() {
        pointer.clearTiles();
        Pair created = pendingDeletion;
        pendingDeletion = null;
        if (created != null) {
            Layer layer = (Layer) created.getFirst();
            if (document.panels.remove(layer)) {
                document.pageIndex = Math.max(0, Math.min(document.pageIndex - 1, document.panels.size() - 1));
                pageIndexChanged();
                bumpRedrawRevision();
            }
        }
        repaint.invoke();
    }

    /**
     * Point lists of the strokes still on the drawing, for the lesson score. Strokes of the blue
     * sketch pencil (on sketch layers) don't count.
     */
    public final ArrayList getPanelOutlines() {
        ArrayList outlines = new ArrayList();
        for (Object item : strokePaths) {
            Stroke stroke = (Stroke) item;
            if (stroke.active && !"sketch".equals(stroke.layer.sourcePath)) {
                outlines.add(stroke.points);
            }
        }
        return outlines;
    }

    /** Undo takes the newest stroke off the list of drawn strokes, redo puts it back. */
    private void setStrokeActive(boolean active) {
        if (active) {
            for (Object item : strokePaths) {
                Stroke stroke = (Stroke) item;
                if (!stroke.active) {
                    stroke.active = true;
                    return;
                }
            }
        } else {
            for (int i = strokePaths.size() - 1; i >= 0; i--) {
                Stroke stroke = (Stroke) strokePaths.get(i);
                if (stroke.active) {
                    stroke.active = false;
                    return;
                }
            }
        }
    }

    public final boolean isMagnetOn() {
        return (Boolean) magnetSnap.getValue();
    }

    // ── Layers ────────────────────────────────────────────────────────────────

    public final void selectLayer(int index) {
        if (index < 0 || index >= document.panels.size() || index == document.pageIndex) {
            return;
        }
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        document.pageIndex = index;
        pageIndexChanged();
        bumpRedrawRevision();
    }

    private boolean roomForLayers(int count) {
        if (document.panels.size() + count > MAX_LAYERS) {
            EditorState.showToast(Localizer.localize("Maximum 24 layers", "24 calques maximum"));
            return false;
        }
        return true;
    }

    /** Adds an empty layer above the current one, in the same folder. */
    public final void addLayer() {
        finishPendingEdit();
        flushTransform();
        if (!roomForLayers(1)) {
            return;
        }
        Layer current = document.currentPage();
        Layer layer = new Layer(document.width, document.height,
                DocumentCodec.nextLayerName(document, Localizer.localize("Layer", "Calque")));
        layer.tag = current.tag;
        insertLayer(layer, document.pageIndex + 1);
    }

    public final void duplicateLayer() {
        finishPendingEdit();
        flushTransform();
        if (!roomForLayers(1) || !ensureMemory()) {
            return;
        }
        Layer current = document.currentPage();
        Layer copy = current.copy(current.name + Localizer.localize(" copy", " copie"));
        copy.tag = current.tag;
        insertLayer(copy, document.pageIndex + 1);
    }

    private void insertLayer(Layer layer, int index) {
        int before = document.pageIndex;
        document.panels.insertElement(index, layer);
        document.pageIndex = index;
        record(new InsertRemoveCommand(layer, index, before, index, true));
        layerListChanged();
    }

    public final void deleteLayer() {
        finishPendingEdit();
        flushTransform();
        removeLayer(document.currentPage());
    }

    /** Removes a layer; the last layer of a document stays. */
    public final void removeLayer(Layer layer) {
        ElementList panels = document.panels;
        int index = panels.indexOf(layer);
        if (index < 0) {
            return;
        }
        if (panels.size() <= 1) {
            EditorState.showToast(Localizer.localize("A drawing keeps at least one layer", "Un dessin garde au moins un calque"));
            return;
        }
        pointer.clearTiles();
        int before = document.pageIndex;
        panels.remove(layer);
        int after = Math.max(0, Math.min(index - 1, panels.size() - 1));
        document.pageIndex = after;
        record(new InsertRemoveCommand(layer, index, before, after, false));
        layerListChanged();
    }

    /** Merges the current layer into the one below, with its opacity and blend mode. */
    public final void mergeDown() {
        finishPendingEdit();
        flushTransform();
        ElementList panels = document.panels;
        int index = document.pageIndex;
        if (index <= 0 || index >= panels.size()) {
            EditorState.showToast(Localizer.localize("No layer below to merge with", "Pas de calque dessous pour fusionner"));
            return;
        }
        Layer upper = (Layer) panels.get(index);
        Layer lower = (Layer) panels.get(index - 1);
        if (!ensureMemory()) {
            return;
        }
        app.snapshot.LayerSnapshot before = DocumentCodec.snapshot(document);
        Layer merged = lower.copy(lower.name);
        HashMap<Long, Bitmap> lowerTiles = merged.getCurrentFrameTiles();
        HashMap<Long, Bitmap> upperTiles = upper.getCurrentFrameTiles();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha((int) (upper.opacity * 255));
        upper.blendMode.apply(paint);
        for (Map.Entry<Long, Bitmap> entry : upperTiles.entrySet()) {
            Bitmap base = lowerTiles.get(entry.getKey());
            Bitmap tile = base != null ? base.copy(Bitmap.Config.ARGB_8888, true)
                    : Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            new Canvas(tile).drawBitmap(entry.getValue(), 0f, 0f, paint);
            lowerTiles.put(entry.getKey(), tile);
        }
        merged.revision++;
        panels.set(index - 1, merged);
        panels.remove(index);
        document.pageIndex = index - 1;
        record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
        layerListChanged();
    }

    /** Moves the current layer up (+1) or down (-1); crossing a folder's edge takes it in or out. */
    public final void moveLayerBy(int delta) {
        finishPendingEdit();
        flushTransform();
        ElementList panels = document.panels;
        int index = document.pageIndex;
        int target = index + delta;
        if (target < 0 || target >= panels.size()) {
            return;
        }
        app.snapshot.LayerSnapshot before = DocumentCodec.snapshot(document);
        Layer layer = (Layer) panels.get(index);
        Layer other = (Layer) panels.get(target);
        if (java.util.Objects.equals(layer.tag, other.tag)) {
            panels.set(index, other);
            panels.set(target, layer);
            document.pageIndex = target;
        } else {
            // At a folder's edge the first move only changes folder, the next one moves.
            layer.tag = other.tag;
        }
        MediaUtil.resolveLayerIds(document);
        record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
        layerListChanged();
    }

    public final void clearLayer() {
        finishPendingEdit();
        flushTransform();
        Layer layer = document.currentPage();
        String reason = checkLayerLock(layer, true);
        if (reason != null) {
            EditorState.showToast(reason);
            return;
        }
        HashMap<Long, Bitmap> tiles = layer.getCurrentFrameTiles();
        if (tiles.isEmpty()) {
            return;
        }
        BitmapLayerCache removed = new BitmapLayerCache(layer.id, new HashMap<>(tiles), null);
        tiles.clear();
        layer.revision++;
        record(removed);
        layerListChanged();
    }

    /**
     * Applies a change to a layer's flags (shown, locked, transparency lock...) as one undo step;
     * the change is applied again to undo it.
     */
    public final void commitLayerChange(Layer layer, Function1 change) {
        change.invoke(layer);
        layer.revision++;
        record(new LayerChange(layer.id, change));
        layerListChanged();
    }

    /** Fixed background: the layer shows the same drawing on every image. */
    public final void setLayerShared(Layer layer, boolean shared) {
        if (layer.shared == shared) {
            return;
        }
        String frame = document.currentFrame();
        HashMap wildcardBefore = (HashMap) layer.tiles.get("*");
        HashMap frameBefore = (HashMap) layer.tiles.get(frame);
        HashMap current = new HashMap(layer.getCurrentFrameTiles());
        app.audio.LayerFrameStep step = shared
                ? new app.audio.LayerFrameStep(layer.id, frame, false, wildcardBefore, frameBefore, current, null)
                : new app.audio.LayerFrameStep(layer.id, frame, true, wildcardBefore, frameBefore, null, current);
        step.revert(document);
        record(step);
        layerListChanged();
    }

    // ── Folders ───────────────────────────────────────────────────────────────

    /** Puts the current layer into a new folder, which is then selected. */
    public final void createFolderFromSelection() {
        finishPendingEdit();
        flushTransform();
        Layer layer = document.currentPage();
        if (document.findState(layer) != null) {
            EditorState.showToast(Localizer.localize("This layer is already in a folder", "Ce calque est d\u00e9j\u00e0 dans un dossier"));
            return;
        }
        app.snapshot.LayerSnapshot before = DocumentCodec.snapshot(document);
        Layer2 folder = new Layer2(Localizer.localize("Folder", "Dossier") + " " + (document.layerStates.size() + 1),
                true, 1.0f, false, false, 0);
        layer.tag = folder.layerId;
        document.layerStates.add(folder);
        MediaUtil.resolveLayerIds(document);
        record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
        layerListChanged();
        selectedFolderId.setValue(folder.layerId);
    }

    /** Moves the current layer into the folder; false when it is already there. */
    public final boolean moveLayersToFolder(Layer2 folder) {
        Layer layer = document.currentPage();
        if (java.util.Objects.equals(layer.tag, folder.layerId)) {
            return false;
        }
        finishPendingEdit();
        flushTransform();
        app.snapshot.LayerSnapshot before = DocumentCodec.snapshot(document);
        ElementList panels = document.panels;
        ArrayList members = MediaUtil.findLayersFor(document, folder);
        panels.remove(layer);
        int last = members.isEmpty() ? panels.size() - 1 : panels.indexOf(members.get(members.size() - 1));
        panels.insertElement(last + 1, layer);
        layer.tag = folder.layerId;
        document.pageIndex = last + 1;
        MediaUtil.resolveLayerIds(document);
        record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
        layerListChanged();
        return true;
    }

    public final void selectFolder(Layer2 folder) {
        selectedFolderId.setValue(folder.layerId);
        ArrayList members = MediaUtil.findLayersFor(document, folder);
        if (!members.isEmpty() && !members.contains(document.currentPage())) {
            document.pageIndex = document.panels.indexOf(members.get(members.size() - 1));
        }
        bumpRedrawRevision();
    }

    /** Applies a change to a folder's flags (shown, folded, locked) as one undo step. */
    public final void updateFolder(Layer2 folder, Function1 change) {
        change.invoke(folder);
        record(new FolderChange(folder.layerId, change));
        layerListChanged();
    }

    /** Takes the folder away and leaves its layers in place. */
    public final void deleteFolder(Layer2 folder) {
        finishPendingEdit();
        app.snapshot.LayerSnapshot before = DocumentCodec.snapshot(document);
        for (Object member : MediaUtil.findLayersFor(document, folder)) {
            ((Layer) member).tag = null;
        }
        document.layerStates.remove(folder);
        MediaUtil.resolveLayerIds(document);
        record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
        if (folder.layerId.equals(selectedFolderId.getValue())) {
            selectedFolderId.setValue(null);
        }
        layerListChanged();
    }

    /** Merges the folder's layers into one layer, which takes the folder's place. */
    public final void materializeFolder(Layer2 folder) {
        finishPendingEdit();
        flushTransform();
        ArrayList members = MediaUtil.findLayersFor(document, folder);
        if (members.isEmpty() || !ensureMemory()) {
            return;
        }
        app.snapshot.LayerSnapshot before = DocumentCodec.snapshot(document);
        ElementList panels = document.panels;
        int first = panels.indexOf(members.get(0));
        Layer merged = new Layer(document.width, document.height, folder.name);
        HashMap<Long, Bitmap> tiles = merged.getCurrentFrameTiles();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (Object item : members) {
            Layer layer = (Layer) item;
            if (!layer.visible) {
                continue;
            }
            paint.setAlpha((int) (layer.opacity * folder.opacity * 255));
            layer.blendMode.apply(paint);
            for (Map.Entry<Long, Bitmap> entry : layer.getCurrentFrameTiles().entrySet()) {
                Bitmap tile = tiles.get(entry.getKey());
                if (tile == null) {
                    tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                    tiles.put(entry.getKey(), tile);
                }
                new Canvas(tile).drawBitmap(entry.getValue(), 0f, 0f, paint);
            }
        }
        panels.removeAll(members);
        panels.insertElement(first, merged);
        document.layerStates.remove(folder);
        document.pageIndex = first;
        MediaUtil.resolveLayerIds(document);
        record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
        layerListChanged();
    }

    /** Moves all the folder's layers one step up (+1) or down (-1), past the next layer or folder. */
    public final void moveFolder(Layer2 folder, int delta) {
        finishPendingEdit();
        ArrayList members = MediaUtil.findLayersFor(document, folder);
        if (members.isEmpty()) {
            return;
        }
        ElementList panels = document.panels;
        int first = panels.indexOf(members.get(0));
        int last = panels.indexOf(members.get(members.size() - 1));
        int neighbour = delta > 0 ? last + 1 : first - 1;
        if (neighbour < 0 || neighbour >= panels.size()) {
            return;
        }
        app.snapshot.LayerSnapshot before = DocumentCodec.snapshot(document);
        Layer current = document.currentPage();
        // The neighbour moves as a whole when it belongs to another folder.
        Layer next = (Layer) panels.get(neighbour);
        ArrayList passed = new ArrayList();
        passed.add(next);
        Layer2 nextFolder = document.findState(next);
        if (nextFolder != null) {
            passed = MediaUtil.findLayersFor(document, nextFolder);
        }
        panels.removeAll(passed);
        int insertAt = delta > 0 ? panels.indexOf(members.get(0)) : panels.indexOf(members.get(members.size() - 1)) + 1;
        panels.addAll(insertAt, passed);
        document.pageIndex = panels.indexOf(current);
        MediaUtil.resolveLayerIds(document);
        record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
        layerListChanged();
    }

    public final void prepareEdit() {
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
    }

    // ── Frames and playback ───────────────────────────────────────────────────

    private void syncFrameStates() {
        frameCount.i(document.frames.size());
        currentFrame.i(Math.max(0, Math.min(document.frameIndex, document.frames.size() - 1)));
    }

    public final void selectFrame(int index) {
        if (index < 0 || index >= document.frames.size()) {
            return;
        }
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        document.setFrame(index);
        syncFrameStates();
        selectedTextId.setValue(null);
        bumpRedrawRevision();
    }

    private String newFrameId() {
        int n = document.frames.size();
        while (document.frames.contains("f" + n)) {
            n++;
        }
        return "f" + n;
    }

    /**
     * Adds an image after the current one, or before it; copy starts it from the current image's
     * drawing, otherwise it is empty. Fixed-background layers keep showing on it.
     */
    public final void addFrame(boolean copy, boolean before) {
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        if (copy && !ensureMemory()) {
            return;
        }
        String previous = document.currentFrame();
        String id = newFrameId();
        int index = document.frameIndex + (before ? 0 : 1);
        HashMap framesByLayer = new HashMap();
        for (Object item : document.panels) {
            Layer layer = (Layer) item;
            HashMap tiles = copy && !layer.shared ? new HashMap(layer.getCurrentFrameTiles()) : new HashMap();
            layer.tiles.put(id, tiles);
            framesByLayer.put(layer.id, tiles);
        }
        document.frames.add(index, id);
        document.setFrame(index);
        if (!"animation".equals(document.kind)) {
            document.kind = "animation";
        }
        record(new FrameInsertStep(id, index, framesByLayer, true, previous, id));
        flipbookPanel.setValue(Boolean.TRUE);
        syncFrameStates();
        bumpRedrawRevision();
        bumpEditCount();
        scheduleAutosave();
    }

    public final void deleteFrame(int index) {
        if (index < 0 || index >= document.frames.size()) {
            return;
        }
        if (document.frames.size() <= 1) {
            EditorState.showToast(Localizer.localize("A flipbook keeps at least one image", "Un flipbook garde au moins une image"));
            return;
        }
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        String id = document.frames.get(index);
        HashMap framesByLayer = new HashMap();
        for (Object item : document.panels) {
            Layer layer = (Layer) item;
            Object tiles = layer.tiles.remove(id);
            if (tiles != null) {
                framesByLayer.put(layer.id, tiles);
            }
        }
        document.frames.remove(index);
        int shown = Math.min(index, document.frames.size() - 1);
        document.setFrame(shown);
        record(new FrameInsertStep(id, index, framesByLayer, false, id, document.frames.get(shown)));
        syncFrameStates();
        bumpRedrawRevision();
        bumpEditCount();
        scheduleAutosave();
    }

    /** Moves an image one place left (-1) or right (+1) in the strip. */
    public final void moveFrame(int index, int delta) {
        int target = index + delta;
        if (index < 0 || index >= document.frames.size() || target < 0 || target >= document.frames.size()) {
            return;
        }
        finishPendingEdit();
        flushTransform();
        String id = document.frames.remove(index);
        document.frames.add(target, id);
        document.setFrame(target);
        record(new MoveFrameStep(index, target));
        syncFrameStates();
        bumpRedrawRevision();
        bumpEditCount();
        scheduleAutosave();
    }

    /** How many ticks an image stays on screen during playback (1 to 4). */
    public final void setFrameHold(int index, int hold) {
        if (index < 0 || index >= document.frames.size()) {
            return;
        }
        String id = document.frames.get(index);
        int before = document.durationOf(id);
        if (before == hold) {
            return;
        }
        if (hold <= 1) {
            document.frameDurations.remove(id);
        } else {
            document.frameDurations.put(id, hold);
        }
        record(new SetCountStep(before, hold, id));
        bumpRedrawRevision();
        bumpEditCount();
        scheduleAutosave();
    }

    public final void setPanelVisible(boolean visible) {
        flipbookPanel.setValue(Boolean.valueOf(visible));
        repaint.invoke();
    }

    /** The flipbook strip is open (flipbook mode). */
    public final boolean isAnimating() {
        return (Boolean) flipbookPanel.getValue();
    }

    public final boolean isFlipbookMode() {
        return isAnimating();
    }

    public final boolean isPlaying() {
        return (Boolean) playing.getValue();
    }

    public final boolean isLooping() {
        return (Boolean) loopPlayback.getValue();
    }

    public final boolean isOnion() {
        return (Boolean) onionEnabled.getValue();
    }

    public final boolean isOnionSkinEnabled() {
        return isOnion();
    }

    /** The onion-skin chip is drawn highlighted while onion skin is on. */
    public final boolean onionDarkText() {
        return isOnion();
    }

    public final int getFps() {
        return frameDelay.h();
    }

    /** Plays the images from the current one at the flipbook's speed, holds included. */
    public final void startAnimation() {
        if (document.frames.size() < 2) {
            EditorState.showToast(Localizer.localize("Add a second image to play the flipbook",
                    "Ajoute une deuxi\u00e8me image pour lancer le flipbook"));
            return;
        }
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        playing.setValue(Boolean.TRUE);
        audioPlayer.syncDocument(document);
        audioPlayer.playFrom(secondsBefore(document.frameIndex));
        handler.removeCallbacks(playbackTick);
        handler.postDelayed(playbackTick, tickMillis() * document.durationOf(document.currentFrame()));
    }

    public final void stopPlayback() {
        handler.removeCallbacks(playbackTick);
        android.media.AudioTrack track = audioPlayer.track;
        if (track != null && track.getPlayState() == android.media.AudioTrack.PLAYSTATE_PLAYING) {
            track.pause();
        }
        if (isPlaying()) {
            playing.setValue(Boolean.FALSE);
            syncFrameStates();
            bumpRedrawRevision();
        }
    }

    /** Time from the first image to the start of image {@code index}, holds included. */
    private double secondsBefore(int index) {
        long ticks = 0;
        for (int i = 0; i < index && i < document.frames.size(); i++) {
            ticks += document.durationOf((String) document.frames.get(i));
        }
        return ticks / (double) Math.max(1, frameDelay.h());
    }

    private long tickMillis() {
        return 1000L / Math.max(1, frameDelay.h());
    }

    /** One playback step: the next image, or the first again when looping. */
    private final class PlaybackTick implements Runnable {
        @Override
        public void run() {
            if (!isPlaying()) {
                return;
            }
            int next = document.frameIndex + 1;
            if (next >= document.frames.size()) {
                if (!isLooping()) {
                    stopPlayback();
                    return;
                }
                next = 0;
                audioPlayer.playFrom(0.0);
            }
            document.setFrame(next);
            syncFrameStates();
            repaint.invoke();
            handler.postDelayed(this, tickMillis() * document.durationOf(document.currentFrame()));
        }
    }

    /** The sound and storyboard sheet of the flipbook is open. */
    public final boolean isStoryboardOpen() {
        return (Boolean) exporting.getValue();
    }

    /** Small render of one image of the flipbook, for the strip. */
    public final Bitmap thumbnail(String frameId) {
        Bitmap bitmap = Document.renderBitmap(document, 160, frameId, true, 0);
        return bitmap;
    }

    public final Bitmap loadThumbnail(String frameId) {
        return thumbnail(frameId);
    }

    /** The sound changed: the sound dialog (which reads pageRevision) and its volume redraw. */
    public final void markSoundChanged() {
        revision.i(revision.h() + 1);
        pageRevision.i(pageRevision.h() + 1);
        audioPlayer.syncDocument(document);
        scheduleAutosave();
    }

    // ── Selection ─────────────────────────────────────────────────────────────

    /** Clipboard of copy and cut, shared by every editor; pasted at its bounds. */
    private static Bitmap clipboard;
    private static Rect clipboardBounds;

    public final L.j0_2 selectionActive = L.d_2.M(Boolean.FALSE, L.W_2.i);

    public final BlendMode getSelectionMode() {
        return (BlendMode) selectionMode.getValue();
    }

    public final PatternKind getSelectionShape() {
        return (PatternKind) selectionShape.getValue();
    }

    public final boolean isSelectionActive() {
        return (Boolean) selectionActive.getValue();
    }

    public final boolean hasSelection() {
        return isSelectionActive();
    }

    /**
     * Called after the mask was drawn on (and invalidated): the selection is active while the mask
     * holds any pixel.
     */
    public final void clearSelection() {
        selectionActive.setValue(Boolean.valueOf(!selection.isEmpty()));
        bumpSelectionRevision();
    }

    public final void redrawSelection() {
        bumpSelectionRevision();
    }

    public final void invertSelection() {
        AlphaMask mask = selection;
        Bitmap inverted = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ALPHA_8);
        inverted.eraseColor(0xFF000000);
        Paint cut = new Paint();
        cut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        new Canvas(inverted).drawBitmap(mask.bitmap, 0f, 0f, cut);
        mask.bitmap.eraseColor(0);
        mask.canvas.drawBitmap(inverted, 0f, 0f, null);
        mask.invalidate();
        clearSelection();
    }

    /** Bounds of what a selection edit works on: the selection, or the whole layer without one. */
    private Rect editBounds(Layer layer) {
        if (isSelectionActive()) {
            return selection.contentBounds();
        }
        Rect bounds = null;
        for (Long key : layer.getCurrentFrameTiles().keySet()) {
            int col = (int) (key >> 32);
            int row = (int) (long) key;
            Rect tile = new Rect(col * 256, row * 256, col * 256 + 256, row * 256 + 256);
            if (bounds == null) {
                bounds = tile;
            } else {
                bounds.union(tile);
            }
        }
        if (bounds != null && !bounds.intersect(0, 0, document.width, document.height)) {
            return null;
        }
        return bounds;
    }

    /** Editable copies of the layer's tiles that meet bounds; missing tiles come back blank. */
    private HashMap<Long, Bitmap> editableTiles(Layer layer, Rect bounds, boolean createMissing) {
        HashMap<Long, Bitmap> result = new HashMap<>();
        HashMap<Long, Bitmap> tiles = layer.getCurrentFrameTiles();
        int firstCol = Math.max(0, bounds.left / 256);
        int firstRow = Math.max(0, bounds.top / 256);
        int lastCol = Math.min(layer.getTileColumns() - 1, (bounds.right - 1) / 256);
        int lastRow = Math.min(layer.getTileRows() - 1, (bounds.bottom - 1) / 256);
        for (int row = firstRow; row <= lastRow; row++) {
            for (int col = firstCol; col <= lastCol; col++) {
                long key = DocumentCodec.tileKey(col, row);
                Bitmap tile = tiles.get(key);
                if (tile != null) {
                    result.put(key, tile.copy(Bitmap.Config.ARGB_8888, true));
                } else if (createMissing) {
                    result.put(key, Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888));
                }
            }
        }
        return result;
    }

    /** Paint that cuts the selection out of a tile (DST_OUT by the selection mask). */
    private Paint maskPaint(long key) {
        int col = (int) (key >> 32);
        int row = (int) key;
        android.graphics.BitmapShader shader = new android.graphics.BitmapShader(selection.bitmap,
                android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-col * 256f, -row * 256f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        return paint;
    }

    /** Replaces tiles of the layer and records the replaced ones as one undo step. */
    private void replaceTiles(Layer layer, HashMap<Long, Bitmap> replacement) {
        if (replacement.isEmpty()) {
            return;
        }
        HashMap<Long, Bitmap> tiles = layer.getCurrentFrameTiles();
        HashMap<Long, Bitmap> previous = new HashMap<>();
        for (Map.Entry<Long, Bitmap> entry : replacement.entrySet()) {
            previous.put(entry.getKey(), tiles.get(entry.getKey()));
            if (entry.getValue() == null || DocumentCodec.isBlank(entry.getValue())) {
                tiles.remove(entry.getKey());
            } else {
                tiles.put(entry.getKey(), entry.getValue());
            }
        }
        layer.revision++;
        record(new BitmapLayerCache(layer.id, previous, null));
        layerListChanged();
    }

    private Layer editableLayer() {
        Layer layer = document.currentPage();
        String reason = checkLayerLock(layer, true);
        if (reason != null) {
            EditorState.showToast(reason);
            return null;
        }
        return layer;
    }

    /** Fills the selection with the current colour on the current layer. */
    public final void fillSelection() {
        finishPendingEdit();
        flushTransform();
        Layer layer = editableLayer();
        if (layer == null) {
            return;
        }
        Rect bounds = isSelectionActive() ? selection.contentBounds() : null;
        if (bounds == null) {
            EditorState.showToast(Localizer.localize("Select an area first", "S\u00e9lectionne d'abord une zone"));
            return;
        }
        HashMap<Long, Bitmap> tiles = editableTiles(layer, bounds, !layer.clipped);
        Paint paint = new Paint();
        if (layer.clipped) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }
        for (Map.Entry<Long, Bitmap> entry : tiles.entrySet()) {
            Bitmap fill = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fill);
            canvas.drawColor(color.h());
            long key = entry.getKey();
            selection.drawTo(canvas, -(int) (key >> 32) * 256f, -(int) key * 256f, 256, 256);
            new Canvas(entry.getValue()).drawBitmap(fill, 0f, 0f, paint);
        }
        addRecentColor(color.h());
        replaceTiles(layer, tiles);
    }

    /** Erases the selection on the current layer. */
    public final void deleteSelection() {
        finishPendingEdit();
        flushTransform();
        Layer layer = editableLayer();
        if (layer == null) {
            return;
        }
        if (!isSelectionActive()) {
            clearLayer();
            return;
        }
        Rect bounds = selection.contentBounds();
        if (bounds == null) {
            return;
        }
        HashMap<Long, Bitmap> tiles = editableTiles(layer, bounds, false);
        for (Map.Entry<Long, Bitmap> entry : tiles.entrySet()) {
            new Canvas(entry.getValue()).drawRect(0f, 0f, 256f, 256f, maskPaint(entry.getKey()));
        }
        replaceTiles(layer, tiles);
    }

    /** The selection of the current layer (the whole layer without one) as a bitmap at its bounds. */
    private Bitmap liftPixels(Layer layer, Rect bounds) {
        Bitmap lifted = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(lifted);
        canvas.translate(-bounds.left, -bounds.top);
        for (Map.Entry<Long, Bitmap> entry : layer.getCurrentFrameTiles().entrySet()) {
            long key = entry.getKey();
            canvas.drawBitmap(entry.getValue(), (int) (key >> 32) * 256f, (int) key * 256f, null);
        }
        if (isSelectionActive()) {
            Paint keep = new Paint();
            keep.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(selection.bitmap, 0f, 0f, keep);
        }
        return lifted;
    }

    public final void copySelection() {
        finishPendingEdit();
        flushTransform();
        Layer layer = document.currentPage();
        Rect bounds = editBounds(layer);
        if (bounds == null || bounds.isEmpty()) {
            EditorState.showToast(Localizer.localize("Nothing to copy here", "Rien \u00e0 copier ici"));
            return;
        }
        clipboard = liftPixels(layer, bounds);
        clipboardBounds = new Rect(bounds);
        EditorState.showToast(Localizer.localize("Copied", "Copi\u00e9"));
    }

    public final void cutSelection() {
        Layer layer = document.currentPage();
        Rect bounds = editBounds(layer);
        if (bounds == null || bounds.isEmpty()) {
            EditorState.showToast(Localizer.localize("Nothing to cut here", "Rien \u00e0 couper ici"));
            return;
        }
        if (checkLayerLock(layer, true) != null) {
            EditorState.showToast(checkLayerLock(layer, true));
            return;
        }
        copySelection();
        deleteSelection();
    }

    /** Pastes the clipboard on a new layer at the place it was copied from, ready to move. */
    public final void pasteFromClipboard() {
        finishPendingEdit();
        flushTransform();
        Bitmap pasted = clipboard;
        Rect bounds = clipboardBounds;
        if (pasted == null || bounds == null) {
            EditorState.showToast(Localizer.localize("Nothing to paste: copy something first",
                    "Rien \u00e0 coller : copie d'abord quelque chose"));
            return;
        }
        if (!roomForLayers(1)) {
            return;
        }
        Layer layer = new Layer(document.width, document.height,
                DocumentCodec.nextLayerName(document, Localizer.localize("Pasted", "Coll\u00e9")));
        layer.tag = document.currentPage().tag;
        Rect area = new Rect(bounds);
        if (area.intersect(0, 0, document.width, document.height)) {
            HashMap<Long, Bitmap> tiles = editableTiles(layer, area, true);
            for (Map.Entry<Long, Bitmap> entry : tiles.entrySet()) {
                long key = entry.getKey();
                Canvas canvas = new Canvas(entry.getValue());
                canvas.drawBitmap(pasted, bounds.left - (int) (key >> 32) * 256f, bounds.top - (int) key * 256f, null);
                if (!DocumentCodec.isBlank(entry.getValue())) {
                    layer.getCurrentFrameTiles().put(key, entry.getValue());
                }
            }
        }
        selection.bitmap.eraseColor(0);
        selection.invalidate();
        clearSelection();
        insertLayer(layer, document.pageIndex + 1);
        startMove();
    }

    public final MoveSession getTransformSession() {
        return (MoveSession) transformSession.getValue();
    }

    /**
     * Lifts the selection (the whole layer without one) of the current layer into a floating
     * bitmap that the transform tool moves, scales and turns. The layer itself changes only when
     * the move is applied. False, with a toast, when there is nothing to move.
     */
    public final boolean startMove() {
        if (getTransformSession() != null) {
            return true;
        }
        finishPendingEdit();
        pointer.clearTiles();
        Layer layer = editableLayer();
        if (layer == null) {
            return false;
        }
        Rect bounds = editBounds(layer);
        if (bounds == null || bounds.isEmpty()) {
            EditorState.showToast(Localizer.localize("Nothing to move on this layer", "Rien \u00e0 d\u00e9placer sur ce calque"));
            return false;
        }
        Bitmap lifted = liftPixels(layer, bounds);
        HashMap holes = new HashMap();
        if (isSelectionActive()) {
            HashMap<Long, Bitmap> tiles = editableTiles(layer, bounds, false);
            for (Map.Entry<Long, Bitmap> entry : tiles.entrySet()) {
                new Canvas(entry.getValue()).drawRect(0f, 0f, 256f, 256f, maskPaint(entry.getKey()));
                holes.put(entry.getKey(), entry.getValue());
            }
        } else {
            for (Long key : layer.getCurrentFrameTiles().keySet()) {
                holes.put(key, null);
            }
        }
        transformSession.setValue(new MoveSession(new BitmapTransform(lifted, null, new Rect(bounds)), holes, layer, true,
                new ArrayList()));
        tool.setValue(Tool2.TRANSFORM);
        bumpSelectionRevision();
        return true;
    }

    /** Draws the floating bitmap into the layer where it was moved to, as one undo step. */
    public final void applyTransform() {
        MoveSession session = getTransformSession();
        if (session == null) {
            return;
        }
        transformSession.setValue(null);
        Layer layer = session.layer;
        BitmapTransform floating = session.floating;
        if (!document.panels.contains(layer) || floating.isIdentity()) {
            bumpSelectionRevision();
            return;
        }
        Matrix matrix = floating.toMatrix();
        RectF moved = new RectF(0f, 0f, floating.bitmap.getWidth(), floating.bitmap.getHeight());
        matrix.mapRect(moved);
        HashMap<Long, Bitmap> result = new HashMap<>();
        for (Object entry : session.holes.entrySet()) {
            Map.Entry hole = (Map.Entry) entry;
            result.put((Long) hole.getKey(), (Bitmap) hole.getValue());
        }
        HashMap<Long, Bitmap> tiles = layer.getCurrentFrameTiles();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int firstCol = Math.max(0, (int) Math.floor(moved.left / 256f));
        int firstRow = Math.max(0, (int) Math.floor(moved.top / 256f));
        int lastCol = Math.min(layer.getTileColumns() - 1, (int) Math.floor(moved.right / 256f));
        int lastRow = Math.min(layer.getTileRows() - 1, (int) Math.floor(moved.bottom / 256f));
        for (int row = firstRow; row <= lastRow; row++) {
            for (int col = firstCol; col <= lastCol; col++) {
                long key = DocumentCodec.tileKey(col, row);
                Bitmap base = result.containsKey(key) ? result.get(key) : tiles.get(key);
                Bitmap tile = base != null ? base.copy(Bitmap.Config.ARGB_8888, true)
                        : Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(tile);
                canvas.translate(-col * 256f, -row * 256f);
                canvas.drawBitmap(floating.bitmap, matrix, paint);
                result.put(key, tile);
            }
        }
        // The selection follows the pixels it held.
        if (isSelectionActive()) {
            Bitmap shape = selection.bitmap.copy(Bitmap.Config.ALPHA_8, false);
            selection.bitmap.eraseColor(0);
            Matrix maskMatrix = new Matrix();
            maskMatrix.setTranslate(-floating.bounds.exactCenterX(), -floating.bounds.exactCenterY());
            maskMatrix.postScale(floating.scaleX, floating.scaleY);
            maskMatrix.postRotate(floating.rotation);
            maskMatrix.postTranslate(floating.centerX, floating.centerY);
            selection.canvas.drawBitmap(shape, maskMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            selection.invalidate();
            clearSelection();
        }
        replaceTiles(layer, result);
    }

    /** Puts the floating bitmap back unapplied: the layer keeps its pixels where they were. */
    public final void flushTransform() {
        if (getTransformSession() != null) {
            transformSession.setValue(null);
            bumpSelectionRevision();
        }
    }

    /** Mirrors the floating bitmap, lifting the selection first when nothing floats yet. */
    public final void flipSelection(boolean horizontal) {
        MoveSession session = getTransformSession();
        if (session == null) {
            if (!startMove()) {
                return;
            }
            session = getTransformSession();
        }
        BitmapTransform floating = session.floating;
        if (horizontal) {
            floating.scaleX = -floating.scaleX;
        } else {
            floating.scaleY = -floating.scaleY;
        }
        bumpSelectionRevision();
    }

    // ── Text and bubbles ──────────────────────────────────────────────────────

    /** The selected text layer, if it still holds a text. */
    public final Layer getTextLayerCandidate() {
        Object id = selectedTextId.getValue();
        if (id == null) {
            return null;
        }
        for (Object item : document.panels) {
            Layer layer = (Layer) item;
            if (id.equals(layer.id) && layer.owner != null) {
                return layer;
            }
        }
        return null;
    }

    public final Layer findSelectedLayer() {
        return getTextLayerCandidate();
    }

    public final Layer getTextSelection() {
        return getTextLayerCandidate();
    }

    /** Outline of the selected comic panel, or null. */
    public final float[] getShapeSelection() {
        PanelLayer panels = getActivePanel();
        int index = selectedPanel.h();
        if (panels == null || index < 0 || index >= panels.panels.size()) {
            return null;
        }
        return (float[]) panels.panels.get(index);
    }

    public final MoveSession getImageSelection() {
        return getTransformSession();
    }

    /** Where the user tapped empty space with the text tool: a new bubble goes there. */
    public final PointF getBubbleTap() {
        return (PointF) textInsertPoint.getValue();
    }

    /**
     * A new, empty dialogue bubble centred on the point: the first model (speech, comic font) at
     * the page's base text size, in the first text colour, as wide as 0.3 of the page's shorter
     * side, its tail aimed below to the left.
     */
    public static final TextObj bubbleAt(FlipbookEditor editor, float x, float y) {
        float side = Math.min(editor.document.width, editor.document.height);
        float size = Math.max(18.0f, side * 0.035f);
        TextPreset preset = BubbleEditor.styles.get(0);
        return new TextObj("", preset.style, preset.font, size * preset.sizeK, ((Number) BubbleEditor.colors.get(0)).intValue(),
                x, y, side * 0.3f, true, x - size * 2, y + size * 3, preset.angle, false);
    }

    /** Layer name for a bubble: the start of its text on one line. */
    public static final String describeBubble(TextObj text) {
        String line = text.text.trim().replace('\n', ' ');
        if (line.length() > 24) {
            line = line.substring(0, 23).trim() + "\u2026";
        }
        return line.isEmpty() ? Localizer.localize("Bubble", "Bulle") : line;
    }

    /** The bubble drawn as tiles of a layer of this document. */
    public final HashMap collectBubbleBitmaps(Layer layer, TextObj text) {
        return DocumentCodec.rasterize(text, document.width, document.height);
    }

    /** Replaces the text of a text layer and redraws its tiles, as one undo step. */
    public final void setLayerText(Layer layer, TextObj text) {
        finishPendingEdit();
        HashMap<Long, Bitmap> tiles = layer.getCurrentFrameTiles();
        HashMap<Long, Bitmap> drawn = DocumentCodec.rasterize(text, document.width, document.height);
        HashMap<Long, Bitmap> previous = new HashMap<>();
        for (Long key : tiles.keySet()) {
            previous.put(key, tiles.get(key));
        }
        for (Long key : drawn.keySet()) {
            if (!previous.containsKey(key)) {
                previous.put(key, null);
            }
        }
        TextObj before = layer.owner;
        tiles.clear();
        tiles.putAll(drawn);
        layer.owner = text;
        layer.revision++;
        record(new TextEditCommand(new BitmapLayerCache(layer.id, previous, null), layer.id, before, null, 0));
        layerListChanged();
    }

    /**
     * Ends a text drag: the layer already holds the moved text; the text and tiles it had at
     * touch-down become the undo step.
     */
    public final void commitPendingEdit(Layer layer) {
        TextObj original = editOriginalText;
        HashMap originalTiles = editOriginalTiles;
        editOriginalText = null;
        editOriginalTiles = null;
        if (original == null || originalTiles == null) {
            return;
        }
        HashMap<Long, Bitmap> previous = new HashMap<>();
        for (Object key : originalTiles.keySet()) {
            previous.put((Long) key, (Bitmap) originalTiles.get(key));
        }
        for (Long key : layer.getCurrentFrameTiles().keySet()) {
            if (!previous.containsKey(key)) {
                previous.put(key, null);
            }
        }
        record(new TextEditCommand(new BitmapLayerCache(layer.id, previous, null), layer.id, original, null, 0));
        layerListChanged();
    }

    /** Commits the filter being previewed, if any. */
    public final void commitPendingEdit() {
        if (getDrawKind() != null) {
            new ClickHandler(1, this).a();
        }
    }

    public final void flushPendingEdits() {
        commitPendingEdit();
    }

    /**
     * Places an imported picture on a new layer, ready to move; dim starts it half transparent so
     * it can be drawn over.
     */
    public final void addImageLayer(Bitmap image, Rect bounds, String name, boolean dim) {
        finishPendingEdit();
        flushTransform();
        if (!roomForLayers(1)) {
            return;
        }
        Layer layer = new Layer(document.width, document.height, DocumentCodec.nextLayerName(document, name));
        layer.tag = document.currentPage().tag;
        if (dim) {
            layer.opacity = 0.5f;
        }
        Rect area = new Rect(bounds);
        if (area.intersect(0, 0, document.width, document.height)) {
            HashMap<Long, Bitmap> tiles = editableTiles(layer, area, true);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            for (Map.Entry<Long, Bitmap> entry : tiles.entrySet()) {
                long key = entry.getKey();
                Canvas canvas = new Canvas(entry.getValue());
                canvas.translate(-(int) (key >> 32) * 256f, -(int) key * 256f);
                canvas.drawBitmap(image, null, bounds, paint);
                if (!DocumentCodec.isBlank(entry.getValue())) {
                    layer.getCurrentFrameTiles().put(key, entry.getValue());
                }
            }
        }
        selection.bitmap.eraseColor(0);
        selection.invalidate();
        clearSelection();
        insertLayer(layer, document.pageIndex + 1);
        startMove();
    }

    /** Adds a layer holding rendered tiles (gradient, screentone, line effect) above the current one. */
    public final void addEffectLayer(Map tiles, String label) {
        if (!roomForLayers(1)) {
            return;
        }
        String base;
        if ("tone".equals(label)) {
            base = Localizer.localize("Screentone", "Trame");
        } else if ("gradient".equals(label)) {
            base = Localizer.localize("Gradient", "D\u00e9grad\u00e9");
        } else {
            base = Localizer.localize("Lines", "Traits");
        }
        Layer layer = new Layer(document.width, document.height, DocumentCodec.nextLayerName(document, base));
        layer.tag = document.currentPage().tag;
        for (Object item : tiles.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (entry.getValue() != null) {
                layer.getCurrentFrameTiles().put((Long) entry.getKey(), (Bitmap) entry.getValue());
            }
        }
        addRecentColor(color.h());
        insertLayer(layer, document.pageIndex + 1);
    }

    // ── Gradient, screentone and line effects ─────────────────────────────────

    public final boolean isGradientTone() {
        return (Boolean) gradientTone.getValue();
    }

    public final EffectKind getFxKind() {
        return (EffectKind) fxKind.getValue();
    }

    public final boolean isEffectRunning() {
        return (Boolean) effectBusy.getValue();
    }

    /** Screentone settings of the tone panel, in the current colour. */
    public final ToneSpec buildToneParams() {
        float unit = Math.max(4f, Math.min(document.width, document.height) / 100f);
        return new ToneSpec((ToneKind) toneKind.getValue(), ((Number) toneValue.getValue()).floatValue(),
                ((Number) toneScale.getValue()).floatValue() * unit, ((Number) toneAngle.getValue()).floatValue(), color.h());
    }

    /**
     * Renders a gradient (spec) or a screentone (spec null, from the tone panel) in the background;
     * the result comes back as a new layer named after label.
     */
    public final void startPaintRender(float x, float y, GradientSpec spec, String label) {
        if ((Boolean) busyRendering.getValue()) {
            return;
        }
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        renderSeed = new PointF(x, y);
        byte[] mask = isSelectionActive() ? selection.getPixels().clone() : null;
        Rect bounds = isSelectionActive() ? selection.contentBounds() : null;
        int[] pixels = DocumentCodec.renderPixels(document, true);
        ToneSpec tone = spec != null ? spec.tone : buildToneParams();
        busyRendering.setValue(Boolean.TRUE);
        renderExecutor.execute(new BitmapRenderTask(this, document.width, document.height, mask, bounds, pixels, spec, tone, label));
    }

    /**
     * The region a gradient or tone fills: the selection; else, for a tone or a gradient limited
     * to a zone, the area around the seed point as the fill tool would find it; else the page.
     */
    public final Mask findFillRegion(int width, int height, byte[] mask, Rect bounds, int[] pixels, boolean gradient) {
        if (mask != null && bounds != null) {
            return MediaUtil.createMask(mask, width, height, bounds);
        }
        PointF seed = renderSeed;
        boolean zone = !gradient || (Boolean) gradientZone.getValue();
        if (zone && seed != null) {
            int seedX = Math.max(0, Math.min(width - 1, (int) seed.x));
            int seedY = Math.max(0, Math.min(height - 1, (int) seed.y));
            ImageData region = DocumentCodec.floodFill(pixels, width, height, seedX, seedY, getFillParams());
            return region != null ? MediaUtil.maskFromAlpha(region) : null;
        }
        return new Mask(width, height, null, 0, 0, width - 1, height - 1);
    }

    // ── Filters and adjustments ───────────────────────────────────────────────

    public final DrawKind getDrawKind() {
        return (DrawKind) drawKind.getValue();
    }

    public final boolean isFolderScope() {
        return (Boolean) wholeFolder.getValue();
    }

    public final boolean isWholeFolder() {
        return isFolderScope();
    }

    /** The filter works on one image of the flipbook: no target layer is a fixed background. */
    public final boolean isFrameTarget() {
        if (filteredLayers.isEmpty()) {
            return false;
        }
        for (Object item : filteredLayers) {
            if (((Layer) item).shared) {
                return false;
            }
        }
        return true;
    }

    public final boolean isPendingRefresh() {
        return (Boolean) pendingRefresh.getValue();
    }

    public final boolean isComparing() {
        return isPendingRefresh();
    }

    /**
     * Opens a filter on the current layer: its tiles are kept aside, and previews are drawn into
     * the layer until the filter is applied or cancelled.
     */
    public static final void applyDrawKind(FlipbookEditor editor, DrawKind kind) {
        editor.finishPendingEdit();
        editor.flushTransform();
        editor.pointer.clearTiles();
        Layer layer = editor.document.currentPage();
        String reason = editor.checkLayerLock(layer, false);
        if (reason != null) {
            EditorState.showToast(reason);
            return;
        }
        List params = kind.params;
        float[] values = new float[params.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((FParam) params.get(i)).defaultValue;
        }
        Layer2 folder = editor.document.findState(layer);
        editor.folderName.setValue(folder != null ? folder.name : null);
        editor.wholeFolder.setValue(Boolean.FALSE);
        editor.selectionOnly.setValue(Boolean.valueOf(editor.isSelectionActive()));
        editor.liveFillParams.setValue(values);
        editor.drawKind.setValue(kind);
        editor.chooseFilterTargets();
        editor.startRenderJob();
    }

    private void chooseFilterTargets() {
        Layer layer = document.currentPage();
        Layer2 folder = document.findState(layer);
        ArrayList targets = new ArrayList();
        if (isFolderScope() && folder != null) {
            for (Object member : MediaUtil.findLayersFor(document, folder)) {
                if (!((Layer) member).locked) {
                    targets.add(member);
                }
            }
            targetName.setValue(folder.name);
        } else {
            targets.add(layer);
            targetName.setValue(layer.name);
        }
        filteredLayers = targets;
        LinkedHashMap saved = new LinkedHashMap();
        for (Object item : targets) {
            Layer target = (Layer) item;
            saved.put(target.id, new HashMap(target.getCurrentFrameTiles()));
        }
        savedLayerBitmaps = saved;
        bitmapSnapshot = null;
        pendingRefresh.setValue(Boolean.FALSE);
    }

    /** Switches the filter between the current layer and its whole folder, with new values. */
    public final void startFilterPreview(DrawKind kind, boolean folderScope, float[] params) {
        if (savedLayerBitmaps != null) {
            restoreBitmaps(savedLayerBitmaps);
        }
        drawKind.setValue(kind);
        wholeFolder.setValue(Boolean.valueOf(folderScope));
        liveFillParams.setValue(params);
        chooseFilterTargets();
        startRenderJob();
    }

    /** A slider of the filter moved: the preview is rendered again shortly after. */
    public final void setFillParam(float value, int index) {
        float[] params = ((float[]) liveFillParams.getValue()).clone();
        if (index < 0 || index >= params.length) {
            return;
        }
        params[index] = value;
        liveFillParams.setValue(params);
        handler.removeCallbacks(previewTask);
        handler.postDelayed(previewTask, 150L);
    }

    /** Renders the filter preview in the background; an older render still running is dropped. */
    public final void startRenderJob() {
        DrawKind kind = getDrawKind();
        if (kind == null || savedLayerBitmaps == null) {
            return;
        }
        handler.removeCallbacks(previewTask);
        renderGeneration++;
        renderPending.setValue(Boolean.TRUE);
        LinkedHashMap layersByKey = new LinkedHashMap(savedLayerBitmaps);
        LinkedHashMap flags = new LinkedHashMap();
        for (Object item : filteredLayers) {
            Layer layer = (Layer) item;
            flags.put(layer.id, Boolean.valueOf(layer.clipped));
        }
        byte[] mask = isSelectionActive() ? selection.getPixels().clone() : null;
        Rect bounds = isSelectionActive() ? selection.contentBounds() : null;
        float[] params = ((float[]) liveFillParams.getValue()).clone();
        renderExecutor.execute(new RegionMapTask(renderGeneration, this, new ArrayList(filteredLayers), kind, params, layersByKey,
                document.width, document.height, mask, bounds, flags));
    }

    /** A preview render came back; only the latest one is shown. */
    public final void showFilterResult(int generation, Map tiles) {
        if (generation != renderGeneration || savedLayerBitmaps == null) {
            return;
        }
        renderPending.setValue(Boolean.FALSE);
        if (tiles == null) {
            EditorState.showToast(Localizer.localize("This filter could not be applied", "Ce filtre n'a pas pu \u00eatre appliqu\u00e9"));
            return;
        }
        bitmapSnapshot = tiles;
        if (!isPendingRefresh()) {
            restoreBitmaps(tiles);
        }
    }

    /**
     * Shows tiles in the filtered layers: the saved originals, with the tiles of layerTiles (by
     * layer id) over them; a null tile there is an empty one.
     */
    public final void restoreBitmaps(Map layerTiles) {
        if (savedLayerBitmaps == null || layerTiles == null) {
            return;
        }
        for (Object item : filteredLayers) {
            Layer layer = (Layer) item;
            Map original = (Map) savedLayerBitmaps.get(layer.id);
            HashMap current = layer.getCurrentFrameTiles();
            current.clear();
            if (original != null) {
                current.putAll(original);
            }
            if (layerTiles != savedLayerBitmaps) {
                Map shown = (Map) layerTiles.get(layer.id);
                if (shown != null) {
                    for (Object each : shown.entrySet()) {
                        Map.Entry entry = (Map.Entry) each;
                        if (entry.getValue() == null) {
                            current.remove(entry.getKey());
                        } else {
                            current.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            layer.revision++;
        }
        bumpRedrawRevision();
    }

    /** Forgets the filter session once it is applied or cancelled. */
    public final void resetPendingState() {
        handler.removeCallbacks(previewTask);
        renderGeneration++;
        drawKind.setValue(null);
        savedLayerBitmaps = null;
        bitmapSnapshot = null;
        filteredLayers = new ArrayList();
        renderPending.setValue(Boolean.FALSE);
        pendingRefresh.setValue(Boolean.FALSE);
        folderName.setValue(null);
    }

    /** Cancels the filter being previewed: the layers get their tiles back. */
    public final void finishPendingEdit() {
        if (getDrawKind() == null) {
            return;
        }
        if (savedLayerBitmaps != null) {
            restoreBitmaps(savedLayerBitmaps);
        }
        resetPendingState();
    }

    /** The filter preview as an edit session: commit applies it, cancel drops it. */
    public final EditSession getActiveEdit() {
        return getDrawKind() != null ? filterSession : null;
    }

    private final EditSession filterSession = new EditSession() {
        @Override
        public void commit() {
            commitPendingEdit();
        }

        @Override
        public void cancel() {
            finishPendingEdit();
        }

        @Override
        public boolean isBusy() {
            return (Boolean) renderPending.getValue();
        }
    };

    // ── Comic panels ──────────────────────────────────────────────────────────

    public final PanelLayer getActivePanel() {
        return document.layer;
    }

    /**
     * Panels of a page from a layout ("t:" template or "r:" random seed); without one, a single
     * panel filling the page inside its margins. The gutter and border settings are factors (1 by
     * default), sized here as the book's dice size them: gutters of 0.013 (between columns) and
     * 0.024 (between rows) of the page's shorter side, the border the page's stroke width.
     */
    public static final PanelLayer buildLayerPanel(FlipbookEditor editor, String spec) {
        Document doc = editor.document;
        RectF page = PanelGeometry.pageBounds(doc);
        float side = Math.min(doc.width, doc.height) * ((Number) editor.panelGap.getValue()).floatValue();
        float columnGap = side * 0.013f;
        float rowGap = side * 0.024f;
        float thickness = PanelGeometry.strokeWidthFor(doc.width, doc.height) * ((Number) editor.panelThickness.getValue()).floatValue();
        app.audio.LayoutSpec layout = spec != null ? PanelGeometry.layoutFromSpec(spec, page.height() / Math.max(1f, page.width())) : null;
        List panels;
        if (layout != null) {
            panels = PanelGeometry.layoutPanels(page, layout, columnGap, rowGap);
        } else {
            panels = new ArrayList();
            panels.add(PanelGeometry.rectToPoints(page));
        }
        PanelLayer current = doc.layer;
        return new PanelLayer(current != null ? current.layerId : null, panels, page, thickness, false, columnGap, rowGap, spec);
    }

    /**
     * Replaces the page's panels (null removes them) and redraws their borders on the panel layer,
     * made on first use; dirty limits the redraw, null redraws the whole page.
     */
    public final void addPanel(PanelLayer updated, RectF dirty) {
        finishPendingEdit();
        flushTransform();
        pointer.clearTiles();
        PanelLayer previous = document.layer;
        String layerId = updated != null ? updated.layerId : previous != null ? previous.layerId : null;
        Layer target = null;
        if (layerId != null) {
            for (Object item : document.panels) {
                if (layerId.equals(((Layer) item).id)) {
                    target = (Layer) item;
                    break;
                }
            }
        }
        Layer created = null;
        int index = 0;
        if (updated != null && target == null) {
            if (!roomForLayers(1)) {
                return;
            }
            created = new Layer(document.width, document.height,
                    DocumentCodec.nextLayerName(document, Localizer.localize("Panels", "Cases")));
            created.locked = true;
            index = document.panels.size();
            document.panels.insertElement(index, created);
            target = created;
            updated = PanelLayer.copyWith(updated, null, 0f, false, 0f, 0f, created.id, 125);
            dirty = null;
        }
        HashMap<Long, Bitmap> previousTiles = new HashMap<>();
        if (target != null) {
            HashMap<Long, Bitmap> tiles = target.getCurrentFrameTiles();
            HashMap rendered = updated != null
                    ? PanelGeometry.renderTiles$default(geometry, updated, document.width, document.height,
                            (Boolean) panelMask.getValue() ? 0xFFFFFFFF : 0, dirty, dirty == null ? 32 : 0)
                    : new HashMap();
            if (dirty == null) {
                for (Long key : tiles.keySet()) {
                    if (!rendered.containsKey(key)) {
                        previousTiles.put(key, tiles.get(key));
                    }
                }
                for (Long key : previousTiles.keySet()) {
                    tiles.remove(key);
                }
            }
            for (Object item : rendered.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Long key = (Long) entry.getKey();
                previousTiles.put(key, tiles.get(key));
                if (entry.getValue() == null) {
                    tiles.remove(key);
                } else {
                    tiles.put(key, (Bitmap) entry.getValue());
                }
            }
            target.revision++;
        }
        document.layer = updated;
        record(new LayerSwapCommand(new BitmapLayerCache(target != null ? target.id : "", previousTiles, null), previous,
                created, index));
        selectedPanel.i(-1);
        layerListChanged();
    }

    /** Lays the panels out again after the gap or border width changed. */
    public final void refreshPanel() {
        PanelLayer current = getActivePanel();
        if (current == null) {
            return;
        }
        // A page cut by hand keeps its panels and takes the new sizes for its next cuts.
        PanelLayer sized = buildLayerPanel(this, current.label);
        PanelLayer rebuilt = current.label != null ? sized
                : PanelLayer.copyWith(current, null, sized.borderWidth, false, sized.columnGutter, sized.rowGutter, null, 1 | 8 | 64 | 128);
        addPanel(rebuilt, null);
        savePanelSettings();
    }

    // ── Rulers, symmetry and mannequin ────────────────────────────────────────

    /** The ruler on the page; reads frameRevision, so the ruler bar and button follow a change. */
    public final Ruler getRuler() {
        frameRevision.h();
        return document.settings;
    }

    public final void setRuler(boolean on) {
        document.settings = on ? DocumentCodec.createRuler((RulerKind) rulerKind.getValue(), document.width, document.height) : null;
        bumpFrameRevision(true);
    }

    /** The symmetry drawing uses, or null when it is off. */
    public final SymmetryKind getSymmetry() {
        return (SymmetryKind) symmetryOverride.getValue();
    }

    public final SymmetryKind getSymmetryOverride() {
        return getSymmetry();
    }

    public final void setSymmetry(boolean on) {
        symmetryOverride.setValue(on ? symmetryKind.getValue() : null);
        refreshSymmetry();
    }

    public final boolean isSymmetryMirror() {
        return (Boolean) symmetryMirror.getValue();
    }

    public final void setSymmetryCenter(float x, float y) {
        symmetryCenter.setValue(new PointF(x, y));
        refreshSymmetry();
    }

    /** Gives the brush the symmetry now chosen (kind, centre, branches, mirror). */
    public final void refreshSymmetry() {
        SymmetryKind kind = getSymmetry();
        PointF center = (PointF) symmetryCenter.getValue();
        pointer.pattern = kind != null ? new Symmetry(kind, center.x, center.y, symmetryCount.h(), isSymmetryMirror()) : null;
        repaint.invoke();
    }

    /** The posed mannequin; reads poseRevision, so the mannequin's bar and button follow a change. */
    public final Mannequin getPose() {
        poseRevision.h();
        return document.ruler;
    }

    public final Mannequin getMannequin() {
        return getPose();
    }

    /** Shows the mannequin (the last pose put away, or a new standing figure) or puts it away. */
    public final void setMannequin(boolean on) {
        Mannequin pose = document.ruler;
        if (on) {
            if (pose == null) {
                document.ruler = savedMannequin != null ? savedMannequin
                        : MediaUtil.createHand(HandKind.values()[0], document.width, document.height, (BodyType) bodyType.getValue());
            }
        } else if (pose != null) {
            savedMannequin = pose;
            document.ruler = null;
        }
        bumpPoseRevision(true);
    }

    /**
     * Turns the mannequin's head (yaw, pitch); a null value keeps the current one. defaults is
     * Kotlin's mask: bit 1 yaw, bit 2 pitch and bit 4 commit take their defaults (null, null,
     * false). commit marks the end of a slider drag.
     */
    public static final void updatePose(FlipbookEditor editor, Float yaw, Float pitch, boolean commit, int defaults) {
        if ((defaults & 1) != 0) {
            yaw = null;
        }
        if ((defaults & 2) != 0) {
            pitch = null;
        }
        if ((defaults & 4) != 0) {
            commit = false;
        }
        Mannequin pose = editor.document.ruler;
        if (pose != null && (yaw != null || pitch != null)) {
            int keep = 0x2 | 0x4 | 0x8 | 0x10 | 0x20 | (yaw == null ? 0x40 : 0) | (pitch == null ? 0x80 : 0);
            editor.document.ruler = Mannequin.copy(pose, null, 0f, 0f, 0f, null, yaw != null ? yaw : 0f,
                    pitch != null ? pitch : 0f, keep);
        }
        editor.bumpPoseRevision(commit);
    }

    public static final void updatePose$default(FlipbookEditor editor, Float yaw, Float pitch, boolean commit, int defaults) {
        updatePose(editor, yaw, pitch, commit, defaults);
    }

    /** Size of the mannequin (its unit, one head); commit as for updatePose. */
    public final void setMannequinHeight(float unit, boolean commit) {
        Mannequin pose = document.ruler;
        if (pose != null) {
            document.ruler = Mannequin.copy(pose, null, 0f, 0f, Math.max(4f, unit), null, 0f, 0f, 0xFE & ~0x10);
        }
        bumpPoseRevision(commit);
    }

    // ── View ──────────────────────────────────────────────────────────────────

    /** Scrolls the view so the document point sits in the middle of the canvas. */
    public final void centerOn(float x, float y) {
        ViewTransform view = viewport;
        view.alignPointTo(new PointF(x, y), view.viewWidth / 2f, view.viewHeight / 2f);
        bumpPaintRevision();
    }

    // ── Sound ─────────────────────────────────────────────────────────────────

    /** The flipbook's music and sound cues, made on first use. */
    public final FilterSettings getSoundSet() {
        FilterSettings sounds = document.sound;
        if (sounds == null) {
            sounds = new FilterSettings();
            document.sound = sounds;
        }
        return sounds;
    }

    /**
     * Plays one sound at once (a sound effect "b:…" or a recording "r:…"), as a sound chip or cue
     * does when tapped. The previous one stops.
     */
    public final void playSound(String sound) {
        FilterSettings sounds = getSoundSet();
        app.audio.SoundCue cue = new app.audio.SoundCue(document.currentFrame(), sound);
        executor.execute(() -> {
            app.audio.ValueCount buffer = app.audio.AudioUtils.loadBuffer(sounds, cue);
            if (buffer == null) {
                return;
            }
            short[] pcm = app.audio.AudioUtils.toPcm16(buffer.values);
            handler.post(() -> playClick(pcm, buffer.count));
        });
    }

    private void playClick(short[] pcm, int channels) {
        android.media.AudioTrack previous = audioPlayer.clickTrack;
        audioPlayer.clickTrack = null;
        if (previous != null) {
            previous.release();
        }
        try {
            android.media.AudioTrack track = new android.media.AudioTrack.Builder()
                    .setAudioAttributes(new android.media.AudioAttributes.Builder()
                            .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setAudioFormat(new android.media.AudioFormat.Builder()
                            .setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100)
                            .setChannelMask(channels == 2 ? android.media.AudioFormat.CHANNEL_OUT_STEREO
                                    : android.media.AudioFormat.CHANNEL_OUT_MONO).build())
                    .setTransferMode(android.media.AudioTrack.MODE_STATIC)
                    .setBufferSizeInBytes(Math.max(4, pcm.length * 2))
                    .build();
            track.write(pcm, 0, pcm.length);
            audioPlayer.clickTrack = track;
            track.play();
        } catch (RuntimeException failed) {
            // no audio output: the sound is skipped
        }
    }

    /** Plays a sound (a sound effect "b:…" or a recording "r:…") from the current image on. */
    public final void addSound(String id) {
        getSoundSet().layers.add(new app.audio.SoundCue(document.currentFrame(), id));
        markSoundChanged();
    }

    // ── Undo steps made here ──────────────────────────────────────────────────

    /** A flag change of a layer that the same change undoes and redoes. */
    private static final class LayerChange implements UndoableStep {
        private final String layerId;
        private final Function1 change;

        LayerChange(String layerId, Function1 change) {
            this.layerId = layerId;
            this.change = change;
        }

        private void toggle(Document doc) {
            for (Object item : doc.panels) {
                Layer layer = (Layer) item;
                if (layer.id.equals(layerId)) {
                    change.invoke(layer);
                    layer.revision++;
                    return;
                }
            }
        }

        @Override
        public void apply(Document doc) {
            toggle(doc);
        }

        @Override
        public void revert(Document doc) {
            toggle(doc);
        }

        @Override
        public long size() {
            return 0L;
        }
    }

    /** The same for a folder. */
    private static final class FolderChange implements UndoableStep {
        private final String folderId;
        private final Function1 change;

        FolderChange(String folderId, Function1 change) {
            this.folderId = folderId;
            this.change = change;
        }

        private void toggle(Document doc) {
            for (Layer2 folder : doc.layerStates) {
                if (folder.layerId.equals(folderId)) {
                    change.invoke(folder);
                    return;
                }
            }
        }

        @Override
        public void apply(Document doc) {
            toggle(doc);
        }

        @Override
        public void revert(Document doc) {
            toggle(doc);
        }

        @Override
        public long size() {
            return 0L;
        }
    }
}
