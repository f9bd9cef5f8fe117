package app.animation;

import app.brarario.MainActivity;

import continuation.ContinuationHandle;

import core.UnitValue;

import functions.Callable2;

import results.ResultChecks;

import scope.TaskScope;

import tasks.SuspendBlock;

/**
 * Coroutine body that publishes the activity's current unit system to the view model's status.
 */
public final class PrefsFlagSetter extends SuspendBlock implements Callable2 {
    public final WorkoutViewModel viewModel;

    public PrefsFlagSetter(WorkoutViewModel workoutViewModel, ContinuationHandle continuation) {
        super(continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new PrefsFlagSetter(viewModel, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        ((PrefsFlagSetter) create((ContinuationHandle) obj2, (TaskScope) obj)).runBody(UnitValue.VALUE);
        return UnitValue.VALUE;
    }

    @Override
    public final Object runBody(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Reads the static value at run time, so any change made to it before this body runs is
        // picked up.
        viewModel.status.setValue(MainActivity.unitSystem);
        return UnitValue.VALUE;
    }
}
