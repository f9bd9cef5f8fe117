// The kinds of app/brarario/workout3/WorkoutAdapter.java whose screens are not in the build yet;
// each comes back into that file with its screen.
package app.brarario.workout3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.Bindings;

import app.databinding.StatItemBinding;
import app.databinding.SummaryItemBinding;

import jvmsupport.Checks;

import app.brarario.workout4.WorkoutMovementItem;
import movements.WorkoutMovementViewHolder;

import recycler.DiffConfig;
import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

/**
 * One adapter class serves two row kinds; the constructor's viewType picks both the holder created
 * and the binding used, for every position.
 */
public final class WorkoutAdapter extends ListAdapterBase {
    public final int viewType;

    public WorkoutAdapter(DiffConfig config, int viewType) {
        super(config);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        // Ignores the position's own type; every row follows the adapter-wide viewType.
        switch (this.viewType) {
            default:
                {
                    // Any viewType other than 0 falls here, so the holder must be a movement
                    // holder.
                    WorkoutMovementViewHolder movementHolder = (WorkoutMovementViewHolder) holder;
                    WorkoutMovementItem movementItem = (WorkoutMovementItem) this.getItem(position);
                    Checks.checkNotNull(movementItem);
                    SummaryItemBinding binding = movementHolder.binding;
                    binding.item = movementItem;
                    synchronized (binding) {
                        binding.dirtyFlags |= 1L;
                    }
                    // Summary rows use property id 9 for their item.
                    binding.notifyPropertyChanged(9);
                    binding.requestRebind();
                    binding.executePendingBindings();
                    return;
                }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Must branch the same way as onBindViewHolder, or binding casts the wrong holder type.
        switch (this.viewType) {
            default:
                {
                    Checks.checkNotNullParameter(viewGroup, "parent");
                    int holderType = WorkoutMovementViewHolder.viewType;
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int state = SummaryItemBinding.bindingState;
                    SummaryItemBinding binding = (SummaryItemBinding) Bindings.inflate(inflater, 2131492958, viewGroup, false);
                    Checks.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new WorkoutMovementViewHolder(binding);
                }
        }
    }
}
