/*
 * Binds one WorkoutMovementItem to a summary row showing the movement name and a set count. The
 * constructor maps three views and schedules a first rebind, and executeBindings fills both texts
 * from mItem when a bit in 0x3 is set; with no observed fields or variables, only invalidateAll
 * marks the row dirty again.
 */
package app.databinding;

import app.brarario.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout4.WorkoutMovementItem;

import app.table.CurveTable;

public final class SummaryItemBinding extends ViewDataBinding {
    public static final int NO_IDS;
    public WorkoutMovementItem mItem;
    public final TextView titleView;
    public final TextView valueView;
    public long mDirtyFlags;

    static {
        NO_IDS = 0;
    }

    public SummaryItemBinding(final View root) {
        // Three slots: the root layout at 0, the title at 1 and the value at 2, and the root is
        // not kept as a field.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private SummaryItemBinding(final View root, final Object[] bindings) {
        super(null, root, 0);
        this.titleView = (TextView) bindings[1];
        this.valueView = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // 2 falls in the 0x3 mask, so the first pass fills both views.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WorkoutMovementItem item = this.mItem;
        if ((dirtyFlags & 3L) != 0L) {
            TextView titleView = this.titleView;
            Intrinsics.checkNotNullParameter(titleView, "<this>");
            // mItem must be set before the first pass, because a null item fails this check.
            Intrinsics.checkNotNullParameter(item, "item");
            titleView.setText(titleView.getResources().getStringArray(R.array.movement_names)[CurveTable.lookupLevel(item.movement)]);
            TextView valueView = this.valueView;
            Intrinsics.checkNotNullParameter(valueView, "<this>");
            // Unlike StatItemBinding, the count is shown as stored, so a sets value of 2 displays
            // as 2.
            valueView.setText(valueView.getResources().getString(R.string.history_sets, Integer.valueOf(item.sets)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // No variable id is accepted, so mItem is assigned directly and invalidateAll then
        // redraws.
        return false;
    }
}
