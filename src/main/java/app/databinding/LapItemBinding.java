/*
 * Fills a row's four TextViews from the LapItem in model: a name taken from a string array, a
 * subtitle that is either a sets count or an m:ss time, an m:ss rest time and a one-based number.
 * Nothing is observed, because setVariable and onFieldChange reject every id. The row re-renders
 * when the constructor or invalidateAll sets bit 2 and requests a rebind, after which
 * executeBindings clears the flags.
 */
package app.databinding;

import app.brarario.R;

import kotlin.jvm.internal.Intrinsics;
import app.table.CurveTable;
import app.brarario.workout2.LapItem;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LapItemBinding extends SummaryBinding {

    /**
     * Gives fixed slots 5 and 6 to two views that carry no binding expression; mapBindings fills
     * the remaining slots of the seven from the views' binding tags.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray tmp = new SparseIntArray();
        idToIndex = tmp;
        tmp.put(R.id.exerciseRowSpace, 5);
        idToIndex.put(R.id.exerciseRowButton, 6);
    }

    public LapItemBinding(View view) {
        // 7 is the size of the bindings array, one more than the highest slot used.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, idToIndex));
    }

    // Views are mapped once and handed to the superclass.
    private LapItemBinding(View view, Object[] bindings) {
        super(view,
                (ConstraintLayout) bindings[0],
                (Button) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 lies inside mask 3, which executeBindings tests, so the first pass fills every
            // view.
            this.dirtyFlags = 2;
        }
        requestRebind();
        return;
    }

    @Override
    public void executeBindings() {
        long dirty;
        LapItem item;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item = this.model;
        if ((dirty & 3) != 0) {
            TextView titleView = this.titleView;
            Intrinsics.checkNotNullParameter(titleView, "<this>");
            // checkNotNullParameter throws when its argument is null, so a LapItem must be in
            // model before any pass runs with dirty bits set.
            Intrinsics.checkNotNullParameter(item, "item");
            // The title is the movement_names entry at the index that CurveTable.lookupLevel
            // returns for item.movement; an index outside the array throws.
            String milestoneTitle = titleView.getResources().getStringArray(R.array.movement_names)[CurveTable.lookupLevel(item.movement)];
            titleView.setText(milestoneTitle);

            TextView subtitleView = this.subtitleView;
            Intrinsics.checkNotNullParameter(subtitleView, "<this>");
            int reached = item.tempo;
            int goal = item.timing;
            String milestoneSubtitle;
            // When tempo differs from timing, the subtitle shows repetitions through history_sets.
            // When they match, it shows timing as m:ss, e.g. 125 gives "2:05".
            if (reached != goal) {
                milestoneSubtitle = subtitleView.getResources().getString(R.string.history_sets, Integer.valueOf(item.repetitions));
            } else {
                String minutes = String.valueOf(goal / 60);
                String seconds = String.valueOf(goal % 60);
                milestoneSubtitle = minutes + ":" + (seconds.length() < 2 ? "0".concat(seconds) : seconds);
            }
            subtitleView.setText(milestoneSubtitle);
            TextView valueView = this.valueView;
            Intrinsics.checkNotNullParameter(valueView, "<this>");
            // Minutes are not wrapped into hours, so 90 gives "1:30" and 3600 gives "60:00".
            int totalSeconds = item.restBeforeSet;
            StringBuilder sb = new StringBuilder();
            sb.append(String.valueOf(totalSeconds / 60));
            sb.append(":");
            String secs = String.valueOf(totalSeconds % 60);
            sb.append(secs.length() < 2 ? "0".concat(secs) : secs);
            valueView.setText(sb.toString());

            TextView labelView = this.labelView;
            Intrinsics.checkNotNullParameter(labelView, "<this>");
            // exercise counts from zero, so 0 is shown as "1".
            int histIndex = item.exercise + 1;
            labelView.setText(String.valueOf(histIndex));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observer, int status) {
        boolean owned = false;
        return owned;
    }
}
