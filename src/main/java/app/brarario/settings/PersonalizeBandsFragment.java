/*
 * Edits eight band settings rows and writes them back through PersonalizeBandsViewModel.
 * onCreateView inflates the form, gets the view model scoped to this fragment, pushes it into the
 * binding and observes its selectionData with a UiCallback. onPause reads the form back through
 * collectBandSettings and passes the resulting list to updateBands. Each row becomes one
 * BandsEntity holding an id from 1 to 8, one spinner position and three floats parsed from text
 * fields. Because saving happens in onPause, leaving the screen, rotating, or sending the app to
 * the background each store the form exactly as it stands at that moment.
 */
package app.brarario.settings;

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

import app.brarario.BR;
import app.brarario.R;
import app.databinding.InputFormBinding;
import app.databinding.InputFormBindingImpl;

import collections.UiCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import menu.MenuCallback;

import app.loader.PersonalizeBandsViewModel;

import app.model.HeightViewModelFactory;

import app.table.BandsEntity;

public final class PersonalizeBandsFragment extends Fragment {
    /**
     * Assigned in onCreateView; every later read goes through a null check that throws
     * UninitializedPropertyAccessException while it is still unset.
     */
    public InputFormBinding binding;
    /**
     * Assigned in onCreateView from the ViewModelProvider; onPause depends on it being set.
     */
    public PersonalizeBandsViewModel viewModel;

