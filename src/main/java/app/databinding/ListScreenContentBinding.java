/*
 * Finds the list screen's views and hands the root layout and the RecyclerView to
 * ListScreenBinding. There are no variables or observed values, so a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import app.brarario.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenContentBinding extends ListScreenBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Same id table as ListPanelContentBinding but without the command view, so the list ends
        // up in slot 6 of a 7-slot array.
        VIEWS_WITH_IDS.put(R.id.root_panel, 1);
        VIEWS_WITH_IDS.put(R.id.color_name, 2);
        VIEWS_WITH_IDS.put(R.id.comments, 3);
        VIEWS_WITH_IDS.put(R.id.content, 4);
        VIEWS_WITH_IDS.put(R.id.empty_text, 5);
        VIEWS_WITH_IDS.put(R.id.exercise_list, 6);
    }


    public ListScreenContentBinding(View view) {
        this(view, mapBindings(null, view, 7, null, VIEWS_WITH_IDS));
    }

    private ListScreenContentBinding(View view, Object[] bindings) {
        super(view,  (ConstraintLayout) bindings[0], (RecyclerView)bindings[6]);
        this.root.setTag(null);
        this.setRootTag(view);
        // Bit 2 marks the initial pass as pending until executeBindings clears it.
        synchronized(this) {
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
