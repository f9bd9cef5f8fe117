package app.brarario.workout3

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.brarario.MainActivity
import app.brarario.R
import app.brarario.transport.SnackbarAction
import com.google.android.material.snackbar.Snackbar
import app.brarario.workout.TrainingFragment
import app.brarario.workout4.ImperialWeightSyncer
import kotlinx.coroutines.launch

/**
 * Dialog callback whose action depends on mode. target must be the fragment type that mode
 * expects, or the cast in that branch throws ClassCastException.
 */
class ConfirmClickListener(val mode: Int, val target: Fragment) : DialogInterface.OnClickListener {

    /**
     * dialog and which are ignored, so every button wired to this listener runs the same action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int){
       // 0, 1 and 2 pick a fixed fragment type. Every other value, negatives included, falls to
       // the TrainingFragment branch.
       when(mode){

           0 -> {
               // Unchecked cast. A mode 0 listener attached to any other fragment crashes here.
               val f = target as TrainingFragment2
               // The reset runs in a coroutine, so it is not finished yet when the snackbar below
               // appears.
               f.viewModel.viewModelScope.launch { f.viewModel.loadBodyTrackerRecords() }

               // The data is reloaded only when the snackbar is dismissed, whether by timeout,
               // swipe or action. Until then the screen keeps its old contents.
               Snackbar.make(f.binding.root, R.string.snackbar_time, Snackbar.LENGTH_LONG).setAction(R.string.undo, SnackbarAction(f, 7)).addCallback(
                    object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        // Launched in viewModelScope rather than the fragment's scope, so the
                        // reload still runs if the view goes away before the snackbar is
                        // dismissed.
                        f.viewModel.viewModelScope.launch {
                            f.viewModel.loadBodyTrackers()
                        }
                    }
                }
                ).show()

           }

           1 -> {
               val h = target as WorkoutHistoryFragment
               // Same flow as mode 0, for the selected workouts.
               h.viewModel.viewModelScope.launch { h.viewModel.SelectedExercisesLoader() }

               // As in mode 0, the reload waits for the snackbar to be dismissed.
               Snackbar.make(h.binding.root, R.string.snackbar_time, Snackbar.LENGTH_LONG).setAction(R.string.undo, SnackbarAction(h, 8)).addCallback(
                    object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        h.viewModel.viewModelScope.launch {
                            h.viewModel.loadWorkouts()
                        }
                    }
                }
                ).show()

           }

           else -> {
               // Reached for any mode other than 0, 1 or 2.
               val t = target as TrainingFragment
               // start() runs synchronously before the conversion is launched, so it sees the
               // weights still in their pre-conversion units.
               t.viewModel.prepareStep()
               t.viewModel.viewModelScope.launch { ImperialWeightSyncer(t.viewModel).sync() }
           }

        }
    }
}
