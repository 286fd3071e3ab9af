/*
 * Renders the entries of one page's dropdown menu inside a composition: draw, add a page after,
 * duplicate, move before, move after and delete. Each entry is an AppUtils.BookMenuItem. It gets a
 * remembered lambda built from the shared owner state and a remembered action that wraps one of
 * the callbacks with this page's index. Which entries appear depends on the page's role, the roles
 * of its neighbours in the book's page list, and the reorderable flag. Remembered lambdas are
 * reused across recompositions until the callback or index they capture changes.
 */
package app.syvotia;

import ui.Lerp;
import app.book.Book;
import app.book.BookPage;
import app.book.PageKind;
import app.util.AppUtils;
import collections.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import icons.AppIcons;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import layout.DropdownScope;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.PathBuilder;
import graphics.ColorPalette2;
import graphics.SolidColor;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * Holds every input the menu needs as final fields, so one instance can serve as the dropdown's
 * content and be read again on each composition.
 */
public final class PageMenuItems implements ComposableFunction3 {
   public final Function1 onDraw;
   public final int pageIndex;

   public final BookPage page;
   public final Function1 onAddAfter;
   public final Function1 onDuplicate;
   /**
    * When false, the move and delete entries are never emitted; only draw, add-after and duplicate
    * can remain.
    */
   public final boolean reorderable;

   public final Book document;
   public final Function2 onMove;

   public final Function1 onDelete;
   /**
    * Shared by every StateSetter2 (menu close) created below. Those lambdas are remembered with no change
    * check, so once a slot is filled, passing a different state object will not rebuild them.
    */
   public final MutableState owner;

   public PageMenuItems(
      Function1 onDraw,
      int pageIndex,
      BookPage page,
      Function1 onAddAfter,
      Function1 onDuplicate,
      boolean reorderable,
      Book document,
      Function2 onMove,
      Function1 onDelete,
      MutableState owner
   ) {
      super();
      this.onDraw = onDraw;
      this.pageIndex = pageIndex;
      this.page = page;
      this.onAddAfter = onAddAfter;
      this.onDuplicate = onDuplicate;
      this.reorderable = reorderable;
      this.document = document;
      this.onMove = onMove;
      this.onDelete = onDelete;
      this.owner = owner;
   }

   @Override
   public final Object drawMenu(Object scope, Object composer, Object flags) {
      // Untyped entry point required by ComposableFunction3: it casts the scope and composer,
      // unboxes the flags, delegates, and always returns Unit.
      this.drawMenu((DropdownScope)scope, (Composer)composer, ((Number)flags).intValue());
      return Unit.INSTANCE;
   }

