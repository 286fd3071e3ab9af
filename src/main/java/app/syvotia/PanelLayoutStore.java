/*
 * Keeps per-panel visibility and folding in two maps keyed by ToolKind, plus the maximized panel
 * in a separate holder, and mirrors all of them to preferences. The constructor loads every
 * ToolKind entry, then restores the maximized panel by name. togglePanel changes state and then
 * calls save, which writes everything back. canFold and isVisible treat a missing map entry as
 * false.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

// Visibility, folding and maximized state of the panels, persisted in shared preferences.
public final class PanelLayoutStore {
   public final Context context;
   public final V.x_2 visiblePanels;
   public final V.x_2 foldedPanels;
   public final L.j0_2 maximizedPanel;

   public PanelLayoutStore(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.context = ctx;
      this.visiblePanels = new V.x_2();
      this.foldedPanels = new V.x_2();
      ToolKind maximized = null;
      this.maximizedPanel = L.d_2.M(null, L.W_2.i);
      EnumEntries entries = ToolKind.ENTRIES;
      entries.getClass();
      java.util.Iterator it = entries.iterator();
      while (it.hasNext()) {
         ToolKind panel = (ToolKind) (it.next());
         // Keys are built from the panel's string form, while panel_max stores name(). Both must
         // stay stable for stored values to load.
         this.visiblePanels.put(panel, S.c_2.m(this.context, "panel_" + panel + "_visible", true));
         // Folded defaults to the stored layers_folded value for LAYERS and to false for every
         // other panel.
         this.foldedPanels.put(panel, S.c_2.m(this.context, "panel_" + panel + "_folded", panel == ToolKind.LAYERS && S.c_2.m(this.context, "layers_folded", false)));
      }
      // panel_max is read only after the loop has filled visiblePanels, because restoring it
      // checks visibility.
      String name = w0.B_2.c(this.context, "ctx", "syvotia", 0, "getSharedPreferences(...)").getString("panel_max", null);
      if (name != null) {
         EnumEntries entries2 = ToolKind.ENTRIES;
         entries2.getClass();
         java.util.Iterator it2 = entries2.iterator();
         ToolKind found = null;
         while (it2.hasNext()) {
            ToolKind candidate = (ToolKind) (it2.next());
            // A stored name with no matching entry leaves found null, so no panel is maximized.
            if (Intrinsics.areEqual(candidate.name(), name)) {
               found = candidate;
               break;
            }
         }
         // Only a visible panel can be restored as maximized.
         if (found != null && Intrinsics.areEqual(this.visiblePanels.get(found), Boolean.TRUE)) {
            maximized = found;
         }
      }
      this.setMaximizedPanel(maximized);
   }

   public final ToolKind getMaximizedPanel() {
      return (ToolKind) (this.maximizedPanel.getValue());
   }

   public final ArrayList getVisiblePanels() {
      EnumEntries entries = ToolKind.ENTRIES;
      ArrayList arrayList = new ArrayList();
      entries.getClass();
      java.util.Iterator it = entries.iterator();
      while (it.hasNext()) {
         Object next = it.next();
         // The result follows ToolKind.ENTRIES order.
         if (this.isVisible((ToolKind) (next))) {
            arrayList.add(next);
         }
      }
      return arrayList;
   }

   public final boolean canFold(ToolKind p) {
      Intrinsics.checkNotNullParameter(p, "p");
      // A maximized panel always reads as not folded here, even if its stored folded flag is true.
      return Intrinsics.areEqual(this.foldedPanels.get(p), Boolean.TRUE) && this.getMaximizedPanel() != p;
   }

   public final boolean isVisible(ToolKind p) {
      Intrinsics.checkNotNullParameter(p, "p");
      return Intrinsics.areEqual(this.visiblePanels.get(p), Boolean.TRUE);
   }

   public final void save() {
      EnumEntries entries = ToolKind.ENTRIES;
      entries.getClass();
      java.util.Iterator it = entries.iterator();
      while (it.hasNext()) {
         ToolKind panel = (ToolKind) (it.next());
         S.c_2.U(this.context, "panel_" + panel + "_visible", Intrinsics.areEqual(this.visiblePanels.get(panel), Boolean.TRUE));
         S.c_2.U(this.context, "panel_" + panel + "_folded", Intrinsics.areEqual(this.foldedPanels.get(panel), Boolean.TRUE));
      }
      SharedPreferences.Editor prefsEditor = w0.B_2.b(this.context, "ctx", "syvotia", 0, "getSharedPreferences(...)");
      ToolKind maximized = this.getMaximizedPanel();
      // With no maximized panel, panel_max is written as null.
      prefsEditor.putString("panel_max", maximized != null ? maximized.name() : null).apply();
   }

   public final void setMaximizedPanel(ToolKind p) {
      this.maximizedPanel.setValue(p);
   }

   public final void togglePanel(ToolKind p) {
      Intrinsics.checkNotNullParameter(p, "p");
      // Toggling the maximized panel only clears maximization; its folded flag is left as it is.
      if (this.getMaximizedPanel() == p) {
         this.setMaximizedPanel(null);
      } else {
         ToolKind maximizedPanel = this.getMaximizedPanel();
         V.x_2 foldedPanels = this.foldedPanels;
         // With another panel maximized, p takes over as the maximized panel and is unfolded.
         if (maximizedPanel != null) {
            this.setMaximizedPanel(p);
            foldedPanels.put(p, Boolean.FALSE);
         } else {
            // With nothing maximized, the folded flag flips. A missing entry counts as unfolded,
            // so the first toggle folds the panel.
            Boolean folded = (Boolean) foldedPanels.get(p);
            boolean current = folded != null ? folded.booleanValue() : false;
            foldedPanels.put(p, !current);
         }
      }
      // Every branch ends by saving, which writes all panels and panel_max, not just the changed
      // one.
      this.save();
   }
}
