/*
 * Handles view attach and detach for three kinds of target, chosen by type. For 0 it registers an
 * AccessibilityHolder's listeners on attach and removes them on detach. For 1 it disposes a
 * ComposeView's composition on detach unless an ancestor view opts out through a tag. Any other
 * type removes this listener and cancels a task on detach. Attach does nothing for types other
 * than 0.
 */
package app.ui;

import android.view.View;
import app.util.CancellableTask;
import app.util.ViewGetters;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final Object target;

    public AttachListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private void attachNoop(View view) {

    }

    private void detachNoop(View view) {

    }

    // called when this view is attached to a window
    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (type) {
            case 0:
                AccessibilityHolder holder = (AccessibilityHolder) target;
                holder.manager.addAccessibilityStateChangeListener(holder.stateListener);
                holder.manager.addTouchExplorationStateChangeListener(holder.touchListener);
                return;

        }
    }

    // called when this view is detached from a window
    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (type) {
            case 0:
                AccessibilityHolder holder = (AccessibilityHolder) target;
                // Drops any queued update first, so it cannot run after the listeners are gone.
                holder.view.removeCallbacks(holder.updateRunnable);
                holder.manager.removeAccessibilityStateChangeListener(holder.stateListener);
                holder.manager.removeTouchExplorationStateChangeListener(holder.touchListener);
                return;

            case 1:
                // dispose of the composition unless an ancestor view is tagged with true
                ComposeView comp = (ComposeView) target;
                Intrinsics.checkNotNullParameter(comp, "<this>");
                boolean hasRecomposer = false;
                // The walk starts at the parent, so a tag on the ComposeView itself is not
                // consulted; non-View parents in the chain are skipped.
                Iterator iterator = SequencesKt.generateSequence(comp.getParent(), ViewGetters.PARENT).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!(item instanceof View)) {
                        continue;
                    }
                    View view2 = (View) item;
                    Intrinsics.checkNotNullParameter(view2, "<this>");
                    Object tag = view2.getTag(R.id.composition_disposed_tag);
                    // A missing or non-Boolean tag counts as false.
                    Boolean isWrappedComposition = tag instanceof Boolean ? (Boolean) tag : null;
                    if (isWrappedComposition != null ? isWrappedComposition.booleanValue() : false) {
                        hasRecomposer = true;
                        break;
                    }
                }
                if (!hasRecomposer) {
                    Composition composition = comp.composition;
                    if (composition != null) {
                        composition.dispose();
                    }
                    // Clearing the field means a later detach finds no composition to dispose
                    // again.
                    comp.composition = null;
                    comp.requestLayout();
                    return;
                }
                return;

            // Covers every type besides 0 and 1; removing the listener means later detaches of
            // this view no longer reach the task.
            default:
                // remove the listener and cancel the task
                view.removeOnAttachStateChangeListener(this);
                ((CancellableTask) target).cancel(null);
                return;
        }
    }
}
