/*
 * Builds the editor for a text bubble as one column: a preview box, a text field, chip rows for
 * model and font, sliders for text size and line width, and a row of colour swatches. After these
 * come controls that depend on the style, and an optional delete button. Every control reads from
 * and writes to the TextObj held in textState. Each callback is created only when its key check
 * reports a change or composer.L returns the empty marker, and the new one is passed to
 * composer.g0.
 */
package app.syvotia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.StaticLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import app.audio.BubbleStyle2;
import app.audio.Document;
import app.audio.TextObj;
import app.audio.DocumentCodec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class BubbleEditorContent implements N1.e_2 {
   public final float scale;
   public final FlipbookEditor editor;
   public final boolean canDelete;
   public final Function0 onDelete;
   public final L.c0_2 textState;

   public BubbleEditorContent(float scale, FlipbookEditor editor, boolean canDelete, Function0 onDelete, L.c0_2 textState) {
      this.scale = scale;
      this.editor = editor;
      this.canDelete = canDelete;
      this.onDelete = onDelete;
      this.textState = textState;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      L.p_2 composer = (L.p_2) p1;
      // When the low two bits of p2 equal 2 and composer.C() is true, the whole body is skipped
      // through composer.Q() and nothing is emitted.
      if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
         composer.Q();
      } else {
         X.n_2 modifier = X.n_2.a;
         X.q_2 columnModifier = S.c_2.k0(androidx.compose.foundation.layout.c_2.h(modifier, 0.0F, 560, 1), S.c_2.Z(composer));
         // The same spacing value serves as the column gap and also feeds z.e_2.a for the preview
         // box's clip.
         float spacing = 10;
         s.w_2 columnPolicy = s.u_2.a(s.j_2.g(spacing), X.b_2.p, composer, 6);
         // The column, the preview box and the colour row all open a node the same way. The node
         // is created with nodeFactory when composer.O is true and goes through j0 otherwise.
         // Policy, locals, hash and modifier are then set, and a later composer.p(true) closes it.
         int columnHash = composer.P;
         L.n0_2 columnLocals = composer.m();
         X.q_2 columnNodeModifier = X.a.d(composer, columnModifier);
         w0.i_2 nodeFactory = w0.j_2.b;
         composer.a0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         w0.h_2 setPolicy = w0.j_2.f;
         L.d_2.U(composer, setPolicy, columnPolicy);
         w0.h_2 setLocals = w0.j_2.e;
         L.d_2.U(composer, setLocals, columnLocals);
         w0.h_2 setHash = w0.j_2.g;
         // The hash is written only while a node is being created, or when the stored value
         // differs from columnHash.
         if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
            A.g0_2.q(columnHash, composer, columnHash, setHash);
         }
         w0.h_2 setModifier = w0.j_2.d;
         L.d_2.U(composer, setModifier, columnNodeModifier);
         L.c0_2 textState = this.textState;
         TextObj current = (TextObj) textState.getValue();
         // Each W call with a constant is matched by the next composer.p(false) at the same level;
         // adding or removing one without the other breaks the nesting.
         composer.W(-1934725482);
         boolean textChanged = composer.f(current);
         Object preview = composer.L();
         L.W_2 empty = L.l_2.a;
         if (textChanged || preview == empty) {
            // When StringsKt.isBlank returns true for the text, preview becomes null and the box
            // shows the hint instead of an image.
            if (StringsKt.isBlank(((TextObj) textState.getValue()).text)) {
               preview = null;
            } else {
               TextObj bubble = (TextObj) textState.getValue();
               float tailX = bubble.tailX;
               float x = bubble.x;
               float dx = tailX - x;
               float tailY = bubble.tailY;
               float y = bubble.y;
               float dy = tailY - y;
               float distance = (float) Math.hypot(dx, dy);
               float textSize = bubble.textSize;
               // maxDistance is 4.5 times the text size; with textSize 20 it is 90.
               float maxDistance = 3.5F * textSize + textSize;
               // Shorten a long tail so the preview stays compact
               if (distance > maxDistance) {
                  // factor pulls the tail back along its own direction. A tail 180 away with
                  // maxDistance 90 gives 0.5, which puts it halfway along its old offset. Only the
                  // local bubble is reassigned, and textState is never written here.
                  float factor = maxDistance / distance;
                  bubble = TextObj.copy(bubble, null, null, null, 0.0F, 0, 0.0F, 0.0F, 0.0F, false, dx * factor + x,
                        dy * factor + y, 0.0F, false, 6655);
               }
               StaticLayout layout = DocumentCodec.buildLayout(bubble);
               RectF bounds = DocumentCodec.textBounds(bubble, layout);
               // fit never goes above 1, so small bubbles keep their size. Bounds of 1800 by 200
               // give min(0.5, 1.8) = 0.5 and a bitmap of 900 by 100.
               float fit = Math.min(1.0F, Math.min(900 / bounds.width(), 360 / bounds.height()));
               // Math.max keeps each side at least 1 pixel, because Bitmap.createBitmap throws
               // IllegalArgumentException for a width or height of 0.
               Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (bounds.width() * fit)),
                     Math.max(1, (int) (bounds.height() * fit)), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               // Scaling before translating puts the translation in unscaled units, so the
               // top-left corner of the bounds lands at the bitmap's origin.
               canvas.scale(fit, fit);
               canvas.translate(-bounds.left, -bounds.top);
               DocumentCodec.drawText(canvas, bubble, layout);
               preview = bitmap;
            }
            // The result, even when null, goes to composer.g0, so later passes with textChanged
            // false reuse it and skip rendering.
            composer.g0(preview);
         }
         Bitmap previewBitmap = (Bitmap) preview;
         composer.p(false);
         X.q_2 previewModifier = T0.b_2.y(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
               1.0F), 150), z.e_2.a(spacing));
         long previewBackground = e0.L_2.d(4293321708L);
         K0.F rectangle = e0.L_2.a_2;
         X.q_2 boxModifier = androidx.compose.foundation.a.b(previewModifier, previewBackground, rectangle);
         u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
         int boxHash = composer.P;
         L.n0_2 boxLocals = composer.m();
         X.q_2 boxNodeModifier = X.a.d(composer, boxModifier);
         composer.a0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         L.d_2.U(composer, setPolicy, boxPolicy);
         L.d_2.U(composer, setLocals, boxLocals);
         if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
            A.g0_2.q(boxHash, composer, boxHash, setHash);
         }
         L.d_2.U(composer, setModifier, boxNodeModifier);
         // previewBitmap is null only on the branch above, so the hint text appears exactly when
         // no preview was built.
         if (previewBitmap != null) {
            composer.W(1016417937);
            e0.g_2 image = new e0.g_2(previewBitmap);
            u0.J_2 contentScale = u0.i_2.a;
            T0.b_2.h(image, null, androidx.compose.foundation.layout.a.g(modifier, 8), contentScale, composer, 25008, 232);
            composer.p(false);
         } else {
            composer.W(1833907029);
            String hint = Localizer.localize("Type your text below", "\u00c9cris ton texte en dessous");
            long hintColor = e0.L_2.d(4285228672L);
            long hintSize = G.a.p(13);
            I.e1_2.b(hint, null, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                  0, 131058);
            composer.p(false);
         }
         composer.p(true);
         String value = ((TextObj) textState.getValue()).text;
         X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
         I.a0_2 fieldDefaults = I.a0_2.a_2;
         long fieldBackground = AppColors.fieldBackground;
         long fieldContent = AppColors.fieldContent;
         long accent = AppColors.accent;
         long outline = AppColors.outline;
         I.Z0 fieldColors = I.a0_2.c(fieldBackground, fieldBackground, fieldContent, accent, outline, 0L, 0L, composer, 2147477244);
         composer.W(-1934707123);
         Object onText = composer.L();
         if (onText == empty) {
            // This callback has no key check; it is created only when composer.L returns the empty
            // marker.
            onText = new StateSetter4(16, textState);
            composer.g0(onText);
         }
         Function1 onValueChange = (Function1) onText;
         composer.p(false);
         I.h0_2.a(value, onValueChange, fieldModifier, false, false, null, null, DialogContents.bubbleTextHint, null, null, null, null, null, false, null, null,
               null, false, 5, 2, null, null, fieldColors, composer, 12583344, 905969664, 0, 3407736);
         ButtonRow.sectionTitle(Localizer.localize("Model", "Mod\u00e8le"), null, null, composer, 0, 6);
         float rowSpacing = 8;
         s.I_2.a(null, s.j_2.g(rowSpacing), s.j_2.g(rowSpacing), 0, 0, null, T.f_2.b(-1846636486, new ToolChipRow(scale, textState), composer), composer,
               1573296);
         ButtonRow.sectionTitle(Localizer.localize("Font", "Police"), null, null, composer, 0, 6);
         s.I_2.a(null, s.j_2.g(rowSpacing), s.j_2.g(rowSpacing), 0, 0, null, T.f_2.b(612994403, new ExportOptionsFlowContent(8, textState), composer), composer, 1573296);
         String sizeLabel = Localizer.localize("Text size", "Taille du texte");
         // The slider uses values that do not depend on scale. textSize 60 at scale 3 shows as 20,
         // while the label prints the raw 60 px.
         float sizeValue = ((TextObj) textState.getValue()).textSize / scale;
         String sizeText = w0.B_2.e(" px", (int) ((TextObj) textState.getValue()).textSize);
         ClosedFloatingPointRange sizeRange = w0.B_2.a(0.4F, 4.0F, composer, -1934640854);
         boolean scaleChanged = composer.c(scale);
         Object onSize = composer.L();
         if (scaleChanged || onSize == empty) {
            // The callback is keyed on scale because ScaleChangeCallback is built with it; a new
            // scale makes a new callback.
            onSize = new ScaleChangeCallback(scale, textState);
            composer.g0(onSize);
         }
         Function1 onSizeChange = (Function1) onSize;
         composer.p(false);
         ButtonRow.sliderRow(sizeLabel, sizeValue, sizeText, sizeRange, onSizeChange, null, composer, 0, 32);
         String widthLabel = Localizer.localize("Line width", "Largeur des lignes");
         float lineWidth = ((TextObj) textState.getValue()).lineWidth;
         FlipbookEditor editor = this.editor;
         Document document = editor.document;
         // Line width is shown relative to 30 percent of the document's shorter side. A 1000 by
         // 800 document gives 240, so a lineWidth of 120 reads as 0.5.
         float widthValue = lineWidth / (Math.min(document.width, document.height) * 0.3F);
         String widthText = w0.B_2.e(" px", (int) ((TextObj) textState.getValue()).lineWidth);
         ClosedFloatingPointRange widthRange = w0.B_2.a(0.4F, 2.5F, composer, -1934634122);
         // The callback is keyed on editor because ToolSettingsHandler is built with it.
         boolean editorChanged = composer.h(editor);
         Object onWidth = composer.L();
         if (editorChanged || onWidth == empty) {
            onWidth = new ToolSettingsHandler(editor, textState, 4);
            composer.g0(onWidth);
         }
         Function1 onWidthChange = (Function1) onWidth;
         composer.p(false);
         ButtonRow.sliderRow(widthLabel, widthValue, widthText, widthRange, onWidthChange, null, composer, 0, 32);
         X.h_2 centerVertically = X.b_2.n;
         s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(rowSpacing), centerVertically, composer, 54);
         int rowHash = composer.P;
         L.n0_2 rowLocals = composer.m();
         X.q_2 rowNodeModifier = X.a.d(composer, modifier);
         composer.a0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         L.d_2.U(composer, setPolicy, rowPolicy);
         L.d_2.U(composer, setLocals, rowLocals);
         if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
            A.g0_2.q(rowHash, composer, rowHash, setHash);
         }
         L.d_2.U(composer, setModifier, rowNodeModifier);
         I.e1_2.b(Localizer.localize("Colour", "Couleur"), null, AppColors.labelText, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, null, composer, 3072, 0, 131058);
         composer.W(1833996728);
         // Preset colours plus the current brush colour, without duplicates
         ArrayList colors = (ArrayList) CollectionsKt.plus(BookPageControls.palette, B1.m_2.G(editor.brushColor.h()));
         // The LinkedHashSet drops repeated colour ints but keeps the order in which each first
         // appears.
         Iterator iterator = CollectionsKt.toList(new LinkedHashSet<>(colors)).iterator();
         while (iterator.hasNext()) {
            int color = ((Number) iterator.next()).intValue();
            X.q_2 swatchSize = androidx.compose.foundation.layout.c_2.k(modifier, 30);
            z.d_2 circle = z.e_2.a;
            // The swatch whose int equals the bubble's colour gets a border of 3 in the accent
            // colour; every other swatch gets 1 in the outline colour.
            X.q_2 swatch = T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(swatchSize, circle), e0.L_2.c(color), rectangle),
                  ((TextObj) textState.getValue()).color == color ? (float) 3 : 1,
                  ((TextObj) textState.getValue()).color == color ? AppColors.accent : AppColors.outline, circle);
            composer.W(-1406550655);
            // Each swatch has its own group, and its click callback is keyed on that swatch's
            // colour int.
            boolean colorChanged = composer.d(color);
            Object onPick = composer.L();
            if (colorChanged || onPick == empty) {
               onPick = new StateSetter3(color, textState, 6);
               composer.g0(onPick);
            }
            Function0 onColorClick = (Function0) onPick;
            composer.p(false);
            s.o_2.a(androidx.compose.foundation.a.f(swatch, false, null, onColorClick, 7), composer, 0);
         }
         composer.p(false);
         composer.p(true);
         composer.W(-1934612407);
         // The tail switch appears only for SPEECH, THOUGHT and SHOUT; no other style gets a tail
         // control.
         if (((TextObj) textState.getValue()).style == BubbleStyle2.SPEECH || ((TextObj) textState.getValue()).style == BubbleStyle2.THOUGHT
               || ((TextObj) textState.getValue()).style == BubbleStyle2.SHOUT) {
            String tailLabel = Localizer.localize("Tail towards the speaker", "Pointe vers celui qui parle");
            boolean hasTail = ((TextObj) textState.getValue()).hasTail;
            composer.W(-1934606397);
            Object onTail = composer.L();
            if (onTail == empty) {
               onTail = new StateSetter4(17, textState);
               composer.g0(onTail);
            }
            Function1 onTailChange = (Function1) onTail;
            composer.p(false);
            ButtonRow.switchRow(tailLabel, hasTail, onTailChange,
                  Localizer.localize("On the page, drag the round handle to point at your character.",
                  "Sur la page, fais glisser la poign\u00e9e ronde vers ton personnage."), composer, 384, 0);
         }
         composer.p(false);
         composer.W(-1934599813);
         // Tilt and letter outline are offered only for NONE. The tilt label uses an int cast, so
         // 12.7 shows as 12.
         if (((TextObj) textState.getValue()).style == BubbleStyle2.NONE) {
            String tiltLabel = Localizer.localize("Tilt", "Inclinaison");
            float tilt = ((TextObj) textState.getValue()).tilt;
            String tiltText = w0.B_2.e("\u00b0", (int) ((TextObj) textState.getValue()).tilt);
            ClosedFloatingPointRange tiltRange = w0.B_2.a(-45.0F, 45.0F, composer, -1934595868);
            Object onTilt = composer.L();
            if (onTilt == empty) {
               onTilt = new StateSetter4(18, textState);
               composer.g0(onTilt);
            }
            Function1 onTiltChange = (Function1) onTilt;
            composer.p(false);
            ButtonRow.sliderRow(tiltLabel, tilt, tiltText, tiltRange, onTiltChange, null, composer, 24576, 32);
            String outlineLabel = Localizer.localize("Outline around the letters", "Contour autour des lettres");
            boolean outlined = ((TextObj) textState.getValue()).outline;
            composer.W(-1934591706);
            Object onOutline = composer.L();
            if (onOutline == empty) {
               onOutline = new StateSetter4(19, textState);
               composer.g0(onOutline);
            }
            Function1 onOutlineChange = (Function1) onOutline;
            composer.p(false);
            ButtonRow.switchRow(outlineLabel, outlined, onOutlineChange, null, composer, 384, 8);
         }
         composer.p(false);
         composer.W(-1934589832);
         // Without canDelete the button is left out, and onDelete is never reached from this
         // panel.
         if (this.canDelete) {
            ButtonRow.actionButton(Localizer.localize("Delete this text", "Supprimer ce texte"), Q1.a.u(), false, onDelete, null, composer, 384);
         }
         composer.p(false);
         // This last p(true) closes the column that was opened at the top.
         composer.p(true);
      }

      return Unit.INSTANCE;
   }
}
