/*
 * Draws one option row in one of two forms, fixed by the constructor that built it. Kind 0 is a
 * toggle row with a description, and kind 1 is an icon row with a click action. Two Object fields
 * carry different types for each kind, and h casts them to match.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OptionRowContent implements N1.e_2 {
    public final int kind;
    public final int changed;
    public final String label;
    public final boolean selected;
    // The change callback for kind 0, the icon for kind 1.
    public final Object handlerOrIcon;
    // The description text for kind 0, the click callback for kind 1.
    public final Object actionOrText;
    public final int defaults;

    /**
     * This constructor sets kind to 1. Here changed and defaults come first, while the other
     * constructor takes them last.
     */
    public OptionRowContent(int changed, int defaults, Function0 onClick, String label, k0.f_2 icon, boolean selected) {
        this.kind = 1;
        this.label = label;
        this.selected = selected;
        this.actionOrText = onClick;
        this.handlerOrIcon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    public OptionRowContent(String label, boolean selected, Function1 onChange, String description, int changed, int defaults) {
        this.kind = 0;
        this.label = label;
        this.selected = selected;
        this.handlerOrIcon = onChange;
        this.actionOrText = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // Bit 0 is always set on changed before L.d_2.X is called, in both branches.
                // defaults is passed through unchanged.
                int iUpdateChangedFlags = L.d_2.X(this.changed | 1);
                ButtonRow.switchRow(this.label, this.selected, (Function1) this.handlerOrIcon, (String) this.actionOrText, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            // Every kind other than 0 is drawn as the icon row, so these casts assume the icon
            // constructor was used.
            default:
                L.p_2 composer2 = (L.p_2) obj;
                int iUpdateChangedFlags2 = L.d_2.X(this.changed | 1);
                k0.f_2 icon = (k0.f_2) this.handlerOrIcon;
                LayerPanelKt.ActionChip(this.label, this.selected, (Function0) this.actionOrText, icon, composer2, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
