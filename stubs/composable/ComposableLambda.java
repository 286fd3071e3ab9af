/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name composable.ComposableLambda;
 * T.a holds the implementation (a composable lambda over the real one).
 */
package composable;

public class ComposableLambda extends T.a {

    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
