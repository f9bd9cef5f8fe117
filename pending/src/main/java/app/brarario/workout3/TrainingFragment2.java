package app.brarario.workout3;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ListScreenBinding;
import app.brarario.TrainingDatabase;
import app.brarario.listeners.ItemAdapter;
import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.CallbackHandler;
import app.brarario.workout2.ListAdapter;
import app.model.ViewModelFactory2;
import app.table.TrainingDao;

import n0.N;

public final class TrainingFragment2 extends k0.u_2 {
    public ListScreenBinding binding;
    public Application application;
    public WorkoutViewModel viewModel;

    @Override
    public final View y(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Not attached to the parent here; the RecyclerView or container attaches the returned
        // root itself.
        final c0.h_2 inflate = c0.c.a(layoutInflater, 2131492929, viewGroup, false);
        this.binding = (ListScreenBinding) inflate;
        final Activity activity = this.g();
        // Throws when the fragment has no host activity, since the application is needed for the
        // database and factory.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final Application application = activity.getApplication();
        this.application = application;
        final TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
        final ViewModelFactory2 factory = new ViewModelFactory2(dataSource, this.application, 3);
        final n0.W_2 store = this.d();
        final o0.d_2 extras = this.c();
        final L2.e_2 provider = new L2.e_2(store, factory, extras);
        final h4.c modelClass = h4.m_2.a(WorkoutViewModel.class);
        final String className = I2.h_2.r(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows the ViewModelProvider default scheme, so other lookups of this class in
        // the same store return the same instance.
        this.viewModel = (WorkoutViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        final ListScreenBinding binding = this.binding;
        // Binds to the view lifecycle owner so the binding stops observing when the view is
        // destroyed, not the fragment.
        binding.E0(this.o());
        final WorkoutViewModel viewModel = this.viewModel;
        q4.v_2.j(N.i(viewModel), null, new WorkoutViewModelCoroutine(viewModel, null), 3);
        final f.l activity2 = this.g();
        if (activity2 != null) {
            activity2.g(new menu.E_2(this, 7), this.o());
        }
        final ListAdapter listAdapter = new ListAdapter(new ItemAdapter(new CallbackHandler(1, this)), '\0');
        final ListScreenBinding binding2 = this.binding;
        binding2.list.setAdapter(listAdapter);
        final WorkoutViewModel viewModel2 = this.viewModel;
        final menu.T_2 viewLifecycleOwner = this.o();
        // Observed with the view lifecycle owner, so each recreated view registers afresh and no
        // observer leaks.
        viewModel2.bodyTrackersLiveData.e(viewLifecycleOwner, new CallbackAdapter(new V3.a_2(listAdapter, 7), 6));
        final ListScreenBinding binding3 = this.binding;
        final View root = binding3.h;
        return root;
    }
}
