/*
 * Two-argument callback that a Composer calls to run a composable again with the same inputs. Kind
 * 0 re-renders StatsPanel with content cast to FlipbookEditor; every other kind re-renders
 * VerdictRow with content cast to String. A mismatch between kind and content type throws
 * ClassCastException. The second argument is ignored.
 */
package app.syvotia;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final int changedFlags;

    public RecomposeUpdater(Object content, boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) composerArg;
        switch(kind) {
            case 0: {
                // The stored changedFlags get their lowest bit set before going through L.d_2.X.
                // Both branches pass the flags the same way.
                int flags = L.d_2.X(this.changedFlags | 1);
                FlipbookScreensKt.StatsPanel((FlipbookEditor)this.content, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = L.d_2.X(this.changedFlags | 1);
                TutorialScreensKt.VerdictRow((String)this.content, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
