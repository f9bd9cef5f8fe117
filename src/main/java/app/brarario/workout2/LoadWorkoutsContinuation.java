/*
 * The starting coroutine for the routine screen, which launches two child coroutines. One loads
 * routines through LoadRoutinesAction and the other builds time options through TimeOptionsLoader.
 * Both start in the receiver scope with default start and no extra context, so they run
 * independently with no order between them, and this body returns without waiting.
 */
package app.brarario.workout2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.app.Application;

public final class LoadWorkoutsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final RoutineViewModel viewModel;
    /**
     * Set only by create to the receiver scope. invokeSuspend casts it to CoroutineScope, so the
     * instance that runs must come from create.
     */
    public Object scope;

    public LoadWorkoutsContinuation(RoutineViewModel viewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadWorkoutsContinuation continuation2 = new LoadWorkoutsContinuation(
            this.viewModel,
            this.application,
            continuation
        );
        // Storing the receiver here is what lets invokeSuspend launch children in this coroutine's
        // scope.
        continuation2.scope = value;
        return continuation2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadWorkoutsContinuation) this.create(
            coroutineScope,
            (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The scope is this coroutine's own, so both jobs are its children. It completes only
        // after they do, and cancelling it cancels them.
        BuildersKt.launch(
            coroutineScope,
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new LoadRoutinesAction(this.viewModel, this.application, null)
        );
        BuildersKt.launch(
            coroutineScope,
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new TimeOptionsLoader(this.viewModel, null)
        );
        return Unit.INSTANCE;
    }
}
