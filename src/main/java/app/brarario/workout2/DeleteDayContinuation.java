/*
 * Deletes the selected day, whose position is held in routineId, from both the day list and the
 * full entry list, then selects day 0. Nothing is deleted when the last day number is 0, which
 * keeps at least one day, but updateCounts runs in either case. Before entries are removed, a copy
 * of every entry is stored in filteredList; the restore and reset continuations copy that same
 * list back into fullList. The entries removed are those in filteredLive, the selected day's
 * entries, and all later days then shift down by one.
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
 * Deletes a day.
 */
public final class DeleteDayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;

    public DeleteDayContinuation(RoutineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteDayContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteDayContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List lastLap = (List) this.viewModel.days.getValue();
        int day = (lastLap == null || (obj = (CustomRoutineDayItem) CollectionsKt.lastOrNull(lastLap)) == null) ? 0 : ((CustomRoutineDayItem) obj).day;
        // Deletion only goes ahead when the last day is above 0.
        if (day > 0) {
            List copyOfLaps = (List) this.viewModel.days.getValue();
            if (copyOfLaps != null) {
                // routineId is passed as an index, so the day at that position of the list is
                // removed; routineId 1 drops the second item.
                copyOfLaps.remove(this.viewModel.routineId);
            }
            if (copyOfLaps != null) {
                // Renumber the remaining days and select the first one
                int lapIndex = 0;
                for (Object obj2 : copyOfLaps) {
                    CustomRoutineDayItem customRoutineDayItem = (CustomRoutineDayItem) obj2;
                    // After day 1 is removed from days 0..3, the remaining items get 0, 1 and 2 in
                    // list order, and only the item at 0 is selected.
                    customRoutineDayItem.day = lapIndex;
                    customRoutineDayItem.selected = lapIndex == 0;
                    lapIndex++;
                }
            }
            MutableLiveData newLaps = this.viewModel.days;
            // A null list is replaced by a single default day 0, so days is not left null here.
            newLaps.setValue(copyOfLaps == null ? CollectionsKt.mutableListOf(new CustomRoutineDayItem[]{new CustomRoutineDayItem(0, 3, false)}) : copyOfLaps);
            MutableLiveData observableField = this.viewModel.dirty;
            Boolean bool = (Boolean) observableField.getValue();
            observableField.setValue(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
            Iterable iterable = this.viewModel.fullList;
            if (iterable != null) {
                // The snapshot of copied entries is taken before any removal, so the state before
                // this delete can be rebuilt from filteredList.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (LapItem lapItem : (Iterable<LapItem>) iterable) {
                    arrayList.add(new LapItem(
                        lapItem.day,
                        lapItem.exercise,
                        lapItem.movement,
                        lapItem.set,
                        lapItem.repetitions,
                        lapItem.tempo,
                        lapItem.timing,
                        lapItem.restBeforeSet
                    ));
                }
                this.viewModel.filteredList = arrayList;
                List selectedLaps = (List) this.viewModel.filteredLive.getValue();
                if (selectedLaps != null) {
                    // Each removal drops the first entry in fullList that equals one of the
                    // selected day's entries.
                    for (LapItem lapItem2 : (List<LapItem>) selectedLaps) {
                        ArrayList routineFullList = this.viewModel.fullList;
                        if (routineFullList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                            throw null;
                        }
                        routineFullList.remove(lapItem2);
                    }
                }
                Iterable iterable2 = this.viewModel.fullList;
                if (iterable2 != null) {
                    for (LapItem lapItem3 : (Iterable<LapItem>) iterable2) {
                        // Later days close the gap: with day 1 deleted, entries of day 2 become
                        // day 1 and entries of day 3 become day 2.
                        if (lapItem3.day >= this.viewModel.routineId) {
                            lapItem3.day--;
                        }
                    }
                    MutableLiveData observableField2 = this.viewModel.filteredLive;
                    ArrayList routineFullList2 = this.viewModel.fullList;
                    if (routineFullList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                        throw null;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : routineFullList2) {
                        // The shown list switches to day 0, matching the first day marked selected
                        // above and the routineId of 0 set next.
                        if (((LapItem) obj3).day == 0) {
                            arrayList2.add(obj3);
                        }
                    }
                    observableField2.setValue(CollectionsKt.toMutableList(arrayList2));
                    this.viewModel.routineId = 0;
                    // Setting "day" and then null delivers the event to active observers once,
                    // since LiveData.setValue dispatches at once. Leaving null means it is not
                    // delivered again to observers that attach later.
                    this.viewModel.selectionEvent.setValue("day");
                    this.viewModel.selectionEvent.setValue(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                throw null;
            }
        }
        // This runs even when no day was deleted.
        RoutineViewModel.updateCounts(this.viewModel);
        return Unit.INSTANCE;
    }
}
