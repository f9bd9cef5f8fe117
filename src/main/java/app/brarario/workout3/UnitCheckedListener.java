/*
 * Reacts to the checkbox it is attached to by switching the view model's routine movement filter
 * and rebuilding the movement spinner. The chosen movement stays selected when the new list still
 * contains it. It reads the movement id at the current spinner position, stores the new filter,
 * installs a fresh MovementListAdapter over getMovementsIndexList, and then selects that id's new
 * position.
 */
package app.brarario.workout3;

import android.app.Application;
import android.widget.CompoundButton;
import android.widget.Spinner;

import app.brarario.history.HistoryActionWorkoutFragment;

import app.table.MovementListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class UnitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HistoryActionWorkoutFragment fragment;
    public final Spinner spinner;

    public UnitCheckedListener(HistoryActionWorkoutFragment historyActionWorkoutFragment, Spinner spinner) {
        this.fragment = historyActionWorkoutFragment;
        this.spinner = spinner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HistoryActionWorkoutFragment historyActionWorkoutFragment = this.fragment;
        // Fails at once if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(historyActionWorkoutFragment, "this$0");
        // Each missing fragment field throws UninitializedPropertyAccessException naming it, so
        // viewModel and application must be set before the box can be toggled.
        MainViewModel mainViewModel = historyActionWorkoutFragment.viewModel;
        // The id is read before the filter changes, while spinner positions still match the list
        // the current adapter was built from; with no spinner, position 0 is used. Example: list
        // [2, 5, 8] at position 1 gives id 5.
        if (mainViewModel != null) {
            // Remember the selected movement so it stays selected after the list changes.
            int intValue = ((Number) mainViewModel.getMovementsIndexList().get(this.spinner != null ? this.spinner.getSelectedItemPosition() : 0)).intValue();
            MainViewModel mainViewModel2 = historyActionWorkoutFragment.viewModel;
            if (mainViewModel2 != null) {
                mainViewModel2.setShowRoutineMovements(isChecked);
                if (this.spinner != null) {
                    Application application = historyActionWorkoutFragment.application;
                    if (application != null) {
                        MainViewModel mainViewModel3 = historyActionWorkoutFragment.viewModel;
                        if (mainViewModel3 != null) {
                            // The adapter is rebuilt from getMovementsIndexList as read after the
                            // filter was set; if that list is [5, 8], id 5 is reselected at
                            // position 0.
                            this.spinner.setAdapter(new MovementListAdapter(application, mainViewModel3.getMovementsIndexList()));
                            MainViewModel mainViewModel4 = historyActionWorkoutFragment.viewModel;
                            if (mainViewModel4 != null) {
                                // If the movement is absent from the filtered list, indexOf
                                // returns -1 and the first entry is selected instead.
                                this.spinner.setSelection(Math.max(0, mainViewModel4.getMovementsIndexList().indexOf(Integer.valueOf(intValue))));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
