/*
 * Handles clicks that nudge one numeric LiveData of the binding's ExerciseSettingsViewModel by one
 * step. Each click reads the view model from the binding at that moment and takes the current
 * Float. It checks a floor of zero for decreases or a per-field upper limit for increases. It then
 * writes back the value rounded by stepTenth or stepByUnit. Setting the LiveData notifies its
 * observers, so anything watching that field receives the new value.
 */
package app.brarario.workout3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.databinding.HistoryBinding;

import kotlin.jvm.internal.Intrinsics;

// Steps one of the view model's values up or down; the mode selects the value and the direction.
public final class WeightStepClickListener implements View.OnClickListener {
    /**
     * Values 0 to 18 each select one case, and any other value takes the default branch, which
     * raises body fat.
     */
    public final int mode;
    /**
     * The view model is read from this binding on every click, so one set after construction is
     * still used; a null view model makes the click do nothing.
     */
    public final HistoryBinding target;

    public WeightStepClickListener(HistoryBinding historyBinding, int mode) {
        this.mode = mode;
        this.target = historyBinding;
    }

    @Override
    public final void onClick(View view) {
        // Every case follows one pattern: require the binding, read the view model, skip if it or
        // the current value is null, check the bound, then write the stepped value. A stored value
        // that is not a Float makes the cast throw ClassCastException.
        switch (this.mode) {
            // Lowers body weight by a tenth whatever the unit system, but only while the value is
            // above zero; 70.0 becomes 69.9, while 0 or an unset value stays as it is.
            case 0:
                HistoryBinding historyBinding = this.target;
                Intrinsics.checkNotNullParameter(historyBinding, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel = historyBinding.viewModel;
                if (exerciseSettingsViewModel != null) {
                    MutableLiveData observableValue = exerciseSettingsViewModel.bodyWeight;
                    Float value = (Float) observableValue.getValue();
                    if (value != null && value.floatValue() > 0.0f) {
                        observableValue.setValue(Float.valueOf(ExerciseSettingsViewModel.stepTenth(value.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers distance by a tenth while it is above zero, always with one-decimal rounding,
            // so 5.0 becomes 4.9 in either unit system.
            case 1:
                HistoryBinding historyBinding2 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding2, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel2 = historyBinding2.viewModel;
                if (exerciseSettingsViewModel2 != null) {
                    MutableLiveData observableValue2 = exerciseSettingsViewModel2.distance;
                    Float value2 = (Float) observableValue2.getValue();
                    if (value2 != null && value2.floatValue() > 0.0f) {
                        observableValue2.setValue(Float.valueOf(ExerciseSettingsViewModel.stepTenth(value2.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises body weight by a tenth while it is below 100; the limit is tested on the
            // value before the click, so 99.5 becomes 99.6.
            case 2:
                HistoryBinding historyBinding3 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding3, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel3 = historyBinding3.viewModel;
                if (exerciseSettingsViewModel3 != null) {
                    MutableLiveData observableValue3 = exerciseSettingsViewModel3.bodyWeight;
                    Float value3 = (Float) observableValue3.getValue();
                    if (value3 != null && value3.floatValue() < 100.0f) {
                        observableValue3.setValue(Float.valueOf(ExerciseSettingsViewModel.stepTenth(value3.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Raises distance by a tenth while it is below 2000, for example from 12.3 to 12.4,
            // again regardless of unit system.
            case 3:
                HistoryBinding historyBinding4 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding4, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel4 = historyBinding4.viewModel;
                if (exerciseSettingsViewModel4 != null) {
                    MutableLiveData observableValue4 = exerciseSettingsViewModel4.distance;
                    Float value4 = (Float) observableValue4.getValue();
                    if (value4 != null && value4.floatValue() < 2000.0f) {
                        observableValue4.setValue(Float.valueOf(ExerciseSettingsViewModel.stepTenth(value4.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers pace by the unit-dependent step while it is above zero: 0.1 in metric and
            // 0.01 otherwise, so metric 6.0 gives 5.9 and non-metric 6.0 gives 5.99.
            case 4:
                HistoryBinding historyBinding5 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding5, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel5 = historyBinding5.viewModel;
                if (exerciseSettingsViewModel5 != null) {
                    MutableLiveData observableValue5 = exerciseSettingsViewModel5.pace;
                    Float value5 = (Float) observableValue5.getValue();
                    if (value5 != null && value5.floatValue() > 0.0f) {
                        observableValue5.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value5.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises pace while it is below 100 with the same unit-dependent step, so non-metric
            // 4.5 becomes 4.51.
            case 5:
                HistoryBinding historyBinding6 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding6, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel6 = historyBinding6.viewModel;
                if (exerciseSettingsViewModel6 != null) {
                    MutableLiveData observableValue6 = exerciseSettingsViewModel6.pace;
                    Float value6 = (Float) observableValue6.getValue();
                    if (value6 != null && value6.floatValue() < 100.0f) {
                        observableValue6.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value6.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers heart rate while it is above zero with the unit-dependent step; in metric
            // 120.0 becomes 119.9.
            case 6:
                HistoryBinding historyBinding7 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding7, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel7 = historyBinding7.viewModel;
                if (exerciseSettingsViewModel7 != null) {
                    MutableLiveData observableValue7 = exerciseSettingsViewModel7.heartRate;
                    Float value7 = (Float) observableValue7.getValue();
                    if (value7 != null && value7.floatValue() > 0.0f) {
                        observableValue7.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value7.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises heart rate while it is below 500; the remaining increase cases share this
            // limit, except water at 5000.
            case 7:
                HistoryBinding historyBinding8 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding8, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel8 = historyBinding8.viewModel;
                if (exerciseSettingsViewModel8 != null) {
                    MutableLiveData observableValue8 = exerciseSettingsViewModel8.heartRate;
                    Float value8 = (Float) observableValue8.getValue();
                    if (value8 != null && value8.floatValue() < 500.0f) {
                        observableValue8.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value8.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers height while it is above zero with the unit-dependent step, so metric 175.0
            // becomes 174.9.
            case 8:
                HistoryBinding historyBinding9 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding9, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel9 = historyBinding9.viewModel;
                if (exerciseSettingsViewModel9 != null) {
                    MutableLiveData observableValue9 = exerciseSettingsViewModel9.height;
                    Float value9 = (Float) observableValue9.getValue();
                    if (value9 != null && value9.floatValue() > 0.0f) {
                        observableValue9.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value9.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises height while it is below 500, for example metric 175.0 to 175.1.
            case 9:
                HistoryBinding historyBinding10 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding10, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel10 = historyBinding10.viewModel;
                if (exerciseSettingsViewModel10 != null) {
                    MutableLiveData observableValue10 = exerciseSettingsViewModel10.height;
                    Float value10 = (Float) observableValue10.getValue();
                    if (value10 != null && value10.floatValue() < 500.0f) {
                        observableValue10.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value10.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // The order flips here: this even mode raises calories while they are below 500, and
            // the next mode lowers them.
            case 10:
                HistoryBinding historyBinding11 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding11, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel11 = historyBinding11.viewModel;
                if (exerciseSettingsViewModel11 != null) {
                    MutableLiveData observableValue11 = exerciseSettingsViewModel11.calories;
                    Float value11 = (Float) observableValue11.getValue();
                    if (value11 != null && value11.floatValue() < 500.0f) {
                        observableValue11.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value11.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers calories while they are above zero with the unit-dependent step.
            case 11:
                HistoryBinding historyBinding12 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding12, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel12 = historyBinding12.viewModel;
                if (exerciseSettingsViewModel12 != null) {
                    MutableLiveData observableValue12 = exerciseSettingsViewModel12.calories;
                    Float value12 = (Float) observableValue12.getValue();
                    if (value12 != null && value12.floatValue() > 0.0f) {
                        observableValue12.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value12.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers steps while they are above zero; the value is a Float and moves by 0.1 or
            // 0.01 per click, not by whole units.
            case 12:
                HistoryBinding historyBinding13 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding13, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel13 = historyBinding13.viewModel;
                if (exerciseSettingsViewModel13 != null) {
                    MutableLiveData observableValue13 = exerciseSettingsViewModel13.steps;
                    Float value13 = (Float) observableValue13.getValue();
                    if (value13 != null && value13.floatValue() > 0.0f) {
                        observableValue13.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value13.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises steps while they are below 500, by the same fractional unit-dependent step.
            case 13:
                HistoryBinding historyBinding14 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding14, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel14 = historyBinding14.viewModel;
                if (exerciseSettingsViewModel14 != null) {
                    MutableLiveData observableValue14 = exerciseSettingsViewModel14.steps;
                    Float value14 = (Float) observableValue14.getValue();
                    if (value14 != null && value14.floatValue() < 500.0f) {
                        observableValue14.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value14.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers sleep while it is above zero with the unit-dependent step, for example
            // non-metric 7.5 to 7.49.
            case 14:
                HistoryBinding historyBinding15 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding15, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel15 = historyBinding15.viewModel;
                if (exerciseSettingsViewModel15 != null) {
                    MutableLiveData observableValue15 = exerciseSettingsViewModel15.sleep;
                    Float value15 = (Float) observableValue15.getValue();
                    if (value15 != null && value15.floatValue() > 0.0f) {
                        observableValue15.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value15.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises sleep while it is below 500 with the unit-dependent step.
            case 15:
                HistoryBinding historyBinding16 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding16, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel16 = historyBinding16.viewModel;
                if (exerciseSettingsViewModel16 != null) {
                    MutableLiveData observableValue16 = exerciseSettingsViewModel16.sleep;
                    Float value16 = (Float) observableValue16.getValue();
                    if (value16 != null && value16.floatValue() < 500.0f) {
                        observableValue16.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value16.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers water while it is above zero with the unit-dependent step.
            case 16:
                HistoryBinding historyBinding17 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding17, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel17 = historyBinding17.viewModel;
                if (exerciseSettingsViewModel17 != null) {
                    MutableLiveData observableValue17 = exerciseSettingsViewModel17.water;
                    Float value17 = (Float) observableValue17.getValue();
                    if (value17 != null && value17.floatValue() > 0.0f) {
                        observableValue17.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value17.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises water while it is below 5000, the highest limit in this listener.
            case 17:
                HistoryBinding historyBinding18 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding18, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel18 = historyBinding18.viewModel;
                if (exerciseSettingsViewModel18 != null) {
                    MutableLiveData observableValue18 = exerciseSettingsViewModel18.water;
                    Float value18 = (Float) observableValue18.getValue();
                    if (value18 != null && value18.floatValue() < 5000.0f) {
                        observableValue18.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value18.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
            // Lowers body fat while it is above zero with the unit-dependent step.
            case 18:
                HistoryBinding historyBinding19 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding19, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel19 = historyBinding19.viewModel;
                if (exerciseSettingsViewModel19 != null) {
                    MutableLiveData observableValue19 = exerciseSettingsViewModel19.bodyFat;
                    Float value19 = (Float) observableValue19.getValue();
                    if (value19 != null && value19.floatValue() > 0.0f) {
                        observableValue19.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value19.floatValue(), false)));
                        return;
                    }
                    return;
                }
                return;
            // Raises body fat while it is below 500; any mode outside 0 to 18, negative ones
            // included, lands here.
            default:
                HistoryBinding historyBinding20 = this.target;
                Intrinsics.checkNotNullParameter(historyBinding20, "$this_apply");
                ExerciseSettingsViewModel exerciseSettingsViewModel20 = historyBinding20.viewModel;
                if (exerciseSettingsViewModel20 != null) {
                    MutableLiveData observableValue20 = exerciseSettingsViewModel20.bodyFat;
                    Float value20 = (Float) observableValue20.getValue();
                    if (value20 != null && value20.floatValue() < 500.0f) {
                        observableValue20.setValue(Float.valueOf(ExerciseSettingsViewModel.stepByUnit(value20.floatValue(), true)));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
