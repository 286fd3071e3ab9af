/*
 * Holds one immutable set of stylus readings as public final fields, with value equality and a
 * field-by-field text dump. The full constructor takes every field in declaration order. The
 * no-argument constructor fills the text fields with a dash, sets the readings and counters to
 * zero, leaves tilt null and sets all flags false. equals and hashCode cover the same fourteen
 * fields in the same order, so reports with equal readings compare equal and hash alike.
 */
package app.syvotia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of the latest stylus input readings.
 */
public final class StylusReport {
    public final String tool;
    public final float pressure;
    public final float minPressure;
    public final float maxPressure;
    public final int distinctPressures;
    /**
     * Boxed so that it can be null; the no-argument constructor passes null. equals and hashCode
     * both accept null here, and a null tilt adds 0 to the hash.
     */
    public final Float tiltDeg;
    public final float maxTiltDeg;
    public final String buttons;
    public final boolean hover;
    public final boolean hoverSeen;
    public final int rateHz;
    public final String device;
    public final boolean stylusSeen;
    public final boolean eraserSeen;

    public StylusReport() {
        // minPressure starts at 1 and maxPressure at 0, so the default pair is inverted: min is
        // greater than max until real values are passed in.
        this("\u2014", 0.0F, 1.0F, 0.0F, 0, null, 0.0F, "\u2014", false, false, 0, "\u2014", false, false);
    }

    public StylusReport(String tool, float pressure, float minPressure, float maxPressure, int distinctPressures,
            Float tiltDeg, float maxTiltDeg, String buttons, boolean hover, boolean hoverSeen, int rateHz,
            String device, boolean stylusSeen, boolean eraserSeen) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        Intrinsics.checkNotNullParameter(device, "device");
        this.tool = tool;
        this.pressure = pressure;
        this.minPressure = minPressure;
        this.maxPressure = maxPressure;
        this.distinctPressures = distinctPressures;
        this.tiltDeg = tiltDeg;
        this.maxTiltDeg = maxTiltDeg;
        this.buttons = buttons;
        this.hover = hover;
        this.hoverSeen = hoverSeen;
        this.rateHz = rateHz;
        this.device = device;
        this.stylusSeen = stylusSeen;
        this.eraserSeen = eraserSeen;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StylusReport)) {
            return false;
        }
        StylusReport other = (StylusReport) o;
        String otherTool = other.tool;
        if (!Intrinsics.areEqual(this.tool, otherTool)) {
            return false;
        }
        // Float.compare is used instead of ==. It treats NaN as equal to itself and tells 0.0 from
        // -0.0, which matches how Float.hashCode separates those values.
        if (Float.compare(pressure, other.pressure) != 0) {
            return false;
        }
        if (Float.compare(minPressure, other.minPressure) != 0) {
            return false;
        }
        if (Float.compare(maxPressure, other.maxPressure) != 0) {
            return false;
        }
        if (distinctPressures != other.distinctPressures) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) tiltDeg, other.tiltDeg)) {
            return false;
        }
        if (Float.compare(maxTiltDeg, other.maxTiltDeg) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(buttons, other.buttons)) {
            return false;
        }
        if (hover != other.hover) {
            return false;
        }
        if (hoverSeen != other.hoverSeen) {
            return false;
        }
        if (rateHz != other.rateHz) {
            return false;
        }
        if (!Intrinsics.areEqual(device, other.device)) {
            return false;
        }
        if (stylusSeen != other.stylusSeen) {
            return false;
        }
        return eraserSeen == other.eraserSeen;
    }

    @Override
    public final int hashCode() {
        int result = this.tool.hashCode() * 31;
        int withPressure = A.g0_2.b(this.pressure, result, 31);
        int withMin = A.g0_2.b(minPressure, withPressure, 31);
        int withMax = A.g0_2.b(maxPressure, withMin, 31);
        int withDistinct = m.i_2.a(this.distinctPressures, withMax, 31);
        Float tilt = this.tiltDeg;
        // Folds in the nullable tilt inline: a null tilt adds 0, and the sum is multiplied by 31
        // before the next field is added. For example, withDistinct 5 with a null tilt gives 155.
        int withTilt = (withDistinct + (tilt == null ? 0 : tilt.hashCode())) * 31;
        int withHover = A.g0_2.e(A.g0_2.e(A.g0_2.d(A.g0_2.b(maxTiltDeg, withTilt, 31), 31, buttons), 31, this.hover), 31,
                hoverSeen);
        int withStylus = A.g0_2.e(A.g0_2.d(m.i_2.a(rateHz, withHover, 31), 31, device), 31, stylusSeen);
        // eraserSeen is added last through Boolean.hashCode, which is 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(eraserSeen) + withStylus;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order. A null tilt prints as the text null through
        // string concatenation.
        return "StylusReport(tool=" + tool + ", pressure=" + pressure + ", minPressure=" + minPressure
                + ", maxPressure=" + maxPressure + ", distinctPressures=" + distinctPressures + ", tiltDeg=" + tiltDeg
                + ", maxTiltDeg=" + maxTiltDeg + ", buttons=" + buttons + ", hover=" + hover + ", hoverSeen="
                + hoverSeen + ", rateHz=" + rateHz + ", device=" + device + ", stylusSeen=" + stylusSeen
                + ", eraserSeen=" + eraserSeen + ")";
    }
}
