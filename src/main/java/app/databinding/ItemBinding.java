/*
 * Fills one workout row from its WorkoutEntity: the movement name, the set count and the
 * one-rep-max weight. The constructor maps six views, clears their tags, sets dirty bit 0x2 and
 * requests a rebind. executeBindings reads item and writes the three texts whenever a flag within
 * 0x3 is set. setVariable accepts nothing and item is a plain field, so a new item reaches the
 * views only through such a rebind, for example after invalidateAll.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.table.CurveTable;
import app.table.WorkoutEntity;

public final class ItemBinding extends ItemBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	static {
		// The edit button and divider are found by id at slots 4 and 5; slots 0 to 3 are the root
		// and the three text views, whose tags are cleared below.
		sViewsWithIds.put(R.id.movementEditButton, 4);
		sViewsWithIds.put(R.id.movementDivider, 5);
	}

	public ItemBinding(View view) {
		this(view, mapBindings(null, view, 6, null, sViewsWithIds));
	}

	private ItemBinding(View view, Object[] bindings) {
		super(view, (ConstraintLayout) bindings[0], (Button) bindings[4], (TextView) bindings[1],
				(TextView) bindings[2], (View) bindings[5], (TextView) bindings[3]);
		this.rootLayout.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.countView.setTag(null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	// <editor-fold defaultstate="collapsed" desc="generated">

	@Override
	public final boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId) {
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
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		WorkoutEntity item = this.item;

		if ((dirtyFlags & 0x3L) != 0) {
			TextView titleView = this.titleView;
			titleView.setText(titleView.getResources().getStringArray(R.array.movement_names)[CurveTable.lookupLevel(item.getMovement())]);
			TextView subtitleView = this.subtitleView;
			// Shows one more than getSets(): a stored 2 is formatted into history_sets as 3.
			subtitleView.setText(subtitleView.getResources().getString(R.string.history_sets, Integer.valueOf(item.getSets() + 1)));
			TextView countView = this.countView;
			countView.setText(String.valueOf(item.getWeight1rm()));
		}
	}


	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	// </editor-fold>
}
