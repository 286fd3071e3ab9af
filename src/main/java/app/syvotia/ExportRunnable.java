/*
 * Runs one of two jobs chosen by $r8$classId, using four untyped slots that each case casts. Case
 * 0 renders a Document through AudioUtils.renderMix and then posts the samples, or null on
 * failure, with the f$3 string to the player's mainHandler. Any other id stores two lists into two
 * state holders.
 */
package app.syvotia;

import app.audio.AudioUtils;
import app.audio.Document;
import app.audio.FilterSettings;
import app.emoji.EmojiBackgroundTask;
import app.render.RenderCallback;

import java.util.List;

public final class ExportRunnable implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    public ExportRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final void run() {
        Object obj;
        switch (this.$r8$classId) {
            case 0:
                FlipbookAudioPlayer this$0 = (FlipbookAudioPlayer) this.f$0;
                Document sketch = (Document) this.f$1;
                FilterSettings renderParams = (FilterSettings) this.f$2;
                try {
                    // Any Throwable from renderMix is caught and passed to B1.y_2.l, and that
                    // call's result takes the place of the samples.
                    obj = AudioUtils.renderMix(sketch, renderParams, 1, new RenderCallback(3, this$0));
                } catch (Throwable th) {
                    obj = B1.y_2.l(th);
                }
                // A failed render hands null on to the main thread
                float[] fArr = (float[]) (obj instanceof kotlin.Result.Failure ? null : obj);
                this$0.mainHandler.post(new EmojiBackgroundTask(this$0, (String) this.f$3, fArr, 7));
                return;
            default:
                ((L.c0_2) this.f$2).setValue((List) this.f$0);
                ((L.c0_2) this.f$3).setValue((List) this.f$1);
                return;
        }
    }
}
