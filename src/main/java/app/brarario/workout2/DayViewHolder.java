package app.brarario.workout2;

import F0.x0_2;

import app.databinding.ChipItemBinding;

/**
 * COMPANION is never read for its value; it only forces class initialization.
 */
public final class DayViewHolder extends x0_2 {
    public static final int COMPANION;
    public final ChipItemBinding binding;

    static {
        COMPANION = 0;
    }

    public DayViewHolder(ChipItemBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
