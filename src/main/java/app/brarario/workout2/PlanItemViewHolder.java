/*
 * Wraps a SummaryBinding for one lap row, which RoutineAdapter type 1 binds to a LapItem and its
 * action button.
 */
package app.brarario.workout2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryBinding;

public final class PlanItemViewHolder extends RecyclerView.ViewHolder {
    public static final int COMPANION;
    public final SummaryBinding binding;

    static {
        COMPANION = 0;
    }

    public PlanItemViewHolder(SummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
