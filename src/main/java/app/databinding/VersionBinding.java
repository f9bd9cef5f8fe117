/*
 * Binds a layout with one label whose text is the package's version name, read through
 * PackageManager when executeBindings runs with bit 1 set. The constructor and invalidateAll set
 * that bit. There are no variables or observers, so those two calls are the only paths to a write.
 */
package app.databinding;

import app.brarario.R;

import android.content.pm.PackageManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the version name into the label on the first pass only.
 */
public final class VersionBinding extends AbstractLabelBinding
{
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.neverCompleteToStart, 2);
		viewIdMap.put(2131297247, 3);
	}

	public long dirtyFlags = -1L;

	public VersionBinding(final View view) {
		this(view, mapBindings(null, view, 4, null, viewIdMap));
	}

	private VersionBinding(final View view, final Object[] objs) {
		// Only index 1, the label, reaches the base class; index 0 is the root layout.
		super(view, (TextView)objs[1]);

		label.setTag((Object)null);
		((ConstraintLayout)objs[0]).setTag((Object)null);

		setRootTag(view);
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		return false;
	}

	/**
	 * The version name of the package info, which the manifest sets.
	 */
	private String versionName() {
		try {
			// The lookup uses the label's context and flags 0. A missing package yields null
			// instead of an exception.
			return label.getContext().getPackageManager().getPackageInfo(label.getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Any later invalidateAll sets bit 1 again, which repeats the lookup and rewrites the
		// label.
		if ((dirtyFlags & 0x1L) != 0x0L) {
			TextViewBindingAdapter.setText(label, versionName());
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}
}
