/*
 * Draws the page-setup form as one column: a project title field, a flow of page-size choices, the
 * chosen size's description, a flow of size settings, width and height fields with a memory
 * warning, an optional page-guide toggle, book options for book sizes, and a paper-type flow.
 * Every value is read from, and written back to, the eleven state holders given to the
 * constructor. Several holders are also handed to the nested pieces (DropdownMenuContent,
 * ProjectLayerContent, ExportOptionsFlowContent), so those pieces and the fields drawn here share the
 * same size, details, width and height. Every visible string goes through Localizer.localize, with the
 * English text first and the French text second.
 */
package app.syvotia;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * All fields are set once in the constructor and never reassigned. Their values are read with
 * getValue() in h and are changed only through the handler objects built there.
 */
public final class PageSetupContent implements N1.e_2 {
    public final L.c0_2 projectTitle;
    public final L.c0_2 pageSize;
    public final L.c0_2 pageSizeDetails;
    public final L.c0_2 widthState;
    public final L.c0_2 heightState;
    public final L.c0_2 mangaReadingState;
    public final L.c0_2 showPageGuidesState;
    public final L.c0_2 bookOfSeveralPagesState;
    public final L.c0_2 currentPageState;
    public final L.c0_2 showCoversState;
    public final L.c0_2 paperTypeState;

    /**
     * Every parameter has the same type. A swapped pair of arguments still compiles and quietly
     * binds the wrong state to a control, so callers must keep this exact order.
     */
    public PageSetupContent(L.c0_2 projectTitle, L.c0_2 pageSize, L.c0_2 pageSizeDetails, L.c0_2 widthState, L.c0_2 heightState, L.c0_2 mangaReadingState, L.c0_2 showPageGuidesState, L.c0_2 bookOfSeveralPagesState, L.c0_2 currentPageState, L.c0_2 showCoversState, L.c0_2 paperTypeState) {
        this.projectTitle = projectTitle;
        this.pageSize = pageSize;
        this.pageSizeDetails = pageSizeDetails;
        this.widthState = widthState;
        this.heightState = heightState;
        this.mangaReadingState = mangaReadingState;
        this.showPageGuidesState = showPageGuidesState;
        this.bookOfSeveralPagesState = bookOfSeveralPagesState;
        this.currentPageState = currentPageState;
        this.showCoversState = showCoversState;
        this.paperTypeState = paperTypeState;
    }

