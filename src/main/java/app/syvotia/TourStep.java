/*
 * Immutable record of a tour step's target, title and text. Equality compares all three fields
 * through Intrinsics.areEqual.
 */
package app.syvotia;

import kotlin.jvm.internal.Intrinsics;

public final class TourStep {
    public final String target;
    public final String title;
    public final String text;

    public TourStep(String str, String str2, String str3) {
        this.target = str;
        this.title = str2;
        this.text = str3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TourStep)) {
            return false;
        }
        TourStep tourStep = (TourStep) o;
        return Intrinsics.areEqual(this.target, tourStep.target) && Intrinsics.areEqual(this.title, tourStep.title) && Intrinsics.areEqual(this.text, tourStep.text);
    }

    @Override
    public final int hashCode() {
        // The target hash times 31 is combined with title through A.g0_2.d, and text's hash is
        // added. A null target contributes 0, so only text is dereferenced directly.
        return this.text.hashCode() + A.g0_2.d((this.target == null ? 0 : this.target.hashCode()) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return "TourStep(target=" + this.target + ", title=" + this.title + ", text=" + this.text + ")";
    }
}
