/*
 * A single click listener class serves several unrelated screens: tag selects the behaviour, and
 * the three Object fields hold that behaviour's inputs under different types. Tags 0 and 1 dismiss
 * a bottom sheet and remove an item through a view model. Tags 2 and 3 flip a row's selected flag,
 * restyle its text and report the record id and new state to a callback. Any other tag toggles a
 * row between expanded and collapsed, with an icon animation and a change in list visibility.
 * Callers must pass the types their tag expects, or the casts fail with ClassCastException.
 */
package app.brarario.workout2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;
import app.brarario.history.HistoryActionWorkoutFragment;
import app.table.WorkoutEntity;
import app.brarario.workout3.MainViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.brarario.R;

import app.brarario.listeners.ItemAdapter;
import app.databinding.HistoryItemBinding;
import app.databinding.ListItemBaseBinding;
import app.brarario.handlers.ItemClickHandler;
import kotlin.jvm.functions.Function2;
import app.brarario.workout3.BodyTrackerItem;
import app.brarario.workout3.WorkoutItem;

public final class ExerciseClickListener implements View.OnClickListener {
    /**
     * What these hold depends on tag: first is a dialog for tags 0 and 1 and a data item
     * otherwise, and second and third vary to match.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chooses the onClick branch; any value other than 0 to 3 runs the expand and collapse branch.
     */
    public final int tag;

    public ExerciseClickListener(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.first;
                CreateWorkoutsActionFragment fragment = (CreateWorkoutsActionFragment) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LapItem item = (LapItem) this.third;
                Intrinsics.checkNotNullParameter(item, "$itemExercise");
                // The dialog is dismissed first, so it closes even if viewModel turns out to be
                // unset just below.
                dialog.dismiss();
                RoutineViewModel vm = fragment.viewModel;
                if (vm == null) {
                    // An unset viewModel throws here, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The deletion runs as a coroutine in the view model's scope, so it outlives this
                // click and is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRoutineEntryContinuation(vm, item, null));
                return;
            }
            case 1: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.first;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                HistoryActionWorkoutFragment fragment = (HistoryActionWorkoutFragment) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WorkoutEntity item = (WorkoutEntity) this.third;
                Intrinsics.checkNotNullParameter(item, "$itemExercise");
                dialog.dismiss();
                MainViewModel vm = fragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Unlike tag 0, removeMovement is called directly rather than launched, and the
                // undo snackbar is shown right after it.
                vm.removeMovement(item);
                fragment.showUndoSnackbar();
                return;
            }
            case 2: {
                BodyTrackerItem item = (BodyTrackerItem) this.first;
                HistoryItemBinding binding = (HistoryItemBinding) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ItemAdapter adapter = (ItemAdapter) this.third;
                Intrinsics.checkNotNullParameter(adapter, "$clickListener");
                // The flag is flipped before the views are restyled, so both the typeface and the
                // callback reflect the new state.
                boolean newStatus = !item.selected;
                item.selected = newStatus;
                TextView dateView = binding.dateView;
                TextView countView = binding.countView;
                TextView ratingView = binding.ratingView;
                TextView votesView = binding.votesView;
                // Bold text marks a selected row
                if (newStatus) {
                    // With a null typeface, style 1 applies the default family in bold and style 0
                    // applies it in normal weight.
                    votesView.setTypeface(null, 1);
                    ratingView.setTypeface(null, 1);
                    countView.setTypeface(null, 1);
                    dateView.setTypeface(null, 1);
                } else {
                    votesView.setTypeface(null, 0);
                    ratingView.setTypeface(null, 0);
                    countView.setTypeface(null, 0);
                    dateView.setTypeface(null, 0);
                }
                ((Function2) adapter.handler).invoke(item.recordId, item.selected);
                return;
            }
            case 3: {
                WorkoutItem item = (WorkoutItem) this.first;
                ListItemBaseBinding binding = (ListItemBaseBinding) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ItemClickHandler handler = (ItemClickHandler) this.third;
                Intrinsics.checkNotNullParameter(handler, "$clickListener");
                boolean newSelected = !item.selected;
                item.selected = newSelected;
                TextView labelView = binding.labelView;
                TextView valueView = binding.valueView;
                // Same bold or normal rule as tag 2, applied to two views instead of four.
                if (newSelected) {
                    valueView.setTypeface(null, 1);
                    labelView.setTypeface(null, 1);
                } else {
                    valueView.setTypeface(null, 0);
                    labelView.setTypeface(null, 0);
                }
                ((Function2) handler.action).invoke(item.recordId, item.selected);
                return;
            }
            default: {
                WorkoutItem workoutItem = (WorkoutItem) this.first;
                Intrinsics.checkNotNullParameter(workoutItem, "$item");
                ListItemBaseBinding binding = (ListItemBaseBinding) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ConstraintLayout layout = (ConstraintLayout) this.third;
                Intrinsics.checkNotNullParameter(layout, "$this_apply$1");
                // The flag is toggled first, so both the chosen animation and the list visibility
                // follow the new value.
                workoutItem.expanded = !workoutItem.expanded;
                Context ctx = layout.getContext();
                Animation anim;
                if (workoutItem.expanded) anim = AnimationUtils.loadAnimation(ctx, R.anim.highlight_red);
                else anim = AnimationUtils.loadAnimation(ctx, R.anim.version_middle);
                // Fill-after keeps the icon in the animation's end state instead of letting it
                // snap back.
                anim.setFillAfter(true);
                binding.iconView.startAnimation(anim);
                // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed list also gives up its
                // layout space.
                int visibility = workoutItem.expanded ? 0 : 8;
                binding.listView.setVisibility(visibility);
                return;
            }
        }
    }
}
