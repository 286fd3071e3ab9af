/*
 * Writes format into formatState when run and returns Unit.INSTANCE. Both switch cases make the
 * same assignment, so kind does not change the outcome.
 */
package app.syvotia;

import app.audio.ExportFormat;
import kotlin.Unit;

public final class SetStateTask implements N1.a {
    public final int kind;
    public final ExportFormat format;
    public final L.c0_2 formatState;

    public SetStateTask(ExportFormat format, L.c0_2 formatState, int kind) {
        this.kind = kind;
        this.format = format;
        this.formatState = formatState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.formatState.setValue(this.format);
                return Unit.INSTANCE;
            default:
                this.formatState.setValue(this.format);
                return Unit.INSTANCE;
        }
    }
}
