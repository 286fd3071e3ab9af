/*
 * Chooses between English and French strings using a shared language state that starts as "en".
 * localize returns the French text only when the language is exactly "fr"; any other value gets
 * the English text.
 */
package app.syvotia;

import kotlin.jvm.internal.Intrinsics;

public abstract class Localizer {
   public static final L.j0_2 languageState = L.d_2.M("en", L.W_2.i);

   public static String getLanguage() {
      return (String) languageState.getValue();
   }

   public static String localize(String en, String fr) {
      Intrinsics.checkNotNullParameter(en, "en");
      Intrinsics.checkNotNullParameter(fr, "fr");
      return Intrinsics.areEqual(getLanguage(), "fr") ? fr : en;
   }
}
