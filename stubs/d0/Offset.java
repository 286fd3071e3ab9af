/*
 * Stands in for androidx.compose.ui.geometry.Offset (the boxed value) under the name d0.Offset;
 * geometry.Offset holds the members. The boxed offsets the stand-in makes are this class's
 * real-named subclass, so they pass as every Offset name.
 */
package d0;

public class Offset extends app.input.DragEvent {

    public Offset(long packed) {
        super(packed);
    }
}
