package app.model;

import android.view.View;
import android.widget.AdapterView;

import androidx.preference.DropDownPreference;

import animation.FaqViewModel;
import app.animation.TimerStartCoroutine;

import app.brarario.MainActivity;
import app.brarario.bodyTracker.Fragment;
import app.brarario.history.HistoryActionWorkoutFragment;

import app.databinding.HistoryBinding;

import h4.Intrinsics;

import n0.B_2;
import n0.N;

import q4.v_2;

import r.DropDownListView;
import r.ListPopupWindow;

import app.brarario.workout3.ExerciseSettingsViewModel;
import workout3.HistoryWorkoutViewModel;

/**
 * Item selection listener whose index picks the owner type, and target is cast to that type, so a
 * mismatched pair fails with ClassCastException.
 */
public final class SpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int index;
    public final Object target;

    public SpinnerListener(Object obj, int i5) {
        this.index = i5;
        this.target = obj;
    }

    private final void onNothingSelectedBodyTracker(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedFaq(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedPopup(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedExerciseSettings(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedHistory(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedPreference(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DropDownListView dropDownListView;
        HistoryWorkoutViewModel historyViewModel;
        HistoryActionWorkoutFragment historyActionWorkoutFragment;
        switch (index) {
            case 0: {
                Fragment fragment = (Fragment) target;
                BodyTrackerViewModel bodyTrackerViewModel = fragment.viewModel;
                Integer visibility = null;
                if (bodyTrackerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    B_2 observableValue = bodyTrackerViewModel.age;
                    // The spinner position is stored as the age value, and each goal field below
                    // gets 0 or 8 based on that position and, for some fields, the chart mode.
                    Integer value = position;
                    observableValue.g(value);

                    visibility = position == 0 ? 0 : 8;
                    bodyTrackerViewModel.weightGoal.g(visibility);
                    visibility = position == 0 ? 0 : 8;
                    bodyTrackerViewModel.waistGoal.g(visibility);
                    visibility = (position == 0 && Intrinsics.areEqual(MainActivity.sChartMode, "xx")) ? 0 : 8;
                    bodyTrackerViewModel.hipsGoal.g(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xy")) ? 0 : 8;
                    bodyTrackerViewModel.bicepGoal.g(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xy")) ? 0 : 8;
                    bodyTrackerViewModel.thighGoal.g(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xx")) ? 0 : 8;
                    bodyTrackerViewModel.calfGoal.g(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xx")) ? 0 : 8;
                    bodyTrackerViewModel.shoulderGoal.g(visibility);
                    visibility = position == 1 ? 0 : 8;
                    bodyTrackerViewModel.chestGoal.g(visibility);
                    visibility = position == 2 ? 0 : 8;
                    bodyTrackerViewModel.forearmGoal.g(visibility);
                    // Recalculation runs after the age and all goal fields are updated, so results
                    // use the new selection.
                    bodyTrackerViewModel.recalculateResults();
                    return;
                }
            }
            case 1: {
                app.brarario.faq.Fragment fragment2 = (app.brarario.faq.Fragment) target;
                FaqViewModel viewModel = fragment2.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // The coroutine is tied to the FAQ view model's scope, so it is cancelled
                    // along with that view model.
                    v_2.j(N.i(viewModel), null, new TimerStartCoroutine(position, viewModel, null), 3);
                    return;
                }
            }
            case 2: {
                // A position of -1 means no item, so nothing is changed.
                if (position == -1) {
                    return;
                } else {
                    dropDownListView = ((ListPopupWindow) target).mDropDownList;
                }
                if (dropDownListView != null) {
                    dropDownListView.setListSelectionHidden(false);
                }
                return;
            }
            case 3: {
                HistoryBinding historyBinding = (HistoryBinding) target;
                // When no exercise settings model is bound, the selection is ignored without any
                // error.
                ExerciseSettingsViewModel vm = historyBinding.exerciseSettings;
                if(vm != null) {
                    vm.duration.g(position);
                    vm.recordWeight.g(position == 0 ? 0 : 8);
                    vm.recordSets.g(position == 0 ? 0 : 8);
                    vm.recordReps.g((position == 0 && Intrinsics.areEqual(MainActivity.sChartMode, "xx")) ? 0 : 8);
                    vm.recordPace.g((position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xy")) ? 0 : 8);
                    vm.recordHeartRate.g((position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xy")) ? 0 : 8);
                    vm.recordHeight.g((position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xx")) ? 0 : 8);
                    vm.recordCalories.g((position == 1 && Intrinsics.areEqual(MainActivity.sChartMode, "xx")) ? 0 : 8);
                    vm.recordDistance.g(position == 1 ? 0 : 8);
                    vm.recordSteps.g(position == 2 ? 0 : 8);
                }
                return;
            }
            case 4:
                historyActionWorkoutFragment = (HistoryActionWorkoutFragment) target;
                historyViewModel = historyActionWorkoutFragment.viewModel;
                if (historyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    historyViewModel.selectRoutine(position);
                    return;
                }
            default:
                // A negative position would index outside the entries array.
                if (position < 0) {
                    return;
                }
                DropDownPreference dropDownPreference = (DropDownPreference) target;
                String obj = dropDownPreference.i0[position].toString();
                // The value is written only when it differs from the current one and the change
                // listener accepts it.
                if (obj.equals(dropDownPreference.j0) || !dropDownPreference.a(obj)) {
                    return;
                } else {
                    dropDownPreference.B(obj);
                    return;
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }
}
