/*
 * Stands in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder under its
 * minified name: the listeners told when a pooled view is released.
 */
package j1;

import java.util.ArrayList;

public final class a {
    public final ArrayList<Runnable> listeners = new ArrayList<>();
}
