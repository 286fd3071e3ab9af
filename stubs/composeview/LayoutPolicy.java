/*
 * The measure policies of the stand-in's layouts (Box, Row, Column, FlowRow, ...), one class under
 * every policy name the files use. A policy names its layout (what the screen print shows) and
 * keeps its arrangement and alignment. h measures as its layout would: a box takes the largest
 * child, a row adds widths, a column adds heights; children are placed in that order.
 */
package composeview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPolicy implements u0.F, s.w_2, s.d0_2, layout.ColumnMeasurePolicy, layout.RowMeasurePolicy,
        layout.MeasurePolicy, foundation.ColumnMeasurePolicy, measure.LayoutResult {

    /** Box, Row, Column, FlowRow, ... */
    public final String name;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(String name, Object arrangement, Object alignment) {
        this.name = name;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public u0.G_2 h(u0.H_2 scope, List measurables, long constraints) {
        List<u0.O_2> placeables = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (Object measurable : measurables) {
            u0.O_2 placeable = ((u0.E_2) measurable).b(constraints);
            placeables.add(placeable);
            if (name.equals("Row")) {
                width += placeable.d;
                height = Math.max(height, placeable.e);
            } else if (name.equals("Column")) {
                width = Math.max(width, placeable.d);
                height += placeable.e;
            } else {
                width = Math.max(width, placeable.d);
                height = Math.max(height, placeable.e);
            }
        }
        int w = Math.min(width, R0.a.h(constraints));
        int hgt = Math.min(height, R0.a.g(constraints));
        return scope.S(w, hgt, null, new Function1<u0.N_2, Unit>() {
            @Override
            public Unit invoke(u0.N_2 placement) {
                int x = 0;
                int y = 0;
                for (u0.O_2 placeable : placeables) {
                    u0.N_2.d(placement, placeable, x, y);
                    if (name.equals("Row")) {
                        x += placeable.d;
                    } else if (name.equals("Column")) {
                        y += placeable.e;
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).name.equals(name)
                && Objects.equals(((LayoutPolicy) other).arrangement, arrangement)
                && Objects.equals(((LayoutPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, arrangement, alignment);
    }

    @Override
    public String toString() {
        return name;
    }
}
