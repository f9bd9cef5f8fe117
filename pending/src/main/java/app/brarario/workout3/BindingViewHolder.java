package app.brarario.workout3;

import F0.x0_2;

import app.databinding.ItemBaseBinding;

public final class BindingViewHolder extends x0_2 {
    public final ItemBaseBinding binding;
    /**
     * Constant view type used by the adapter that holds these holders.
     */
    public static final int ITEM_TYPE = 0;

    public BindingViewHolder(ItemBaseBinding itemBaseBinding) {
        super(itemBaseBinding.root);
        this.binding = itemBaseBinding;
    }
}
