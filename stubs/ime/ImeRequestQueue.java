/*
 * Stands in for Compose's TextInputServiceAndroid as its command loop reads it: the queued
 * keyboard requests, the pending pass that will handle them, and the view's input method.
 */
package ime;

import foundation.ImeHolder;

import vector.ObjectList;

public class ImeRequestQueue {
    public final ObjectList requests = new ObjectList();
    public Object pendingResult;
    public final ImeHolder ime;

    public ImeRequestQueue(ImeHolder ime) {
        this.ime = ime;
    }
}
