/*
 * Shows the muscles part of the movement guide: it inflates a chip-list layout and gets a
 * MusclesViewModel from a HeightViewModelFactory. Five of the ViewModel's LiveData values are each
 * observed by a MusclesObserver, picked by an index from 0 to 4. Chip selection changes go the
 * other way, to an ActionDispatcher built with this fragment. The binding, ViewModel and
 * application are set in onCreateView and read back through checks that throw if unset.
 */
package app.brarario.guideOfMovements;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.brarario.R;

import app.databinding.ChipListBinding;

import app.guide.MusclesObserver;
import app.guide.MusclesViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.transport.ActionDispatcher;

import app.model.HeightViewModelFactory;

import app.brarario.workout2.CallbackAdapter;

public final class MusclesFragment extends Fragment {

   /**
    * Assigned first in onCreateView, because all later steps read it back through a check that
    * throws if it is unset.
    */
   public ChipListBinding binding;
   public MusclesViewModel viewModel;
   public Application application;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");

      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_of_movements_muscles, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      this.binding = (ChipListBinding) binding;

      Activity activity = this.getActivity();
      // Fails early when the fragment has no activity, since the factory needs its Application.
      if (activity == null) throw new IllegalArgumentException("Required value was null.");

      Application application = activity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
      this.application = application;

      // The provider is keyed on this fragment, so the factory builds a MusclesViewModel only once
      // and recreated views reuse it.
      ViewModelProvider viewModelProvider = new ViewModelProvider(
        this,
        new HeightViewModelFactory(application, 2)
      );

      this.viewModel = viewModelProvider.get(MusclesViewModel.class);

      ViewDataBinding lifecycleBinding = this.binding;
      if (lifecycleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Lets layout expressions bound to LiveData update, and stops them when this view is
      // destroyed.
      lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());

      MusclesViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // Each observer uses the view lifecycle owner, so observers from an old view are removed and
      // a new view does not receive doubled callbacks.
      viewModel.muscleNames.observe(
        this.getViewLifecycleOwner(),
        new CallbackAdapter(new MusclesObserver(this, 0), 4)
      );

      ChipListBinding chipBinding = this.binding;
      if (chipBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Chip checks are sent to an ActionDispatcher holding this fragment, chosen by the argument
      // 10.
      chipBinding.chipGroup.setOnCheckedStateChangeListener(
        new ActionDispatcher(this, 10)
      );

      MusclesViewModel viewModel2 = this.viewModel;
      if (viewModel2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel2.muscleList.observe(
        this.getViewLifecycleOwner(),
        new CallbackAdapter(new MusclesObserver(this, 1), 4)
      );

      MusclesViewModel viewModel3 = this.viewModel;
      if (viewModel3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel3.muscleCheckedState.observe(
        this.getViewLifecycleOwner(),
        new CallbackAdapter(new MusclesObserver(this, 2), 4)
      );

      MusclesViewModel viewModel4 = this.viewModel;
      if (viewModel4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel4.selectedMuscle.observe(
        this.getViewLifecycleOwner(),
        new CallbackAdapter(new MusclesObserver(this, 3), 4)
      );

      MusclesViewModel viewModel5 = this.viewModel;
      if (viewModel5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel5.muscleTitle.observe(
        this.getViewLifecycleOwner(),
        new CallbackAdapter(new MusclesObserver(this, 4), 4)
      );

      ViewDataBinding bindingView = this.binding;
      if (bindingView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View root = bindingView.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The root is returned unattached for the fragment manager to add.
      return root;
   }
}
