/*
 * Stands in for the androidx.tracing value R8 left read around the emoji font loader's trace
 * sections (the trace tag).
 */
package tracing;

public final class TraceConfig {
    public static int form;

    private TraceConfig() {
    }
}
