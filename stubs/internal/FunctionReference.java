/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an invented name: the base class of
 * the app's function references (arity, owner class, name, JVM signature, flags), extending the
 * real one so the references are real Kotlin function references.
 */
package internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
