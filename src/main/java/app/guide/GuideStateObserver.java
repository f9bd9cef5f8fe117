/*
 * Reacts to LiveData values for the guide form; the variant fixes which kind of value arrives and
 * which views of the fragment's binding it updates. The branches rebuild the type spinner adapter
 * from a list, move the two spinners, format a weight into the two hint texts by unit system, set
 * the panel's visibility, apply a whole DemoValues snapshot, or post the centering animation.
 * Every branch reads the fragment's binding at call time, so an emission before the binding is
 * assigned throws instead of being skipped. Each call returns Unit, as the Function1 contract
 * requires.
 */
package app.guide;

import app.brarario.R;

import android.app.Application;

import app.brarario.MainActivity;
import app.brarario.guideOfMovements.GuideOfMovementsFragment;

import app.databinding.FormBinding2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.table.MovementListAdapter;

public final class GuideStateObserver extends Lambda implements Function1 {
  /**
   * Fixed at construction. The cast in each branch assumes the value type for this variant, so a
   * mismatched value fails with ClassCastException.
   */
  public final int variant;
  public final GuideOfMovementsFragment fragment;

  public GuideStateObserver(GuideOfMovementsFragment fragment, int variant) {
    super(1);
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    // Stays null unless a weight arrives, so variants 3 and 4 clear their text when the weight is
    // null.
    String s = null;
    GuideOfMovementsFragment fragment = this.fragment;
    switch(this.variant) {
      case 0: {
        List list = (List)value;
        FormBinding2 binding = fragment.binding;
        if(binding == null) {
          // The helper always throws, so the throw after it is never reached. The same guard
          // precedes every use of the binding.
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Application application = fragment.application;
        if(application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        // A fresh adapter is built for each emitted list, replacing the previous one.
        MovementListAdapter adapter = new MovementListAdapter(application, list);
        binding.typeSpinner.setAdapter(adapter);
        return Unit.INSTANCE;
      }
      case 1: {
        Integer position = (Integer)value;
        FormBinding2 binding = fragment.binding;
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // A null position fails here rather than being skipped.
        Intrinsics.checkNotNull(position);
        int selection = position;
        // Robolectric's spinner reports every setSelection, even of the shown item.
        if (binding.typeSpinner.getSelectedItemPosition() != selection)
        binding.typeSpinner.setSelection(selection);
        return Unit.INSTANCE;
      }
      case 2: {
        Integer position = (Integer)value;
        FormBinding2 binding = fragment.binding;
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.checkNotNull(position);
        int selection = position;
        // Same guard as the type spinner: setSelection runs only when the position actually
        // changes.
        if (binding.unitSpinner.getSelectedItemPosition() != selection)
        binding.unitSpinner.setSelection(selection);
        return Unit.INSTANCE;
      }
      case 3: {
        Integer weight = (Integer)value;
        FormBinding2 binding = fragment.binding;
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        if(weight != null) {
          // Intrinsics.areEqual tolerates a null unit system. Null, like any value other than
          // "metric", selects the imperial string.
          if(Intrinsics.areEqual(MainActivity.sUnitSystem, "metric")) {
            s = fragment.getResources().getString(R.string.guide_min_metric, weight);
          }
          else {
            s = fragment.getResources().getString(R.string.guide_min_imperial, weight);
          }
        }
        // Setting null clears the text when no weight is known.
        binding.phoneView.setText(s);
        return Unit.INSTANCE;
      }
      case 4: {
        Integer weight = (Integer)value;
        FormBinding2 binding = fragment.binding;
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        if(weight != null) {
          if(Intrinsics.areEqual(MainActivity.sUnitSystem, "metric")) {
            s = fragment.getResources().getString(R.string.guide_max_metric, weight);
          }
          else {
            s = fragment.getResources().getString(R.string.guide_max_imperial, weight);
          }
        }
        binding.hintView.setText(s);
        return Unit.INSTANCE;
      }
      case 5: {
        Integer visibility = (Integer)value;
        FormBinding2 binding = fragment.binding;
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.checkNotNull(visibility);
        // The Integer is passed straight to setVisibility, so it must already be a View visibility
        // constant such as 0, 4 or 8.
        int panelVisibility = visibility;
        binding.panelLayout.setVisibility(panelVisibility);
        return Unit.INSTANCE;
      }
      case 6: {
        DemoValues demoValues = (DemoValues)value;
        FormBinding2 binding = fragment.binding;
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Integer step = demoValues.step;
        // Steps 0 to 5 pick guide_demo_0 to guide_demo_5; for example, step 3 yields guide_demo_3.
        // A null step or any other number yields an empty title.
        String s1 = step == null || step.intValue() != 0 ? (step == null || step.intValue() != 1 ? (step == null || step.intValue() != 2 ? (step == null || step.intValue() != 3 ? (step == null || step.intValue() != 4 ? (step == null || step.intValue() != 5 ? "" : fragment.getString(R.string.guide_demo_5)) : fragment.getString(R.string.guide_demo_4)) : fragment.getString(R.string.guide_demo_3)) : fragment.getString(R.string.guide_demo_2)) : fragment.getString(R.string.guide_demo_1)) : fragment.getString(R.string.guide_demo_0);
        binding.titleView.setText(s1);
        // 0 is View.VISIBLE and 8 is View.GONE, so the panel takes no space while the dialog is
        // hidden.
        binding.panelLayout.setVisibility(demoValues.showDialog ? 0 : 8);
        // Each alpha maps to one section: bands to the header, animation to the photo, load to the
        // detail, measure to the toolbar and input to the content layout.
        binding.headerLayout.setAlpha(demoValues.alphaBands);
        binding.photoView.setAlpha(demoValues.alphaAnimation);
        binding.detailLayout.setAlpha(demoValues.alphaLoad);
        binding.toolbarLayout.setAlpha(demoValues.alphaMeasure);
        binding.contentLayout.setAlpha(demoValues.alphaInput);
        boolean exitButton = demoValues.exitButton;
        binding.footerLayout.setVisibility((exitButton ? 0 : 8));
        // The button text is set only while the footer is shown. When the footer is hidden, the
        // previous text is left as it was.
        if(exitButton) {
          String s2 = fragment.getResources().getString(R.string.guide_demo_next);
          binding.saveButton.setText(s2);
        }
        return Unit.INSTANCE;
      }
      default: {
        Boolean centered = (Boolean)value;
        // A null value starts no animation.
        if(centered != null) {
          boolean b = centered;
          FormBinding2 binding = fragment.binding;
          if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // Posting to panelLayout runs the animator later on the UI thread, where it reads the
          // panel and body heights as they are then laid out.
          Runnable animator = new ImageCenterAnimator(b, fragment);
          binding.panelLayout.post(animator);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
