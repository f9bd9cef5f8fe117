/*
 * Tabbed body-tracker screen: a ViewPager2 filled by CollectionAdapter and linked to a TabLayout.
 * onCreateView gets a HeightViewModel scoped to this fragment, builds the pager and tabs, hides
 * the page root in night mode and observes the view model's methodState for the view's lifetime.
 * onPause writes the selected tab position back into methodState, so the value lives on in the
 * view model, which outlasts the view. Every field is assigned in onCreateView, and onPause throws
 * Kotlin's uninitialized-property exception if it runs first.
 */
package app.brarario.bodyTracker;

import app.brarario.R;

import android.os.Bundle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.brarario.transport.ActionDispatcher;

import collections.UiCallback;

import com.google.android.material.tabs.TabLayout;

import app.databinding.TabPagerBinding2;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.model.CollectionAdapter;
import app.model.DelegateHolder;
import app.model.HeightViewModel;
import app.model.HeightViewModelFactory;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.tabs.TabLayoutMediator;

public final class BodyTrackerInfoFragment extends Fragment {

    public TabPagerBinding2 binding;
    public ViewPager2 viewPager;
    public CollectionAdapter collectionAdapter;
    public HeightViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflateResult = DataBindingUtil.inflate(inflater, R.layout.fragment_body_tracker_info, container, false);
        Intrinsics.checkNotNullExpressionValue(inflateResult, "inflate(...)");
        this.binding = (TabPagerBinding2) inflateResult;
        Activity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // The factory receives the application and 0; it is asked for a HeightViewModel only
            // when the store does not already hold one under the key below.
            HeightViewModelFactory factory = new HeightViewModelFactory(application, 0);

            // Using this fragment's own ViewModelStore scopes the view model to the fragment, so
            // it outlives the fragment's views; the default creation extras are passed on to the
            // factory.
            ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(), factory, this.getDefaultViewModelCreationExtras());
            KClass kClass = Reflection.getOrCreateKotlinClass(HeightViewModel.class);
            String canonicalName = kClass.getQualifiedName();
            // The qualified name is null for local and anonymous classes, which therefore cannot
            // serve as a key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            } else {
                // The key prefix matches the default key of ViewModelProvider.get(Class), so a
                // lookup by class in the same store returns this same instance.
                Object viewModel1 = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, HeightViewModel.class);
                this.viewModel = (HeightViewModel) viewModel1;
                ViewDataBinding bindingUtil = this.binding;
                if (bindingUtil != null) {
                    // With the view lifecycle owner set, LiveData used in the layout bindings
                    // updates only while the view exists.
                    bindingUtil.setLifecycleOwner(this.getViewLifecycleOwner());
                    this.collectionAdapter = new CollectionAdapter(0, this);
                    TabPagerBinding2 iBinding2 = this.binding;
                    if (iBinding2 != null) {
                        ViewPager2 pagerView = iBinding2.viewPager;
                        Intrinsics.checkNotNullExpressionValue(pagerView, "pagerView");
                        this.viewPager = pagerView;
                        CollectionAdapter bodyTrackerInfoCollectionAdapter = this.collectionAdapter;
                        if (bodyTrackerInfoCollectionAdapter != null) {
                            // The adapter is set before the mediator is attached, because
                            // TabLayoutMediator.attach throws when the pager has no adapter.
                            pagerView.setAdapter(bodyTrackerInfoCollectionAdapter);

                            iBinding2 = this.binding;
                            if (iBinding2 != null) {
                                TabLayout tabLayout = iBinding2.tabLayout;

                                ViewPager2 pager = this.viewPager;
                                if (pager != null) {
                                    // ActionDispatcher is the tab configuration strategy that the
                                    // mediator calls for each tab position, and attach builds the
                                    // tabs right away.
                                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, new ActionDispatcher(this, 9));
                                    mediator.attach();

                                    iBinding2 = this.binding;
                                    if (iBinding2 != null) {
                                        // Hidden when the UI is in night mode
                                        int visibility = 0;
                                        Context context = this.getContext();
                                        if (context != null) {
                                            Resources resources = context.getResources();
                                            if (resources != null) {
                                                Configuration configuration = resources.getConfiguration();
                                                // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is
                                                // UI_MODE_NIGHT_YES; for example, uiMode 0x21 masks
                                                // to 0x20, so visibility becomes 8 (View.GONE),
                                                // while a missing context or resources leaves 0
                                                // (View.VISIBLE).
                                                if (configuration != null && (configuration.uiMode & 0x30) == 32) {
                                                    visibility = 8;
                                                }
                                            }
                                        }
                                        iBinding2.pageRoot.setVisibility(visibility);
                                        HeightViewModel viewModel2 = this.viewModel;
                                        if (viewModel2 != null) {
                                            // The observer is tied to the view lifecycle, so it is
                                            // removed when the view is destroyed, and a recreated
                                            // view does not stack a second observer.
                                            LifecycleOwner owner = this.getViewLifecycleOwner();
                                            UiCallback callback = new UiCallback(this, 1);

                                            // The UiCallback built with this fragment is wrapped
                                            // in a DelegateHolder, and the DelegateHolder is what
                                            // methodState actually observes.
                                            DelegateHolder delegate = new DelegateHolder(callback, 0);
                                            viewModel2.methodState.observe(owner, delegate);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bodyTrackerInfoCollectionAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // With no host activity there is no Application for the factory, so the view is not
            // created.
            String message = "Required value was null.";
            throw new IllegalArgumentException(message);
        }

        ViewDataBinding bindingUtil = this.binding;
        if (bindingUtil != null) {
            View root = bindingUtil.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        HeightViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            TabPagerBinding2 iBinding = this.binding;
            if (iBinding != null) {
                // getSelectedTabPosition returns -1 when no tab is selected, and that value is
                // stored unchanged.
                Integer i = iBinding.tabLayout.getSelectedTabPosition();
                // setValue must run on the main thread, which onPause does, and it notifies active
                // observers right away.
                viewModel1.methodState.setValue(i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
