/*
 * Stands in for the androidx.tracing value R8 left read before EmojiCompatInitializer's trace
 * section (the trace tag).
 */
package tracing;

public final class TraceState {
    public static int id;

    private TraceState() {
    }
}
