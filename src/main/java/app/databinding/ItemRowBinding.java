/*
 * Binds a row's label to the routineName of a CustomRoutineItem; the two buttons are only located,
 * not wired. Setting the model variable stores it and calls invalidateAll, which sets bit 0x2 and
 * queues executeBindings. That pass copies and clears the flags and, because 0x3 covers 0x2,
 * writes the name into the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import app.brarario.BR;
import app.brarario.R;
import app.brarario.workout2.CustomRoutineItem;

public final class ItemRowBinding extends DialogActionsBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These view-id slots hold the two buttons, while the label and the root come from slots 1
        // and 0.
        viewIds.put(R.id.secondButton, 2);
        viewIds.put(R.id.firstButton, 3);
    }

    public ItemRowBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 4, null, viewIds));
    }
    private ItemRowBinding(View rootView, Object[] objects) {
        // The base constructor takes the root, then the first button, the second button and the
        // label, so slot 3 becomes firstButton and slot 2 becomes secondButton.
        super(rootView, (Button) objects[3], (Button) objects[2], (TextView) objects[1]);

        ((ConstraintLayout) objects[0]).setTag(null);
        this.label.setTag(null);

        setRootTag(rootView);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            model = (CustomRoutineItem) variable;
            // Calls a full invalidate rather than setting a single bit, because this binding has
            // only one dirty bit.
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int checkSet) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomRoutineItem viewModel = this.model;
        if ((0x3L & dirtyFlags) != 0) {

            TextView it = this.label;
            Intrinsics.checkNotNull(it, "<this>");
            // Throws if no model has been set, so the model must be in place before the queued
            // pass runs.
            Intrinsics.checkNotNull(viewModel, "item");
            it.setText(viewModel.routineName);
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
