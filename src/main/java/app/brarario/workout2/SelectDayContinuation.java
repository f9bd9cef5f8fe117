/*
 * Makes dayIndex the current day. It sets the selected flag on the matching day item, flips the
 * dirty flag, and puts that day's entries from fullList into filteredLive. It then stores dayIndex
 * in routineId and runs updateCounts. dayIndex is compared against day numbers, not list
 * positions, in both the day list and the entries.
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
 * Selects a day by its index.
 */
public final class SelectDayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int dayIndex;
    public final RoutineViewModel viewModel;

    public SelectDayContinuation(RoutineViewModel viewModel, int dayIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dayIndex = dayIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectDayContinuation(this.viewModel, this.dayIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectDayContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List mutableLaps = (List) this.viewModel.days.getValue();
        if (mutableLaps != null) {
            int i = this.dayIndex;
            for (CustomRoutineDayItem customRoutineDayItem : (List<CustomRoutineDayItem>) mutableLaps) {
                // Every item is set, not just the new one, so the previous selection is cleared.
                // If no item has day dayIndex, none stays selected.
                customRoutineDayItem.selected = customRoutineDayItem.day == i;
            }
        }
        MutableLiveData observableField = this.viewModel.dirty;
        Boolean bool = (Boolean) observableField.getValue();
        // The day items are edited in place without setValue on days, so flipping dirty is what
        // gives a value change.
        observableField.setValue(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
        MutableLiveData observableField2 = this.viewModel.filteredLive;
        ArrayList list = this.viewModel.fullList;
        // If fullList is unset, this throws after the day flags and dirty flag have already
        // changed.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            // dayIndex 2 keeps the entries whose day is 2, in their fullList order.
            if (((LapItem) obj2).day == this.dayIndex) {
                arrayList.add(obj2);
            }
        }
        observableField2.setValue(CollectionsKt.toMutableList(arrayList));
        this.viewModel.routineId = this.dayIndex;
        RoutineViewModel.updateCounts(this.viewModel);
        return Unit.INSTANCE;
    }
}
