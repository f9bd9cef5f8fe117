/*
 * Binds the three-icon layout. viewIdMap tells mapBindings which array index each view ID goes to,
 * and the constructor casts those entries into the base fields. No variables are accepted and no
 * data is observed, so a rebind only clears the pending flag and leaves the views as inflated.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconsBinding extends AbstractIconsBinding
{
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.welcomeIconA, 1);
		viewIdMap.put(R.id.welcomeIconB, 2);
		viewIdMap.put(R.id.welcomeIconC, 3);
		viewIdMap.put(R.id.welcomeValue, 4);
		viewIdMap.put(R.id.welcomeTitle, 5);
	}

	public long dirtyFlags = -1L;

	public IconsBinding(final View view) {
		// Six slots are filled: index 0 is the root layout, and 1 to 5 come from viewIdMap.
		this(view, mapBindings(null, view, 6, null, viewIdMap));
	}

	private IconsBinding(final View view, final Object[] objs) {
		// The title takes index 5 and the value takes index 4, matching welcomeTitle and
		// welcomeValue in the map.
		super(view, (ImageView)objs[1], (ImageView)objs[2],
			(ImageView)objs[3], (TextView)objs[5], (TextView)objs[4]);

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
