/*
 * Dispatches toolbar and menu buttons by actionId to FlipbookEditor operations. Most cases only
 * forward a call or flip a state. The panel cases compute geometry here, and the Flipbook menu
 * cases open the flipbook strip before they act. Any id outside 0 to 28 runs DocumentOps.apply on
 * the document and returns its result instead of the unit value.
 */
package app.syvotia;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.audio.AlphaMask;
import app.audio.BlendMode;
import app.audio.Document;
import editor.DocumentOps;
import app.audio.Layer;
import app.audio.PanelGeometry;
import app.audio.PanelLayer;
import app.audio.ViewTransform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.random.Random;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ToolbarAction implements N1.a {
    public final int actionId;
    public final FlipbookEditor viewModel;

    public ToolbarAction(int actionId, FlipbookEditor viewModel) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        int actionId = this.actionId;
        FlipbookEditor viewModel = this.viewModel;
        switch (actionId) {
            // Ids 0, 1 and 2 all just refresh the selection; 6 and 7 do the same after setting
            // pickFromVisible.
            case 0:
                viewModel.clearSelection();
                return unit;
            case 1:
                viewModel.clearSelection();
                return unit;
            case 2:
                viewModel.clearSelection();
                return unit;
            case 3:
                viewModel.pickerVisible.setValue(Boolean.TRUE);
                return unit;
            case 4:
                viewModel.pickerVisible.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // Ids 5 and 8 both add the current colour to my colours.
                viewModel.addMyColor(viewModel.color.h());
                return unit;
            case 6:
                viewModel.pickFromVisible.setValue(Boolean.TRUE);
                viewModel.clearSelection();
                return unit;
            case 7:
                viewModel.pickFromVisible.setValue(Boolean.FALSE);
                viewModel.clearSelection();
                return unit;
            case 8:
                viewModel.addMyColor(viewModel.color.h());
                return unit;
            case 9: {
                ExecutorService executor = FlipbookEditor.renderExecutor;
                Random.Default.getClass();
                // The new layout's spec is "r:" followed by Random.Default.nextInt(1, Integer.MAX_VALUE),
                // and addPanel gets null bounds.
                viewModel.addPanel(FlipbookEditor.buildLayerPanel(viewModel, "r:" + Random.Default.nextInt(1, Integer.MAX_VALUE)), null);
                return unit;
            }
            case 10: {
                L.g0_2 selectedPanel = viewModel.selectedPanel;
                int panelIndex = selectedPanel.h();
                PanelLayer panelLayer = viewModel.getActivePanel();
                if (panelLayer != null) {
                    // The focus step runs only when a panel layer exists and
                    // CollectionsKt.getOrNull gives a non-null point array for panelIndex.
                    float[] points = (float[]) CollectionsKt.getOrNull(panelLayer.shapes, panelIndex);
                    if (points != null) {
                        AlphaMask alphaMask = viewModel.selection;
                        viewModel.geometry.getClass();
                        Path path = PanelGeometry.toPath(points);
                        BlendMode mode = BlendMode.NEW;
                        alphaMask.getClass();
                        // applyStrokeEraseMode with BlendMode.NEW, drawPath and invalidate run in this
                        // order before the selection change is reported.
                        alphaMask.applyStrokeEraseMode(mode);
                        alphaMask.canvas.drawPath(path, alphaMask.paint);
                        alphaMask.invalidate();
                        viewModel.clearSelection();
                        ViewTransform transform = viewModel.viewTransform;
                        RectF bbox = PanelGeometry.boundsOf(points);
                        // A negative inset grows the RectF, so a border width of 4 widens each
                        // side by 12 and the border stays in view.
                        float inset = -panelLayer.borderWidth * 3;
                        bbox.inset(inset, inset);
                        transform.getClass();
                        // Zoom so the panel's bounds fill the view with a margin on each side
                        if (transform.viewWidth > 0 && !(bbox.width() <= 0.0f) && !(bbox.height() <= 0.0f)) {
                            float viewWidth = transform.viewWidth;
                            float margins = 2 * 28.0f;
                            // The scale is the smaller fit ratio after 28 px margins per side: a
                            // 1080 by 1920 view and a 500 by 400 box give min(1024 / 500, 1864 /
                            // 400) = 2.048, which then goes to S.c_2.v with 0.05 and 32.
                            transform.scale = S.c_2.v(Math.min((viewWidth - margins) / bbox.width(), (transform.viewHeight - margins) / bbox.height()), 0.05f, 32.0f);
                            transform.rotation = 0.0f;
                            transform.alignPointTo(new PointF(bbox.centerX(), bbox.centerY()), transform.viewWidth / 2.0f, transform.viewHeight / 2.0f);
                        }
                        // bumpPaintRevision still runs when the zoom was skipped because the view
                        // had no width or the grown box had no area.
                        viewModel.bumpPaintRevision();
                        viewModel.activeLayerIndex.i(panelIndex);
                        String currentLayerId = viewModel.document.currentPage().id;
                        String panelId = panelLayer.id;
                        // When the panel layer itself is active, the active index moves to the
                        // layer just below it; if it is first or not found (-1 minus 1), index 0
                        // is used.
                        if (Intrinsics.areEqual(currentLayerId, panelId)) {
                            Document document = viewModel.document;
                            Iterator it = document.panels.iterator();
                            int layerIndex = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    layerIndex = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(((Layer) it.next()).id, panelId)) {
                                    break;
                                }
                                layerIndex++;
                            }
                            int layerBelow = layerIndex - 1;
                            document.pageIndex = layerBelow >= 0 ? layerBelow : 0;
                        }
                        // selectedPanel is cleared only after activeLayerIndex has taken the index
                        // read at the start. The brush last used becomes current again.
                        selectedPanel.i(-1);
                        viewModel.selectVariant((String) viewModel.presetId.getValue());
                        viewModel.setBanner(new Tip("draw_in_panel", Localizer.localize("Drawing inside a panel", "Dessiner dans une case"),
                                Localizer.localize("The page zooms on the panel and you can only draw inside it: no more lines spilling over the border. Press « Whole page » at the top to come back.",
                                        "La page zoome sur la case et tu ne peux dessiner que dedans : plus de traits qui dépassent sur le bord. Appuie sur « Toute la page » en haut pour revenir.")));
                    }
                }
                return unit;
            }
            case 11: {
                int panelIndex = viewModel.selectedPanel.h();
                PanelLayer panelLayer = viewModel.getActivePanel();
                // Deletion needs a panel layer and an index from 0 to shapes.size() - 1; any other
                // value leaves the layer untouched.
                if (panelLayer != null && panelIndex >= 0) {
                    List shapes = panelLayer.shapes;
                    if (panelIndex < shapes.size()) {
                        float[] points = (float[]) shapes.get(panelIndex);
                        viewModel.geometry.getClass();
                        RectF bbox = PanelGeometry.boundsOf(points);
                        // The dirty box grows by twice the border plus 4 on each side, so a border
                        // of 3 gives 10, and it is passed with the new layout to addPanel.
                        float inset = -panelLayer.borderWidth * 2 - 4;
                        bbox.inset(inset, inset);
                        // Keep every shape except the selected one
                        ArrayList remaining = new ArrayList<>();
                        int index = 0;
                        for (Object item : shapes) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                B1.m_2.N();
                                throw null;
                            }
                            float[] shape = (float[]) item;
                            if (index != panelIndex) {
                                remaining.add(item);
                            }
                            index = nextIndex;
                        }
                        // The original shapes list is not changed here; the filtered copy goes to
                        // PanelLayer.copyWith.
                        viewModel.addPanel(PanelLayer.copyWith(panelLayer, remaining, 0.0f, false, 0.0f, 0.0f, null, 190), bbox);
                    }
                }
                return unit;
            }
            case 12: {
                L.j0_2 showGuides = viewModel.showGuides;
                // The guide flag is flipped, read back and written under "show_guides" with
                // putBoolean and apply, and only then is the canvas repainted.
                showGuides.setValue(!(Boolean) showGuides.getValue());
                boolean booleanValue = (Boolean) showGuides.getValue();
                w0.B_2.b(viewModel.appContext, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .putBoolean("show_guides", booleanValue).apply();
                viewModel.repaint.invoke();
                return unit;
            }
            case 13:
                // In each Flipbook case (13 to 16 and 24), the flipbook strip opens before
                // anything changes.
                viewModel.setPanelVisible(true);
                if (viewModel.isPlaying()) {
                    viewModel.stopPlayback();
                } else {
                    viewModel.startAnimation();
                }
                return unit;
            case 14:
                viewModel.setPanelVisible(true);
                viewModel.stopPlayback();
                viewModel.exporting.setValue(Boolean.TRUE);
                return unit;
            case 15:
                viewModel.setPanelVisible(true);
                viewModel.addFrame(true, false);
                return unit;
            case 16:
                viewModel.setPanelVisible(true);
                viewModel.addFrame(false, false);
                return unit;
            case 17:
                viewModel.deleteFrame(viewModel.document.frameIndex);
                return unit;
            case 18:
                // Image moves pass the neighbouring index unchecked, such as -1 from image 0, and
                // leave range handling to selectFrame.
                viewModel.selectFrame(viewModel.currentFrame.h() - 1);
                return unit;
            case 19:
                viewModel.undo();
                return unit;
            case 20:
                viewModel.selectFrame(viewModel.currentFrame.h() + 1);
                return unit;
            case 21: {
                // The onion-skin and loop toggles store the negated current value and save the
                // settings; only onion skin also repaints.
                Boolean overlayOn = !viewModel.isOnion();
                viewModel.onionEnabled.setValue(overlayOn);
                viewModel.saveOnionSettings();
                viewModel.repaint.invoke();
                return unit;
            }
            case 22: {
                Boolean snapOn = !viewModel.isLooping();
                viewModel.loopPlayback.setValue(snapOn);
                viewModel.saveOnionSettings();
                return unit;
            }
            case 23: {
                int pageIndex = viewModel.currentFrame.h();
                Document document = viewModel.document;
                // The hold toggles between ×2 and ×1: an image held twice goes back to 1, any
                // other image gets 2.
                int currentLayerIndex = document.durationOf(document.currentFrame());
                int menuKind = 2;
                if (currentLayerIndex == 2) {
                    menuKind = 1;
                }
                viewModel.setFrameHold(pageIndex, menuKind);
                return unit;
            }
            case 24:
                viewModel.setPanelVisible(true);
                // currentPage() is read twice, so both reads must name the same layer for the
                // fixed-background flip to apply to it.
                viewModel.setLayerShared(viewModel.document.currentPage(), !viewModel.document.currentPage().shared);
                return unit;
            case 25:
                viewModel.redo();
                return unit;
            case 26:
                viewModel.cutSelection();
                return unit;
            case 27:
                viewModel.copySelection();
                return unit;
            case 28:
                viewModel.pasteFromClipboard();
                return unit;
            default:
                // Unknown ids fall through to DocumentOps.apply with false, and its result is
                // returned instead of the unit value.
                return DocumentOps.apply(viewModel.document, false);
        }
    }
}
