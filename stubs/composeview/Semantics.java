/*
 * Stands in for Compose UI's SemanticsConfiguration (part of the composeview host).
 * The semantics a node's modifier sets, collected by running its semantics blocks against this
 * receiver (it is the SemanticsPropertyReceiver the blocks get, D0.i_2).
 */
package composeview;

public final class Semantics implements D0.i_2 {

    public String testTag;
    public String contentDescription;
}
