/*
 * Writes two mutable states by kind: 0 sets tool to ToolKind.TOOL and visible to true, and any
 * other kind stores Boolean.TRUE in tool and clears visible to null.
 */
package app.syvotia;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectToolAction implements Function0 {
    public final int kind;
    public final MutableState tool;
    public final MutableState visible;

    public SelectToolAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.tool = mutableState;
        this.visible = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.tool.setValue(ToolKind.TOOL);
                this.visible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.tool.setValue(Boolean.TRUE);
                this.visible.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
