// The kinds of app/brarario/workout2/ExerciseClickListener.java whose screens are not in the
// build yet; each comes back into that file with its screen.
package app.brarario.workout2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.brarario.R;
import app.brarario.createWorkouts.CreateWorkoutsActionFragment;
import app.brarario.history.HistoryActionWorkoutFragment;

import adapters.ItemAdapter;
import app.databinding.HistoryItemBinding;
import app.databinding.ListItemBaseBinding;
import handlers.ItemClickHandler;
import app.table.WorkoutEntity;
import app.brarario.workout3.BodyTrackerItem;
import app.brarario.workout3.MainViewModel;
import app.brarario.workout3.WorkoutItem;

public final class ExerciseClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public ExerciseClickListener(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0: {
                // The dialog closes before the delete is launched, so it is gone whether or not
                // the delete later completes.
                k.D_2 dialog = (c3.i_2) this.first;
                CreateWorkoutsActionFragment fragment = (CreateWorkoutsActionFragment) this.second;
                h4.f_2.e(fragment, "this$0");
                ExerciseItem item = (ExerciseItem) this.third;
                h4.f_2.e(item, "$itemExercise");
                dialog.dismiss();
                CreateWorkoutsViewModel vm = fragment.viewModel;
                if (vm == null) {
                    h4.f_2.g("viewModel");
                    throw null;
                }
                // The delete runs as a coroutine in the view model's scope, so it outlives this
                // click and the dialog.
                q4.v_2.j(n0.N.i(vm), null, new DeleteRoutineEntryContinuation(vm, item, null), 3);
                return;
            }
            case 1: {
                k.D_2 dialog = (c3.i_2) this.first;
                h4.f_2.e(dialog, "$dialog");
                HistoryActionWorkoutFragment fragment = (HistoryActionWorkoutFragment) this.second;
                h4.f_2.e(fragment, "this$0");
                WorkoutEntity item = (WorkoutEntity) this.third;
                h4.f_2.e(item, "$itemExercise");
                dialog.dismiss();
                MainViewModel vm = fragment.viewModel;
                if (vm == null) {
                    h4.f_2.g("viewModel");
                    throw null;
                }
                // The row is removed first and the undo snackbar is shown afterwards, so undo
                // always has a removed item to act on.
                vm.removeMovement(item);
                fragment.showUndoSnackbar();
                return;
            }
        }
    }
}
