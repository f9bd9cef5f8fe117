/*
 * Wraps a generated item binding for a RecyclerView row and hands its root view to the base
 * holder, so the row is laid out from that root.
 */
package app.brarario.workout3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBaseBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBaseBinding binding;
    public static final int ITEM_TYPE = 0;

    public BindingViewHolder(ItemBaseBinding itemBaseBinding) {
        super(itemBaseBinding.getRoot());
        this.binding = itemBaseBinding;
    }
}
