/*
 * Stands in for the property reference R8 compiled for `state::value` (a
 * kotlin.jvm.internal.PropertyReference0Impl under this minified name): a KProperty0 whose get()
 * reads the value of the State it is bound to.
 */
package I;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class X_2 extends PropertyReference0Impl {
    public final int id;

    public X_2(int flags, int id, Class owner, Object state, String name, String signature) {
        super(state, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object get() {
        return ((State) getBoundReceiver()).getValue();
    }
}
