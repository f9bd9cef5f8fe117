/*
 * Wraps a StatusItemBinding as a RecyclerView row holder, using its root field as the item view
 * and keeping the binding in config.
 */
package app.brarario.workout4;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusItemBinding;

public final class SetViewModel extends RecyclerView.ViewHolder {
    public static final int DEFAULT = 0;
    public final StatusItemBinding config;

    public SetViewModel(StatusItemBinding config) {
        super(config.root);
        this.config = config;
    }
}
