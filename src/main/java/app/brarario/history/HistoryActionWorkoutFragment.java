/*
 * Builds the workout history action screen by inflating its data-bound layout and getting a
 * MainViewModel from this fragment's ViewModelStore through a RoutineViewModelFactory built over
 * the training DAO. It wires the calendar, spinner, chip group, options menu and movement list to
 * that model. The model's LiveData streams (routines, selected values, movements, edit mode,
 * show-routine) flow to observers tied to the view lifecycle. User events go back through listener
 * objects that hold this fragment. onCreateView must run before onResume or showUndoSnackbar,
 * because both read fields it sets; otherwise they throw the Kotlin uninitialized-property
 * exception.
 */
package app.brarario.history;

import app.brarario.transport.SnackbarAction;
import app.brarario.transport.ActionDispatcher;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import app.brarario.workout2.CallbackAdapter;
import app.brarario.workout2.RoutineAdapter;
import app.brarario.workout2.RoutineViewModelFactory;
import app.brarario.workout2.WorkoutItemTouchCallback;

import app.brarario.workout3.CalendarDateListener;
import app.brarario.workout3.HistoryActionLambda;
import app.brarario.workout3.MainViewModel;
import app.brarario.workout3.ObserverLambda;

import app.model.SpinnerListener;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.table.CurveTable;
import app.table.TrainingDao;

import app.databinding.FormBaseBinding;
import app.databinding.FormBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentActivity;

import app.brarario.handlers.ItemClickHandler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import menu.MenuCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.snackbar.Snackbar;


public final class HistoryActionWorkoutFragment extends Fragment {

    /**
     * Set in onCreateView; each later read checks it for null and throws the
     * uninitialized-property exception rather than a NullPointerException.
     */
    public FormBaseBinding binding;
    public Application application;
    /**
     * Comes from the fragment's ViewModelStore, so the same instance survives a recreated view or
     * a configuration change.
     */
    public MainViewModel viewModel;

    @Override
    public final void onResume() {
        // On each resume, selectedMovementLiveData is set to the value CurveTable.startOfDayMillis
        // derives from the model's pendingIndex, so its observers get it again when the screen
        // comes back to the foreground.
        super.onResume();
        MainViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        Long day = CurveTable.startOfDayMillis(model.pendingIndex);
        // setValue has to run on the main thread, which onResume does.
        model.selectedMovementLiveData.setValue(day);
    }

    public final void showUndoSnackbar() {
        FormBaseBinding buttonLayout = this.binding;
        if (buttonLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The snackbar is anchored to the binding's scroll view, and duration 0 is
        // Snackbar.LENGTH_LONG.
        Snackbar snackBar = Snackbar.make(buttonLayout.scrollView, R.string.undo_circuit, 0);
        // Tapping the undo action calls SnackbarAction, which holds this fragment.
        snackBar.setAction(R.string.undo, new SnackbarAction(this, 6));
        snackBar.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_history_action_workout, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (FormBaseBinding) inflated;

        // Throws if the fragment is not attached to an activity, because the application and DAO
        // below depend on it.
        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application app = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        this.application = app;
        // The DAO comes from the app-wide database helper and, with the application, is handed to
        // the view model factory.
        TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        Application currentApplication = this.application;
        if (currentApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        RoutineViewModelFactory viewModelFactory = new RoutineViewModelFactory(dataSource, currentApplication, 1);
        ViewModelStore store = this.getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        // The provider calls the factory only when the store holds no model under the key below;
        // otherwise it returns the stored one.
        ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);

        // The key has the same form ViewModelProvider.get(Class) builds, so repeated calls reach
        // one instance; local and anonymous classes have no qualified name and cannot form it.
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        MainViewModel model = this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), MainViewModel.class);

