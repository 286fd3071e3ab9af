/*
 * Stand-in for kotlin.jvm.internal.Lambda under a minified name: the base class of the app's
 * lambda classes, extending the real one (which carries the arity).
 */
package O1;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
