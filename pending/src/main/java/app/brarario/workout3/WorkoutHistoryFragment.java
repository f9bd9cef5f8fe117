package app.brarario.workout3;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.HostActivity;

import app.brarario.TrainingDatabase;

import binding.BindingUtil;
import binding.Bindings;

import clicks.ItemClickHandler;

import collections.UiCallback;

import concurrency.Launcher;

import app.table.TrainingDao;

import app.databinding.ListPanelBinding;

import app.state.ExtrasCopy;

import jvmsupport.Checks;
import jvmsupport.ClassRef;
import jvmsupport.ClassRefs;

import lifecycle.CoroutineScopeProvider;
import lifecycle.ModelStore;

import menu.BaseFragment;
import menu.MenuCallback;
import menu.ViewOwner;

import models.ViewModelFactory;

import reflection.ClassNames;

import app.brarario.workout2.CallbackAdapter;
import routines.FragmentCallback;
import routines.ObserverCallback;

import viewmodels.ModelProvider;

/**
 * Lists saved workouts, wiring the view model, menu, list adapter and live data observer when its
 * view is created.
 */
public final class WorkoutHistoryFragment extends BaseFragment {
    public ListPanelBinding binding;
    public Application application;
    public WorkoutViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        BindingUtil inflated = Bindings.inflate(inflater, 2131492930, container, false);
        Checks.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (ListPanelBinding) inflated;
        Activity activity = this.getHostActivity();
        // The fragment needs a host activity to reach the Application and database; without one
        // creation fails.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        Checks.checkNotNullExpressionValue(application, "getApplication(...)");
        this.application = application;
        // The DAO comes from the shared database instance for this Application.
        TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
        if (dataSource == null) {
            Checks.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        Application currentApplication = this.application;
        if (currentApplication == null) {
            Checks.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Factory mode 3 selects which view model the shared factory builds.
        ViewModelFactory factory = new ViewModelFactory(dataSource, currentApplication, 3);
        ModelStore store = this.getModelStore();
        ExtrasCopy extras = this.getExtras();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ClassRef modelClass = ClassRefs.classOf(WorkoutViewModel.class);
        String qualifiedName = ClassNames.qualifiedName(modelClass);
        // A class without a qualified name cannot give a store key, so it is rejected.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key uses the default-key prefix so this fragment shares the instance any default
        // lookup of the same class gets.
        this.viewModel = (WorkoutViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        BindingUtil currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (currentBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding observes with the view owner so updates stop when the view is destroyed.
        currentBinding.start(this.getViewOwner());
        WorkoutViewModel model = this.viewModel;
        if (model == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Loading runs in the view model scope, so it continues across view recreation and ends
        // with the view model.
        Launcher.launch(CoroutineScopeProvider.getViewModelScope(model), null, new RoutinesLoader(model, null), 3);
        HostActivity host = this.getHostActivity();
        if (host != null) {
            // The menu callback is tied to the view owner, so it is removed with the view.
            host.addMenuCallback(new MenuCallback(this, 8), this.getViewOwner());
        }
        FragmentCallback callback = new FragmentCallback(2, this);
        ItemClickHandler clickHandler = new ItemClickHandler(callback, 18);
        CallbackAdapter adapter = new CallbackAdapter(clickHandler, 0);
        ListPanelBinding listBinding = this.binding;
        if (listBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter must be set before observing, since the observer submits lists to it.
        listBinding.list.setAdapter(adapter);
        WorkoutViewModel observedModel = this.viewModel;
        if (observedModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ViewOwner owner = this.getViewOwner();
        UiCallback submitCallback = new UiCallback(adapter, 8);
        ObserverCallback observer = new ObserverCallback(submitCallback, 6);
        // Each new workout list is submitted to the adapter while the view owner is active.
        observedModel.workoutsLiveData.observe(owner, observer);
        BindingUtil rootBinding = this.binding;
        if (rootBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.root;
        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
