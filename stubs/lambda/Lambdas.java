/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name:
 * composable = rememberComposableLambda(key, tracked = true, block) with the composer last.
 */
package lambda;

public final class Lambdas {

    private Lambdas() {
    }

    public static ComposableLambda composable(int key, Object block, androidx.compose.runtime.Composer composer) {
        return T.a.remember(key, block, composer, () -> new ComposableLambda(key, block, true));
    }
}
