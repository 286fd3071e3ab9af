/*
 * The values a leaf composable of the stand-in gives its node, set in one step through the node
 * setter SET (an Updater.set like the layout setters): equal props are not applied again.
 */
package composeview;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Carries the values a leaf composable hands its node. The constructor fixes the kind, chainable
 * setters fill text, description, enabled and onClick, and SET copies every field into a UiNode
 * through UiNode.set. Equality covers every field, most callbacks by identity.
 */
public final class NodeProps {

    /** The setter that copies props into the node. */
    public static final Function2<UiNode, NodeProps, Unit> SET = new Function2<UiNode, NodeProps, Unit>() {
        @Override
        public Unit invoke(UiNode node, NodeProps props) {
            node.set(props);
            return Unit.INSTANCE;
        }
    };

    public final String kind;
    public String text;
    public String description;
    public Boolean checked;
    public Boolean selected;
    public boolean enabled = true;
    public Function0 onClick;
    public Function0 onLongClick;
    public Object value;
    public Function1 onValueChange;
    public Function0 onValueChangeFinished;
    public float rangeStart;
    public float rangeEnd = 1;
    public Function0 onDismiss;
    public Function0 onBack;
    public Function1 update;
    public String icon;
    public Function1 onDraw;
    public android.view.View view;

    public NodeProps(String kind) {
        this.kind = kind;
    }

    public NodeProps text(String text) {
        this.text = text;
        return this;
    }

    public NodeProps description(String description) {
        this.description = description;
        return this;
    }

    public NodeProps enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public NodeProps onClick(Object onClick) {
        this.onClick = (Function0) onClick;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NodeProps)) {
            return false;
        }
        NodeProps p = (NodeProps) other;
        return kind.equals(p.kind) && Objects.equals(text, p.text) && Objects.equals(description, p.description)
                && Objects.equals(checked, p.checked) && Objects.equals(selected, p.selected) && enabled == p.enabled
                && Objects.equals(onClick, p.onClick) && onLongClick == p.onLongClick && Objects.equals(value, p.value)
                && onValueChange == p.onValueChange && onValueChangeFinished == p.onValueChangeFinished
                && rangeStart == p.rangeStart && rangeEnd == p.rangeEnd && onDismiss == p.onDismiss
                && onBack == p.onBack && update == p.update && Objects.equals(icon, p.icon) && onDraw == p.onDraw
                && view == p.view;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, text, description, checked, selected, enabled, value);
    }
}
