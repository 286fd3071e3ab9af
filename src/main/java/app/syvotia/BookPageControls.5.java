/*
 * Draws the editor's book controls and status widgets with Compose: page navigation, a menu button
 * with a dropdown, save-status text and a coloured dot, a hint card with Listen and dismiss
 * buttons, and a zoom and rotation label. Each function first works out, per parameter, whether
 * its value changed since the last pass, and may skip its body through composer.Q(). Otherwise it
 * emits its layout nodes and text, and keeps click callbacks in the composer's slots so they are
 * rebuilt only when the values they capture change. Each function ends by giving the composer.u()
 * scope an object that holds its arguments and the caller's changed value.
 */
package app.syvotia;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.IndexedAction;
import app.book.Book;
import app.book.BookPage;
import app.audio.ViewTransform;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds only static functions and no state of its own, apart from the vector icons cached in
 * shared static fields.
 */
public abstract class BookPageControls {

    /**
     * Finds the editor's current page in book.pages and shows, in one row, a pages button, a left
     * arrow, a clickable page label with the book name under it, and a right arrow. The arrows
     * step to neighbouring pages, with the direction swapped for right-to-left books.
     */
    public static final void pageNavigation(FlipbookEditor editor, Book book, BookInfo bookInfo, N1.a onShowPages,
            boolean compact, L.p_2 composer, int changed) {
        composer.Y(-551418134);
        // Each parameter owns a slot in the flags: editor bits 1-2 (mask 6), book 0x30, bookInfo
        // 0x180, onShowPages 0xc00, compact 0x6000. A slot the caller left at zero is filled with
        // the higher value (4, 32, 256, 2048, 16384) or the lower value (2, 16, 128, 1024, 8192),
        // depending on the composer check. The bits 0x40 and 0x200 choose composer.h over
        // composer.f for book and bookInfo.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(book) : composer.h(book)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(bookInfo) : composer.h(bookInfo)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShowPages) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.g(compact) ? 16384 : 8192) : dirty;
        // The body is skipped only when every slot holds its lower value (2+16+128+1024+8192 =
        // 9362) and composer.C() returns true. A single higher value, or a false composer.C(),
        // runs the whole body again.
        if ((flags & 0x2493) != 9362 || !composer.C()) {
            ArrayList pages = book.pages;
            // Linear search by id for the page the editor is showing. currentIndex ends as that
            // page's position, or as -1 when no page id equals editor.document.id.
            Iterator iterator = pages.iterator();
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (((BookPage) iterator.next()).id.equals(editor.document.id)) {
                    break;
                }
                currentIndex++;
            }
            // In right-to-left books the left button goes forward
            boolean rtl = book.rtl;
            // Example: with 5 pages and currentIndex 2, a left-to-right book gives left 1 and
            // right 3, and a right-to-left book gives left 3 and right 1. At index 0 in a
            // left-to-right book, left becomes -1.
            int leftIndex = rtl ? currentIndex + 1 : currentIndex - 1;
            int rightIndex;
            if (rtl) {
                rightIndex = currentIndex - 1;
            } else {
                rightIndex = currentIndex + 1;
            }
            X.h_2 centerVertically = X.b_2.n;
            s.g_2 spacing = s.j_2.g(6);
            X.n_2 modifierCompanion = X.n_2.a;
            s.d0_2 rowPolicy = s.c0_2.b(spacing, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a.d(composer, modifierCompanion);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, rowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written only when composer.O is set or the value in the slot differs
            // from rowKeyHash. The measure policy, locals and modifier are always passed to
            // L.d_2.U.
            if (composer.O || !O1.i_2.a(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, rowModifier);
            // The shift moves onShowPages' slot bits (0xc00) down to 0x180, so the button receives
            // the caller's change state for that callback.
            Buttons.iconButton(B1.y_2.v(), Strings.localize("Pages of the book", "Pages du livre"), onShowPages, false,
                    false, 0, 0, composer, flags >> 3 & 0x380, 120);
            // Arrow icons are built once and cached
            k0.f_2 leftArrow = Q1.a.b;
            if (leftArrow == null) {
                k0.e_2 builder = new k0.e_2("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, true, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new k0.o_2(15.41F, 16.59F));
                nodes.add(new k0.n_2(10.83F, 12.0F));
                nodes.add(new k0.v_2(4.58F, -4.59F));
                nodes.add(new k0.n_2(14.0F, 6.0F));
                nodes.add(new k0.v_2(-6.0F, 6.0F));
                nodes.add(new k0.v_2(6.0F, 6.0F));
                nodes.add(new k0.v_2(1.41F, -1.41F));
                nodes.add(k0.k_2.c);
                k0.e_2.a(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                leftArrow = builder.b();
                Q1.a.b = leftArrow;
            }
            String leftLabel = Strings.localize("Page on the left", "Page de gauche");
            // The group key keeps the slot reads for the left callback in their own group, so the
            // L() read and the g0() write stay matched across passes.
            composer.W(1475757774);
            int bookFlags = flags & 0x70;
            // A book or bookInfo slot holding the higher value forces a rebuild. So does bit 0x40
            // or 0x200 combined with a true composer.h result, or a true result from the checks on
            // editor and leftIndex.
            boolean leftChanged = (bookFlags == 32 || (flags & 0x40) != 0 && composer.h(book)) | composer.h(editor);
            int infoFlags = flags & 0x380;
            boolean leftInvalid = leftChanged | (infoFlags == 256 || (flags & 0x200) != 0 && composer.h(bookInfo))
                    | composer.d(leftIndex);
            Object leftAction = composer.L();
            L.W_2 empty = L.l_2.a;
            // A new PageStepAction is stored when something it captures changed or the slot is
            // still empty. Otherwise the stored callback is reused.
            if (leftInvalid || leftAction == empty) {
                leftAction = new PageStepAction(leftIndex, book, editor, bookInfo, 0);
                composer.g0(leftAction);
            }
            N1.a onLeft = (N1.a) leftAction;
            composer.p(false);
            // The arrow is enabled only when its target index lies in [0, pages.size()). With
            // currentIndex -1, left is -2 or 0 and right is 0 or -2, so the button aimed at index
            // 0 stays enabled when pages is not empty.
            Buttons.iconButton(leftArrow, leftLabel, onLeft, false, leftIndex >= 0 && leftIndex < pages.size(), 36, 0,
                    composer, 196608, 72);
            // The label column is wired to onShowPages as well, so tapping the page text does the
            // same as the pages button.
            X.q_2 labelModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.f(modifierCompanion, false, null, onShowPages, 7), 2, 0.0F, 2);
            X.g_2 centerHorizontally = X.b_2.q;
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, labelModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            L.d_2.U(composer, setLocals, columnLocals);
            if (composer.O || !O1.i_2.a(composer.L(), columnKeyHash)) {
                A.g0_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, columnModifier);
            String pageLabel;
            // "?" stands in when the editor's page is not in the book, which also keeps pages.get
            // from being called with -1.
            if (currentIndex >= 0) {
                pageLabel = T0.b_2.X(book, (BookPage) pages.get(currentIndex), compact);
            } else {
                pageLabel = "?";
            }
            I.e1_2.b(pageLabel, null, AppColors.text, G.a.p(14), null, K0.z_2.k, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, null, composer, 199680, 3072, 122834);
            composer.W(1787531524);
            // In compact mode the book name is omitted. Otherwise the name is drawn at size 11
            // with a 160 value passed to c_2.p and 2 passed in the max-lines position of the text
            // call.
            if (!compact) {
                String title = book.name;
                long titleColor = AppColors.secondaryText;
                long titleSize = G.a.p(11);
                I.e1_2.b(title, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0F, 160, 1), titleColor,
                        titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120,
                        3120, 120816);
            }
            // The first call closes the optional-title group. The second closes the label column
            // before the right arrow is added to the row.
            composer.p(false);
            composer.p(true);
            k0.f_2 rightArrow = B1.m_2.e;
            if (rightArrow == null) {
                k0.e_2 builder = new k0.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, true, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new k0.o_2(8.59F, 16.59F));
                nodes.add(new k0.n_2(13.17F, 12.0F));
                nodes.add(new k0.n_2(8.59F, 7.41F));
                nodes.add(new k0.n_2(10.0F, 6.0F));
                nodes.add(new k0.v_2(6.0F, 6.0F));
                nodes.add(new k0.v_2(-6.0F, 6.0F));
                nodes.add(new k0.v_2(-1.41F, -1.41F));
                nodes.add(k0.k_2.c);
                k0.e_2.a(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                rightArrow = builder.b();
                B1.m_2.e = rightArrow;
            }
            String rightLabel = Strings.localize("Page on the right", "Page de droite");
            composer.W(1475780719);
            boolean rightBookChanged;
            // Same invalidation test as the left callback, written out as an if, so both arrows
            // react to the same changes apart from their own index.
            if (bookFlags != 32 && ((flags & 0x40) == 0 || !composer.h(book))) {
                rightBookChanged = false;
            } else {
                rightBookChanged = true;
            }
            boolean rightChanged = rightBookChanged | composer.h(editor);
            boolean rightInvalid = (infoFlags == 256 || (flags & 0x200) != 0 && composer.h(bookInfo)) | rightChanged
                    | composer.d(rightIndex);
            Object rightAction = composer.L();
            if (rightInvalid || rightAction == empty) {
                rightAction = new PageStepAction(rightIndex, book, editor, bookInfo, 1);
                composer.g0(rightAction);
            }
            N1.a onRight = (N1.a) rightAction;
            composer.p(false);
            // Uses the same range test as the left arrow, so at the last page of a left-to-right
            // book rightIndex equals pages.size() and the button is disabled.
            Buttons.iconButton(rightArrow, rightLabel, onRight, false, rightIndex >= 0 && rightIndex < pages.size(), 36,
                    0, composer, 196608, 72);
            composer.p(true);
        } else {
            // Reached only on the skip path, where nothing is emitted for this pass.
            composer.Q();
        }
        // The scope receives the caller's changed value, not the computed flags.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PageNavigationRestart(editor, book, bookInfo, onShowPages, compact, changed);
        }
    }

