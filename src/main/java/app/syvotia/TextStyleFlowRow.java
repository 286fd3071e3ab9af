/*
 * Shows one tool card for each entry in PanelGeometry.presets, with a localized name, the
 * template's spec and the shared spacing. A card counts as selected when the label of textStyle
 * equals "t:" followed by the template id. Clicking a card runs an ActionTask built from page, 5
 * and that template.
 */
package app.syvotia;

import java.util.List;

import app.audio.PanelGeometry;
import app.audio.PanelLayer;
import app.audio.PanelTemplate;
import app.export.ActionTask;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleFlowRow implements N1.f_2 {
   public final float spacing;
   public final PanelLayer textStyle;
   public final FlipbookEditor page;

   public TextStyleFlowRow(float spacing, PanelLayer textStyle, FlipbookEditor page) {
      this.spacing = spacing;
      this.textStyle = textStyle;
      this.page = page;
   }

   @Override
   public final Object g(Object p1, Object p2, Object p3) {
      final L.p_2 composer = (L.p_2) p2;
      final int changed = ((Number) p3).intValue();
      // When the bits 0x11 of changed equal 16 and composer.C() is true, no cards are emitted and
      // composer.Q() is called.
      if ((changed & 0x11) == 16 && composer.C()) {
         composer.Q();
      } else {
         for (PanelTemplate template : (List<PanelTemplate>) PanelGeometry.presets) {
            L.j0_2 language = Localizer.languageState;
            String name = Localizer.localize(template.nameEn, template.nameFr);
            PanelLayer tip = textStyle;
            // A null textStyle compares null against the id string, so no card is selected.
            boolean selected = Intrinsics.areEqual(tip != null ? tip.label : null, "t:".concat(template.id));
            composer.W(998181205);
            FlipbookEditor page = this.page;
            // The non-short-circuit | evaluates both h calls every time, so both keys are checked
            // even when the first one reports a change.
            boolean keysChanged = composer.h(page) | composer.h(template);
            Object obj = composer.L();
            if (keysChanged || obj == L.l_2.a) {
               obj = new ActionTask(page, 5, template);
               composer.g0(obj);
            }
            Function0 onClick = (Function0) obj;
            composer.p(false);
            TutorialScreensKt.PresetTile(name, template.spec, spacing, selected, onClick, composer, 64);
         }
      }

      return Unit.INSTANCE;
   }
}
