/*
 * Shows two values from a WorkoutSelectionViewModel as formatted text: routinesLiveData fills
 * titleView through routine_duration and dayIndexLiveData fills countView through routine_kcal.
 * Every change path only ORs a bit into mDirtyFlags and calls requestRebind; executeBindings then
 * snapshots and resets the flags under the lock and refreshes each label whose mask matches. A
 * LiveData is re-registered whenever its label is rebuilt, so replacing the model switches what is
 * observed.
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

public final class ListDetailBinding extends ChipGroupBaseBinding {
    // Layout view ids and their slots in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1 sets all bits; the constructor overwrites it with 8 so the first pass treats everything
     * as invalid.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.ifRoom, 3);
        VIEWS_WITH_IDS.put(R.id.lastDayChip, 4);
        VIEWS_WITH_IDS.put(R.id.subtitleView, 5);
        VIEWS_WITH_IDS.put(R.id.dayModeView, 6);
        VIEWS_WITH_IDS.put(2131297049, 7);
        VIEWS_WITH_IDS.put(R.id.dayChipGroup, 8);
        VIEWS_WITH_IDS.put(2131296756, 9);
        VIEWS_WITH_IDS.put(R.id.ALT, 10);
        VIEWS_WITH_IDS.put(R.id.movementList, 11);
        VIEWS_WITH_IDS.put(R.id.dayFab, 12);
    }

    public ListDetailBinding(View root) {
        // 13 slots cover indices 0 to 12, the highest being dayFab at 12.
        this(root, mapBindings(null, root, 13, null, VIEWS_WITH_IDS));
    }

    private ListDetailBinding(View root, Object[] bindings) {
        // bindings[6] holds the view mapped from R.id.dayModeView and becomes the second
        // base-class view.
        super(root, (ChipGroup) bindings[8], (View) bindings[6], (TextView) bindings[2], (Chip) bindings[4],
                (TextView) bindings[5], (TextView) bindings[1], (RecyclerView) bindings[11],
                (ExtendedFloatingActionButton) bindings[12]);
        titleView.setTag(null);
        countView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The locked snapshot-and-reset keeps a flag set by another thread during this pass from
        // being cleared unseen.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String textLabel = null;
        if ((flags & 0xfL) != 0) {
            WorkoutSelectionViewModel vm = this.viewModel;
            String count = null;

            // Taken on 0x1 (routinesLiveData changed), 0x4 (new model) or 0x8 (invalidate all).
            if ((flags & 0xdL) != 0) {
                LiveData<Integer> dayLive = (vm != null) ? vm.routinesLiveData : null;
                // Registers null in slot 0 when the model is null, and the format then receives a
                // null value.
                updateLiveDataRegistration(0, dayLive);
                Integer day = (dayLive != null) ? (Integer) dayLive.getValue() : null;
                textLabel = this.titleView.getResources().getString(R.string.routine_duration, day);
            }

            // Taken on 0x2, 0x4 or 0x8. Example: after setViewModel alone the flags are 0x4, and
            // 0x4 & 0xd and 0x4 & 0xe are both 4, so both labels rebuild.
            if ((flags & 0xeL) != 0) {
                LiveData<Integer> count2 = (vm != null) ? vm.dayIndexLiveData : null;
                updateLiveDataRegistration(1, count2);
                Integer routines = (count2 != null) ? (Integer) count2.getValue() : null;
                count = this.countView.getResources().getString(R.string.routine_kcal, routines);
            }

            // apply labels
            if ((flags & 0xdL) != 0) this.titleView.setText(textLabel);
            if ((flags & 0xeL) != 0) this.countView.setText(count);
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
        // Slot 1 handles dayIndexLiveData inline and slot 0 defers to onLabelChanged; any other
        // slot or fieldId returns false and schedules nothing.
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
        // Reached from slot 0, routinesLiveData; bit 0x1 rebuilds only titleView on the next pass.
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
        // 6 is the same id that setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (variableId == 6) {
            setViewModel((WorkoutSelectionViewModel) variable);
            return true;
        }
        return false;
    }
}
