package app.brarario.workout4;

import android.view.View;

import app.databinding.ActivityBaseBinding;
import lifecycle.ObservableValue;

/**
 * Action 0 moves the selection back, any other action moves it forward.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityBaseBinding binding;

    public ButtonClickListener(ActivityBaseBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WorkoutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableValue index = viewModel.selectedIndex;
                    Integer value = (Integer) index.getValue();
                    // Moves back only when nothing blocks it and the index is above 0.
                    if (value != null && viewModel.previousBlocker.getValue() == null && value.intValue() > 0) {
                        index.setValue(value.intValue() - 1);
                        viewModel.applySelection();
                    }
                }
                return;
            }
            default: {
                WorkoutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableValue index = viewModel.selectedIndex;
                    Integer value = (Integer) index.getValue();
                    // Forward has no upper bound here; only the blocker stops it.
                    if (value != null && viewModel.nextBlocker.getValue() == null) {
                        index.setValue(value.intValue() + 1);
                        viewModel.applySelection();
                    }
                }
                return;
            }
        }
    }
}
