// The kinds of app/model/SpinnerListener.java whose screens are not in the build yet, with their
// imports; each comes back into that file's onItemSelected switch with its screen.
import androidx.preference.DropDownPreference;
import app.databinding.HistoryBinding;
import r.DropDownListView;
import r.ListPopupWindow;
import app.brarario.workout3.ExerciseSettingsViewModel;

    // onItemSelected's locals for these kinds:
        DropDownListView dropDownListView;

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
