/*
 * Removes one given entry from the full entry list, first keeping a copy of the whole list so it
 * can be restored. filteredList receives copies of every entry before routineEntry is removed.
 * That is the list RestoreDeletedRoutinesContinuation and ResetDaysContinuation copy back into
 * fullList. The view model is then reordered with reorderItems(false), and an "exercise" selection
 * event is sent.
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

/**
 * Deletes a routine entry.
 */
public final class DeleteRoutineEntryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;
    /**
     * The entry to delete. Removal matches it by equality against fullList and drops only the
     * first match.
     */
    public final LapItem routineEntry;

    public DeleteRoutineEntryContinuation(RoutineViewModel viewModel, LapItem routineEntry, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.routineEntry = routineEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRoutineEntryContinuation(this.viewModel, this.routineEntry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteRoutineEntryContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList list = this.viewModel.fullList;
        if (list != null) {
            Iterable iterable = list;
            // Each entry is copied field by field, so later edits to entries in fullList do not
            // reach this snapshot.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LapItem next : (Iterable<LapItem>) iterable) {
                arrayList.add(new LapItem(
                    next.day,
                    next.exercise,
                    next.movement,
                    next.set,
                    next.repetitions,
                    next.tempo,
                    next.timing,
                    next.restBeforeSet
                ));
            }
            this.viewModel.filteredList = arrayList;
            ArrayList routineFullList = this.viewModel.fullList;
            if (routineFullList != null) {
                routineFullList.remove(this.routineEntry);
                // Reordering runs only after the removal, so it works on the reduced list.
                this.viewModel.reorderItems(false);
                // The event is set and then cleared to null, so active observers get it once and
                // it is not replayed to later ones.
                this.viewModel.selectionEvent.setValue("exercise");
                this.viewModel.selectionEvent.setValue(null);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
            throw null;
        }
        // fullList is a late-initialized property, and reading it unset throws here rather than
        // returning.
        Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
        throw null;
    }
}
