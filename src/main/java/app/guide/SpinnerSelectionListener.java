/*
 * Forwards spinner selections to the GuideViewModel held by the binding, using the selected
 * position. Variant 0 selects a muscular group and any other variant selects a movement group.
 * Nothing happens while the binding has no model, and an emptied selection is ignored.
 */
package app.guide;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormBinding2;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final int variant;
  public final FormBinding2 binding;

  public SpinnerSelectionListener(FormBinding2 binding, int variant) {
    this.variant = variant;
    this.binding = binding;
  }

  private final void ignoreSelectionOne(AdapterView parent) {
  }

  private final void ignoreSelectionTwo(AdapterView parent) {
  }

  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    switch(this.variant) {
      case 0: {
        GuideViewModel viewModel = this.binding.model;
        // model is read at event time, so a selection made before the model is bound is dropped.
        if(viewModel != null) {
          viewModel.selectMuscularGroup(position);
        }
        return;
      }
      default: {
        GuideViewModel viewModel = this.binding.model;
        if(viewModel != null) {
          viewModel.selectMovementGroup(position);
        }
        return;
      }
    }
  }

  @Override
  public final void onNothingSelected(AdapterView parent) {
    int variant = this.variant;
  }
}
