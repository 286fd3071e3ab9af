/*
 * Builds two static T.a values once at class load, pairing ComposableContent.previewLight and
 * previewDark with fixed integer keys and false.
 */
package app.syvotia;

public abstract class PreviewComposables {
   public static final T.a previewLight;
   public static final T.a previewDark;

   static {
      ComposableContent lightContent = ComposableContent.previewLight;
      previewLight = new T.a(-1827316442, lightContent, false);
      ComposableContent darkContent = ComposableContent.previewDark;
      previewDark = new T.a(360933027, darkContent, false);
   }
}
