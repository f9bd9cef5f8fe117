/*
 * Wraps an inflated StatItemBinding as a RecyclerView row, using its root as the item view;
 * WorkoutAdapter binds WorkoutExerciseItem values through it.
 */
package app.brarario.workout3;

import app.databinding.StatItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class WorkoutItemViewHolder extends ViewHolder {
    public static final int viewType;
    public final StatItemBinding binding;

    static {
        viewType = 0;
    }

    public WorkoutItemViewHolder(StatItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