    /**
     * The first argument is cast to the composer and the second to an int of flags. The method
     * always returns Unit.INSTANCE, whether it draws the form or not.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The form is skipped through composer.Q() only when the two low bits of the flags equal 2
        // (binary 10) and composer.C() returns true. Flags with low bits 0, 1 or 3 always draw it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            X.n_2 companion = X.n_2.a;
            X.q_2 then = S.c_2.k0(androidx.compose.foundation.layout.c_2.h(companion, 0.0F, 560, 1), S.c_2.Z(composer));
            s.w_2 columnPolicy = s.u_2.a(s.j_2.g(12), X.b_2.p, composer, 6);
            int keyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materializedModifier = X.a.d(composer, then);
            w0.i_2 constructor = w0.j_2.b;
            // The column node is started with a0(), then either l(constructor) or j0() depending
            // on composer.O. Its policy, local map, key hash and modifier are then set in that
            // order. The rows below repeat this sequence, and each node is closed later by its own
            // p(true).
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, localMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The key hash is written only when composer.O is true or when
            // Intrinsics.areEqual(composer.L(), keyHash) returns false. Both rows use the same
            // test.
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materializedModifier);
            L.c0_2 titleState = this.projectTitle;
            String str = (String) titleState.getValue();
            // Each handler follows one pattern. W(key) opens a group and composer.L() is read. A
            // new handler is built only if L() returns the L.l_2.a marker, and it is then stored
            // with g0. Finally p(false) closes the group. Every W here needs its matching
            // p(false), or later groups nest wrongly.
            composer.W(-994699188);
            Object rememberedValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new StateSetter4(9, titleState);
                composer.g0(rememberedValue);
            }
            Function1 onTitleChange = (Function1) rememberedValue;
            composer.p(false);
            ButtonRow.field(str, onTitleChange, null, composer, 48);
            ButtonRow.sectionTitle(Localizer.localize("Project", "Projet"), null, null, composer, 0, 6);
            float spacing = 8;
            L.c0_2 sizeState = this.pageSize;
            L.c0_2 detailsState = this.pageSizeDetails;
            L.c0_2 width = this.widthState;
            L.c0_2 height = this.heightState;
            L.c0_2 mangaState = this.mangaReadingState;
            // The size-choice flow receives the size, details, width, height, manga and title
            // holders. What it changes in them is decided inside DropdownMenuContent, not here.
            s.I_2.a(null, s.j_2.g(spacing), s.j_2.g(spacing), 0, 0, null, T.f_2.b(821008119, new DropdownMenuContent(sizeState, detailsState, width, height, mangaState, titleState), composer), composer, 1573296);
            // sizeState must hold a non-null ProjectType. Both description fields are read
            // straight from it, so a null value throws here.
            String strPick = Localizer.localize(((ProjectType) sizeState.getValue()).descEn, ((ProjectType) sizeState.getValue()).descFr);
            long j = AppColors.text;
            I.e1_2.b(strPick, null, j, G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            ButtonRow.sectionTitle(Localizer.localize("Size", "Format"), null, null, composer, 0, 6);
            // The settings flow gets only the size, details, width and height holders, not the
            // manga or title ones.
            ProjectLayerContent settingsLambda = new ProjectLayerContent(sizeState, detailsState, width, height);
            s.I_2.a(null, s.j_2.g(spacing), s.j_2.g(spacing), 0, 0, null, T.f_2.b(405453728, settingsLambda, composer), composer, 1573296);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocalMap = composer.m();
            X.q_2 rowModifier = X.a.d(composer, companion);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
            L.d_2.U(composer, setLocalMap, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer, setModifier, rowModifier);
            String str2 = (String) width.getValue();
            composer.W(226378738);
            Object rememberedValue2 = composer.L();
            if (rememberedValue2 == empty) {
                // Both size fields also receive detailsState. Their handlers differ only in the
                // last argument, 0 for width and 1 for height, and that number must stay paired
                // with the matching holder.
                rememberedValue2 = new TextBubbleHandler(width, detailsState, 0);
                composer.g0(rememberedValue2);
            }
            Function1 onWidthChange = (Function1) rememberedValue2;
            composer.p(false);
            String strPick2 = Localizer.localize("Width", "Largeur");
            float fieldWidth = 120;
            PresetTable.labeledTextField(str2, onWidthChange, strPick2, androidx.compose.foundation.layout.c_2.o(companion, fieldWidth), composer, 3120);
            I.e1_2.b("×", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            String str3 = (String) height.getValue();
            composer.W(226383858);
            Object rememberedValue3 = composer.L();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new TextBubbleHandler(height, detailsState, 1);
                composer.g0(rememberedValue3);
            }
            Function1 onHeightChange = (Function1) rememberedValue3;
            composer.p(false);
            PresetTable.labeledTextField(str3, onHeightChange, Localizer.localize("Height", "Hauteur"), androidx.compose.foundation.layout.c_2.o(companion, fieldWidth), composer, 3120);
            long j2 = AppColors.textSecondary;
            I.e1_2.b("px · max 4096", null, j2, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.p(true);
            // Text that does not parse to an Integer falls back to 2048 on that side, so an empty
            // or half-typed field still gives layerMemoryWarning a number. For example, width
            // "abc" and height "1000" pass 2048 and 1000.
            Integer intOrNull = StringsKt.toIntOrNull((String) width.getValue());
            int iIntValue = intOrNull != null ? intOrNull.intValue() : 2048;
            Integer intOrNull2 = StringsKt.toIntOrNull((String) height.getValue());
            ToolPanels.layerMemoryWarning(iIntValue, intOrNull2 != null ? intOrNull2.intValue() : 2048, composer, 0);
            // This group wraps the whole if. It is opened here and closed by the p(false) after
            // the if, whether or not the guides toggle is drawn.
            composer.W(-994645296);
            SizePreset pageSizeDetails = (SizePreset) detailsState.getValue();
            // The toggle appears only when detailsState holds a SizePreset whose guides
            // is non-null. A null details value hides the toggle instead of throwing.
            if ((pageSizeDetails != null ? pageSizeDetails.guides : null) != null) {
                String strPick3 = Localizer.localize("Page guides (frame and bleed)", "Repères de page (cadre et fond perdu)");
                L.c0_2 showPageGuides = this.showPageGuidesState;
                // showPageGuidesState must hold a non-null Boolean, because unboxing null into the
                // boolean throws.
                boolean zBooleanValue = (Boolean) showPageGuides.getValue();
                composer.W(-994641497);
                Object rememberedValue4 = composer.L();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StateSetter4(10, showPageGuides);
                    composer.g0(rememberedValue4);
                }
                Function1 onGuidesChange = (Function1) rememberedValue4;
                composer.p(false);
                ButtonRow.switchRow(strPick3, zBooleanValue, onGuidesChange, Localizer.localize("Thin blue lines, only on screen: never exported.", "Fines lignes bleues, seulement à l'écran : jamais exportées."), composer, 384, 0);
            }
            composer.p(false);
            composer.W(-994634670);
            // The chosen ProjectType id must be in PresetTable.bookTypeIds. Every other
            // kind skips this whole block, including the page chips, covers and manga toggles.
            if (PresetTable.bookTypeIds.contains(((ProjectType) sizeState.getValue()).id)) {
                // An unparsable height counts as 0 and an unparsable width as 1, so a bad height
                // normally hides the book options. The test is >=, so square pages pass: 2000 ×
                // 2000 shows them, while width 3000 with height 2000 does not.
                Integer intOrNull3 = StringsKt.toIntOrNull((String) height.getValue());
                int iIntValue2 = intOrNull3 != null ? intOrNull3.intValue() : 0;
                Integer intOrNull4 = StringsKt.toIntOrNull((String) width.getValue());
                // The book options are only offered for portrait pages.
                if (iIntValue2 >= (intOrNull4 != null ? intOrNull4.intValue() : 1)) {
                    String strPick4 = Localizer.localize("Book with several pages", "Livre de plusieurs pages");
                    L.c0_2 bookState = this.bookOfSeveralPagesState;
                    boolean zBooleanValue2 = (Boolean) bookState.getValue();
                    composer.W(-994630267);
                    Object rememberedValue5 = composer.L();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new StateSetter4(11, bookState);
                        composer.g0(rememberedValue5);
                    }
                    Function1 onBookChange = (Function1) rememberedValue5;
                    composer.p(false);
                    ButtonRow.switchRow(strPick4, zBooleanValue2, onBookChange, Localizer.localize("All the pages of your story in one project, with an overview to move from page to page — and a PDF at the end.", "Toutes les pages de ton histoire dans un seul projet, avec une vue d'ensemble pour passer d'une page à l'autre — et un PDF à la fin."), composer, 384, 0);
                    // The page chips and the covers and manga toggles are drawn only while
                    // bookState holds true.
                    if ((Boolean) bookState.getValue()) {
                        s.d0_2 pagesRowPolicy = s.c0_2.b(s.j_2.g(spacing), centerVertically, composer, 54);
                        int pagesKeyHash = composer.P;
                        L.n0_2 pagesLocalMap = composer.m();
                        X.q_2 pagesModifier = X.a.d(composer, companion);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        L.d_2.U(composer, setMeasurePolicy, pagesRowPolicy);
                        L.d_2.U(composer, setLocalMap, pagesLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), pagesKeyHash)) {
                            A.g0_2.q(pagesKeyHash, composer, pagesKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.U(composer, setModifier, pagesModifier);
                        I.e1_2.b(Localizer.localize("Pages", "Pages"), null, j, G.a.p(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.W(226427371);
                        // One chip is drawn per number in PresetTable.countOptions, labeled
                        // with that number. A chip is selected when currentPageState equals its
                        // value, so a current value that is not in the list selects no chip.
                        Iterator it = PresetTable.countOptions.iterator();
                        while (it.hasNext()) {
                            int iIntValue3 = ((Number) it.next()).intValue();
                            String string = String.valueOf(iIntValue3);
                            L.c0_2 pageState = this.currentPageState;
                            boolean z = ((Number) pageState.getValue()).intValue() == iIntValue3;
                            composer.W(-1410199295);
                            // Unlike the other handlers, this one is also rebuilt when
                            // composer.d(iIntValue3) returns true. Each chip's StateSetter3
                            // carries its own page value, so a cached handler built for another
                            // value must not be reused.
                            boolean zChanged = composer.d(iIntValue3);
                            Object rememberedValue6 = composer.L();
                            if (zChanged || rememberedValue6 == empty) {
                                rememberedValue6 = new StateSetter3(iIntValue3, pageState, 3);
                                composer.g0(rememberedValue6);
                            }
                            Function0 onChipClick = (Function0) rememberedValue6;
                            composer.p(false);
                            ButtonRow.chip(0, 24, composer, onChipClick, string, null, z, false);
                        }
                        // The first p(false) closes the loop group opened by W(226427371). The
                        // p(true) on the next line then ends the pages row, so the two calls must
                        // stay in this order.
                        composer.p(false);
                        composer.p(true);
                        String strPick5 = Localizer.localize("Covers", "Couvertures");
                        L.c0_2 coversState = this.showCoversState;
                        boolean zBooleanValue3 = (Boolean) coversState.getValue();
                        composer.W(-994606363);
                        Object rememberedValue7 = composer.L();
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = new StateSetter4(12, coversState);
                            composer.g0(rememberedValue7);
                        }
                        Function1 onCoversChange = (Function1) rememberedValue7;
                        composer.p(false);
                        ButtonRow.switchRow(strPick5, zBooleanValue3, onCoversChange, Localizer.localize("Adds the front cover, the back cover and their insides (4 more pages).", "Ajoute la couverture, la 4e de couverture et leurs revers (4 pages de plus)."), composer, 384, 0);
                        String strPick6 = Localizer.localize("Read from right to left (manga)", "Lecture de droite à gauche (manga)");
                        // mangaState is the same holder passed to DropdownMenuContent above. Its
                        // toggle is drawn only here, inside the book section.
                        boolean zBooleanValue4 = (Boolean) mangaState.getValue();
                        composer.W(-994595454);
                        Object rememberedValue8 = composer.L();
                        if (rememberedValue8 == empty) {
                            rememberedValue8 = new StateSetter4(13, mangaState);
                            composer.g0(rememberedValue8);
                        }
                        Function1 onMangaChange = (Function1) rememberedValue8;
                        composer.p(false);
                        ButtonRow.switchRow(strPick6, zBooleanValue4, onMangaChange, Localizer.localize("Like Japanese manga: the book opens on the other side.", "Comme les mangas japonais : le livre s'ouvre de l'autre côté."), composer, 384, 0);
                    }
                }
            }
            // This closes the group opened by W(-994634670), whether or not the book block ran.
            composer.p(false);
            ButtonRow.sectionTitle(Localizer.localize("Paper", "Papier"), null, null, composer, 0, 6);
            // The paper group reuses ExportOptionsFlowContent with a first argument of 6.
            // LazyGridContent2 builds the same class with 5.
            ExportOptionsFlowContent exportOptionsFlowContent = new ExportOptionsFlowContent(6, this.paperTypeState);
            s.I_2.a(null, s.j_2.g(spacing), s.j_2.g(spacing), 0, 0, null, T.f_2.b(-1778822209, exportOptionsFlowContent, composer), composer, 1573296);
            // This closes the column started at the top. All inner groups and rows must already be
            // closed when this line runs.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