   private void drawMenu(DropdownScope scope, Composer composer, int flags) {
      Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
      // Unless (flags & 17) equals 16 and the composer is skipping, every entry is emitted again;
      // in that one case skipToGroupEnd keeps what was emitted before.
      if ((flags & 17) != 16 || !composer.getSkipping()) {
         composer.startReplaceGroup(-1699022147);
         Object cached = composer.rememberedValue();
         EmptyMarker empty = ComposerCompanion.Empty;
         MutableState owner = this.owner;
         // ComposerCompanion.Empty marks a slot with no remembered value yet, so this holder is
         // created once for its slot and then reused.
         if (cached == empty) {
            cached = new StateSetter2(13, owner);
            composer.updateRememberedValue(cached);
         }

         Function0 closeMenu = (Function0)cached;
         composer.end(false);
         ImageVector icon = Collections.draw();
         String label = Localizer.localize("Draw this page", "Dessiner cette page");
         composer.startReplaceGroup(-1699019494);
         // The draw action is rebuilt when onDraw or pageIndex changed since the last composition,
         // or when nothing is remembered; otherwise the earlier instance is reused.
         boolean invalid = composer.changed(this.onDraw);
         int index = this.pageIndex;
         invalid |= composer.changed(index);
         cached = composer.rememberedValue();
         if (invalid || cached == empty) {
            cached = new SelectIndexAction(index, 2, this.onDraw);
            composer.updateRememberedValue(cached);
         }

         Function0 action = (Function0)cached;
         composer.end(false);
         AppUtils.BookMenuItem(closeMenu, (k0.f_2) icon, label, false, action, (L.p_2) composer, 6, 8);
         composer.startReplaceGroup(-1699018324);
         // Add after is hidden only for the back cover and the inside back page; any other role,
         // PAGE included, shows it. Roles are compared with != by identity.
         if (this.page.role != PageKind.BACK_COVER && this.page.role != PageKind.INSIDE_BACK) {
            composer.startReplaceGroup(-1699015267);
            cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new StateSetter2(16, owner);
               composer.updateRememberedValue(cached);
            }

            closeMenu = (Function0)cached;
            composer.end(false);
            ImageVector cachedIcon = AppIcons.noteAdd;
            ImageVector noteAddIcon;
            SolidColor fill;
            PathBuilder path;
            // The note-add icon is built once and cached on first use.
            if (cachedIcon == null) {
               // Viewport and size are both 24 by 24. The path below is made of three closed
               // subpaths, all filled with a single SolidColor of ColorPalette2.defaultColor.
               ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.NoteAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
               int fillType = ImageVectorDefaults.defaultGroupIndex;
               fill = new SolidColor(ColorPalette2.defaultColor);
               path = new PathBuilder();
               // The first subpath runs from (14,2) to the left edge, down to y=22, across to x=20
               // and up to (20,8). The final lineToRelative(-6,-6) returns to (14,2), since
               // 20-6=14 and 8-6=2, leaving a diagonal cut at that corner.
               path.moveTo(14.0F, 2.0F);
               path.lineTo(6.0F, 2.0F);
               path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
               path.lineTo(4.0F, 20.0F);
               path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
               path.lineTo(18.0F, 22.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.lineTo(20.0F, 8.0F);
               path.lineToRelative(-6.0F, -6.0F);
               path.close();
               // The second subpath is a plus sign centred on (12,15), spanning x 8 to 16 and y 11
               // to 19. For example, from (16,16) it goes left 3 to x=13, down 3 to y=19, then
               // left 2 to x=11.
               path.moveTo(16.0F, 16.0F);
               path.horizontalLineToRelative(-3.0F);
               path.verticalLineToRelative(3.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(-3.0F);
               path.lineTo(8.0F, 16.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(3.0F);
               path.verticalLineToRelative(-3.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(3.0F);
               path.horizontalLineToRelative(3.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               // The third subpath is the triangle (13,9), (13,3.5), (18.5,9), sitting just inside
               // the diagonal cut.
               path.moveTo(13.0F, 9.0F);
               path.lineTo(13.0F, 3.5F);
               path.lineTo(18.5F, 9.0F);
               path.lineTo(13.0F, 9.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
               noteAddIcon = builder.build();
               // Storing the vector in the static field sends later compositions through the else
               // branch, so the path is built only once.
               AppIcons.noteAdd = noteAddIcon;
            } else {
               noteAddIcon = cachedIcon;
            }

            cachedIcon = noteAddIcon;
            String addLabel = Localizer.localize("Add a page after", "Ajouter une page apr\u00e8s");
            composer.startReplaceGroup(-1699011938);
            boolean addInvalid = composer.changed(this.onAddAfter);
            int addIndex = this.pageIndex;
            addInvalid |= composer.changed(addIndex);
            cached = composer.rememberedValue();
            if (addInvalid || cached == empty) {
               cached = new SelectIndexAction(addIndex, 3, this.onAddAfter);
               composer.updateRememberedValue(cached);
            }

            Function0 addAction = (Function0)cached;
            composer.end(false);
            AppUtils.BookMenuItem(closeMenu, (k0.f_2) cachedIcon, addLabel, false, addAction, (L.p_2) composer, 6, 8);
         }

         // The value returned by Lerp.restartGroup is handled like rememberedValue(): the holder
         // is created only when it is Empty.
         cached = Lerp.restartGroup(composer, false, -1699010435);
         if (cached == empty) {
            cached = new StateSetter2(17, owner);
            composer.updateRememberedValue(cached);
         }

         closeMenu = (Function0)cached;
         composer.end(false);
         icon = AppIcons.duplicate();
         label = Localizer.localize("Duplicate", "Dupliquer");
         composer.startReplaceGroup(-1699008033);
         invalid = composer.changed(this.onDuplicate);
         index = this.pageIndex;
         invalid |= composer.changed(index);
         cached = composer.rememberedValue();
         if (invalid || cached == empty) {
            cached = new SelectIndexAction(index, 4, this.onDuplicate);
            composer.updateRememberedValue(cached);
         }

         action = (Function0)cached;
         composer.end(false);
         AppUtils.BookMenuItem(closeMenu, (k0.f_2) icon, label, false, action, (L.p_2) composer, 6, 8);
         composer.startReplaceGroup(-1699006727);
         ArrayList pages = this.document.pages;
         if (this.reorderable) {
            // getOrNull yields null for an index outside pages, so page 0, which looks up index
            // -1, never gets Move before. The previous page must also have role PAGE, so a page
            // placed right after a cover cannot move before it.
            BookPage previous = (BookPage)CollectionsKt.getOrNull(pages, this.pageIndex - 1);
            if ((previous != null ? previous.role : null) == PageKind.PAGE) {
               composer.startReplaceGroup(-1699003843);
               cached = composer.rememberedValue();
               if (cached == empty) {
                  cached = new StateSetter2(18, owner);
                  composer.updateRememberedValue(cached);
               }

               closeMenu = (Function0)cached;
               composer.end(false);
               ImageVector moveBeforeIcon = AppIcons.moveBefore();
               String moveBeforeLabel = Localizer.localize("Move before", "Placer avant");
               composer.startReplaceGroup(-1699000930);
               invalid = composer.changed(this.onMove);
               index = this.pageIndex;
               invalid |= composer.changed(index);
               cached = composer.rememberedValue();
               if (invalid || cached == empty) {
                  // Both move entries call the same onMove with this page's index. The third
                  // argument is 1 here and 0 for Move after, and that is the only difference
                  // between their actions.
                  cached = new StepAdjuster(this.onMove, index, 1);
                  composer.updateRememberedValue(cached);
               }

               Function0 moveBefore = (Function0)cached;
               composer.end(false);
               AppUtils.BookMenuItem(closeMenu, (k0.f_2) moveBeforeIcon, moveBeforeLabel, false, moveBefore, (L.p_2) composer, 6, 8);
            }
         }

         // Closes the group opened before the reorderable test whether or not the entry was
         // emitted, keeping every start matched by an end.
         composer.end(false);
         composer.startReplaceGroup(-1698999654);
         if (this.reorderable) {
            // This mirrors the previous check. On the last page, pageIndex + 1 is past the end, so
            // getOrNull gives null and Move after is hidden; a following page whose role is not
            // PAGE hides it too.
            BookPage next = (BookPage)CollectionsKt.getOrNull(pages, this.pageIndex + 1);
            if ((next != null ? next.role : null) == PageKind.PAGE) {
               composer.startReplaceGroup(-1698996771);
               cached = composer.rememberedValue();
               if (cached == empty) {
                  cached = new StateSetter2(14, owner);
                  composer.updateRememberedValue(cached);
               }

               closeMenu = (Function0)cached;
               composer.end(false);
               ImageVector moveAfterIcon = Collections.moveAfter();
               String moveAfterLabel = Localizer.localize("Move after", "Placer apr\u00e8s");
               composer.startReplaceGroup(-1698993795);
               invalid = composer.changed(this.onMove);
               index = this.pageIndex;
               invalid |= composer.changed(index);
               cached = composer.rememberedValue();
               if (invalid || cached == empty) {
                  cached = new StepAdjuster(this.onMove, index, 0);
                  composer.updateRememberedValue(cached);
               }

               Function0 moveAfter = (Function0)cached;
               composer.end(false);
               AppUtils.BookMenuItem(closeMenu, (k0.f_2) moveAfterIcon, moveAfterLabel, false, moveAfter, (L.p_2) composer, 6, 8);
            }
         }

         composer.end(false);
         // Delete appears only in a reorderable menu while getPageCount() exceeds 1, so the single
         // remaining page can never be removed from here. This page's role is not checked.
         if (this.reorderable && this.document.getPageCount() > 1) {
            composer.startReplaceGroup(-1698991331);
            cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new StateSetter2(15, owner);
               composer.updateRememberedValue(cached);
            }

            closeMenu = (Function0)cached;
            composer.end(false);
            ImageVector deleteIcon = AppIcons.delete();
            String deleteLabel = Localizer.localize("Delete", "Supprimer");
            composer.startReplaceGroup(-1698988708);
            invalid = composer.changed(this.onDelete);
            index = this.pageIndex;
            invalid |= composer.changed(index);
            cached = composer.rememberedValue();
            if (invalid || cached == empty) {
               cached = new SelectIndexAction(index, 1, this.onDelete);
               composer.updateRememberedValue(cached);
            }

            Function0 deleteAction = (Function0)cached;
            composer.end(false);
            // Unlike the other entries, delete passes true as the fourth argument and 3078 and 0
            // as the trailing ints.
            AppUtils.BookMenuItem(closeMenu, (k0.f_2) deleteIcon, deleteLabel, true, deleteAction, (L.p_2) composer, 3078, 0);
         }
      } else {
         // Leaves every slot from the last composition in place, so none of the remembered lambdas
         // is recreated.
         composer.skipToGroupEnd();
      }
   }
}
