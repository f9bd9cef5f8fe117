/*
 * Binds one BodyTrackerItem to a history row: body fat as a rounded percentage, body weight and
 * lean weight with a kg or lb unit, a date label and a check box, with each text bold while the
 * item is selected. The constructor maps six views with no id table and schedules a first rebind,
 * and executeBindings fills every view from mItem whenever a bit in 0x3 is set. Because the row
 * accepts no variables, only the first pass and invalidateAll refresh it.
 */
package app.databinding;

import app.brarario.R;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout3.BodyTrackerItem;

import app.table.CurveTable;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.List;

public final class HistoryItemBinding extends ViewDataBinding {
    public static final int NO_IDS;
    public BodyTrackerItem mItem;
    public final TextView countView;
    public final TextView dateView;
    public final TextView ratingView;
    public final ConstraintLayout rootView;
    public final TextView votesView;
    public final CheckBox checkBox;
    /**
     * Holds 2 while the whole row waits to be redrawn, and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        NO_IDS = 0;
    }

    public HistoryItemBinding(View root) {
        // Six slots: indices 0 to 5 are the root, check box, date, count, rating and votes views.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private HistoryItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView votes = (TextView) bindings[5];
        CheckBox box = (CheckBox) bindings[1];
        TextView count = (TextView) bindings[3];
        TextView date = (TextView) bindings[2];
        TextView rating = (TextView) bindings[4];
        this.rootView = rootLayout;
        this.votesView = votes;
        this.checkBox = box;
        this.countView = count;
        this.dateView = date;
        this.ratingView = rating;
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        this.votesView.setTag(null);
        this.checkBox.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.ratingView.setTag(null);
        // Clearing the tags and setting the root tag lets the binding be found from its root view.
        this.setRootTag(root);
        synchronized (this) {
            // 2 lies in the 0x3 mask, so the first pass fills every view.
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
        BodyTrackerItem item = this.mItem;
        if ((dirtyFlags & 3L) != 0L) {
            TextView votesView = this.votesView;
            Intrinsics.checkNotNullParameter(votesView, "<this>");
            // mItem must be assigned before the first pass, because a null item fails this check.
            Intrinsics.checkNotNullParameter(item, "item");
            // Math.round rounds halves up, so 18.5 becomes 19, and history_value_unit then adds
            // the percent sign.
            votesView.setText(votesView.getResources()
                    .getString(R.string.history_value_unit, Integer.valueOf(Math.round(item.bodyFat)),
                    votesView.getResources().getString(R.string.percent_sign)));
            this.votesView.setTypeface(null, item.selected ? 1 : 0);
            CompoundButton checkBox = this.checkBox;
            Intrinsics.checkNotNullParameter(checkBox, "<this>");
            checkBox.setChecked(item.selected);
            TextView countView = this.countView;
            Intrinsics.checkNotNullParameter(countView, "<this>");
            // systemUnits picks kg and otherwise lb, and the lean weight below follows the same
            // rule.
            countView.setText(countView.getResources()
                    .getString(R.string.history_value_unit, Integer.valueOf(Math.round(item.bodyWeight)),
                    item.systemUnits ? countView.getResources().getString(R.string.unit_kg)
                            : countView.getResources().getString(R.string.unit_lb)));
            this.countView.setTypeface(null, item.selected ? 1 : 0);
            TextView dateView = this.dateView;
            Intrinsics.checkNotNullParameter(dateView, "<this>");
            // Element 1 indexes month_names and element 2 is the day in the short form; the long
            // form ends with the last two digits of element 0, so 2019 gives 19.
            int date = item.date;
            List dateParts = CurveTable.toDateParts(date);
            // Example: a date 20,000,000 seconds ago is under the 31,536,000 cutoff and uses day
            // and month, while one 40,000,000 seconds ago uses month and year.
            String dateText;
            // less than 365 days ago
            if ((int) (Calendar.getInstance().getTimeInMillis() / 1000) - date < 31536000) {
                Resources resources = dateView.getResources();
                Object day = dateParts.get(2);
                String month = dateView.getResources().getStringArray(R.array.month_names)[((Number) dateParts.get(1)).intValue()];
                Intrinsics.checkNotNullExpressionValue(month, "get(...)");
                dateText = resources.getString(R.string.history_day_month, day, StringsKt.capitalize(month));
            } else {
                Resources resources = dateView.getResources();
                String month = dateView.getResources().getStringArray(R.array.month_names)[((Number) dateParts.get(1)).intValue()];
                Intrinsics.checkNotNullExpressionValue(month, "get(...)");
                dateText = resources.getString(R.string.history_month_year, StringsKt.capitalize(month),
                        StringsKt.takeLast(String.valueOf(((Number) dateParts.get(0)).intValue()), 2));
            }
            dateView.setText(dateText);
            this.dateView.setTypeface(null, item.selected ? 1 : 0);
            TextView ratingView = this.ratingView;
            Intrinsics.checkNotNullParameter(ratingView, "<this>");
            ratingView.setText(ratingView.getResources()
                    .getString(R.string.history_value_unit, Integer.valueOf(Math.round(item.leanWeight)),
                    item.systemUnits ? ratingView.getResources().getString(R.string.unit_kg)
                            : ratingView.getResources().getString(R.string.unit_lb)));
            this.ratingView.setTypeface(null, item.selected ? 1 : 0);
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
        // Nothing is observed, so no field change marks the row dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing is enough because 2 is the only value this row marks after
        // construction.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so mItem is a public field assigned directly and followed by
        // invalidateAll to redraw.
        return false;
    }
}
