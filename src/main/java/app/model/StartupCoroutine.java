/*
 * Coroutine body that launches two child jobs in the scope it is started in: one loads the body
 * tracker data into the view model, and one resets the view model's goal visibility fields. It
 * only launches them and returns, so neither job has necessarily finished when invokeSuspend
 * returns.
 */
package app.model;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so an instance built by the
     * constructor alone has no scope to launch into.
     */
    public Object scope;
    public final BodyTrackerViewModel viewModel;

    public StartupCoroutine(BodyTrackerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.viewModel, continuation);
        startupCoroutine.scope = obj;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BodyTrackerViewModel bodyTrackerViewModel = this.viewModel;
        // The empty context adds nothing, so both children inherit the scope's dispatcher and job,
        // and cancelling the scope cancels both.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BodyTrackerLoadJobKt.loadBodyTracker(bodyTrackerViewModel, continuation));
        // Launched second with a null continuation; launch supplies the completion when it starts
        // the lambda.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewVisibilityUpdater(bodyTrackerViewModel, null));
        return Unit.INSTANCE;
    }
}
