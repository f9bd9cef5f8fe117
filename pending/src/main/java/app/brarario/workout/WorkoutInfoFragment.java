package app.brarario.workout;

import app.brarario.transport.ActionDispatcher;

import provider.ViewModelStoreProvider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import binding.DataBinder;

import com.google.android.material.tabs.TabLayout;

import runtime.Intrinsics;
import runtime.KClassRef;
import runtime.Reflection;

import java.util.ArrayList;

import menu.BaseFragment;

import adapter.WorkoutInfoCollectionAdapter;

import app.databinding.TabPagerBaseBinding;

import app.guide.ViewModelFactory;

import app.brarario.workout4.WorkoutViewModel2;
import app.brarario.workout4.WorkoutTabListener;

import tabs.BaseScrollBinding;

import collections.UiCallback;

import app.brarario.workout2.CallbackAdapter;

import util.MathUtil;

/**
 * Shows three workout info pages in a ViewPager2 tied to a TabLayout, and mirrors the selected tab
 * into the view model's tabPosition.
 */
public final class WorkoutInfoFragment extends BaseFragment {
    public TabPagerBaseBinding binding;
    public ViewPager2 viewPager;
    public WorkoutViewModel2 viewModel;
    public WorkoutInfoCollectionAdapter workoutInfoCollectionAdapter;

    @Override
    public final void onResume() {
        // Sets the flag that the base class would set through super.onResume(); the Fragment
        // lifecycle checks that it was set after onResume returns.
        this.called = true;
        WorkoutViewModel2 workoutViewModel2 = this.viewModel;
        if (workoutViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        TabPagerBaseBinding tabPagerBaseBinding = this.binding;
        if (tabPagerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Writes the tab that is visible now on every resume, so tabPosition matches the screen
        // even if it changed while the fragment was paused.
        workoutViewModel2.tabPosition.setValue(Integer.valueOf(tabPagerBaseBinding.tabLayout.getSelectedTabPosition()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Every later read of binding is null-checked, so the binding has to be set before
        // anything else in this method.
        this.binding = (TabPagerBaseBinding) DataBinder.inflate(layoutInflater, 2131492938, viewGroup, false);
        final Activity activity = getActivity();
        // Without an attached activity there is no Application for the factory, and the method
        // ends by throwing "Required value was null."
        if (activity != null) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(getViewModelStore(), new ViewModelFactory(application, 1), getDefaultViewModelCreationExtras());

            final KClassRef kClass = Reflection.getOrCreateKotlinClass(WorkoutViewModel2.class);

            // A null qualified name means a local or anonymous class. The key matches the default
            // ViewModelProvider key, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.brarario.workout4.WorkoutViewModel2",
            // so the same instance comes back after the view is recreated.
            String className = MathUtil.qualifiedNameOf(kClass);
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The store is this fragment's own, so the view model is scoped to the fragment and
            // not to the activity.
            this.viewModel = (WorkoutViewModel2) viewModelStoreProvider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
            TabPagerBaseBinding tabPagerBaseBinding = this.binding;
            if (tabPagerBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Bound data follows the view lifecycle, so it stops updating once the view is
            // destroyed, even while the fragment lives on.
            tabPagerBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
            this.workoutInfoCollectionAdapter = new WorkoutInfoCollectionAdapter(3, this);
            TabPagerBaseBinding tabPagerBaseBinding2 = this.binding;
            if (tabPagerBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 viewPager2 = tabPagerBaseBinding2.pagerView;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "pagerView");
            this.viewPager = viewPager2;
            WorkoutInfoCollectionAdapter workoutInfoCollectionAdapter = this.workoutInfoCollectionAdapter;
            if (workoutInfoCollectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workoutInfoCollectionAdapter");
                throw null;
            }
            viewPager2.setAdapter(workoutInfoCollectionAdapter);
            TabPagerBaseBinding tabPagerBaseBinding3 = this.binding;
            if (tabPagerBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final TabLayout tabLayout = tabPagerBaseBinding3.tabLayout;
            ViewPager2 viewPager22 = this.viewPager;
            if (viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
            new BaseScrollBinding(tabLayout, viewPager22, new ActionDispatcher(this, 13)).attach();
            TabPagerBaseBinding tabPagerBaseBinding4 = this.binding;
            if (tabPagerBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout2 = tabPagerBaseBinding4.tabLayout;
            WorkoutTabListener workoutTabListener = new WorkoutTabListener(this, 0);
            // Adds the listener only if it is not already present, which matches the duplicate
            // check that addOnTabSelectedListener does.
            ArrayList arrayList = tabLayout2.selectedListeners;
            if (!arrayList.contains(workoutTabListener)) {
                arrayList.add(workoutTabListener);
            }
            WorkoutViewModel2 workoutViewModel2 = this.viewModel;
            if (workoutViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Observing with the view lifecycle owner drops the observer with the view, so a
            // recreated view does not receive the same update twice.
            workoutViewModel2.tabPosition.observe(getViewLifecycleOwner(), new CallbackAdapter(new UiCallback(this, 11), 12));
            TabPagerBaseBinding tabPagerBaseBinding5 = this.binding;
            if (tabPagerBaseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = getContext();
            Resources resources;
            // A missing context or missing resources gives uiMode 0, which counts as not night, so
            // dayModeView stays visible. For uiMode 33, 33 & 48 = 32 (night), which gives 8
            // (GONE).
            Configuration configuration = (context == null || (resources = context.getResources()) == null) ? null : resources.getConfiguration();

            // Hidden while the night UI mode is active
            tabPagerBaseBinding5.dayModeView.setVisibility(((configuration != null ? configuration.uiMode : 0) & 48) == 32 ? 8 : 0);
            TabPagerBaseBinding tabPagerBaseBinding6 = this.binding;
            if (tabPagerBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = tabPagerBaseBinding6.root;
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
