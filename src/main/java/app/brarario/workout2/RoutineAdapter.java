package app.brarario.workout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusItemBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.ItemClickHandler;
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

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch must agree with f(): the holder built there is cast here, and the wrong type
        // throws ClassCastException.
        switch (type) {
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
}
