package app.brarario.workout2;

import F0.x0_2;

import app.databinding.DialogActionsBinding;

/**
 * COMPANION is a placeholder constant, kept like its sibling holders.
 */
public final class SelectedDayViewHolder extends x0_2 {
    public static final int COMPANION;
    public final DialogActionsBinding binding;

    static {
        COMPANION = 0;
    }

    public SelectedDayViewHolder(DialogActionsBinding binding) {
        // The binding's root view becomes the item view that the RecyclerView recycles.
        super(binding.h);
        this.binding = binding;
    }
}
