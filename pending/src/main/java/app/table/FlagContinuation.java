/*
 * Resumes a suspended AppStartup.updateHistoryEntry call: invokeSuspend stores the incoming value,
 * sets the sign bit of state, and re-enters the method through the final owner field with 0,
 * false, null and this continuation.
 */
package app.table;

import app.brarario.startup.AppStartup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [AppStartup#updateHistoryEntry].
 */
public final class FlagContinuation extends ContinuationImpl {
    public TrainingDao dao;
    public int index;
    public boolean flag;
    public final AppStartup owner;
    public Object result;
    public int state;
    public AppStartup owner2;

    public FlagContinuation(AppStartup appStartup, ContinuationImpl completion) {
        super(completion);
        this.owner = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateHistoryEntry(0, false, null, this);
    }
}
