/*
 * Inflates one information page of a workout pager and fills it from a fixed table row chosen by
 * the "position" argument. onCreateView inflates the data-binding layout and obtains a
 * WorkoutViewModel2 from this fragment's own ViewModelStore. It then sets a chip icon and label, a
 * status text, a difficulty text and an extra view's visibility from the row. After that it
 * observes the view model's sets and sets a title for the page. Everything is bound to the view
 * lifecycle owner, so observers and bindings end when the page's view is destroyed.
 */
package app.brarario.workout4;

import app.brarario.R;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.chip.Chip;

import app.databinding.FragmentWorkoutInfoPageBinding;
import app.guide.ViewModelFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.brarario.workout2.CallbackAdapter;
import collections.UiCallback;

public final class WorkoutInfoPageFragment extends Fragment {
    /**
     * Set in onCreateView; every later read throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public FragmentWorkoutInfoPageBinding binding;
    /**
     * Pager index of this page, taken from the arguments. It selects both the table row and the
     * title string, and only 0 to 7 have a row.
     */
    public int position;
    /**
     * Instance scoped to this fragment's ViewModelStore, so each page gets its own, not one shared
     * by the pager.
     */
    public WorkoutViewModel2 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        ViewDataBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_info_0, container, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
        this.binding = (FragmentWorkoutInfoPageBinding) binding2;
        Activity activity = getActivity();
        // Calling this before the fragment is attached to an activity fails right here, before any
        // view model is made.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelFactory viewModelFactory = new ViewModelFactory(application, 1);
        ViewModelStore store = getViewModelStore();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        // Passing the fragment's own store and default creation extras ties the view model's life
        // to this fragment instance.
        ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(WorkoutViewModel2.class);
        String canonicalName = modelClass.getQualifiedName();
        // A qualified name is null only for local or anonymous classes. WorkoutViewModel2 is a
        // named class, so this branch is not taken for it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the prefix that ViewModelProvider uses for its default key plus the class
        // name. Later lookups with the plain class therefore return this same instance.
        this.viewModel = (WorkoutViewModel2) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), WorkoutViewModel2.class);
        ViewDataBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Using the view lifecycle owner stops LiveData-driven binding updates when the view is
        // torn down, even though the fragment itself may live on.
        binding3.setLifecycleOwner(getViewLifecycleOwner());
        Bundle bundle = getArguments();
        // With no arguments bundle, or no "position" key in it, the page falls back to 0: row 0
        // and the program_page_0 title.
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
        List plan100 = CollectionsKt.listOf(one, 100,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, one, two, one}),
                CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}));
        List plan101 = CollectionsKt.listOf(two, 101,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two, one, one}),
                CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, one, one, one, one})}));
        List plan102 = CollectionsKt.listOf(three, oneHundredTwo,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, zero, one, one, one,
                two, two, two, two, one, one}),
                CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero,
                one, one, one, one})}));
        List plan111 = CollectionsKt.listOf(three, 111,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                two, two, two, two, one, one}),
                CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, one, one, one, one,
                one, one, one, one})}));
        List plan112 = CollectionsKt.listOf(four, 112,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, one, one,
                one, one, two, two, two, two, two, two, one, one}),
                CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero,
                one, one, one, one, one, one, one, one})}));
        List plan113 = CollectionsKt.listOf(five, 113,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, zero, zero,
                one, one, one, one, one, one, two, two, two, two, two,
                two, one, one}),
                CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, one, one, one, one,
                one, one, one, one, one, one, one, one, one, one, one,
                one})}));
        List plan10 = CollectionsKt.listOf(ten, ten,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}));
        List plan20 = CollectionsKt.listOf(20, 20,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}));
        List plan30 = CollectionsKt.listOf(thirty, thirty,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}));
        List plan40 = CollectionsKt.listOf(40, 40,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}));
        List plan50 = CollectionsKt.listOf(50, 50,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}));
        List plan60 = CollectionsKt.listOf(sixty, sixty,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}));
        Integer oneHundredTwenty = 120;
        CollectionsKt.listOf(new List[]{plan100, plan101, plan102, plan111, plan112, plan113, plan10, plan20, plan30, plan40, plan50, plan60,
                CollectionsKt.listOf(oneHundredTwenty, oneHundredTwenty,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(180, 180,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(240, 240,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(300, 300,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(600, 600,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(900, 900,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(1200, 1200,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(1500, 1500,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(1800, 1800,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(2700, 2700,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})})),
                CollectionsKt.listOf(3600, 3600,
                CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{zero, zero, one, one, two, two,
                one, one}), CollectionsKt.listOf(new Integer[]{zero, zero, one, one})}))});
        // Only indices 0 to 7 exist, so a position of 8 or more throws
        // ArrayIndexOutOfBoundsException here. Worked row: position 4 gives 1 at index 9, 1 at
        // index 10, 0 at index 11 and 0 at index 12, which means a medium icon, level label 1,
        // status 1, title 0 and a hidden extra view.
        int[] info = pageInfo[this.position];
        FragmentWorkoutInfoPageBinding pageBinding = this.binding;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int iconType = info[9];
        Chip chip = pageBinding.durationChip;
        // 0 maps to the easy icon and 1 to medium. Any other value, such as the 2 in row 5, maps
        // to hard.
        chip.setChipIcon(iconType != 0 ? iconType != 1 ? AppCompatResources.getDrawable(chip.getContext(), R.drawable.ic_level_hard) : AppCompatResources.getDrawable(chip.getContext(), R.drawable.ic_level_medium) : AppCompatResources.getDrawable(chip.getContext(), R.drawable.ic_level_easy));
        // The same index 9 value picks the label, so routine_template_levels must have an entry
        // for each value the table uses, 0 to 2.
        chip.setText(chip.getResources().getStringArray(R.array.routine_template_levels)[info[9]]);
        // The table uses status indices 0 to 3, so program_status needs at least four entries.
        String status = getResources().getStringArray(R.array.program_status)[info[10]];
        pageBinding.statusText.setText(status);
        // Every row holds 0 at index 11, so each page shows the first routine_template_titles
        // entry.
        String difficulty = getResources().getStringArray(R.array.routine_template_titles)[info[11]];
        pageBinding.difficultyText.setText(difficulty);
        // 0 and 8 are View.VISIBLE and View.GONE, so GONE takes up no layout space. Rows 2, 3 and
        // 6 show the extra view.
        pageBinding.extraView.setVisibility(info[12] != 0 ? 0 : 8);
        WorkoutViewModel2 viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a page coming back does not pile up callbacks. The UiCallback holds this fragment.
        viewModel.sets.observe(getViewLifecycleOwner(), new CallbackAdapter(new UiCallback(this, 12), 12));
        FragmentWorkoutInfoPageBinding pageBinding2 = this.binding;
        if (pageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int page = this.position;
        // Positions 0 to 6 map one to one, and anything else falls to program_page_7. Out-of-range
        // positions have already failed at the table lookup, so in practice this sees only 0 to 7.
        pageBinding2.titleText.setText(getResources().getString(page == 0 ? R.string.program_page_0 : page == 1 ? R.string.program_page_1 : page == 2 ? R.string.program_page_2 : page == 3 ? R.string.program_page_3 : page == 4 ? R.string.program_page_4 : page == 5 ? R.string.program_page_5 : page == 6 ? R.string.program_page_6 : R.string.program_page_7));
        ViewDataBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bound root becomes the fragment's view, and the view lifecycle owner set above
        // follows it.
        View view = binding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
