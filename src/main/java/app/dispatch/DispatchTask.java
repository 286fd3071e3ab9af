/*
 * Runs one of several unrelated pieces of deferred work, chosen by an integer kind fixed at
 * construction and applied to a single target object that the chosen branch casts to the type it
 * needs. The branches cover flushing, batched keyboard requests, accessibility text diffing,
 * process lifecycle pause and stop, one-shot runnables, layer rendering, soft-input display, emoji
 * font loading, hover-exit delivery, semantics checks, and, for any other kind, recognising a
 * freshly drawn stroke as a clean shape. Nothing is shared between runs except what the targets
 * hold, so the caller must pair each kind with a target of the matching type or run() fails with a
 * ClassCastException.
 */
package app.dispatch;

import foundation.ImeController;
import foundation.ImeHolder;
import foundation.Lerp;

import shapes.PathInfo;

import state.MessageSlot;

import ime.ImeRequestQueue;
import ime.ImeRequestType;

import vector.ObjectList;

import kotlin.jvm.internal.Intrinsics;

import util.MathUtils;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;


import tasks.UpdateTask;

import layers.LayerRenderer;

import capture.SemanticsSync;

import pending.PendingRunnable;

import typeface.TypefaceSupport;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;

import text.TextItem;

import fontrequest.FontRequester;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import scatter.ScatterMap;

import tracing.TraceConfig;

import fonts.FontInfo;

import emoji.EmojiFontLoader;
import app.emoji.ExportResult;

import app.util.AppUtils;
import compat.TypefaceCompat;

import prefs.ArcBuilder;

import platform.SemanticsHost;
import platform.SemanticsView;
import platform.SoundId;
import platform.TintOverlay;

import app.audio.BrushRenderer;
import app.audio.DocumentCodec;
import app.audio.ShapeType;

import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.ToolState;
import app.syvotia.Localizer;
import app.syvotia.SnapFinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Runnable whose work is picked by {@code kind} and applied to {@code target}.
 */
public final class DispatchTask implements Runnable {

    /**
     * Receiver of the work; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in run(); values 0 to 11 have their own cases and every other value falls
     * to the stroke-recognition branch, which expects a CanvasView.
     */
    public final int kind;

