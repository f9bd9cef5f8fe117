/*
 * Wraps a ChipRowBinding for routine template rows that RoutineAdapter type 3 binds to a
 * CustomRoutineItem with one action button.
 */
package app.brarario.workout2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChipRowBinding;

public final class SelectedDayViewHolder extends RecyclerView.ViewHolder {
    public static final int COMPANION;
    public final ChipRowBinding binding;

    static {
        COMPANION = 0;
    }

    public SelectedDayViewHolder(ChipRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
