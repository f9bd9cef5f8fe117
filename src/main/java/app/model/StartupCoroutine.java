package app.model;

import U3.Unit;

import Y3.Continuation;

import g4.Function2;

import q4.CoroutineScope;
import q4.v_2;

import y1.a_2;

/**
 * Startup coroutine that starts the data load and the goal visibility reset as two sibling jobs in
 * the scope it was given.
 */
public final class StartupCoroutine extends a4.g_2 implements Function2 {
    public Object scope;
    public final BodyTrackerViewModel viewModel;

    public StartupCoroutine(BodyTrackerViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.viewModel, continuation);
        // The scope is kept here because h has no other way to reach the scope the coroutine was
        // started in.
        startupCoroutine.scope = obj;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) a((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        startupCoroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        a_2.G(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BodyTrackerViewModel bodyTrackerViewModel = this.viewModel;
        // Both jobs are started without waiting, so nothing in this method orders the load against
        // the visibility update.
        v_2.j(coroutineScope, null, new BodyTrackerLoadJob(bodyTrackerViewModel, null), 3);
        v_2.j(coroutineScope, null, new ViewVisibilityUpdater(bodyTrackerViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
