/*
 * An accessibility helper for a RecyclerView. It keeps the view and the itemAnimator value
 * inherited from the base class at construction time. It also creates a single ItemDelegate once
 * and returns that same instance on every getItemDelegate call.
 */
package app.brarario.prefs;

import accessibility.AccessibilityDelegate;

import delegates.ItemDelegate;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemAnimator;
import recycler.RecyclerAccessibilityHelper;

public final class RecyclerAccessibilityDelegate extends RecyclerAccessibilityHelper {
    public final RecyclerView recyclerView;
    public final ItemAnimator defaultItemAnimator;
    public final ItemDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
        this.defaultItemAnimator = itemAnimator;
        itemDelegate = new ItemDelegate(this, 5);
    }

    @Override
    public final AccessibilityDelegate getItemDelegate() {
        return this.itemDelegate;
    }
}
