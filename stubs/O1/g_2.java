/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a minified name: the base class of
 * the app's function references (arity, owner class, name, JVM signature, flags), extending the
 * real one so the references are real Kotlin function references.
 */
package O1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class g_2 extends FunctionReferenceImpl {
    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
