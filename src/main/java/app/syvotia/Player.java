/*
 * Runs a drawing lesson step by step and scores what the user drew against each step's target
 * figure. The constructor builds a 1200 by 1200 Document with an empty ink layer and a
 * FlipbookEditor, then adds a hidden, locked model layer pre-painted with the lesson's non-guide
 * strokes. tick toggles between playing a step's animation and moving on, and it is rate-limited
 * to 600 ms. advanceFrame scores the finished step with rasterizeOccupancy and the ShapeLessons
 * helpers, stores the score in cache keyed by step index, and starts the next step. frameIndex,
 * progress and playing are shared by all these methods and must stay consistent with the lesson's
 * step list.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ElementList;
import app.audio.Layer;
import app.audio.Lesson;
import app.audio.LessonStep;
import app.audio.ShapeLessons;
import app.audio.Stroke;
import app.audio.StrokeKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animer le modele etape par etape et scorer la forme tracee contre la figure cible.
 */
public final class Player {
    public final Lesson project;
    public final FlipbookEditor editor;
    public final L.g0_2 frameIndex;
    public final L.f0_2 progress;
    public final L.j0_2 playing;
    public final L.f0_2 speed;
    public final L.j0_2 paused;
    public final L.j0_2 ready;
    public final L.j0_2 snapshot;
    public final L.g0_2 gainedXp;
    public final L.g0_2 newLevel;
    public final L.j0_2 newRank;
    /**
     * Holds one score per scored step, keyed by step index. Scoring a step again overwrites its
     * entry, and steps that were never scored have no entry.
     */
    public final V.x_2 cache;
    /**
     * Uptime of the last tick that was accepted. It starts very negative so that the first tick
     * always passes the 600 ms gap check.
     */
    public long lastTickMillis;

