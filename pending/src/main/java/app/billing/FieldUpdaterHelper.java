/*
 * FutureAtomics implementation over TrackedFuture and TrackedWaiter that works through five
 * reflective field updaters. Waiter thread and next links are written with lazySet, an ordered
 * store without a full fence. The listener stack, the result and the waiter stack change only
 * through compare-and-set via FutureAtomics.casTrackedField.
 */
package app.billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHelper extends FutureAtomics {
    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments arrive as thread, next, waiters, listeners, value, and this order differs from the
     * field declarations. Callers must pass them in this order.
     */
    public FieldUpdaterHelper(
            AtomicReferenceFieldUpdater threadField, AtomicReferenceFieldUpdater nextField, AtomicReferenceFieldUpdater waitersField, AtomicReferenceFieldUpdater listenersField, AtomicReferenceFieldUpdater valueField
    ) {
        // The kind passed up is 9, against 7 in UpdaterAtomicHelper.
        super(9);
        threadUpdater = threadField;
        nextUpdater = nextField;
        waitersUpdater = waitersField;
        listenersUpdater = listenersField;
        valueUpdater = valueField;
    }

    @Override
    public final void setWaiterNext(TrackedWaiter waiter, TrackedWaiter next) {
        nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setWaiterThread(TrackedWaiter waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListenerStack(TrackedFuture future, TrackedListener expect, TrackedListener update) {
        return FutureAtomics.casTrackedField(listenersUpdater, future, expect, update);
    }

    @Override
    public final boolean casResult(TrackedFuture future, Object obj, Object obj2) {
        return FutureAtomics.casTrackedField(valueUpdater, future, obj, obj2);
    }

    @Override
    public final boolean casWaiterStack(TrackedFuture future, TrackedWaiter expect, TrackedWaiter update) {
        return FutureAtomics.casTrackedField(waitersUpdater, future, expect, update);
    }
}
