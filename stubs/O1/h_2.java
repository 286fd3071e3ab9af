/*
 * Stand-in for the owner class that the app's function references (O1.g_2) name: the Kotlin file
 * facade that held the referenced functions. Only its class object is used, for the reference's
 * owner.
 */
package O1;

public final class h_2 {
    private h_2() {
    }
}
