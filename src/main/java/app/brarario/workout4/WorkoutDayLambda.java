/*
 * Holds three one-argument callbacks for a WorkoutSelectionDayFragment, chosen by the index given
 * to the constructor. Index 0 shows a single chip, labelled from day_labels, for the received day
 * number. Index 1 fills the subtitle with a last-workout text built from a list of numbers. Any
 * other index rebuilds the chip group with one checkable chip per day number and checks the one
 * equal to the view model's selectedDay. Every branch reads the fragment's binding when invoked
 * and throws if it is not yet set, so the callbacks must run only after the binding exists.
 */
package app.brarario.workout4;

import app.brarario.R;

import android.content.Context;

import app.brarario.workout.WorkoutSelectionDayFragment;

import com.google.android.material.chip.Chip;

import app.databinding.ChipGroupBaseBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkoutDayLambda extends Lambda implements Function1 {
    public final int index;
    public final WorkoutSelectionDayFragment fragment;

    public WorkoutDayLambda(WorkoutSelectionDayFragment workoutSelectionDayFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = workoutSelectionDayFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkoutSelectionViewModel workoutSelectionViewModel = null;
        // Fallback text: a day number outside day_labels leaves the label blank, because the index
        // exception below is caught.
        String str = "";
        WorkoutSelectionDayFragment workoutSelectionDayFragment = this.fragment;
        switch (this.index) {
            case 0:
                // A null value leaves the chip as it was.
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num.intValue();
                    ChipGroupBaseBinding chipGroupBaseBinding = workoutSelectionDayFragment.binding;
                    if (chipGroupBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Chip chip = chipGroupBaseBinding.chip;
                    try {
                        str = chip.getResources().getStringArray(R.array.day_labels)[intValue];
                    } catch (ArrayIndexOutOfBoundsException unused) {
                    }
                    chip.setText(str);
                    // 0 is View.VISIBLE.
                    chip.setVisibility(0);
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                ChipGroupBaseBinding chipGroupBaseBinding2 = workoutSelectionDayFragment.binding;
                if (chipGroupBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (list != null) {
                    // The list needs at least six elements. Element 5 equal to 0 selects the
                    // "today" text. Otherwise last_workout_ago gets element 2, the month name at
                    // element 1, element 3, and the relative-time unit at element 4, in that
                    // order. For example, [a, 3, 14, 2, 1, 5] passes 14, month_names[3], 2 and
                    // relative_time_units[1]. These array lookups are not caught, unlike the day
                    // labels.
                    if (((Number) list.get(5)).intValue() == 0) {
                        str = workoutSelectionDayFragment.getResources().getString(R.string.last_workout_today);
                    } else {
                        str = workoutSelectionDayFragment.getResources().getString(R.string.last_workout_ago, new Object[]{list.get(2), workoutSelectionDayFragment.getResources().getStringArray(R.array.month_names)[((Number) list.get(1)).intValue()], list.get(3), workoutSelectionDayFragment.getResources().getStringArray(R.array.relative_time_units)[((Number) list.get(4)).intValue()]});
                    }
                } else {
                    // A null list clears the subtitle text.
                    str = null;
                }
                chipGroupBaseBinding2.subtitleView.setText(str);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                ChipGroupBaseBinding chipGroupBaseBinding3 = workoutSelectionDayFragment.binding;
                if (chipGroupBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Old chips are removed first, so each call shows only the latest list rather than
                // adding to it.
                chipGroupBaseBinding3.chipGroup.removeAllViews();
                // A null list throws here, after the group has already been emptied.
                Intrinsics.checkNotNull(list2);
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    int intValue2 = ((Number) it.next()).intValue();
                    ChipGroupBaseBinding chipGroupBaseBinding5 = workoutSelectionDayFragment.binding;
                    if (chipGroupBaseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = chipGroupBaseBinding5.chipGroup.getContext();
                    Chip chip2 = new Chip(context, null);
                    // The day number becomes the chip's view id, so a checked id read from the
                    // group equals a day number.
                    chip2.setId(intValue2);
                    String str2 = "";
                    try {
                        str2 = chip2.getResources().getStringArray(R.array.day_labels)[intValue2];
                    } catch (ArrayIndexOutOfBoundsException unused2) {
                    }
                    chip2.setText(str2);
                    chip2.setCheckable(true);
                    WorkoutSelectionViewModel workoutSelectionViewModel2 = workoutSelectionDayFragment.viewModel;
                    if (workoutSelectionViewModel2 != null) {
                        workoutSelectionViewModel = workoutSelectionViewModel2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Checked state reflects selectedDay only when the chips are built; a later
                    // change to selectedDay shows only when a new list arrives.
                    chip2.setChecked(intValue2 == workoutSelectionViewModel.selectedDay);
                    ChipGroupBaseBinding chipGroupBaseBinding4 = workoutSelectionDayFragment.binding;
                    if (chipGroupBaseBinding4 != null) {
                        chipGroupBaseBinding4.chipGroup.addView(chip2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
