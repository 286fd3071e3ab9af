/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name:
 * create = rememberComposableLambda(key, tracked = true, block) with the composer last.
 */
package internal;

public final class ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return T.a.remember(key, block, composer, () -> new ComposableLambda(key, block, true));
    }
}
