/*
 * Shows a list of routines in a RecyclerView backed by RoutineSelectionViewModel. onCreateView
 * inflates the layout, fetches the training DAO from the application's database, builds the view
 * model with a factory around it, and starts two coroutines that load routines and workout
 * history. It then adds a menu provider, sets up a RoutineAdapter with a click handler, feeds it
 * from LiveData observers and hooks the floating action button. Each field is read back and
 * null-checked before use, and a null sends control to the matching throw at the end.
 */
package app.brarario.workout;

import app.brarario.R;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brarario.TrainingDatabase;
import app.brarario.transport.SnackbarAction;
import app.brarario.workout4.RoutineSelectionViewModel;
import app.brarario.workout4.RoutinesLoader;
import app.brarario.workout4.WorkoutHistoryLoader;
import app.brarario.workout4.WorkoutListLambda;
import app.model.ViewModelFactory2;
import app.table.TrainingDao;
import app.databinding.FabRecyclerBaseBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.brarario.handlers.ItemClickHandler;

import menu.MenuCallback;

import collections.UiCallback;

import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.RoutineAdapter;

public final class WorkoutSelectionFragment extends Fragment {
    /**
     * All three fields are null until onCreateView assigns them.
     */
    public FabRecyclerBaseBinding binding;
    public Application application;
    public RoutineSelectionViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_workout_selection, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (FabRecyclerBaseBinding) inflated;
        Activity activity = getActivity();
        if (activity == null) {
            // A fragment with no activity cannot get an application, so view creation fails here.
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        this.application = application;

        // The database is fetched through the static databaseCallback; a null DAO throws an
        // UninitializedPropertyAccessException naming dataSource.
        TrainingDao trainingDao = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
        if (trainingDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        Application application2 = this.application;
        // The application field is read back, and a null goes to the throw at the end of the
        // method.
        if (application2 != null) {
            ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(trainingDao, application2, 4);
            ViewModelProvider provider =
                    new ViewModelProvider(getViewModelStore(), viewModelFactory2, getDefaultViewModelCreationExtras());
            KClass kClass = Reflection.getOrCreateKotlinClass(RoutineSelectionViewModel.class);
            String className = kClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The default key means any other default lookup of this class in this store returns
            // the same instance.
            this.viewModel = (RoutineSelectionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, RoutineSelectionViewModel.class);
            FabRecyclerBaseBinding fabRecyclerBaseBinding = this.binding;
            if (fabRecyclerBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fabRecyclerBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
            RoutineSelectionViewModel routineSelectionViewModel = this.viewModel;
            if (routineSelectionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Both loads run in the view model's scope, so they are cancelled when the model is
            // cleared, not when the view goes, and each call to onCreateView starts them again.
            // EmptyCoroutineContext keeps the scope's own dispatcher, and the scope argument is
            // ignored.
            BuildersKt.launch(ViewModelKt.getViewModelScope(routineSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new RoutinesLoader(routineSelectionViewModel).load(continuation));
            // Launched after the routines load, but the two run independently, so neither waits
            // for the other.
            BuildersKt.launch(ViewModelKt.getViewModelScope(routineSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new WorkoutHistoryLoader(routineSelectionViewModel).load(continuation));
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                // Tied to the view lifecycle, the menu provider is removed when the view is
                // destroyed; with no activity no menu is added.
                hostActivity.addMenuProvider(new MenuCallback(this, 11), getViewLifecycleOwner());
            }
            // Item clicks go through ItemClickHandler to a UiCallback holding this fragment.
            RoutineAdapter exerciseListAdapter = new RoutineAdapter(new ItemClickHandler(new UiCallback(this, 15), 20), (short) 0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            FabRecyclerBaseBinding fabRecyclerBaseBinding2 = this.binding;
            if (fabRecyclerBaseBinding2 != null) {
                RecyclerView recyclerView = fabRecyclerBaseBinding2.recyclerView;
                recyclerView.setAdapter(exerciseListAdapter);
                // The same layout manager is handed to the days observer below.
                recyclerView.setLayoutManager(linearLayoutManager);
                RoutineSelectionViewModel routineSelectionViewModel2 = this.viewModel;
                if (routineSelectionViewModel2 != null) {
                    LifecycleOwner owner = getViewLifecycleOwner();
                    // All three observers use the view lifecycle owner, so they stop in
                    // onDestroyView; routines and the current selection both update the adapter,
                    // through WorkoutListLambda variants 0 and 1.
                    routineSelectionViewModel2.routinesLiveData.observe(owner, new CallbackAdapter(new WorkoutListLambda(exerciseListAdapter, 0), 10));
                    LifecycleOwner owner2 = getViewLifecycleOwner();
                    // Day changes go to the layout manager rather than the adapter.
                    routineSelectionViewModel2.daysLiveData.observe(owner2, new CallbackAdapter(new UiCallback(linearLayoutManager, 14), 10));
                    LifecycleOwner owner3 = getViewLifecycleOwner();
                    routineSelectionViewModel2.routineSelectionLiveData.observe(owner3, new CallbackAdapter(new WorkoutListLambda(exerciseListAdapter, 1), 10));
                    FabRecyclerBaseBinding fabRecyclerBaseBinding3 = this.binding;
                    if (fabRecyclerBaseBinding3 != null) {
                        // SnackbarAction receives this fragment and handles the button's clicks.
                        fabRecyclerBaseBinding3.fab.setOnClickListener(new SnackbarAction(this, 10));
                        FabRecyclerBaseBinding fabRecyclerBaseBinding4 = this.binding;
                        if (fabRecyclerBaseBinding4 != null) {
                            View view = fabRecyclerBaseBinding4.getRoot();
                            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                            return view;
                        }
                        // These trailing throws are reached only when a field read above was null,
                        // and each names that field.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }
}
