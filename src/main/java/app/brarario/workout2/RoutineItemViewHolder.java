package app.brarario.workout2;

import F0.x0_2;

import app.databinding.ChipRowBinding;

/**
 * COMPANION is never read for its value, like the other holders.
 */
public final class RoutineItemViewHolder extends x0_2 {
    public static final int COMPANION;
    public final ChipRowBinding binding;

    static {
        COMPANION = 0;
    }

    public RoutineItemViewHolder(ChipRowBinding binding) {
        // The binding root becomes this holder's item view, reused across rows.
        super(binding.h);
        this.binding = binding;
    }
}
