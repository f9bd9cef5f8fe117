/*
 * Handles the weight step buttons by changing the one-rep weight in the binding's GuideViewModel,
 * then asks the model to refresh the demo values. Variant 0 subtracts one and any other variant
 * adds one. A click does nothing when no model is bound or no weight is set.
 */
package app.guide;

import android.view.View;

import app.databinding.FormBinding2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class StepButtonListener implements View.OnClickListener {
  public final int variant;
  public final FormBinding2 binding;

  public StepButtonListener(FormBinding2 binding, int variant) {
    this.variant = variant;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    switch(this.variant) {
      case 0: {
        FormBinding2 binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        GuideViewModel viewModel = binding.model;
        if(viewModel != null) {
          MutableLiveData weight1RM = viewModel.weight1RM;
          Integer weight = (Integer)weight1RM.getValue();
          // Changes the weight only while weightMinusEnabled holds no value, and never below 0: a
          // weight of 1 becomes 0, and 0 stays 0.
          if(weight != null && viewModel.weightMinusEnabled.getValue() == null && weight.intValue() > 0) {
            weight1RM.setValue(weight.intValue() - 1);
            viewModel.updateDemoValues();
          }
        }
        return;
      }
      default: {
        FormBinding2 binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        GuideViewModel viewModel = binding.model;
        if(viewModel != null) {
          MutableLiveData weight1RM = viewModel.weight1RM;
          Integer weight = (Integer)weight1RM.getValue();
          // There is no upper bound here; the weight changes only while weightPlusEnabled holds no
          // value.
          if(weight != null && viewModel.weightPlusEnabled.getValue() == null) {
            weight1RM.setValue(weight.intValue() + 1);
            viewModel.updateDemoValues();
          }
        }
        return;
      }
    }
  }
}
