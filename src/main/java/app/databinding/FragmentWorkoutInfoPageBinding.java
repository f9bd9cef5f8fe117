/*
 * Holds the views of one program's info page: a title, a chip group and four chips. Subclasses
 * pass these to the constructor once, after inflating the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Base of the bindings of fragment_workout_info_0 (ChipFormBinding, CompactChipFormBinding), one
 * program's page. The code also calls it WorkoutTypeItem and WorkoutInfoPageBinding.
 */
public abstract class FragmentWorkoutInfoPageBinding extends ViewDataBinding {
    public final Chip difficultyText;
    public final Chip durationChip;
    public final TextView titleText;
    public final Chip extraView;
    public final ChipGroup chipGroup;
    public final Chip statusText;

    public FragmentWorkoutInfoPageBinding(View view, Chip difficultyText, Chip durationChip, TextView titleText, Chip extraView, ChipGroup chipGroup, Chip statusText) {
        // The 0 tells ViewDataBinding that this layout observes no LiveData or observable fields,
        // so no local field slots are reserved.
        super(null, view, 0);
        this.difficultyText = difficultyText;
        this.durationChip = durationChip;
        this.titleText = titleText;
        this.extraView = extraView;
        this.chipGroup = chipGroup;
        this.statusText = statusText;
    }
}