    /**
     * Stores both values as given; no check ties kind to the target's type, so a mismatch only
     * surfaces when run() casts.
     */
    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read once into a local so every branch works on the same reference.
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // Kind 0 hands the whole job to the static Flusher.flush on the target.
                Flusher.flush((Flusher) obj);
                return;
            }
            // Kind 1 drains the queued keyboard requests and collapses them into at most one input
            // restart and at most one show-or-hide call.
            case 1: {
                ImeRequestQueue controller = (ImeRequestQueue) obj;
                Boolean bool = null;
                // Clearing the pending result first lets a request queued while this runs schedule
                // a new pass instead of being treated as already scheduled.
                controller.pendingResult = null;
                ObjectList objectList = controller.requests;
                int size = objectList.size;
                Boolean restart;
                if (size > 0) {
                    Object[] oArr = objectList.items;
                    restart = null;
                    bool = null;
                    int i2 = 0;
                    // Later requests override earlier ones: restart keeps the last value set by an
                    // ordinal 0 or 1 entry, and bool keeps the last visibility wish. For [ordinal
                    // 0, ShowKeyboard] both end TRUE; for [ordinal 1, ordinal 2 or 3] restart is
                    // FALSE so the later entry is ignored and bool stays FALSE.
                    do {
                        ImeRequestType imeRequestType = (ImeRequestType) oArr[i2];
                        int iOrdinal = imeRequestType.ordinal();
                        if (iOrdinal == 0) {
                            restart = Boolean.TRUE;
                            bool = restart;
                        } else if (iOrdinal == 1) {
                            restart = Boolean.FALSE;
                            bool = restart;
                        } else if ((iOrdinal == 2 || iOrdinal == 3) && !Intrinsics.areEqual(restart, Boolean.FALSE)) {
                            bool = Boolean.valueOf(imeRequestType == ImeRequestType.ShowKeyboard);
                        }
                    } while (++i2 < size);
                } else {
                    restart = null;
                }
                // Emptied after the scan so the same requests are never replayed by the next run.
                objectList.clear();
                boolean restartFirst = Intrinsics.areEqual(restart, Boolean.TRUE);
                ImeHolder imeHolder = controller.ime;
                // A TRUE restart is applied before showing or hiding, so the show or hide acts on
                // the restarted input connection.
                if (restartFirst) {
                    ((InputMethodManager) ((Lazy) imeHolder.managerLazy).getValue()).restartInput((View) imeHolder.view);
                }
                // Null means no request in the batch asked for a visibility change, so the
                // keyboard is left as it is.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        ((ImeController) ((ImeController) imeHolder.ref).controller).show();
                    } else {
                        ((ImeController) ((ImeController) imeHolder.ref).controller).hide();
                    }
                }
                // A FALSE restart is applied only after the hide, the reverse order of the TRUE
                // case.
                if (Intrinsics.areEqual(restart, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) imeHolder.managerLazy).getValue()).restartInput((View) imeHolder.view);
                }
                return;
            }
            case 2: {
                ((UpdateTask) obj).update();
                return;
            }
            // Kinds 2 and 3 do the same thing: both call update on the target.
            case 3: {
                ((UpdateTask) obj).update();
                return;
            }
            // Kind 4 compares the current semantics tree with the previous snapshot and reports
            // text that appeared or changed, then stores fresh snapshots for the next comparison.
            case 4: {
                SemanticsSync semanticsSync = (SemanticsSync) obj;
                // When the sync is disabled nothing is compared and the stored snapshots and dirty
                // flag are left untouched.
                if (!semanticsSync.isEnabled()) {
                    return;
                }
                SemanticsView semanticsView = semanticsSync.view;
                // Layout is forced first so the semantics tree read below reflects the latest
                // layout.
                semanticsView.layout(true);
                // Removals are collected before additions, both against the snapshot saved by the
                // previous run.
                semanticsSync.collectRemovals(semanticsView.getSemanticsOwner().getRootNode(), semanticsSync.previousSnapshot);
                semanticsSync.collectAdditions(semanticsView.getSemanticsOwner().getRootNode(), semanticsSync.previousSnapshot);
                ScatterMap map = semanticsSync.buildSnapshot();
                int[] iArr = map.keys;
                long[] jArr = map.metadata;
                // The map keeps its slot flags in longs of eight one-byte entries; length is the
                // index of the last group the scan visits, and a negative value means there is
                // nothing to visit.
                int length = jArr.length - 2;
                ScatterMap softRefs = semanticsSync.nodes;
                if (length >= 0) {
                    int i3 = 0;
                    while (true) {
                        long j2 = jArr[i3];
                        // Groups that fail this mask test are skipped as a whole without examining
                        // their eight bytes.
                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // Eight bytes are scanned in every group except the last: for i3 below
                            // length the shifted value is 0 and i4 is 8, and for i3 equal to
                            // length it is 1 and i4 is 7.
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                // A byte under 128 marks a filled slot; its key sits at index
                                // group times eight plus the byte position, e.g. group 2, byte 3
                                // gives key index 19.
                                if ((j2 & 255) < 128) {
                                    int i6 = iArr[(i3 << 3) + i5];
                                    // Looks up what the previous run stored for this node id; null
                                    // means the node had no stored entry.
                                    TintOverlay rectOverlay = (TintOverlay) softRefs.get(i6);
                                    SoundId soundId = (SoundId) map.get(i6);
                                    SemanticsNode aVar = soundId != null ? soundId.node : null;
                                    // Every key taken from the snapshot is expected to carry a
                                    // node; a missing one ends the run through fail, and the throw
                                    // keeps the path from continuing if fail returns.
                                    if (aVar == null) {
                                        MathUtils.fail("no value for specified key");
                                        throw null;
                                    }
                                    SemanticsConfig semanticsConfig = aVar.config;
                                    int id = aVar.id;
                                    LinkedHashMap linkedHashMap = semanticsConfig.props;
                                    // A node without a stored entry reports its text outright,
                                    // once per Text entry in its config.
                                    if (rectOverlay == null) {
                                        // Map keys are unique, so at most one entry matches Text
                                        // and addText runs at most once per node.
                                        Iterator it = semanticsConfig.iterator();
                                        while (it.hasNext()) {
                                            Object key = ((Map.Entry) it.next()).getKey();
                                            SemanticsKey textKey = SemanticsProperties.Text;
                                            if (Intrinsics.areEqual(key, textKey)) {
                                                Object obj4 = linkedHashMap.get(textKey);
                                                if (obj4 == null) {
                                                    obj4 = null;
                                                }
                                                List list = (List) obj4;
                                                // Only the first TextItem of the list is reported; a
                                                // missing list gives the string "null" through
                                                // String.valueOf.
                                                semanticsSync.addText(String.valueOf(list != null ? (TextItem) CollectionsKt.firstOrNull(list) : null), id);
                                            }
                                        }
                                    } else {
                                        // A node with a stored entry reports text only when the
                                        // first TextItem differs from the one saved last time,
                                        // compared with areEqual so two nulls count as equal.
                                        Iterator it2 = semanticsConfig.iterator();
                                        while (it2.hasNext()) {
                                            SemanticsKey key = (SemanticsKey) ((Map.Entry) it2.next()).getKey();
                                            SemanticsKey textKey = SemanticsProperties.Text;
                                            if (Intrinsics.areEqual(key, textKey)) {
                                                Object obj5 = rectOverlay.config.props.get(textKey);
                                                if (obj5 == null) {
                                                    obj5 = null;
                                                }
                                                List list2 = (List) obj5;
                                                TextItem textItem = list2 != null ? (TextItem) CollectionsKt.firstOrNull(list2) : null;
                                                Object obj6 = linkedHashMap.get(textKey);
                                                if (obj6 == null) {
                                                    obj6 = null;
                                                }
                                                List list3 = (List) obj6;
                                                TextItem textItem2 = list3 != null ? (TextItem) CollectionsKt.firstOrNull(list3) : null;
                                                if (!Intrinsics.areEqual(textItem, textItem2)) {
                                                    semanticsSync.addText(String.valueOf(textItem2), id);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's byte into the low eight bits for the test
                                // above.
                                j2 >>= 8;
                            }
                            // A group with fewer than eight scanned bytes is the last one, so the
                            // scan stops there.
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 == length) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                // The stored entries are rebuilt from scratch below, so ids that vanished from the
                // tree are not kept.
                softRefs.clear();
                ScatterMap nodemap = semanticsSync.buildSnapshot();
                int[] iArr2 = nodemap.keys;
                Object[] objArr = nodemap.values;
                long[] jArr2 = nodemap.metadata;
                int length2 = jArr2.length - 2;
                if (length2 >= 0) {
                    int i7 = 0;
                    while (true) {
                        long j3 = jArr2[i7];
                        if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            int i8 = 8 - ((~(i7 - length2)) >>> 31);
                            for (int i9 = 0; i9 < i8; i9++) {
                                if ((j3 & 255) < 128) {
                                    int i10 = (i7 << 3) + i9;
                                    // Each filled slot of a freshly built snapshot gets a
                                    // TintOverlay pairing its node with another buildSnapshot
                                    // result, keyed by the same id.
                                    softRefs.put(iArr2[i10], new TintOverlay(((SoundId) objArr[i10]).node, semanticsSync.buildSnapshot()));
                                }
                                j3 >>= 8;
                            }
                            if (i8 != 8) {
                                break;
                            }
                        }
                        if (i7 == length2) {
                            break;
                        } else {
                            i7++;
                        }
                    }
                }
                // The root's entry becomes the baseline that collectRemovals and collectAdditions
                // compare against on the next run.
                semanticsSync.previousSnapshot = new TintOverlay(semanticsView.getSemanticsOwner().getRootNode(), semanticsSync.buildSnapshot());
                // Cleared last, after all snapshots are stored; if anything above throws, the flag
                // stays set.
                semanticsSync.dirty = false;
                return;
            }
            // Kind 5 sends delayed pause and stop events to the process lifecycle once no activity
            // is resumed or started.
            case 5: {
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                int i11 = lifecycleOwner.resumedCounter;
                LifecycleRegistry registry = lifecycleOwner.registry;
                // A resumed count of zero sends ON_PAUSE and records that it was sent.
                if (i11 == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP follows only when nothing is started and a pause has been sent, possibly
                // by an earlier run, so stop is never sent before pause.
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            }
            // Kind 6 runs a stored action at most once.
            case 6: {
                PendingRunnable p = (PendingRunnable) obj;
                Intrinsics.checkNotNullParameter(p, "this$0");
                Runnable runnable = p.action;
                // A null action means it already ran or was never set, so nothing happens.
                if (runnable != null) {
                    runnable.run();
                    // Cleared after running so a repeat run is a no-op; if the action throws, it
                    // stays set.
                    p.action = null;
                    return;
                }
                return;
            }
            case 7: {
                // Kind 7 delegates to the static renderLayers on the target.
                LayerRenderer.renderLayers((LayerRenderer) obj);
                return;
            }
            // Kind 8 asks the input method service of the view's context to show the soft keyboard
            // for that view with no flags.
            case 8: {
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            // Kind 9 loads an emoji font and reports either the built result or the error to the
            // loader's callback, then finishes the loader.
            case 9: {
                EmojiFontLoader emojiFontLoader = (EmojiFontLoader) obj;
                // A null callback under the lock means nobody is waiting, so no font is fetched.
                synchronized (emojiFontLoader.lock) {
                    if (emojiFontLoader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontInfo font2 = emojiFontLoader.fetchFonts();
                    int i12 = font2.resultCode;
                    if (i12 == 2) {
                        synchronized (emojiFontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes an exception that the outer catch turns
                    // into an onError call, e.g. code 1 gives "fetchFonts result is not OK. (1)".
                    if (i12 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i12 + ")");
                    }
                    ExportResult result;
                    try {
                        int traceForm = TraceConfig.form;
                        // Each begun trace section is ended exactly once: on success by the
                        // endSection after its block, on failure by the catch that ends it before
                        // rethrowing, so nested sections stay balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequester fontRequester = emojiFontLoader.requester;
                        Context context = emojiFontLoader.context;
                        fontRequester.getClass();
                        FontInfo[] fontInfoArr = {font2};
                        TypefaceCompat typefaceCompat = TypefaceSupport.compat;
                        TypefaceCompat.beginTrace("TypefaceCompat.createFromFontInfo");
                        Typeface typefaceCreateFromFontInfo;
                        // Only the createFromFontInfo section is ended by this catch; the
                        // enclosing buildTypeface section is ended by the outer catch as the error
                        // passes through.
                        try {
                            typefaceCreateFromFontInfo = TypefaceSupport.compat.createFromFontInfo(context, fontInfoArr);
                        } catch (Throwable createError) {
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                        // Both the mapped font buffer and the typeface are needed; either one
                        // being null is treated as a failure to open the file.
                        MappedByteBuffer mappedByteBufferMapUriToBuffer = AppUtils.mmap(emojiFontLoader.context, font2.uri);
                        if (mappedByteBufferMapUriToBuffer == null || typefaceCreateFromFontInfo == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The result pairs the typeface with metadata read from the mapped
                            // buffer.
                            result = new ExportResult(typefaceCreateFromFontInfo, TypefaceCompat.readMetadata(mappedByteBufferMapUriToBuffer));
                        } catch (Throwable metadataError) {
                            int metadataTraceForm = TraceConfig.form;
                            Trace.endSection();
                            throw metadataError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int buildTraceForm = TraceConfig.form;
                        Trace.endSection();
                        throw buildError;
                    }
                    // Ends the buildTypeface section opened before the typeface was created.
                    Trace.endSection();
                    // The callback is read and invoked under the lock, so it cannot be swapped
                    // while a response is delivered; an exception from onResponse is caught below
                    // and reported through onError.
                    synchronized (emojiFontLoader.lock) {
                        AppUtils appUtils = emojiFontLoader.callback;
                        if (appUtils != null) {
                            appUtils.onResponse(result);
                        }
                    }
                    // finish runs on both the success and the failure path.
                    emojiFontLoader.finish();
                    return;
                } catch (Throwable th) {
                    error = th;
                }
                // Failure path: every error from fetching, building or delivering the font is
                // reported here if a callback is still set.
                synchronized (emojiFontLoader.lock) {
                    AppUtils appUtils2 = emojiFontLoader.callback;
                    if (appUtils2 != null) {
                        appUtils2.onError(error);
                    }
                }
                emojiFontLoader.finish();
                return;
            }
            // Kind 10 delivers a delayed hover-exit event that is still waiting.
            case 10: {
                SemanticsView androidComposeView = (SemanticsView) obj;
                // The pending flag is cleared before dispatch so a later hover exit can schedule a
                // new run.
                androidComposeView.hoverExitPending = false;
                MotionEvent motionEvent = androidComposeView.lastHoverEvent;
                Intrinsics.checkNotNull(motionEvent);
                // Action value 10 is ACTION_HOVER_EXIT; any other stored event means the stored
                // event was replaced, which ends the run with an exception instead of dispatching
                // it.
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                androidComposeView.dispatchHoverExit(motionEvent);
                return;
            }
            // Kind 11 lays out the view and then checks for semantics changes, each inside its own
            // trace section.
            case 11: {
                SemanticsHost semanticsOwner = (SemanticsHost) obj;
                // The finally blocks end each section even when its call throws, keeping trace
                // sections balanced.
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsOwner.view.layout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsOwner.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps succeed; an exception leaves the flag set.
                semanticsOwner.semanticsPending = false;
                return;
            }
            // Any other kind takes a finished stroke on the canvas and, if it matches a known
            // figure, replaces it with the clean shape and tells the user which one was found.
            default: {
                CanvasView canvasView = (CanvasView) obj;
                // Recognition applies only to drawing; other gesture modes leave the stroke
                // untouched.
                if (canvasView.gesture == ToolState.DRAW) {
                    FlipbookEditor flipbookEditor = canvasView.editor;
                    // The quick_shape preference defaults to true, so recognition runs unless it
                    // was switched off.
                    if (ArcBuilder.preferences(flipbookEditor.appContext, "ctx", "syvotia", 0, "getSharedPreferences(...)").getBoolean("quick_shape", true)) {
                        BrushRenderer pointerHandler = flipbookEditor.pointer;
                        PathInfo pathInfo = pointerHandler.stroke;
                        // A non-null stroke means a shape is already in place, so nothing is
                        // recognised again.
                        if (pathInfo == null) {
                            ShapeType shapeType;
                            // Needs a target to draw into and no handle being dragged.
                            if (pointerHandler.target != null && pathInfo == null && pointerHandler.activeHandle == null) {
                                ArrayList rawPoints = pointerHandler.points;
                                Intrinsics.checkNotNullParameter(rawPoints, "raw");
                                int rawSize = rawPoints.size();
                                ArrayList arrayList = new ArrayList<>(rawSize);
                                // Drops points within 0.5 of the last kept point, so jitter and
                                // repeated samples do not skew angles or averages; e.g. (0,0),
                                // (0.3,0.2), (1,0) keeps the first and third.
                                for (PointF p2 : (ArrayList<PointF>) rawPoints) {
                                    if (arrayList.isEmpty() || ((float) Math.hypot(p2.x - ((PointF) CollectionsKt.last(arrayList)).x, p2.y - ((PointF) CollectionsKt.last(arrayList)).y)) > 0.5f) {
                                        arrayList.add(p2);
                                    }
                                }
                                // Recognise the finished stroke as a line, polygon, ellipse, curve or polyline.
                                PathInfo shape;
                                // Every path through this block leaves shape either as a
                                // recognised PathInfo or null; break detect jumps out as soon as
                                // one test accepts.
                                detect: {
                                    // Fewer than four distinct points never form a shape.
                                    if (arrayList.size() >= 4) {
                                        float fMinY = Float.MAX_VALUE;
                                        float fMaxX = -3.4028235E38f;
                                        float fMinX = Float.MAX_VALUE;
                                        float fMaxY = -3.4028235E38f;
                                        for (PointF point : (ArrayList<PointF>) arrayList) {
                                            fMinX = Math.min(fMinX, point.x);
                                            fMinY = Math.min(fMinY, point.y);
                                            fMaxX = Math.max(fMaxX, point.x);
                                            fMaxY = Math.max(fMaxY, point.y);
                                        }
                                        // The bounding-box diagonal is the scale for every
                                        // tolerance below, so recognition does not depend on
                                        // drawing size.
                                        float fHypot = (float) Math.hypot(fMaxX - fMinX, fMaxY - fMinY);
                                        // Strokes whose box diagonal is under 12 are too small to
                                        // classify.
                                        if (!(fHypot < 12.0f)) {
                                            float fPolylineLength = DocumentCodec.polylineLength(arrayList);
                                            PointF pointF6 = (PointF) CollectionsKt.first(arrayList);
                                            PointF pointF7 = (PointF) CollectionsKt.last(arrayList);
                                            // Chord length from first to last point decides
                                            // between line, closed figure and open curve.
                                            float fHypot2 = (float) Math.hypot(pointF7.x - pointF6.x, pointF7.y - pointF6.y);
                                            // Line test: the chord must exceed 0.8 of the diagonal
                                            // and no point may stray from it by max(4, 0.07 ×
                                            // chord); for chord 90 the limit is 6.3, for chord 40
                                            // it is 4.
                                            if (fHypot2 > 0.8f * fHypot) {
                                                Iterator it3 = arrayList.iterator();
                                                if (!it3.hasNext()) {
                                                    throw new NoSuchElementException();
                                                }
                                                // Maximum over all points of the distance to the
                                                // chord, starting from the first point.
                                                float next2 = DocumentCodec.distanceToSegment((PointF) it3.next(), pointF6, pointF7);
                                                while (it3.hasNext()) {
                                                    next2 = Math.max(next2, DocumentCodec.distanceToSegment((PointF) it3.next(), pointF6, pointF7));
                                                }
                                                if (next2 < Math.max(4.0f, 0.07f * fHypot2)) {
                                                    shape = DocumentCodec.makeLine(pointF6, pointF7);
                                                    break detect;
                                                }
                                            }
                                            // A closed figure needs ends closer than 0.28 of the
                                            // diagonal and a path longer than 1.8 diagonals; e.g.
                                            // diagonal 100 needs ends within 28 and length above
                                            // 180.
                                            if (fHypot2 < 0.28f * fHypot && fPolylineLength > 1.8f * fHypot) {
                                                // Copies before closing the loop so the
                                                // de-duplicated list is kept for the open-path
                                                // branch.
                                                ArrayList arrayListCopyOf = (ArrayList) CollectionsKt.toMutableList(arrayList);
                                                float startX = pointF6.x;
                                                float startY = pointF6.y;
                                                arrayListCopyOf.add(new PointF(startX, startY));
                                                // Resampling tolerance of 5 percent of the diagonal,
                                                // e.g. 5 for a diagonal of 100.
                                                float fTolerance = 0.05f * fHypot;
                                                List listList = CollectionsKt.toList(arrayListCopyOf);
                                                Iterator it4 = listList.iterator();
                                                double dSum = 0.0d;
                                                while (it4.hasNext()) {
                                                    dSum += (double) ((PointF) it4.next()).x;
                                                }
                                                // Centroid of the closed loop, used to find the
                                                // point farthest out.
                                                float fSize = (float) dSum / listList.size();
                                                Iterator it5 = listList.iterator();
                                                double dSum2 = 0.0d;
                                                while (it5.hasNext()) {
                                                    dSum2 += (double) ((PointF) it5.next()).y;
                                                }
                                                float fSize2 = (float) dSum2 / listList.size();
                                                // The list always holds at least five points here,
                                                // so the index iterator has elements.
                                                IntIterator it6 = (IntIterator) CollectionsKt.getIndices(listList).iterator();
                                                if (!it6.hasNext()) {
                                                    throw new NoSuchElementException();
                                                }
                                                int iNextInt = it6.nextInt();
                                                if (it6.hasNext()) {
                                                    float fHypot3 = (float) Math.hypot(((PointF) listList.get(iNextInt)).x - fSize, ((PointF) listList.get(iNextInt)).y - fSize2);
                                                    while (true) {
                                                        int iNextInt2 = it6.nextInt();
                                                        float fHypot4 = (float) Math.hypot(((PointF) listList.get(iNextInt2)).x - fSize, ((PointF) listList.get(iNextInt2)).y - fSize2);
                                                        // Strict comparison keeps the earlier index on ties;
                                                        // the farthest point is a likely corner and becomes
                                                        // the starting vertex.
                                                        if (Float.compare(fHypot3, fHypot4) < 0) {
                                                            fHypot3 = fHypot4;
                                                        } else {
                                                            iNextInt2 = iNextInt;
                                                        }
                                                        iNextInt = iNextInt2;
                                                        if (!it6.hasNext()) {
                                                            break;
                                                        }
                                                    }
                                                }
                                                // Rotates the loop to begin at the farthest point,
                                                // repeats that point at the end to close it,
                                                // resamples with the tolerance and copies the result
                                                // so vertices can be removed.
                                                ArrayList arrayListCopyOf2 = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.toList(DocumentCodec.resample(CollectionsKt.plus(CollectionsKt.plus(listList.subList(iNextInt, listList.size()), listList.subList(0, iNextInt)), CollectionsKt.listOf(listList.get(iNextInt))), fTolerance)));
                                                // Repeatedly removes one nearly straight vertex and
                                                // rescans, stopping at three vertices or when a full
                                                // pass removes nothing.
                                                while (arrayListCopyOf2.size() > 3) {
                                                    int size = arrayListCopyOf2.size();
                                                    boolean z2 = false;
                                                    for (int i13 = 0; i13 < size; i13++) {
                                                        PointF pointF8 = (PointF) arrayListCopyOf2.get(((i13 - 1) + arrayListCopyOf2.size()) % arrayListCopyOf2.size());
                                                        PointF pointF9 = (PointF) arrayListCopyOf2.get(i13);
                                                        PointF pointF10 = (PointF) arrayListCopyOf2.get((i13 + 1) % arrayListCopyOf2.size());
                                                        float fAtan2 = (float) Math.atan2(pointF9.y - pointF8.y, pointF9.x - pointF8.x);
                                                        double d2 = 360;
                                                        // Turn at vertex i between the incoming and outgoing
                                                        // headings, folded into 0 to 180 degrees; headings
                                                        // of 0 and 350 degrees give 350, folded to 10.
                                                        double dE = Math.abs(Math.toDegrees(((float) Math.atan2(pointF10.y - pointF9.y, pointF10.x - pointF9.x)) - fAtan2)) % d2;
                                                        if (dE > 180.0d) {
                                                            dE = d2 - dE;
                                                        }
                                                        // A turn under 32 degrees counts as straight;
                                                        // removing only one per pass keeps the neighbour
                                                        // indices valid after the list shrinks.
                                                        if (dE < 32.0d) {
                                                            arrayListCopyOf2.remove(i13);
                                                            z2 = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!z2) {
                                                        break;
                                                    }
                                                }
                                                // Only three or four surviving corners can become a
                                                // polygon; other counts go on to the ellipse test.
                                                if (arrayListCopyOf2.size() == 3 || arrayListCopyOf2.size() == 4) {
                                                    double dDistanceToSegment = 0.0d;
                                                    // Adds each closed-loop point's distance to its
                                                    // nearest polygon edge; the last edge wraps from the
                                                    // final vertex to the first.
                                                    for (PointF pointF11 : (ArrayList<PointF>) arrayListCopyOf) {
                                                        int size2 = arrayListCopyOf2.size();
                                                        float fMin4 = Float.MAX_VALUE;
                                                        for (int i14 = 0; i14 < size2; i14++) {
                                                            PointF pointF12 = (PointF) arrayListCopyOf2.get(i14);
                                                            fMin4 = Math.min(fMin4, DocumentCodec.distanceToSegment(pointF11, pointF12, (PointF) arrayListCopyOf2.get((i14 + 1) % arrayListCopyOf2.size())));
                                                        }
                                                        dDistanceToSegment += (double) fMin4;
                                                    }
                                                    // The mean edge distance must be under 3.5 percent
                                                    // of the diagonal, e.g. under 3.5 for a diagonal of
                                                    // 100.
                                                    if (dDistanceToSegment / arrayListCopyOf.size() < 0.035f * fHypot) {
                                                        if (arrayListCopyOf2.size() == 3) {
                                                            shape = new PathInfo(ShapeType.TRIANGLE, arrayListCopyOf2, true);
                                                            break detect;
                                                        }
                                                        // For four corners, each interior angle is checked
                                                        // against 90 degrees; all within 16 degrees makes a
                                                        // rectangle, otherwise the figure is kept as a plain
                                                        // quad.
                                                        int i15 = 0;
                                                        while (true) {
                                                            // Reached only after all four corners passed the
                                                            // right-angle test.
                                                            if (i15 >= 4) {
                                                                int i16 = 0;
                                                                float fHypot5 = 0.0f;
                                                                int i18;
                                                                // Picks the longest edge; its direction sets the
                                                                // rectangle's rotation.
                                                                for (int i17 = 0; i17 < 4; i17 = i18) {
                                                                    i18 = i17 + 1;
                                                                    int iNext = i18 % 4;
                                                                    float fHypot6 = (float) Math.hypot(((PointF) arrayListCopyOf2.get(iNext)).x - ((PointF) arrayListCopyOf2.get(i17)).x, ((PointF) arrayListCopyOf2.get(iNext)).y - ((PointF) arrayListCopyOf2.get(i17)).y);
                                                                    if (fHypot6 > fHypot5) {
                                                                        i16 = i17;
                                                                        fHypot5 = fHypot6;
                                                                    }
                                                                }
                                                                int iEnd = (i16 + 1) % 4;
                                                                double dAtan2 = (float) Math.atan2(((PointF) arrayListCopyOf2.get(iEnd)).y - ((PointF) arrayListCopyOf2.get(i16)).y, ((PointF) arrayListCopyOf2.get(iEnd)).x - ((PointF) arrayListCopyOf2.get(i16)).x);
                                                                double dDegrees = Math.toDegrees(dAtan2);
                                                                // Snaps the angle to the nearest multiple of 90 when
                                                                // within 8 degrees; 84 degrees gives
                                                                // rint(0.93) = 1, target 90,
                                                                // difference 6, so it becomes 90.
                                                                double dRoundNearest = Math.rint(dDegrees / 90.0d) * 90.0d;
                                                                if (Math.abs(dDegrees - dRoundNearest) < 8.0d) {
                                                                    dAtan2 = Math.toRadians(dRoundNearest);
                                                                }
                                                                float fCos = (float) Math.cos(dAtan2);
                                                                float fSin = (float) Math.sin(dAtan2);
                                                                double dSum3 = 0.0d;
                                                                for (PointF pointF13 : (ArrayList<PointF>) arrayListCopyOf2) {
                                                                    dSum3 += (double) pointF13.x;
                                                                }
                                                                // Centre is the mean of the four corners.
                                                                float fFour = 4;
                                                                float size3 = (float) dSum3 / fFour;
                                                                double dSum4 = 0.0d;
                                                                for (PointF pointF14 : (ArrayList<PointF>) arrayListCopyOf2) {
                                                                    dSum4 += (double) pointF14.y;
                                                                }
                                                                float size4 = (float) dSum4 / fFour;
                                                                float fMax5 = -3.4028235E38f;
                                                                float fMin6 = Float.MAX_VALUE;
                                                                float fMax4 = -3.4028235E38f;
                                                                float fMin5 = Float.MAX_VALUE;
                                                                // Projects each corner onto the rotated axes and
                                                                // keeps the extent along each axis.
                                                                for (PointF pointF15 : (ArrayList<PointF>) arrayListCopyOf2) {
                                                                    float f3 = pointF15.x - size3;
                                                                    float f4 = pointF15.y - size4;
                                                                    float f6 = f4 * fSin + f3 * fCos;
                                                                    float f7 = f4 * fCos + -f3 * fSin;
                                                                    fMin5 = Math.min(fMin5, f6);
                                                                    fMax4 = Math.max(fMax4, f6);
                                                                    fMin6 = Math.min(fMin6, f7);
                                                                    fMax5 = Math.max(fMax5, f7);
                                                                }
                                                                // transformPoint receives the centre, the axis
                                                                // cosine and sine, and the chosen pair of extents
                                                                // for each of the four box corners, in order around
                                                                // the box.
                                                                PointF[] pointFArr = new PointF[4];
                                                                pointFArr[0] = DocumentCodec.transformPoint(size3, fCos, fSin, size4, fMin5, fMin6);
                                                                pointFArr[1] = DocumentCodec.transformPoint(size3, fCos, fSin, size4, fMax4, fMin6);
                                                                pointFArr[2] = DocumentCodec.transformPoint(size3, fCos, fSin, size4, fMax4, fMax5);
                                                                pointFArr[3] = DocumentCodec.transformPoint(size3, fCos, fSin, size4, fMin5, fMax5);
                                                                List rectanglePoints = ArraysKt.asList(pointFArr);
                                                                shape = new PathInfo(ShapeType.RECTANGLE, rectanglePoints, true);
                                                                break;
                                                            }
                                                            // Corner i is compared with its previous vertex,
                                                            // index (i + 3) mod 4, and its next, index (i + 1)
                                                            // mod 4.
                                                            PointF pointF16 = (PointF) arrayListCopyOf2.get((i15 + 3) % 4);
                                                            PointF pointF17 = (PointF) arrayListCopyOf2.get(i15);
                                                            i15++;
                                                            PointF pointF18 = (PointF) arrayListCopyOf2.get(i15 % 4);
                                                            // Angle between the two edges at the corner, folded
                                                            // into 0 to 180 degrees the same way as the turn
                                                            // above.
                                                            double dTurn = Math.abs(Math.toDegrees((float) Math.atan2(pointF16.y - pointF17.y, pointF16.x - pointF17.x) - (float) Math.atan2(pointF18.y - pointF17.y, pointF18.x - pointF17.x)));
                                                            double d3 = 360;
                                                            double dAbs = dTurn % d3;
                                                            if (dAbs > 180.0d) {
                                                                dAbs = d3 - dAbs;
                                                            }
                                                            // More than 16 degrees from a right angle rejects
                                                            // the rectangle; shape is set to null and the quad
                                                            // is built after the loop.
                                                            if (Math.abs(dAbs - 90) > 16.0d) {
                                                                shape = null;
                                                                break;
                                                            }
                                                        }
                                                        // A non-null shape here is the rectangle built
                                                        // above.
                                                        if (shape != null) {
                                                            break detect;
                                                        }
                                                        shape = new PathInfo(ShapeType.QUAD, arrayListCopyOf2, true);
                                                        break detect;
                                                    }
                                                }
                                                // Ellipse test: the closed loop is first resampled
                                                // to 72 points spaced evenly by arc length.
                                                float fPolylineLength2 = DocumentCodec.polylineLength(arrayListCopyOf);
                                                if (!(fPolylineLength2 <= 0.0f)) {
                                                    // Step is the length divided by 71, so 72 points
                                                    // from first to last span the whole loop.
                                                    float f8 = fPolylineLength2 / 71;
                                                    ArrayList arrayList2 = new ArrayList<>(72);
                                                    float firstX = ((PointF) arrayListCopyOf.get(0)).x;
                                                    float firstY = ((PointF) arrayListCopyOf.get(0)).y;
                                                    arrayList2.add(new PointF(firstX, firstY));
                                                    PointF pointF20 = (PointF) arrayListCopyOf.get(0);
                                                    int i19 = 1;
                                                    float f9 = 0.0f;
                                                    // Walks the segments and carries the distance
                                                    // covered since the last emitted point; a segment
                                                    // can emit several points, which is why the index
                                                    // only advances when no point is emitted.
                                                    while (i19 < arrayListCopyOf.size() && arrayList2.size() < 72) {
                                                        PointF pointF21 = (PointF) arrayListCopyOf.get(i19);
                                                        float fHypot7 = (float) Math.hypot(pointF21.x - pointF20.x, pointF21.y - pointF20.y);
                                                        float fTravelled = f9 + fHypot7;
                                                        // Zero-length segments are never interpolated, which
                                                        // avoids dividing by zero.
                                                        if (fTravelled >= f8 && fHypot7 > 0.0f) {
                                                            // Fraction of the current segment still needed to
                                                            // reach the step, e.g. step 10, carried 4, segment
                                                            // 12 gives 0.5.
                                                            float f10 = (f8 - f9) / fHypot7;
                                                            float f11 = pointF20.x;
                                                            float fLerpX = Lerp.interpolate(pointF21.x, f11, f10, f11);
                                                            float f12 = pointF20.y;
                                                            float fLerpY = Lerp.interpolate(pointF21.y, f12, f10, f12);
                                                            pointF20 = new PointF(fLerpX, fLerpY);
                                                            arrayList2.add(pointF20);
                                                            f9 = 0.0f;
                                                            continue;
                                                        }
                                                        i19++;
                                                        pointF20 = pointF21;
                                                        f9 = fTravelled;
                                                    }
                                                    // Rounding can leave the walk short; the last input
                                                    // point fills the remaining slots.
                                                    while (arrayList2.size() < 72) {
                                                        float lastX = ((PointF) CollectionsKt.last(arrayListCopyOf)).x;
                                                        float lastY = ((PointF) CollectionsKt.last(arrayListCopyOf)).y;
                                                        arrayList2.add(new PointF(lastX, lastY));
                                                    }
                                                    arrayListCopyOf = arrayList2;
                                                }
                                                // Centroid of the resampled points.
                                                Iterator it7 = arrayListCopyOf.iterator();
                                                double dSum5 = 0.0d;
                                                while (it7.hasNext()) {
                                                    dSum5 += (double) ((PointF) it7.next()).x;
                                                }
                                                float size5 = (float) dSum5 / arrayListCopyOf.size();
                                                Iterator it8 = arrayListCopyOf.iterator();
                                                double dSum6 = 0.0d;
                                                while (it8.hasNext()) {
                                                    dSum6 += (double) ((PointF) it8.next()).y;
                                                }
                                                float size6 = (float) dSum6 / arrayListCopyOf.size();
                                                // Accumulates the spread in x, the spread in y and
                                                // their cross term about the centroid.
                                                Iterator it9 = arrayListCopyOf.iterator();
                                                double dF = 0.0d;
                                                double dCos = 0.0d;
                                                double dSin = 0.0d;
                                                while (it9.hasNext()) {
                                                    PointF pointF22 = (PointF) it9.next();
                                                    float f13 = pointF22.x - size5;
                                                    float f14 = pointF22.y - size6;
                                                    dCos += (double) (f13 * f13);
                                                    dSin += (double) (f14 * f14);
                                                    dF += (double) (f13 * f14);
                                                }
                                                // Half the angle of (2 × cross, x spread − y spread)
                                                // is the direction of the main axis of the point
                                                // cloud.
                                                double d4 = Math.atan2(2 * dF, dCos - dSin) * 0.5;
                                                double dDegrees2 = Math.toDegrees(d4);
                                                double dRoundNearest2 = Math.rint(dDegrees2 / 90.0d) * 90.0d;
                                                // Snaps the axis to a multiple of 90 degrees within
                                                // 8 degrees, as done for rectangles.
                                                if (Math.abs(dDegrees2 - dRoundNearest2) < 8.0d) {
                                                    d4 = Math.toRadians(dRoundNearest2);
                                                }
                                                float fCos2 = (float) Math.cos(d4);
                                                float fSin2 = (float) Math.sin(d4);
                                                // Projects every point onto the main axis and its
                                                // perpendicular and keeps the extremes.
                                                Iterator itAxes = arrayListCopyOf.iterator();
                                                float fMax7 = -3.4028235E38f;
                                                float fMin7 = Float.MAX_VALUE;
                                                float fMax6 = -3.4028235E38f;
                                                float fMin8 = Float.MAX_VALUE;
                                                while (itAxes.hasNext()) {
                                                    PointF pointF23 = (PointF) itAxes.next();
                                                    float f15 = pointF23.x - size5;
                                                    float f16 = pointF23.y - size6;
                                                    float f18 = f16 * fSin2 + f15 * fCos2;
                                                    float f19 = f16 * fCos2 + -f15 * fSin2;
                                                    fMin8 = Math.min(fMin8, f18);
                                                    fMax6 = Math.max(fMax6, f18);
                                                    fMin7 = Math.min(fMin7, f19);
                                                    fMax7 = Math.max(fMax7, f19);
                                                }
                                                float f20 = 2;
                                                // Half-widths of the projected box give the two
                                                // radii.
                                                float f21 = (fMax6 - fMin8) / f20;
                                                float f22 = (fMax7 - fMin7) / f20;
                                                // Either radius under 4 is too flat to count as an
                                                // ellipse.
                                                if (!(f21 < 4.0f) && !(f22 < 4.0f)) {
                                                    float f23 = (fMin8 + fMax6) / f20;
                                                    float f24 = (fMin7 + fMax7) / f20;
                                                    // Centre of the projected box mapped back into
                                                    // canvas coordinates.
                                                    float f29 = f23 * fCos2 + size5 - f24 * fSin2;
                                                    float f28 = f24 * fCos2 + (f23 * fSin2 + size6);
                                                    // For a perfect ellipse every point satisfies (u/a)²
                                                    // + (v/b)² = 1; the error sums how far the square
                                                    // root of that value is from 1.
                                                    Iterator it10 = arrayListCopyOf.iterator();
                                                    double dAbs2 = 0.0d;
                                                    while (it10.hasNext()) {
                                                        PointF pointF24 = (PointF) it10.next();
                                                        float f30 = pointF24.x - f29;
                                                        float f31 = pointF24.y - f28;
                                                        float f32 = (f31 * fSin2 + f30 * fCos2) / f21;
                                                        float f33 = (f31 * fCos2 + -f30 * fSin2) / f22;
                                                        dAbs2 += Math.abs((float) Math.sqrt(f33 * f33 + f32 * f32) - 1.0);
                                                    }
                                                    // Mean error of at most 0.11 accepts the ellipse; a
                                                    // larger one leaves shape null.
                                                    if (!(dAbs2 / arrayListCopyOf.size() > 0.11d)) {
                                                        // Radii within a ratio of 0.86 become a circle using
                                                        // their average; radii 50 and 45 give 0.9, so both
                                                        // become 47.5.
                                                        boolean circle = Math.min(f21, f22) / Math.max(f21, f22) > 0.86f;
                                                        float f34 = circle ? (f21 + f22) / f20 : f21;
                                                        if (circle) {
                                                            f22 = (f21 + f22) / f20;
                                                        }
                                                        // 97 points at i × 2π / 96 for i from 0 to 96; the
                                                        // last repeats the first, closing the outline.
                                                        ArrayList arrayList3 = new ArrayList<>(97);
                                                        int i20 = 0;
                                                        while (true) {
                                                            double d5 = i20 * 6.283185307179586d / 96;
                                                            float f35 = (float) (f34 * Math.cos(d5));
                                                            float f37 = (float) (Math.sin(d5) * f22);
                                                            arrayList3.add(new PointF(f35 * fCos2 + f29 - f37 * fSin2, f37 * fCos2 + (f35 * fSin2 + f28)));
                                                            if (i20 == 96) {
                                                                break;
                                                            }
                                                            i20++;
                                                        }
                                                        shape = new PathInfo(circle ? ShapeType.CIRCLE : ShapeType.ELLIPSE, arrayList3, true);
                                                    } else {
                                                        shape = null;
                                                    }
                                                } else {
                                                    shape = null;
                                                }
                                            } else {
                                                // Open-path branch: resamples the stroke at 3.5
                                                // percent of the diagonal, then repeatedly removes
                                                // one interior vertex whose angleAt value is under
                                                // 25.
                                                ArrayList arrayListCopyOf3 = (ArrayList) CollectionsKt.toMutableList(DocumentCodec.resample(arrayList, fHypot * 0.035f));
                                                // The endpoints are never removed, and the loop
                                                // stops at two points or when a pass removes
                                                // nothing.
                                                while (arrayListCopyOf3.size() > 2) {
                                                    int size7 = arrayListCopyOf3.size() - 1;
                                                    boolean z3 = false;
                                                    int i21 = 1;
                                                    while (i21 < size7) {
                                                        int i22 = i21 + 1;
                                                        if (DocumentCodec.angleAt((PointF) arrayListCopyOf3.get(i21 - 1), (PointF) arrayListCopyOf3.get(i21), (PointF) arrayListCopyOf3.get(i22)) < 25.0d) {
                                                            arrayListCopyOf3.remove(i21);
                                                            z3 = true;
                                                            break;
                                                        }
                                                        i21 = i22;
                                                    }
                                                    if (!z3) {
                                                        break;
                                                    }
                                                }
                                                // Checks every interior vertex; sharpness is true if
                                                // any angleAt value exceeds 75.
                                                IntProgression intProgressionIntRange = RangesKt.until(1, arrayListCopyOf3.size() - 1);
                                                boolean z4;
                                                sharpCheck: {
                                                    // An empty range, as with two vertices, skips the
                                                    // loop and leaves sharpness false.
                                                    if (!(intProgressionIntRange instanceof Collection) || !((Collection) intProgressionIntRange).isEmpty()) {
                                                        Iterator it11 = intProgressionIntRange.iterator();
                                                        while (((IntIterator) it11).hasNext()) {
                                                            int iNextInt3 = ((IntIterator) it11).nextInt();
                                                            if (DocumentCodec.angleAt((PointF) arrayListCopyOf3.get(iNextInt3 - 1), (PointF) arrayListCopyOf3.get(iNextInt3), (PointF) arrayListCopyOf3.get(iNextInt3 + 1)) > 75.0d) {
                                                                z4 = true;
                                                                break sharpCheck;
                                                            }
                                                        }
                                                    }
                                                    z4 = false;
                                                }
                                                int size8 = arrayListCopyOf3.size();
                                                ArrayList polyline;
                                                // A polyline candidate needs 3 to 16 vertices, at
                                                // least one sharp corner and a mean distance from
                                                // the stroke under 2.5 percent of the diagonal.
                                                if (3 <= size8 && size8 < 17 && z4 && DocumentCodec.averageDistance(arrayList, arrayListCopyOf3) < fHypot * 0.025f) {
                                                    int polylineCapacity = CollectionsKt.collectionSizeOrDefault(arrayListCopyOf3, 10);
                                                    polyline = new ArrayList<>(polylineCapacity);
                                                    for (PointF pointF25 : (ArrayList<PointF>) arrayListCopyOf3) {
                                                        float x = pointF25.x;
                                                        float y = pointF25.y;
                                                        polyline.add(new PointF(x, y));
                                                    }
                                                } else {
                                                    polyline = null;
                                                }
                                                // Curve fit: the stroke's own endpoints are the
                                                // fixed first and last control points of a cubic
                                                // Bézier.
                                                PointF pointF = (PointF) CollectionsKt.first(arrayList);
                                                PointF pointF2 = (PointF) CollectionsKt.last(arrayList);
                                                float fPolylineLength3 = DocumentCodec.polylineLength(arrayList);
                                                int paramsCapacity = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
                                                // Each point's parameter is its distance along the
                                                // stroke divided by the total length, so it runs
                                                // from 0 at the first point to 1 at the last.
                                                ArrayList arrayListCopyOf5 = new ArrayList<>(paramsCapacity);
                                                float fand = 0.0f;
                                                int i23 = 0;
                                                for (Object next3 : arrayList) {
                                                    int i24 = i23 + 1;
                                                    if (i23 < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    PointF pointF28 = (PointF) next3;
                                                    if (i23 > 0) {
                                                        float x = pointF28.x;
                                                        int iPrev = i23 - 1;
                                                        fand += (float) Math.hypot(x - ((PointF) arrayList.get(iPrev)).x, pointF28.y - ((PointF) arrayList.get(iPrev)).y);
                                                    }
                                                    // Total length is positive here because the stroke
                                                    // spans at least 12, so the division is defined.
                                                    arrayListCopyOf5.add(Float.valueOf(fand / fPolylineLength3));
                                                    i23 = i24;
                                                }
                                                double dF3 = 0.0d;
                                                double dF2 = 0.0d;
                                                double dCos2 = 0.0d;
                                                int i25 = 0;
                                                double dSin4 = 0.0d;
                                                double dCos3 = 0.0d;
                                                double dSin3 = 0.0d;
                                                double dF4 = 0.0d;
                                                // Builds the sums of a least-squares fit for the two
                                                // inner control points, with the endpoint terms
                                                // subtracted from each point first.
                                                for (Object next4 : arrayList) {
                                                    int i26 = i25 + 1;
                                                    if (i25 < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    PointF pointF30 = (PointF) next4;
                                                    double dFloatValue = ((Number) arrayListCopyOf5.get(i25)).floatValue();
                                                    // Weights of the four control points at parameter t;
                                                    // at t = 0.5 they are 0.125, 0.375, 0.375 and 0.125.
                                                    double d6 = 1 - dFloatValue;
                                                    double d7 = d6 * d6 * d6;
                                                    double d8 = 3 * d6;
                                                    double d9 = d6 * d8 * dFloatValue;
                                                    double d10 = d8 * dFloatValue * dFloatValue;
                                                    double d11 = dFloatValue * dFloatValue * dFloatValue;
                                                    // Residual of the point after removing the fixed
                                                    // endpoints' share.
                                                    double d12 = pointF30.x - pointF.x * d7 - pointF2.x * d11;
                                                    double d13 = pointF30.y - d7 * pointF.y - d11 * pointF2.y;
                                                    // The seven running sums fill a two-by-two system
                                                    // shared by x and y: products of the two inner
                                                    // weights, and each inner weight times the residual.
                                                    dSin4 += d9 * d9;
                                                    dF3 += d9 * d10;
                                                    dCos3 = d10 * d10 + dCos3;
                                                    dSin3 = d9 * d13 + dSin3;
                                                    dF4 = d10 * d13 + dF4;
                                                    dF2 = d9 * d12 + dF2;
                                                    dCos2 = d12 * d10 + dCos2;
                                                    i25 = i26;
                                                }
                                                // Determinant of that system; near zero means the
                                                // inner control points cannot be solved for, so no
                                                // curve is tried.
                                                double d14 = dSin4 * dCos3 - dF3 * dF3;
                                                if (Math.abs(d14) > 1.0E-9d) {
                                                    // Cramer's rule gives the x and y of the first inner
                                                    // control point and then of the second.
                                                    double d15 = (dF2 * dCos3 - dCos2 * dF3) / d14;
                                                    double d16 = (dCos3 * dSin3 - dF4 * dF3) / d14;
                                                    double d17 = (dCos2 * dSin4 - dF2 * dF3) / d14;
                                                    double d18 = (dF4 * dSin4 - dSin3 * dF3) / d14;
                                                    // Samples the fitted curve at 61 parameters, 0/60
                                                    // through 60/60.
                                                    IntProgression intRange = new IntRange(0, 60);
                                                    int curveCapacity = CollectionsKt.collectionSizeOrDefault(intRange, 10);
                                                    ArrayList arrayList5 = new ArrayList<>(curveCapacity);
                                                    Iterator it15 = intRange.iterator();
                                                    while (((IntIterator) it15).hasNext()) {
                                                        double dT = ((IntIterator) it15).nextInt() / 60.0;
                                                        double d19 = 1 - dT;
                                                        double d20 = d19 * d19 * d19;
                                                        float startPointX = pointF.x;
                                                        double d21 = 3 * d19;
                                                        double d22 = d19 * d21 * dT;
                                                        double d23 = d21 * dT * dT;
                                                        double d24 = dT * dT * dT;
                                                        float endPointX = pointF2.x;
                                                        double d25 = d23 * d18 + (d22 * d16 + d20 * pointF.y);
                                                        float fCurveY = (float) (d24 * pointF2.y + d25);
                                                        arrayList5.add(new PointF((float) (endPointX * d24 + (d23 * d17 + (d22 * d15 + startPointX * d20))), fCurveY));
                                                    }
                                                    // Mean distance from the stroke to the sampled
                                                    // curve.
                                                    float fAverageDistance = DocumentCodec.averageDistance(arrayList, arrayList5);
                                                    // Then the largest, over stroke points, of each
                                                    // point's distance to the nearest curve segment.
                                                    Iterator it16 = arrayList.iterator();
                                                    if (!it16.hasNext()) {
                                                        throw new NoSuchElementException();
                                                    }
                                                    PointF pointF31 = (PointF) it16.next();
                                                    // Segments run between consecutive samples, indices
                                                    // 1 to 60 paired with their predecessors.
                                                    IntIterator it17 = (IntIterator) RangesKt.until(1, arrayList5.size()).iterator();
                                                    if (!it17.hasNext()) {
                                                        throw new NoSuchElementException();
                                                    }
                                                    int iNextInt6 = it17.nextInt();
                                                    float fDistanceToSegment = DocumentCodec.distanceToSegment(pointF31, (PointF) arrayList5.get(iNextInt6 - 1), (PointF) arrayList5.get(iNextInt6));
                                                    while (it17.hasNext()) {
                                                        int iNextInt7 = it17.nextInt();
                                                        fDistanceToSegment = Math.min(fDistanceToSegment, DocumentCodec.distanceToSegment(pointF31, (PointF) arrayList5.get(iNextInt7 - 1), (PointF) arrayList5.get(iNextInt7)));
                                                    }
                                                    while (it16.hasNext()) {
                                                        PointF pointF32 = (PointF) it16.next();
                                                        IntIterator it18 = (IntIterator) RangesKt.until(1, arrayList5.size()).iterator();
                                                        if (!it18.hasNext()) {
                                                            throw new NoSuchElementException();
                                                        }
                                                        int iNextInt8 = it18.nextInt();
                                                        float fDistanceToSegment2 = DocumentCodec.distanceToSegment(pointF32, (PointF) arrayList5.get(iNextInt8 - 1), (PointF) arrayList5.get(iNextInt8));
                                                        while (it18.hasNext()) {
                                                            int iNextInt9 = it18.nextInt();
                                                            fDistanceToSegment2 = Math.min(fDistanceToSegment2, DocumentCodec.distanceToSegment(pointF32, (PointF) arrayList5.get(iNextInt9 - 1), (PointF) arrayList5.get(iNextInt9)));
                                                        }
                                                        // Keeps the worst point, so one far-off section can
                                                        // reject the curve.
                                                        fDistanceToSegment = Math.max(fDistanceToSegment, fDistanceToSegment2);
                                                    }
                                                    // The curve wins only if its mean distance is under
                                                    // 4 percent of the diagonal, its worst point under
                                                    // 10 percent, and, when a polyline candidate exists,
                                                    // its mean distance below 1.6 times the polyline's.
                                                    if (fAverageDistance < fHypot * 0.04f && fDistanceToSegment < fHypot * 0.1f && (polyline == null || fAverageDistance < DocumentCodec.averageDistance(arrayList, polyline) * 1.6f)) {
                                                        shape = new PathInfo(ShapeType.CURVE, arrayList5, false);
                                                        break detect;
                                                    }
                                                }
                                                // Falls back to the polyline candidate; with none,
                                                // the stroke stays unrecognised.
                                                if (polyline != null) {
                                                    shape = new PathInfo(ShapeType.POLYLINE, polyline, false);
                                                } else {
                                                    shape = null;
                                                }
                                            }
                                        } else {
                                            shape = null;
                                        }
                                    } else {
                                        shape = null;
                                    }
                                }
                                // Shape found: the stroke's base radius becomes the middle value
                                // of the sorted radii, the upper one for an even count, e.g. [2,
                                // 3, 5, 8] gives 5.
                                if (shape != null) {
                                    List listSortedCopy = CollectionsKt.sorted(pointerHandler.radii);
                                    pointerHandler.baseRadius = ((Number) listSortedCopy.get(listSortedCopy.size() / 2)).floatValue();
                                    SnapFinder snapFinder = pointerHandler.snapper;
                                    // Endpoint snapping applies only to open shapes and only when
                                    // a snapper exists.
                                    if (snapFinder != null) {
                                        boolean closed = shape.closed;
                                        if (!closed) {
                                            List listList2 = (List) shape.points;
                                            PointF pointF33 = (PointF) CollectionsKt.first(listList2);
                                            PointF pointF34 = (PointF) CollectionsKt.last(listList2);
                                            // The start is snapped without a reference point; a
                                            // null result keeps the original start.
                                            PointF snappedStart = (PointF) snapFinder.invoke(pointF33, null);
                                            if (snappedStart != null) {
                                                pointF33 = snappedStart;
                                            }
                                            ShapeType lineType = ShapeType.LINE;
                                            ShapeType type = (ShapeType) shape.type;
                                            // A line's end is snapped with the start as reference;
                                            // without a snap target, snapAngle adjusts it relative
                                            // to the start.
                                            if (type == lineType) {
                                                PointF listA = (PointF) snapFinder.invoke(pointF34, pointF33);
                                                // The line is rebuilt from only the two endpoints.
                                                List linePoints = ArraysKt.asList(new PointF[]{pointF33, listA == null ? DocumentCodec.snapAngle(pointF33, pointF34) : listA});
                                                shape = new PathInfo(lineType, linePoints, false);
                                            } else {
                                                // Other open shapes snap their end the same way,
                                                // then bend every point so the shape still meets the
                                                // moved endpoints.
                                                PointF listA2 = (PointF) snapFinder.invoke(pointF34, pointF33);
                                                if (listA2 != null) {
                                                    pointF34 = listA2;
                                                }
                                                Intrinsics.checkNotNullParameter(pointF33, "a");
                                                Intrinsics.checkNotNullParameter(pointF34, "b");
                                                PointF pointF35 = (PointF) CollectionsKt.first(listList2);
                                                PointF pointF36 = (PointF) CollectionsKt.last(listList2);
                                                // Divisor for each point's position along the list;
                                                // with five points it is 4.
                                                int size9 = listList2.size() - 1;
                                                int movedCapacity = CollectionsKt.collectionSizeOrDefault(listList2, 10);
                                                ArrayList arrayList6 = new ArrayList<>(movedCapacity);
                                                Iterator it19 = listList2.iterator();
                                                int i27 = 0;
                                                while (it19.hasNext()) {
                                                    Object next5 = it19.next();
                                                    int i28 = i27 + 1;
                                                    if (i27 < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    PointF pointF37 = (PointF) next5;
                                                    // Weight f = i / (n − 1) runs from 0 at the first
                                                    // point to 1 at the last, e.g. 0, 0.25, 0.5, 0.75, 1
                                                    // for five points.
                                                    float f42 = (float) i27 / size9;
                                                    float x = pointF37.x;
                                                    float fStartShift = pointF33.x - pointF35.x;
                                                    float f43 = 1 - f42;
                                                    // Each point is moved by the start's offset weighted
                                                    // 1 − f and the end's offset weighted f, so the
                                                    // first point lands on the new start and the last on
                                                    // the new end.
                                                    float fMovedX = Lerp.interpolate(pointF34.x, pointF36.x, f42, fStartShift * f43 + x);
                                                    float y = pointF37.y;
                                                    float fStartY = Lerp.interpolate(pointF33.y, pointF35.y, f43, y);
                                                    float fMovedY = Lerp.interpolate(pointF34.y, pointF36.y, f42, fStartY);
                                                    arrayList6.add(new PointF(fMovedX, fMovedY));
                                                    i27 = i28;
                                                }
                                                // Keeps the original type and open state.
                                                shape = new PathInfo(type, arrayList6, closed);
                                            }
                                        }
                                    }
                                    // The finished shape is handed back to the stroke handler to
                                    // replace the drawn stroke.
                                    pointerHandler.replay(shape);
                                    shapeType = (ShapeType) shape.type;
                                } else {
                                    shapeType = null;
                                }
                            } else {
                                shapeType = null;
                            }
                            // Feedback is given only when a shape was recognised.
                            if (shapeType != null) {
                                canvasView.performHapticFeedback(0);
                                MessageSlot messageSlot = EditorState.panelMode;
                                String message;
                                // Ordinal chooses the localised status message, each given in
                                // English and French.
                                switch (shapeType.ordinal()) {
                                    case 0:
                                        message = Localizer.localize("Straight line — move to adjust, lift to finish", "Ligne droite — bouge pour l'ajuster, lève pour finir");
                                        break;
                                    case 1:
                                        message = Localizer.localize("Perfect circle", "Rond parfait");
                                        break;
                                    case 2:
                                        message = Localizer.localize("Perfect oval", "Ovale parfait");
                                        break;
                                    case 3:
                                        message = Localizer.localize("Triangle", "Triangle");
                                        break;
                                    case 4:
                                        message = Localizer.localize("Rectangle", "Rectangle");
                                        break;
                                    case 5:
                                        message = Localizer.localize("Four-sided shape", "Forme à quatre côtés");
                                        break;
                                    case 6:
                                        message = Localizer.localize("Sharp zigzag", "Ligne brisée bien nette");
                                        break;
                                    case 7:
                                        message = Localizer.localize("Smooth curve", "Courbe douce");
                                        break;
                                    // An ordinal outside 0 to 7 ends the run with
                                    // NoWhenBranchMatchedException.
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // Shows the message and then redraws the canvas so the replaced
                                // shape appears.
                                EditorState.showToast(message);
                                canvasView.invalidate();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