    public Player(Context ctx, Lesson lesson) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.project = lesson;
        Object editorCompanion = FlipbookEditor.Companion;
        L.j0_2 language = Localizer.languageState;
        String title = Localizer.localize(lesson.title, lesson.titleFr);
        String inkName = Localizer.localize("Ink", "Encre");
        int width = S.c_2.w(1200, 16, 4096);
        int height = S.c_2.w(1200, 16, 4096);
        Document document = new Document(null, title, width, height, -1, 33);
        Layer inkLayer = new Layer(width, height, inkName);
        ElementList panels = document.panels;
        panels.getClass();
        panels.append(inkLayer);
        FlipbookEditor flipbookEditor = new FlipbookEditor(ctx, document, null, true, 4);
        String modelName = Localizer.localize("Model", "Modèle");
        Layer modelLayer = new Layer(1200, 1200, modelName);
        // A non-null sourcePath and visible = false both keep this layer out of
        // rasterizeOccupancy, so the model drawing never counts as the user's ink.
        modelLayer.sourcePath = "ghost";
        modelLayer.locked = true;
        modelLayer.opacity = 0.2f;
        modelLayer.visible = false;
        Bitmap modelBitmap = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(modelBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(modelBitmap);
        Paint paint = new Paint();
        // Draw every non-guide stroke of every step onto the model drawing.
        Iterator stepIterator = lesson.steps.iterator();
        while (stepIterator.hasNext()) {
            Iterable strokes = ((LessonStep) stepIterator.next()).strokes;
            ArrayList<Stroke> drawnStrokes = new ArrayList<>();
            for (Object item : strokes) {
                if (((Stroke) item).kind != StrokeKind.GUIDE) {
                    drawnStrokes.add((Stroke) item);
                }
            }
            for (Stroke stroke : drawnStrokes) {
                ShapeLessons.drawStroke(canvas, stroke, 2.0f, Float.MAX_VALUE, paint);
            }
        }
        // Cut the model drawing into 256px tiles of the model layer.
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 5; col++) {
                int x = col * 256;
                // A 5 by 5 grid of 256 px tiles covers 1280 px, so the last row and column are
                // clipped. For example, col 4 gives x = 1024 and a width of min(256, 176) = 176.
                int tileWidth = Math.min(256, 1200 - x);
                int y = row * 256;
                int tileHeight = Math.min(256, 1200 - y);
                // Every tile is a full 256 by 256 bitmap. The copied part sits at its top-left
                // corner, and any clipped remainder stays transparent.
                Bitmap tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(tile, "createBitmap(...)");
                new Canvas(tile).drawBitmap(Bitmap.createBitmap(modelBitmap, x, y, tileWidth, tileHeight), 0.0f, 0.0f, null);
                modelLayer.getCurrentFrameTiles().put(DocumentCodec.tileKey(col, row), tile);
            }
        }
        // With the model layer inserted at index 0, pageIndex 1 is the slot after it, where the
        // ink layer appended above is expected to sit.
        flipbookEditor.document.panels.insertElement(0, modelLayer);
        flipbookEditor.document.pageIndex = 1;
        flipbookEditor.brushColor.i(-15066578);
        this.editor = flipbookEditor;
        this.frameIndex = L.d_2.K(0);
        this.progress = L.d_2.J(0.0f);
        Boolean bool = Boolean.FALSE;
        L.W_2 policy = L.W_2.i;
        this.playing = L.d_2.M(bool, policy);
        this.speed = L.d_2.J(1.0f);
        this.paused = L.d_2.M(bool, policy);
        this.ready = L.d_2.M(bool, policy);
        this.snapshot = L.d_2.M(null, policy);
        this.gainedXp = L.d_2.K(0);
        this.newLevel = L.d_2.K(0);
        this.newRank = L.d_2.M(null, policy);
        this.cache = new V.x_2();
        this.lastTickMillis = -4611686018427387904L;
    }

    /**
     * Accepts at most one call every 600 ms, and calls within that gap do nothing. An accepted
     * call pauses a playing step, advances a finished step unless it is the last one, or otherwise
     * starts playback.
     */
    public static void tick(Player player) {
        long jUptimeMillis = SystemClock.uptimeMillis();
        if (jUptimeMillis - player.lastTickMillis >= 600) {
            player.lastTickMillis = jUptimeMillis;
            if (player.isPlaying()) {
                player.setPlaying(false);
            } else if (player.isFinished()) {
                if (!player.isOnLastFrame()) {
                    player.advanceFrame();
                }
            } else {
                player.setPlaying(true);
            }
        }
    }

    /**
     * frameIndex must stay a valid index into the steps list. advanceFrame increments it only when
     * isOnLastFrame is false.
     */
    public final LessonStep currentFrame() {
        return (LessonStep) this.project.steps.get(this.frameIndex.h());
    }

    public final boolean isOnLastFrame() {
        return this.frameIndex.h() == B1.m_2.v(this.project.steps);
    }

    public final boolean isPlaying() {
        return ((Boolean) this.playing.getValue()).booleanValue();
    }

    public final boolean isFinished() {
        return this.progress.h() >= currentFrame().getDuration();
    }

    /**
     * The first call on an unfinished step only pauses and jumps progress to the step's duration.
     * A second call on the now finished step scores it and moves on.
     */
    public final void advanceFrame() {
        setPlaying(false);
        if (!isFinished()) {
            setProgress(currentFrame().getDuration());
        } else {
            List list = currentFrame().strokes;
            boolean isEmpty = list.isEmpty();
            L.g0_2 frameIndexState = this.frameIndex;
            // Score only when the step has a non-guide stroke and enough ink was drawn.
            scoring:
            {
                if (!isEmpty) {
                    Iterator it = list.iterator();
                    // The loop skips guide strokes. If every stroke is a guide, the labeled break
                    // skips scoring but still lets the step advance.
                    do {
                        if (!it.hasNext()) {
                            break scoring;
                        }
                    } while (((Stroke) it.next()).kind == StrokeKind.GUIDE);
                    boolean[] occupancy = rasterizeOccupancy();
                    int filledPixels = 0;
                    // The count runs over 40000 entries, the 200 by 200 cells of the downscaled
                    // bitmap built in rasterizeOccupancy.
                    for (int pixel = 0; pixel < 40000; pixel++) {
                        if (occupancy[pixel]) {
                            filledPixels++;
                        }
                    }
                    // Drawings with fewer than 15 filled cells are not scored, so a near-blank
                    // page leaves no cache entry for the step.
                    if (filledPixels >= 15) {
                        Integer frameKey = frameIndexState.h();
                        ShapeLessons shapeLessons = ShapeLessons.INSTANCE;
                        int index = frameIndexState.h();
                        Lesson lesson = this.project;
                        boolean[] targetMask = ShapeLessons.renderMask(lesson, index);
                        int difficulty = lesson.tier;
                        // The shape match between the rendered target mask and the user's mask is
                        // combined with the panel-outline score, and both are adjusted by the
                        // lesson difficulty before the score is cached.
                        Integer score = ShapeLessons.adjustScore(ShapeLessons.matchShape(targetMask, occupancy, difficulty), ShapeLessons.scoreAgainstLesson(lesson, this.editor.getPanelOutlines()), difficulty).points;
                        this.cache.put(frameKey, score);
                    }
                }
            }
            // On the last step the index stays put and playing remains false. Otherwise the next
            // step starts from progress 0 and plays at once.
            if (!isOnLastFrame()) {
                frameIndexState.i(frameIndexState.h() + 1);
                setProgress(0.0f);
                setPlaying(true);
            }
        }
    }

    /**
     * Moves the demo of the current step on by the time since the previous frame, 450 stroke units a
     * second at speed 1. Reaching the step's duration stops playing, which hands the step to the
     * user (isFinished).
     */
    public final void advance(long frameNanos) {
        float duration = currentFrame().getDuration();
        float next = this.progress.h() + frameNanos / 1.0E9F * 450.0F * this.speed.h();
        if (next >= duration) {
            setProgress(duration);
            setPlaying(false);
        } else {
            setProgress(next);
        }
    }

    public final void setPlaying(boolean z) {
        this.playing.setValue(Boolean.valueOf(z));
    }

    public final void setProgress(float f) {
        this.progress.i(f);
    }

    /**
     * Draws every visible layer that has no sourcePath into a 200 by 200 bitmap, downscaled from
     * the 1200 px document, and turns it into a boolean mask with ShapeLessons.toMask.
     */
    public final boolean[] rasterizeOccupancy() {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // The scale is 200 / 1200, which is one sixth. A tile at column 2 is placed at 512
        // document pixels, which lands near x 85 in the mask.
        float f = 200 / 1200.0f;
        canvas.scale(f, f);
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, so the tiles are filtered while they are shrunk.
        Paint paint = new Paint(2);
        Iterator it = this.editor.document.panels.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Layer layer = (Layer) next;
            if (layer.sourcePath == null && layer.visible) {
                for (Object tile : layer.getCurrentFrameTiles().entrySet()) {
                    Map.Entry entry = (Map.Entry) tile;
                    long jLongValue = ((Number) entry.getKey()).longValue();
                    // The tile key is split into two parts: the high 32 bits give the column and
                    // the low 32 bits give the row, and each is multiplied by the 256 px tile size
                    // to get the drawing position.
                    canvas.drawBitmap((Bitmap) entry.getValue(), (int) (jLongValue >> 32) * 256, (int) jLongValue * 256, paint);
                }
            }
        }
        ShapeLessons shapeLessons = ShapeLessons.INSTANCE;
        return ShapeLessons.toMask(bitmapCreateBitmap);
    }
}
