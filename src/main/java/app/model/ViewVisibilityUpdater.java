/*
 * Coroutine body that sets the body tracker's goal fields to their initial state in one pass,
 * without suspending. The fat goal gets MainActivity's unit-system value, and the other nine goals
 * get 8, View.GONE. SpinnerListener's body tracker case writes the same nine goal fields from the
 * chosen position, so whichever runs later decides what they hold.
 */
package app.model;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.brarario.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ViewVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured once and copied into each new instance by create.
     */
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
        // The static is read when this body runs, not when the coroutine is built.
        viewModel.getFatGoal().setValue(MainActivity.sUnitSystem);
        // setValue requires the main thread; StartupCoroutine launches this with an empty context,
        // so that holds only if the launching scope dispatches to the main thread.
        viewModel.getWeightGoal().setValue(8);
        viewModel.getWaistGoal().setValue(8);
        viewModel.getHipsGoal().setValue(8);
        viewModel.getBicepGoal().setValue(8);
        viewModel.getThighGoal().setValue(8);
        viewModel.getCalfGoal().setValue(8);
        viewModel.getShoulderGoal().setValue(8);
        viewModel.getChestGoal().setValue(8);
        viewModel.getForearmGoal().setValue(8);
        return Unit.INSTANCE;
    }
}
