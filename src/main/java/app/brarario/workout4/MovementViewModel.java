/*
 * Wraps a SummaryItemBinding as a RecyclerView row holder: the binding's root becomes the item
 * view, and the binding stays reachable through config.
 */
package app.brarario.workout4;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryItemBinding;

public final class MovementViewModel extends RecyclerView.ViewHolder {
    public static final int DEFAULT = 0;
    public final SummaryItemBinding config;

    public MovementViewModel(SummaryItemBinding config) {
        super(config.getRoot());
        this.config = config;
    }
}
