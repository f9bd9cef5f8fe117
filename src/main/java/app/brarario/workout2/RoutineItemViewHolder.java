/*
 * Wraps a DialogActionsBinding for a routine row with two buttons, which RoutineAdapter type 2
 * binds to a CustomRoutineItem.
 */
package app.brarario.workout2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogActionsBinding;

public final class RoutineItemViewHolder extends RecyclerView.ViewHolder {
    public static final int COMPANION;
    public final DialogActionsBinding binding;

    static {
        COMPANION = 0;
    }

    public RoutineItemViewHolder(DialogActionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
