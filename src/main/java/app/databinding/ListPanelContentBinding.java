/*
 * Finds the list panel's views and hands the root layout and the RecyclerView to ListPanelBinding.
 * There are no variables or observed values, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import app.brarario.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelContentBinding extends ListPanelBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 7 come from these ids; slot 7 becomes the list, and slot 0, the root layout,
        // is read separately by the constructor.
        VIEWS_WITH_IDS.put(R.id.root_panel, 1);
        VIEWS_WITH_IDS.put(R.id.color_name, 2);
        VIEWS_WITH_IDS.put(R.id.command, 3);
        VIEWS_WITH_IDS.put(R.id.comments, 4);
        VIEWS_WITH_IDS.put(R.id.content, 5);
        VIEWS_WITH_IDS.put(R.id.empty_text, 6);
        VIEWS_WITH_IDS.put(R.id.exercise_list, 7);
    }


    public ListPanelContentBinding(View view) {
        this(view, mapBindings(null, view, 8, null, VIEWS_WITH_IDS));
    }

    private ListPanelContentBinding(View view, Object[] bindings) {
        super(view,  (ConstraintLayout) bindings[0], (RecyclerView)bindings[7]);
        this.root.setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // Bit 2 marks the initial pass as pending until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data; clearing the flag is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0L;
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
