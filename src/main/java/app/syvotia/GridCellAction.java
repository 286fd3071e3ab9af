/*
 * A no-argument action whose effect depends on which constructor built it. Kind 0 writes column
 * into target and row into selected, both L.g0_2 holders. Kind 1 sets selected to false, then
 * calls setFrameHold(column, row) on the editor: row is the hold of image column. The two constructors take target and selected in
 * different positions.
 */
package app.syvotia;

import kotlin.Unit;

public final class GridCellAction implements N1.a {
   public final int kind;
   public final Object target;
   public final int column;
   public final int row;
   public final L.c0_2 selected;

   public GridCellAction(int column, int row, L.c0_2 selected, FlipbookEditor target) {
      this.kind = 1;
      this.target = target;
      this.column = column;
      this.row = row;
      this.selected = selected;
   }

   public GridCellAction(int column, int row, L.g0_2 target, L.g0_2 selected) {
      this.kind = 0;
      this.column = column;
      this.row = row;
      this.target = target;
      this.selected = selected;
   }

   @Override
   public final Object a() {
      switch (kind) {
         case 0: {
         ((L.g0_2) target).i(column);
         ((L.g0_2) selected).i(row);
         return Unit.INSTANCE;
         }

         default: {
         int flags = StateStyles.flags;
         selected.setValue(Boolean.FALSE);
         ((FlipbookEditor) target).setFrameHold(column, row);
         return Unit.INSTANCE;
         }
      }
   }
}
