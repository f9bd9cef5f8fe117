/*
 * Wraps a ChipItemBinding for one day chip, so RoutineAdapter type 0 can set its model and click
 * listener on that binding.
 */
package app.brarario.workout2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChipItemBinding;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public static final int COMPANION;
    public final ChipItemBinding binding;

    static {
        COMPANION = 0;
    }

    public DayViewHolder(ChipItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
