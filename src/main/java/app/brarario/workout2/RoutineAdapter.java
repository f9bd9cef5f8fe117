/*
 * A RecyclerView ListAdapter whose row kind is fixed by the constructor overload used. That one
 * kind decides, for every row, which layout onCreateViewHolder inflates, which holder wraps it and
 * which bind path onBindViewHolder takes; viewType is never consulted. Each constructor also
 * chooses the RoutineDiffCallback kind for the item class it expects and stores a click target
 * that the bind paths cast back. Each bind sets the model on the generated binding, marks it
 * dirty, attaches listeners that carry the bound item, and then executes pending bindings. Type 6
 * rows also nest a WorkoutAdapter for their exercises.
 */
package app.brarario.workout2;

import app.brarario.R;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.brarario.listeners.ItemAdapter;
import app.databinding.ChipRowBinding;
import app.databinding.ChipItemBinding;
import app.databinding.SummaryBinding;
import app.databinding.LapItemBinding;
import app.databinding.ItemChipBinding;
import app.databinding.DialogActionsBinding;
import app.databinding.ItemRowBinding;
import kotlin.jvm.internal.Intrinsics;
import app.brarario.handlers.ItemClickHandler;
import app.databinding.DetailListItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.ListItemBaseBinding;
import app.brarario.workout3.BindingViewHolder;
import app.brarario.workout3.BindingViewHolder2;
import app.databinding.ItemBaseBinding;
import app.databinding.ItemBinding;
import app.table.WorkoutEntity;
import app.brarario.workout3.BodyTrackerItem;
import app.brarario.workout3.BodyTrackerItemViewHolder;
import app.brarario.workout3.TypefaceToggleListener;
import app.brarario.workout3.WorkoutAdapter;
import app.brarario.workout3.WorkoutItem;
import app.databinding.StatusItemBinding;
import app.brarario.workout4.RoutineLongClickListener;
import app.brarario.workout4.SetViewModel;
import app.brarario.workout4.WorkoutRoutineItem;

public final class RoutineAdapter extends ListAdapter {
    /**
     * Set once per adapter, so a single adapter never mixes row kinds. It must match both the
     * holder created for it and the class of the submitted items.
     */
    public final int type;
    /**
     * An ItemClickHandler for types 0, 2, 4, 6 and 7, or an ItemAdapter for types 1, 3 and 5. Each
     * public overload stores the class its bind path later casts to.
     */
    public final Object clickListener;

    /**
     * The short overload gives type 7, which the default branches handle with WorkoutRoutineItem
     * rows. Diff kind 9 falls to RoutineDiffCallback's default, which compares WorkoutRoutineItem.
     * The type number and the diff kind differ here, as they also do for type 6.
     */
    public RoutineAdapter(ItemClickHandler clickListener, short marker) {
        // Only the marker's static type matters: a plain int literal such as 0 selects the int
        // overload (type 6), while (short) 0 selects this one.
        super(new RoutineDiffCallback(9));
        type = 7;
        this.clickListener = clickListener;
    }

    /**
     * Type 0 binds a CustomRoutineDayItem chip whose click passes the item to the handler through
     * ClickActionListener kind 0.
     */
    private final void bindDayItem(RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayHolder = (DayViewHolder) holder;
        Object item = getItem(position);
        // ListAdapter items come from the submitted list; a null entry fails here rather than
        // inside the binding.
        Intrinsics.checkNotNull(item);
        CustomRoutineDayItem dayItem = (CustomRoutineDayItem) item;
        ItemClickHandler listener = (ItemClickHandler) this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        ChipItemBinding binding = dayHolder.binding;
        // The model is written straight to the field, so the dirty flag and change notification
        // below stand in for a generated setter.
        binding.viewModel = dayItem;
        // Bit 0 is set under the binding's own lock so the flag update stays consistent with the
        // binding's other updates of dirtyFlags.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(2);
        // invalidateAll marks every binding expression dirty, so the whole row refreshes even if
        // other fields changed.
        binding.invalidateAll();
        // A new listener replaces the old one on each bind, so a recycled holder never reports the
        // item it showed before.
        binding.chipView.setOnClickListener(new ClickActionListener(listener, 0, dayItem));
        // Runs the pending bindings now, so the row shows the new item before RecyclerView lays it
        // out; otherwise it could briefly show a recycled row's data.
        binding.executePendingBindings();
    }

