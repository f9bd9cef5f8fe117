package app.model;

import P2.z1_2;

import U3.Unit;

import Y3.Continuation;

import app.brarario.MainActivity;

import g4.Function2;

import q4.CoroutineScope;

import y1.a_2;

/**
 * Coroutine body that pushes the current unit system into the fat goal and then sets every goal
 * field to 8 at startup.
 */
public final class ViewVisibilityUpdater extends a4.g_2 implements Function2 {

    public final BodyTrackerViewModel viewModel;

    public ViewVisibilityUpdater(BodyTrackerViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ViewVisibilityUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewVisibilityUpdater viewVisibilityUpdater = (ViewVisibilityUpdater) a((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        viewVisibilityUpdater.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        a_2.G(obj);
        // This runs before the goal fields are set, so the fat goal is current by the time any of
        // them change.
        viewModel.fatGoal.g(MainActivity.sUnitSystem);
        z1_2.r(8, viewModel.weightGoal);
        z1_2.r(8, viewModel.waistGoal);
        z1_2.r(8, viewModel.hipsGoal);
        z1_2.r(8, viewModel.bicepGoal);
        z1_2.r(8, viewModel.thighGoal);
        z1_2.r(8, viewModel.calfGoal);
        z1_2.r(8, viewModel.shoulderGoal);
        z1_2.r(8, viewModel.chestGoal);
        z1_2.r(8, viewModel.forearmGoal);
        return Unit.INSTANCE;
    }
}
