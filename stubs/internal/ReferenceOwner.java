/*
 * Stand-in for the owner class that the app's function references (internal.FunctionReference)
 * name: the Kotlin file facade that held the referenced function. Only its class object is used.
 */
package internal;

public final class ReferenceOwner {
    private ReferenceOwner() {
    }
}
