/*
 * Connects a layout holding a tab strip, a day-mode view and a pager by handing those three views
 * to TabPagerBinding2. It binds no variables and observes nothing, so its rebind pass only clears
 * the dirty mask.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public final class TabPagerBinding3 extends TabPagerBinding2 {
    public long mDirtyFlags;
    public static final SparseIntArray sViewIds;

    static {
        // The R.id lookups place the tab layout, the day-mode view and the pager in slots 1 to 3
        // of the 4-slot array; slot 0 is the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 1);
        sparseIntArray.put(R.id.dayModeView, 2);
        sparseIntArray.put(R.id.pagerView, 3);
    }

    public TabPagerBinding3(View view) {
        this(view, mapBindings(null, view, 4, null, sViewIds));
    }

    private TabPagerBinding3(View view, Object[] bindViews) {
        super(view, (View) bindViews[2], (TabLayout) bindViews[1], (ViewPager2) bindViews[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindViews[0]).setTag(null);
        setRootTag(view);
        // Bit 2 is the only flag used. It keeps hasPendingBindings true until executeBindings
        // clears it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Setting bit 2 again forces one more pass, which has nothing to write.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
