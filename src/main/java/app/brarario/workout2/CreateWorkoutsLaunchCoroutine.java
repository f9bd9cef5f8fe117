package app.brarario.workout2;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

public final class CreateWorkoutsLaunchCoroutine extends a4.g_2 implements g4.p_2 {
    public final CreateWorkoutsActionFragment fragment;
    public Object data;

    public CreateWorkoutsLaunchCoroutine(CreateWorkoutsActionFragment fragment, Y3.d_2 cont) {
        super(cont);
        this.fragment = fragment;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 cont, Object obj) {
        CreateWorkoutsLaunchCoroutine coroutine = new CreateWorkoutsLaunchCoroutine(fragment, cont);
        coroutine.data = obj;
        return coroutine;
    }

    @Override
    public final Object f(Object scopeArg, Object contArg) {
        q4.u_2 scope = (q4.u_2) scopeArg;
        CreateWorkoutsLaunchCoroutine coroutine = (CreateWorkoutsLaunchCoroutine) a((Y3.d_2) contArg, scope);
        U3.i_2 unit = U3.i_2.c;
        coroutine.h(unit);
        return unit;
    }

    /**
     * data holds the scope passed to a; both list setups are launched there as separate
     * coroutines, so their order of completion is not fixed.
     */
    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        q4.u_2 scope = (q4.u_2) data;
        CreateWorkoutsActionFragment fragment = this.fragment;
        WorkoutsViewCoroutine workoutsViewCoroutine = new WorkoutsViewCoroutine(fragment, null);
        q4.v_2.j(scope, null, workoutsViewCoroutine, 3);
        ExercisesViewCoroutine exercisesViewCoroutine = new ExercisesViewCoroutine(fragment, null);
        q4.v_2.j(scope, null, exercisesViewCoroutine, 3);
        return U3.i_2.c;
    }
}
