/*
 * A coroutine body that sets up the fragment's first list in the same way the second list is set
 * up elsewhere. It makes a RoutineAdapter whose click handler wraps a fragment action, attaches
 * the adapter and an ItemTouchHelper to firstList, and then observes two view model LiveData
 * fields. Values from days are submitted to the adapter, and any change to dirty forces a full
 * redraw. Both observers use the fragment's view lifecycle owner.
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

import app.databinding.ListContentBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.brarario.handlers.ItemClickHandler;

public final class WorkoutsViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsActionFragment fragment;

    public WorkoutsViewCoroutine(CreateWorkoutsActionFragment fragment, Continuation cont) {
        super(2, cont);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object o, Continuation cont) {
        // The argument o is ignored, since this body needs only the fragment.
        return new WorkoutsViewCoroutine(fragment, cont);
    }

    @Override
    public final Object invoke(Object scopeArg, Object contArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        WorkoutsViewCoroutine coroutine = (WorkoutsViewCoroutine) create(scope, (Continuation) contArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CreateWorkoutsActionFragment fragment = this.fragment;
        // The click handler wraps a WorkoutActionLambda of kind 1, whereas the second list's
        // handler uses kind 2.
        WorkoutActionLambda listSource = new WorkoutActionLambda(fragment, 1);
        RoutineAdapter exerciseListAdapter = new RoutineAdapter(new ItemClickHandler(listSource, 8));

        ListContentBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.firstList;
        recyclerView.setAdapter(exerciseListAdapter);
        // A null animator means list changes appear without any item animations.
        recyclerView.setItemAnimator(null);
        // The touch callback is made without the kind argument, unlike the one for the second
        // list.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new WorkoutItemTouchCallback(fragment, exerciseListAdapter));
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        touchHelper.attachToRecyclerView(binding.firstList);
        RoutineViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        ListUpdateFunction fn1 = new ListUpdateFunction(exerciseListAdapter, 0);
        CallbackAdapter cb1 = new CallbackAdapter(fn1, 0);
        // Each value from days goes through ListUpdateFunction kind 0 to the adapter's submitList.
        viewModel.days.observe(owner, cb1);

        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        ListUpdateFunction fn2 = new ListUpdateFunction(exerciseListAdapter, 1);
        CallbackAdapter cb2 = new CallbackAdapter(fn2, 0);
        // Values from dirty act only as a signal: kind 1 ignores whether they are true or false
        // and redraws all rows.
        viewModel.dirty.observe(owner2, cb2);

        // The body returns without suspending, so both observers are registered by the time invoke
        // returns.
        return Unit.INSTANCE;
    }
}
