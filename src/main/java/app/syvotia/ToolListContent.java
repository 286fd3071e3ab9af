/*
 * Row content for a list of saved entries, where the row number indexes items. Kind 0 renders
 * BookEntry2 items with BrushPanel.ImageItem and the ImageItem* and ProjectCopyAction callbacks.
 * Any other kind renders BookEntry items with BrushPanel.BookCard and the BookCard* and
 * DuplicateProject callbacks. Each call first works out from the changed bits whether the scope or
 * index differ, and it skips the row when neither does. Otherwise it builds five callbacks for
 * open, rename, copy, share and delete. Each callback is cached in the composer slot and rebuilt
 * only when the keys it depends on change. renameTarget and deleteTarget go into the rename and
 * delete actions.
 */
package app.syvotia;

import android.content.Context;
import app.book.BookEntry;
import app.book.BookEntry2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import studio.EditorHost;

public final class ToolListContent extends Lambda implements Function4 {
   public final int kind;
   public final List items;
   public final EditorHost info;
   public final Context context;
   public final L.c0_2 renameTarget;
   public final L.c0_2 deleteTarget;

   public ToolListContent(List items, EditorHost info, Context context, L.c0_2 renameTarget, L.c0_2 deleteTarget, int kind) {
      super(4);
      this.kind = kind;
      this.items = items;
      this.info = info;
      this.context = context;
      this.renameTarget = renameTarget;
      this.deleteTarget = deleteTarget;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            u.i_2 scope = (u.i_2) scopeArg;
            int index = ((Number) indexArg).intValue();
            L.p_2 composer = (L.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               // When the caller hasn't settled the scope bits (changed & 6 == 0),
               // composer.f(scope) decides: 4 marks it changed, 2 unchanged; the index does the
               // same below with 32 and 16 via composer.d.
               dirty = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // Skip when neither the scope nor the index changed and the composer allows skipping.
            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
               // The test keeps bits 0x93 and requires 0x92 (146): 0x02 scope unchanged, 0x10
               // index unchanged, 0x80 from changed, and 0x01 clear. E.g. scope unchanged but
               // index changed leaves 0x02, so the row is drawn again.
               composer.Q();
            } else {
               // The row index reads items directly and must lie within its bounds.
               BookEntry2 entry = (BookEntry2) this.items.get(index);
               // Each W opens a group that a later p(false) closes: six opens and six closes, with
               // the outer group closed just before returning; adding or removing a callback must
               // keep them paired.
               composer.W(-805631102);
               composer.W(1220938944);
               EditorHost info = this.info;
               // Cache pattern used five times: h reports whether a key differs from the previous
               // pass, L reads the slot, L.l_2.a marks an empty slot, and g0 stores a new action.
               // The non-short-circuit | makes h run for every key each pass.
               boolean openChanged = composer.h(info) | composer.h(entry);
               Object openAction = composer.L();
               L.W_2 empty = L.l_2.a;
               if (openChanged || openAction == empty) {
                  openAction = new ShowDialogAction(info, entry, 0);
                  composer.g0(openAction);
               }

               Function0 onOpen = (Function0) openAction;
               composer.p(false);
               composer.W(1220940915);
               // Rename and delete are keyed on entry alone; renameTarget and deleteTarget are not
               // compared, so a cached action keeps the target it was built with.
               boolean renameChanged = composer.h(entry);
               Object renameAction = composer.L();
               if (renameChanged || renameAction == empty) {
                  renameAction = new SetStateAction(entry, this.renameTarget, 0);
                  composer.g0(renameAction);
               }

               Function0 onRename = (Function0) renameAction;
               composer.p(false);
               composer.W(1220942675);
               Context context = this.context;
               boolean copyChanged = composer.h(context) | composer.h(entry);
               Object copyAction = composer.L();
               if (copyChanged || copyAction == empty) {
                  // Kind 1 does not copy when invoked; it schedules a kind-0 ProjectCopyAction
                  // that performs the copy.
                  copyAction = new ProjectCopyAction(context, entry, 1);
                  composer.g0(copyAction);
               }

               Function0 onCopy = (Function0) copyAction;
               composer.p(false);
               composer.W(1220947232);
               boolean shareChanged = composer.h(info) | composer.h(entry);
               Object shareAction = composer.L();
               if (shareChanged || shareAction == empty) {
                  shareAction = new ShowDialogAction(info, entry, 1);
                  composer.g0(shareAction);
               }

               Function0 onShare = (Function0) shareAction;
               composer.p(false);
               composer.W(1220949203);
               boolean deleteChanged = composer.h(entry);
               Object deleteAction = composer.L();
               if (deleteChanged || deleteAction == empty) {
                  deleteAction = new SetStateAction(entry, this.deleteTarget, 1);
                  composer.g0(deleteAction);
               }

               Function0 onDelete = (Function0) deleteAction;
               composer.p(false);
               // The row receives the five cached callbacks and a fixed flags value of 8.
               BrushPanel.ImageItem(entry, onOpen, onRename, onCopy, onShare, onDelete, composer, 8);
               composer.p(false);
            }

            return Unit.INSTANCE;
         }
         default: {
            u.i_2 scope = (u.i_2) scopeArg;
            int index = ((Number) indexArg).intValue();
            L.p_2 composer = (L.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // Skip when neither the scope nor the index changed and the composer allows skipping.
            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
               composer.Q();
            } else {
               BookEntry entry = (BookEntry) this.items.get(index);
               // Mirrors branch 0 for BookEntry items; the group keys differ, so the two kinds
               // keep separate slot groups.
               composer.W(-806083702);
               composer.W(1220924258);
               EditorHost info = this.info;
               boolean openChanged = composer.h(info) | composer.h(entry);
               Object openAction = composer.L();
               L.W_2 empty = L.l_2.a;
               if (openChanged || openAction == empty) {
                  openAction = new ActivityLaunchAction(info, entry, 0);
                  composer.g0(openAction);
               }

               Function0 onOpen = (Function0) openAction;
               composer.p(false);
               composer.W(1220926295);
               boolean renameChanged = composer.h(entry);
               Object renameAction = composer.L();
               if (renameChanged || renameAction == empty) {
                  renameAction = new SetStateAction(entry, this.renameTarget, 0);
                  composer.g0(renameAction);
               }

               Function0 onRename = (Function0) renameAction;
               composer.p(false);
               composer.W(1220928155);
               Context context = this.context;
               boolean copyChanged = composer.h(context) | composer.h(entry);
               Object copyAction = composer.L();
               if (copyChanged || copyAction == empty) {
                  copyAction = new DuplicateProject(context, entry, 1);
                  composer.g0(copyAction);
               }

               Function0 onCopy = (Function0) copyAction;
               composer.p(false);
               composer.W(1220931977);
               boolean shareChanged = composer.h(info) | composer.h(entry);
               Object shareAction = composer.L();
               if (shareChanged || shareAction == empty) {
                  shareAction = new ActivityLaunchAction(info, entry, 1);
                  composer.g0(shareAction);
               }

               Function0 onShare = (Function0) shareAction;
               composer.p(false);
               composer.W(1220934231);
               boolean deleteChanged = composer.h(entry);
               Object deleteAction = composer.L();
               if (deleteChanged || deleteAction == empty) {
                  deleteAction = new SetStateAction(entry, this.deleteTarget, 1);
                  composer.g0(deleteAction);
               }

               Function0 onDelete = (Function0) deleteAction;
               composer.p(false);
               // Same fixed flags value 8 as the image row.
               BrushPanel.BookCard(entry, onOpen, onRename, onCopy, onShare, onDelete, composer, 8);
               composer.p(false);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
