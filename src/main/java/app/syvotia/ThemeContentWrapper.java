/*
 * Adapts FlipbookComposables.PagePreview to the two-argument h callback. It forwards the captured
 * theme, palette, title and icon ids and modifier, with the composer from p1 and
 * L.d_2.X(changedFlags | 1). p2 must be an Integer or the cast throws.
 */
package app.syvotia;

import app.book.Book;
import kotlin.Unit;

public final class ThemeContentWrapper implements N1.e_2 {
   public final BitmapCache theme;
   public final Book palette;
   public final int titleRes;
   public final int iconRes;
   public final X.q_2 modifier;
   public final int changedFlags;

   public ThemeContentWrapper(BitmapCache theme, Book palette, int titleRes, int iconRes, X.q_2 modifier, int changedFlags) {
      this.theme = theme;
      this.palette = palette;
      this.titleRes = titleRes;
      this.iconRes = iconRes;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      L.p_2 composer = (L.p_2) p1;
      ((Integer) p2).intValue();
      int i = L.d_2.X(changedFlags | 1);
      FlipbookComposables.PagePreview(theme, palette, titleRes, iconRes, modifier, composer, i);
      return Unit.INSTANCE;
   }
}
