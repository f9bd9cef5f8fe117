package app.brarario.workout3;

import android.app.Application;

/**
 * Launcher coroutine that starts the workout load and the history initialisation as two sibling
 * jobs in the given scope.
 */
public final class StartupCoroutine extends a4.g_2 implements g4.p_2 {
    public Object coroutineScope;
    public final Application application;
    public final MainViewModel viewModel;

    public StartupCoroutine(final Y3.d_2 continuation, final Application application, final MainViewModel viewModel) {
        super(continuation);
        this.application = application;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final StartupCoroutine create = (StartupCoroutine) a((Y3.d_2) p2, (q4.u_2) p1);
        final U3.i_2 instance = U3.i_2.c;
        create.h(instance);
        return instance;
    }

    @Override
    public final Object h(final Object result) {
        y1.a_2.G(result);
        // The scope is set only through the a override; calling h on an instance built directly by
        // the constructor would cast null.
        final q4.u_2 scope = (q4.u_2) this.coroutineScope;
        // The two launches are not ordered against each other, so neither may rely on fields the
        // other sets.
        q4.v_2.j(scope, null, new WorkoutLoadContinuation(null, this.application, this.viewModel), 3);
        q4.v_2.j(scope, null, new HistoryInitCoroutine(null, this.application, this.viewModel), 3);
        return U3.i_2.c;
    }

    @Override
    public final Y3.d_2 a(final Y3.d_2 continuation, final Object coroutineScope) {
        final StartupCoroutine startupCoroutine = new StartupCoroutine(continuation, this.application, this.viewModel);
        startupCoroutine.coroutineScope = coroutineScope;
        return startupCoroutine;
    }
}
