/*
 * Adapts a submitted list to one of two row kinds, fixed per instance by viewType: 0 creates
 * WorkoutItemViewHolder rows from item_history_workout_exercises and binds WorkoutExerciseItem
 * values, while any other value creates MovementViewModel rows from item_workout_movement and
 * binds WorkoutMovementItem values. RecyclerView calls onCreateViewHolder and then
 * onBindViewHolder, and both switch on the same field, so a created holder always matches its bind
 * path; the submitted items must be of the matching class. The DiffUtil.ItemCallback passed in
 * decides how list updates are diffed.
 */
package app.brarario.workout3;

import app.brarario.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.StatItemBinding;

import kotlin.jvm.internal.Intrinsics;


import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SummaryItemBinding;
import app.brarario.workout4.MovementViewModel;
import app.brarario.workout4.WorkoutMovementItem;

public final class WorkoutAdapter extends ListAdapter {
    /**
     * Chosen once at construction; the type argument RecyclerView passes to onCreateViewHolder is
     * not consulted.
     */
    public final int viewType;

    public WorkoutAdapter(DiffUtil.ItemCallback config, int viewType) {
        super(config);
        this.viewType = viewType;
    }

    /**
     * Puts the item on the row's binding, sets dirty bit 1 under the binding's lock, notifies
     * property 7, then invalidates everything and runs the bindings at once.
     */
    private final void bindExerciseItem(ViewHolder holder, int position) {
        WorkoutItemViewHolder viewHolder = (WorkoutItemViewHolder) holder;
        Object item = this.getItem(position);
        // Throws if getItem returns null for this position.
        Intrinsics.checkNotNull(item);
        WorkoutExerciseItem exerciseItem = (WorkoutExerciseItem) item;
        StatItemBinding binding = viewHolder.binding;
        binding.mItem = exerciseItem;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(7);
        // executePendingBindings applies the values synchronously rather than on the next frame,
        // so a recycled row does not briefly show the previous item's data.
        binding.invalidateAll();
        binding.executePendingBindings();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                this.bindExerciseItem(holder, position);
                return;
            default:
                {
                    // Same sequence as bindExerciseItem, but for movement rows and property 9.
                    MovementViewModel movementHolder = (MovementViewModel) holder;
                    WorkoutMovementItem movementItem = (WorkoutMovementItem) this.getItem(position);
                    Intrinsics.checkNotNull(movementItem);
                    SummaryItemBinding binding = movementHolder.config;
                    binding.mItem = movementItem;
                    synchronized (binding) {
                        binding.mDirtyFlags |= 1L;
                    }
                    binding.notifyPropertyChanged(9);
                    binding.invalidateAll();
                    binding.executePendingBindings();
                    return;
                }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    int holderType = WorkoutItemViewHolder.viewType;
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    // attachToParent is false because RecyclerView attaches rows itself; a row
                    // that already had a parent would make it throw.
                    StatItemBinding binding = (StatItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_workout_exercises, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new WorkoutItemViewHolder(binding);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    int holderType = MovementViewModel.DEFAULT;
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int state = SummaryItemBinding.NO_IDS;
                    SummaryItemBinding binding = (SummaryItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_workout_movement, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new MovementViewModel(binding);
                }
        }
    }
}