    @Override
    public final void onPause() {
        super.onPause();
        PersonalizeBandsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.updateBands(collectBandSettings());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Reads the whole form and returns eight BandsEntity objects in id order 1 to 8. Each row
     * takes one spinner and three text fields, and no value range is checked.
     */
    public final List collectBandSettings() {
        InputFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getSelectedItemPosition is zero-based and returns -1 (AdapterView.INVALID_POSITION) when
        // nothing is selected; either value is stored unchanged.
        final int selectedItemPosition = binding.sourceSpinner.getSelectedItemPosition();

        // Nothing in this method assigns binding, so each later check repeats the first one.
        InputFormBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // toFloatOrNull returns null for empty or unparseable text, and that becomes 0.0f. For
        // example, "12.5" gives 12.5f, while "" and "12,5" both give 0.0f, so a cleared field is
        // saved as zero rather than kept.
        Float parsed = StringsKt.toFloatOrNull(binding2.extraInputOne.getText().toString());
        final float floatValue = (parsed != null) ? parsed.floatValue() : 0.0f;

        InputFormBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed2 = StringsKt.toFloatOrNull(binding3.extraInputThree.getText().toString());
        final float floatValue2 = (parsed2 != null) ? parsed2.floatValue() : 0.0f;

        InputFormBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed3 = StringsKt.toFloatOrNull(binding4.extraInputTwo.getText().toString());
        final float floatValue3 = (parsed3 != null) ? parsed3.floatValue() : 0.0f;
        // Row 1 takes id 1, the sourceSpinner position, then extraInputOne, extraInputThree and
        // extraInputTwo in that argument order. Every row passes false and 32 as its last two
        // arguments.
        final BandsEntity bandsEntity = new BandsEntity(1, selectedItemPosition, floatValue, floatValue2, floatValue3, false, 32);

        InputFormBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int selectedItemPosition2 = binding5.genderSpinner.getSelectedItemPosition();
       final InputFormBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed4 = StringsKt.toFloatOrNull(binding6.chestInput.getText().toString());
        final float floatValue4 = (parsed4 != null) ? parsed4.floatValue() : 0.0f;

        InputFormBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed5 = StringsKt.toFloatOrNull(binding7.calfInput.getText().toString());
        final float floatValue5 = (parsed5 != null) ? parsed5.floatValue() : 0.0f;

        InputFormBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed6 = StringsKt.toFloatOrNull(binding8.thighInput.getText().toString());
        final float floatValue6 = (parsed6 != null) ? parsed6.floatValue() : 0.0f;
        // Row 2 takes id 2, genderSpinner, then chestInput, calfInput and thighInput.
        final BandsEntity bandsEntity2 = new BandsEntity(2, selectedItemPosition2, floatValue4, floatValue5, floatValue6, false, 32);

        InputFormBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int selectedItemPosition3 = binding9.levelSpinner.getSelectedItemPosition();
      final   InputFormBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed7 = StringsKt.toFloatOrNull(binding10.elbowInput.getText().toString());
        final float floatValue7 = (parsed7 != null) ? parsed7.floatValue() : 0.0f;

        InputFormBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed8 = StringsKt.toFloatOrNull(binding11.ankleInput.getText().toString());
        final float floatValue8 = (parsed8 != null) ? parsed8.floatValue() : 0.0f;

        InputFormBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed9 = StringsKt.toFloatOrNull(binding12.kneeInput.getText().toString());
        final float floatValue9 = (parsed9 != null) ? parsed9.floatValue() : 0.0f;
        // Row 3 takes id 3, levelSpinner, then elbowInput, ankleInput and kneeInput.
        final BandsEntity bandsEntity3 = new BandsEntity(3, selectedItemPosition3, floatValue7, floatValue8, floatValue9, false, 32);

        InputFormBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int selectedItemPosition4 = binding13.activitySpinner.getSelectedItemPosition();
        InputFormBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed10 = StringsKt.toFloatOrNull(binding14.armInput.getText().toString());
        final float floatValue10 = (parsed10 != null) ? parsed10.floatValue() : 0.0f;

        InputFormBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed11 = StringsKt.toFloatOrNull(binding15.wristInput.getText().toString());
        final float floatValue11 = (parsed11 != null) ? parsed11.floatValue() : 0.0f;

        InputFormBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed12 = StringsKt.toFloatOrNull(binding16.forearmInput.getText().toString());
        final float floatValue12 = (parsed12 != null) ? parsed12.floatValue() : 0.0f;
        // Row 4 takes id 4, activitySpinner, then armInput, wristInput and forearmInput.
        final BandsEntity bandsEntity4 = new BandsEntity(4, selectedItemPosition4, floatValue10, floatValue11, floatValue12, false, 32);

        InputFormBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int selectedItemPosition5 = binding17.unitSpinner.getSelectedItemPosition();
        InputFormBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed13 = StringsKt.toFloatOrNull(binding18.weightInput.getText().toString());
        final float floatValue13 = (parsed13 != null) ? parsed13.floatValue() : 0.0f;

        InputFormBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed14 = StringsKt.toFloatOrNull(binding19.hipInput.getText().toString());
        final float floatValue14 = (parsed14 != null) ? parsed14.floatValue() : 0.0f;

        InputFormBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed15 = StringsKt.toFloatOrNull(binding20.waistInput.getText().toString());
        final float floatValue15 = (parsed15 != null) ? parsed15.floatValue() : 0.0f;
        // Row 5 takes id 5, unitSpinner, then weightInput, hipInput and waistInput.
        final BandsEntity bandsEntity5 = new BandsEntity(5, selectedItemPosition5, floatValue13, floatValue14, floatValue15, false, 32);

        InputFormBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int selectedItemPosition6 = binding21.goalSpinner.getSelectedItemPosition();
       final InputFormBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed16 = StringsKt.toFloatOrNull(binding22.shoulderInput.getText().toString());
        final float floatValue16 = (parsed16 != null) ? parsed16.floatValue() : 0.0f;

        InputFormBinding binding23 = this.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed17 = StringsKt.toFloatOrNull(binding23.hipCircumferenceInput.getText().toString());
        final float floatValue17 = (parsed17 != null) ? parsed17.floatValue() : 0.0f;

        InputFormBinding binding24 = this.binding;
        if (binding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed18 = StringsKt.toFloatOrNull(binding24.backInput.getText().toString());
        final float floatValue18 = (parsed18 != null) ? parsed18.floatValue() : 0.0f;
        // Row 6 takes id 6, goalSpinner, then shoulderInput, hipCircumferenceInput and backInput.
        final BandsEntity bandsEntity6 = new BandsEntity(6, selectedItemPosition6, floatValue16, floatValue17, floatValue18, false, 32);

        InputFormBinding binding25 = this.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int selectedItemPosition7 = binding25.bodyFatSpinner.getSelectedItemPosition();

        InputFormBinding binding26 = this.binding;
        if (binding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed19 = StringsKt.toFloatOrNull(binding26.ageInput.getText().toString());
        final float floatValue19 = (parsed19 != null) ? parsed19.floatValue() : 0.0f;

        InputFormBinding binding27 = this.binding;
        if (binding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed20 = StringsKt.toFloatOrNull(binding27.neckInput.getText().toString());
        final float floatValue20 = (parsed20 != null) ? parsed20.floatValue() : 0.0f;

        InputFormBinding binding28 = this.binding;
        if (binding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed21 = StringsKt.toFloatOrNull(binding28.heightInput.getText().toString());
        final float floatValue21 = (parsed21 != null) ? parsed21.floatValue() : 0.0f;
        // Row 7 takes id 7, bodyFatSpinner, then ageInput, neckInput and heightInput.
        final BandsEntity bandsEntity7 = new BandsEntity(7, selectedItemPosition7, floatValue19, floatValue20, floatValue21, false, 32);

        InputFormBinding binding29 = this.binding;
        if (binding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int selectedItemPosition8 = binding29.frequencySpinner.getSelectedItemPosition();
        InputFormBinding binding30 = this.binding;
        if (binding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed22 = StringsKt.toFloatOrNull(binding30.restingHrInput.getText().toString());
        final float floatValue22 = (parsed22 != null) ? parsed22.floatValue() : 0.0f;

        InputFormBinding binding31 = this.binding;
        if (binding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed23 = StringsKt.toFloatOrNull(binding31.notesInput.getText().toString());
        final float floatValue23 = (parsed23 != null) ? parsed23.floatValue() : 0.0f;

        InputFormBinding binding32 = this.binding;
        if (binding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float parsed24 = StringsKt.toFloatOrNull(binding32.maxHrInput.getText().toString());
        final float floatValue24 = (parsed24 != null) ? parsed24.floatValue() : 0.0f;
        // Row 8 takes id 8, frequencySpinner, then restingHrInput, notesInput and maxHrInput.
        // notesInput is parsed as a float like the rest, so any non-numeric note is stored as
        // 0.0f.
        final BandsEntity bandsEntity8 = new BandsEntity(8, selectedItemPosition8, floatValue22, floatValue23, floatValue24, false, 32);

        // The ids are literals, so the list order 1 to 8 never depends on what the user entered.
        // The list is backed by the array and cannot grow or shrink.
        return CollectionsKt.listOf(new BandsEntity[]{bandsEntity, bandsEntity2, bandsEntity3, bandsEntity4, bandsEntity5, bandsEntity6, bandsEntity7, bandsEntity8});
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false; the fragment manager adds the returned root to container
        // itself.
        final ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_personalize_bands, container, false);
        Intrinsics.checkNotNullExpressionValue(
            inflate,
            "inflate(...)"
        );
        binding = (InputFormBinding) inflate;


        // A fragment that is not attached has no activity and throws IllegalArgumentException
        // here.
        final Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(
            application,
            "getApplication(...)"
        );

        // The factory receives the application and the constant 3. ViewModelProvider(this, ...)
        // keeps the model in this fragment's ViewModelStore, so a recreated view reuses the same
        // instance and its selectionData.
        final HeightViewModelFactory factory = new HeightViewModelFactory(application, 3);
        final PersonalizeBandsViewModel model = this.viewModel = new ViewModelProvider(this, factory).get(PersonalizeBandsViewModel.class);

        final InputFormBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cast to InputFormBindingImpl lets the viewModel field be written directly; the
        // following steps are needed because a bare field write on its own triggers nothing.
        final InputFormBindingImpl bindingImpl = (InputFormBindingImpl) binding1;
        bindingImpl.viewModel = model;
        // The 4L bit is OR-ed into dirtyFlags while holding the binding's monitor, so this update
        // is serialized with any other code that locks the binding.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        // tell the binding that its view model changed, then rebind
        bindingImpl.notifyPropertyChanged(BR.viewModel);

        // executePendingBindings evaluates the binding expressions immediately instead of on the
        // next frame, so the views show the model's values before the root is returned.
        bindingImpl.executePendingBindings();

        final ViewDataBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With the view's lifecycle owner set, LiveData read in binding expressions updates the
        // views while the view is started.
        binding2.setLifecycleOwner(getViewLifecycleOwner());


        // Passing the view lifecycle owner removes the menu provider when the view is destroyed;
        // with no host activity, no menu is added.
        final FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.addMenuProvider(new MenuCallback(this, 9), getViewLifecycleOwner());
        }


        final PersonalizeBandsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // selectionData is observed with the view lifecycle owner, so the UiCallback gets values
        // only while the view is at least started and is dropped along with the view. Observing
        // with the fragment itself would add another observer each time the view is recreated.
        final androidx.lifecycle.MutableLiveData bands = viewModel.selectionData;
        final androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        final UiCallback observer = new UiCallback(this, 9);
        bands.observe(owner, observer::invoke);

        final ViewDataBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View root = binding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
