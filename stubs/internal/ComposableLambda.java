/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name internal.ComposableLambda;
 * T.a holds the implementation (a composable lambda over the real one).
 */
package internal;

public class ComposableLambda extends T.a {

    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
