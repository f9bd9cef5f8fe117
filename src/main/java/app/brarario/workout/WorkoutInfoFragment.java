/*
 * Builds a tabbed pager screen backed by WorkoutViewModel2. onCreateView inflates the layout, gets
 * the view model from the fragment's own store, and puts a CollectionAdapter on the ViewPager2. It
 * ties the TabLayout to the pager through TabLayoutMediator, then adds a tab listener and an
 * observer on the view model's selection. onResume writes the selected tab's position back into
 * that selection, so it relies on onCreateView having set both binding and viewModel; otherwise it
 * throws.
 */
package app.brarario.workout;

import app.brarario.R;

import app.brarario.transport.ActionDispatcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.model.CollectionAdapter;

import app.databinding.TabPagerBaseBinding;

import app.guide.ViewModelFactory;

import app.brarario.workout4.WorkoutViewModel2;
import app.brarario.workout4.WorkoutTabListener;

import collections.UiCallback;

import app.brarario.workout2.CallbackAdapter;

public final class WorkoutInfoFragment extends Fragment {
    /**
     * These four fields stay null until onCreateView sets them; each read checks for null and
     * throws an UninitializedPropertyAccessException naming the field.
     */
    public TabPagerBaseBinding binding;
    public ViewPager2 viewPager;
    public WorkoutViewModel2 viewModel;
    public CollectionAdapter workoutInfoCollectionAdapter;

    @Override
    public final void onResume() {
        super.onResume();
        WorkoutViewModel2 workoutViewModel2 = this.viewModel;
        if (workoutViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // The helper above always throws; this throw only ends the branch.
            throw null;
        }
        TabPagerBaseBinding tabPagerBaseBinding = this.binding;
        if (tabPagerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getSelectedTabPosition gives -1 when no tab is selected; with the third tab selected, 2
        // is stored.
        workoutViewModel2.selection.setValue(Integer.valueOf(tabPagerBaseBinding.tabs.getSelectedTabPosition()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = (TabPagerBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_workout_info, viewGroup, false);
        final Activity activity = getActivity();
        // Without an activity the method skips everything and throws at the end.
        if (activity != null) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // Scoping to the fragment's view model store keeps the model across view recreation
            // and configuration changes.
            ViewModelProvider viewModelStoreProvider = new ViewModelProvider(getViewModelStore(), new ViewModelFactory(application, 1), getDefaultViewModelCreationExtras());

            final KClass kClass = Reflection.getOrCreateKotlinClass(WorkoutViewModel2.class);

            // A null qualified name means a local or anonymous class. The key matches the default
            // ViewModelProvider key, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.brarario.workout4.WorkoutViewModel2",
            // so the same instance comes back after the view is recreated.
            String className = kClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            this.viewModel = (WorkoutViewModel2) viewModelStoreProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, WorkoutViewModel2.class);
            TabPagerBaseBinding tabPagerBaseBinding = this.binding;
            if (tabPagerBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Using the view lifecycle rather than the fragment's lets binding observers stop when
            // the view is destroyed.
            tabPagerBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
            this.workoutInfoCollectionAdapter = new CollectionAdapter(3, this);
            TabPagerBaseBinding tabPagerBaseBinding2 = this.binding;
            if (tabPagerBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 viewPager2 = tabPagerBaseBinding2.pager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "pagerView");
            this.viewPager = viewPager2;
            CollectionAdapter workoutInfoCollectionAdapter = this.workoutInfoCollectionAdapter;
            if (workoutInfoCollectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workoutInfoCollectionAdapter");
                throw null;
            }
            // The adapter must be set before the mediator below attaches, as
            // TabLayoutMediator.attach throws IllegalStateException on a ViewPager2 without an
            // adapter.
            viewPager2.setAdapter(workoutInfoCollectionAdapter);
            TabPagerBaseBinding tabPagerBaseBinding3 = this.binding;
            if (tabPagerBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final TabLayout tabLayout = tabPagerBaseBinding3.tabs;
            ViewPager2 viewPager22 = this.viewPager;
            if (viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
            // attach creates one tab per adapter item, calls the ActionDispatcher strategy to set
            // each tab up, and keeps tab selection and the current page in step.
            new TabLayoutMediator(tabLayout, viewPager22, new ActionDispatcher(this, 13)).attach();
            TabPagerBaseBinding tabPagerBaseBinding4 = this.binding;
            if (tabPagerBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout2 = tabPagerBaseBinding4.tabs;
            WorkoutTabListener workoutTabListener = new WorkoutTabListener(this, 0);
            // WorkoutTabListener holds this fragment and is told of tab selections from here on.
            tabLayout2.addOnTabSelectedListener(workoutTabListener);
            WorkoutViewModel2 workoutViewModel2 = this.viewModel;
            if (workoutViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The observer is bound to the view lifecycle, so it is removed in onDestroyView and
            // added again on the next onCreateView without stacking.
            workoutViewModel2.selection.observe(getViewLifecycleOwner(), new CallbackAdapter(new UiCallback(this, 11), 12));
            TabPagerBaseBinding tabPagerBaseBinding5 = this.binding;
            if (tabPagerBaseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = getContext();
            Resources resources;
            // A missing context or resources yields a null configuration, which is read as uiMode
            // 0 below and leaves the container visible.
            Configuration configuration = (context == null || (resources = context.getResources()) == null) ? null : resources.getConfiguration();

            // Hidden while the night UI mode is active
            tabPagerBaseBinding5.container.setVisibility(((configuration != null ? configuration.uiMode : 0) & 48) == 32 ? 8 : 0);
            TabPagerBaseBinding tabPagerBaseBinding6 = this.binding;
            if (tabPagerBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = tabPagerBaseBinding6.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }
        // Reached only when getActivity returned null.
        throw new IllegalArgumentException("Required value was null.");
    }
}
