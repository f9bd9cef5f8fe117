/*
 * Routes spinner selections from several screens to their view models. Each listener gets an index
 * fixed at construction and an untyped target, which each case casts to the type it expects. The
 * body tracker case stores the chosen measurement method, shows or hides each goal field through
 * 0/8 values and recalculates. The FAQ case restarts a timer, the history-binding case applies the
 * same show/hide scheme to record fields, and the history-workout case selects a routine. Clearing
 * the selection has no effect for any index.
 */
package app.model;

import android.view.View;
import android.widget.AdapterView;

import app.animation.TimerStartCoroutineKt;
import app.animation.WorkoutViewModel;

import app.brarario.MainActivity;
import app.brarario.bodyTracker.Fragment;
import app.brarario.history.HistoryActionWorkoutFragment;
import app.brarario.workout3.ExerciseSettingsViewModel;
import app.brarario.workout3.MainViewModel;
import app.databinding.HistoryBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class SpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Index 2, and any value below 0 or above 4, matches no case in onItemSelected, so those
     * selections are ignored.
     */
    public final int index;
    /**
     * Cast separately in each case; a target of the wrong type throws ClassCastException on the
     * first selection, not at construction.
     */
    public final Object target;

    public SpinnerListener(Object obj, int i5) {
        this.index = i5;
        this.target = obj;
    }

    /**
     * Like its three siblings below, this switch has only an empty default, so it does nothing for
     * any index.
     */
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

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Declared ahead of the switch and used only by case 4.
        MainViewModel historyViewModel;
        HistoryActionWorkoutFragment historyActionWorkoutFragment;
        switch (index) {
            case 0: {
                Fragment fragment = (Fragment) target;
                BodyTrackerViewModel bodyTrackerViewModel = fragment.viewModel;
                Integer visibility = null;
                // A null here is an uninitialized lateinit viewModel; the call throws, so the
                // throw null after it is never reached.
                if (bodyTrackerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    MutableLiveData observableValue = bodyTrackerViewModel.getMeasurementMethod();
                    // The spinner position is stored as the measurement method, and each goal field below
                    // gets 0 or 8 based on that position and, for some fields, the gender.
                    Integer value = position;
                    observableValue.setValue(value);

                    // 0 and 8 are the values of View.VISIBLE and View.GONE. With position 1 and
                    // sGender "xy", bicep, thigh and chest get 0 and the other six goals get 8;
                    // with position 0 and "xx", weight, waist and hips get 0.
                    visibility = position == 0 ? 0 : 8;
                    bodyTrackerViewModel.getWeightGoal().setValue(visibility);
                    visibility = position == 0 ? 0 : 8;
                    bodyTrackerViewModel.getWaistGoal().setValue(visibility);
                    // The gender-dependent goals compare sGender with Intrinsics.areEqual, which
                    // handles null, so a null sGender hides them instead of throwing.
                    visibility = (position == 0 && Intrinsics.areEqual(MainActivity.sGender, "xx")) ? 0 : 8;
                    bodyTrackerViewModel.getHipsGoal().setValue(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xy")) ? 0 : 8;
                    bodyTrackerViewModel.getBicepGoal().setValue(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xy")) ? 0 : 8;
                    bodyTrackerViewModel.getThighGoal().setValue(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xx")) ? 0 : 8;
                    bodyTrackerViewModel.getCalfGoal().setValue(visibility);
                    visibility = (position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xx")) ? 0 : 8;
                    bodyTrackerViewModel.getShoulderGoal().setValue(visibility);
                    visibility = position == 1 ? 0 : 8;
                    bodyTrackerViewModel.getChestGoal().setValue(visibility);
                    // Only position 2 shows forearm; a position above 2 hides every goal but still
                    // stores the method.
                    visibility = position == 2 ? 0 : 8;
                    bodyTrackerViewModel.getForearmGoal().setValue(visibility);
                    // Recalculation runs after the method and all goal fields are updated, so results
                    // use the new selection.
                    bodyTrackerViewModel.recalculateResults();
                    return;
                }
            }
            case 1: {
                app.brarario.faq.Fragment fragment2 = (app.brarario.faq.Fragment) target;
                WorkoutViewModel viewModel = fragment2.viewModel;
                // Same lateinit check as case 0: selecting before the fragment's viewModel is set
                // throws.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // Restarts the tempo demo at the chosen row, on the main thread.
                    TimerStartCoroutineKt.startTimer(position, viewModel);
                    return;
                }
            }
            case 3: {
                // Here the target is a binding, not a fragment, and a missing viewModel is skipped
                // silently instead of throwing as in cases 0, 1 and 4.
                HistoryBinding historyBinding = (HistoryBinding) target;
                ExerciseSettingsViewModel vm = historyBinding.viewModel;
                if(vm != null) {
                    // Stores the raw position as duration, then applies the same 0/8 rule as case
                    // 0: position 0 with "xx" shows weight, sets and reps, and position 1 with
                    // "xy" shows pace, heart rate and distance.
                    vm.duration.setValue(position);
                    vm.recordWeight.setValue(position == 0 ? 0 : 8);
                    vm.recordSets.setValue(position == 0 ? 0 : 8);
                    vm.recordReps.setValue((position == 0 && Intrinsics.areEqual(MainActivity.sGender, "xx")) ? 0 : 8);
                    vm.recordPace.setValue((position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xy")) ? 0 : 8);
                    vm.recordHeartRate.setValue((position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xy")) ? 0 : 8);
                    vm.recordHeight.setValue((position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xx")) ? 0 : 8);
                    vm.recordCalories.setValue((position == 1 && Intrinsics.areEqual(MainActivity.sGender, "xx")) ? 0 : 8);
                    vm.recordDistance.setValue(position == 1 ? 0 : 8);
                    vm.recordSteps.setValue(position == 2 ? 0 : 8);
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
                    // Passes the position straight through; any range check is left to
                    // selectRoutine.
                    historyViewModel.selectRoutine(position);
                    return;
                }
        }
    }

    /**
     * No index has an action when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }
}
