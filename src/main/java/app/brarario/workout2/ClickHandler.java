/*
 * Click listener for the create-workouts screen that branches on kind. Kind 0 navigates to the
 * new-routine destination when the fragment still has a view. Any other kind launches
 * RoutineIterationContinuation on the view model scope. DialogActionHandler attaches kind 1 as the
 * undo action of its deleted-routine snackbar.
 */
package app.brarario.workout2;

import app.brarario.R;

import android.view.View;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.Navigation;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final CreateWorkoutsFragment fragment;

    /**
     * Takes the fragment first and then the kind, the reverse of CallbackHandler's constructor.
     */
    public ClickHandler(CreateWorkoutsFragment createWorkoutsFragment, int i) {
        this.kind = i;
        this.fragment = createWorkoutsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                View view2 = baseFragment.getView();
                // A null view means the fragment's view is gone, so the click is ignored.
                if (view2 != null) {
                    Navigation.findNavController(view2).navigate(R.id.action_createWorkouts_to_newRoutine, null);
                    break;
                }
                break;
            default:
                CreateWorkoutsFragment createWorkoutsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(createWorkoutsFragment, "this$0");
                CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                // Throws if clicked before the fragment has set its view model.
                if (createWorkoutsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // onClick returns at once. The coroutine finishes later and is cancelled if the
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(createWorkoutsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoutineIterationContinuation(createWorkoutsViewModel, null));
                break;
        }
    }
}
