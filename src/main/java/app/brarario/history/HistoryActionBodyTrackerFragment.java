/*
 * Edits body-tracking measurements for a selected day: it builds an ExerciseSettingsViewModel over
 * the training DAO and binds it into the history layout. It then wires a calendar, a spinner,
 * twenty step buttons and one observer on sets. pushMeasurements copies all ten input fields into
 * the ViewModel and runs before each step and on every resume, so stepping and resuming start from
 * the text the user typed. After that push, onResume sets reps to the start-of-day value computed
 * from loadCount. All of this needs onCreateView to have set binding and viewModel;
 * pushMeasurements throws otherwise.
 */
package app.brarario.history;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import collections.UiCallback;

import app.table.CurveTable;
import app.table.LongPressRepeater;
import app.table.TrainingDao;

import app.databinding.HistoryBinding;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuCallback;

import app.model.ViewModelFactory2;
import app.model.DelegateHolder;
import app.model.SpinnerListener;

import app.brarario.workout3.CalendarDateListener;
import app.brarario.workout3.ExerciseSettingsViewModel;
import app.brarario.workout3.WeightStepClickListener;

import kotlin.text.StringsKt;

public final class HistoryActionBodyTrackerFragment extends Fragment {
   /**
    * Built by ViewModelFactory2 over the training DAO, keyed on this fragment, so it lives across
    * view recreation.
    */
   public ExerciseSettingsViewModel viewModel;
   public HistoryBinding binding;
   public Application application;

