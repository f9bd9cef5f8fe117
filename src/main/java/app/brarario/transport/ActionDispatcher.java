package app.brarario.transport;

import androidx.lifecycle.ViewModelKt;

import app.brarario.workout.WorkoutSelectionDayFragment;
import app.brarario.workout4.SaveDaySelectionCoroutine;
import app.brarario.workout4.WorkoutSelectionViewModel;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves several callback interfaces. `kind` picks the branch inside each method and
 * decides which type `target` is cast to, so a kind paired with the wrong target type fails with
 * ClassCastException on first use.
 */
public final class ActionDispatcher implements
        ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List checkedIds) {
        switch (this.kind) {
            default:
                WorkoutSelectionDayFragment workoutSelectionDayFragment = (WorkoutSelectionDayFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutSelectionDayFragment, "this$0");
                Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
                WorkoutSelectionViewModel workoutSelectionViewModel = workoutSelectionDayFragment.viewModel;
                if (workoutSelectionViewModel != null) {
                    Integer num2 = (Integer) CollectionsKt.firstOrNull(checkedIds);
                    // The save runs in a coroutine launched from the view model's scope, so this
                    // method returns before the save finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDaySelectionCoroutine(num2, workoutSelectionViewModel, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
