package app.brarario.workout2;

import androidx.recyclerview.widget.RecyclerView;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

import databinding.CreateWorkoutsBinding;
import handlers.ItemClickHandler;

public final class WorkoutsViewCoroutine extends a4.g_2 implements g4.p_2 {
    public final CreateWorkoutsActionFragment fragment;

    public WorkoutsViewCoroutine(CreateWorkoutsActionFragment fragment, Y3.d_2 cont) {
        super(cont);
        this.fragment = fragment;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 cont, Object o) {
        return new WorkoutsViewCoroutine(fragment, cont);
    }

    @Override
    public final Object f(Object scopeArg, Object contArg) {
        q4.u_2 scope = (q4.u_2) scopeArg;
        WorkoutsViewCoroutine coroutine = (WorkoutsViewCoroutine) a((Y3.d_2) contArg, scope);
        U3.i_2 unit = U3.i_2.c;
        coroutine.h(unit);
        return unit;
    }

    /**
     * Builds the first list: an adapter with its click handler, drag support from the touch
     * helper, and two observers bound to the fragment's owner so they stop with its lifecycle.
     */
    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        CreateWorkoutsActionFragment fragment = this.fragment;
        ListSource listSource = new ListSource(fragment, 1);
        ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter(new ItemClickHandler(listSource, 8));

        CreateWorkoutsBinding binding = fragment.binding;
        if (binding == null) {
            h4.f_2.g("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.firstList;
        recyclerView.setAdapter(exerciseListAdapter);
        // The item animator is turned off, so list changes show without animation.
        recyclerView.setItemAnimator(null);
        F0.F_2 touchHelper = new F0.F_2(new WorkoutItemTouchCallback(fragment, exerciseListAdapter));
        binding = fragment.binding;
        if (binding == null) {
            h4.f_2.g("binding");
            throw null;
        }
        // binding is read again because it is a mutable fragment field, and each read is checked
        // for null.
        touchHelper.i(binding.firstList);
        CreateWorkoutsViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            h4.f_2.g("viewModel");
            throw null;
        }

        menu.T_2 owner = fragment.o();
        ListUpdateFunction fn1 = new ListUpdateFunction(exerciseListAdapter, 0);
        CallbackAdapter cb1 = new CallbackAdapter(fn1, 0);
        // A new list replaces the adapter's contents, while the changed flag only forces a redraw.
        viewModel.workoutItems.e(owner, cb1);

        menu.T_2 owner2 = fragment.o();
        ListUpdateFunction fn2 = new ListUpdateFunction(exerciseListAdapter, 1);
        CallbackAdapter cb2 = new CallbackAdapter(fn2, 0);
        viewModel.workoutItemsChanged.e(owner2, cb2);

        return U3.i_2.c;
    }
}
