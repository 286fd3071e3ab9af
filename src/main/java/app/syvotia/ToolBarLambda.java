/*
 * Restart callback that redraws FlipbookComposables.GalleryCard for a captured Book and page count. The
 * incoming int is discarded, and the captured changed value with 1 ORed in goes through L.d_2.X to
 * form the flags.
 */
package app.syvotia;

import app.book.Book;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolBarLambda implements Function2 {
   public final int changed;
   public final Book bookItem;
   public final int pageCount;

   public ToolBarLambda(Book bookItem, int pageCount, int changed) {
      this.bookItem = bookItem;
      this.pageCount = pageCount;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L.p_2 composer = (L.p_2) composerArg;
      ((Integer) changedArg).intValue();
      int flags = L.d_2.X(this.changed | 1);
      FlipbookComposables.GalleryCard(this.bookItem, this.pageCount, composer, flags);
      return Unit.INSTANCE;
   }
}
