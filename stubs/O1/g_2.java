/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a minified name: the base class of
 * the app's function references (arity, owner class, name, JVM signature, flags), extending the
 * real one so the references are real Kotlin function references. It is internal.FunctionReference
 * too (the name some callers cast a reference to).
 */
package O1;

public abstract class g_2 extends internal.FunctionReference {
    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
