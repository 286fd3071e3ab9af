/*
 * Stand-in for kotlin.collections.builders.ListBuilder (the buildList builder) under a minified
 * name. The real class is final, so this list hands every call on to a real ListBuilder made by
 * CollectionsKt.createListBuilder; build() freezes it as the library does (B1.m_2.f).
 */
package C1;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 extends AbstractList {
    private final List builder;

    public c_2(int capacity) {
        this.builder = CollectionsKt.createListBuilder(capacity);
    }

    /** Ends the building: from here on the list is read-only. */
    public c_2 build() {
        CollectionsKt.build(this.builder);
        return this;
    }

    @Override
    public Object get(int index) {
        return this.builder.get(index);
    }

    @Override
    public int size() {
        return this.builder.size();
    }

    @Override
    public Object set(int index, Object element) {
        return this.builder.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        this.builder.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return this.builder.remove(index);
    }
}
