/*
 * Keeps one shared composable lambda that wraps the AnimatedLabel singleton, so callers reuse the
 * same instance.
 */
package app.export;

import composition.ComposableLambdaImpl;

/**
 * Holds the composable lambda that renders {@link AnimatedLabel}.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl labelLambda = new ComposableLambdaImpl(1773447825, AnimatedLabel.INSTANCE, false);
}
