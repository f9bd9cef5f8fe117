package app.brarario.workout2;

import android.app.Application;

public final class LoadWorkoutsContinuation extends a4.g_2 implements g4.p_2 {
    public final Application application;
    public final RoutineViewModel viewModel;
    public Object scope;

    public LoadWorkoutsContinuation(RoutineViewModel viewModel, Application application, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object value) {
        LoadWorkoutsContinuation continuation2 = new LoadWorkoutsContinuation(
            this.viewModel,
            this.application,
            continuation
        );
        // The scope is kept so h can start child jobs in it.
        continuation2.scope = value;
        return continuation2;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((LoadWorkoutsContinuation) this.a(
            (Y3.d_2) continuation,
            (q4.u_2) coroutineScope
        )).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object result) {
        y1.a_2.G(result);
        q4.u_2 coroutineScope = (q4.u_2) this.scope;
        // Both loaders are started as siblings in the same scope and run independently; neither
        // waits for the other to finish.
        q4.v_2.j(
            coroutineScope,
            null,
            new LoadRoutinesAction(this.viewModel, this.application, null),
            3
        );
        q4.v_2.j(
            coroutineScope,
            null,
            new TimeOptionsLoader(this.viewModel, null),
            3
        );
        return U3.i_2.c;
    }
}
