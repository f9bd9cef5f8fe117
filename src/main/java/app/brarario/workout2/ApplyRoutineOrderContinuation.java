/*
 * Writes the current order of the selected day's entries, held in filteredLive, back into the full
 * entry list. Two passes over filteredLive run in order. The first removes each of its entries
 * from fullList, and the second appends copies whose exercise number is their position in
 * filteredLive. Removal comes first so that the old entries are gone before the renumbered copies
 * are added, and reorderItems(true) runs last on the rebuilt list.
 */
package app.brarario.workout2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a new order to the routine.
 */
public final class ApplyRoutineOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;

    public ApplyRoutineOrderContinuation(RoutineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyRoutineOrderContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyRoutineOrderContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List selectedLaps = (List) this.viewModel.filteredLive.getValue();
        if (selectedLaps != null) {
            RoutineViewModel routineViewModel = this.viewModel;
            // remove drops the first element equal to each entry, so LapItem's equality decides
            // what is matched.
            for (LapItem lapItem : (List<LapItem>) selectedLaps) {
                ArrayList routineFullList = routineViewModel.fullList;
                // fullList is read on every pass and throws if it was never initialized.
                if (routineFullList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                    throw null;
                }
                routineFullList.remove(lapItem);
            }
        }
        List selectedLaps2 = (List) this.viewModel.filteredLive.getValue();
        if (selectedLaps2 != null) {
            RoutineViewModel routineViewModel2 = this.viewModel;
            // index counts from 0 over filteredLive, giving an exercise order with no gaps.
            int index = 0;
            for (LapItem lapItem2 : (List<LapItem>) selectedLaps2) {
                ArrayList routineFullList2 = routineViewModel2.fullList;
                if (routineFullList2 != null) {
                    // Copies keep every field except the exercise number, which becomes the
                    // running index. Entries listed as exercise 3 then exercise 1 become 0 and 1,
                    // and are appended at the end of fullList.
                    routineFullList2.add(new LapItem(
                        lapItem2.day,
                        index,
                        lapItem2.movement,
                        lapItem2.set,
                        lapItem2.repetitions,
                        lapItem2.tempo,
                        lapItem2.timing,
                        lapItem2.restBeforeSet
                    ));
                    index++;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                    throw null;
                }
            }
        }
        this.viewModel.reorderItems(true);
        return Unit.INSTANCE;
    }
}
