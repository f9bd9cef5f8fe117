/*
 * RecyclerView view holder whose item view is the root of a HistoryItemBinding, kept in binding so
 * an adapter can fill that row's views.
 */
package app.brarario.workout3;

import app.databinding.HistoryItemBinding;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public final HistoryItemBinding binding;

    public BindingViewHolder2(final HistoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
