package collections;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.brarario.workout.WorkoutSelectionFragment;

import app.brarario.workout4.RoutineSelectionViewModel;
import app.brarario.workout4.UpdateSelectionCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serving many callbacks; mode fixes both the argument type and the target type.
 */
public final class UiCallback extends Lambda implements Function1 {
    // selects which of the callbacks below runs against target
    public final int mode;
    public final Object target;

    public UiCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 14:
                Integer num3 = (Integer) obj;
                Intrinsics.checkNotNull(num3);
                ((LinearLayoutManager) this.target).scrollToPositionWithOffset(num3.intValue(), 0);
                return Unit.INSTANCE;
            default:
                // Every unlisted mode, here and in any new case, lands in this branch expecting a
                // WorkoutSelectionFragment target.
                int selectedIndex = ((Number) obj).intValue();
                RoutineSelectionViewModel routineSelectionViewModel = ((WorkoutSelectionFragment) this.target).viewModel;
                if (routineSelectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The selection update runs as a coroutine tied to the view model's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(routineSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSelectionCoroutine(routineSelectionViewModel, Integer.valueOf(selectedIndex), true, null));
                return Unit.INSTANCE;
        }
    }
}
