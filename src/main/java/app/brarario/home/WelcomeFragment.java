/*
 * Shows the first-use welcome pages. Creating the view hides the action bar and gets a
 * WelcomeViewModel through AndroidViewModelFactory. It also sets up a pager with a
 * CollectionAdapter, dot-style tabs, a page change callback and two buttons with
 * WelcomeClickListener. onStop shows the action bar again. completeOnboarding navigates to home
 * and sets firstUse to false in the "main" shared preferences.
 */
package app.brarario.home;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import app.brarario.R;
import app.brarario.TrainingDatabase;

import app.model.CollectionAdapter;

import app.table.TrainingDao;

import app.bands.PageChangeCallback;
import app.bands.WelcomeClickListener;
import app.bands.WelcomeViewModel;

import app.databinding.AbstractPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WelcomeFragment extends androidx.fragment.app.Fragment {

    public AbstractPagerBinding binding;
    public Application application;

    /**
     * Read by completeOnboarding to reach the application; it stays unset until onCreateView runs.
     */
    public WelcomeViewModel viewModel;

    public CollectionAdapter welcomeCollectionAdapter;

    public ViewPager2 viewPager;

    @Override
    public final void onStop() {
        super.onStop();
        // The host must be an AppCompatActivity; the cast throws ClassCastException otherwise, and
        // a detached fragment gets null and skips the action bar.
        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            // Shows the action bar again if it was hidden by this screen
            if (actionBar != null && !actionBar.isShowing()) {
                actionBar.show();
            }
        }
    }

    /**
     * Navigation uses the NavController found from this fragment's view and is skipped when there
     * is no view, e.g. after onDestroyView; the preference is written either way.
     */
    public final void completeOnboarding() {
        View rv = this.getView();
        if (rv != null) {
            Navigation.findNavController(rv).navigate(R.id.action_nav_home, null);
        }
        AndroidViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Mode 0 is MODE_PRIVATE, and the file comes from the view model's application, so it is
        // the app-wide "main" preferences file.
        SharedPreferences sharedPrefs = model.getApplication().getSharedPreferences("main", 0);
        if (sharedPrefs != null) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean("firstUse", false);
                if (updated != null) {
                    // apply changes the in-memory preferences at once and writes to disk in the
                    // background without reporting failure.
                    updated.apply();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_home_welcome, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");

        this.binding = (AbstractPagerBinding) inflated;

        Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application app = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        this.application = app;

        // The DAO is fetched only to be checked for null; the factory below needs just the
        // application.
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

        // AndroidViewModelFactory builds the model through a constructor that takes an
        // Application, which completeOnboarding relies on when it calls getApplication.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(currentApplication);
        ViewModelStore store = this.getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(WelcomeViewModel.class);

        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the one ViewModelProvider.get(Class) builds, so the instance is kept in
        // this fragment's store across view recreations.
        this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), WelcomeViewModel.class);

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

        // A recreated view hides the bar again, and onStop undoes it, so leaving the screen always
        // restores the bar.
        AppCompatActivity hostActivity = (AppCompatActivity) this.getActivity();
        if (hostActivity != null) {
            ActionBar actionBar = hostActivity.getSupportActionBar();
            // Hides the action bar while the welcome pages are shown
            if (actionBar != null && actionBar.isShowing()) {
                actionBar.hide();
            }
        }

        // Rebuilt on each view creation and given this fragment.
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
        // Setting the adapter first is required, because TabLayoutMediator.attach throws
        // IllegalStateException on a pager without one.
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
        // The welcome tabs are plain page markers without a text, so configuring them needs no
        // fragment reference.
        TabLayoutMediator.TabConfigurationStrategy tabStrategy = (tab, position) -> { };
        TabLayout tabLayout = tabsBinding.tabs;
        new TabLayoutMediator(tabLayout, tabsPager, tabStrategy).attach();

        ViewPager2 callbackPager = this.viewPager;
        if (callbackPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // Registers the page change callback on the pager's callback list
        PageChangeCallback pageCallback = new PageChangeCallback(this, 2);
        // The callback holds this fragment, and the pager belongs to this view, so both go away
        // together when the view is destroyed.
        callbackPager.registerOnPageChangeCallback(pageCallback);

        AbstractPagerBinding firstBinding = this.binding;
        if (firstBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WelcomeClickListener firstListener = new WelcomeClickListener(this, 0);
        // The two buttons get WelcomeClickListener instances 0 and 1, both holding this fragment.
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
        View root = rootBinding.getRoot();
        // The binding's root is returned as the fragment's view.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
