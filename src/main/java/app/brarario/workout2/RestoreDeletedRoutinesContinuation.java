/*
 * Replaces the full entry list with the snapshot that the delete continuations store in
 * filteredList, then refreshes the shown entries for the current day. Unlike
 * ResetDaysContinuation, it leaves the day list and dirty flag alone. updateCounts runs last,
 * after fullList and filteredLive hold the restored entries.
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
 * Restores deleted routines.
 */
public final class RestoreDeletedRoutinesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;

    public RestoreDeletedRoutinesContinuation(RoutineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreDeletedRoutinesContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreDeletedRoutinesContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RoutineViewModel routineViewModel = this.viewModel;
        ArrayList list = routineViewModel.filteredList;
        // An unset snapshot throws before anything changes.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routinesFullDeletedListItem");
            throw null;
        }
        // A new list is made from the snapshot, so later edits to fullList do not change
        // filteredList and the same snapshot can be restored again. The entry objects are shared
        // by both lists.
        routineViewModel.fullList = (ArrayList) CollectionsKt.toMutableList(list);
        MutableLiveData observableField = this.viewModel.filteredLive;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : this.viewModel.fullList) {
            // Filtering by routineId keeps filteredLive to the current day; with routineId 0, only
            // day 0's entries are shown.
            if (((LapItem) obj2).day == this.viewModel.routineId) {
                arrayList.add(obj2);
            }
        }
        observableField.setValue(CollectionsKt.toMutableList(arrayList));
        RoutineViewModel.updateCounts(this.viewModel);
        return Unit.INSTANCE;
    }
}
