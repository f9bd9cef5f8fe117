/*
 * Click listener for six stepper buttons bound to a DashboardBinding's view model: kinds 0 and 1
 * step weightLoad, 2 and 3 step reps, and 4 and any other kind step repsSet. Each click changes
 * the value by one. Changes to weightLoad and reps then call updateChart, and changes to repsSet
 * call initTables. A click does nothing when the binding has no view model.
 */
package app.animation;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.databinding.DashboardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StepperClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardBinding binding;

    public StepperClickListener(DashboardBinding dashboardBinding, int kind) {
        this.kind = kind;
        binding = dashboardBinding;
    }

    // even kinds step a value down, odd kinds step it up, each within its bounds
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardBinding dashboardBinding = binding;
                // Throws if the binding passed at construction was null; the message carries the
                // name "$this_apply".
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_apply");
                WorkoutViewModel viewModel = dashboardBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData value = viewModel.weightLoad;
                    Integer n = (Integer) value.getValue();
                    // A missing value counts as 0, which fails the greater-than-1 test, so
                    // stepping down from null does nothing.
                    int intValue = n != null ? n.intValue() : 0;
                    // The lower bound is 1: at 2 a click gives 1, and at 1 the click is ignored.
                    if (intValue > 1) {
                        value.setValue(intValue - 1);
                        viewModel.updateChart();
                    }
                }
                break;
            }
            case 1: {
                DashboardBinding dashboardBinding = binding;
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_apply");
                WorkoutViewModel viewModel = dashboardBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData value = viewModel.weightLoad;
                    Integer n = (Integer) value.getValue();
                    int intValue = n != null ? n.intValue() : 0;
                    // The cap is 2000, and the n != null test keeps an unset value from becoming
                    // 1; at 1999 a click gives 2000, and at 2000 it is ignored.
                    if (n != null && intValue < 2000) {
                        value.setValue(intValue + 1);
                        viewModel.updateChart();
                    }
                }
                break;
            }
            case 2: {
                DashboardBinding dashboardBinding = binding;
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_apply");
                WorkoutViewModel viewModel = dashboardBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData value = viewModel.reps;
                    Integer n = (Integer) value.getValue();
                    int intValue = n != null ? n.intValue() : 0;
                    // Same lower bound of 1 as for weightLoad.
                    if (intValue > 1) {
                        value.setValue(intValue - 1);
                        viewModel.updateChart();
                    }
                }
                break;
            }
            case 3: {
                DashboardBinding dashboardBinding = binding;
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_apply");
                WorkoutViewModel viewModel = dashboardBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData value = viewModel.reps;
                    Integer n = (Integer) value.getValue();
                    int intValue = n != null ? n.intValue() : 0;
                    // reps is capped at 30; a larger value set elsewhere, such as 50 typed in,
                    // cannot step up but steps down one at a time.
                    if (n != null && intValue < 30) {
                        value.setValue(intValue + 1);
                        viewModel.updateChart();
                    }
                }
                break;
            }
            case 4: {
                DashboardBinding dashboardBinding = binding;
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_apply");
                WorkoutViewModel viewModel = dashboardBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData value = viewModel.repsSet;
                    Integer n = (Integer) value.getValue();
                    int intValue = n != null ? n.intValue() : 0;
                    if (intValue > 1) {
                        value.setValue(intValue - 1);
                        // repsSet changes rebuild the tables through initTables rather than
                        // calling updateChart.
                        viewModel.initTables();
                    }
                }
                break;
            }
            // Catches kind 5 and every other value not listed above.
            default: {
                DashboardBinding dashboardBinding = binding;
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_apply");
                WorkoutViewModel viewModel = dashboardBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData value = viewModel.repsSet;
                    Integer n = (Integer) value.getValue();
                    int intValue = n != null ? n.intValue() : 0;
                    // Same cap of 30 and the same null guard as for reps.
                    if (n != null && intValue < 30) {
                        value.setValue(intValue + 1);
                        viewModel.initTables();
                    }
                }
                break;
            }
        }
    }
}
