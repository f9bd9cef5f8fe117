/*
 * Base holding a tab strip, a ViewPager2, a container view and an icon for subclasses to fill; the
 * 0 passed to ViewDataBinding means no observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

   public final View container;
   public final ViewPager2 pager;
   public final ImageView icon;
   public final TabLayout tabs;

   public TabPagerBaseBinding(View view, View container, ViewPager2 pager, ImageView icon, TabLayout tabs) {
      super(null, view, 0);
      this.container = container;
      this.pager = pager;
      this.icon = icon;
      this.tabs = tabs;
   }
}
