/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (minified T.f_2):
 * b = rememberComposableLambda(key, tracked = true, block) with the composer last.
 */
package T;

public final class f_2 {

    private f_2() {
    }

    public static a b(int key, Object block, androidx.compose.runtime.Composer composer) {
        return a.remember(key, block, composer, () -> new a(key, block, true));
    }
}
