/*
 * Click handler for a workout screen button that steps an index held in the view model's LiveData
 * and then restarts the session. Action 0 decrements the index and every other action increments
 * it, each only when its guard holds and the binding has a view model.
 */
package app.brarario.workout4;

import android.view.View;

import app.databinding.ActivityBaseBinding;
import androidx.lifecycle.MutableLiveData;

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
                    MutableLiveData index = viewModel.getLastValue();
                    Integer value = (Integer) index.getValue();
                    // Decrements only while the value is above 0 and weightLive is empty, so the
                    // index never goes below 0. For example, 3 becomes 2, but 0 stays 0 and no
                    // session starts.
                    if (value != null && viewModel.weightLive.getValue() == null && value.intValue() > 0) {
                        index.setValue(value.intValue() - 1);
                        viewModel.startSession();
                    }
                }
                return;
            }
            default: {
                WorkoutViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData index = viewModel.getLastValue();
                    Integer value = (Integer) index.getValue();
                    // No upper bound is checked here; the increment runs whenever a value exists
                    // and repsLive is empty.
                    if (value != null && viewModel.repsLive.getValue() == null) {
                        index.setValue(value.intValue() + 1);
                        viewModel.startSession();
                    }
                }
                return;
            }
        }
    }
}
