/*
 * Binds one WorkoutItem to a list row: a date label, an icon that turns for right-to-left layouts,
 * the routine and day text, and a check box, with both texts bold while the item is selected. The
 * constructor maps the row's views, hands them to ListItemBaseBinding and schedules a first
 * rebind, and executeBindings then fills the views from mItem. The constructor and invalidateAll
 * set the dirty flags, executeBindings clears them, and hasPendingBindings reports them.
 */
package app.databinding;

import app.brarario.R;

import kotlin.text.StringsKt;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout3.WorkoutItem;

import app.table.CurveTable;

import java.util.Calendar;
import java.util.List;

public final class DetailListItemBinding extends ListItemBaseBinding {
    /**
     * Maps the nested list's view id to slot 5 of the bindings array, the slot later cast to
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value 2 marks the whole row for redrawing, and executeBindings tests it with the mask
     * 0x3.
     */
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.workoutExercisesList, 5);
    }

    public DetailListItemBinding(final View root) {
        // Six slots: indices 0 to 4 hold the root, check box, label, value and icon views, and
        // index 5 holds the list found by id.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private DetailListItemBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[4],
                (TextView) bindings[3], (CheckBox) bindings[1], (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Clearing the tags and calling setRootTag lets the binding be looked up from its root
        // view.
        this.rootView.setTag(null);
        this.labelView.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        this.checkBox.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Starting at 2 makes the first executeBindings fill every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change marked during this pass waits for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WorkoutItem mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextView labelView = this.labelView;
            Intrinsics.checkNotNullParameter(labelView, "<this>");
            // mItem must be set before the first pass runs, because a null item fails this check.
            Intrinsics.checkNotNullParameter(mItem, "item");
            int date = mItem.date;
            // Element 1 indexes month_names and element 2 is the day in the short form; the long
            // form ends with the last two digits of element 0.
            List dateParts = CurveTable.toDateParts(date);
            // Example: an item dated 40,000,000 seconds before now is past the 31,536,000 cutoff
            // and takes the month-and-year form, so an element 0 of 2019 is shown as 19.
            String dateText;
            // less than 365 days ago
            if ((int) (Calendar.getInstance().getTimeInMillis() / 1000) - date < 31536000) {
                Resources resources = labelView.getResources();
                Object day = dateParts.get(2);
                String month = labelView.getResources().getStringArray(R.array.month_names)[((Number) dateParts.get(1)).intValue()];
                Intrinsics.checkNotNullExpressionValue(month, "get(...)");
                dateText = resources.getString(R.string.history_day_month, day, StringsKt.capitalize(month));
            } else {
                Resources resources = labelView.getResources();
                String month = labelView.getResources().getStringArray(R.array.month_names)[((Number) dateParts.get(1)).intValue()];
                Intrinsics.checkNotNullExpressionValue(month, "get(...)");
                dateText = resources.getString(R.string.history_month_year, StringsKt.capitalize(month),
                        StringsKt.takeLast(String.valueOf(((Number) dateParts.get(0)).intValue()), 2));
            }
            labelView.setText(dateText);
            TextView boldLabel = this.labelView;
            Intrinsics.checkNotNullParameter(boldLabel, "<this>");
            if (mItem.selected) {
                // Style 1 is bold and 0 is normal, so selection shows in the label.
                boldLabel.setTypeface(null, 1);
            } else {
                boldLabel.setTypeface(null, 0);
            }
            View iconView = this.iconView;
            Intrinsics.checkNotNullParameter(iconView, "<this>");
            // mirror the icon for right-to-left layouts
            if (iconView.getResources().getConfiguration().getLayoutDirection() == 1) {
                iconView.setRotation(180.0F);
            }
            TextView valueView = this.valueView;
            Intrinsics.checkNotNullParameter(valueView, "<this>");
            Resources resources = valueView.getResources();
            String categoryName = "";
            try {
                // Any routineDay outside the array, whether negative or too large, falls to the
                // catch below.
                categoryName = valueView.getResources().getStringArray(R.array.day_labels)[mItem.routineDay];
            } catch (ArrayIndexOutOfBoundsException e) {
                // an index outside the array leaves the name empty
            }
            valueView.setText(resources.getString(R.string.history_routine_day, mItem.routineName, categoryName));
            TextView boldValue = this.valueView;
            Intrinsics.checkNotNullParameter(boldValue, "<this>");
            if (mItem.selected) {
                boldValue.setTypeface(null, 1);
            } else {
                boldValue.setTypeface(null, 0);
            }
            CompoundButton checkBox = this.checkBox;
            Intrinsics.checkNotNullParameter(checkBox, "<this>");
            checkBox.setChecked(mItem.selected);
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
        // Returns false because the row observes no fields.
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
        // No variable id is accepted, so mItem is assigned directly and then needs invalidateAll
        // before the views change again.
        return false;
    }
}
