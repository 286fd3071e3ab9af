/*
 * The leaf and container composables of the stand-in (material3, foundation and animation),
 * shared by all the names the files call them under. Each writes a node (UiNodes.emit) holding
 * what a user sees and acts on, and composes its content lambdas inside it: an Icon keeps its
 * description and icon name, a Button or IconButton its onClick, a TextField its value and
 * onValueChange (its label composed inside so the driver finds the field by it), a Slider its
 * value, range and callbacks, Switch/RadioButton their state and callback, a
 * DropdownMenu, Dialog or Popup its dismiss callback and content only while shown,
 * AnimatedVisibility its content while visible. Images and canvases keep their description and
 * draw block; nothing is drawn.
 */
package composeview;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class Controls {

    private Controls() {
    }

    private static String iconName(Object icon) {
        return icon instanceof vector.ImageVector ? ((vector.ImageVector) icon).getName() : null;
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void icon(Object icon, String description, Object modifier, Composer composer) {
        NodeProps props = new NodeProps("Icon").description(description);
        props.icon = iconName(icon);
        UiNodes.emit(composer, 0x4c0a0001, null, modifier, props, null);
    }

    /** Image(bitmap or painter, contentDescription, modifier, contentScale). */
    public static void image(Object image, String description, Object modifier, Composer composer) {
        NodeProps props = new NodeProps("Image").description(description);
        props.icon = iconName(image);
        UiNodes.emit(composer, 0x4c0a0002, null, modifier, props, null);
    }

    /** Button, TextButton, OutlinedButton, Surface(onClick): a clickable container. */
    public static void button(String kind, Function0 onClick, Object modifier, boolean enabled, Object content, Composer composer) {
        NodeProps props = new NodeProps(kind).onClick(onClick).enabled(enabled);
        UiNodes.emit(composer, 0x4c0a0003, Layouts.row(null, null), modifier, props,
                () -> Content.invoke(content, composer, 0, Scope.INSTANCE));
    }

    /** IconButton(onClick, modifier, enabled, content). */
    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object content, Composer composer) {
        NodeProps props = new NodeProps("IconButton").onClick(onClick).enabled(enabled);
        UiNodes.emit(composer, 0x4c0a0004, Layouts.box(X.b_2.h, false), modifier, props,
                () -> Content.invoke(content, composer, 0));
    }

    /** TextField / OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, ...). */
    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Composer composer) {
        NodeProps props = new NodeProps("TextField").enabled(enabled && !readOnly);
        props.value = value;
        props.onValueChange = onValueChange;
        UiNodes.emit(composer, 0x4c0a0006, Layouts.row(null, null), modifier, props, () -> {
            Content.invoke(leadingIcon, composer, 0);
            Content.invoke(label, composer, 0);
            if (value == null || value.isEmpty()) {
                Content.invoke(placeholder, composer, 0);
            }
            Content.invoke(trailingIcon, composer, 0);
        });
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished). */
    public static void slider(float value, Function1 onValueChange, Object modifier, boolean enabled, Object range,
            Function0 onValueChangeFinished, Composer composer) {
        NodeProps props = new NodeProps("Slider").enabled(enabled);
        props.value = value;
        props.onValueChange = onValueChange;
        props.onValueChangeFinished = onValueChangeFinished;
        if (range instanceof ClosedFloatingPointRange) {
            props.rangeStart = ((Number) ((ClosedFloatingPointRange) range).getStart()).floatValue();
            props.rangeEnd = ((Number) ((ClosedFloatingPointRange) range).getEndInclusive()).floatValue();
        }
        UiNodes.emit(composer, 0x4c0a0007, null, modifier, props, null);
    }

    /** Switch, RadioButton: a checked state and what a click changes it to. */
    public static void toggle(String kind, boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled,
            Composer composer) {
        NodeProps props = new NodeProps(kind).enabled(enabled);
        props.checked = checked;
        if (onCheckedChange != null) {
            props.onClick = kind.equals("RadioButton") ? new Invoke(onCheckedChange, null) : new Invoke(onCheckedChange, !checked);
        }
        UiNodes.emit(composer, 0x4c0a0008, null, modifier, props, null);
    }

    /** RadioButton(selected, onClick, modifier, enabled). */
    public static void radioButton(boolean selected, Function0 onClick, Object modifier, boolean enabled, Composer composer) {
        NodeProps props = new NodeProps("RadioButton").onClick(onClick).enabled(enabled);
        props.selected = selected;
        UiNodes.emit(composer, 0x4c0a0009, null, modifier, props, null);
    }

    /** CircularProgressIndicator / LinearProgressIndicator. */
    public static void progress(Object modifier, Composer composer) {
        UiNodes.emit(composer, 0x4c0a000a, null, modifier, new NodeProps("Progress"), null);
    }

    /** DropdownMenu, Dialog, AlertDialog, Popup: content composed only while shown. */
    public static void overlay(String kind, boolean shown, Function0 onDismiss, Object modifier, Object content, Object scope,
            Composer composer) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(0x4c0a000b);
        if (shown) {
            NodeProps props = new NodeProps(kind);
            props.onDismiss = onDismiss;
            UiNodes.emit(composer, 0x4c0a000c, Layouts.column(null, null), modifier, props, () -> {
                if (scope != null) {
                    Content.invoke(content, composer, 0, scope);
                } else {
                    Content.invoke(content, composer, 0);
                }
            });
        }
        c.p(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled). */
    public static void menuItem(Object text, Function0 onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Composer composer) {
        NodeProps props = new NodeProps("MenuItem").onClick(onClick).enabled(enabled);
        UiNodes.emit(composer, 0x4c0a000d, Layouts.row(null, null), modifier, props, () -> {
            Content.invoke(leadingIcon, composer, 0);
            Content.invoke(text, composer, 0);
            Content.invoke(trailingIcon, composer, 0);
        });
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): content while visible, no animation. */
    public static void animatedVisibility(boolean visible, Object modifier, Object content, Composer composer) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(0x4c0a000e);
        if (visible) {
            UiNodes.emit(composer, 0x4c0a000f, Layouts.box(X.b_2.d, false), modifier, new NodeProps("AnimatedVisibility"),
                    () -> Content.invoke(content, composer, 0, Scope.INSTANCE));
        }
        c.p(false);
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer) {
        NodeProps props = new NodeProps("BackHandler").enabled(enabled);
        props.onBack = onBack;
        UiNodes.emit(composer, 0x4c0a0010, null, null, props, null);
    }

    /** Canvas(modifier, onDraw): the block is kept, not run. */
    public static void canvas(Object modifier, Function1 onDraw, Composer composer) {
        NodeProps props = new NodeProps("Canvas");
        props.onDraw = onDraw;
        UiNodes.emit(composer, 0x4c0a0011, null, modifier, props, null);
    }

    /**
     * AndroidView(factory, modifier, update): the View is made once with the host's context and
     * kept in the composition; the host attaches it as its child; update runs when applied.
     */
    public static void androidView(Function1 factory, Object modifier, Function1 update, Composer composer) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        Context context = (Context) c.k(AndroidCompositionLocals_androidKt.b);
        c.W(0x4c0a0012);
        Object view = c.L();
        if (view == L.l_2.a) {
            view = factory.invoke(context);
            c.g0(view);
        }
        c.p(false);
        NodeProps props = new NodeProps("AndroidView");
        props.view = (View) view;
        props.update = update;
        UiNodes.emit(composer, 0x4c0a0013, null, modifier, props, null);
    }

    /** A click that calls a one-argument callback with a fixed value. */
    static final class Invoke implements Function0<Unit> {
        private final Function1 callback;
        private final Object argument;

        Invoke(Function1 callback, Object argument) {
            this.callback = callback;
            this.argument = argument;
        }

        @Override
        public Unit invoke() {
            callback.invoke(argument);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Invoke && ((Invoke) other).callback == callback
                    && java.util.Objects.equals(((Invoke) other).argument, argument);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(callback);
        }
    }
}
