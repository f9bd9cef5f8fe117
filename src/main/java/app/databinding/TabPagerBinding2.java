/*
 * Stores a page root, a TabLayout and a ViewPager2 from an inflated layout as fixed references.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final View pageRoot;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding2(View root, View pageRoot, TabLayout tabLayout, ViewPager2 viewPager) {
        // Null binding component and zero observable field slots, so nothing is observed.
        super(null, root, 0);

        this.pageRoot = pageRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
