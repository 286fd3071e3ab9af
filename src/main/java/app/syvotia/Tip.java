/*
 * Immutable tip record with value equality over id, title and text, a matching hash and a readable
 * toString.
 */
package app.syvotia;

import kotlin.jvm.internal.Intrinsics;

public final class Tip {
    public final String id;
    public final String text;
    public final String title;

    /**
     * Arguments come in the order id, title, text, which differs from the field order.
     */
    public Tip(String id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tip)) {
            return false;
        }
        Tip tip = (Tip) obj;
        if (!Intrinsics.areEqual(this.id, tip.id) || !Intrinsics.areEqual(this.title, tip.title) || !Intrinsics.areEqual(this.text, tip.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of all three fields that equals compares.
        return this.text.hashCode() + A.g0_2.d(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return "Tip(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ")";
    }
}
