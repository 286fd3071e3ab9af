/*
 * Builds three kinds of composable content from one class, with the int kind choosing the branch
 * in g. Kind 0 lays out a header, a tint overlay and export settings inside a box whose measured
 * width picks a row or a stacked column. Kind 1 fills a wrapping row with layer action buttons.
 * Kind 2 fills a wrapping row with size preset chips for the current project type. Each branch
 * keeps any action it creates in the composer's slots, so later passes reuse it until its inputs
 * change. The four untyped fields change meaning with kind and are cast only when g runs.
 */
package app.syvotia;

import android.content.Context;

import app.audio.Layer2;
import app.export.SyvotiaTask;

import java.util.List;
import java.util.Set;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectLayerContent implements N1.f_2 {
    /**
     * Selects the branch in g: 0 is the width-dependent layout, 1 the layer action buttons, and
     * any other value the preset chips.
     */
    public final int kind;
    /**
     * The four fields mean different things per kind. In kind 0 they are a Context, two L.c0_2
     * values and an EditorHost. In kind 1 they are the FlipbookEditor, the Layer2, the rename action
     * and the delete action. In kind 2 they are the width text state, the project type state, the
     * selected preset state and the height text state.
     */
    public final Object context;
    public final Object firstState;
    public final Object secondState;
    public final Object callback;

    /**
     * Performs no checks, so an argument of the wrong type only fails with a ClassCastException
     * when g first casts it for the given kind.
     */
    public ProjectLayerContent(Object context, Object firstState, Object secondState, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.callback = callback;
    }

    /**
     * Always makes kind 2: state holds the ProjectType, state2 the selected preset, state3 the
     * width text and state4 the height text. The argument order differs from the field order.
     */
    public ProjectLayerContent(L.c0_2 state, L.c0_2 state2, L.c0_2 state3, L.c0_2 state4) {
        this.kind = 2;
        this.firstState = state;
        this.secondState = state2;
        this.context = state3;
        this.callback = state4;
    }

    @Override
    public final Object g(Object scope, Object composer, Object paramInt) {
        // Sentinel read back from composer slots that have not been filled yet; each branch
        // compares against it to know whether an action must be built.
        L.W_2 empty = L.l_2.a;
        switch (kind) {
            case 0:
                s.t_2 boxScope = (s.t_2) scope;
                L.p_2 composer2 = (L.p_2) composer;
                int changedFlags = ((Number) paramInt).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // Merges the scope's own change bit into the flags before testing them. With
                // changedFlags 16, f returning false gives 16|2 = 18, and 18 & 19 = 18, so if C()
                // is true only Q() runs. If f returns true the value is 20 & 19 = 16 and the body
                // runs.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer2.f(boxScope) ? 4 : 2) : changedFlags) & 19) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Wide layouts put everything in one row; narrow ones stack the header above a wrapping row.
                    boolean narrow = Float.compare(boxScope.b(), 760) < 0;
                    T.a overlay = ComposableCache.pageComposable;
                    // Built once before the branch so both layouts place the same export settings
                    // content, bound to the context, this scope, both states and the EditorHost.
                    T.a settings = T.f_2.b(584423049, new ExportSettingsContent((Context) this.context, boxScope, (L.c0_2) this.firstState, (L.c0_2) this.secondState, (EditorHost) this.callback), composer2);
                    X.n_2 fill = X.n_2.a;
                    if (!narrow) {
                        composer2.W(1262830894);
                        // Full width, with 14 horizontal and 10 vertical padding, in the wide
                        // layout.
                        X.q_2 padded = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.d(fill, 1.0f), 14, 10);
                        // Row policy with 10 spacing between children.
                        s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(10), X.b_2.n, composer2, 54);
                        int keyHash = composer2.P;
                        L.n0_2 localMap = composer2.m();
                        X.q_2 modifier = X.a.d(composer2, padded);
                        w0.i_2 factory = w0.j_2.b;
                        composer2.a0();
                        // O decides between creating the node from factory and taking the j0 path
                        // for an existing node.
                        if (composer2.O) {
                            composer2.l(factory);
                        } else {
                            composer2.j0();
                        }
                        L.d_2.U(composer2, w0.j_2.f, rowPolicy);
                        L.d_2.U(composer2, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The key hash is written only on the creation pass or when the stored
                        // slot differs from keyHash, which avoids a redundant write on every pass.
                        if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(keyHash))) {
                            A.g0_2.q(keyHash, composer2, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer2, w0.j_2.d, modifier);
                        ButtonRow.appHeader(0, 1, composer2, false);
                        // A 6-wide gap separates the header from the overlay. The element from
                        // s.e0_2.a() after the overlay sits before the settings.
                        s.c_2.b(composer2, androidx.compose.foundation.layout.c_2.o(fill, 6));
                        overlay.h(composer2, 6);
                        s.c_2.b(composer2, s.e0_2.a());
                        settings.h(composer2, 6);
                        // p(true) then p(false) pair with a0 and W above, in reverse order;
                        // dropping either leaves the groups unbalanced.
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.W(-374892379);
                        X.q_2 padded = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.d(fill, 1.0f), 14, 10);
                        // Column policy with 10 spacing, so the header sits above the flow row.
                        s.w_2 columnPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, composer2, 6);
                        int keyHash = composer2.P;
                        L.n0_2 localMap = composer2.m();
                        X.q_2 modifier = X.a.d(composer2, padded);
                        w0.i_2 factory = w0.j_2.b;
                        composer2.a0();
                        if (composer2.O) {
                            composer2.l(factory);
                        } else {
                            composer2.j0();
                        }
                        L.d_2.U(composer2, w0.j_2.f, columnPolicy);
                        L.d_2.U(composer2, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(keyHash))) {
                            A.g0_2.q(keyHash, composer2, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer2, w0.j_2.d, modifier);
                        ButtonRow.appHeader(0, 1, composer2, false);
                        // Wrapping row with 8 spacing on both axes. It holds only the settings
                        // content, wrapped in FlowRowContent2.
                        s.I_2.a(null, s.j_2.g(8), s.j_2.g(8), 0, 0, null, T.f_2.b(-1454122138, new FlowRowContent2(settings), composer2), composer2, 1573296);
                        composer2.p(true);
                        composer2.p(false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                s.P_2 flowRowScope = (s.P_2) scope;
                L.p_2 composer3 = (L.p_2) composer;
                int rowChangedFlags = ((Number) paramInt).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Same test as kind 0, but here the scope bit is not merged in: flags of 16 plus a
                // true C() skip the whole button list.
                if ((rowChangedFlags & 17) == 16 && composer3.C()) {
                    composer3.Q();
                } else {
                    String moveLabel = Localizer.localize("Move / transform all", "D\u00e9placer tout");
                    composer3.W(-1316675795);
                    Object editor = this.context;
                    // Each button's action is kept in its own group. It is rebuilt only when h
                    // reports a change for the editor or the layer, or when the slot still holds
                    // the sentinel, so a kept action never refers to a replaced editor or layer.
                    boolean editorChanged = composer3.h((FlipbookEditor) editor);
                    Object layer = this.firstState;
                    boolean moveChanged = editorChanged | composer3.h((Layer2) layer);
                    Object moveAction = composer3.L();
                    if (moveChanged || moveAction == empty) {
                        // The final int picks the LayerAction variant. Codes 6 through 11 pair, in
                        // order, with move, up, down, duplicate, merge and ungroup.
                        moveAction = new LayerAction((FlipbookEditor) editor, (Layer2) layer, 6);
                        composer3.g0(moveAction);
                    }
                    composer3.p(false);
                    // Every button passes false and the flags 48 and 0; only the label, action and
                    // icon vary.
                    LayerPanelKt.ActionChip(moveLabel, false, (Function0) moveAction, G.b_2.p(), composer3, 48, 0);
                    String upLabel = Localizer.localize("Up", "Monter");
                    composer3.W(-1316672373);
                    boolean upChanged = composer3.h((FlipbookEditor) editor) | composer3.h((Layer2) layer);
                    Object upAction = composer3.L();
                    if (upChanged || upAction == empty) {
                        upAction = new LayerAction((FlipbookEditor) editor, (Layer2) layer, 7);
                        composer3.g0(upAction);
                    }
                    composer3.p(false);
                    LayerPanelKt.ActionChip(upLabel, false, (Function0) upAction, Q1.a.p(), composer3, 48, 0);
                    String downLabel = Localizer.localize("Down", "Descendre");
                    composer3.W(-1316668756);
                    boolean downChanged = composer3.h((FlipbookEditor) editor) | composer3.h((Layer2) layer);
                    Object downAction = composer3.L();
                    if (downChanged || downAction == empty) {
                        downAction = new LayerAction((FlipbookEditor) editor, (Layer2) layer, 8);
                        composer3.g0(downAction);
                    }
                    composer3.p(false);
                    LayerPanelKt.ActionChip(downLabel, false, (Function0) downAction, B1.y_2.n(), composer3, 48, 0);
                    String duplicateLabel = Localizer.localize("Duplicate", "Dupliquer");
                    composer3.W(-1316664883);
                    boolean duplicateChanged = composer3.h((FlipbookEditor) editor) | composer3.h((Layer2) layer);
                    Object duplicateAction = composer3.L();
                    if (duplicateChanged || duplicateAction == empty) {
                        duplicateAction = new LayerAction((FlipbookEditor) editor, (Layer2) layer, 9);
                        composer3.g0(duplicateAction);
                    }
                    composer3.p(false);
                    LayerPanelKt.ActionChip(duplicateLabel, false, (Function0) duplicateAction, Q1.a.t(), composer3, 48, 0);
                    String mergeLabel = Localizer.localize("Merge into one layer", "Fusionner en un calque");
                    composer3.W(-1316660279);
                    boolean mergeChanged = composer3.h((FlipbookEditor) editor) | composer3.h((Layer2) layer);
                    Object mergeAction = composer3.L();
                    if (mergeChanged || mergeAction == empty) {
                        mergeAction = new LayerAction((FlipbookEditor) editor, (Layer2) layer, 10);
                        composer3.g0(mergeAction);
                    }
                    composer3.p(false);
                    LayerPanelKt.ActionChip(mergeLabel, false, (Function0) mergeAction, B1.m_2.n(), composer3, 48, 0);
                    String ungroupLabel = Localizer.localize("Ungroup", "D\u00e9grouper");
                    composer3.W(-1316656693);
                    boolean ungroupChanged = composer3.h((FlipbookEditor) editor) | composer3.h((Layer2) layer);
                    Object ungroupAction = composer3.L();
                    if (ungroupChanged || ungroupAction == empty) {
                        ungroupAction = new LayerAction((FlipbookEditor) editor, (Layer2) layer, 11);
                        composer3.g0(ungroupAction);
                    }
                    Function0 function0 = (Function0) ungroupAction;
                    composer3.p(false);
                    // The "FolderOff" icon is built once and cached.
                    k0.f_2 imageVector = Q1.a.q;
                    // The icon is kept in the static Q1.a.q, so its two paths are built on the
                    // first pass only and every later pass reuses the same vector.
                    if (imageVector == null) {
                        k0.e_2 builder = new k0.e_2("Filled.FolderOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k0.H_2.a;
                        long fillColor = e0.u_2.b;
                        e0.T_2 solidColor = new e0.T_2(fillColor);
                        k0.g_2 pathBuilder = new k0.g_2();
                        pathBuilder.i(20.0f, 6.0f);
                        pathBuilder.f(-8.0f);
                        pathBuilder.h(-2.0f, -2.0f);
                        pathBuilder.e(6.83f);
                        pathBuilder.h(14.93f, 14.93f);
                        pathBuilder.c(21.91f, 18.65f, 22.0f, 18.34f, 22.0f, 18.0f);
                        pathBuilder.l(8.0f);
                        pathBuilder.c(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f);
                        pathBuilder.b();
                        k0.e_2.a(builder, pathBuilder.a, 0, solidColor, null, 1.0f, 0, 2, 1.0f);
                        e0.T_2 solidColor2 = new e0.T_2(fillColor);
                        k0.g_2 pathBuilder2 = new k0.g_2();
                        pathBuilder2.i(2.1f, 2.1f);
                        pathBuilder2.g(0.69f, 3.51f);
                        pathBuilder2.h(1.56f, 1.56f);
                        pathBuilder2.c(2.1f, 5.35f, 2.01f, 5.66f, 2.01f, 6.0f);
                        pathBuilder2.g(2.0f, 18.0f);
                        pathBuilder2.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.f(13.17f);
                        pathBuilder2.h(3.31f, 3.31f);
                        A.g0_2.v(pathBuilder2, 1.41f, -1.41f, 2.1f, 2.1f);
                        k0.e_2.a(builder, pathBuilder2.a, 0, solidColor2, null, 1.0f, 0, 2, 1.0f);
                        imageVector = builder.b();
                        Q1.a.q = imageVector;
                    }
                    LayerPanelKt.ActionChip(ungroupLabel, false, function0, imageVector, composer3, 48, 0);
                    String renameLabel = Localizer.localize("Rename", "Renommer");
                    k0.f_2 renameIcon = Q1.a.v();
                    // Rename and delete take their actions straight from secondState and callback,
                    // with no slot caching, so the caller owns those action objects.
                    LayerPanelKt.ActionChip(renameLabel, false, (Function0) this.secondState, renameIcon, composer3, 48, 0);
                    String deleteLabel = Localizer.localize("Delete", "Supprimer");
                    k0.f_2 deleteIcon = Q1.a.u();
                    LayerPanelKt.ActionChip(deleteLabel, false, (Function0) this.callback, deleteIcon, composer3, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                s.P_2 presetRowScope = (s.P_2) scope;
                L.p_2 composer4 = (L.p_2) composer;
                int presetChangedFlags = ((Number) paramInt).intValue();
                Intrinsics.checkNotNullParameter(presetRowScope, "$this$FlowRow");
                // Skips the chip list under the same 16 & 17 test as kind 1.
                if ((presetChangedFlags & 17) == 16 && composer4.C()) {
                    composer4.Q();
                } else {
                    Set catalogEntries = PresetTable.bookTypeIds;
                    // Reads the current ProjectType from firstState on each pass and emits one
                    // chip per preset, in list order. An empty list shows no chips.
                    for (SizePreset sizePreset : (List<SizePreset>) ((ProjectType) ((L.c0_2) this.firstState).getValue()).presets) {
                        L.j0_2 language = Localizer.languageState;
                        String str = sizePreset.nameEn;
                        String localized = Localizer.localize(str, sizePreset.nameFr);
                        int width = sizePreset.width;
                        int height = sizePreset.height;
                        // Joins the localized name with the size. A 1920 by 1080 preset gives
                        // "<name> · 1920×1080".
                        String label = localized + " \u00b7 " + width + "\u00d7" + height;
                        L.S0_2 selectedState = (L.c0_2) this.secondState;
                        boolean presetSelected = Intrinsics.areEqual(selectedState.getValue(), sizePreset);
                        L.S0_2 widthState = (L.c0_2) this.context;
                        L.S0_2 heightState = (L.c0_2) this.callback;
                        // A chip counts as selected only while the chosen preset matches and both
                        // text fields still hold its exact numbers. Editing the width to "1921"
                        // clears the highlight even though the preset is still chosen.
                        boolean selected = presetSelected && Intrinsics.areEqual(widthState.getValue(), String.valueOf(width)) && Intrinsics.areEqual(heightState.getValue(), String.valueOf(height));
                        composer4.W(-1410255007);
                        boolean presetChanged = composer4.f(sizePreset);
                        Object selectAction = composer4.L();
                        // Keyed only on sizePreset, so the kept SyvotiaTask goes on using the
                        // three state objects captured the first time it was built.
                        if (presetChanged || selectAction == empty) {
                            selectAction = new SyvotiaTask(sizePreset, selectedState, widthState, heightState, 3);
                            composer4.g0(selectAction);
                        }
                        Function0 function02 = (Function0) selectAction;
                        composer4.p(false);
                        // Passes 0 and 24 as the leading arguments, the remembered action, the
                        // label, null and the selection flag.
                        ButtonRow.chip(0, 24, composer4, function02, label, null, selected, false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
