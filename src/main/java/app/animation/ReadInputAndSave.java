/*
 * Kotlin lambda that reads one numeric text field from the Fragment's binding and writes it into
 * the matching view-model LiveData. The mode, fixed at construction, chooses which: 0 maps
 * emailInput to repsSet, 1 maps searchInput to weightLoad, and any other mode maps nameInput to
 * reps.
 */
package app.animation;

import app.brarario.faq.Fragment;

import androidx.lifecycle.MutableLiveData;

import app.databinding.DashboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ReadInputAndSave extends Lambda implements Function0 {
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
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The view model comes from the binding passed in, while the text comes from the
                // Fragment's own binding; a null view model makes the call do nothing.
                WorkoutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DashboardBinding dashboardBinding = fragment.binding;
                    if (dashboardBinding != null) {
                        MutableLiveData mutableLiveData = viewModel.repsSet;
                        // toIntOrNull gives null for empty text, non-digits or a number outside
                        // int range, so "12" stores 12 and "" stores the default 8.
                        Integer parsed = StringsKt.toIntOrNull(dashboardBinding.emailInput.getText().toString());
                        if (parsed == null) {
                            parsed = 8;
                        }
                        mutableLiveData.setValue(parsed);
                        // Mode 0 rebuilds the tables from the reps-set input, while the default
                        // mode updates the chart from the reps input.
                        viewModel.initTables();
                    } else {
                        // Raised when the Fragment's lateinit binding is still unset.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                        MutableLiveData mutableLiveData = viewModel.weightLoad;
                        Integer parsed = StringsKt.toIntOrNull(dashboardBinding.searchInput.getText().toString());
                        if (parsed == null) {
                            // Same default that FaqLoader uses for a missing weightLoad
                            // preference.
                            parsed = 70;
                        }
                        // Any int is stored as parsed, including 0 or negative values; the 1 to
                        // 2000 limits apply only in StepperClickListener.
                        mutableLiveData.setValue(parsed);
                        viewModel.updateChart();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                        MutableLiveData mutableLiveData = viewModel.reps;
                        Integer parsed = StringsKt.toIntOrNull(dashboardBinding.nameInput.getText().toString());
                        // The default 8 matches the reps default loaded by FaqLoader.
                        if (parsed == null) {
                            parsed = 8;
                        }
                        mutableLiveData.setValue(parsed);
                        viewModel.updateChart();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
