/*
 * Builds three pieces of the paint book's Jetpack Compose interface: a card for one book entry
 * (thumbnail, name, detail line and a pop-up menu), the editor's top bar (one button per tool,
 * three aid toggles, and Layers and Colours buttons), and a screen header (a back button, a title
 * and a divider). Each method first folds per-argument change bits into its $changed mask. It
 * skips its body when every argument reports unchanged and $composer.C() returns true. At the end
 * it stores a new object holding its original arguments in the d field of the value returned by
 * u().
 */
package app.syvotia;

import android.graphics.Bitmap;
import android.speech.tts.TextToSpeech;

import app.book.BookEntry2;
import app.model.ImageInfo;
import app.audio.Tool2;

import java.text.DateFormat;
import java.util.Date;

/**
 * A holder for static composable functions; it is never instantiated for its own state.
 */
public abstract class BrushPanel {

   public static TextToSpeech tts;

   /**
    * Lays out a clipped, bordered card. Inside it a column holds a 4:3 thumbnail box, the entry's
    * name and a detail line, followed by a menu whose visibility comes from a remembered flag. The
    * five callbacks are handed to the menu items, and onClick also goes to the card's click
    * modifier.
    */
   public static final void ImageItem(BookEntry2 book, N1.a onClick, N1.a onLongClick, N1.a onDoubleClick, N1.a onPreview, N1.a onDelete, L.p_2 $composer, final int $changed) {
      $composer.Y(1636616174);
      int dirtyChanged;
      if (($changed & 6) == 0) {
         // bit 8 tells whether the book is compared by equality or by identity
         dirtyChanged = ((($changed & 8) == 0 ? $composer.f(book) : $composer.h(book)) ? 4 : 2) | $changed;
      } else {
         dirtyChanged = $changed;
      }
      // Each callback has its own slot, and every slot is eight times the one before. When the
      // caller gave no information, 32 is set if h reports a difference and 16 if not. For
      // example, an unchanged onClick ORs in 16.
      if (($changed & 48) == 0) {
         dirtyChanged |= $composer.h(onClick) ? 32 : 16;
      }
      if (($changed & 384) == 0) {
         dirtyChanged |= $composer.h(onLongClick) ? 256 : 128;
      }
      if (($changed & 3072) == 0) {
         dirtyChanged |= $composer.h(onDoubleClick) ? 2048 : 1024;
      }
      if (($changed & 24576) == 0) {
         dirtyChanged |= $composer.h(onPreview) ? 16384 : 8192;
      }
      if (($changed & 196608) == 0) {
         dirtyChanged |= $composer.h(onDelete) ? 131072 : 65536;
      }
      int n = dirtyChanged;
      // 74898 is the sum of the "unchanged" bits 2+16+128+1024+8192+65536. Mask 74899 also takes
      // in bit 1, so the body is skipped only when all six arguments report unchanged, bit 1 is
      // clear and C() returns true.
      if ((n & 74899) == 74898 && $composer.C()) {
         $composer.Q();
      } else {
         // remembered flag: whether the item's menu is open
         $composer.W(-266192876);
         Object menuOpenValue = $composer.L();
         L.W_2 empty = L.l_2.a;
         if (menuOpenValue == empty) {
            menuOpenValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
            $composer.g0(menuOpenValue);
         }
         // openMenu, closeMenu and ImageMenuItems all close over this one object, so they read and
         // change the same flag.
         L.c0_2 menuOpen = (L.c0_2) menuOpenValue;
         $composer.p(false);
         // The same 14 shape is used for the clip and for the border, so the outline follows the
         // clipped corners.
         z.d_2 cardShape = z.e_2.a(14);
         X.n_2 modifierRoot = X.n_2.a;
         u0.F measurePolicy = s.o_2.e(X.b_2.d, false);
         int hash = $composer.P;
         L.n0_2 locals = $composer.m();
         X.q_2 materialized = X.a.d($composer, modifierRoot);
         w0.i_2 factory = w0.j_2.b;
         // Every nested layout below repeats this sequence: hash, locals and modifier are read,
         // then l(factory) or j0() runs depending on O, then policy, locals, hash and modifier are
         // applied. Each sequence is closed by a later p(true).
         $composer.a0();
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.j0();
         }
         w0.h_2 setMeasurePolicy = w0.j_2.f;
         L.d_2.U($composer, setMeasurePolicy, measurePolicy);
         w0.h_2 setLocals = w0.j_2.e;
         L.d_2.U($composer, setLocals, locals);
         w0.h_2 setHash = w0.j_2.g;
         // The hash is written only when O is set or the stored value differs from the current
         // one.
         if ($composer.O || !O1.i_2.a($composer.L(), hash)) {
            A.g0_2.q(hash, $composer, hash, setHash);
         }
         w0.h_2 setModifier = w0.j_2.d;
         L.d_2.U($composer, setModifier, materialized);
         X.q_2 clipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F), cardShape);
         long cardColor = AppColors.cardBackground;
         K0.F rectangleShape = e0.L_2.a_2;
         // The background is applied with a rectangle shape after clipping, so the clip supplies
         // the rounding. The border has width 1 in AppColors.outline.
         X.q_2 bordered = T0.b_2.t(androidx.compose.foundation.a.b(clipped, cardColor, rectangleShape), 1, AppColors.outline, cardShape);
         $composer.W(-1095044992);
         Object openMenuValue = $composer.L();
         if (openMenuValue == empty) {
            // Stored only once, because it captures menuOpen, which itself is stable across
            // passes.
            openMenuValue = new VersionClickAction(0, menuOpen);
            $composer.g0(openMenuValue);
         }
         N1.a openMenu = (N1.a) openMenuValue;
         $composer.p(false);
         X.q_2 clickable = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.h(bordered, openMenu, onClick), 12);
         s.w_2 measurePolicy2 = s.u_2.a(s.j_2.c, X.b_2.p, $composer, 0);
         int hash2 = $composer.P;
         L.n0_2 locals2 = $composer.m();
         X.q_2 materialized2 = X.a.d($composer, clickable);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy2);
         L.d_2.U($composer, setLocals, locals2);
         if ($composer.O || !O1.i_2.a($composer.L(), hash2)) {
            A.g0_2.q(hash2, $composer, hash2, setHash);
         }
         L.d_2.U($composer, setModifier, materialized2);
         // The thumbnail box spans the full width and gets ratio 1.3333334, which is 4/3.
         X.q_2 aspectRatio = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F),
               1.3333334F, false);
         // f is shared between the thumbnail's corner shape and the spacer placed after the
         // thumbnail box.
         float f = 8;
         X.q_2 thumbBox = androidx.compose.foundation.a.b(T0.b_2.y(aspectRatio, z.e_2.a(f)), AppColors.thumbBackground, rectangleShape);
         u0.F measurePolicy3 = s.o_2.e(X.b_2.h, false);
         int hash3 = $composer.P;
         L.n0_2 locals3 = $composer.m();
         X.q_2 materialized3 = X.a.d($composer, thumbBox);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy3);
         L.d_2.U($composer, setLocals, locals3);
         if ($composer.O || !O1.i_2.a($composer.L(), hash3)) {
            A.g0_2.q(hash3, $composer, hash3, setHash);
         }
         L.d_2.U($composer, setModifier, materialized3);
         Bitmap bitmap = book.thumb;
         // The group opened here is closed at the p(false) below whether or not an image was
         // drawn.
         $composer.W(1132030095);
         ImageInfo info = book.info;
         // When no thumbnail bitmap exists, the box shows only AppColors.thumbBackground. The
         // entry name is passed along with the image.
         if (bitmap != null) {
            e0.g_2 imageBitmap = new e0.g_2(bitmap);
            String name = info.name;
            u0.J_2 contentScale = u0.i_2.a;
            T0.b_2.h(
                  imageBitmap,
                  name,
                  androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.c, 6),
                  contentScale,
                  $composer, 24960, 232);
         }
         $composer.p(false);
         $composer.p(true);
         s.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifierRoot, f));
         String str = info.name;
         long j2 = AppColors.textPrimary;
         K0.z_2 bold = K0.z_2.k;
         I.e1_2.b(str, null, j2, G.a.p(15), null, bold,
               null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 199680, 3120, 120786);
         int frames = info.frames;
         String details;
         // Multi-frame entries get localized flipbook text: 12 frames gives "Flipbook · 12 images
         // · ". Single images show their size instead, so 800 by 600 gives "800×600 · ".
         if (frames > 1) {
            L.j0_2 language = Localizer.languageState;
            details = Localizer.localize(A.g0_2.h(frames, "Flipbook \u00b7 ", " images \u00b7 "),
                  "Flipbook \u00b7 " + frames + " images \u00b7 ");
         } else {
            details = info.width + "\u00D7" + info.height + " \u00b7 ";
         }
         // Style 3 is DateFormat.SHORT for both date and time. modifiedAt is read as milliseconds
         // since the epoch, and the result is appended after the separator built above.
         I.e1_2.b(details + DateFormat.getDateTimeInstance(3, 3).format(new Date(info.modifiedAt)), null,
               AppColors.textSecondary, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
               $composer, 3072, 3072, 122866);
         $composer.p(true);
         // The flag's current value decides visibility. closeMenu is passed alongside it so the
         // menu can clear the same flag.
         boolean menuVisible = (Boolean) menuOpen.getValue();
         $composer.W(-1095014271);
         Object closeMenuValue = $composer.L();
         if (closeMenuValue == empty) {
            closeMenuValue = new VersionClickAction(2, menuOpen);
            $composer.g0(closeMenuValue);
         }
         N1.a closeMenu = (N1.a) closeMenuValue;
         $composer.p(false);
         // The menu uses cardColor, the same colour as the card.
         I.q_2.a(menuVisible, closeMenu, null, 0L, null, null, null, cardColor, 0.0F, 0.0F, null,
               T.f_2.b(75745507, new ImageMenuItems(onClick, onLongClick, onDoubleClick, onPreview, onDelete, menuOpen, 1),
                     $composer),
               $composer, 48, 48);
         $composer.p(true);
      }
      // The stored EditorContent receives the caller's original $changed rather than the folded
      // bits, so a rerun recomputes them.
      L.r0_2 endRestartGroup = $composer.u();
      if (endRestartGroup != null) {
         endRestartGroup.d = new EditorContent(book, onClick, onLongClick, onDoubleClick,
               onPreview, onDelete, $changed, 1);
      }
   }

   /**
    * Builds one padded bar row: a tagged group of tool buttons, a thin divider, a tagged group of
    * aid toggles, and then Layers and Colours buttons that call openDrawer.
    */
   public static final void DrawerContent(FlipbookEditor viewModel, N1.c_2 select, N1.c_2 soon, N1.c_2 openDrawer, L.p_2 $composer, final int $changed) {
      $composer.Y(530858738);
      int dirtyChanged = $changed;
      if (($changed & 6) == 0) {
         dirtyChanged |= $composer.h(viewModel) ? 4 : 2;
      }
      if (($changed & 48) == 0) {
         dirtyChanged |= $composer.h(select) ? 32 : 16;
      }
      int n = dirtyChanged;
      if (($changed & 3072) == 0) {
         n |= $composer.h(openDrawer) ? 2048 : 1024;
      }
      int dirtyChanged2 = n;
      // 1042 is 2+16+1024, the "unchanged" bits for viewModel, select and openDrawer. Bit 1 must
      // also be clear before the body can be skipped.
      if ((dirtyChanged2 & 1043) == 1042 && $composer.C()) {
         $composer.Q();
      } else {
         X.n_2 fill = X.n_2.a;
         X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
         long barColor = AppColors.barBackground;
         K0.F rectangleShape = e0.L_2.a_2;
         X.q_2 modifier = androidx.compose.foundation.layout.a.g(
               S.c_2.I(androidx.compose.foundation.a.b(fillWidth, barColor,
                     rectangleShape), S.c_2.Z($composer)), 10);
         s.b_2 start = s.j_2.a;
         float f = 8;
         // Items in the bar are spaced by f (8).
         s.g_2 arrangement = new s.g_2(f, true, new s.i_2(2, 1));
         X.h_2 centerVertically = X.b_2.m;
         s.d0_2 measurePolicy = s.c0_2.b(arrangement, centerVertically, $composer, 6);
         int hash = $composer.P;
         L.n0_2 locals = $composer.m();
         X.q_2 materialized = X.a.d($composer, modifier);
         w0.i_2 factory = w0.j_2.b;
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         w0.h_2 setMeasurePolicy = w0.j_2.f;
         L.d_2.U($composer, setMeasurePolicy, measurePolicy);
         w0.h_2 setLocals = w0.j_2.e;
         L.d_2.U($composer, setLocals, locals);
         w0.h_2 setHash = w0.j_2.g;
         if ($composer.O || !O1.i_2.a($composer.L(), hash)) {
            A.g0_2.q(hash, $composer, hash, setHash);
         }
         w0.h_2 setModifier = w0.j_2.d;
         L.d_2.U($composer, setModifier, materialized);
         // The "tools" and "aids" tags mark these two groups through
         // TutorialScreensKt.tutorialTarget.
         X.q_2 toolsModifier = TutorialScreensKt.tutorialTarget(fill, "tools");
         s.d0_2 measurePolicy2 = s.c0_2.b(s.j_2.g(f), centerVertically,
               $composer, 6);
         int hash2 = $composer.P;
         L.n0_2 locals2 = $composer.m();
         X.q_2 materialized2 = X.a.d($composer, toolsModifier);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy2);
         L.d_2.U($composer, setLocals, locals2);
         if ($composer.O || !O1.i_2.a($composer.L(), hash2)) {
            A.g0_2.q(hash2, $composer, hash2, setHash);
         }
         L.d_2.U($composer, setModifier, materialized2);
         $composer.W(1411825629);
         // One button is produced per Tool2 entry, in the entries' order.
         H1.a tools = Tool2.entries;
         B1.b_2 it_2 = new B1.b_2(0, tools);
         L.W_2 empty = L.l_2.a;
         while (it_2.hasNext()) {
            Tool2 it_3 = (Tool2) it_2.next();
            k0.f_2 icon = iconOf(it_3);
            String label = labelOf(it_3);
            $composer.W(78381399);
            // The ActionTask is rebuilt when select's slot reads 32 (changed) or f reports a
            // change for the tool. Otherwise the stored callback is reused. A changed select
            // therefore rebuilds the callback for every tool.
            boolean invalid$iv$iv = (dirtyChanged2 & 112) == 32 | $composer.f(it_3);
            Object selectValue = $composer.L();
            if (invalid$iv$iv || selectValue == empty) {
               selectValue = new ActionTask(select, 4, it_3);
               $composer.g0(selectValue);
            }
            N1.a onSelect = (N1.a) selectValue;
            $composer.p(false);
            // A button shows as selected when viewModel.getTool() is the same entry as the loop's
            // tool.
            Holder.ToolButton(icon, label, onSelect, viewModel.getTool() == it_3, false, 52, 25, $composer, 1769472, 16);
         }
         $composer.p(false);
         $composer.p(true);
         // A 1-by-54 block filled with AppColors.outline separates the tool group from the aid
         // group.
         s.o_2.a(androidx.compose.foundation.a.b(
               androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(fill, 1), 54),
               AppColors.outline, rectangleShape), $composer, 0);
         X.q_2 aidsModifier = TutorialScreensKt.tutorialTarget(fill, "aids");
         s.d0_2 measurePolicy3 = s.c0_2.b(s.j_2.g(f), centerVertically,
               $composer, 6);
         int hash3 = $composer.P;
         L.n0_2 locals3 = $composer.m();
         X.q_2 materialized3 = X.a.d($composer, aidsModifier);
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, setMeasurePolicy, measurePolicy3);
         L.d_2.U($composer, setLocals, locals3);
         if ($composer.O || !O1.i_2.a($composer.L(), hash3)) {
            A.g0_2.q(hash3, $composer, hash3, setHash);
         }
         L.d_2.U($composer, setModifier, materialized3);
         $composer.W(1411837003);
         // Each aid callback is an EditorAction4 with its own code (23, 24 or 25). It is rebuilt
         // only when h reports that viewModel changed.
         boolean invalid$iv$iv2 = $composer.h(viewModel);
         Object it_4 = $composer.L();
         if (invalid$iv$iv2 || it_4 == empty) {
            it_4 = new EditorAction4(23, viewModel);
            $composer.g0(it_4);
         }
         N1.a function0 = (N1.a) it_4;
         $composer.p(false);
         // Masking with 14 keeps only viewModel's bits from the bar's own mask, and the fixed 432
         // is added. All three toggles receive the same value.
         int aidChanged = dirtyChanged2 & 14 | 432;
         ToolPanels.LeftAidToggle(viewModel, 25, function0, $composer, aidChanged);
         $composer.W(1411839177);
         boolean invalid$iv$iv3 = $composer.h(viewModel);
         it_4 = $composer.L();
         if (invalid$iv$iv3 || it_4 == empty) {
            it_4 = new EditorAction4(24, viewModel);
            $composer.g0(it_4);
         }
         function0 = (N1.a) it_4;
         $composer.p(false);
         TutorialScreensKt.MiddleAidToggle(viewModel, 25, function0, $composer, aidChanged);
         $composer.W(1411841420);
         boolean invalid$iv$iv4 = $composer.h(viewModel);
         it_4 = $composer.L();
         if (invalid$iv$iv4 || it_4 == empty) {
            it_4 = new EditorAction4(25, viewModel);
            $composer.g0(it_4);
         }
         function0 = (N1.a) it_4;
         $composer.p(false);
         ToolPanels.RightAidToggle(viewModel, 25, function0, $composer, aidChanged);
         $composer.p(true);
         k0.f_2 imageVector = G.a.l();
         String localize = Localizer.localize("Layers", "Calques");
         $composer.W(-1698772160);
         // openDrawerBits equals 2048 only when openDrawer reported changed; in that case both
         // drawer callbacks are rebuilt. Code 4 is used for Layers and code 3 for Colours.
         int openDrawerBits = dirtyChanged2 & 7168;
         boolean sameAsOpen = openDrawerBits == 2048;
         Object it_5 = $composer.L();
         if (sameAsOpen || it_5 == empty) {
            it_5 = new DrawerOpener(4, openDrawer);
            $composer.g0(it_5);
         }
         N1.a openLayers = (N1.a) it_5;
         $composer.p(false);
         Holder.ToolButton(imageVector, localize, openLayers,
               false, false, 54, 26, $composer, 1769472, 24);
         k0.f_2 imageVector2 = G.c_2.v();
         String localize2 = Localizer.localize("Colours", "Couleurs");
         $composer.W(-1698768415);
         boolean sameAsOpen2 = openDrawerBits == 2048;
         Object it_6 = $composer.L();
         if (sameAsOpen2 || it_6 == empty) {
            it_6 = new DrawerOpener(3, openDrawer);
            $composer.g0(it_6);
         }
         N1.a openColours = (N1.a) it_6;
         $composer.p(false);
         Holder.ToolButton(imageVector2, localize2, openColours,
               false, false, 54, 26, $composer, 1769472, 24);
         $composer.p(true);
      }
      L.r0_2 endRestartGroup = $composer.u();
      if (endRestartGroup != null) {
         // All four arguments are captured, together with the original $changed.
         endRestartGroup.d = new DropdownMenuContent(viewModel, select, soon, openDrawer, $changed, 1);
      }
   }

   /**
    * Lays out a full-width bar row with a back button, a spacer of 6 and the title at size 22. It
    * then draws Holder.HeaderDivider after the row is closed, so the divider sits below the row
    * rather than inside it.
    */
   public static final void ScreenHeader(String title, N1.a onBack, L.p_2 $composer, final int $changed) {
      $composer.Y(133872496);
      int dirtyChanged = $changed;
      if (($changed & 6) == 0) {
         dirtyChanged |= $composer.f(title) ? 4 : 2;
      }
      if (($changed & 48) == 0) {
         dirtyChanged |= $composer.h(onBack) ? 32 : 16;
      }
      int n = dirtyChanged;
      // 18 is 2+16. Bit 1 must also be clear before the body can be skipped.
      if ((n & 19) == 18 && $composer.C()) {
         $composer.Q();
      } else {
         X.n_2 fill = X.n_2.a;
         X.q_2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(fill, 1.0F),
               AppColors.barBackground, e0.L_2.a_2);
         float f = 8;
         X.q_2 modifier = androidx.compose.foundation.layout.a.h(background, f, f);
         X.h_2 centerVertically = X.b_2.n;
         s.d0_2 measurePolicy = s.c0_2.b(s.j_2.a, centerVertically,
               $composer, 48);
         int hash = $composer.P;
         L.n0_2 locals = $composer.m();
         X.q_2 materialized = X.a.d($composer, modifier);
         w0.i_2 factory = w0.j_2.b;
         $composer.a0();
         if ($composer.O) $composer.l(factory);
         else $composer.j0();
         L.d_2.U($composer, w0.j_2.f, measurePolicy);
         L.d_2.U($composer, w0.j_2.e, locals);
         w0.h_2 setHash = w0.j_2.g;
         if ($composer.O || !O1.i_2.a($composer.L(), hash)) {
            A.g0_2.q(hash, $composer, hash, setHash);
         }
         L.d_2.U($composer, w0.j_2.d, materialized);
         // Shifting right by 3 moves onBack's slot down to the first slot. A changed onBack (32)
         // becomes 4, and an unchanged one (16) becomes 2.
         I.s0_2.c(onBack, null, false, null, null, StrokeMode.backIcon,
               $composer, dirtyChanged >> 3 & 14 | 196608);
         s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(fill, 6));
         // Masking with 14 forwards title's own bits unchanged to the text call, and 3072 is added
         // to them.
         I.e1_2.b(title, null, AppColors.textPrimary, G.a.p(22),
               null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, $composer, dirtyChanged & 14 | 3072, 0, 131058);
         $composer.p(true);
         Holder.HeaderDivider(0, $composer);
      }
      L.r0_2 endRestartGroup = $composer.u();
      if (endRestartGroup != null) {
         // ComposableRouter receives the original $changed, the code 7 and both arguments for a
         // rerun.
         endRestartGroup.d = new ComposableRouter($changed, 7, title, onBack);
      }
   }
}
