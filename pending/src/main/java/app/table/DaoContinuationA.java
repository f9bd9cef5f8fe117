/*
 * Resumes a suspended AppStartup.seedRateTables call: on resumption invokeSuspend stores the
 * incoming value, flags state and re-enters that method with a null first argument and this object
 * as its continuation.
 */
package app.table;

import app.brarario.startup.AppStartup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [AppStartup#seedRateTables].
 */
public final class DaoContinuationA extends ContinuationImpl {
    public TrainingDao dao;
    public Object[] values;
    public int index;
    public int length;
    public final AppStartup owner;
    public Object result;
    public int state;

    public DaoContinuationA(AppStartup appStartup, ContinuationImpl completion) {
        super(completion);
        this.owner = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Only the sign bit is set and the low bits are kept, so a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.seedRateTables(null, this);
    }
}