    private final void bindPlanItem(RecyclerView.ViewHolder holder, int position) {
        PlanItemViewHolder planHolder = (PlanItemViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        LapItem lapItem = (LapItem) item;
        ItemAdapter listener = (ItemAdapter) this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        SummaryBinding binding = planHolder.binding;
        LapItemBinding bindingImpl = (LapItemBinding) binding;
        bindingImpl.model = lapItem;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.invalidateAll();
        // The holder's binding field is declared as SummaryBinding, but the model is set through
        // the LapItemBinding cast above; both refer to the same object.
        binding.actionButton.setOnClickListener(new ClickActionListener(listener, 1, lapItem));
        binding.executePendingBindings();
    }

    private final void bindRoutineItem(RecyclerView.ViewHolder holder, int position) {
        RoutineItemViewHolder routineHolder = (RoutineItemViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        CustomRoutineItem routineItem = (CustomRoutineItem) item;
        ItemClickHandler listener = (ItemClickHandler) this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        DialogActionsBinding binding = routineHolder.binding;
        ItemRowBinding bindingImpl = (ItemRowBinding) binding;
        bindingImpl.model = routineItem;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.invalidateAll();
        // Each of the two buttons sends the same item, with TRUE from the first and FALSE from the
        // second (SelectionClickListener kinds 0 and 1).
        binding.firstButton.setOnClickListener(new SelectionClickListener(listener, routineItem, 0));
        binding.secondButton.setOnClickListener(new SelectionClickListener(listener, routineItem, 1));
        binding.executePendingBindings();
    }

    private final void bindExerciseItem(RecyclerView.ViewHolder holder, int position) {
        SelectedDayViewHolder selectedHolder = (SelectedDayViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        CustomRoutineItem routineItem = (CustomRoutineItem) item;
        ItemAdapter listener = (ItemAdapter) this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        ChipRowBinding binding = selectedHolder.binding;
        ItemChipBinding bindingImpl = (ItemChipBinding) binding;
        bindingImpl.viewModel = routineItem;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(5);
        bindingImpl.invalidateAll();
        // Type 3 rows use ClickActionListener kind 2, whose ItemAdapter cast matches the handler
        // stored by the (ItemAdapter, byte) overload.
        binding.actionButton.setOnClickListener(new ClickActionListener(listener, 2, routineItem));
        binding.executePendingBindings();
    }

    private final void bindSetItem(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder2 trackerHolder = (BindingViewHolder2) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        BodyTrackerItem trackerItem = (BodyTrackerItem) item;
        ItemAdapter listener = (ItemAdapter) this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        HistoryItemBinding binding = trackerHolder.binding;
        binding.mItem = trackerItem;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(1);
        binding.invalidateAll();
        // Type 5 binds a BodyTrackerItem, with a checkbox click listener and a long-click listener
        // on the row, both given the item, binding and handler.
        binding.checkBox.setOnClickListener(new ExerciseClickListener(trackerItem, binding, listener, 2));
        binding.rootView.setOnLongClickListener(new TypefaceToggleListener(trackerItem, binding, listener, 0));
        binding.executePendingBindings();
    }

    private final void bindSectionItem(RecyclerView.ViewHolder holder, int position) {
        BodyTrackerItemViewHolder sectionHolder = (BodyTrackerItemViewHolder) holder;
        Object item = getItem(position);
        // Same null check as the other binds, written with the expression-value form.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        WorkoutItem workoutItem = (WorkoutItem) item;
        ItemClickHandler listener = (ItemClickHandler) this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        ListItemBaseBinding binding = sectionHolder.binding;
        DetailListItemBinding bindingImpl = (DetailListItemBinding) binding;
        bindingImpl.mItem = workoutItem;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.invalidateAll();
        binding.checkBox.setOnClickListener(new ExerciseClickListener(workoutItem, binding, listener, 3));
        View rootLayout = binding.rootView;
        // This row click listener is given the row view itself in place of the handler.
        rootLayout.setOnClickListener(new ExerciseClickListener(workoutItem, binding, rootLayout, 4));
        rootLayout.setOnLongClickListener(new TypefaceToggleListener(workoutItem, binding, listener, 1));
        binding.executePendingBindings();

        // A new nested adapter is built on every bind, using diff kind 6 so exercises match by
        // recordId. The exercise list of a recycled row is therefore never shared with the item it
        // showed earlier.
        ListAdapter exerciseAdapter = new WorkoutAdapter(new RoutineDiffCallback(6), 0);
        sectionHolder.binding.listView.setAdapter(exerciseAdapter);
        // The nested list is diffed asynchronously by ListAdapter against an empty starting list,
        // since the nested adapter is new.
        exerciseAdapter.submitList(workoutItem.exercisesList);
    }

    private final void bindSelectedItem(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder entityHolder = (BindingViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        WorkoutEntity entity = (WorkoutEntity) item;
        ItemClickHandler listener = (ItemClickHandler) this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        ItemBaseBinding binding = entityHolder.binding;
        ItemBinding bindingImpl = (ItemBinding) binding;
        bindingImpl.item = entity;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(7);
        bindingImpl.invalidateAll();
        // Type 4 rows pass the WorkoutEntity itself through ClickActionListener kind 3.
        binding.rootLayout.setOnClickListener(new ClickActionListener(listener, 3, entity));
        binding.executePendingBindings();
    }

    /**
     * Binding ignores viewType and dispatches on the adapter's fixed type, so the holder cast in
     * each path is safe only because onCreateViewHolder switches on the same value.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0: {
                bindDayItem(holder, position);
                return;
            }

            case 1: {
                bindPlanItem(holder, position);
                return;
            }

            case 2: {
                bindRoutineItem(holder, position);
                return;
            }

            case 3: {
                bindExerciseItem(holder, position);
                return;
            }

            case 4: {
                bindSelectedItem(holder, position);
                return;
            }

            case 5: {
                bindSetItem(holder, position);
                return;
            }

            case 6: {
                bindSectionItem(holder, position);
                return;
            }

            // Type 7 reaches this branch, as would any other value; it binds a WorkoutRoutineItem
            // held by a SetViewModel holder.
            default: {
                SetViewModel routineHolder = (SetViewModel) holder;
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                WorkoutRoutineItem routineItem = (WorkoutRoutineItem) item;
                ItemClickHandler listener = (ItemClickHandler) this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "clickListener");
                StatusItemBinding binding = routineHolder.config;
                binding.item = routineItem;
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyPropertyChanged(10);
                binding.invalidateAll();
                View rootLayout = binding.root;
                // A click sends only the routine's id value (ClickActionListener kind 4), while a
                // long click gives the whole item to RoutineLongClickListener.
                rootLayout.setOnClickListener(new ClickActionListener(listener, 4, routineItem));
                rootLayout.setOnLongClickListener(new RoutineLongClickListener(listener, routineItem));
                binding.executePendingBindings();
                return;
            }
        }
    }

    /**
     * Each case inflates without attaching to the parent (last argument false), since RecyclerView
     * attaches row views itself. The holder class must match the cast in the bind path for the
     * same type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = DayViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ChipItemBinding.NO_FLAG;
                // DataBindingUtil.inflate returns the generated binding for this layout; the cast
                // assumes the layout declares that binding class.
                ChipItemBinding binding = (ChipItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_custom_routines_day, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new DayViewHolder(binding);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = PlanItemViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = SummaryBinding.NO_FLAG;
                SummaryBinding binding = (SummaryBinding) DataBindingUtil.inflate(inflater, R.layout.item_custom_routines_exercise, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new PlanItemViewHolder(binding);
            }

            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = RoutineItemViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = DialogActionsBinding.NO_FLAG;
                DialogActionsBinding binding = (DialogActionsBinding) DataBindingUtil.inflate(inflater, R.layout.item_custom_routines, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new RoutineItemViewHolder(binding);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = SelectedDayViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ChipRowBinding.ZERO;
                ChipRowBinding binding = (ChipRowBinding) DataBindingUtil.inflate(inflater, R.layout.item_custom_routines_templates, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SelectedDayViewHolder(binding);
            }

            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = BindingViewHolder.ITEM_TYPE;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ItemBaseBinding.DEFAULT_VALUE;
                ItemBinding binding = (ItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_about_exercises, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new BindingViewHolder(binding);
            }

            case 5: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                HistoryItemBinding binding = (HistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_body_tracker, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new BindingViewHolder2(binding);
            }

            case 6: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ListItemBaseBinding binding = (ListItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_workout, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new BodyTrackerItemViewHolder(binding);
            }

            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = SetViewModel.DEFAULT;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = StatusItemBinding.DEFAULT_FLAGS;
                StatusItemBinding binding = (StatusItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_workout_routine, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SetViewModel(binding);
            }
        }
    }

    /**
     * Type 0 holds day chips, diffed by RoutineDiffCallback kind 0 using
     * CustomRoutineDayItem.equals.
     */
    public RoutineAdapter(ItemClickHandler clickListener) {
        super(new RoutineDiffCallback(0));
        type = 0;
        this.clickListener = clickListener;
    }

    /**
     * Type 1 holds lap rows, diffed by kind 1.
     */
    public RoutineAdapter(ItemAdapter clickListener) {
        super(new RoutineDiffCallback(1));
        type = 1;
        this.clickListener = clickListener;
    }
    /**
     * The byte marker selects type 2, for CustomRoutineItem rows with select and deselect buttons.
     */
    public RoutineAdapter(ItemClickHandler clickListener, byte marker) {
        super(new RoutineDiffCallback(2));
        type = 2;
        this.clickListener = clickListener;
    }

    /**
     * (ItemAdapter, byte) selects type 3, which also lists CustomRoutineItem rows but with a
     * single action button.
     */
    public RoutineAdapter(ItemAdapter clickListener, byte marker) {
        super(new RoutineDiffCallback(3));
        type = 3;
        this.clickListener = clickListener;
    }

    /**
     * The int marker selects type 6, paired with diff kind 7, which matches WorkoutItem rows by
     * recordId; kind 6 is kept for the nested exercise lists.
     */
    public RoutineAdapter(ItemClickHandler clickListener, int marker) {
        super(new RoutineDiffCallback(7));
        type = 6;
        this.clickListener = clickListener;
    }

    /**
     * The char marker gives type 4, for WorkoutEntity rows compared by equals.
     */
    public RoutineAdapter(ItemClickHandler clickListener, char marker) {
        super(new RoutineDiffCallback(4));
        type = 4;
        this.clickListener = clickListener;
    }

    /**
     * (ItemAdapter, char) gives type 5, for BodyTrackerItem rows matched by recordId.
     */
    public RoutineAdapter(ItemAdapter clickListener, char marker) {
        super(new RoutineDiffCallback(5));
        type = 5;
        this.clickListener = clickListener;
    }

}
