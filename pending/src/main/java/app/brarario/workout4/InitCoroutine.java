package app.brarario.workout4;

import android.app.Application;

/**
 * Started once from the view model constructor; launches the preference and last-workout loaders
 * as two sibling jobs in the given scope.
 */
public final class InitCoroutine extends a4.g_2 implements g4.p_2 {
    public Object scope;
    public final Application application;
    public final WorkoutSelectionViewModel viewModel;

    public InitCoroutine(WorkoutSelectionViewModel workoutSelectionViewModel, Application application, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = workoutSelectionViewModel;
        this.application = application;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        InitCoroutine initCoroutine = new InitCoroutine(this.viewModel, this.application, continuation);
        initCoroutine.scope = obj;
        return initCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q4.u_2 coroutineScope = (q4.u_2) obj;
        InitCoroutine initCoroutine = (InitCoroutine) a((Y3.d_2) obj2, coroutineScope);
        U3.i_2 unitValue = U3.i_2.c;
        initCoroutine.h(unitValue);
        return unitValue;
    }

    @Override
    public final Object h(Object obj) {
        // Rethrows a failure result passed in on resume before doing any work.
        y1.a_2.G(obj);
        q4.u_2 coroutineScope = (q4.u_2) this.scope;
        WorkoutSelectionViewModel workoutSelectionViewModel = this.viewModel;
        // Both loaders are launched without waiting on each other, so their completion order is
        // not fixed.
        q4.v_2.j(coroutineScope, null, new PreferenceLoader(workoutSelectionViewModel, this.application, null), 3);
        q4.v_2.j(coroutineScope, null, new LastWorkoutLoader(workoutSelectionViewModel, null), 3);
        return U3.i_2.c;
    }
}
