/*
 * When run, performs one of three editor jobs chosen by $type: start a render job, capture a
 * time-lapse frame, or save and defer. The time-lapse path checks the "time_lapse" preference and
 * the editor's pointer and drawing state. It then advances a per-document tick counter while
 * holding the TimeLapse lock, and on selected ticks renders a bitmap and hands it to the render
 * executor.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;
import app.audio.Dimensions;
import app.audio.Document;
import app.audio.TimeLapse;
import app.emoji.EmojiBackgroundTask;
import node.AppSettings;

public final class ScheduledTask implements Runnable {
    public final int $type;
    public final FlipbookEditor $editor;

    public ScheduledTask(int type, FlipbookEditor editor) {
        this.$type = type;
        this.$editor = editor;
    }

    @Override
    public void run() {
        switch ($type) {
            case 0: {
                this.$editor.startRenderJob();
                return;
            }
            case 1: {
                FlipbookEditor editor = this.$editor;
                Context context = editor.appContext;
                boolean capture = false;
                // A capture needs the setting on (it counts as true when never stored), the
                // pointer released, no transform session and no draw kind.
                if (AppSettings.prefs(context, "ctx", "syvotia", 0, "getSharedPreferences(...)").getBoolean("time_lapse", true)
                        && !editor.pointer.isActive() && editor.getTransformSession() == null && editor.getDrawKind() == null) {
                    TimeLapse lapse = TimeLapse.instance;
                    Context ctx = editor.appContext;
                    String id = editor.document.id;
                    synchronized (lapse) {
                        // The stride is loaded and advanced while the TimeLapse instance lock is
                        // held. With width 3 and height starting at 0, successive ticks test 0, 1,
                        // 2, 3, so the first and fourth ticks capture. width is the divisor and
                        // must not be zero.
                        Dimensions stride = TimeLapse.loadStride(ctx, id);
                        // capture one frame out of every stride.width ticks
                        if (stride.height++ % stride.width == 0) {
                            capture = true;
                        }
                    }
                    if (capture) {
                        // The 720 render runs after the lock is released. The bitmap and document
                        // id are then handed to renderExecutor instead of being handled on this
                        // thread.
                        Bitmap bitmap = Document.renderBitmap(editor.document, 720, null, true, 2);
                        String docId = editor.document.id;
                        FlipbookEditor.renderExecutor.execute(new EmojiBackgroundTask(editor, bitmap, docId, 3));
                    }
                }
                return;
            }
            default: {
                FlipbookEditor.saveAndDefer(this.$editor);
                return;
            }
        }
    }
}
