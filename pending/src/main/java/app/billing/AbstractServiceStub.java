package app.billing;

/**
 * Abstract binder stub for {@link CustomRoutineRecord}.
 */
public abstract class AbstractServiceStub extends ipc.BaseBinderStub implements CustomRoutineRecord {
    public static final int NO_FLAGS = 0;

    protected AbstractServiceStub() {
        super(NO_FLAGS);
    }
}
