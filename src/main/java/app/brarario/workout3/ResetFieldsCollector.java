/*
 * Coroutine body that writes the value 8 into each of the nine record LiveData holders of an
 * ExerciseSettingsViewModel. It has no suspension point, so it finishes in a single run.
 */
package app.brarario.workout3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFieldsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseSettingsViewModel viewModel;

    public ResetFieldsCollector(ExerciseSettingsViewModel exerciseSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exerciseSettingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; each start builds a fresh instance bound to the same view
        // model.
        return new ResetFieldsCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetFieldsCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any holder is touched.
        ResultKt.throwOnFailure(result);
        ExerciseSettingsViewModel exerciseSettingsViewModel = this.viewModel;
        // setValue must run on the main thread; this body is launched in a scope inherited from
        // viewModelScope, which dispatches to the main thread.
        exerciseSettingsViewModel.recordWeight.setValue(8);
        exerciseSettingsViewModel.recordSets.setValue(8);
        exerciseSettingsViewModel.recordReps.setValue(8);
        exerciseSettingsViewModel.recordPace.setValue(8);
        exerciseSettingsViewModel.recordHeartRate.setValue(8);
        exerciseSettingsViewModel.recordHeight.setValue(8);
        exerciseSettingsViewModel.recordCalories.setValue(8);
        exerciseSettingsViewModel.recordDistance.setValue(8);
        exerciseSettingsViewModel.recordSteps.setValue(8);
        return Unit.INSTANCE;
    }
}
