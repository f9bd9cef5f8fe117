/*
 * Maps a tabbed screen's root, tabs, header and pager views into TabbedBaseBinding and binds no
 * data expressions. executeBindings only clears the dirty flags, so a rebind touches no view, and
 * the flags serve only hasPendingBindings.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedScreenBinding extends TabbedBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The tabs, header and pager are found by id in slots 1, 2 and 3, and slot 0 is the root.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.historyTabs, 1);
        sViewsWithIds.put(R.id.dayModeView, 2);
        sViewsWithIds.put(R.id.pagerView, 3);
    }

    public TabbedScreenBinding(final View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TabbedScreenBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (View) bindings[2], (ViewPager2) bindings[3], (TabLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // The first rebind only resets these flags to 0.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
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
        return false;
    }
}
