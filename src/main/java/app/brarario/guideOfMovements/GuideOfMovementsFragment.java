/*
 * Builds the movement-guide screen by inflating a data-bound form and getting a GuideViewModel
 * scoped to this fragment. It then starts a GuideLoader coroutine in the ViewModel's scope and
 * connects the form to the ViewModel: two spinners, the weight text field, two step buttons and
 * eight LiveData observers. Handlers get either this fragment or the binding, so they share state
 * only through the binding and the ViewModel. onCreateView must run before onPause, because
 * onPause reads viewModel and its prefs and throws if either is unset. On pause the muscular
 * group, the movement group and the current 1RM weight are saved, and the demo flag is cleared.
 */
package app.brarario.guideOfMovements;

import actions.EditorActionHandler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.brarario.R;

import app.table.LongPressRepeater;
import app.table.MovementListAdapter;

import app.databinding.FormBinding2;

import guide.GuideLoader;
import app.guide.GuideStateObserver;
import app.guide.GuideViewModel;
import app.guide.SpinnerSelectionListener;
import app.guide.StepButtonListener;
import app.guide.TouchAreaLayoutListener;
import app.guide.ViewModelFactory;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.TouchListener;

import menu.MenuCallback;

import app.model.KeyboardHideListener;

import app.brarario.workout2.CallbackAdapter;

public final class GuideOfMovementsFragment extends Fragment {

   /**
    * Set in onCreateView; every later read is null-checked, and the check throws
    * UninitializedPropertyAccessException, so the throw null after it is never reached.
    */
   public FormBinding2 binding;
   /**
    * Comes from a ViewModelProvider keyed on this fragment, so a recreated view gets the same
    * instance for as long as the fragment lives.
    */
   public GuideViewModel viewModel;
   /**
    * Passed as the Context for the unit spinner's adapter.
    */
   public Application application;

