/*
 * A listener for a button toggle group that turns the checked button into an index, stores it in a
 * shared Ref.ObjectRef, and then asks the fragment to refresh its summary text and chip appearance
 * from that index. Any other code holding the same Ref sees each value written here. Every
 * callback recomputes the index from the group's current state rather than from the arguments it
 * receives.
 */
package app.brarario.workout2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.widget.Spinner;
import android.widget.TextView;

import app.brarario.R;
import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;

public final class WorkoutGoalToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TextView durationView;
    public final TextView titleView;
    public final TextView repsView;
    public final CreateWorkoutsActionFragment fragment;
    public final Spinner typeSpinner;
    public final MaterialButtonToggleGroup toggleGroup;
    public final Chip chipOne;
    public final Chip chipTwo;
    public final Chip chipThree;
    public final Chip chipFour;
    public final Chip chipFive;
    public final Chip chipSix;
    /**
     * A shared, mutable holder for the selected index: an Integer from 0 to 3, or null.
     */
    public final Ref.ObjectRef owner;

    public WorkoutGoalToggleListener(Ref.ObjectRef owner, TextView titleView,
                                     CreateWorkoutsActionFragment fragment, TextView durationView, TextView repsView, Spinner typeSpinner,
                                     MaterialButtonToggleGroup toggleGroup, Chip chipOne, Chip chipTwo, Chip chipThree, Chip chipFour,
                                     Chip chipFive, Chip chipSix) {
        this.owner = owner;
        this.titleView = titleView;
        this.fragment = fragment;
        this.durationView = durationView;
        this.repsView = repsView;
        this.typeSpinner = typeSpinner;
        this.toggleGroup = toggleGroup;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.chipFive = chipFive;
        this.chipSix = chipSix;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        Ref.ObjectRef owner = this.owner;
        CreateWorkoutsActionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The checkedId and isChecked arguments are ignored; the group reports View.NO_ID when no
        // single button is checked, so an uncheck that leaves nothing checked ends as null.
        int checkedButtonId = group.getCheckedButtonId();
        // Map the checked button to its index, or null when none is checked
        owner.element = checkedButtonId == R.id.sessionButton ? Integer.valueOf(0) : checkedButtonId == R.id.yearButton ? Integer.valueOf(1) : checkedButtonId == R.id.goalsButton ? Integer.valueOf(2) : checkedButtonId == R.id.dailyButton ? Integer.valueOf(3) : null;
        TextView titleView = this.titleView;
        // The summary is updated before the chip alpha, and both helpers receive the same Ref, so
        // they read the index written just above.
        CreateWorkoutsActionFragment.updateSummary(owner, titleView, fragment, durationView, repsView);
        MaterialButtonToggleGroup toggleGroup = this.toggleGroup;
        Chip chipFive = this.chipFive;
        Chip chipSix = this.chipSix;
        CreateWorkoutsActionFragment.updateChipAlpha(
                typeSpinner,
                toggleGroup,
                chipOne,
                chipTwo,
                chipThree,
                chipFour,
                chipFive,
                chipSix,
                durationView,
                owner
        );
    }
}
