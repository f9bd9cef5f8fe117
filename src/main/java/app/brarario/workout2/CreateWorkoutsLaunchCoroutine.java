/*
 * A coroutine body that, when run in a scope, starts two child coroutines in that same scope: one
 * sets up the fragment's workouts list and the other its exercises list. The scope arrives through
 * create, which stores it in data before invokeSuspend reads it back.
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

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

public final class CreateWorkoutsLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsActionFragment fragment;
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so it must be set
     * before the body runs.
     */
    public Object data;

    public CreateWorkoutsLaunchCoroutine(CreateWorkoutsActionFragment fragment, Continuation cont) {
        super(2, cont);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        CreateWorkoutsLaunchCoroutine coroutine = new CreateWorkoutsLaunchCoroutine(fragment, cont);
        coroutine.data = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object contArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // A fresh instance is made for each call to carry the scope, and this instance is left
        // unchanged.
        CreateWorkoutsLaunchCoroutine coroutine = (CreateWorkoutsLaunchCoroutine) create(scope, (Continuation) contArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) data;
        CreateWorkoutsActionFragment fragment = this.fragment;
        WorkoutsViewCoroutine workoutsViewCoroutine = new WorkoutsViewCoroutine(fragment, null);
        // Both children use default start and no extra context, and neither is awaited, so the
        // body returns at once and the two set-ups run independently.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, workoutsViewCoroutine);
        ExercisesViewCoroutine exercisesViewCoroutine = new ExercisesViewCoroutine(fragment, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, exercisesViewCoroutine);
        return Unit.INSTANCE;
    }
}
