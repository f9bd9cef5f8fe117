/*
 * A click listener that captures a bottom sheet dialog, the exercise being edited, the owning
 * fragment and its filter chips and spinners, and on each click passes all of them to the
 * fragment's static applyExerciseSelection. Nothing is read from the clicked view. The values used
 * are whatever the captured widgets hold at the moment of the click, not at the moment the
 * listener was built.
 */
package app.brarario.workout2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;
import android.widget.Spinner;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

import com.google.android.material.chip.Chip;

public final class ExerciseFilterClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CreateWorkoutsActionFragment fragment;
    public final LapItem exercise;
    public final Spinner spinner;
    public final Chip chipOne;
    public final Chip chipTwo;
    public final Chip chipThree;
    public final Chip chipFour;
    public final Chip chipFive;
    public final Chip chipSix;
    public final Spinner spinnerTwo;
    public final Spinner spinnerThree;

    public ExerciseFilterClickListener(BottomSheetDialog dialog, LapItem exercise,
                                       CreateWorkoutsActionFragment fragment, Spinner spinner, Chip chipOne, Chip chipTwo, Chip chipThree,
                                       Chip chipFour, Chip chipFive, Chip chipSix, Spinner spinnerTwo, Spinner spinnerThree) {
        this.dialog = dialog;
        this.exercise = exercise;
        this.fragment = fragment;
        this.spinner = spinner;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.chipFive = chipFive;
        this.chipSix = chipSix;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
    }

    @Override
    public final void onClick(View view) {
        // The fields are passed on in the order the constructor received them; since many
        // arguments share a type, swapping two chips or spinners here would still compile but
        // would apply the wrong filter.
        BottomSheetDialog dialog = this.dialog;
        LapItem exercise = this.exercise;
        CreateWorkoutsActionFragment fragment = this.fragment;
        Spinner spinner = this.spinner;
        Chip chipOne = this.chipOne;
        Chip chipTwo = this.chipTwo;
        Chip chipThree = this.chipThree;
        Chip chipFour = this.chipFour;
        Chip chipFive = this.chipFive;
        Chip chipSix = this.chipSix;
        Spinner spinnerTwo = this.spinnerTwo;
        Spinner spinnerThree = this.spinnerThree;
        // The view argument is never used, so the same listener can be attached to more than one
        // view.
        CreateWorkoutsActionFragment.applyExerciseSelection(
                dialog,
                exercise,
                fragment,
                spinner,
                chipOne,
                chipTwo,
                chipThree,
                chipFour,
                chipFive,
                chipSix,
                spinnerTwo,
                spinnerThree
        );
    }
}
