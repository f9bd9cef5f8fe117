package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

/**
 * Writes a fixed text into the label on the first pass only.
 */
public final class VersionBinding extends AbstractLabelBinding
{
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131296698, 2);
		viewIdMap.put(2131297247, 3);
	}

	public long dirtyFlags = -1L;

	public VersionBinding(final View view) {
		// Slot 1 has no entry in viewIdMap, so the label is found by its binding tag. That tag is
		// cleared below.
		Object[] objs = mapBindings(view, 4, viewIdMap);
		super(view, (TextView)objs[1]);

		label.setTag((Object)null);
		((ConstraintLayout)objs[0]).setTag((Object)null);

		setRootTag(view);
		synchronized (this) {
			// Bit 1 is the only bit. Nothing sets it again, so the text is written once per
			// binding.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int n, final int n2, final Object o) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0x0L) {
			BindingAdapters.setText(label, "1.23");
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}
}
