/*
 * Hosts the history section as tabs over a ViewPager2. It inflates the tabbed layout and creates a
 * WorkoutViewModel in this fragment's store through ViewModelFactory2. It sets a CollectionAdapter
 * built with this fragment as the pager's adapter and links the tab strip to the pager. The header
 * is hidden when the system is in night mode.
 */
package app.brarario.history;

import app.brarario.transport.ActionDispatcher;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import app.brarario.workout3.WorkoutViewModel;

import app.model.CollectionAdapter;
import app.model.ViewModelFactory2;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.table.TrainingDao;

import app.databinding.TabbedBaseBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import com.google.android.material.tabs.TabLayoutMediator;


public final class HistoryFragment extends Fragment {

    public TabbedBaseBinding binding;
    public Application application;
    /**
     * Rebuilt on every onCreateView and kept so the pager setup below can read it back.
     */
    public CollectionAdapter aboutHistoryCollectionAdapter;
    public ViewPager2 viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (TabbedBaseBinding) inflated;

        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application app = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        this.application = app;
        // The DAO and application go into ViewModelFactory2, which the provider uses only if the
        // store has no WorkoutViewModel yet.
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

        ViewModelFactory2 viewModelFactory = new ViewModelFactory2(dataSource, currentApplication, 3);
        ViewModelStore store = this.getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(WorkoutViewModel.class);

        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The model is not stored in a field, but this call still creates it in the fragment's
        // store when absent and keeps it there while the fragment lives.
        WorkoutViewModel model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), WorkoutViewModel.class);

        ViewDataBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Binding expressions that read LiveData update only once a lifecycle owner is set.
        lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        this.aboutHistoryCollectionAdapter = new CollectionAdapter(1, this);

        TabbedBaseBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 pager = pagerBinding.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "pagerView");
        this.viewPager = pager;
        CollectionAdapter adapter = this.aboutHistoryCollectionAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutHistoryCollectionAdapter");
            throw null;
        }

        // The adapter must be set before TabLayoutMediator.attach, which throws
        // IllegalStateException on a pager without an adapter.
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
        // ActionDispatcher, holding this fragment, configures each tab the mediator creates.
        ActionDispatcher tabStrategy = new ActionDispatcher(this, 12);
        TabLayout tabLayout = tabsBinding.tabs;
        TabLayoutMediator textTabMediator = new TabLayoutMediator(tabLayout, currentPager, tabStrategy);

        // attach creates one tab per adapter page and keeps the selected tab and the current page
        // in step both ways.
        textTabMediator.attach();
        TabbedBaseBinding headerBinding = this.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stays VISIBLE if the context, resources or configuration is missing.
        int visibility = View.VISIBLE;

        Context context = this.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration config = resources.getConfiguration();
                // Masking isolates the night bits, e.g. uiMode 0x21 & 0x30 gives 0x20 (night yes),
                // which hides the header, while 0x11 gives 0x10 and keeps it shown.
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
        // The binding's root is returned as this fragment's view.
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
