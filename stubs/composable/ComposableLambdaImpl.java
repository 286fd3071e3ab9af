/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name composable.ComposableLambdaImpl;
 * T.a holds the implementation (a composable lambda over the real one).
 */
package composable;

public class ComposableLambdaImpl extends T.a {

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
