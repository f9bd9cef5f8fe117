package app.brarario.workout2;

import androidx.recyclerview.widget.RecyclerView;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

import adapters.ItemAdapter;
import databinding.CreateWorkoutsBinding;

public final class ExercisesViewCoroutine extends a4.g_2 implements g4.p_2 {
    public final CreateWorkoutsActionFragment fragment;

    public ExercisesViewCoroutine(CreateWorkoutsActionFragment fragment, Y3.d_2 cont) {
        super(cont);
        this.fragment = fragment;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 cont, Object o) {
        return new ExercisesViewCoroutine(fragment, cont);
    }

    @Override
    public final Object f(Object scopeArg, Object contArg) {
        q4.u_2 scope = (q4.u_2) scopeArg;
        ExercisesViewCoroutine coroutine = (ExercisesViewCoroutine) a((Y3.d_2) contArg, scope);
        U3.i_2 unit = U3.i_2.c;
        coroutine.h(unit);
        return unit;
    }

    /**
     * Does the same as the workouts setup, but uses the second list, an ItemAdapter handler and
     * the exercise LiveData.
     */
    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        CreateWorkoutsActionFragment fragment = this.fragment;
        ItemAdapter handler = new ItemAdapter(new ListSource(fragment, 2));
        ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter(handler);

        CreateWorkoutsBinding binding = fragment.binding;
        if (binding == null) {
            h4.f_2.g("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.secondList;
        recyclerView.setAdapter(exerciseListAdapter);
        recyclerView.setItemAnimator(null);
        // The extra 1 selects the second-list form of the touch callback.
        F0.F_2 touchHelper = new F0.F_2(new WorkoutItemTouchCallback(fragment, exerciseListAdapter, 1));
        binding = fragment.binding;
        if (binding == null) {
            h4.f_2.g("binding");
            throw null;
        }
        touchHelper.i(binding.secondList);
        CreateWorkoutsViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            h4.f_2.g("viewModel");
            throw null;
        }
        menu.T_2 owner = fragment.o();

        ExerciseListUpdateFunction fn1 = new ExerciseListUpdateFunction(exerciseListAdapter, 0);
        CallbackAdapter cb1 = new CallbackAdapter(fn1, 0);
        viewModel.exerciseItems.e(owner, cb1);

        menu.T_2 owner2 = fragment.o();

        ExerciseListUpdateFunction fn2 = new ExerciseListUpdateFunction(exerciseListAdapter, 1);
        CallbackAdapter cb2 = new CallbackAdapter(fn2, 0);
        viewModel.exerciseItemsChanged.e(owner2, cb2);

        return U3.i_2.c;
    }
}
