package app.animation;

import app.brarario.faq.Fragment;

import core.UnitValue;

import app.databinding.DashboardBinding;

import functions.Callable0;

import lifecycle.ObservableValue;

import runtime.FunctionLambda;
import runtime.NullChecks;

import text.TabPagerBindingBase;

/**
 * Reads a number typed into the dashboard and stores it; mode picks the target field and which
 * view gets refreshed.
 */
public final class ReadInputAndSave extends FunctionLambda implements Callable0 {
    public final int mode;
    public final DashboardBinding binding;
    public final Fragment fragment;

    public ReadInputAndSave(DashboardBinding dashboardBinding, Fragment fragment, int i) {
        super(0);
        this.mode = i;
        binding = dashboardBinding;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // Does nothing if the binding has no view model. It throws if the fragment's
                // binding is not set yet.
                WorkoutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DashboardBinding dashboardBinding = fragment.binding;
                    if (dashboardBinding != null) {
                        ObservableValue mutableLiveData = viewModel.reps;
                        Integer parsed = TabPagerBindingBase.parseIntOrNull(dashboardBinding.emailInput.getText().toString());
                        if (parsed == null) {
                            // Empty or non-numeric input falls back to 8 reps, the same default
                            // used on load.
                            parsed = 8;
                        }
                        mutableLiveData.setValue(parsed);
                        // Mode 0 rebuilds the tables, while the default mode updates the chart
                        // from the same reps input.
                        viewModel.initTables();
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
                WorkoutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DashboardBinding dashboardBinding = fragment.binding;
                    if (dashboardBinding != null) {
                        ObservableValue mutableLiveData = viewModel.weightLoad;
                        Integer parsed = TabPagerBindingBase.parseIntOrNull(dashboardBinding.searchInput.getText().toString());
                        if (parsed == null) {
                            // Unparseable weight input falls back to 70, matching the saved-value
                            // default.
                            parsed = 70;
                        }
                        mutableLiveData.setValue(parsed);
                        viewModel.updateChart();
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            }
            default: {
                WorkoutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DashboardBinding dashboardBinding = fragment.binding;
                    if (dashboardBinding != null) {
                        ObservableValue mutableLiveData = viewModel.reps;
                        Integer parsed = TabPagerBindingBase.parseIntOrNull(dashboardBinding.emailInput.getText().toString());
                        if (parsed == null) {
                            parsed = 8;
                        }
                        mutableLiveData.setValue(parsed);
                        viewModel.updateChart();
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            }
        }
        return UnitValue.VALUE;
    }
}
