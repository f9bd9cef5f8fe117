/*
 * Resumes a suspended AppStartup.migrateHistory call: invokeSuspend stores the incoming value,
 * sets the sign bit of state and re-enters the method with two nulls and this continuation.
 */
package app.table;

import java.util.Iterator;
import java.util.List;

import app.brarario.startup.AppStartup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [AppStartup#migrateHistory].
 */
public final class ListContinuation extends ContinuationImpl {
    public TrainingDao dao;
    public Iterator iterator;
    public List items;
    public AppStartup owner;
    public final AppStartup owner2;
    public int state;
    public Object result;
    public TrainingDao dao2;
    public TrainingDao dao3;

    public ListContinuation(AppStartup appStartup, ContinuationImpl completion) {
        super(completion);
        this.owner2 = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        // The call goes through owner2, the final field that the constructor sets; owner starts
        // out null.
        return this.owner2.migrateHistory(null, null, this);
    }
}
