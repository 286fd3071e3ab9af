/*
 * A node of the stand-in UI tree (what a LayoutNode is in Compose UI, without measuring or
 * drawing): its children, the measure policy that names its layout (Box, Row, Column, ...), its
 * modifier (an element list), and for the leaf composables of the stand-in the kind and values a
 * user would see or act on: text, content description, checked/selected/enabled states, click and
 * long-click callbacks, a text-field or slider value with its callbacks, a hosted Android View.
 * The host reads this tree to print the screen and to act on it.
 */
package composeview;

import android.view.View;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {

    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    /** The measure policy set by the layout's SetMeasurePolicy (a LayoutPolicy or an app policy). */
    public Object policy;

    /** The modifier set by SetModifier. */
    public Object modifier = X.n_2.a;

    public CompositionLocalMap locals;
    public int keyHash;

    /** What a leaf composable made this node (Text, Icon, Button, TextField, ...); null for layouts. */
    public String kind;
    public String text;
    public String description;
    public Boolean checked;
    public Boolean selected;
    public boolean enabled = true;
    public Function0 onClick;
    public Function0 onLongClick;

    /** A text field's text or a slider's value. */
    public Object value;
    public Function1 onValueChange;
    public Function0 onValueChangeFinished;
    public float rangeStart;
    public float rangeEnd = 1;

    /** Dialog, popup or menu: called when the user dismisses it (back, outside tap). */
    public Function0 onDismiss;

    /** BackHandler: called on back while enabled. */
    public Function0 onBack;

    /** AndroidView: the real View the host attaches. */
    public View view;
    public Function1 update;

    /** Icon and Image: the ImageVector's name. */
    public String icon;

    /** Canvas: its draw block (kept, not run: the stand-in draws nothing). */
    public Function1 onDraw;

    /** Copies the values of a leaf composable into the node. */
    public void set(NodeProps props) {
        kind = props.kind;
        text = props.text;
        description = props.description;
        checked = props.checked;
        selected = props.selected;
        enabled = props.enabled;
        onClick = props.onClick;
        onLongClick = props.onLongClick;
        value = props.value;
        onValueChange = props.onValueChange;
        onValueChangeFinished = props.onValueChangeFinished;
        rangeStart = props.rangeStart;
        rangeEnd = props.rangeEnd;
        onDismiss = props.onDismiss;
        onBack = props.onBack;
        update = props.update;
        icon = props.icon;
        onDraw = props.onDraw;
        if (props.view != null) {
            view = props.view;
        }
        if (view != null && update != null) {
            update.invoke(view);
        }
    }

    /** The modifier's elements, in order. */
    public List<Object> elements() {
        return modifier instanceof X.q_2 ? ((X.q_2) modifier).elements() : new ArrayList<>();
    }

    /** The first element of a kind, or null. */
    public Modifiers.Element element(String elementKind) {
        for (Object element : elements()) {
            if (element instanceof Modifiers.Element && ((Modifiers.Element) element).kind.equals(elementKind)) {
                return (Modifiers.Element) element;
            }
        }
        return null;
    }

    /** The semantics this node's modifier sets (test tag, content description, ...). */
    public Semantics semantics() {
        Semantics semantics = new Semantics();
        for (Object element : elements()) {
            if (element instanceof Modifiers.Element) {
                ((Modifiers.Element) element).applySemantics(semantics);
            }
        }
        return semantics;
    }

    public String tag() {
        return semantics().testTag;
    }

    /** The content description: the node's own, else one from its semantics. */
    public String describe() {
        return description != null ? description : semantics().contentDescription;
    }

    /** A click handler of the node itself: its own onClick or a clickable modifier element. */
    public Function0 clickAction() {
        if (!enabled) {
            return null;
        }
        if (onClick != null) {
            return onClick;
        }
        for (Object element : elements()) {
            if (element instanceof Modifiers.Element) {
                Modifiers.Element e = (Modifiers.Element) element;
                if ((e.kind.equals("clickable") || e.kind.equals("combinedClickable") || e.kind.equals("toggleable")
                        || e.kind.equals("selectable")) && e.enabled && e.onClick != null) {
                    return e.onClick;
                }
            }
        }
        return null;
    }

    public Function0 longClickAction() {
        if (!enabled) {
            return null;
        }
        if (onLongClick != null) {
            return onLongClick;
        }
        for (Object element : elements()) {
            if (element instanceof Modifiers.Element) {
                Modifiers.Element e = (Modifiers.Element) element;
                if (e.kind.equals("combinedClickable") && e.enabled && e.onLongClick != null) {
                    return e.onLongClick;
                }
            }
        }
        return null;
    }

    /** The layout name of a node without a leaf kind: Box, Row, Column, FlowRow, ... */
    public String kindName() {
        if (kind != null) {
            return kind;
        }
        if (policy instanceof LayoutPolicy) {
            return ((LayoutPolicy) policy).name;
        }
        return policy == null ? "Node" : "Layout";
    }

    /** One line: kind, text or description, tag, states, clickable. */
    public String line() {
        StringBuilder line = new StringBuilder(kindName());
        if (text != null) {
            line.append(" \"").append(text).append('"');
        }
        String desc = describe();
        if (desc != null) {
            line.append(" desc=\"").append(desc).append('"');
        }
        if (icon != null) {
            line.append(" icon=").append(icon);
        }
        String tag = tag();
        if (tag != null) {
            line.append(" tag=").append(tag);
        }
        if (value != null && onValueChange != null) {
            line.append(" value=").append(value instanceof String ? "\"" + value + "\"" : value);
        }
        if (checked != null) {
            line.append(" checked=").append(checked);
        }
        if (selected != null) {
            line.append(" selected=").append(selected);
        }
        if (!enabled) {
            line.append(" disabled");
        }
        if (clickAction() != null) {
            line.append(" clickable");
        }
        if (longClickAction() != null) {
            line.append(" long-clickable");
        }
        if (element("pointerInput") != null) {
            line.append(" pointer-input");
        }
        if (view != null) {
            line.append(" view=").append(view.getClass().getSimpleName());
        }
        return line.toString();
    }

    @Override
    public String toString() {
        return line();
    }
}
