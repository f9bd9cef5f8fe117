package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout4.WorkoutMovementItem;

import app.table.CurveTable;

/**
 * Binds one summary row: movement type name and its count.
 */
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
        Object[] bindings = ViewDataBinding.y0(root, 3, null);
        TextView title = (TextView) bindings[1];
        TextView value = (TextView) bindings[2];
        super(null, root, 0);
        this.titleView = title;
        this.valueView = value;
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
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
        // Mask 3 covers the item bit and the first-rebind bit.
        if ((dirtyFlags & 3L) != 0L) {
            TextView titleView = this.titleView;
            Intrinsics.checkNotNullParameter(titleView, "<this>");
            // A null item throws before any view is updated.
            Intrinsics.checkNotNullParameter(item, "item");
            // An out-of-range type position throws from the array lookup.
            titleView.setText(titleView.getResources().getStringArray(2130903048)[CurveTable.lookupLevel(item.type)]);
            TextView valueView = this.valueView;
            Intrinsics.checkNotNullParameter(valueView, "<this>");
            valueView.setText(valueView.getResources().getString(2131951954, Integer.valueOf(item.count)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean z0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
