package app.brarario.transport;

import android.view.View;

import androidx.navigation.Navigation;

import app.brarario.workout.WorkoutSelectionDayFragment;
import app.brarario.workout.WorkoutSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for many buttons. actionType picks the action, and target must be of the
 * class that case casts to, or the click throws ClassCastException. Any type above 10 goes to the
 * WrapUpFragment branch.
 */
public final class SnackbarAction implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SnackbarAction(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 9:
                WorkoutSelectionDayFragment workoutSelectionDayFragment = (WorkoutSelectionDayFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutSelectionDayFragment, "this$0");
                View view2 = workoutSelectionDayFragment.getView();
                // Navigation happens only once the root view exists. Before that, the click does
                // nothing.
                if (view2 != null) {
                    Navigation.findNavController(view2).navigate(2131296348, null);
                    break;
                }
                break;
            case 10:
                WorkoutSelectionFragment workoutSelectionFragment = (WorkoutSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutSelectionFragment, "this$0");
                View view3 = workoutSelectionFragment.getView();
                if (view3 != null) {
                    Navigation.findNavController(view3).navigate(2131296350, null);
                    break;
                }
                break;
        }
    }
}
