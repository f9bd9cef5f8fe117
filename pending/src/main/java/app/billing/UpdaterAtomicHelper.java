/*
 * Lock-free FutureAtomics implementation over FutureBase built on five reflective field updaters.
 * It offers the same operations as SynchronizedHelper, but each one is a single atomic updater
 * call. Waiter thread and next links use lazySet, an ordered store without a full fence. Listener,
 * value and waiter stacks change through FutureAtomics.casFutureField.
 */
package app.billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends FutureAtomics {
	public final AtomicReferenceFieldUpdater waitersUpdater;
	public final AtomicReferenceFieldUpdater threadUpdater;
	public final AtomicReferenceFieldUpdater nextUpdater;
	public final AtomicReferenceFieldUpdater listenersUpdater;
	public final AtomicReferenceFieldUpdater valueUpdater;

	/**
	 * Updaters must be passed as thread, next, waiters, listeners, value, which differs from the
	 * field declaration order.
	 */
	public UpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
		super(7);
		this.threadUpdater = atomicReferenceFieldUpdater;
		this.nextUpdater = atomicReferenceFieldUpdater2;
		this.waitersUpdater = atomicReferenceFieldUpdater3;
		this.listenersUpdater = atomicReferenceFieldUpdater4;
		this.valueUpdater = atomicReferenceFieldUpdater5;
	}

	@Override
	public final void putThread(WaiterNode waiter, Thread thread) {
		this.threadUpdater.lazySet(waiter, thread);
	}

	@Override
	public final boolean casListeners(FutureBase future, ExecutionNode executionNode, ExecutionNode executionNode2) {
		return FutureAtomics.casFutureField(this.listenersUpdater, future, executionNode, executionNode2);
	}

	@Override
	public final boolean casValue(FutureBase future, Object object, Object object2) {
		return FutureAtomics.casFutureField(this.valueUpdater, future, object, object2);
	}

	@Override
	public final boolean casWaiters(FutureBase future, WaiterNode waiter, WaiterNode waiter2) {
		return FutureAtomics.casFutureField(this.waitersUpdater, future, waiter, waiter2);
	}

	@Override
	public final ExecutionNode gasListeners(FutureBase future) {
		ExecutionNode executionNode = ExecutionNode.EMPTY;
		// getAndSet always writes the EMPTY sentinel, even when it is already present, and returns
		// the previous stack. If the stack was already taken, the result is EMPTY.
		return (ExecutionNode) this.listenersUpdater.getAndSet(future, executionNode);
	}

	@Override
	public final WaiterNode gasWaiters(FutureBase future) {
		WaiterNode waiter = WaiterNode.CLOSED;
		// The waiter stack is closed the same way with CLOSED, and the returned chain holds the
		// waiters that were queued before.
		return (WaiterNode) this.waitersUpdater.getAndSet(future, waiter);
	}

	@Override
	public final void putNext(WaiterNode waiter, WaiterNode waiter2) {
		this.nextUpdater.lazySet(waiter, waiter2);
	}
}
