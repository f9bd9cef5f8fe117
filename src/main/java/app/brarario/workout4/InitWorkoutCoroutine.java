/*
 * Coroutine body that starts workout setup by launching two independent child jobs in the scope it
 * receives: one runs RoutineInitializer and one loads the sound effects. It returns as soon as
 * both are launched, without waiting for either, so their order of completion is not fixed. invoke
 * builds a fresh instance that carries the scope and runs its body.
 */
package app.brarario.workout4;

import android.app.Application;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InitWorkoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create. invokeSuspend casts it back to a scope, so it
     * must be set before the body runs.
     */
    public Object data;
    public final WorkoutViewModel viewModel;
    public final Application application;

    public InitWorkoutCoroutine(WorkoutViewModel viewModel, Application application, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public final Continuation create(Continuation completion, Object value) {
        InitWorkoutCoroutine coroutine = new InitWorkoutCoroutine(viewModel, application, completion);
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitWorkoutCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.data;
        WorkoutViewModel viewModel = this.viewModel;
        Application application = this.application;
        // The lambda ignores its own arguments and runs a new RoutineInitializer with the same
        // view model and application.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new RoutineInitializer(viewModel, application).invoke((Continuation) c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSoundsCoroutine(viewModel, application, null));
        return Unit.INSTANCE;
    }
}
