/*
 * Resumes a suspended AppStartup.syncBodyWeight call: invokeSuspend keeps the incoming value in
 * result, sets the sign bit of state and re-enters the method with two null arguments and this
 * continuation.
 */
package app.table;

import app.brarario.startup.AppStartup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [AppStartup#syncBodyWeight].
 */
public final class EntityContinuation extends ContinuationImpl {
    public v3.e_2 entity;
    public final AppStartup owner;
    public Object result;
    public int state;

    public EntityContinuation(AppStartup appStartup, ContinuationImpl completion) {
        super(completion);
        this.owner = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncBodyWeight(null, null, this);
    }
}
