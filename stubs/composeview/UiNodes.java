/*
 * The node factory and setters of the stand-in tree (ComposeUiNode.Constructor and its Set*
 * functions): FACTORY makes a UiNode when the composer inserts a node; the setters store what
 * Updater.set hands them. They are the objects behind w0.j_2 and node.ComposeTokens. emit()
 * writes a node the way the files do inline, for the stand-in's own composables.
 */
package composeview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

public final class UiNodes {

    private UiNodes() {
    }

    /** Creates a node. */
    public static final class Factory implements w0.i_2, node.NodeFactory, node.ComposeFactory {
        @Override
        public UiNode invoke() {
            return new UiNode();
        }
    }

    /** Stores one property of a node. */
    public static final class Setter implements w0.h_2, node.ComposeKey {
        private final int property;

        Setter(int property) {
            this.property = property;
        }

        @Override
        public Unit invoke(Object target, Object value) {
            UiNode node = (UiNode) target;
            switch (property) {
                case 0:
                    node.policy = value;
                    break;
                case 1:
                    node.locals = (CompositionLocalMap) value;
                    break;
                case 2:
                    node.modifier = value;
                    break;
                default:
                    node.keyHash = ((Number) value).intValue();
                    break;
            }
            return Unit.INSTANCE;
        }

        @Override
        public String toString() {
            return new String[]{"SetMeasurePolicy", "SetResolvedCompositionLocals", "SetModifier", "SetCompositeKeyHash"}[property];
        }
    }

    public static final Factory FACTORY = new Factory();
    public static final Setter SET_MEASURE_POLICY = new Setter(0);
    public static final Setter SET_LOCALS = new Setter(1);
    public static final Setter SET_MODIFIER = new Setter(2);
    public static final Setter SET_KEY_HASH = new Setter(3);

    /**
     * Writes one node at the composer's position, in the order the files do: open it (create or
     * reuse), set policy, locals, key hash, modifier and props, run content inside it, close it.
     * The whole is wrapped in a group under key, as a composable function's body would be.
     */
    public static void emit(Composer composer, int key, Object policy, Object modifier, NodeProps props, Runnable content) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(key);
        int hash = c.P;
        L.n0_2 locals = c.m();
        X.q_2 materialized = X.a.d(c, Modifiers.of(modifier));
        c.a0();
        if (c.O) {
            c.l(FACTORY);
        } else {
            c.j0();
        }
        L.d_2.U(c, SET_MEASURE_POLICY, policy);
        L.d_2.U(c, SET_LOCALS, locals);
        if (c.O || !java.util.Objects.equals(c.L(), hash)) {
            A.g0_2.q(hash, c, hash, SET_KEY_HASH);
        }
        L.d_2.U(c, SET_MODIFIER, materialized);
        if (props != null) {
            L.d_2.U(c, NodeProps.SET, props);
        }
        if (content != null) {
            content.run();
        }
        c.p(true);
        c.p(false);
    }
}
