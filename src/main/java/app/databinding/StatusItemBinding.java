/*
 * Shows one WorkoutRoutineItem as a row: the routine code picks the icon, the selected flag tints
 * the icon and bolds the title, and the last flag shows or hides the subtitle. The views are
 * located by mapBindings without an id table, and the constructor marks the binding dirty and
 * requests a rebind. executeBindings then reads the item's public fields whenever bit 1 or 2 is
 * set. setVariable accepts no id and onFieldChange observes nothing, so item is a public field
 * that executeBindings reads as it stands.
 */
package app.databinding;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.brarario.R;

import app.brarario.workout4.WorkoutRoutineItem;

public final class StatusItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * Read without a null check in executeBindings, so it must be assigned before a pending rebind
     * executes.
     */
    public WorkoutRoutineItem item;
    public long dirtyFlags;
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    public StatusItemBinding(View view) {
        // With a null id table, all four views come from mapBindings' 4-slot array by index.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private StatusItemBinding(View view, Object[] bindings) {
        this(view, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
            (TextView) bindings[3], (TextView) bindings[2]);
        StatusItemBinding binding = this;
        // Binds the four child views directly and marks every binding dirty
        // The constructor receives the bound views in the order 0, 1, 3, 2. The TextView at
        // index 3 is passed before the one at index 2, and the assignment depends on the
        // argument order StatusItemBinding declares.
        // All bits are set while the views are being wired, before the narrower value is
        // stored below.
        binding.dirtyFlags = -1L;
        // Clears each view's tag once the views have been mapped.
        binding.root.setTag(null);
        binding.icon.setTag(null);
        binding.subtitle.setTag(null);
        binding.title.setTag(null);
        // tag id under which the root view keeps its binding
        binding.setRootTag(view);
        synchronized (binding) {
          // Bit 2 lies inside the mask 3 tested by executeBindings, so the first pass draws the
          // whole row.
          binding.dirtyFlags = 2L;
        }
        binding.requestRebind();
    }

    public StatusItemBinding(View root, ConstraintLayout rootLayout, ImageView icon, TextView subtitle, TextView title) {
        super(null, root, 0);
        this.root = rootLayout;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Copying and clearing the flags together lets a later invalidateAll schedule another
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WorkoutRoutineItem item = this.item;
        if ((flags & 3L) != 0L) {
            ImageView iconView = this.icon;
            // SRC_IN keeps the icon's shape but paints it with routine_selected_tint; clearing the
            // filter restores the drawable's own colours.
            if (item.selected) {
                iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), R.color.routine_selected_tint), PorterDuff.Mode.SRC_IN);
            } else {
                iconView.clearColorFilter();
            }
            // one icon per routine type, a default icon for any other type
            switch (item.routine) {
                case 1:
                    iconView.setImageResource(R.drawable.ic_routine_1);
                    break;
                case 2:
                    iconView.setImageResource(R.drawable.ic_routine_2);
                    break;
                case 11:
                    iconView.setImageResource(R.drawable.ic_routine_11);
                    break;
                case 12:
                    iconView.setImageResource(R.drawable.ic_routine_12);
                    break;
                case 21:
                    iconView.setImageResource(R.drawable.ic_routine_21);
                    break;
                case 22:
                    iconView.setImageResource(R.drawable.ic_routine_22);
                    break;
                case 31:
                    iconView.setImageResource(R.drawable.ic_routine_31);
                    break;
                case 41:
                    iconView.setImageResource(R.drawable.ic_routine_41);
                    break;
                // A routine code that is not listed, such as 3, falls through to
                // ic_routine_custom.
                default:
                    iconView.setImageResource(R.drawable.ic_routine_custom);
                    break;
            }
            TextView subtitleText = this.subtitle;
            // GONE, unlike INVISIBLE, also removes the subtitle's space from the layout.
            subtitleText.setVisibility(item.last ? View.VISIBLE : View.GONE);
            TextView titleText = this.title;
            titleText.setText(item.routineName);
            // Passing null as the typeface keeps the default family and changes only the style.
            if (item.selected) {
                titleText.setTypeface(null, Typeface.BOLD);
            } else {
                titleText.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int extra) {
        // No observed fields exist, so a change here never schedules a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the same bit as the constructor, so the whole row is redrawn from item.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
