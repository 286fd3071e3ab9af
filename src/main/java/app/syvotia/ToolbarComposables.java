/*
 * Builds two static T.a values once at class load, pairing ComposableContent.toolbarLight and
 * toolbarDark with fixed integer keys and false.
 */
package app.syvotia;

public abstract class ToolbarComposables {
   public static final T.a toolbarLight;
   public static final T.a toolbarDark;

   static {
      ComposableContent lightContent = ComposableContent.toolbarLight;
      toolbarLight = new T.a(961366513, lightContent, false);
      ComposableContent darkContent = ComposableContent.toolbarDark;
      toolbarDark = new T.a(1669027682, darkContent, false);
   }
}
