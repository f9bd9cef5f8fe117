/*
 * Binds a layout whose root ConstraintLayout holds a floating action button. It takes no variables
 * and observes nothing, and its executeBindings only clears the dirty flags, so its role is to
 * hand the button to the FabContentBinding base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.brarario.R;

public final class FabBinding extends FabContentBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these view ids, but only slot 3 is passed to the base class as
        // the button.
        viewIds.put(R.id.fabIcon, 1);
        viewIds.put(R.id.fabLabel, 2);
        viewIds.put(R.id.mainFab, 3);
    }

    public FabBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 4, null, viewIds));
    }
    private FabBinding(View rootView, Object[] objects) {
        super(rootView, (FloatingActionButton) objects[3]);

        ((ConstraintLayout) objects[0]).setTag(null);

        setRootTag(rootView);
        synchronized (this) {
            // Bit 0x1 only marks a pending pass, and that pass writes nothing to the views.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int checkSet) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock makes hasPendingBindings report false after the
            // first pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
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
