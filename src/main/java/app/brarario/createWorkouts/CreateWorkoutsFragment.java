/*
 * Sets up the screen for creating workouts: it inflates a data-bound layout, gets a
 * CreateWorkoutsViewModel from a factory built on the training DAO and the application, binds the
 * model to the layout and asks it to load workouts. It then registers a menu provider, starts
 * SetupListsCoroutine in the fragment's lifecycle scope and wires the action button. The activity
 * must be attached when onCreateView runs, since both the application and the DAO are reached
 * through it.
 */
package app.brarario.createWorkouts;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import app.databinding.PanelBinding;
import app.databinding.RecyclerPanelBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import menu.MenuCallback;

import app.table.TrainingDao;

import app.brarario.workout2.ClickHandler;
import app.brarario.workout2.CreateWorkoutsViewModel;
import app.brarario.workout2.RoutineViewModelFactory;
import app.brarario.workout2.SetupListsCoroutine;

public final class CreateWorkoutsFragment extends Fragment {
    public RecyclerPanelBinding binding;
    public CreateWorkoutsViewModel viewModel;
    public Application application;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_workouts, container, false);
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        application = activity.getApplication();
        TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
        RoutineViewModelFactory viewModelFactory = new RoutineViewModelFactory(dataSource, application, 0);
        // The provider is scoped to this fragment, so the factory runs only on first creation and
        // a recreated view gets the same model back.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CreateWorkoutsViewModel.class);
        ((PanelBinding) binding).setModel(viewModel);
        // Using the view's lifecycle owner stops LiveData updates to the binding once the view is
        // destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.loadWorkouts();

        // menu
        if (getActivity() != null) {
            // Tied to the view lifecycle owner, the menu provider is removed when the view is
            // destroyed, so recreating the view does not stack duplicate menu entries.
            getActivity().addMenuProvider(new MenuCallback(this, 3), getViewLifecycleOwner());
        }

        // launch a coroutine in the fragment's lifecycle scope
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The lifecycle scope belongs to the fragment, not its view, so this coroutine is
        // cancelled only when the fragment itself is destroyed.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SetupListsCoroutine(this, null)
        );

        binding.actionButton.setOnClickListener(new ClickHandler(this, 0));
        return binding.getRoot();
    }
}
