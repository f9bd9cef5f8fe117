package app.brarario.bodyTracker;

import L2.e_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import c0.c;

import callbacks.TabConfigurator;

import collections.UiCallback;

import com.google.android.material.tabs.TabLayout;

import app.databinding.TabPagerBinding2;

import h4.f_2;

import menu.T_2;
import menu.u_2;

import model.BodyTrackerInfoCollectionAdapter;
import app.model.DelegateHolder;
import app.model.MeasureViewModel;
import app.model.ViewModelFactory;

import util.MathUtil;

import z3.k_2;

/**
 * Tabbed body tracker info screen. It binds MeasureViewModel, sets up the pager with its tabs, and
 * keeps the selected tab in methodState.
 */
public final class BodyTrackerInfoFragment extends u_2 {

    public TabPagerBinding2 binding;
    public ViewPager2 viewPager;
    public BodyTrackerInfoCollectionAdapter collectionAdapter;
    public MeasureViewModel viewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        f_2.e(inflater, "inflater");
        c0.h_2 inflateResult = c.a(inflater, 2131492914, container, false);
        f_2.d(inflateResult, "inflate(...)");
        this.binding = (TabPagerBinding2) inflateResult;
        Activity activity = g();
        if (activity != null) {
            Application application = activity.getApplication();
            f_2.d(application, "getApplication(...)");
            ViewModelFactory factory = new ViewModelFactory(application, 0);

            // The view model comes from the fragment's own store, so it lives as long as this
            // fragment, not the activity.
            e_2 provider = new e_2(this.d(), factory, this.c());
            h4.c kClass = h4.m_2.a(MeasureViewModel.class);
            String canonicalName = MathUtil.canonicalName(kClass);
            if (canonicalName == null) {
                // Rejected because the key below needs a canonical class name. Local and anonymous
                // classes have none.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            } else {
                // Using the default-key prefix gives the same instance as a provider get without a
                // key, so other code fetching MeasureViewModel the default way shares it.
                Object viewModel1 = provider.u(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
                this.viewModel = (MeasureViewModel) viewModel1;
                c0.h_2 bindingUtil = this.binding;
                if (bindingUtil != null) {
                    // Binds the layout to the view lifecycle owner, so bound data stops updating
                    // once the view is destroyed.
                    bindingUtil.E0(this.o());
                    this.collectionAdapter = new BodyTrackerInfoCollectionAdapter(0, this);
                    TabPagerBinding2 iBinding2 = this.binding;
                    if (iBinding2 != null) {
                        ViewPager2 pagerView = iBinding2.pagerView;
                        f_2.d(pagerView, "pagerView");
                        this.viewPager = pagerView;
                        BodyTrackerInfoCollectionAdapter bodyTrackerInfoCollectionAdapter = this.collectionAdapter;
                        if (bodyTrackerInfoCollectionAdapter != null) {
                            // The adapter must be set before the tab mediator attaches, because
                            // the mediator builds tabs from the adapter's items.
                            pagerView.setAdapter(bodyTrackerInfoCollectionAdapter);

                            iBinding2 = this.binding;
                            if (iBinding2 != null) {
                                TabLayout tabLayout = iBinding2.tabLayout;

                                ViewPager2 pager = this.viewPager;
                                if (pager != null) {
                                    k_2 mediator = new k_2(tabLayout, pager, new TabConfigurator(this, 9));
                                    // Links tabs and pages: selecting one moves the other.
                                    // TabConfigurator sets each tab's label.
                                    mediator.a();

                                    iBinding2 = this.binding;
                                    if (iBinding2 != null) {
                                        // Hidden when the UI is in night mode
                                        int visibility = 0;
                                        Context context = this.i();
                                        if (context != null) {
                                            Resources resources = context.getResources();
                                            if (resources != null) {
                                                Configuration configuration = resources.getConfiguration();
                                                // 0x30 masks the night-mode bits of uiMode, and 32
                                                // means night mode is on. In that case the view gets
                                                // 8 (GONE); otherwise it stays 0 (VISIBLE). With no
                                                // context it stays visible.
                                                if (configuration != null && (configuration.uiMode & 0x30) == 32) {
                                                    visibility = 8;
                                                }
                                            }
                                        }
                                        iBinding2.lightModeView.setVisibility(visibility);
                                        MeasureViewModel viewModel2 = this.viewModel;
                                        if (viewModel2 != null) {
                                            T_2 owner = this.o();
                                            UiCallback callback = new UiCallback(this, 1);

                                            DelegateHolder delegate = new DelegateHolder(callback, 0);
                                            // Observes methodState for the view's lifecycle, so
                                            // the callback stops when the view is destroyed.
                                            viewModel2.methodState.e(owner, delegate);
                                        } else {
                                            f_2.g("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        f_2.g("binding");
                                        throw null;
                                    }
                                } else {
                                    f_2.g("viewPager");
                                    throw null;
                                }
                            } else {
                                f_2.g("binding");
                                throw null;
                            }
                        } else {
                            f_2.g("bodyTrackerInfoCollectionAdapter");
                            throw null;
                        }
                    } else {
                        f_2.g("binding");
                        throw null;
                    }
                } else {
                    f_2.g("binding");
                    throw null;
                }
            }
        } else {
            String message = "Required value was null.";
            throw new IllegalArgumentException(message);
        }

        c0.h_2 bindingUtil = this.binding;
        if (bindingUtil != null) {
            View root = bindingUtil.h;
            f_2.d(root, "getRoot(...)");
            return root;
        } else {
            f_2.g("binding");
            throw null;
        }
    }

    @Override
    public void E() {
        this.R = true;
        MeasureViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            TabPagerBinding2 iBinding = this.binding;
            if (iBinding != null) {
                Integer i = iBinding.tabLayout.getSelectedTabPosition();
                viewModel1.methodState.g(i);
            } else {
                f_2.g("binding");
                throw null;
            }
        } else {
            f_2.g("viewModel");
            throw null;
        }
    }
}
