/*
 * Binder stub base for BodyTrackerState that passes zero flags to its superclass.
 */
package app.billing;

public abstract class AbstractStubBase extends ipc.BaseBinderStub implements BodyTrackerState {
	public static final int NO_FLAGS;

	protected AbstractStubBase() {
		super(NO_FLAGS);
	}

	static {
		NO_FLAGS = 0;
	}
}
