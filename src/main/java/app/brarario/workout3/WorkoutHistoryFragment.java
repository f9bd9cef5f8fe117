/*
 * Builds the workout history screen in onCreateView: it inflates the list layout, obtains a
 * WorkoutViewModel through a ViewModelProvider whose factory wraps the training DAO, launches the
 * model's loader coroutine, registers a menu provider and attaches a RoutineAdapter to the list.
 * The adapter is fed by observing workoutsLiveData with the view lifecycle owner, so updates stop
 * when the view is destroyed and start again when it is recreated. viewModel has to be assigned
 * before the loader is launched and before observation begins, and binding before the adapter is
 * attached and the root is returned.
 */
package app.brarario.workout3;

import app.brarario.R;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.brarario.TrainingDatabase;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.brarario.handlers.ItemClickHandler;

import collections.UiCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.table.TrainingDao;

import app.databinding.ListPanelBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.Fragment;
import menu.MenuCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.model.ViewModelFactory2;


import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.CallbackHandler;
import app.brarario.workout2.RoutineAdapter;

import androidx.lifecycle.ViewModelProvider;

public final class WorkoutHistoryFragment extends Fragment {
    /**
     * Assigned in onCreateView; every read checks for null and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public ListPanelBinding binding;
    public Application application;
    public WorkoutViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_history_workout, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (ListPanelBinding) inflated;
        Activity activity = this.getActivity();
        // The fragment has to be attached to an activity here, or this throws
        // IllegalArgumentException.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        this.application = application;
        // Gets the DAO from the app-wide database holder; a null DAO becomes an
        // UninitializedPropertyAccessException naming dataSource.
        TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        Application currentApplication = this.application;
        if (currentApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // The factory receives the DAO, the application and the constant 3.
        ViewModelFactory2 factory = new ViewModelFactory2(dataSource, currentApplication, 3);
        ViewModelStore store = this.getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        // Using this fragment's ViewModelStore scopes the model to the fragment: it survives view
        // and configuration recreation, so a later onCreateView gets the same instance.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(WorkoutViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix joined to the qualified class name, the same key
        // ViewModelProvider.get(Class) builds, so asking this store for WorkoutViewModel by class
        // yields this instance.
        this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), WorkoutViewModel.class);
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets LiveData used in layout expressions update and stop with the view lifecycle.
        currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        WorkoutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The loader runs in viewModelScope, so it is cancelled only when the model is cleared,
        // not when the view is destroyed; since onCreateView runs on each view recreation, the
        // loader is launched again each time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RoutinesLoaderKt.RoutinesLoader(model, continuation));
        FragmentActivity host = this.getActivity();
        if (host != null) {
            // Bound to the view lifecycle and active only while RESUMED, so the menu items come
            // and go with the screen and are removed when the view is destroyed.
            host.addMenuProvider(new MenuCallback(this, 8), this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        }
        // Row clicks travel from the adapter through ItemClickHandler to a CallbackHandler that
        // holds this fragment.
        CallbackHandler callback = new CallbackHandler(2, this);
        ItemClickHandler clickHandler = new ItemClickHandler(callback, 18);
        RoutineAdapter adapter = new RoutineAdapter(clickHandler, 0);
        ListPanelBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding.list.setAdapter(adapter);
        WorkoutViewModel observedModel = this.viewModel;
        if (observedModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Each list that workoutsLiveData emits passes through CallbackAdapter to UiCallback,
        // which was given the adapter.
        UiCallback submitCallback = new UiCallback(adapter, 8);
        CallbackAdapter observer = new CallbackAdapter(submitCallback, 6);
        observedModel.workoutsLiveData.observe(owner, observer);
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
