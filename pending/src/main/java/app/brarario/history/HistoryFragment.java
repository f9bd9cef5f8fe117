package app.brarario.history;

import callbacks.Setting2;

import viewmodel.ViewModelProviderCompat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import workout.WorkoutViewModel;

import model.CollectionAdapter;
import app.model.ViewModelFactory2;

import app.state.ExtrasCopy;

import app.table.TrainingDao;

import app.databinding.TabbedBaseBinding;

import bindings.BindingUtil;
import bindings.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import Checks.Intrinsics;
import Checks.KClassRef;
import Checks.Reflection;

import menu.BaseFragment;

import lifecycle.ViewModelStore;

import tabs.BaseScrollBinding;

import util.MathUtil;

/**
 * Tabbed history screen: a ViewPager2 of history pages with a header that is hidden in night mode.
 */
public final class HistoryFragment extends BaseFragment {

    public TabbedBaseBinding binding;
    public Application application;
    public CollectionAdapter aboutHistoryCollectionAdapter;
    public ViewPager2 viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding inflated = BindingUtil.inflate(inflater, R.layout.tabbed_base, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (TabbedBaseBinding) inflated;

        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application app = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        this.application = app;
        TrainingDao dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }

        Application currentApplication = this.application;
        if (currentApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        // Creating the WorkoutViewModel here puts it in this fragment's store before any page asks
        // for it. The result is not kept in a field.
        ViewModelFactory2 viewModelFactory = new ViewModelFactory2(dataSource, currentApplication, 3);
        ViewModelStore store = this.getViewModelStore();
        ExtrasCopy extras = this.getDefaultViewModelCreationExtras();
        ViewModelProviderCompat provider = new ViewModelProviderCompat(store, viewModelFactory, extras);
        KClassRef modelClass = Reflection.getOrCreateKotlinClass(WorkoutViewModel.class);

        String className = MathUtil.getCanonicalName(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        WorkoutViewModel model = (WorkoutViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        ViewDataBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        // Code 1 selects the history set of pages. The welcome screen uses 2 with the same adapter
        // class.
        this.aboutHistoryCollectionAdapter = new CollectionAdapter(1, this);

        TabbedBaseBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 pager = pagerBinding.pagerView;
        Intrinsics.checkNotNullExpressionValue(pager, "pagerView");
        this.viewPager = pager;
        CollectionAdapter adapter = this.aboutHistoryCollectionAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutHistoryCollectionAdapter");
            throw null;
        }

        // The adapter has to be set before the tab mediator attaches, because the mediator builds
        // tabs from the adapter's item count.
        pager.setAdapter(adapter);

        TabbedBaseBinding tabsBinding = this.binding;
        if (tabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 currentPager = this.viewPager;
        if (currentPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // The strategy with code 12 supplies each tab's title from its position.
        Setting2 tabStrategy = new Setting2(this, 12);
        TabLayout tabLayout = tabsBinding.tabs;
        BaseScrollBinding textTabMediator = new BaseScrollBinding(tabLayout, currentPager, tabStrategy);

        textTabMediator.attach();
        TabbedBaseBinding headerBinding = this.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int visibility = View.VISIBLE;

        // The header defaults to visible. It is hidden only when the context, resources and
        // configuration all exist and the night bits equal NIGHT_YES. Night mode "no" or
        // "undefined" keep it shown.
        Context context = this.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration config = resources.getConfiguration();
                if (config != null && (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    visibility = View.GONE;
                }
            }
        }

        headerBinding.header.setVisibility(visibility);

        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
