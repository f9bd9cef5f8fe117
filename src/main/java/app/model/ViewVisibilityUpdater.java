package app.model;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.brarario.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Coroutine body that pushes the current unit system into the fat goal and then sets every goal
 * field to 8 at startup.
 */
public final class ViewVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BodyTrackerViewModel viewModel;

    public ViewVisibilityUpdater(BodyTrackerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewVisibilityUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewVisibilityUpdater viewVisibilityUpdater = (ViewVisibilityUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewVisibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This runs before the goal fields are set, so the fat goal is current by the time any of
        // them change.
        viewModel.fatGoal.setValue(MainActivity.sUnitSystem);
        viewModel.weightGoal.setValue(8);
        viewModel.waistGoal.setValue(8);
        viewModel.hipsGoal.setValue(8);
        viewModel.bicepGoal.setValue(8);
        viewModel.thighGoal.setValue(8);
        viewModel.calfGoal.setValue(8);
        viewModel.shoulderGoal.setValue(8);
        viewModel.chestGoal.setValue(8);
        viewModel.forearmGoal.setValue(8);
        return Unit.INSTANCE;
    }
}
