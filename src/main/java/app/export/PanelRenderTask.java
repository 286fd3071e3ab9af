/*
 * Runs one of two book jobs, chosen by kind when a() is called. Kind 0 stores the book and flag as
 * the activity's pending file and asks the PDF exporter for a file named after the book. Any other
 * kind rebuilds panel layouts page by page. For each PAGE-role page it reads the page from
 * BookStore, builds a seeded layout, renders it into tiles on a dedicated layer, saves the page
 * and posts progress to the activity handler. The book record is saved again once if any page
 * changed, and the number of changed pages is returned.
 */
package app.export;

import util.Lerp;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ElementList;
import app.audio.Layer;
import app.audio.LayoutSpec;
import app.audio.PanelGeometry;
import app.audio.PanelLayer;
import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;
import app.book.PageKind;
import app.book.ProjectStore;
import app.syvotia.Localizer;

import com.brararex.syvotia.MainActivity;

import kotlin.Pair;

import B1.m_2;
import B1.y_2;

import N1.a;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import prefs.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * All inputs are final fields set in the constructor, and a() keeps only local state, so each call
 * redoes the whole job.
 */
public final class PanelRenderTask implements a {
    /**
     * 0 selects the PDF export request; any other value selects panel regeneration.
     */
    public final int kind;

    public final MainActivity activity;
    public final Book project;
    /**
     * In the regeneration branch, false rebuilds every page and true rebuilds only pages whose
     * panel layer is missing. In the PDF branch it is only passed along inside the pending file.
     */
    public final boolean force;

    public PanelRenderTask(MainActivity activity, Book project, boolean z, int i2) {
        this.kind = i2;
        this.activity = activity;
        this.project = project;
        this.force = z;
    }