   @Override
   public void onPause() {
      super.onPause();
      GuideViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      } else {
         SharedPreferences prefs = viewModel.prefs;
         if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
         } else {
            SharedPreferences.Editor ed = prefs.edit();
            // The demo flag is cleared on every pause, whatever state the demo was in.
            ed.putBoolean("showDemo", false);
            ed.putInt("muscularGroup", viewModel.muscularGroup);
            ed.putInt("movementGroup", viewModel.movementGroup);
            // A weight1RM that has never been set yields null, which is stored as 0.
            Integer value = (Integer) viewModel.weight1RM.getValue();
            if (value == null) value = 0;
            ed.putInt("weight1RM", value);
            // apply() changes the in-memory preferences at once and writes to disk in the
            // background, so the pause does not wait on storage.
            ed.apply();
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned root itself, so the
      // view is not yet in a window while the listeners below are set.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_of_movements, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      this.binding = (FormBinding2) binding;

      Activity activity = this.getActivity();
      // The Application is needed for the factory and the spinner adapter, so a fragment with no
      // activity fails here, before any wiring.
      if (activity == null) throw new IllegalArgumentException("Required value was null.");

      Application application = activity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
      this.application = application;

      // Because the provider is keyed on this fragment, the factory only runs when no
      // GuideViewModel exists yet; later calls return the stored one.
      ViewModelProvider viewModelProvider = new ViewModelProvider(this, new ViewModelFactory(application, 0));
      GuideViewModel createdViewModel = viewModelProvider.get(GuideViewModel.class);
      this.viewModel = createdViewModel;

      FormBinding2 viewModelBinding = this.binding;
      if (viewModelBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      viewModelBinding.bindModel(createdViewModel);

      ViewDataBinding lifecycleBinding = this.binding;
      if (lifecycleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Layout expressions that read LiveData only update with a lifecycle owner; the view's owner
      // stops them when the view is destroyed, not when the fragment is.
      lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());

      GuideViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // viewModelScope is cancelled only when the ViewModel is cleared, so the loader outlives a
      // destroyed view, and each onCreateView launches one more loader on the same ViewModel.
      BuildersKt.launch(
        ViewModelKt.getViewModelScope(viewModel),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new GuideLoader(viewModel, null)
      );

      FragmentActivity fragmentActivity = this.getActivity();
      if (fragmentActivity != null) {
         // Tied to the view lifecycle, so the menu provider is removed with the view and a
         // recreated view does not add a second one; without an activity no menu is added.
         fragmentActivity.addMenuProvider(new MenuCallback(this, 4), this.getViewLifecycleOwner());
      }

      FormBinding2 touchBinding = this.binding;
      if (touchBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      touchBinding.bodyLayout.setOnTouchListener(new TouchListener(this, 2));

      FormBinding2 sharedBinding = this.binding;
      if (sharedBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Both spinner listeners share one binding and are told apart only by the second argument.
      sharedBinding.unitSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(sharedBinding, 0));
      sharedBinding.typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(sharedBinding, 1));

      FormBinding2 editorBinding = this.binding;
      if (editorBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView textView = editorBinding.inputField;
      // The null check reports the field as weightLiftEditText, so a layout without it fails here.
      Intrinsics.checkNotNullExpressionValue(textView, "weightLiftEditText");
      // The editor action goes to an EditorActionHandler wrapped in a KeyboardHideListener, which
      // also receives this fragment.
      textView.setOnEditorActionListener(new KeyboardHideListener(new EditorActionHandler(this, 7), this));

      FormBinding2 stepBinding = this.binding;
      if (stepBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The step actions are installed as touch listeners through LongPressRepeater rather than as
      // click listeners, so the repeater gets the raw touch events.
      stepBinding.cancelButton.setOnTouchListener(new LongPressRepeater(
        new StepButtonListener(stepBinding, 0)
      ));
      stepBinding.submitButton.setOnTouchListener(new LongPressRepeater(
        new StepButtonListener(stepBinding, 1)
      ));

      GuideViewModel viewModel2 = this.viewModel;
      if (viewModel2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // Every observer uses the view lifecycle owner, so it is dropped with the view and a new
      // view registers a fresh set without doubling callbacks.
      viewModel2.movementNames.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 0), 3));
      viewModel2.movementGroupIndex.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 1), 3));

      FormBinding2 formBinding = this.binding;
      if (formBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Application application2 = this.application;
      if (application2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("application");
         throw null;
      }
      GuideViewModel viewModel3 = this.viewModel;
      if (viewModel3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // The list is read once, here, and must already be set on the ViewModel; the adapter gets
      // this list object and nothing re-reads it later.
      ArrayList muscularGroupIndexList = viewModel3.muscularGroupIndexList;
      if (muscularGroupIndexList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("muscularGroupIndexList");
         throw null;
      }
      formBinding.unitSpinner.setAdapter(
        new MovementListAdapter((Context) application2, muscularGroupIndexList)
      );

      GuideViewModel viewModel4 = this.viewModel;
      if (viewModel4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel4.muscularGroupIndex.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 2), 3));

      GuideViewModel viewModel5 = this.viewModel;
      if (viewModel5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel5.weightMinusEnabled.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 3), 3));
      viewModel5.weightPlusEnabled.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 4), 3));

      GuideViewModel viewModel6 = this.viewModel;
      if (viewModel6 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel6.showDemoStep.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 5), 3));
      viewModel6.demoValues.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 6), 3));
      viewModel6.demoVisible.observe(this.getViewLifecycleOwner(), new CallbackAdapter(new GuideStateObserver(this, 7), 3));

      FormBinding2 actualFormBinding = this.binding;
      if (actualFormBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // 4 = LayoutTransition.CHANGING
      actualFormBinding.panelLayout.getLayoutTransition().enableTransitionType(4);
      // One listener object is used in both callbacks, so the remove call finds exactly the object
      // that was added.
      final TouchAreaLayoutListener layoutListener = new TouchAreaLayoutListener(this);
      actualFormBinding.bodyLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
            // The tree observer is fetched at attach time; one taken before attachment is
            // temporary and is merged into the window's observer.
            v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            // Removing it on detach stops the window's tree observer from holding this fragment
            // after the view leaves.
            v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
         }
      });

      ViewDataBinding visibleBinding = this.binding;
      if (visibleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View root = visibleBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The root is returned unattached, and the fragment manager adds it to the container.
      return root;
   }
}
