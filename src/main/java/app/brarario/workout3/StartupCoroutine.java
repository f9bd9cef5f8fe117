/*
 * Coroutine that MainViewModel launches from its constructor in viewModelScope. create keeps the
 * scope it receives in coroutineScope, and invokeSuspend starts two child coroutines in that
 * scope. One calls WorkoutLoadContinuationKt.loadWorkoutState with the view model and application;
 * the other runs HistoryInitCoroutine. invokeSuspend returns right after both launches without
 * waiting for them, and cancelling that scope also cancels both children.
 */
package app.brarario.workout3;

import android.app.Application;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final Application application;
    public final MainViewModel viewModel;

    public StartupCoroutine(final Continuation continuation, final Application application, final MainViewModel viewModel) {
        super(2, continuation);
        this.application = application;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final StartupCoroutine create = (StartupCoroutine) create(p1, (Continuation) p2);
        final Unit instance = Unit.INSTANCE;
        create.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // coroutineScope is set only in create, so invokeSuspend must run on a copy made there, as
        // invoke does. On any other instance the field is null.
        final CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> WorkoutLoadContinuationKt.loadWorkoutState(this.viewModel, this.application, c));
        // Neither launch waits for the other, so any ordering between the two children's effects
        // is left to the dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryInitCoroutine(null, this.application, this.viewModel));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object coroutineScope, final Continuation continuation) {
        final StartupCoroutine startupCoroutine = new StartupCoroutine(continuation, this.application, this.viewModel);
        startupCoroutine.coroutineScope = coroutineScope;
        return startupCoroutine;
    }
}
