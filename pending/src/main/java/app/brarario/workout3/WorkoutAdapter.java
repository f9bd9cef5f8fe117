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

    /**
     * Precondition: holder was created by the viewType 0 branch of onCreateViewHolder, or the cast
     * fails.
     */
    private final void bindExerciseItem(ViewHolderBase holder, int position) {
        WorkoutItemViewHolder viewHolder = (WorkoutItemViewHolder) holder;
        Object item = this.getItem(position);
        // A null item throws here rather than binding an empty row.
        Checks.checkNotNull(item);
        WorkoutExerciseItem exerciseItem = (WorkoutExerciseItem) item;
        StatItemBinding binding = viewHolder.binding;
        binding.item = exerciseItem;
        // The dirty flag is set under the binding's lock because rebinding may read it on another
        // thread.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        // Property id 7 is the one this binding uses for its item.
        binding.notifyPropertyChanged(7);
        binding.requestRebind();
        // Executes immediately so the row shows the new item before it is laid out or recycled.
        binding.executePendingBindings();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        // Ignores the position's own type; every row follows the adapter-wide viewType.
        switch (this.viewType) {
            case 0:
                this.bindExerciseItem(holder, position);
                return;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Must branch the same way as onBindViewHolder, or binding casts the wrong holder type.
        switch (this.viewType) {
            case 0:
                {
                    Checks.checkNotNullParameter(viewGroup, "parent");
                    int holderType = WorkoutItemViewHolder.viewType;
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int state = StatItemBinding.bindingState;
                    // The layout is inflated without attaching to parent; the RecyclerView
                    // attaches it.
                    StatItemBinding binding = (StatItemBinding) Bindings.inflate(inflater, 2131492954, viewGroup, false);
                    Checks.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new WorkoutItemViewHolder(binding);
                }
        }
    }
}
