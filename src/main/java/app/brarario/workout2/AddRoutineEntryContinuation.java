/*
 * Appends a new entry to the routine's full entry list, then asks the view model to reorder. When
 * the selected day already has entries in filteredLive, the new entry copies the last of them with
 * exercise and set each raised by one. Otherwise a fresh entry is made for the day in routineId.
 * fullList is a late-initialized property, so reading it before it is set throws
 * UninitializedPropertyAccessException.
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
import java.util.Collection;
import java.util.List;

/**
 * Adds a new routine entry.
 */
public final class AddRoutineEntryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;

    public AddRoutineEntryContinuation(RoutineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddRoutineEntryContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddRoutineEntryContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null or empty selection takes the else branch below.
        Collection collection = (Collection) this.viewModel.filteredLive.getValue();
        LapItem lastLap;
        if (collection != null && !collection.isEmpty()) {
            List selectedLaps = (List) this.viewModel.filteredLive.getValue();
            LapItem previousLap;
            // The fallback entry is only used if the list read here is null or has no last
            // element.
            if (selectedLaps == null || (previousLap = (LapItem) CollectionsKt.lastOrNull(selectedLaps)) == null) {
                previousLap = new LapItem(0, 255);
            }
            // The day comes from routineId, not from the copied entry. An entry with exercise 2
            // and set 3 yields exercise 3 and set 4, with movement, repetitions, tempo, timing and
            // rest kept.
            lastLap = new LapItem(
                this.viewModel.routineId,
                previousLap.exercise + 1,
                previousLap.movement,
                previousLap.set + 1,
                previousLap.repetitions,
                previousLap.tempo,
                previousLap.timing,
                previousLap.restBeforeSet
            );
        } else {
            lastLap = new LapItem(this.viewModel.routineId, 254);
        }
        ArrayList routineFullList = this.viewModel.fullList;
        if (routineFullList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
            throw null;
        }
        // The entry goes to the end of the full list, and reorderItems(true) is called only after
        // the add, so it sees the new entry.
        routineFullList.add(lastLap);
        this.viewModel.reorderItems(true);
        return Unit.INSTANCE;
    }
}
