/*
 * The rules the manga panels tool rests on: each model of the panels tool lays out its
 * number of panels, rows by weight and columns left to right, with the gutter between them and the
 * tall panel's side column on the right; a random page is the same for the same seed and keeps to
 * one row of columns on a tall, narrow page; a cut by hand leaves the gutter between the two
 * halves, and an almost straight cut is made straight.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelLayoutRulesTest {
    private static final RectF PAGE = new RectF(0, 0, 1000, 1000);

    private static List<float[]> layout(String spec, float gap) {
        List<float[]> panels = new ArrayList<>();
        for (Object p : PanelGeometry.layoutPanels(PAGE, PanelGeometry.layoutFromSpec(spec, 1f), gap, gap)) {
            panels.add((float[]) p);
        }
        return panels;
    }

    @Test
    public void eachModelLaysOutItsPanels() {
        String[] ids = {"one", "two", "three", "four", "six", "classic", "action", "column", "yonkoma"};
        int[] counts = {1, 2, 3, 4, 6, 6, 5, 4, 4};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], counts[i], layout("t:" + ids[i], 20).size());
        }
        assertNull(PanelGeometry.layoutFromSpec("t:Classic manga", 1f));
        assertNull(PanelGeometry.layoutFromSpec("x:four", 1f));
    }

    @Test
    public void rowsFollowTheirWeightsAndPanelsKeepTheGutterBetweenThem() {
        // Classic: rows weighted 0.9, 1.3, 0.9; the top row's columns 1.4 to 1.0.
        List<float[]> classic = layout("t:classic", 20);
        RectF topLeft = PanelGeometry.boundsOf(classic.get(0));
        RectF topRight = PanelGeometry.boundsOf(classic.get(1));
        RectF middle = PanelGeometry.boundsOf(classic.get(2));
        assertEquals(1000 * 0.9f / 3.1f - 10, topLeft.bottom, 1);
        assertEquals(1000 * 2.2f / 3.1f - 10, middle.bottom, 1);
        assertEquals(1000 * 1.4f / 2.4f - 10, topLeft.right, 1);
        assertEquals(20, topRight.left - topLeft.right, 0.5f);
        assertEquals(20, middle.top - topLeft.bottom, 0.5f);
        assertEquals(0, middle.left, 0.5f);
        assertEquals(1000, middle.right, 0.5f);

        // Tall panel: three rows on the left, a column of 0.38 of the width on the right, last.
        List<float[]> column = layout("t:column", 20);
        RectF side = PanelGeometry.boundsOf(column.get(3));
        assertEquals(620 + 10, side.left, 0.5f);
        assertEquals(1000, side.bottom - side.top, 0.5f);
        assertEquals(620 - 10, PanelGeometry.boundsOf(column.get(0)).right, 0.5f);
    }

    @Test
    public void aRandomPageIsTheSameForTheSameSeedAndOneRowOnANarrowPage() {
        for (int seed = 1; seed <= 20; seed++) {
            LayoutSpec wide = PanelGeometry.layoutFromSpec("r:" + seed, 1f);
            List<float[]> panels = layout("r:" + seed, 20);
            List<float[]> again = layout("r:" + seed, 20);
            assertEquals(panels.size(), again.size());
            for (int i = 0; i < panels.size(); i++) {
                assertArrayEquals(panels.get(i), again.get(i), 0);
            }
            assertTrue(wide.rows.size() >= 2 && wide.rows.size() <= 4);
            LayoutSpec narrow = PanelGeometry.layoutFromSpec("r:" + seed, 0.5f);
            assertEquals(1, narrow.rows.size());
            int columns = ((RowSpec) narrow.rows.get(0)).columns.size();
            assertTrue(String.valueOf(columns), columns >= 2 && columns <= 4);
        }
        assertNull(PanelGeometry.layoutFromSpec("r:dice", 1f));
    }

    @Test
    public void aCutLeavesTheGutterAndAnAlmostStraightCutIsMadeStraight() {
        float[] square = PanelGeometry.rectToPoints(new RectF(0, 0, 400, 400));
        // A cut upwards at x = 100: the first half is on its left.
        Pair halves = PanelGeometry.splitPolygonByLine(square, 100, 400, 100, 0, 20, 0);
        RectF left = PanelGeometry.boundsOf((float[]) halves.getFirst());
        RectF right = PanelGeometry.boundsOf((float[]) halves.getSecond());
        assertEquals(90, left.right, 0.01f);
        assertEquals(110, right.left, 0.01f);
        assertEquals(400 * 90, PanelGeometry.polygonArea((float[]) halves.getFirst()), 1);
        // A line past the panel leaves it whole.
        Pair outside = PanelGeometry.splitPolygonByLine(square, 500, 400, 500, 0, 20, 0);
        assertNotNull(outside.getFirst());
        assertNull(outside.getSecond());

        PanelGeometry g = PanelGeometry.INSTANCE;
        assertArrayEquals(new float[]{0, 0, 100, 0}, PanelGeometry.snapSegment(g, 0, 0, 100, 10), 0);
        assertArrayEquals(new float[]{0, 0, 0, 100}, PanelGeometry.snapSegment(g, 0, 0, -10, 100), 0);
        assertArrayEquals(new float[]{0, 0, 100, 20}, PanelGeometry.snapSegment(g, 0, 0, 100, 20), 0);
    }
}
