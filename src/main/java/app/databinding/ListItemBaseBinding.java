/*
 * Holds a list row's root, label, icon, value, check box and nested list views, plus the
 * WorkoutItem that DetailListItemBinding renders. Passing 0 to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brarario.workout3.WorkoutItem;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public static final int NO_IDS;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView labelView;
    public final ConstraintLayout rootView;
    /**
     * Filled from slot 5 of the id table, and no binding expression writes to it.
     */
    public final RecyclerView listView;
    public final TextView valueView;
    /**
     * Assigned directly, since the subclass's setVariable accepts nothing, and it must be non-null
     * before a pending binding runs.
     */
    public WorkoutItem mItem;

    static {
        NO_IDS = 0;
    }

    public ListItemBaseBinding(final View _root, final ConstraintLayout rootLayout, final TextView labelView, final ImageView iconView, final TextView valueView, final CheckBox checkBox, final RecyclerView listView) {
        super(null, _root, 0);
        this.rootView = rootLayout;
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.checkBox = checkBox;
        this.listView = listView;
    }
}
