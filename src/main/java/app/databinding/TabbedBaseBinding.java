/*
 * Holds the views of a tabbed screen: a root layout, a header view, a ViewPager2 pager and a
 * TabLayout. Passing 0 to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedBaseBinding extends ViewDataBinding {
    public final View header;
    public final ViewPager2 pager;
    public final ConstraintLayout rootView;
    public final TabLayout tabs;

    public TabbedBaseBinding(final View _root, final ConstraintLayout rootLayout2, final View header, final ViewPager2 pager, final TabLayout tabs) {
        super(null, _root, 0);
        this.rootView = rootLayout2;
        this.header = header;
        this.pager = pager;
        this.tabs = tabs;
    }
}
