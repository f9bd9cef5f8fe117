/*
 * Resumes a suspended AppStartup.loadSettingsFromParams call: invokeSuspend stores the incoming
 * value in result, sets the sign bit of state, and re-enters that method with null and this
 * continuation, returning whatever it returns.
 */
package app.table;

import app.brarario.startup.AppStartup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [AppStartup#loadSettingsFromParams].
 */
public final class DaoContinuationB extends ContinuationImpl {
    public TrainingDao dao;
    public Object savedValue;
    public Object pendingValue;
    public v3.e_2 entity;
    public Object result;
    public int state;
    public final AppStartup owner;

    public DaoContinuationB(AppStartup appStartup, ContinuationImpl completion) {
        super(completion);
        this.owner = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSettingsFromParams(null, this);
    }
}
