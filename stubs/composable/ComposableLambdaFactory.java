/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name:
 * remember = rememberComposableLambda(key, tracked = true, block) with the composer last.
 */
package composable;

public final class ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return T.a.remember(key, block, composer, () -> new ComposableLambdaImpl(key, block, true));
    }
}
