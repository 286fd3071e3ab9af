/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name composition.ComposableLambdaImpl;
 * T.a holds the implementation (a composable lambda over the real one).
 */
package composition;

public class ComposableLambdaImpl extends T.a {

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
