/*
 * Dismiss listener for the training fragment's dialog that sets the fragment's view model to
 * paused whenever the dialog closes, however it is dismissed.
 */
package app.brarario.workout4;

import android.content.DialogInterface;

import app.brarario.workout.TrainingFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final TrainingFragment fragment;

    public DismissListener(TrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TrainingFragment fragment = this.fragment;
        WorkoutViewModel viewModel = fragment.viewModel;
        viewModel.setPaused(true);
    }
}
