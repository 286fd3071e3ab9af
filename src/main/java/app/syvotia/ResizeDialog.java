/*
 * Emits the resize dialog body: a column holding a row of width and height fields, a
 * keep-proportions checkbox, an optional 3x3 anchor grid, a hint text and a size preview.
 * ProportionalFieldListener keeps widthState and heightState linked through scaleFactor. The grid
 * reads and writes columnState and rowState through GridCellAction. Each composer.W is closed by a
 * later composer.p(false), and each node opened with composer.a0 is closed by composer.p(true), so
 * edits must keep these pairs balanced.
 */
package app.syvotia;

import app.audio.Document;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

// keepProportions links width and height via the scale factor.
public final class ResizeDialog implements N1.e_2 {
   public final boolean scale;
   public final Document initialSize;
   public final float scaleFactor;
   public final L.c0_2 widthState;
   public final L.c0_2 keepProportionsState;
   public final L.c0_2 heightState;
   public final L.g0_2 columnState;
   public final L.g0_2 rowState;

   public ResizeDialog(boolean scale, Document initialSize, float scaleFactor, L.c0_2 widthState, L.c0_2 keepProportionsState, L.c0_2 heightState, L.g0_2 columnState, L.g0_2 rowState) {
      this.scale = scale;
      this.initialSize = initialSize;
      this.scaleFactor = scaleFactor;
      this.widthState = widthState;
      this.keepProportionsState = keepProportionsState;
      this.heightState = heightState;
      this.columnState = columnState;
      this.rowState = rowState;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      L.p_2 composer = (L.p_2) p1;
      // When the low two bits of p2 equal 2 and composer.C() is true, only composer.Q() runs and
      // nothing below is emitted.
      if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
         composer.Q();
      } else {
         s.g_2 columnSpacing = s.j_2.g(10);
         X.n_2 modifier = X.n_2.a;
         X.g_2 columnAlignment = X.b_2.p;
         s.w_2 columnPolicy = s.u_2.a(columnSpacing, columnAlignment, composer, 6);
         // keyHash is read from composer.P before the node opens, and later compared against the
         // stored slot.
         int keyHash = composer.P;
         L.n0_2 locals = composer.m();
         X.q_2 columnModifier = X.a.d(composer, modifier);
         w0.k_2.c.getClass();
         w0.i_2 constructor = w0.j_2.b;
         // This setup order is repeated for the row, the grid and each grid row. It is
         // composer.a0, then composer.l with the constructor when composer.O is true or
         // composer.j0 otherwise, then the policy, locals and modifier setters.
         composer.a0();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.j0();
         }
         w0.h_2 setMeasurePolicy = w0.j_2.f;
         L.d_2.U(composer, setMeasurePolicy, columnPolicy);
         w0.h_2 setLocals = w0.j_2.e;
         L.d_2.U(composer, setLocals, locals);
         w0.h_2 setKeyHash = w0.j_2.g;
         // The key hash is written only when composer.O is true or the stored slot differs from
         // it.
         if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
            A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
         }
         w0.h_2 setModifier = w0.j_2.d;
         L.d_2.U(composer, setModifier, columnModifier);
         // Width and height fields side by side.
         X.h_2 rowAlignment = X.b_2.n;
         s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), rowAlignment, composer, 54);
         int rowKeyHash = composer.P;
         L.n0_2 rowLocals = composer.m();
         X.q_2 rowModifier = X.a.d(composer, modifier);
         composer.a0();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.j0();
         }
         L.d_2.U(composer, setMeasurePolicy, rowPolicy);
         L.d_2.U(composer, setLocals, rowLocals);
         if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
            A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }
         L.d_2.U(composer, setModifier, rowModifier);
         L.c0_2 width = widthState;
         String widthText = (String) width.getValue();
         composer.W(1414824504);
         float factor = scaleFactor;
         // A true from composer.c(factor), or a slot holding L.l_2.a, creates a new width listener
         // and stores it with composer.g0. A changed scaleFactor is therefore picked up; otherwise
         // the cached listener is reused.
         boolean factorChanged = composer.c(factor);
         Object widthListener = composer.L();
         L.W_2 emptyMarker = L.l_2.a;
         L.c0_2 keep = keepProportionsState;
         L.c0_2 height = heightState;
         if (factorChanged || widthListener == emptyMarker) {
            // Mode 0 on the width field sets height to width / factor. With factor 1.5 and keep
            // true, typing 300 gives height 200.
            widthListener = new ProportionalFieldListener(width, keep, factor, height, 0);
            composer.g0(widthListener);
         }
         Function1 onWidthChange = (Function1) widthListener;
         composer.p(false);
         // Localizer.localize is given an English and a French text for each label.
         String widthLabel = Localizer.localize("Width", "Largeur");
         float fieldWidth = 120;
         float fieldHeight = 64;
         PresetTable.labeledTextField(widthText, onWidthChange, widthLabel, androidx.compose.foundation.layout.c_2.l(modifier, fieldWidth, fieldHeight), composer, 3072);
         long labelColor = AppColors.text;
         I.e1_2.b("\u00d7", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
         String heightText = (String) height.getValue();
         composer.W(1414833240);
         boolean factorChangedAgain = composer.c(factor);
         Object heightListener = composer.L();
         if (factorChangedAgain || heightListener == emptyMarker) {
            // Mode 1 on the height field sets width to height * factor. With factor 1.5, typing
            // 200 gives width 300, the inverse of the width listener.
            heightListener = new ProportionalFieldListener(height, keep, factor, width, 1);
            composer.g0(heightListener);
         }
         Function1 onHeightChange = (Function1) heightListener;
         composer.p(false);
         PresetTable.labeledTextField(heightText, onHeightChange, Localizer.localize("Height", "Hauteur"), androidx.compose.foundation.layout.c_2.l(modifier, fieldWidth, fieldHeight), composer, 3072);
         composer.p(true);
         String keepLabel = Localizer.localize("Keep proportions", "Garder les proportions");
         boolean keepValue = (Boolean) keep.getValue();
         composer.W(654337763);
         Object keepListener = composer.L();
         // This listener depends only on keep, so it is built once when the slot is empty and
         // never rebuilt.
         if (keepListener == emptyMarker) {
            keepListener = new StateSetter4(1, keep);
            composer.g0(keepListener);
         }
         Function1 onKeepChange = (Function1) keepListener;
         composer.p(false);
         ButtonRow.switchRow(keepLabel, keepValue, onKeepChange, null, composer, 384, 8);
         composer.W(654339327);
         // The anchor grid and its label are emitted only when the drawing is not scaled.
         if (!scale) {
            I.e1_2.b(Localizer.localize("Drawing position", "Position du dessin"), null, labelColor, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            float gap = 4;
            s.w_2 gridPolicy = s.u_2.a(s.j_2.g(gap), columnAlignment, composer, 6);
            int gridKeyHash = composer.P;
            L.n0_2 gridLocals = composer.m();
            X.q_2 gridModifier = X.a.d(composer, modifier);
            composer.a0();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, gridPolicy);
            L.d_2.U(composer, setLocals, gridLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), gridKeyHash)) {
               A.g0_2.q(gridKeyHash, composer, gridKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, gridModifier);
            composer.W(1414850628);
            // 3x3 grid of anchor cells; the selected one is highlighted.
            for (int row = 0; row < 3; row++) {
               s.d0_2 cellsPolicy = s.c0_2.b(s.j_2.g(gap), X.b_2.m, composer, 6);
               int cellsKeyHash = composer.P;
               L.n0_2 cellsLocals = composer.m();
               X.q_2 cellsModifier = X.a.d(composer, modifier);
               w0.k_2.c.getClass();
               w0.i_2 cellsConstructor = w0.j_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(cellsConstructor);
               } else {
                  composer.j0();
               }
               L.d_2.U(composer, w0.j_2.f, cellsPolicy);
               L.d_2.U(composer, w0.j_2.e, cellsLocals);
               w0.h_2 cellsSetKeyHash = w0.j_2.g;
               if (composer.O || !Intrinsics.areEqual(composer.L(), cellsKeyHash)) {
                  A.g0_2.q(cellsKeyHash, composer, cellsKeyHash, cellsSetKeyHash);
               }
               L.d_2.U(composer, w0.j_2.d, cellsModifier);
               composer.W(-627257717);
               for (int column = 0; column < 3; column++) {
                  L.g0_2 columnState = this.columnState;
                  int selectedColumn = columnState.h();
                  L.g0_2 rowState = this.rowState;
                  // At most one of the nine cells matches both columnState and rowState. Values
                  // outside 0 to 2 leave every cell unhighlighted.
                  boolean selected = column == selectedColumn && row == rowState.h();
                  X.q_2 cellSize = androidx.compose.foundation.layout.c_2.k(modifier, 30);
                  float corner = 6;
                  // The fill color follows selected. AppColors.outline with width 1 and the
                  // corner-6 shape are passed to T0.b_2.t.
                  X.q_2 cell = T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(cellSize, z.e_2.a(corner)), selected ? AppColors.accent : AppColors.cardBackground, e0.L_2.a_2), 1, AppColors.outline, z.e_2.a(corner));
                  composer.W(-627248506);
                  // The non-short-circuit | makes both composer.d calls run on every pass. With
                  // ||, the row check would be skipped whenever the column check returned true.
                  boolean indexChanged = composer.d(column) | composer.d(row);
                  Object cellAction = composer.L();
                  if (indexChanged || cellAction == emptyMarker) {
                     // A click at column 2, row 0 sets columnState to 2 and rowState to 0, which
                     // the selected test above then reads.
                     cellAction = new GridCellAction(column, row, columnState, rowState);
                     composer.g0(cellAction);
                  }
                  Function0 onCellClick = (Function0) cellAction;
                  composer.p(false);
                  s.o_2.a(androidx.compose.foundation.a.f(cell, false, null, onCellClick, 7), composer, 0);
               }
               composer.p(false);
               composer.p(true);
            }
            composer.p(false);
            composer.p(true);
         }
         composer.p(false);
         // The 4096 limit appears only in this hint text; this method checks no value against it.
         I.e1_2.b(Localizer.localize("Max 4096 px. Can be undone like a line.", "Max 4096 px. S'annule comme un trait."), null, AppColors.textMuted, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         // Preview with the typed size, falling back to the current one.
         Integer parsedWidth = StringsKt.toIntOrNull((String) width.getValue());
         Document size = this.initialSize;
         // Example: if the width field holds "abc", StringsKt.toIntOrNull gives null and the
         // preview uses initialSize.width. Each dimension falls back on its own.
         int previewWidth = parsedWidth != null ? parsedWidth.intValue() : size.width;
         Integer parsedHeight = StringsKt.toIntOrNull((String) height.getValue());
         EditorOverlays.SizePreview(previewWidth, parsedHeight != null ? parsedHeight.intValue() : size.height, composer, 0);
         composer.p(true);
      }
      return Unit.INSTANCE;
   }
}
