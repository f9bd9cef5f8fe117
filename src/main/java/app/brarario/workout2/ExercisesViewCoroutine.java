/*
 * A coroutine body that sets up the fragment's second list. It builds an adapter with a click
 * handler, attaches it and an ItemTouchHelper to the RecyclerView, and then connects two view
 * model LiveData fields to the adapter. Values from filteredLive replace the list, and any change
 * to sortEnabledLive forces a full redraw. Both observers are bound to the fragment's view
 * lifecycle, so they are removed when the view is destroyed.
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

import androidx.recyclerview.widget.RecyclerView;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

import app.brarario.listeners.ItemAdapter;
import app.databinding.ListContentBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class ExercisesViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsActionFragment fragment;

    public ExercisesViewCoroutine(CreateWorkoutsActionFragment fragment, Continuation cont) {
        super(2, cont);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object o, Continuation cont) {
        // The argument o is ignored, since this body needs only the fragment.
        return new ExercisesViewCoroutine(fragment, cont);
    }

    @Override
    public final Object invoke(Object scopeArg, Object contArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        ExercisesViewCoroutine coroutine = (ExercisesViewCoroutine) create(scope, (Continuation) contArg);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so all the set-up below has finished by the time invoke returns
        // Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CreateWorkoutsActionFragment fragment = this.fragment;
        ItemAdapter handler = new ItemAdapter(new WorkoutActionLambda(fragment, 2));
        RoutineAdapter exerciseListAdapter = new RoutineAdapter(handler);

        ListContentBinding binding = fragment.binding;
        // An unset binding throws UninitializedPropertyAccessException, so the throw null after it
        // never runs.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.secondList;
        recyclerView.setAdapter(exerciseListAdapter);
        // A null animator means list changes appear without any item animations.
        recyclerView.setItemAnimator(null);
        // The touch callback gets kind 1 here, whereas the first list's set-up uses the
        // two-argument form.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new WorkoutItemTouchCallback(fragment, exerciseListAdapter, 1));
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        touchHelper.attachToRecyclerView(binding.secondList);
        RoutineViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Uses the view lifecycle owner rather than the fragment itself, so observers end with the
        // view and a recreated view registers fresh ones instead of stacking onto old ones.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();

        ExerciseListUpdateFunction fn1 = new ExerciseListUpdateFunction(exerciseListAdapter, 0);
        // Wrapping the function in CallbackAdapter gives the observer equality by function.
        CallbackAdapter cb1 = new CallbackAdapter(fn1, 0);
        viewModel.filteredLive.observe(owner, cb1);

        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();

        ExerciseListUpdateFunction fn2 = new ExerciseListUpdateFunction(exerciseListAdapter, 1);
        CallbackAdapter cb2 = new CallbackAdapter(fn2, 0);
        viewModel.sortEnabledLive.observe(owner2, cb2);

        return Unit.INSTANCE;
    }
}
