/*
 * Binds one WorkoutExerciseItem to a stats row: a kg or lb unit label, the movement name, a set
 * count and the one-rep weight as text. The constructor maps five views and schedules a first
 * rebind, and executeBindings fills all four texts from mItem when a bit in 0x3 is set. The row
 * observes nothing, so only the constructor and invalidateAll mark it dirty.
 */
package app.databinding;

import app.brarario.R;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout3.WorkoutExerciseItem;

import app.table.CurveTable;

public final class StatItemBinding extends ViewDataBinding {
    public static final int NO_IDS;
    public final TextView indexView;
    public final TextView statusView;
    public final ConstraintLayout rootView;
    public final TextView typeView;
    public final TextView valueView;
    public WorkoutExerciseItem mItem;
    public long mDirtyFlags;

    static {
        NO_IDS = 0;
    }

    public StatItemBinding(final View root) {
        // Five slots with no id table: the root, unit label, movement name, set count and weight
        // sit at indices 0, 2, 3, 4 and 1.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private StatItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView status = (TextView) bindings[2];
        TextView type = (TextView) bindings[3];
        TextView index = (TextView) bindings[4];
        TextView value = (TextView) bindings[1];
        this.rootView = rootLayout;
        this.statusView = status;
        this.typeView = type;
        this.indexView = index;
        this.valueView = value;
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        this.statusView.setTag(null);
        this.typeView.setTag(null);
        this.indexView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // 2 falls in the 0x3 mask, so the first pass fills every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock keeps a refresh requested during the pass for
            // the next one.
            this.mDirtyFlags = 0L;
        }
        WorkoutExerciseItem item = this.mItem;
        if ((dirtyFlags & 3L) != 0L) {
            TextView statusView = this.statusView;
            Intrinsics.checkNotNullParameter(statusView, "<this>");
            // mItem must be set before the first pass, because a null item fails this check.
            Intrinsics.checkNotNullParameter(item, "item");
            Resources resources;
            int unitRes;
            if (item.systemUnits) {
                resources = statusView.getResources();
                unitRes = R.string.unit_kg;
            } else {
                resources = statusView.getResources();
                unitRes = R.string.unit_lb;
            }
            statusView.setText(resources.getString(unitRes));
            TextView typeView = this.typeView;
            Intrinsics.checkNotNullParameter(typeView, "<this>");
            // lookupLevel maps the movement value to an index into movement_names, and an index
            // outside the array throws.
            typeView.setText(typeView.getResources().getStringArray(R.array.movement_names)[CurveTable.lookupLevel(item.movement)]);
            TextView indexView = this.indexView;
            Intrinsics.checkNotNullParameter(indexView, "<this>");
            // The stored count is shown plus one, so a sets value of 2 displays as 3.
            indexView.setText(indexView.getResources().getString(R.string.history_sets, Integer.valueOf(item.sets + 1)));
            TextView valueView = this.valueView;
            Intrinsics.checkNotNullParameter(valueView, "<this>");
            // The weight is shown exactly as String.valueOf renders it, with no rounding and with
            // the unit in its own view.
            valueView.setText(String.valueOf(item.weight1rm));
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
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so mItem is assigned directly and followed by invalidateAll.
        return false;
    }
}
