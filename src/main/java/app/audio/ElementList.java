/*
 * ArrayList of Layer elements tied to one Document: every add path stamps each layer with
 * doc.currentFrame() through setFrame before storing it, and lookups ignore anything that is not a
 * Layer. The generic add and addAll overrides route through the same stamping, so code holding it
 * as a plain List gets the same behaviour.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ElementList extends ArrayList<Layer> {
    public final Document doc;

    public ElementList(Document doc) {
        super();
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
    }

    public final void insertElement(int index, Layer element) {
        Intrinsics.checkNotNullParameter(element, "element");
        element.setFrame(this.doc.currentFrame());
        // setFrame runs first, so an out-of-range index throws only after the layer's frame has
        // already changed.
        super.add(index, element);
    }

    public final boolean append(Layer element) {
        return addElement(element);
    }

    public final boolean addElement(Layer element) {
        Intrinsics.checkNotNullParameter(element, "element");
        element.setFrame(this.doc.currentFrame());
        return super.add(element);
    }

    @Override
    public void add(int i, Layer obj) {
        insertElement(i, (Layer) obj);
    }

    @Override
    public boolean add(Layer obj) {
        return addElement((Layer) obj);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Layer> elementsList) {
        Intrinsics.checkNotNullParameter(elementsList, "elements");
        // All elements are stamped before the bulk insert; a non-Layer element throws
        // ClassCastException here, before anything is added.
        for (Layer layer : (Collection<Layer>) elementsList) {
            layer.setFrame(this.doc.currentFrame());
        }
        return super.addAll(index, elementsList);
    }

    @Override
    public boolean addAll(Collection<? extends Layer> list) {
        Intrinsics.checkNotNullParameter(list, "elements");
        for (Layer layer : (Collection<Layer>) list) {
            layer.setFrame(this.doc.currentFrame());
        }
        return super.addAll(list);
    }

    @Override
    public boolean contains(Object obj) {
        // Non-Layer arguments, null included, give false or -1 without reaching ArrayList.
        return obj instanceof Layer && super.contains((Layer) obj);
    }

    @Override
    public int indexOf(Object obj) {
        return obj instanceof Layer ? super.indexOf((Layer) obj) : -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        return obj instanceof Layer ? super.lastIndexOf((Layer) obj) : -1;
    }

    @Override
    public boolean remove(Object obj) {
        return obj instanceof Layer && super.remove((Layer) obj);
    }
}
