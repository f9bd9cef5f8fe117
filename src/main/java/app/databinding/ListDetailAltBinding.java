/*
 * Binds two LiveData fields of a WorkoutSelectionViewModel to two formatted labels. setViewModel
 * and the LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock and rebuilds just the labels whose bits
 * are set. Bit 0x1 marks routinesLiveData changed, 0x2 dayIndexLiveData, 0x4 a new model and 0x8 a
 * full invalidate.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.lifecycle.LiveData;
import app.brarario.workout4.WorkoutSelectionViewModel;

public final class ListDetailAltBinding extends ChipGroupBaseBinding {
    // Layout view ids and their slots in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value is the slot in the mapBindings result that holds the view with that id.
        VIEWS_WITH_IDS.put(R.id.ifRoom, 3);
        VIEWS_WITH_IDS.put(R.id.always, 4);
        VIEWS_WITH_IDS.put(R.id.lastDayChip, 5);
        VIEWS_WITH_IDS.put(R.id.subtitleView, 6);
        VIEWS_WITH_IDS.put(2131297049, 7);
        VIEWS_WITH_IDS.put(R.id.contiguous, 8);
        VIEWS_WITH_IDS.put(R.id.dayChipGroup, 9);
        VIEWS_WITH_IDS.put(2131296756, 10);
        VIEWS_WITH_IDS.put(R.id.ALT, 11);
        VIEWS_WITH_IDS.put(R.id.movementList, 12);
        VIEWS_WITH_IDS.put(R.id.dayFab, 13);
    }

    public ListDetailAltBinding(View root) {
        this(root, mapBindings(null, root, 14, null, VIEWS_WITH_IDS));
    }

    private ListDetailAltBinding(View root, Object[] bindings) {
        // Passing null as the second argument leaves that base-class view reference empty for this
        // layout.
        super(root, (ChipGroup) bindings[9], null, (TextView) bindings[2], (Chip) bindings[5],
                (TextView) bindings[6], (TextView) bindings[1], (RecyclerView) bindings[12],
                (ExtendedFloatingActionButton) bindings[13]);
        titleView.setTag(null);
        countView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x8 lies inside both masks 0xd and 0xe, so the first pass fills both labels.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the flags in one locked block lets a change arriving mid-pass set
        // fresh bits for the next pass rather than be lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String dayLabel = null;
        if ((flags & 0xfL) != 0) {
            WorkoutSelectionViewModel vm = this.viewModel;
            String routineLabel = null;

            // 0xd is 0x1|0x4|0x8. Example: flags 0x1 passes here (0x1 & 0xd = 1) but not the 0xe
            // test (0x1 & 0xe = 0), so only titleView changes.
            if ((flags & 0xdL) != 0) {
                LiveData<Integer> dayIndex = (vm != null) ? vm.routinesLiveData : null;
                // Re-registering slot 0 moves the observer to the current model's LiveData; a null
                // model gives a null registration and a null format argument.
                updateLiveDataRegistration(0, dayIndex);
                Integer d = (dayIndex != null) ? (Integer) dayIndex.getValue() : null;
                dayLabel = this.titleView.getResources().getString(R.string.routine_duration, d);
            }

            if ((flags & 0xeL) != 0) {
                LiveData<Integer> routineCount = (vm != null) ? vm.dayIndexLiveData : null;
                updateLiveDataRegistration(1, routineCount);
                Integer c = (routineCount != null) ? (Integer) routineCount.getValue() : null;
                routineLabel = this.countView.getResources().getString(R.string.routine_kcal, c);
            }

            if ((flags & 0xdL) != 0) this.titleView.setText(dayLabel);
            if ((flags & 0xeL) != 0) this.countView.setText(routineLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for routinesLiveData, 1
        // for dayIndexLiveData; only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0: {
                LiveData<Integer> label = (LiveData<Integer>) observable;
                return onLabelChanged(fieldId);
            }
            case 1: {
                LiveData<Integer> l = (LiveData<Integer>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    // observers

    public final boolean onLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WorkoutSelectionViewModel newValue) {
        this.viewModel = newValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setViewModel((WorkoutSelectionViewModel) variable);
            return true;
        }
        return false;
    }
}