        FormBaseBinding modelBinding = this.binding;
        if (modelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sets the binding's view model variable and schedules a rebind
        FormBinding formBinding = (FormBinding) modelBinding;
        formBinding.mViewModel = model;
        // The flag is set while locking on the binding itself, which is the object the generated
        // binding code locks when it reads and clears its flags.
        synchronized (formBinding) {
            formBinding.mDirtyFlags |= 0x10L;
        }
        formBinding.notifyPropertyChanged(6);
        formBinding.invalidateAll();

        ViewDataBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        FragmentActivity menuHost = this.getActivity();
        if (menuHost != null) {
            // Tying the menu provider to the view lifecycle removes it when the view is destroyed,
            // so a recreated view does not add a second one; it is skipped when detached.
            menuHost.addMenuProvider(new MenuCallback(this, 6), this.getViewLifecycleOwner());
        }

        FormBaseBinding calendarBinding = this.binding;
        if (calendarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The calendar, spinner and chip group each get a listener that holds this fragment and
        // routes the event back to it.
        calendarBinding.calendarView.setOnDateChangeListener(new CalendarDateListener(1, this));
        FormBaseBinding spinnerBinding = this.binding;
        if (spinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        spinnerBinding.spinner.setOnItemSelectedListener(new SpinnerListener(this, 4));
        FormBaseBinding chipBinding = this.binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chipBinding.chipGroup.setOnCheckedStateChangeListener(new ActionDispatcher(this, 11));

        MainViewModel routinesModel = this.viewModel;
        if (routinesModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Observers use the view lifecycle owner, so they are dropped in onDestroyView; the model
        // outlives the view, and observing with the fragment itself would stack another observer
        // on each recreation.
        MutableLiveData routines = routinesModel.routinesLiveData;
        LifecycleOwner routinesOwner = this.getViewLifecycleOwner();

        HistoryActionLambda fn = new HistoryActionLambda(this, 0);
        routines.observe(routinesOwner, new CallbackAdapter(fn, 5));

        MainViewModel selectedModel = this.viewModel;
        if (selectedModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableLiveData selectedValues = selectedModel.selectedValuesLiveData;
        LifecycleOwner selectedOwner = this.getViewLifecycleOwner();

        HistoryActionLambda selectedFn = new HistoryActionLambda(this, 1);
        selectedValues.observe(selectedOwner, new CallbackAdapter(selectedFn, 5));

        HistoryActionLambda showRoutine = new HistoryActionLambda(this, 3);
        // A click on a list item reaches a HistoryActionLambda on this fragment through
        // ItemClickHandler.
        ItemClickHandler listener = new ItemClickHandler(showRoutine, 17);
        RoutineAdapter dataAdapter = new RoutineAdapter(listener, '\0');

        FormBaseBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is attached before the touch helper and the movements observer, so the first
        // delivered list lands on an adapter the list already shows.
        listBinding.movementsList.setAdapter(dataAdapter);

        // The swipe and drag callback gets both the fragment and the adapter, so a gesture can
        // reach the shown items and the screen.
        WorkoutItemTouchCallback touchCallback = new WorkoutItemTouchCallback(this, dataAdapter, 2);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        FormBaseBinding touchBinding = this.binding;
        if (touchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemTouchHelper.attachToRecyclerView(touchBinding.movementsList);

        MainViewModel listModel = this.viewModel;
        if (listModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        MutableLiveData movements = listModel.movementsLiveData;
        LifecycleOwner movementsOwner = this.getViewLifecycleOwner();

        // The movement list and the edit mode both feed the same adapter, each through its own
        // ObserverLambda.
        ObserverLambda movementsObserver = new ObserverLambda(dataAdapter, 0);
        movements.observe(movementsOwner, new CallbackAdapter(movementsObserver, 5));

        MutableLiveData editMode = listModel.editModeLiveData;
        LifecycleOwner editOwner = this.getViewLifecycleOwner();
        ObserverLambda editObserver = new ObserverLambda(dataAdapter, 1);
        editMode.observe(editOwner, new CallbackAdapter(editObserver, 5));

        MainViewModel showModel = this.viewModel;
        if (showModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        MutableLiveData showRoutineData = showModel.showRoutineLiveData;
        LifecycleOwner showOwner = this.getViewLifecycleOwner();

        HistoryActionLambda showFn = new HistoryActionLambda(this, 2);
        showRoutineData.observe(showOwner, new CallbackAdapter(showFn, 5));

        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The root of the inflated binding becomes the fragment's view.
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
