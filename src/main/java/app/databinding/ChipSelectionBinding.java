/*
 * Binds a chip selection layout by finding its views and holding them, with no data to bind.
 * Construction maps the view tree into three slots, clears the root layout's tag, marks the
 * binding dirty and requests a rebind. executeBindings then only clears the flag, because no view
 * here depends on a variable. setVariable and onFieldChange refuse every input, so nothing but
 * invalidateAll marks it dirty again.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;


public final class ChipSelectionBinding extends ChipListBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
		// These indices must match the casts in the private constructor: 1 is the image and 2 the
		// chip group, while slot 0 holds the root layout.
		sViewsWithIds.put(R.id.muscleMap, 1);
		sViewsWithIds.put(R.id.muscleChips, 2);
	}

	public ChipSelectionBinding(View view) {
		this(view, mapBindings(null, view, 3, null, sViewsWithIds));
	}

	private ChipSelectionBinding(View view, Object[] bindings) {
		super(view, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ChipGroup) bindings[2]);
		this.layout.setTag(null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	// <editor-fold defaultstate="collapsed" desc="generated">
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId) {
		return false;
	}

	// </editor-fold>
}
