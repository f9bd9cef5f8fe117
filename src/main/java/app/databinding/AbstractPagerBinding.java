/*
 * Base binding holding two buttons, a ViewPager2 and a tab strip that a subclass finds in the
 * layout and hands in. It reserves no observer slots and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPagerBinding extends ViewDataBinding
{
	public final Button firstButton;
	public final Button secondButton;
	public final ViewPager2 pagerView;
	public final TabLayout tabs;

	public AbstractPagerBinding(final View view, final Button firstButton, final Button secondButton, final ViewPager2 pager, final TabLayout tabs) {
		super((Object) null, view, 0);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.pagerView = pager;
		this.tabs = tabs;
	}
}
