/*
 * Rebuilds the day list with one more day than the current last one, marking only routineId as
 * selected. It then replaces fullList with a copy of the snapshot in filteredList. filteredLive is
 * refiltered to routineId's day, and updateCounts runs last. If filteredList is unset,
 * UninitializedPropertyAccessException is thrown before fullList is touched, though the day list
 * and dirty flag have already changed by then.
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
import java.util.Iterator;
import java.util.List;

/**
 * Rebuilds the day list and restores the saved routine entries.
 */
public final class ResetDaysContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;

    public ResetDaysContinuation(RoutineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetDaysContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetDaysContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object rangeConstant = kotlin.ranges.IntRange.Companion.getEMPTY();
        RoutineViewModel routineViewModel = this.viewModel;
        List lastLap = (List) routineViewModel.days.getValue();
        // Days are rebuilt as 0..last+1, one more than a day's delete left, so last day 2 gives
        // days 0 to 3, with only the current day selected.
        kotlin.ranges.IntProgression progression = new kotlin.ranges.IntRange(0, (lastLap == null || (obj = (CustomRoutineDayItem) CollectionsKt.lastOrNull(lastLap)) == null) ? 0 : ((CustomRoutineDayItem) obj).day + 1);
        // A null or empty day list gives the range 0..0, so a single day 0 is built.
        ArrayList elements = new ArrayList(CollectionsKt.collectionSizeOrDefault(progression, 10));
        Iterator iterator2 = progression.iterator();
        while (iterator2.hasNext()) {
            int lap = ((kotlin.collections.IntIterator) iterator2).nextInt();
            // Exactly one day is selected when routineId lies within the rebuilt range, and none
            // when it does not.
            elements.add(new CustomRoutineDayItem(lap, lap == routineViewModel.routineId));
        }
        routineViewModel.days.setValue(CollectionsKt.toMutableList(elements));
        MutableLiveData observableField = this.viewModel.dirty;
        Boolean bool = (Boolean) observableField.getValue();
        // Flipped as in the other day edits: null or true becomes false, and false becomes true.
        observableField.setValue(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
        RoutineViewModel routineViewModel2 = this.viewModel;
        ArrayList list = routineViewModel2.filteredList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routinesFullDeletedListItem");
            throw null;
        }
        // toMutableList gives fullList its own list, so later adds and removes leave the snapshot
        // in filteredList intact for another reset. The entry objects themselves are shared.
        routineViewModel2.fullList = (ArrayList) CollectionsKt.toMutableList(list);
        MutableLiveData observableField2 = this.viewModel.filteredLive;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : this.viewModel.fullList) {
            // Only entries of day routineId go to filteredLive; routineId 2 shows just day 2's
            // entries.
            if (((LapItem) obj2).day == this.viewModel.routineId) {
                arrayList.add(obj2);
            }
        }
        observableField2.setValue(CollectionsKt.toMutableList(arrayList));
        RoutineViewModel.updateCounts(this.viewModel);
        return Unit.INSTANCE;
    }
}