   @Override
   public void onResume() {
      super.onResume();
      // The fields are pushed before reps is set, so the ViewModel holds what the screen shows
      // when it comes back.
      pushMeasurements();

      ExerciseSettingsViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      } else {
         Long startOfDay = CurveTable.startOfDayMillis(viewModel.loadCount);
         // reps is set on every resume, so a value set while the fragment was paused is replaced.
         viewModel.reps.setValue(startOfDay);
      }
   }

   /** A stepper that first takes the typed values, so it steps from what its field shows. */
   private LongPressRepeater stepper(WeightStepClickListener step) {
      // The lambda is the action the repeater invokes; every call pushes all ten fields, not only
      // the one the button steps, before the step runs.
      return new LongPressRepeater(view -> {
         pushMeasurements();
         step.onClick(view);
      });
   }

   /**
    * Parses each input field with toFloatOrNull and writes it into one ViewModel LiveData in a
    * fixed order, e.g. "72.5" gives 72.5f, while "" or "7,5" gives 0.0f. setValue requires the
    * main thread. The binding is read again before each field, and a missing binding or viewModel
    * throws UninitializedPropertyAccessException instead of skipping fields.
    */
   public final void pushMeasurements() {
      HistoryBinding binding;
      ExerciseSettingsViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         binding = this.binding;
         if (binding != null) {
            // The pairs are fixed here: primaryInput to distance, weightInput to pace, setsInput
            // to heartRate, repsInput to height, distanceInput to calories, paceInput to steps,
            // heartRateInput to sleep, heightInput to water, caloriesInput to bodyFat and
            // stepsInput to bodyWeight.
            Float value = StringsKt.toFloatOrNull(binding.primaryInput.getText().toString());
            // Null from toFloatOrNull (blank, letters or a comma decimal) becomes 0.0f, so a
            // cleared field sets its value to zero instead of keeping the old one.
            if (value == null) value = 0.0f;
            viewModel.distance.setValue(value);

            binding = this.binding;
            if (binding != null) {
               Float paceValue = StringsKt.toFloatOrNull(binding.weightInput.getText().toString());
               if (paceValue == null) paceValue = 0.0f;
               viewModel.pace.setValue(paceValue);

               binding = this.binding;
               if (binding != null) {
                  Float hrValue = StringsKt.toFloatOrNull(binding.setsInput.getText().toString());
                  if (hrValue == null) hrValue = 0.0f;
                  viewModel.heartRate.setValue(hrValue);

                  binding = this.binding;
                  if (binding != null) {
                     Float heightValue = StringsKt.toFloatOrNull(binding.repsInput.getText().toString());
                     if (heightValue == null) heightValue = 0.0f;
                     viewModel.height.setValue(heightValue);

                     binding = this.binding;
                     if (binding != null) {
                        Float calValue = StringsKt.toFloatOrNull(binding.distanceInput.getText().toString());
                        if (calValue == null) calValue = 0.0f;
                        viewModel.calories.setValue(calValue);

                        binding = this.binding;
                        if (binding != null) {
                           Float stepsValue = StringsKt.toFloatOrNull(binding.paceInput.getText().toString());
                           if (stepsValue == null) stepsValue = 0.0f;
                           viewModel.steps.setValue(stepsValue);

                           binding = this.binding;
                           if (binding != null) {
                              Float sleepValue = StringsKt.toFloatOrNull(binding.heartRateInput.getText().toString());
                              if (sleepValue == null) sleepValue = 0.0f;
                              viewModel.sleep.setValue(sleepValue);

                              binding = this.binding;
                              if (binding != null) {
                                 Float waterValue = StringsKt.toFloatOrNull(binding.heightInput.getText().toString());
                                 if (waterValue == null) waterValue = 0.0f;
                                 viewModel.water.setValue(waterValue);

                                 binding = this.binding;
                                 if (binding != null) {
                                    Float fatValue = StringsKt.toFloatOrNull(binding.caloriesInput.getText().toString());
                                    if (fatValue == null) fatValue = 0.0f;
                                    viewModel.bodyFat.setValue(fatValue);

                                    binding = this.binding;
                                    if (binding != null) {
                                       Float weightValue = StringsKt.toFloatOrNull(binding.stepsInput.getText().toString());
                                       if (weightValue == null) weightValue = 0.0f;
                                       viewModel.bodyWeight.setValue(weightValue);
                                    } else {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");

      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_action_body_tracker, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      this.binding = (HistoryBinding) binding;

      Activity activity = this.getActivity();
      if (activity == null) throw new IllegalArgumentException("Required value was null.");

      Application application = activity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
      this.application = application;

      // The DAO comes from the database helper; a null result throws here, before the factory is
      // built.
      TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
      if (dataSource == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataSource");
         throw null;
      }
      Application application6 = this.application;
      if (application6 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("application");
         throw null;
      }
      // ViewModelFactory2's trailing 2 selects which ViewModel it builds. The get() below
      // expects an ExerciseSettingsViewModel.
      ViewModelProvider viewModelProvider = new ViewModelProvider(
        this,
        new ViewModelFactory2(dataSource, application6, 2)
      );

      ExerciseSettingsViewModel createdViewModel = viewModelProvider.get(ExerciseSettingsViewModel.class);
      this.viewModel = createdViewModel;

      HistoryBinding viewModelBinding = this.binding;
      if (viewModelBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Gives the layout's binding expressions this ViewModel.
      viewModelBinding.setViewModel(createdViewModel);

      ViewDataBinding lifecycleBinding = this.binding;
      if (lifecycleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Without a lifecycle owner the layout would not follow LiveData changes, and the view's
      // owner stops this when the view is destroyed.
      lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());

      FragmentActivity fragmentActivity = this.getActivity();
      if (fragmentActivity != null) {
         // Bound to the view lifecycle so the menu provider goes away with the view; with no
         // activity, no menu is added.
         fragmentActivity.addMenuProvider(new MenuCallback(this, 5), this.getViewLifecycleOwner());
      }

      HistoryBinding calendarBinding = this.binding;
      if (calendarBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Date changes go to a CalendarDateListener built with 0 and this fragment.
      calendarBinding.calendarView.setOnDateChangeListener(
        new CalendarDateListener(0, this)
      );

      HistoryBinding historyBinding = this.binding;
      if (historyBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The spinner listener gets the binding, selected by the argument 3.
      historyBinding.spinner.setOnItemSelectedListener(
        new SpinnerListener(historyBinding, 3)
      );

      // Every button goes through stepper, so typed text reaches the ViewModel before the step;
      // the second argument of WeightStepClickListener picks the action.
      historyBinding.primaryDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 1))
      );
      historyBinding.primaryIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 3))
      );
      historyBinding.weightDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 4))
      );
      historyBinding.weightIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 5))
      );
      historyBinding.setsDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 6))
      );
      historyBinding.setsIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 7))
      );
      historyBinding.repsDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 8))
      );
      historyBinding.repsIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 9))
      );
      // Distance is the only pair whose minus index, 11, is higher than its plus index, 10.
      historyBinding.distanceDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 11))
      );
      historyBinding.distanceIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 10))
      );
      historyBinding.paceDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 12))
      );
      historyBinding.paceIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 13))
      );
      historyBinding.heartRateDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 14))
      );
      historyBinding.heartRateIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 15))
      );
      historyBinding.heightDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 16))
      );
      historyBinding.heightIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 17))
      );
      historyBinding.caloriesDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 18))
      );
      historyBinding.caloriesIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 19))
      );
      // Steps uses 0 for minus and 2 for plus; index 1 belongs to primaryDecrementButton.
      historyBinding.stepsDecrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 0))
      );
      historyBinding.stepsIncrementButton.setOnTouchListener(
        stepper(new WeightStepClickListener(historyBinding, 2))
      );

      ExerciseSettingsViewModel viewModel2 = this.viewModel;
      if (viewModel2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // sets is observed with the view lifecycle owner, so the callback stops with the view and is
      // registered again for each new view.
      viewModel2.sets.observe(
        this.getViewLifecycleOwner(),
        new DelegateHolder(new UiCallback(this, 6), 3)
      );

      ViewDataBinding dataBinding = this.binding;
      if (dataBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View root = dataBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The root is returned unattached for the fragment manager to add.
      return root;
   }
}
