/*
 * Wraps an inflated ListItemBaseBinding as a RecyclerView row, using the binding's root as the
 * item view and keeping the binding for later data binding.
 */
package app.brarario.workout3;

import app.databinding.ListItemBaseBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BodyTrackerItemViewHolder extends ViewHolder {
    public static final int viewType;
    public final ListItemBaseBinding binding;

    static {
        viewType = 0;
    }

    public BodyTrackerItemViewHolder(ListItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
