package app.brarario.workout2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.brarario.workout3.TrainingFragment2;
import app.brarario.workout3.WorkoutHistoryFragment;
import app.brarario.workout3.WorkoutSelectionToggle;
import app.brarario.workout3.WorkoutViewModel;
import java.util.ArrayList;

/**
 * Two-argument callback shared by three fragments; kind sets which fragment this$0 must be.
 */
public final class CallbackHandler extends Lambda implements Function2 {
    public final int kind;
    public final Fragment this$0;

    public CallbackHandler(int i, Fragment baseFragment) {
        super(2);
        this.kind = i;
        this.this$0 = baseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 1: adds or removes the id from the body-tracker selection, then refreshes
            // selection flags.
            case 1:
                long jLongValue = ((Number) obj).longValue();
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                WorkoutViewModel workoutViewModel = ((TrainingFragment2) this.this$0).viewModel;
                if (workoutViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (zBooleanValue2) {
                    ArrayList arrayList = workoutViewModel.bodyTrackerSelectedList;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bodyTrackerSelectedList");
                        throw null;
                    }
                    // Adding does not check for an existing entry, so repeated true calls leave
                    // duplicates.
                    arrayList.add(Long.valueOf(jLongValue));
                } else {
                    ArrayList arrayList2 = workoutViewModel.bodyTrackerSelectedList;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bodyTrackerSelectedList");
                        throw null;
                    }
                    // Removes by value and only one occurrence of the id.
                    arrayList2.remove(Long.valueOf(jLongValue));
                }
                workoutViewModel.updateSelectionFlags("bodyTracker");
                break;
            // Other kinds hand the toggle to a coroutine on the history view model's scope.
            default:
                long jLongValue2 = ((Number) obj).longValue();
                boolean zBooleanValue3 = ((Boolean) obj2).booleanValue();
                WorkoutViewModel workoutViewModel2 = ((WorkoutHistoryFragment) this.this$0).viewModel;
                if (workoutViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutSelectionToggle(zBooleanValue3, workoutViewModel2, jLongValue2, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
