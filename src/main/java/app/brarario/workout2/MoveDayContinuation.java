/*
 * Moves a day to position dayIndex and renumbers all days and entries to match. The day at
 * dayIndex in the day list is taken out of a copy sorted by ItemComparator and put back at
 * dayIndex, which gives the new order of old day numbers. Entries in fullList are then regrouped
 * day by day in that order and given their new day number, and each day's selected flag is carried
 * over. The full list, day list, dirty flag and routineId are replaced at the end, in that order.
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
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.sorting.ItemComparator;

/**
 * Moves a day.
 */
public final class MoveDayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used both as the position read in the current day list and as the target position in the
     * reordered one. It must lie within the day list, or get throws IndexOutOfBoundsException.
     */
    public final int dayIndex;
    public final RoutineViewModel viewModel;

    public MoveDayContinuation(RoutineViewModel viewModel, int dayIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dayIndex = dayIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveDayContinuation(this.viewModel, this.dayIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveDayContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CustomRoutineDayItem copyOfAllLaps;
        ResultKt.throwOnFailure(obj);
        List newAllLaps = (List) this.viewModel.days.getValue();
        // A null list falls back to a default day 0 item.
        if (newAllLaps == null || (copyOfAllLaps = (CustomRoutineDayItem) newAllLaps.get(this.dayIndex)) == null) {
            copyOfAllLaps = new CustomRoutineDayItem(0, 3, false);
        }
        List copyOfLaps = (List) this.viewModel.days.getValue();
        // ItemComparator(10) sorts the days by number before the moved day is put at its new
        // place in the reordered result.
        ArrayList mutableList = copyOfLaps != null ? (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) copyOfLaps, new ItemComparator(10))) : null;
        if (mutableList != null) {
            // remove matches by equality, so the item read from the unsorted list is found in the
            // sorted copy and reinserted at dayIndex. If the sort orders days by number, days
            // listed 0, 2, 1 with dayIndex 1 give the item day 2. The sorted copy is 0, 1, 2,
            // removal leaves 0, 1, and insertion gives 0, 2, 1.
            mutableList.remove(copyOfAllLaps);
        }
        if (mutableList != null) {
            mutableList.add(this.dayIndex, copyOfAllLaps);
        }
        // Day numbers in their new order
        Object days;
        if (mutableList != null) {
            ArrayList dayNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
            days = dayNumbers;
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                dayNumbers.add(Integer.valueOf(((CustomRoutineDayItem) it.next()).day));
            }
        } else {
            // With no day list, no day numbers are produced, so fullList and days both become
            // empty lists.
            days = CollectionsKt.emptyList();
        }
        ArrayList allLaps = new ArrayList();
        ArrayList allDays = new ArrayList();
        int newDay = 0;
        // newDay counts positions 0, 1, 2, so old day numbers 0, 2, 1 map to 0, 1, 2. Entries of
        // old day 2 become day 1, and entries of old day 1 become day 2.
        for (Number dayNumber : (Iterable<Number>) days) {
            int day = dayNumber.intValue();
            Iterable iterable = this.viewModel.fullList;
            if (iterable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                throw null;
            }
            ArrayList arrayList = new ArrayList();
            // Entries are gathered per old day, so the new fullList holds them grouped by new day,
            // in their old order within each day.
            for (Object obj2 : iterable) {
                if (((LapItem) obj2).day == day) {
                    arrayList.add(obj2);
                }
            }
            Iterable iterable2 = arrayList;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (LapItem next : (Iterable<LapItem>) iterable2) {
                arrayList2.add(Boolean.valueOf(allLaps.add(
                    new LapItem(
                        newDay,
                        next.exercise,
                        next.movement,
                        next.set,
                        next.repetitions,
                        next.tempo,
                        next.timing,
                        next.restBeforeSet
                    )
                )));
            }
            List copyOfAllLaps2 = (List) this.viewModel.days.getValue();
            boolean selected;
            if (copyOfAllLaps2 != null) {
                Iterator it3 = copyOfAllLaps2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        // Every old day number must appear in the day list; a missing one throws
                        // NoSuchElementException.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next2 = it3.next();
                    if (((CustomRoutineDayItem) next2).day == day) {
                        selected = ((CustomRoutineDayItem) next2).selected;
                        break;
                    }
                }
            } else {
                selected = false;
            }
            // The new day keeps the selected flag of the old day it came from.
            allDays.add(new CustomRoutineDayItem(newDay, selected));
            newDay++;
        }
        this.viewModel.fullList = allLaps;
        this.viewModel.days.setValue(allDays);
        MutableLiveData dirty = this.viewModel.dirty;
        Boolean boolean2 = (Boolean) dirty.getValue();
        dirty.setValue(Boolean.valueOf(!(boolean2 != null ? boolean2 : Boolean.TRUE)));
        // routineId becomes dayIndex, the new number of the moved day.
        this.viewModel.routineId = this.dayIndex;
        return Unit.INSTANCE;
    }
}
