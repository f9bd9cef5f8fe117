/*
 * Starts a WorkoutSelectionViewModel's startup work as a coroutine. When it runs, it launches two
 * child coroutines in its own scope. One builds a PreferenceLoader from the view model and
 * application and calls load. The other builds a LastWorkoutLoader from the view model and calls
 * load. create copies the view model and application into a fresh instance and records the scope
 * it was started with, and invoke goes through create, so invokeSuspend always reads that scope.
 * invokeSuspend returns right after both launches without waiting for either job.
 */
package app.brarario.workout4;

import android.app.Application;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Application application;
    public final WorkoutSelectionViewModel viewModel;

    public InitCoroutine(WorkoutSelectionViewModel workoutSelectionViewModel, Application application, Continuation continuation) {
        // Arity 2 matches Function2: the receiver scope plus the continuation.
        super(2, continuation);
        this.viewModel = workoutSelectionViewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitCoroutine initCoroutine = new InitCoroutine(this.viewModel, this.application, continuation);
        // Kept so invokeSuspend can launch its children as children of this coroutine's scope.
        initCoroutine.scope = obj;
        return initCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        InitCoroutine initCoroutine = (InitCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        initCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WorkoutSelectionViewModel workoutSelectionViewModel = this.viewModel;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new PreferenceLoader(workoutSelectionViewModel, this.application).load(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new LastWorkoutLoader(workoutSelectionViewModel).load(continuation));
        return Unit.INSTANCE;
    }
}
