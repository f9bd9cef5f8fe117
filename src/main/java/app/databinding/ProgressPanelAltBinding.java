/*
 * Binds the backup panel to a BackupViewModel so that the progress bar follows the model's
 * visibility LiveData. setViewModel stores the model and marks a flag, then requestRebind
 * schedules executeBindings. That pass observes the LiveData in slot 0. Later value changes return
 * through onFieldChange, which sets another flag and leads to the next pass. dirtyFlags is shared
 * by these paths and is changed under the object's lock.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.loader.BackupViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import app.brarario.BR;

public final class ProgressPanelAltBinding extends AbstractProgressBinding
{
	public static final SparseIntArray viewIdMap;

	/**
	 * Bit 1 means the LiveData value changed, 2 means the view model was replaced, and 4 means
	 * full invalidation. The field holds -1 until the constructor sets it to 4.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.asConfigured, 2);
		viewIdMap.put(R.id.deltaRelative, 3);
		viewIdMap.put(R.id.pathRelative, 4);
		viewIdMap.put(R.id.path, 5);
		viewIdMap.put(R.id.backupExportButton, 6);
		viewIdMap.put(R.id.animateToEnd, 7);
		viewIdMap.put(R.id.animateToStart, 8);
		viewIdMap.put(R.id.beginOnFirstDraw, 9);
		viewIdMap.put(R.id.anticipate, 10);
		viewIdMap.put(R.id.backupWorkoutsCheck, 11);
		viewIdMap.put(R.id.backupBodyTrackerCheck, 12);
		viewIdMap.put(R.id.backupRoutinesCheck, 13);
		viewIdMap.put(R.id.backupBandsCheck, 14);
		viewIdMap.put(R.id.backupImportButton, 15);
	}

	public ProgressPanelAltBinding(final View view) {
		this(view, mapBindings(null, view, 16, null, viewIdMap));
	}

	private ProgressPanelAltBinding(final View view, final Object[] objs) {
		// Index 0 is the root container and index 1 the progress bar; neither is in viewIdMap, so
		// both are found by binding tags. The rest come by position from viewIdMap, e.g.
		// backupExportButton at 6 becomes actionButton.
		super(view, (ProgressBar)objs[1], (ConstraintLayout)objs[0],
			(Button)objs[6], (CheckBox)objs[12], (CheckBox)objs[13],
			(Button)objs[15], (CheckBox)objs[14], (CheckBox)objs[11]);

		// Clears the tags of the two tag-found views once they are resolved.
		progress.setTag((Object)null);
		container.setTag((Object)null);

		setRootTag(view);
		synchronized (this) {
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final void setViewModel(final BackupViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (BR.viewModel == variableId) {
			setViewModel((BackupViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		switch (n) {
		case 0: {
			// Slot 0 is the visibility LiveData, and field id 0 means its value changed; returning
			// true has the library schedule a rebind.
			if (n2 == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1;
				}
				return true;
			}
			return false;
		}
		default: {
			return false;
		}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final BackupViewModel viewModel = this.viewModel;
		int unboxOrZero = 0;
		if ((dirtyFlags & 0x7L) != 0x0L) {
			MutableLiveData visibility;
			if (viewModel != null) {
				visibility = viewModel.visibility;
			}
			else {
				visibility = null;
			}
			this.updateLiveDataRegistration(0, visibility);
			// safeUnbox turns a null model, LiveData or value into 0, which is View.VISIBLE. The
			// value is therefore read as a View visibility constant, e.g. 8 is GONE and hides the
			// bar.
			unboxOrZero = ViewDataBinding.safeUnbox((visibility != null) ? (Integer)visibility.getValue() : null);
		}
		if ((dirtyFlags & 0x7L) != 0x0L) {
			progress.setVisibility(unboxOrZero);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
}