    @Override
    public final Object a() {
        MainActivity activity = this.activity;
        Book project = this.project;
        boolean z = this.force;
        switch (this.kind) {
            case 0: {
                int i = MainActivity.DEFAULT_MODE;
                Pair pendingFile = new Pair(project, Boolean.valueOf(z));
                activity.pendingFile = pendingFile;
                ProjectStore projectStore = ProjectStore.INSTANCE;
                // The file name is the sanitized project name plus .pdf, and pendingFile is
                // assigned before the exporter is invoked.
                String concat = ProjectStore.sanitizeName(project.name).concat(".pdf");
                activity.savePdfLauncher.a(concat);
                return Unit.INSTANCE;
            }
            default: {
                int i2 = MainActivity.DEFAULT_MODE;
                String localize = Localizer.localize("Panels", "Cases");
                Intrinsics.checkNotNullParameter(activity, "ctx");
                // Only pages whose role is PageKind.PAGE are processed. Other pages are left
                // untouched and are left out of the progress total.
                ArrayList arrayList = new ArrayList();
                for (Object obj : project.pages) {
                    if (((BookPage) obj).role == PageKind.PAGE) {
                        arrayList.add(obj);
                    }
                }
                // panel_thick scales the final stroke width, and panel_gap scales both spacing
                // values. Both default to 1.0, which leaves the base sizes unchanged.
                float floatPref = MathUtils.getFloatPref(activity, "panel_thick", 1.0f);
                float floatPref2 = MathUtils.getFloatPref(activity, "panel_gap", 1.0f);
                boolean boolPref = MathUtils.getBoolPref(activity, "panel_mask", true);
                long nanoTime = System.nanoTime();
                // The seed mixes the low and high 32 bits of System.nanoTime, so each run draws a
                // different layout seed.
                Random randomSource = RandomKt.Random(nanoTime);
                Iterator it = arrayList.iterator();
                int i = 0;
                int i3 = 0;
                String str2;
                while (true) {
                    boolean hasNext = it.hasNext();
                    // This is assigned on every pass, including the one that exits, so str2 holds
                    // the project id after the loop even when there are no pages.
                    str2 = project.id;
                    if (!hasNext) {
                        break;
                    }
                    Object next = it.next();
                    int i4 = i + 1;
                    if (i < 0) {
                        m_2.N();
                        throw null;
                    }
                    BookPage bookPage = (BookPage) next;
                    // Progress uses a 1-based page number, so the third of five pages posts 3 / 5.
                    activity.handler.post(new PageProgressRunnable(i4, arrayList.size()));
                    BookStore bookStore = BookStore.INSTANCE;
                    Document readPage = BookStore.readPage(activity, str2, bookPage.id);
                    PanelLayer panelLayer = readPage.layer;
                    ElementList elementList = readPage.panels;
                    // Whether the layer the page's panel layout points to is still among its layers
                    boolean hasPanelLayer = false;
                    if (panelLayer != null && !elementList.isEmpty()) {
                        Iterator it2 = elementList.iterator();
                        while (it2.hasNext()) {
                            if (Intrinsics.areEqual(((Layer) it2.next()).id, panelLayer.id)) {
                                hasPanelLayer = true;
                                break;
                            }
                        }
                    }
                    // With z false every page is rebuilt. With z true a page is skipped only when
                    // its referenced layer still exists, so a page whose layer was deleted is
                    // rebuilt either way.
                    if (!z || !hasPanelLayer) {
                        PanelGeometry panelGeometry = PanelGeometry.instance;
                        int nextInt = randomSource.nextInt(1, Integer.MAX_VALUE);
                        RectF pageBounds = PanelGeometry.pageBounds(readPage);
                        int i5 = readPage.width;
                        int i6 = readPage.height;
                        float min = Math.min(i5, i6);
                        // Both spacing values come from the shorter page side. A 1000 by 1500 page
                        // with panel_gap 1.0 gives 13 and 24; with panel_gap 2.0 it gives 26 and
                        // 48.
                        float strokeSize = min * 0.013f * floatPref2;
                        float floatValue = Float.valueOf(Math.min(i5, i6)).floatValue() * 0.024f * floatPref2;
                        // The seed key is stored in the new PanelLayer, which ties the saved
                        // layout to the seed that produced it.
                        String seedKey = Lerp.keyOf("r:", nextInt);
                        // The layout is chosen from the seed key and the bounds' height-to-width
                        // ratio, which is 1.5 for bounds 1000 wide and 1500 high. When no layout
                        // comes back, the whole bounds become a single panel.
                        LayoutSpec layoutFromSpec = PanelGeometry.layoutFromSpec(seedKey, pageBounds.height() / pageBounds.width());
                        List layoutPanels = layoutFromSpec != null ? PanelGeometry.layoutPanels(pageBounds, layoutFromSpec, strokeSize, floatValue) : m_2.G(PanelGeometry.rectToPoints(pageBounds));
                        PanelLayer panelLayer2 = readPage.layer;
                        Object obj2 = null;
                        // This reuses the layer the page's layout already points to, so a rerun
                        // replaces that layer's tiles instead of stacking new layers.
                        if (panelLayer2 != null) {
                            Iterator it2 = elementList.iterator();
                            while (it2.hasNext()) {
                                Object candidate = it2.next();
                                if (Intrinsics.areEqual(((Layer) candidate).id, panelLayer2.id)) {
                                    obj2 = candidate;
                                    break;
                                }
                            }
                        }
                        Layer layer = (Layer) obj2;
                        // When no such layer exists, a locked, shared layer named with the
                        // localized panel label is appended at the end of the page's element list.
                        if (layer == null) {
                            Layer layer2 = new Layer(i5, i6, localize);
                            layer2.locked = true;
                            layer2.shared = true;
                            elementList.insertElement(elementList.size(), layer2);
                            layer = layer2;
                        }
                        float strokeWidthFor = PanelGeometry.strokeWidthFor(i5, i6) * floatPref;
                        String id = layer.id;
                        PanelLayer panelLayer3 = new PanelLayer(id, layoutPanels, pageBounds, strokeWidthFor, boolPref, strokeSize, floatValue, seedKey);
                        // -1 is passed as the background when the page does not draw its
                        // background.
                        int i7 = readPage.drawBackground ? readPage.background : -1;
                        int i8 = readPage.height;
                        HashMap renderTiles$default = PanelGeometry.renderTiles$default(panelGeometry, panelLayer3, readPage.width, i8, i7, null, 48);
                        // Old tiles are cleared before the new ones go in. Entries with a null
                        // bitmap are dropped, so those tile keys stay absent.
                        layer.getCurrentFrameTiles().clear();
                        for (Map.Entry entry2 : (Set<Map.Entry>) renderTiles$default.entrySet()) {
                            long longValue = ((Number) entry2.getKey()).longValue();
                            Bitmap bitmap = (Bitmap) entry2.getValue();
                            if (bitmap != null) {
                                layer.getCurrentFrameTiles().put(Long.valueOf(longValue), bitmap);
                            }
                        }
                        layer.revision++;
                        // The layer revision and the page's layout are both updated before the
                        // page is serialized to JSON and saved.
                        readPage.layer = panelLayer3;
                        readPage.modifiedAt = System.currentTimeMillis();
                        BookStore.INSTANCE.savePage(activity, str2, DocumentCodec.toJson(readPage, null));
                        // This counts only pages actually rebuilt; skipped pages add nothing.
                        i3++;
                    }
                    i = i4;
                }
                // The book is read back and saved once, and only if some page was rebuilt. Any
                // Throwable there goes to y_2.l and is not rethrown, so the count is still
                // returned.
                if (i3 > 0) {
                    try {
                        BookStore.INSTANCE.saveBook(activity, BookStore.readBook(activity, str2));
                    } catch (Throwable th4) {
                        y_2.l(th4);
                    }
                }
                return Integer.valueOf(i3);
            }
        }
    }
}
