/*
 * Draws the thumbnail for one frame at a list position. c reads the tab name at index and picks a
 * highlight colour from the current frame and the onion-skin settings. It then passes both to
 * FlipbookScreensKt.FrameThumbnail, together with the changed bits for index.
 */
package app.syvotia;

import java.util.List;
import kotlin.Unit;

public final class TabItemRenderer extends O1.j_2 implements N1.g_2 {
   public final List tabs;
   public final FlipbookEditor page;

   public TabItemRenderer(List list, FlipbookEditor flipbookEditor) {
      super(4);
      this.tabs = list;
      this.page = flipbookEditor;
   }

   @Override
   public final Object c(Object p1, Comparable p2, Object p3, Object p4) {
      t.c_2 lazyItemScope = (t.c_2) p1;
      int index = ((Number) p2).intValue();
      L.p_2 composer = (L.p_2) p3;
      int changed = ((Number) p4).intValue();
      int dirty;
      // When the caller left bits 6 unset, they get 4 or 2 depending on composer.f(lazyItemScope);
      // bits 0x30 get 32 or 16 for index in the same way.
      if ((changed & 6) == 0) {
         dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }

      // Drawing is skipped only when the bits 0x93 of dirty equal 146 and composer.C() is true.
      if ((dirty & 0x93) == 146 && composer.C()) {
         composer.Q();
      } else {
         // index must lie inside tabs, or List.get throws IndexOutOfBoundsException.
         String name = (String) tabs.get(index);
         composer.W(2023910374);
         FlipbookEditor page = this.page;
         // With current frame 5, onionBefore 2 and onionAfter 1 and onion skin on, frames 3 and 4
         // get lightBackground (the red onion-before colour), frame 6 gets darkBackground (the
         // green onion-after colour), frame 5 gets accent, and every other frame gets neutral.
         L.g0_2 currentFrame = page.currentFrame;
         // Current frame is highlighted; nearby frames get the onion-skin colours
         FlipbookScreensKt.FrameThumbnail(page, index, name,
               index == currentFrame.h() ? AppColors.accent
               : page.isOnionSkinEnabled() && index < currentFrame.h() && currentFrame.h() - index <= page.onionBefore.h() ? FlipbookScreensKt.lightBackground
               : page.isOnionSkinEnabled() && index > currentFrame.h() && index - currentFrame.h() <= page.onionAfter.h() ? FlipbookScreensKt.darkBackground : AppColors.neutral,
               composer, dirty & 0x70);
         composer.p(false);
      }

      return Unit.INSTANCE;
   }
}
