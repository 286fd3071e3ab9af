/*
 * Keeps one AudioTrack in step with a document. syncDocument builds a string key from the sound
 * settings and the frame list. When that key is new, it copies the frames and their hold counts
 * into a fresh Document and sends the rendering to a single-thread executor through
 * ExportRunnable. When there is no sound, it stops and releases the track instead. lastKey and
 * pendingKey keep the same render from being started twice. playFrom seeks and starts the track,
 * or stores the request in pendingPlay while a render is still pending.
 */
package app.syvotia;

import android.content.Context;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import app.audio.Document;
import app.audio.FilterSettings;
import app.export.ActionHandler2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** Plays the document's sound from a static {@link android.media.AudioTrack}; the sound is
 *  rendered in the background whenever the document or its sound settings change. */
public final class FlipbookAudioPlayer {
    public final Context context;
    /**
     * With one thread, renders run one at a time in the order they were submitted.
     */
    public final ExecutorService executor;
    public final Handler mainHandler;
    public AudioTrack track;
    /**
     * Key of the audio now held in track; pendingKey is the key of the render that was last
     * submitted.
     */
    public String lastKey;
    public String pendingKey;
    public Pair pendingPlay;// Long ms, seconds
    public short[] samples;
    public int sampleCount;
    public volatile boolean recording;
    public AudioRecord recorder;
    public Thread recordThread;
    public Pair pendingClick;
    public AudioTrack clickTrack;

    public FlipbookAudioPlayer(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.samples = new short[0];
    }

    /** Re-renders the sound in the background when the document's sound settings differ
     *  from what is already loaded or being rendered; releases the track when there is no sound. */
    public final void syncDocument(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        FilterSettings sound = doc.sound;
        if (sound != null && !(sound.isEmpty())) {
            // Using the identity hash of data means a new data object always gives a new key, even
            // when its content is equal. A change made inside the same object does not change this
            // part of the key.
            int identityHashCode = System.identityHashCode(sound.data);
            String key = identityHashCode + "|" + sound.strength +
                    "|" + CollectionsKt.joinToString(sound.layers, ", ", "", "", -1, "...", null) + "|" + CollectionsKt.joinToString(sound.params.entrySet(), ", ", "", "", -1, "...", null) +
                    "|" + CollectionsKt.joinToString(doc.frames, ", ", "", "", -1, "...", null) + "|" +
                    CollectionsKt.joinToString(doc.frames, ", ", "", "", -1, "...", new ActionHandler2(7, doc)) + "|" + doc.fps;
            // Nothing happens when the key matches the audio already loaded or the render in
            // progress, so repeated calls on an unchanged document do no work.
            if (key.equals(this.lastKey) || key.equals(pendingKey)) return;
            pendingKey = key;
            List names = CollectionsKt.toList(doc.frames);
            ArrayList counts = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
            Iterator it = names.iterator();
            while (it.hasNext()) {
                String name = (String) it.next();
                // Hold counts are collected in the same order as names, so index idx pairs each
                // name with its count below.
                counts.add(doc.holdOf(name));
            }
            int dur = doc.fps;
            // The background task gets a separate Document with its own frame list and holds, not
            // the live one.
            Document copy = new Document(null, "", 16, 16, 0, 49);
            copy.frames.clear();
            copy.frames.addAll(names);
            int idx = 0;
            for (Object name : names) {
                int index = idx + 1;
                if (idx < 0) B1.m_2.N();
                copy.holds.put((String) name, (Integer) counts.get(idx));
                idx = index;
            }
            copy.fps = dur;
            ExecutorService dispatcher = this.executor;
            // The task receives the key it renders for, along with the snapshot and the settings.
            ExportRunnable task = new ExportRunnable(this, copy, sound, key, 0);
            dispatcher.execute(task);
            return;
        }
        // With no sound, any stored play request is dropped and the track is stopped and released.
        // Clearing lastKey makes the next non-empty sound render again.
        this.pendingPlay = null;
        AudioTrack old = this.track;
        if (old != null) {
            try {
                // A play state of 1 is PLAYSTATE_STOPPED, so stop is only called on a track that
                // is playing or paused.
                if (old.getPlayState() != 1) old.stop();
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
        }
        AudioTrack audioTrack = this.track;
        if (audioTrack != null) audioTrack.release();
        this.track = null;
        this.lastKey = null;
    }

    /** (Re)starts the sound at {@code seconds}; while the track is still being rendered the
     *  request is remembered instead. */
    public final void playFrom(double seconds) {
        AudioTrack t = this.track;
        if (t == null) {
            // While a render is pending, the request is saved as the current time in milliseconds
            // plus the position in seconds. Without a pending render, the call does nothing.
            if (pendingKey != null) {
                Long now = System.currentTimeMillis();
                Double pos = seconds;
                pendingPlay = new Pair(now, pos);
                return;
            }
            return;
        }
        try {
            if (t.getPlayState() != 1) t.stop();
            // Reloading the static data rewinds the buffer, so a track that was stopped or reached
            // its end can play again.
            t.reloadStaticData();
            // At 44100 frames per second, 1.5 s becomes head position 66150. A negative time is
            // clamped to 0.
            int j = (int) (seconds * 44100.0);
            if (j < 0) j = 0;
            t.setPlaybackHeadPosition(j);
            t.play();
        } catch (Throwable t2) {
            // Any failure from the track is wrapped and dropped, so playFrom never throws from
            // this block.
            ResultKt.createFailure(t2);
        }
    }

}
