/*
 * FutureAtomics implementation that stands in for compare-and-set and get-and-set by locking on
 * the FutureBase itself. Waiter thread and next links are written as plain fields without the
 * lock.
 */
package app.billing;

public final class SynchronizedHelper extends FutureAtomics {
    public SynchronizedHelper(int kind) {
        super(kind);
    }

    @Override
    public final void putThread(WaiterNode waiters, Thread newValue) {
        waiters.thread = newValue;
    }

    @Override
    public final void putNext(
            WaiterNode waiters,
            WaiterNode newValue) {
        waiters.next = newValue;
    }

    @Override
    public final boolean casListeners(FutureBase future, ExecutionNode expect, ExecutionNode update) {
        synchronized (future) {
            // Comparison is by reference, so an equal but distinct object fails the swap.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(
            FutureBase future, WaiterNode expect,
            WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    /**
     * Returns the previous stack and leaves the EMPTY sentinel in place. If the stack is already
     * EMPTY, it returns EMPTY and writes nothing, which lets a caller tell that the stack was
     * taken before.
     */
    @Override
    public final ExecutionNode gasListeners(FutureBase future) {
        ExecutionNode node = ExecutionNode.EMPTY;
        synchronized (future) {
            ExecutionNode curr = future.listeners;
            if (curr != node) {
                future.listeners = node;
            }
            return curr;
        }
    }

    /**
     * Same as gasListeners, but with the CLOSED waiter sentinel.
     */
    @Override
    public final WaiterNode gasWaiters(FutureBase future) {
        WaiterNode node = WaiterNode.CLOSED;
        synchronized (future) {
            WaiterNode curr = future.waiters;
            if (curr != node) {
                future.waiters = node;
            }
            return curr;
        }
    }
}
