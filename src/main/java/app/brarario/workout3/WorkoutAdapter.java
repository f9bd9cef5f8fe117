package app.brarario.workout3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout4.MovementViewModel;
import app.brarario.workout4.WorkoutMovementItem;

/**
 * One adapter class serves two row kinds; the constructor's viewType picks both the holder created
 * and the binding used, for every position.
 */
public final class WorkoutAdapter extends ListAdapter {
    public final int viewType;

    public WorkoutAdapter(DiffUtil.ItemCallback config, int viewType) {
        super(config);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ignores the position's own type; every row follows the adapter-wide viewType.
        switch (this.viewType) {
            default:
                {
                    // Any viewType other than 0 falls here, so the holder must be a movement
                    // holder.
                    MovementViewModel movementHolder = (MovementViewModel) holder;
                    WorkoutMovementItem movementItem = (WorkoutMovementItem) this.getItem(position);
                    Intrinsics.checkNotNull(movementItem);
                    SummaryItemBinding binding = movementHolder.config;
                    binding.mItem = movementItem;
                    synchronized (binding) {
                        binding.mDirtyFlags |= 1L;
                    }
                    // Summary rows use property id 9 for their item.
                    binding.notifyPropertyChanged(9);
                    binding.invalidateAll();
                    binding.executePendingBindings();
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Must branch the same way as onBindViewHolder, or binding casts the wrong holder type.
        switch (this.viewType) {
            default:
                {
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    int holderType = MovementViewModel.DEFAULT;
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int state = SummaryItemBinding.NO_IDS;
                    SummaryItemBinding binding = (SummaryItemBinding) DataBindingUtil.inflate(inflater, 2131492958, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new MovementViewModel(binding);
                }
        }
    }
}
