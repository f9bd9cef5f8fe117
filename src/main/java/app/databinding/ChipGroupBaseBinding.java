/*
 * Base holding the views of a layout with a chip group, a divider, titles, a count, a RecyclerView
 * and an extended floating button, plus a WorkoutSelectionViewModel slot. Concrete bindings pass
 * the found views to the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.brarario.workout4.WorkoutSelectionViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ChipGroupBaseBinding extends ViewDataBinding {

   public final ChipGroup chipGroup;
   public final View divider;
   public final TextView titleView;
   public final Chip chip;
   public final TextView subtitleView;
   public final TextView countView;
   public final RecyclerView recyclerView;
   public final ExtendedFloatingActionButton fab;
   public WorkoutSelectionViewModel viewModel;

   public ChipGroupBaseBinding(View view, ChipGroup chipGroup, View divider, TextView titleView, Chip chip, TextView subtitleView, TextView countView, RecyclerView recyclerView, ExtendedFloatingActionButton fab) {
      // The 2 tells ViewDataBinding how many observed local fields a subclass may register, so
      // registration ids 0 and 1 are valid.
      super(null, view, 2);
      this.chipGroup = chipGroup;
      this.divider = divider;
      this.titleView = titleView;
      this.chip = chip;
      this.subtitleView = subtitleView;
      this.countView = countView;
      this.recyclerView = recyclerView;
      this.fab = fab;
   }

   public abstract void setViewModel(WorkoutSelectionViewModel viewModel);}
