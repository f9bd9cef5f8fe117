/*
 * Binds a layout made of a tab strip, a ViewPager2 and two buttons. mapBindings fills a five-slot
 * array from viewIdMap, and the constructor hands the views to the base class in a different order
 * from their indices. It holds no variables and observes nothing, so executeBindings only resets
 * the pending flag.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerLayoutBinding extends AbstractPagerBinding
{
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tabs, 1);
		viewIdMap.put(R.id.pagerView, 2);
		viewIdMap.put(R.id.firstButton, 3);
		viewIdMap.put(R.id.secondButton, 4);
	}

	public long dirtyFlags = -1L;

	public PagerLayoutBinding(final View view) {
		this(view, mapBindings(null, view, 5, null, viewIdMap));
	}

	private PagerLayoutBinding(final View view, final Object[] objs) {
		// Indices 3 and 4 become the buttons, 2 the pager and 1 the tabs, following viewIdMap.
		super(view, (Button)objs[3], (Button)objs[4],
			(ViewPager2)objs[2], (TabLayout)objs[1]);

		((ConstraintLayout)objs[0]).setTag((Object)null);

		setRootTag(view);
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		// This layout declares no variable, so every id is rejected.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}
}
