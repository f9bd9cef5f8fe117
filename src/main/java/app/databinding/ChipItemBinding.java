/*
 * Binds one chip to a CustomRoutineDayItem: the chip's text comes from the day_labels string
 * array, indexed by the item's day, and its checked state follows the item's selected flag. No
 * model reaches it through setVariable. Callers assign the public viewModel field and then call
 * invalidateAll, which sets a dirty bit and queues executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.brarario.BR;
import app.brarario.R;
import app.brarario.workout2.CustomRoutineDayItem;

public final class ChipItemBinding extends ViewDataBinding {
    /**
     * Bit 0x2 stands for a full rebind. executeBindings tests the mask 0x3, so that bit alone is
     * enough to refresh the chip.
     */
    public long dirtyFlags;
    public static final int NO_FLAG = 0;
    public final Chip chipView;
    public final ConstraintLayout rootLayout;
    /**
     * Read only inside executeBindings, and it must be non-null by then, because the null check
     * there throws when no item is set.
     */
    public CustomRoutineDayItem viewModel;

    public ChipItemBinding(View rootView) {
        // mapBindings fills a two-slot array from the layout: slot 0 is the root layout and slot 1
        // is the chip.
        this(rootView, mapBindings(null, rootView, 2, null, null));
    }
    private ChipItemBinding(View rootView, Object[] objects) {
        // No observable fields are registered, so onFieldChange never has anything to handle.
        super(null, rootView, 0);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.chipView = (Chip) objects[1];
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        this.chipView.setTag(null);

        setRootTag(rootView);
        synchronized (this) {
            // Marks the full rebind as pending before the first requestRebind, so the first pass
            // writes the model's values.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always returns false because no layout variable is accepted here, which is why the item
        // has to be set through the field.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomRoutineDayItem viewModel = this.viewModel;
        if ((0x3L & dirtyFlags) != 0) {

            Chip it = this.chipView;
            Intrinsics.checkNotNull(it, "<this>");
            Intrinsics.checkNotNull(viewModel, "item");

            String s = "";
            try {
                // Example: with day 2 the chip shows the third entry of day_labels. A negative day
                // also ends in the catch below.
                s = it.getResources().getStringArray(R.array.day_labels)[viewModel.day];
            } catch (ArrayIndexOutOfBoundsException e) {
                // a day outside the array leaves the label empty
            }
            it.setText(s);

            Chip checkedChip = this.chipView;
            Intrinsics.checkNotNull(checkedChip, "<this>");
            checkedChip.setChecked(viewModel.selected);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }
}
