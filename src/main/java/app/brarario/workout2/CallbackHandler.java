/*
 * Two-argument callback whose branch is chosen by kind, each branch acting on the fragment passed
 * in. Kind 0 takes a routine item and a flag from the create-workouts list: true saves an edit
 * selection and navigates to the editor, and false asks for delete confirmation. Kind 1 adds or
 * removes an id in the training view model's body-tracker selection and then refreshes its flags.
 * Any other kind launches WorkoutSelectionToggle on the history view model's scope. Every branch
 * returns Unit.
 */
package app.brarario.workout2;

import app.brarario.R;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.brarario.workout3.TrainingFragment2;
import app.brarario.workout3.WorkoutHistoryFragment;
import app.brarario.workout3.WorkoutSelectionToggle;
import app.brarario.workout3.WorkoutViewModel;
import java.util.ArrayList;

public final class CallbackHandler extends Lambda implements Function2 {
    /**
     * Picks the branch. this$0 must be the fragment type that branch casts to
     * (CreateWorkoutsFragment for 0, TrainingFragment2 for 1, WorkoutHistoryFragment otherwise),
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final Fragment this$0;

    public CallbackHandler(int i, Fragment baseFragment) {
        // Declares arity 2 to the Kotlin Lambda base.
        super(2);
        this.kind = i;
        this.this$0 = baseFragment;
    }

    @Override // g4.p_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CustomRoutineItem customRoutineItem = (CustomRoutineItem) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(customRoutineItem, "itemRoutine");
                CreateWorkoutsFragment createWorkoutsFragment = (CreateWorkoutsFragment) this.this$0;
                // True means edit. False means delete, which happens only after the user confirms
                // in the dialog below.
                if (zBooleanValue) {
                    CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                    if (createWorkoutsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // saveWorkoutSelection throws if the view model's preferences have not loaded
                    // yet, so in that case this branch fails before it navigates.
                    createWorkoutsViewModel.saveWorkoutSelection("edit", customRoutineItem.routine);
                    View view = createWorkoutsFragment.getView();
                    // When the view is already destroyed, the selection is still saved but no
                    // navigation happens.
                    if (view != null) {
                        Navigation.findNavController(view).navigate(R.id.action_createWorkouts_to_editRoutine, null);
                    }
                } else {
                    Context context = createWorkoutsFragment.getContext();
                    // A detached fragment has no context, so no dialog appears and nothing is
                    // deleted.
                    if (context != null) {
                        MaterialAlertDialogBuilder materialDialogBuilder = new MaterialAlertDialogBuilder(context);
                        materialDialogBuilder.setTitle(createWorkoutsFragment.getResources().getString(R.string.routine_delete_title));
                        // Cancel only dismisses the dialog, because NoOpDialogListener does
                        // nothing.
                        materialDialogBuilder.setNegativeButton(createWorkoutsFragment.getResources().getString(R.string.action_cancel), new NoOpDialogListener());
                        // Confirm hands the fragment and item to DialogActionHandler kind 0, which
                        // launches a coroutine with the item's routine id and shows an undo
                        // snackbar.
                        materialDialogBuilder.setPositiveButton(createWorkoutsFragment.getResources().getString(R.string.routine_delete_confirm), new DialogActionHandler(createWorkoutsFragment, 0, customRoutineItem));
                        materialDialogBuilder.show();
                    }
                }
                break;
            case 1:
                // Here obj is an id boxed as any Number, and obj2 is the new checked state.
                long jLongValue = ((Number) obj).longValue();
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                WorkoutViewModel workoutViewModel = ((TrainingFragment2) this.this$0).viewModel;
                if (workoutViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (zBooleanValue2) {
                    ArrayList arrayList = workoutViewModel.bodyTrackerSelectedList;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bodyTrackerSelectedList");
                        throw null;
                    }
                    // Adding the same id twice keeps both copies, because the list does not remove
                    // duplicates.
                    arrayList.add(Long.valueOf(jLongValue));
                } else {
                    ArrayList arrayList2 = workoutViewModel.bodyTrackerSelectedList;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bodyTrackerSelectedList");
                        throw null;
                    }
                    // Boxing to Long selects remove(Object), so this removes the first equal id
                    // instead of using the value as an index. An id that is not in the list is
                    // ignored.
                    arrayList2.remove(Long.valueOf(jLongValue));
                }
                // Runs after both add and remove, so the flags match the list.
                workoutViewModel.updateSelectionFlags("bodyTracker");
                break;
            default:
                long jLongValue2 = ((Number) obj).longValue();
                boolean zBooleanValue3 = ((Boolean) obj2).booleanValue();
                WorkoutViewModel workoutViewModel2 = ((WorkoutHistoryFragment) this.this$0).viewModel;
                if (workoutViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Runs asynchronously on the view model scope. invoke returns before the toggle is
                // applied, and the work is cancelled if the model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutSelectionToggle(zBooleanValue3, workoutViewModel2, jLongValue2, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
