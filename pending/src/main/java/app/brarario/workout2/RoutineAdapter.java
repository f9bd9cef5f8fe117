// The kinds of app/brarario/workout2/RoutineAdapter.java whose screens are not in the build yet
package app.brarario.workout2;

import F0.N;
import F0.x0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callbacks.ItemAdapter;
import app.databinding.ChipItemBinding;
import app.databinding.ChipRowBinding;
import databinding.ChipRowBindingImpl;
import app.databinding.DialogActionsBinding;
import databinding.DialogActionsBindingImpl;
import app.databinding.HistoryItemBinding;
import app.databinding.ItemBinding;
import databinding.ItemBindingImpl;
import app.databinding.ListItemBaseBinding;
import databinding.ListItemBaseBindingImpl;
import app.databinding.StatusItemBinding;
import app.databinding.SummaryBinding;
import databinding.SummaryBindingImpl;
import h4.f_2;
import listeners.ItemClickHandler;
import app.brarario.workout4.RoutineLongClickListener;
import app.brarario.workout4.SetViewModel;
import app.brarario.workout4.WorkoutRoutineItem;
import app.table.WorkoutEntity;
import app.brarario.workout3.BindingViewHolder;
import app.brarario.workout3.BindingViewHolder2;
import app.brarario.workout3.BodyTrackerItem;
import app.brarario.workout3.BodyTrackerItemViewHolder;
import app.brarario.workout3.TypefaceToggleListener;
import app.brarario.workout3.WorkoutAdapter;
import app.brarario.workout3.WorkoutItem;

/**
 * type selects the holder class, the layout and the binding code, and clickListener must be the
 * matching ItemAdapter or ItemClickHandler; the constructor overload picks both.
 */
public final class RoutineAdapter extends N {
    public final int type;
    public final Object clickListener;

    private final void bindDayItem(x0_2 holder, int position) {
        DayViewHolder dayHolder = (DayViewHolder) holder;
        Object item = l(position);
        // Checks that the item at this position is non-null before the cast.
        f_2.b(item);
        CustomRoutineDayItem dayItem = (CustomRoutineDayItem) item;
        ItemClickHandler listener = (ItemClickHandler) this.clickListener;
        f_2.e(listener, "clickListener");
        ChipItemBinding binding = dayHolder.binding;
        binding.item = dayItem;
        // The binding's dirty flags are guarded by the binding's own lock, so they are set inside
        // synchronized to stay consistent with other updates.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        // The variable id passed to N differs per item kind, and each id must match the binding's
        // layout variable for the change to reach the view.
        binding.N(2);
        binding.B0();
        // A new listener is created on every bind so a recycled holder reports the item now shown,
        // not the one it held before.
        binding.chipView.setOnClickListener(new ClickActionListener(listener, 0, dayItem));
        // t0 runs the pending binding at once, so the view shows the new item before layout
        // instead of one frame later.
        binding.t0();
    }

    private final void bindPlanItem(x0_2 holder, int position) {
        PlanItemViewHolder planHolder = (PlanItemViewHolder) holder;
        Object item = l(position);
        f_2.b(item);
        LapItem lapItem = (LapItem) item;
        ItemAdapter listener = (ItemAdapter) this.clickListener;
        f_2.e(listener, "clickListener");
        SummaryBinding binding = planHolder.binding;
        SummaryBindingImpl bindingImpl = (SummaryBindingImpl) binding;
        bindingImpl.item = lapItem;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.N(3);
        bindingImpl.B0();
        binding.actionButton.setOnClickListener(new ClickActionListener(listener, 1, lapItem));
        binding.t0();
    }

    private final void bindSelectedItem(x0_2 holder, int position) {
        BindingViewHolder entityHolder = (BindingViewHolder) holder;
        Object item = l(position);
        f_2.b(item);
        WorkoutEntity entity = (WorkoutEntity) item;
        ItemClickHandler listener = (ItemClickHandler) this.clickListener;
        f_2.e(listener, "clickListener");
        ItemBinding binding = entityHolder.binding;
        ItemBindingImpl bindingImpl = (ItemBindingImpl) binding;
        bindingImpl.item = entity;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.N(7);
        bindingImpl.B0();
        binding.rootLayout.setOnClickListener(new ClickActionListener(listener, 3, entity));
        binding.t0();
    }

    @Override
    public final void e(x0_2 holder, int position) {
        // The branch must agree with f(): the holder built there is cast here, and the wrong type
        // throws ClassCastException.
        switch (type) {
            case 0: {
                bindDayItem(holder, position);
                return;
            }

            case 1: {
                bindPlanItem(holder, position);
                return;
            }

            case 4: {
                bindSelectedItem(holder, position);
                return;
            }

        }
    }

    @Override
    public final x0_2 f(ViewGroup parent, int viewType) {
        // Each layout id must produce the binding class cast here; all inflate with attachToRoot
        // false because the RecyclerView attaches the view.
        switch (type) {
            case 0: {
                f_2.e(parent, "parent");
                int companion = DayViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ChipItemBinding.INIT_MARKER;
                ChipItemBinding binding = (ChipItemBinding) c0.c.a(inflater, 2131492948, parent, false);
                f_2.d(binding, "inflate(...)");
                return new DayViewHolder(binding);
            }

            case 1: {
                f_2.e(parent, "parent");
                int companion = PlanItemViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = SummaryBinding.INIT_MARKER;
                SummaryBinding binding = (SummaryBinding) c0.c.a(inflater, 2131492949, parent, false);
                f_2.d(binding, "inflate(...)");
                return new PlanItemViewHolder(binding);
            }

            case 4: {
                f_2.e(parent, "parent");
                int companion = BindingViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ItemBinding.INIT_MARKER;
                ItemBinding binding = (ItemBinding) c0.c.a(inflater, 2131492951, parent, false);
                f_2.d(binding, "inflate(...)");
                return new BindingViewHolder(binding);
            }

        }
    }

    public RoutineAdapter(ItemClickHandler clickListener, char marker) {
        super(new RoutineDiffCallback(4));
        type = 4;
        this.clickListener = clickListener;
    }

    public RoutineAdapter(ItemClickHandler clickListener) {
        super(new RoutineDiffCallback(0));
        type = 0;
        this.clickListener = clickListener;
    }

    public RoutineAdapter(ItemAdapter clickListener) {
        super(new RoutineDiffCallback(1));
        type = 1;
        this.clickListener = clickListener;
    }
}
