package app.brarario.settings;

import L2.e_2;

import P2.z1_2;

import V3.k_2;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c0.c;
import c0.h_2;

import app.databinding.InputFormBinding;
import app.databinding.InputFormBindingImpl;

import f.l;

import h4.f_2;
import h4.m_2;

import java.util.List;

import menu.E_2;
import menu.T_2;
import menu.u_2;

import app.loader.PersonalizeBandsViewModel;

import app.model.DelegateHolder;
import app.model.ViewModelFactory;

import n0.B_2;
import n0.W_2;

import app.state.d_2;

import app.table.BandsEntity;

/**
 * Edits eight band rows; each row is a spinner choice plus three numeric fields.
 */
public final class PersonalizeBandsFragment extends u_2 {
    public InputFormBinding binding;
    public PersonalizeBandsViewModel viewModel;

    @Override
    public final void E() {
        // Edits are saved when the fragment pauses, so leaving the screen persists them without a
        // save button.
        R = true;
        PersonalizeBandsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.updateBands(collectBandSettings());
        } else {
            f_2.g("viewModel");
            throw null;
        }
    }

    /**
     * Builds eight BandsEntity rows with ids 1 to 8, in order. Each row holds its spinner position
     * and three floats.
     */
    public final List collectBandSettings() {
        InputFormBinding binding = this.binding;
        if (binding == null) {
            f_2.g("binding");
            throw null;
        }
        final int selectedItemPosition = binding.band1Spinner.getSelectedItemPosition();

        InputFormBinding binding2 = this.binding;
        if (binding2 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed = z1_2.h(binding2.extraInputOne);
        // Empty or unparsable input is stored as 0.0, so a blank field and an explicit zero cannot
        // be told apart later.
        final float floatValue = (parsed != null) ? parsed.floatValue() : 0.0f;

        InputFormBinding binding3 = this.binding;
        if (binding3 == null) {
            f_2.g("binding");
            throw null;
        }
        // The fields are read in the order One, Three, Two, so the third constructor argument
        // comes from extraInputThree; keep this order when renaming.
        Float parsed2 = z1_2.h(binding3.extraInputThree);
        final float floatValue2 = (parsed2 != null) ? parsed2.floatValue() : 0.0f;

        InputFormBinding binding4 = this.binding;
        if (binding4 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed3 = z1_2.h(binding4.extraInputTwo);
        final float floatValue3 = (parsed3 != null) ? parsed3.floatValue() : 0.0f;
        // The trailing false and 32 are passed the same way in all eight rows; change them
        // together.
        final BandsEntity bandsEntity = new BandsEntity(1, selectedItemPosition, floatValue, floatValue2, floatValue3, false, 32);

        InputFormBinding binding5 = this.binding;
        if (binding5 == null) {
            f_2.g("binding");
            throw null;
        }
        final int selectedItemPosition2 = binding5.band2Spinner.getSelectedItemPosition();
       final InputFormBinding binding6 = this.binding;
        if (binding6 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed4 = z1_2.h(binding6.chestInput);
        final float floatValue4 = (parsed4 != null) ? parsed4.floatValue() : 0.0f;

        InputFormBinding binding7 = this.binding;
        if (binding7 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed5 = z1_2.h(binding7.calfInput);
        final float floatValue5 = (parsed5 != null) ? parsed5.floatValue() : 0.0f;

        InputFormBinding binding8 = this.binding;
        if (binding8 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed6 = z1_2.h(binding8.thighInput);
        final float floatValue6 = (parsed6 != null) ? parsed6.floatValue() : 0.0f;
        final BandsEntity bandsEntity2 = new BandsEntity(2, selectedItemPosition2, floatValue4, floatValue5, floatValue6, false, 32);

        InputFormBinding binding9 = this.binding;
        if (binding9 == null) {
            f_2.g("binding");
            throw null;
        }
        final int selectedItemPosition3 = binding9.band3Spinner.getSelectedItemPosition();
      final   InputFormBinding binding10 = this.binding;
        if (binding10 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed7 = z1_2.h(binding10.band3Input);
        final float floatValue7 = (parsed7 != null) ? parsed7.floatValue() : 0.0f;

        InputFormBinding binding11 = this.binding;
        if (binding11 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed8 = z1_2.h(binding11.ankleInput);
        final float floatValue8 = (parsed8 != null) ? parsed8.floatValue() : 0.0f;

        InputFormBinding binding12 = this.binding;
        if (binding12 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed9 = z1_2.h(binding12.kneeInput);
        final float floatValue9 = (parsed9 != null) ? parsed9.floatValue() : 0.0f;
        final BandsEntity bandsEntity3 = new BandsEntity(3, selectedItemPosition3, floatValue7, floatValue8, floatValue9, false, 32);

        InputFormBinding binding13 = this.binding;
        if (binding13 == null) {
            f_2.g("binding");
            throw null;
        }
        // Rows 4 to 8 read Spinner2 to Spinner6; row n pairs with the spinner numbered n minus 2.
        final int selectedItemPosition4 = binding13.Spinner2.getSelectedItemPosition();
        InputFormBinding binding14 = this.binding;
        if (binding14 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed10 = z1_2.h(binding14.armInput);
        final float floatValue10 = (parsed10 != null) ? parsed10.floatValue() : 0.0f;

        InputFormBinding binding15 = this.binding;
        if (binding15 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed11 = z1_2.h(binding15.wristInput);
        final float floatValue11 = (parsed11 != null) ? parsed11.floatValue() : 0.0f;

        InputFormBinding binding16 = this.binding;
        if (binding16 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed12 = z1_2.h(binding16.forearmInput);
        final float floatValue12 = (parsed12 != null) ? parsed12.floatValue() : 0.0f;
        final BandsEntity bandsEntity4 = new BandsEntity(4, selectedItemPosition4, floatValue10, floatValue11, floatValue12, false, 32);

        InputFormBinding binding17 = this.binding;
        if (binding17 == null) {
            f_2.g("binding");
            throw null;
        }
        final int selectedItemPosition5 = binding17.Spinner3.getSelectedItemPosition();
        InputFormBinding binding18 = this.binding;
        if (binding18 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed13 = z1_2.h(binding18.weightInput);
        final float floatValue13 = (parsed13 != null) ? parsed13.floatValue() : 0.0f;

        InputFormBinding binding19 = this.binding;
        if (binding19 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed14 = z1_2.h(binding19.hipInput);
        final float floatValue14 = (parsed14 != null) ? parsed14.floatValue() : 0.0f;

        InputFormBinding binding20 = this.binding;
        if (binding20 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed15 = z1_2.h(binding20.waistInput);
        final float floatValue15 = (parsed15 != null) ? parsed15.floatValue() : 0.0f;
        final BandsEntity bandsEntity5 = new BandsEntity(5, selectedItemPosition5, floatValue13, floatValue14, floatValue15, false, 32);

        InputFormBinding binding21 = this.binding;
        if (binding21 == null) {
            f_2.g("binding");
            throw null;
        }
        final int selectedItemPosition6 = binding21.Spinner4.getSelectedItemPosition();
       final InputFormBinding binding22 = this.binding;
        if (binding22 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed16 = z1_2.h(binding22.shoulderInput);
        final float floatValue16 = (parsed16 != null) ? parsed16.floatValue() : 0.0f;

        InputFormBinding binding23 = this.binding;
        if (binding23 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed17 = z1_2.h(binding23.hipCircumferenceInput);
        final float floatValue17 = (parsed17 != null) ? parsed17.floatValue() : 0.0f;

        InputFormBinding binding24 = this.binding;
        if (binding24 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed18 = z1_2.h(binding24.backInput);
        final float floatValue18 = (parsed18 != null) ? parsed18.floatValue() : 0.0f;
        final BandsEntity bandsEntity6 = new BandsEntity(6, selectedItemPosition6, floatValue16, floatValue17, floatValue18, false, 32);

        InputFormBinding binding25 = this.binding;
        if (binding25 == null) {
            f_2.g("binding");
            throw null;
        }
        final int selectedItemPosition7 = binding25.Spinner5.getSelectedItemPosition();

        InputFormBinding binding26 = this.binding;
        if (binding26 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed19 = z1_2.h(binding26.ageInput);
        final float floatValue19 = (parsed19 != null) ? parsed19.floatValue() : 0.0f;

        InputFormBinding binding27 = this.binding;
        if (binding27 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed20 = z1_2.h(binding27.neckInput);
        final float floatValue20 = (parsed20 != null) ? parsed20.floatValue() : 0.0f;

        InputFormBinding binding28 = this.binding;
        if (binding28 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed21 = z1_2.h(binding28.heightInput);
        final float floatValue21 = (parsed21 != null) ? parsed21.floatValue() : 0.0f;
        final BandsEntity bandsEntity7 = new BandsEntity(7, selectedItemPosition7, floatValue19, floatValue20, floatValue21, false, 32);

        InputFormBinding binding29 = this.binding;
        if (binding29 == null) {
            f_2.g("binding");
            throw null;
        }
        final int selectedItemPosition8 = binding29.Spinner6.getSelectedItemPosition();
        InputFormBinding binding30 = this.binding;
        if (binding30 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed22 = z1_2.h(binding30.restingHrInput);
        final float floatValue22 = (parsed22 != null) ? parsed22.floatValue() : 0.0f;

        InputFormBinding binding31 = this.binding;
        if (binding31 == null) {
            f_2.g("binding");
            throw null;
        }
        // notesInput is parsed as a number like the other fields; text that is not a number
        // becomes 0.0.
        Float parsed23 = z1_2.h(binding31.notesInput);
        final float floatValue23 = (parsed23 != null) ? parsed23.floatValue() : 0.0f;

        InputFormBinding binding32 = this.binding;
        if (binding32 == null) {
            f_2.g("binding");
            throw null;
        }
        Float parsed24 = z1_2.h(binding32.maxHrInput);
        final float floatValue24 = (parsed24 != null) ? parsed24.floatValue() : 0.0f;
        final BandsEntity bandsEntity8 = new BandsEntity(8, selectedItemPosition8, floatValue22, floatValue23, floatValue24, false, 32);

        // The list order matches the row ids 1 to 8.
        return k_2.v0(new BandsEntity[]{bandsEntity, bandsEntity2, bandsEntity3, bandsEntity4, bandsEntity5, bandsEntity6, bandsEntity7, bandsEntity8});
    }

    @Override
    public final View y(
        LayoutInflater inflater,
        ViewGroup container
    ) {
        f_2.e(inflater, "inflater");
        final h_2 inflate = c.a(inflater, 2131492936, container, false);
        f_2.d(
            inflate,
            "inflate(...)"
        );
        binding = (InputFormBinding) inflate;


        final Activity activity = g();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final Application application = activity.getApplication();
        f_2.d(
            application,
            "getApplication(...)"
        );

        // Tag 3 selects which view model this shared factory builds; it must match
        // PersonalizeBandsViewModel.
        final ViewModelFactory factory = new ViewModelFactory(application, 3);
        final W_2 store = d();
        final d_2 extras = c();
        final e_2 provider = new e_2(store, factory, extras);
        final h4.c modelClass = m_2.a(PersonalizeBandsViewModel.class);
        final String className = I2.h_2.r(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final PersonalizeBandsViewModel model = this.viewModel = (PersonalizeBandsViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        final InputFormBinding binding1 = binding;
        if (binding1 == null) {
            f_2.g("binding");
            throw null;
        }
        final InputFormBindingImpl bindingImpl = (InputFormBindingImpl) binding1;
        bindingImpl.viewModel = model;
        // The dirty bit is set under the binding's own lock, matching how the binding reads its
        // flags on rebind.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        // tell the binding that its view model changed, then rebind
        bindingImpl.N(6);

        // Forces pending bindings to run now, so the views show the view model before the first
        // frame.
        bindingImpl.B0();

        final h_2 binding2 = binding;
        if (binding2 == null) {
            f_2.g("binding");
            throw null;
        }
        binding2.E0(o());


        final l hostActivity = g();
        if (hostActivity != null) {
            // The menu provider is tied to the view lifecycle, so it is removed when the view is
            // destroyed.
            hostActivity.g(new E_2(this, 9), o());
        }


        final PersonalizeBandsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            f_2.g("viewModel");
            throw null;
        }
        final B_2 bands = viewModel.bands;
        final T_2 owner = o();
        final V3.a_2 observer = new V3.a_2(this, 9);
        // Stored bands fill the form whenever the LiveData emits, including the first load after
        // the view is created.
        bands.e(owner, new DelegateHolder(observer, 4));

        final h_2 binding3 = binding;
        if (binding3 == null) {
            f_2.g("binding");
            throw null;
        }
        final View root = binding3.h;
        f_2.d(root, "getRoot(...)");
        return root;
    }
}
