package app.brarario.home;

import callbacks.TabConfigStrategy;

import viewmodel.ViewModelProviderCompat;

import pager.PageChangeCallback;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import model.CollectionAdapter;
import app.model.ViewModelFactory2;

import app.state.ExtrasCopy;

import app.table.TrainingDao;

import bands.WelcomeClickListener;
import bands.WelcomeViewModel;

import app.databinding.AbstractPagerBinding;

import bindings.BindingUtil;
import bindings.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import Checks.Intrinsics;
import Checks.KClassRef;
import Checks.Reflection;

import java.util.ArrayList;

import appcompat.ActionBarLike;
import appcompat.AppCompatActivity;

import menu.BaseFragment;

import lifecycle.AnimationHost;
import lifecycle.ViewModelStore;

import navigation.ResultKt;

import tabs.BaseScrollBinding;

import util.MathUtil;

/**
 * Onboarding pager shown on first use. It hides the action bar while visible and marks onboarding
 * done when the user finishes.
 */
public final class WelcomeFragment extends BaseFragment {

    public AbstractPagerBinding binding;
    public Application application;

    public WelcomeViewModel viewModel;

    public CollectionAdapter welcomeCollectionAdapter;

    public ViewPager2 viewPager;

    @Override
    public final void onStop() {
        // Required by the base fragment's super-call check.
        called = true;
        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        if (activity != null) {
            ActionBarLike actionBar = activity.getSupportActionBar();
            // Shows the action bar again if it was hidden by this screen
            if (actionBar != null && actionBar.hiddenByApp) {
                actionBar.hiddenByApp = false;
                actionBar.updateVisibility(false);
            }
        }
    }

    /**
     * Navigation happens first, but only while a root view exists. The first-use flag is cleared
     * either way, so onboarding is not shown again even when navigation is skipped.
     */
    public final void completeOnboarding() {
        View rv = this.rootView;
        if (rv != null) {
            ResultKt.findNavController(rv).navigate(R.id.action_nav_home, null);
        }
        AnimationHost model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The "main" preferences in mode 0 (private). apply writes asynchronously, so a process
        // kill right after this call could lose the write.
        SharedPreferences sharedPrefs = model.getApplication().getSharedPreferences("main", 0);
        if (sharedPrefs != null) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean("firstUse", false);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding inflated = BindingUtil.inflate(inflater, R.layout.abstract_pager, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");

        this.binding = (AbstractPagerBinding) inflated;

        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application app = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        this.application = app;

        TrainingDao dataSource = TrainingDatabase.databaseCallback.getInstance(app).trainingDao();
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }

        Application currentApplication = this.application;
        if (currentApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        ViewModelFactory2 viewModelFactory = new ViewModelFactory2(dataSource, currentApplication, 4);
        ViewModelStore store = this.getViewModelStore();
        ExtrasCopy extras = this.getDefaultViewModelCreationExtras();
        ViewModelProviderCompat provider = new ViewModelProviderCompat(store, viewModelFactory, extras);
        KClassRef modelClass = Reflection.getOrCreateKotlinClass(WelcomeViewModel.class);

        String className = MathUtil.getCanonicalName(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (WelcomeViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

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

        AppCompatActivity hostActivity = (AppCompatActivity) this.getActivity();
        if (hostActivity != null) {
            ActionBarLike actionBar = hostActivity.getSupportActionBar();
            // Hides the action bar while the welcome pages are shown
            if (actionBar != null && !actionBar.hiddenByApp) {
                actionBar.hiddenByApp = true;
                actionBar.updateVisibility(false);
            }
        }

        this.welcomeCollectionAdapter = new CollectionAdapter(2, this);

        AbstractPagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 pager = pagerBinding.pagerView;
        Intrinsics.checkNotNullExpressionValue(pager, "pagerView");
        this.viewPager = pager;

        CollectionAdapter adapter = this.welcomeCollectionAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("welcomeCollectionAdapter");
            throw null;
        }
        pager.setAdapter(adapter);

        AbstractPagerBinding tabsBinding = this.binding;
        if (tabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 tabsPager = this.viewPager;
        if (tabsPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // Code 8 selects the tab configuration for the welcome pages. Unlike the history screen,
        // it needs no fragment reference.
        TabConfigStrategy tabStrategy = new TabConfigStrategy(8);
        TabLayout tabLayout = tabsBinding.tabs;
        new BaseScrollBinding(tabLayout, tabsPager, tabStrategy).attach();

        ViewPager2 callbackPager = this.viewPager;
        if (callbackPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // Registers the page change callback on the pager's callback list
        PageChangeCallback pageCallback = new PageChangeCallback(this, 2);
        ((ArrayList) callbackPager.q.b).add(pageCallback);

        AbstractPagerBinding firstBinding = this.binding;
        if (firstBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Codes 0 and 1 give the two buttons their separate actions on the welcome pages.
        WelcomeClickListener firstListener = new WelcomeClickListener(this, 0);
        firstBinding.firstButton.setOnClickListener(firstListener);

        AbstractPagerBinding secondBinding = this.binding;
        if (secondBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WelcomeClickListener secondListener = new WelcomeClickListener(this, 1);
        secondBinding.secondButton.setOnClickListener(secondListener);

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
