package app.brarario.workout2;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import app.brarario.listeners.ItemAdapter;
import app.databinding.ChipRowBinding;
import app.databinding.ItemChipBinding;
import app.databinding.DialogActionsBinding;
import app.databinding.ItemRowBinding;
import kotlin.jvm.internal.Intrinsics;
import app.brarario.handlers.ItemClickHandler;
import app.databinding.StatusItemBinding;
import app.brarario.workout4.RoutineLongClickListener;
import app.brarario.workout4.SetViewModel;
import app.brarario.workout4.WorkoutRoutineItem;

/**
 * type selects the holder class, the layout and the binding code, and clickListener must be the
 * matching ItemAdapter or ItemClickHandler; the constructor overload picks both.
 */
public final class RoutineAdapter extends ListAdapter {
    public final int type;
    public final Object clickListener;

    /**
     * The unused marker parameters only tell the overloads apart; this one gives type 7, which
     * falls to the default branches.
     */
    public RoutineAdapter(ItemClickHandler clickListener, short marker) {
        super(new RoutineDiffCallback(9));
        type = 7;
        this.clickListener = clickListener;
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
        // Button 0 reports the item as selected (TRUE) and button 1 as unselected (FALSE).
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
        binding.actionButton.setOnClickListener(new ClickActionListener(listener, 2, routineItem));
        binding.executePendingBindings();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch must agree with f(): the holder built there is cast here, and the wrong type
        // throws ClassCastException.
        switch (type) {
            case 2: {
                bindRoutineItem(holder, position);
                return;
            }

            case 3: {
                bindExerciseItem(holder, position);
                return;
            }

            default: {
                // Used for type 7 and any other value not handled above.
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
                rootLayout.setOnClickListener(new ClickActionListener(listener, 4, routineItem));
                rootLayout.setOnLongClickListener(new RoutineLongClickListener(listener, routineItem));
                binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout id must produce the binding class cast here; all inflate with attachToRoot
        // false because the RecyclerView attaches the view.
        switch (type) {
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = RoutineItemViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = DialogActionsBinding.NO_FLAG;
                DialogActionsBinding binding = (DialogActionsBinding) DataBindingUtil.inflate(inflater, 2131492947, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new RoutineItemViewHolder(binding);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = SelectedDayViewHolder.COMPANION;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ChipRowBinding.ZERO;
                ChipRowBinding binding = (ChipRowBinding) DataBindingUtil.inflate(inflater, 2131492950, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SelectedDayViewHolder(binding);
            }

            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                int companion = SetViewModel.DEFAULT;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = StatusItemBinding.DEFAULT_FLAGS;
                StatusItemBinding binding = (StatusItemBinding) DataBindingUtil.inflate(inflater, 2131492959, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SetViewModel(binding);
            }
        }
    }

    public RoutineAdapter(ItemClickHandler clickListener, byte marker) {
        super(new RoutineDiffCallback(2));
        type = 2;
        this.clickListener = clickListener;
    }

    public RoutineAdapter(ItemAdapter clickListener, byte marker) {
        super(new RoutineDiffCallback(3));
        type = 3;
        this.clickListener = clickListener;
    }

}