    /**
     * Shows a menu icon button that toggles a dropdown of items. Whether the menu is open and
     * which entry is selected are kept as two remembered values.
     */
    public static final void pageMenu(ArrayList items, L.p_2 composer, int changed) {
        composer.Y(-1658292922);
        // The single items slot is filled with 4 or 2 from composer.h. The body is skipped when
        // the low two bits equal 2 and composer.C() is true.
        if ((((changed & 6) == 0 ? (composer.h(items) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-176581357);
            Object rememberedOpen = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 equalityPolicy = L.W_2.i;
            // The open flag starts as false and is created only on the first pass, while the slot
            // is still empty. Later passes get the same object back.
            if (rememberedOpen == empty) {
                rememberedOpen = L.d_2.M(Boolean.FALSE, equalityPolicy);
                composer.g0(rememberedOpen);
            }
            L.c0_2 menuOpen = (L.c0_2) rememberedOpen;
            // The selection holder starts as null and is created and remembered in the same way as
            // the open flag.
            Object rememberedSelection = A.g0_2.f(composer, false, -176579749);
            if (rememberedSelection == empty) {
                rememberedSelection = L.d_2.M(null, equalityPolicy);
                composer.g0(rememberedSelection);
            }
            L.c0_2 selection = (L.c0_2) rememberedSelection;
            composer.p(false);
            X.n_2 modifierCompanion = X.n_2.a;
            u0.F boxPolicy = s.o_2.e(X.b_2.d, false);
            int keyHash = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 boxModifier = X.a.d(composer, modifierCompanion);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.f, boxPolicy);
            L.d_2.U(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, boxModifier);
            k0.f_2 menuIcon = G.b_2.h;
            // Built once and cached in a static field, like the arrow icons.
            if (menuIcon == null) {
                k0.e_2 builder = new k0.e_2("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(3.0F, 18.0F);
                path.f(18.0F);
                path.m(-2.0F);
                path.g(3.0F, 16.0F);
                path.m(2.0F);
                path.b();
                path.i(3.0F, 13.0F);
                path.f(18.0F);
                path.m(-2.0F);
                path.g(3.0F, 11.0F);
                path.m(2.0F);
                path.b();
                path.i(3.0F, 6.0F);
                path.m(2.0F);
                path.f(18.0F);
                path.g(21.0F, 6.0F);
                path.g(3.0F, 6.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                menuIcon = builder.b();
                G.b_2.h = menuIcon;
            }
            composer.W(100141099);
            Object rememberedToggle = composer.L();
            // The toggle and dismiss callbacks are stored without any invalidation checks. This
            // works only because menuOpen and selection are themselves remembered and never
            // replaced.
            if (rememberedToggle == empty) {
                rememberedToggle = new TwoStateCallback(menuOpen, selection, 1);
                composer.g0(rememberedToggle);
            }
            N1.a onToggle = (N1.a) rememberedToggle;
            composer.p(false);
            // The button's boolean argument comes from menuOpen, so the icon reflects the open
            // state on every pass.
            Buttons.iconButton(menuIcon, "Menu", onToggle, (Boolean) menuOpen.getValue(), false, 0, 0, composer, 432,
                    112);
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.W(100144032);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateCallback(25, menuOpen);
                composer.g0(rememberedDismiss);
            }
            N1.a onDismiss = (N1.a) rememberedDismiss;
            composer.p(false);
            // The dropdown content receives items together with both state holders. The lambda is
            // wrapped with a fixed key so its slots stay stable across passes.
            I.q_2.a(expanded, onDismiss, null, 0L, null, null, null, AppColors.surface, 0.0F, 0.0F, null,
                    T.f_2.b(1385316977, new MenuContent((Object) items, (Object) selection, (Object) menuOpen, 0),
                            composer),
                    composer, 48, 48);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListRestart(items, changed, 0);
        }
    }

    /**
     * Maps the four SaveState ordinals to a localized label and a colour from AppColors, and draws
     * the label at size 11.
     */
    public static final void saveStatusText(SaveState saveState, L.p_2 composer, int changed) {
        composer.Y(-1368249812);
        if ((((changed & 6) == 0 ? (composer.f(saveState) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The label and colour are paired in an A1.h_2, with the colour wrapped in e0.u_2 so
            // that a long can travel in an object field. It is unwrapped through .a when the text
            // is drawn.
            int ordinal = saveState.ordinal();
            A1.h_2 labelAndColor;
            if (ordinal == 0) {
                String label = Strings.localize("\u25cf SAVED", "\u25cf ENREGISTR\u00c9");
                long color = AppColors.saved;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new A1.h_2(label, boxedColor);
            } else if (ordinal == 1) {
                String label = Strings.localize("\u25cf NOT SAVED YET", "\u25cf PAS ENCORE ENREGISTR\u00c9");
                long color = AppColors.unsaved;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new A1.h_2(label, boxedColor);
            } else if (ordinal == 2) {
                String label = Strings.localize("\u25cf SAVING\u2026", "\u25cf ENREGISTREMENT\u2026");
                long color = AppColors.saving;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new A1.h_2(label, boxedColor);
            } else if (ordinal == 3) {
                String label = Strings.localize("\u25cf SAVE FAILED", "\u25cf \u00c9CHEC D'ENREGISTREMENT");
                long color = AppColors.error;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new A1.h_2(label, boxedColor);
            } else {
                // Any ordinal beyond 3 throws instead of drawing, so a new SaveState constant
                // needs a branch here and in saveStatusBackground.
                throw new A1.d_2();
            }
            I.e1_2.b((String) labelAndColor.d, null, ((e0.u_2) labelAndColor.e).a, G.a.p(11), null, null, null,
                    G.a.p(1), null, null, 0L, 0, false, 1, 0, null, null, composer, 12585984, 3072, 122738);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SaveStateRestart(saveState, changed, 1);
        }
    }

    public static final void saveStatusBackground(SaveState saveState, L.p_2 composer, int changed) {
        composer.Y(-933469678);
        if ((((changed & 6) == 0 ? (composer.f(saveState) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The ordinal-to-colour mapping must match saveStatusText, so that the dot and the
            // label show the same colour.
            int ordinal = saveState.ordinal();
            long color;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new A1.d_2();
                        }
                        color = AppColors.error;
                    } else {
                        color = AppColors.saving;
                    }
                } else {
                    color = AppColors.unsaved;
                }
            } else {
                color = AppColors.saved;
            }
            // Draws a size-10 shape filled with the chosen colour. Nothing is drawn inside it,
            // because the content argument is 0.
            s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(X.n_2.a, 10),
                    z.e_2.a), color, e0.L_2.a_2), composer, 0);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SaveStateRestart(saveState, changed, 0);
        }
    }

    /**
     * Shows a tip inside a rounded card: a title, a body text, and a row with a Listen button and
     * a dismiss button.
     */
    public static final void listenHintDialog(Tip tip, X.q_2 modifier, N1.a onDismiss, L.p_2 composer, int changed) {
        composer.Y(-1086239065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(tip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // Three slots: tip (mask 6), modifier (0x30) and onDismiss (0x180). 0x93 covers bit 0 and
        // the lower bit of each slot, and 146 = 2+16+128, which means every slot holds its lower
        // value.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext);
            // Used both as corner radius and as inner padding
            float cornerAndPadding = 14;
            z.d_2 shape = z.e_2.a(cornerAndPadding);
            // The same shape object is given to both wrappers that take it, together with
            // AppColors.surface and a 1-wide AppColors.border. The cornerAndPadding value is
            // applied last, through layout.a.g.
            X.q_2 cardModifier = androidx.compose.foundation.layout.a.g(T0.b_2.t(androidx.compose.foundation.a.b(
                    T0.b_2.y(androidx.compose.foundation.layout.c_2.p(modifier, 0.0F, 340, 1), shape),
                    AppColors.surface, e0.L_2.a_2), 1, AppColors.border, shape), cornerAndPadding);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, cardModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.L(), columnKeyHash)) {
                A.g0_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnModifier);
            String title = tip.title;
            long titleColor = AppColors.title;
            K0.z_2 titleWeight = K0.z_2.l;
            I.e1_2.b(title, null, titleColor, G.a.p(14), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            X.n_2 modifierCompanion = X.n_2.a;
            // Fixed gaps of 4 after the title and 10 after the body separate the three sections.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
            long textColor = AppColors.bodyText;
            long textSize = G.a.p(13);
            long lineHeight = G.a.p(19);
            I.e1_2.b(tip.text, null, textColor, textSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, null, composer, 3072, 6, 130034);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 10));
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), X.b_2.m, composer, 6);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a.d(composer, modifierCompanion);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
            L.d_2.U(composer, setLocals, rowLocals);
            if (composer.O || !O1.i_2.a(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, rowModifier);
            String listenLabel = Strings.localize("Listen", "\u00c9couter");
            composer.W(1338491171);
            // The Listen callback is rebuilt when the context changes, or when the tip slot masked
            // with 0xe equals 4, meaning the tip was reported as changed.
            boolean listenInvalid = composer.h(context) | (dirty & 0xe) == 4;
            Object listenAction = composer.L();
            if (listenInvalid || listenAction == L.l_2.a) {
                listenAction = new IndexedAction(context, 10, tip);
                composer.g0(listenAction);
            }
            N1.a onListen = (N1.a) listenAction;
            composer.p(false);
            // The Listen button gets fixed flags (48, 16). The dismiss button below passes on the
            // caller's onDismiss slot (dirty & 0x380) together with 0x30.
            Buttons.textButton(48, 16, composer, onListen, listenLabel, Q1.a.x(), false, false);
            Buttons.textButton(dirty & 0x380 | 0x30, 24, composer, onDismiss, Strings.localize("Got it", "Compris"), null,
                    true, false);
            // Closes the button row, then the card column, matching the two nodes opened above.
            composer.p(true);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart(tip, modifier, onDismiss, changed, 3);
        }
    }

    /**
     * Shows the view's zoom and rotation as a small rounded label. Tapping it runs an
     * IndexedAction built from the editor's ViewTransform and the editor.
     */
    public static final void progressLabel(FlipbookEditor editor, X.q_2 modifier, L.p_2 composer, int changed) {
        composer.Y(731755261);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when the editor slot and the modifier slot both hold their lower values (18
        // = 2+16 under mask 0x13) and composer.C() returns true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.C()) {
            composer.Q();
        } else {
            // The zoom and rotation part appears only when count is non-negative; otherwise the
            // text is empty or only the mirror note. The rotation is the result of Q1.a.A taken
            // with Java %, so 450 shows as 90, while a negative result such as -90 stays -90.
            int count = editor.drawRevision.getCount();
            ViewTransform transform = editor.viewTransform;
            // Zoom percentage and rotation, plus a note when the view is mirrored
            String label = (count >= 0
                    ? Q1.a.A(transform.scale * 100) + " % \u00b7 " + Q1.a.A(transform.rotation) % 360 + "\u00b0"
                    : "")
                    + (transform.flipped ? Strings.localize(" \u00b7 mirror", " \u00b7 miroir") : "");
            long labelColor = e0.L_2.d(4292730333L);
            long labelSize = G.a.p(12);
            X.q_2 background = androidx.compose.foundation.a.b(T0.b_2.y(modifier, z.e_2.a(12)),
                    e0.L_2.d(2566914048L), e0.L_2.a_2);
            composer.W(-1310822177);
            // The click callback is rebuilt when the transform object or the editor changes, or
            // when the slot is still empty.
            boolean invalid = composer.h(transform) | composer.h(editor);
            Object clickAction = composer.L();
            if (invalid || clickAction == L.l_2.a) {
                clickAction = new IndexedAction(transform, 8, editor);
                composer.g0(clickAction);
            }
            N1.a onClick = (N1.a) clickAction;
            composer.p(false);
            // The clickable area is the rounded background plus padding of 10 and 5, so the whole
            // pill responds to taps and not only the glyphs.
            I.e1_2.b(label,
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(background, false, null,
                            onClick, 7), 10, 5),
                    labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131056);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // The scope receives the editor and modifier with the caller's changed value.
            scope.d = new EditorRestart(editor, modifier, changed, 0);
        }
    }
}
