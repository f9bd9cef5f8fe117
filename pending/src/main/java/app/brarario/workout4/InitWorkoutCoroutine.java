package app.brarario.workout4;

import android.app.Application;

import app.coroutine.Continuation;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendLambda;
import support.ResultKt;
import values.UnitValue;

/**
 * Startup coroutine that launches routine setup and sound loading as two sibling jobs in the
 * received scope.
 */
public final class InitWorkoutCoroutine extends SuspendLambda implements Function2 {
    public Object data;
    public final WorkoutViewModel viewModel;
    public final Application application;

    public InitWorkoutCoroutine(WorkoutViewModel viewModel, Application application, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        InitWorkoutCoroutine coroutine = new InitWorkoutCoroutine(viewModel, application, completion);
        // Keeps the receiving scope so invokeSuspend can launch children in it.
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitWorkoutCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.data;
        WorkoutViewModel viewModel = this.viewModel;
        Application application = this.application;
        // Both launches return without waiting, so the routine and the sounds can finish in either
        // order.
        CoroutineBuilders.launch(scope, null, new RoutineInitializer(viewModel, application, null), 3);
        CoroutineBuilders.launch(scope, null, new LoadSoundsCoroutine(viewModel, application, null), 3);
        return UnitValue.INSTANCE;
    }
}
