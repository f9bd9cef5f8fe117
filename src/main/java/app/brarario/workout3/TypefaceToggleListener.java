/*
 * Long-click handler that toggles the selection of one list row. A listenerType of 0 treats item,
 * binding and clickListener as a BodyTrackerItem, HistoryItemBinding and ItemAdapter. Any other
 * value treats them as a WorkoutItem, ListItemBaseBinding and ItemClickHandler. In both cases the
 * item's selected flag flips, the checkbox and bold text mirror it, and the row's recordId and new
 * state go to the CallbackHandler the listener holds. The fields are untyped, so a mismatched
 * combination fails with ClassCastException only when the row is long-pressed.
 */
package app.brarario.workout3;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.databinding.HistoryItemBinding;
import app.databinding.ListItemBaseBinding;
import app.brarario.handlers.ItemClickHandler;
import app.brarario.listeners.ItemAdapter;
import androidx.databinding.ViewDataBinding;
import app.brarario.workout2.CallbackHandler;

public final class TypefaceToggleListener implements View.OnLongClickListener {
    public final int listenerType;
    public final Object item;
    public final ViewDataBinding binding;
    public final Object clickListener;

    public TypefaceToggleListener(final Object item, final ViewDataBinding binding, final Object clickListener, final int listenerType) {
        this.listenerType = listenerType;
        this.item = item;
        this.binding = binding;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (this.listenerType) {
            default: {
                final WorkoutItem workoutItem = (WorkoutItem) this.item;
                final ListItemBaseBinding listItemBaseBinding = (ListItemBaseBinding) this.binding;
                final ItemClickHandler itemClickHandler = (ItemClickHandler) this.clickListener;
                // XOR with true flips the flag, and the checkbox is set from it afterwards so the
                // box shows the new state.
                workoutItem.selected ^= true;
                listItemBaseBinding.checkBox.setChecked(workoutItem.selected);
                if (workoutItem.selected) {
                    final TextView labelView = listItemBaseBinding.labelView;
                    // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; a null typeface applies
                    // the style to the default family.
                    labelView.setTypeface((Typeface) null, 1);
                    final TextView valueView = listItemBaseBinding.valueView;
                    valueView.setTypeface((Typeface) null, 1);
                }
                else {
                    final TextView labelView2 = listItemBaseBinding.labelView;
                    labelView2.setTypeface((Typeface) null, 0);
                    final TextView valueView2 = listItemBaseBinding.valueView;
                    valueView2.setTypeface((Typeface) null, 0);
                }
                final CallbackHandler callbackHandler = (CallbackHandler) itemClickHandler.action;
                // The handler's action must be a CallbackHandler; it receives the record id and
                // the state just set.
                callbackHandler.invoke(workoutItem.recordId, workoutItem.selected);
                // Returning true consumes the long press, so no click or context menu follows it.
                return true;
            }
            case 0: {
                final BodyTrackerItem bodyTrackerItem = (BodyTrackerItem) this.item;
                final HistoryItemBinding historyItemBinding = (HistoryItemBinding) this.binding;
                final ItemAdapter itemAdapter = (ItemAdapter) this.clickListener;
                // Same toggle as the other branch, applied to all four text views of a history
                // row.
                bodyTrackerItem.selected ^= true;
                historyItemBinding.checkBox.setChecked(bodyTrackerItem.selected);
                if (bodyTrackerItem.selected) {
                    historyItemBinding.dateView.setTypeface((Typeface) null, 1);
                    historyItemBinding.countView.setTypeface((Typeface) null, 1);
                    historyItemBinding.ratingView.setTypeface((Typeface) null, 1);
                    historyItemBinding.votesView.setTypeface((Typeface) null, 1);
                }
                else {
                    historyItemBinding.dateView.setTypeface((Typeface) null, 0);
                    historyItemBinding.countView.setTypeface((Typeface) null, 0);
                    historyItemBinding.ratingView.setTypeface((Typeface) null, 0);
                    historyItemBinding.votesView.setTypeface((Typeface) null, 0);
                }
                final CallbackHandler callbackHandler2 = (CallbackHandler) itemAdapter.handler;
                callbackHandler2.invoke(bodyTrackerItem.recordId, bodyTrackerItem.selected);
                return true;
            }
        }
    }
}
