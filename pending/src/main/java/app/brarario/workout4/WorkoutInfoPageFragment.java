package app.brarario.workout4;

import android.app.Activity;
import android.app.Application;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import databinding.FragmentWorkoutInfoPageBinding;

import java.util.List;

import n0.W_2;

import app.brarario.workout2.CallbackAdapter;

/**
 * One info page for a workout. The position read from the arguments selects a row of pageInfo and
 * a title.
 */
public final class WorkoutInfoPageFragment extends k0.u_2 {
    public FragmentWorkoutInfoPageBinding binding;
    public int position;
    public WorkoutViewModel2 viewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        h4.f_2.e(inflater, "inflater");
        // The binding has to exist before the view model and observers below use it or the view's
        // lifecycle owner.
        c0.h_2 binding2 = c0.c.a(inflater, 2131492939, container, false);
        h4.f_2.d(binding2, "inflate(...)");
        this.binding = (FragmentWorkoutInfoPageBinding) binding2;
        Activity activity = g();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        h4.f_2.d(application, "getApplication(...)");
        s1.l viewModelFactory = new s1.l(application, 1);
        W_2 store = d();
        o0.d_2 creationExtras = c();
        L2.e_2 provider = new L2.e_2(store, viewModelFactory, creationExtras);
        h4.c modelClass = h4.m_2.a(WorkoutViewModel2.class);
        String canonicalName = I2.h_2.r(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default key form used by the view model provider, so pages within
        // the same store get the same instance.
        this.viewModel = (WorkoutViewModel2) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        c0.h_2 binding3 = this.binding;
        if (binding3 == null) {
            h4.f_2.g("binding");
            throw null;
        }
        if (binding3 == null) {
            h4.f_2.g("binding");
            throw null;
        }
        binding3.E0(o());
        BaseBundle bundle = this.t;
        // With no arguments the page falls back to 0. pageInfo has 8 rows, so any position above 7
        // throws on indexing.
        this.position = bundle != null ? bundle.getInt("position") : 0;
        Integer one = 1;
        Integer three = 3;
        Integer two = 2;
        Integer four = 4;
        Integer five = 5;
        Integer zero = 0;
        Integer oneHundredTwo = 102;
        Integer ten = 10;
        Integer sixty = 60;
        Integer thirty = 30;
        // One row per page: index 9 picks the chip icon and label, 10 and 11 the two texts, 12 the extra view's visibility.
        int[][] pageInfo = {{1, 0, 1, 2, 2, 1, 1, 2, 120, 0, 0, 0, 0}, {2, 0, 2, 2, 1, 2, 2, 2, 10, 0, 0, 0, 0},
                {11, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1}, {12, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1},
                {21, 0, 4, 2, 4, 2, 2, 2, 102030, 1, 1, 0, 0}, {22, 0, 5, 2, 5, 2, 3, 2, 120, 2, 1, 0, 0},
                {31, 0, 3, 1, 2, 3, 5, 4, 120, 1, 2, 0, 1}, {41, 0, 3, 5, 3, 4, 2, 2, 1020, 1, 3, 0, 0}};
        // Each plan is built from an id, a number and two integer lists; the whole list on the
        // last entries is created and then discarded, so none of it affects the page.
        List plan100 = V3.k_2.v0(one, 100,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, one, two, one}),
                V3.k_2.v0(new Integer[]{zero, zero, one, one})}));
        List plan101 = V3.k_2.v0(two, 101,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two, one, one}),
                V3.k_2.v0(new Integer[]{zero, zero, zero, zero, one, one, one, one})}));
        List plan102 = V3.k_2.v0(three, oneHundredTwo,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, zero, one, one, one,
                two, two, two, two, one, one}),
                V3.k_2.v0(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero,
                one, one, one, one})}));
        List plan111 = V3.k_2.v0(three, 111,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                two, two, two, two, one, one}),
                V3.k_2.v0(new Integer[]{zero, zero, zero, zero, one, one, one, one,
                one, one, one, one})}));
        List plan112 = V3.k_2.v0(four, 112,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, zero, zero, one, one,
                one, one, two, two, two, two, two, two, one, one}),
                V3.k_2.v0(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero,
                one, one, one, one, one, one, one, one})}));
        List plan113 = V3.k_2.v0(five, 113,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, zero, zero, zero, zero,
                one, one, one, one, one, one, two, two, two, two, two,
                two, one, one}),
                V3.k_2.v0(new Integer[]{zero, zero, zero, zero, one, one, one, one,
                one, one, one, one, one, one, one, one, one, one, one,
                one})}));
        List plan10 = V3.k_2.v0(ten, ten,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})}));
        List plan20 = V3.k_2.v0(20, 20,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})}));
        List plan30 = V3.k_2.v0(thirty, thirty,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})}));
        List plan40 = V3.k_2.v0(40, 40,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})}));
        List plan50 = V3.k_2.v0(50, 50,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})}));
        List plan60 = V3.k_2.v0(sixty, sixty,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})}));
        Integer oneHundredTwenty = 120;
        V3.k_2.v0(new List[]{plan100, plan101, plan102, plan111, plan112, plan113, plan10, plan20, plan30, plan40, plan50, plan60,
                V3.k_2.v0(oneHundredTwenty, oneHundredTwenty,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(180, 180,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(240, 240,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(300, 300,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(600, 600,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(900, 900,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(1200, 1200,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(1500, 1500,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(1800, 1800,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(2700, 2700,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})})),
                V3.k_2.v0(3600, 3600,
                V3.k_2.v0(new List[]{V3.k_2.v0(new Integer[]{zero, zero, one, one, two, two,
                one, one}), V3.k_2.v0(new Integer[]{zero, zero, one, one})}))});
        // Indices 9 through 12 are the only fields this method reads, and each one is used
        // directly as an index into a string array.
        int[] info = pageInfo[this.position];
        FragmentWorkoutInfoPageBinding pageBinding = this.binding;
        if (pageBinding == null) {
            h4.f_2.g("binding");
            throw null;
        }
        int iconType = info[9];
        Chip chip = pageBinding.durationChip;
        // Only values 0 and 1 have their own icon; any other value falls back to the third icon,
        // while the label still indexes the array with that same value.
        chip.setChipIcon(iconType != 0 ? iconType != 1 ? I.a_2.b(chip.getContext(), 2131230944) : I.a_2.b(chip.getContext(), 2131230943) : I.a_2.b(chip.getContext(), 2131230942));
        chip.setText(chip.getResources().getStringArray(2130903045)[info[9]]);
        String status = l().getStringArray(2130903061)[info[10]];
        pageBinding.statusText.setText(status);
        String difficulty = l().getStringArray(2130903042)[info[11]];
        pageBinding.difficultyText.setText(difficulty);
        // Nonzero shows the view (VISIBLE 0); zero removes it from the layout (GONE 8).
        pageBinding.extraView.setVisibility(info[12] != 0 ? 0 : 8);
        WorkoutViewModel2 viewModel = this.viewModel;
        if (viewModel == null) {
            h4.f_2.g("viewModel");
            throw null;
        }
        // Observes using the view's lifecycle owner, so the callback stops once the view is
        // destroyed.
        viewModel.sets.e(o(), new CallbackAdapter(new V3.a_2(this, 12), 12));
        FragmentWorkoutInfoPageBinding pageBinding2 = this.binding;
        if (pageBinding2 == null) {
            h4.f_2.g("binding");
            throw null;
        }
        int page = this.position;
        // Positions 0 to 6 each have their own title, and position 7 or above takes the last
        // title.
        pageBinding2.titleText.setText(l().getString(page == 0 ? 2131951998 : page == 1 ? 2131951732 : page == 2 ? 2131951673 : page == 3 ? 2131951786 : page == 4 ? 2131952458 : page == 5 ? 2131952224 : page == 6 ? 2131951838 : 2131952370));
        c0.h_2 binding4 = this.binding;
        if (binding4 == null) {
            h4.f_2.g("binding");
            throw null;
        }
        View view = binding4.h;
        h4.f_2.d(view, "getRoot(...)");
        return view;
    }
}
