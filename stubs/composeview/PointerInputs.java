/*
 * Modifier.pointerInput of the stand-in: an element keeping the block (a suspend function of a
 * PointerInputScope) and its keys. The host runs the block when the driver taps or drags on the
 * node (see PointerInput).
 */
package composeview;

public final class PointerInputs {

    private PointerInputs() {
    }

    public static Modifiers.Element element(Object block, Object... keys) {
        Modifiers.Element element = Modifiers.element("pointerInput", block);
        element.keys = keys;
        return element;
    }
}
