/*
 * Coroutine body that copies the static MainActivity.sUnitSystem into the view model's status
 * LiveData.
 */
package app.animation;

import app.brarario.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrefsFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;

    public PrefsFlagSetter(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the lambda around the same view model with the new continuation.
        return new PrefsFlagSetter(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PrefsFlagSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The fresh instance's body ran synchronously just above; Unit is returned regardless.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so from there
        // it never throws.
        ResultKt.throwOnFailure(obj);
        viewModel.status.setValue(MainActivity.sUnitSystem);
        return Unit.INSTANCE;
    }
}
