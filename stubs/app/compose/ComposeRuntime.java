/*
 * Stands in for the Compose runtime's mutableFloatStateOf under the name app.compose.ComposeRuntime.
 */
package app.compose;

public final class ComposeRuntime {

    private ComposeRuntime() {
    }

    public static MutableFloatState mutableFloatStateOf(float value) {
        return L.d_2.J(value);
    }
}
