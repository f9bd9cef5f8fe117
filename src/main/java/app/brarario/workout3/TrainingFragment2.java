/*
 * Fragment that shows the list fed by WorkoutViewModel's bodyTrackersLiveData. onCreateView
 * inflates the fragment_history_body_tracker layout as a ListScreenBinding and fetches the view
 * model through a ViewModelFactory2 built on the database's TrainingDao. It then starts
 * BodyTrackerRefresher in the view model's scope, adds a menu, and feeds the LiveData into a
 * RoutineAdapter on binding.list. The binding is inflated and the view model fetched first,
 * because every later step uses one or the other.
 */
package app.brarario.workout3;

import app.brarario.R;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ListScreenBinding;
import app.brarario.TrainingDatabase;
import app.brarario.listeners.ItemAdapter;
import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.CallbackHandler;
import app.brarario.workout2.RoutineAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import collections.UiCallback;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import menu.MenuCallback;
import app.model.ViewModelFactory2;
import app.table.TrainingDao;


public final class TrainingFragment2 extends androidx.fragment.app.Fragment {
    public ListScreenBinding binding;
    public Application application;
    public WorkoutViewModel viewModel;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_history_body_tracker, viewGroup, false);
        this.binding = (ListScreenBinding) inflate;
        final Activity activity = this.getActivity();
        // Without an activity there is no Application from which to open the database or build the
        // factory, so view creation fails with IllegalArgumentException.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final Application application = activity.getApplication();
        this.application = application;
        final TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
        final ViewModelFactory2 factory = new ViewModelFactory2(dataSource, this.application, 3);
        final ViewModelStore store = this.getViewModelStore();
        final CreationExtras extras = this.getDefaultViewModelCreationExtras();
        final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(WorkoutViewModel.class);
        final String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default one that ViewModelProvider.get(Class) builds, so this
        // fragment's store keeps a single WorkoutViewModel across view recreations.
        this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), WorkoutViewModel.class);
        final ListScreenBinding binding = this.binding;
        // Binding observations follow the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        final WorkoutViewModel viewModel = this.viewModel;
        // This launch repeats on every onCreateView. Because the view model scope outlives the
        // view, a recreated view starts another refresh.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BodyTrackerRefresherKt.BodyTrackerRefresher(viewModel, continuation));
        final FragmentActivity activity2 = this.getActivity();
        if (activity2 != null) {
            // The menu is shown only while the view lifecycle is at least RESUMED, and it is
            // removed when the view is destroyed.
            activity2.addMenuProvider(new MenuCallback(this, 7), this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        }
        final RoutineAdapter listAdapter = new RoutineAdapter(new ItemAdapter(new CallbackHandler(1, this)), '\0');
        final ListScreenBinding binding2 = this.binding;
        binding2.list.setAdapter(listAdapter);
        final WorkoutViewModel viewModel2 = this.viewModel;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view does not add a second one.
        viewModel2.bodyTrackersLiveData.observe(viewLifecycleOwner, new CallbackAdapter(new UiCallback(listAdapter, 7), 6));
        final ListScreenBinding binding3 = this.binding;
        final View root = binding3.getRoot();
        return root;
    }
}
