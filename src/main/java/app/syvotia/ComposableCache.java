/*
 * Creates two shared ComposableLambda wrappers once, when the class initializes. One wraps the
 * index-0 Draw and Learn body of ScreenComposables, and the other wraps the empty-drawings item.
 */
package app.syvotia;

import lambda.ComposableLambda;

public abstract class ComposableCache {
  public static final ComposableLambda pageComposable;
  public static final ComposableLambda exerciseComposable;

  static {
    pageComposable = new ComposableLambda(2099947807, ScreenComposables.drawPage, false);
    exerciseComposable = new ComposableLambda(1019432305, EmptyDrawingsItem.INSTANCE, false);
  }
}
