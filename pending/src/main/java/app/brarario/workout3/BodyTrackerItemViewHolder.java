package app.brarario.workout3;

import app.databinding.ListItemBaseBinding;

import recycler.ViewHolderBase;

/**
 * Holds the inflated list row binding; its static viewType is always 0.
 */
public final class BodyTrackerItemViewHolder extends ViewHolderBase {
    public static final int viewType;
    public final ListItemBaseBinding binding;

    static {
        viewType = 0;
    }

    public BodyTrackerItemViewHolder(ListItemBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
