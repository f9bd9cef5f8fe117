/*
 * Fills seven text views with one of two string sets chosen by the unitState LiveData of a
 * HeightViewModel: the value "xy" selects the _man strings and anything else, including null,
 * selects the _woman strings. A unitState change sets bit 0x1, invalidateAll sets 0x4, and
 * executeBindings snapshots and clears the flags under the lock, re-registers the LiveData and
 * rewrites all seven views together.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.HeightViewModel;
import androidx.lifecycle.LiveData;

public final class ScrollTextBinding extends BaseScrollBinding {
    // Layout view ids and their slots in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.tapeScroll, 8);
    }

    public ScrollTextBinding(View root) {
        // Nine slots: root at 0, the seven text views at 1 to 7 and tapeScroll at 8.
        this(root, mapBindings(null, root, 9, null, VIEWS_WITH_IDS));
    }

    private ScrollTextBinding(View root, Object[] bindings) {
        // Slots are passed in the order 4, 2, 7, 3, 1, 5, 6, which the base constructor's
        // parameter order maps to views.
        super(root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
        x1LongView.setTag(null);
        heightView.setTag(null);
        x2LabelView.setTag(null);
        y2LabelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        x1View.setTag(null);
        y1LongView.setTag(null);
        x1LabelView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once before the flag test; a null model yields a null LiveData and therefore the
        // _woman strings.
        HeightViewModel vm = this.mViewModel;
        String textX1Long = null;
        // Only bits 0x1, 0x2 and 0x4 are tested; 0x1 comes from onFieldChange and 0x4 from the
        // constructor or invalidateAll.
        long dirtyUnit = flags & 0x7L;
        String textX2Label, textY1Long, textX1, textY2Label, textX1Label, textHeight;

        if (dirtyUnit != 0) {
            LiveData<String> unitState = (vm != null) ? vm.unitState : null;
            updateLiveDataRegistration(0, unitState);

            String unit = (unitState != null) ? (String) unitState.getValue() : null;
            // The null check comes first, so a LiveData with no value counts as not "xy" instead
            // of throwing.
            boolean xy = unit != null && unit.equals("xy");

            if (dirtyUnit != 0) {
                // Both constants have zero in their lowest three bits (0x15550 & 0x7 = 0, 0xaaa8 &
                // 0x7 = 0), so the 0x7 test below still depends only on the original bits.
                flags |= xy ? 0x15550L : 0xaaa8L;
            }

            textHeight  = this.heightView.getResources().getString(xy ? R.string.bt_info_line2_man : R.string.bt_info_line2_woman);
            textX1Label = this.x1LabelView.getResources().getString(xy ? R.string.bt_info_line7_man : R.string.bt_info_line7_woman);
            textX2Label = this.x2LabelView.getResources().getString(xy ? R.string.bt_info_line3_man : R.string.bt_info_line3_woman);
            textY1Long  = this.y1LongView.getResources().getString(xy ? R.string.bt_info_line6_man : R.string.bt_info_line6_woman);
            textX1      = this.x1View.getResources().getString(xy ? R.string.bt_info_line5_man : R.string.bt_info_line5_woman);
            textY2Label = this.y2LabelView.getResources().getString(xy ? R.string.bt_info_line4_man : R.string.bt_info_line4_woman);
            textX1Long  = this.x1LongView.getResources().getString(xy ? R.string.bt_info_line1_man : R.string.bt_info_line1_woman);
        } else {
            // Reached only when no bit in 0x7 is set, in which case the setText block below is
            // skipped as well, so these nulls are never written.
            textHeight = null;
            textX1Label = null;
            textX2Label = null;
            textY1Long = null;
            textX1 = null;
            textY2Label = null;
        }

        // All seven views are rewritten together whenever any tested bit is set, even if only
        // unitState changed.
        if ((flags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.x1LongView, textX1Long);
            TextViewBindingAdapter.setText(this.heightView, textHeight);
            TextViewBindingAdapter.setText(this.x2LabelView, textX2Label);
            TextViewBindingAdapter.setText(this.y2LabelView, textY2Label);
            TextViewBindingAdapter.setText(this.x1View, textX1);
            TextViewBindingAdapter.setText(this.y1LongView, textY1Long);
            TextViewBindingAdapter.setText(this.x1LabelView, textX1Label);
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
        switch (localFieldId) {
            case 0: {
                LiveData<String> l = (LiveData<String>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false for every call.
        return false;
    }
}
