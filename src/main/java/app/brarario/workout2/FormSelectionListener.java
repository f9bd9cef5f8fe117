/*
 * A spinner item-selected listener that hands the same stored views to
 * CreateWorkoutsActionFragment.updateChipAlpha on every selection. It keeps the spinner, a toggle
 * group, six chips, a summary text view and a callback reference, all given once at construction.
 * The selected position and id are not passed on; a selection happening is all that triggers the
 * update.
 */
package app.brarario.workout2;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;

/**
 * Listener for spinner selection changes.
 */
public final class FormSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public final MaterialButtonToggleGroup toggleGroup;
    public final Chip firstChip;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final Chip fourthChip;
    public final Chip fifthChip;
    public final Chip sixthChip;
    public final TextView summaryView;
    /**
     * A Kotlin Ref.ObjectRef box: its owner can swap the value inside after this listener is made,
     * and updateChipAlpha still receives the box holding the current value.
     */
    public final Ref.ObjectRef callback;

    public FormSelectionListener(Spinner spinner,
                                  MaterialButtonToggleGroup toggleGroup,
                                  Chip firstChip,
                                  Chip secondChip,
                                  Chip thirdChip,
                                  Chip fourthChip,
                                  Chip fifthChip,
                                  Chip sixthChip,
                                  TextView summaryView,
                                  Ref.ObjectRef callback) {
        this.spinner = spinner;
        this.toggleGroup = toggleGroup;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
        this.fifthChip = fifthChip;
        this.sixthChip = sixthChip;
        this.summaryView = summaryView;
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Runs for every selection, including the one a spinner reports when it first lays out
        // with an item.
        CreateWorkoutsActionFragment.updateChipAlpha(
            this.spinner,
            this.toggleGroup,
            this.firstChip,
            this.secondChip,
            this.thirdChip,
            this.fourthChip,
            this.fifthChip,
            this.sixthChip,
            this.summaryView,
            this.callback
        );
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
