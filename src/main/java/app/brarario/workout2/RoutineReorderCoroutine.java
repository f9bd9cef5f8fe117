/*
 * Coroutine body behind RoutineViewModel.reorderItems that renumbers the current day's entries and
 * republishes them. When the flag is set, it first sorts the whole fullList twice with
 * ItemComparator. Then, for each entry whose day equals routineId, it sets the position to the
 * entry's index and derives a set number from earlier entries of the same movement. Finally it
 * publishes those entries to filteredLive, flips sortEnabledLive and recomputes totals through
 * updateCounts. fullList must be loaded before this runs.
 */
package app.brarario.workout2;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sorting.ItemComparator;
import app.table.CurveTable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RoutineReorderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, the whole fullList is sorted before renumbering.
     */
    public final boolean $sortRoutines;
    public final RoutineViewModel $routineModel;

    public RoutineReorderCoroutine(boolean z, RoutineViewModel routineViewModel, Continuation continuation) {
        super(2, continuation);
        this.$sortRoutines = z;
        this.$routineModel = routineViewModel;
    }

    @Override // a4.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance per start, carrying the flag and the model.
        return new RoutineReorderCoroutine(this.$sortRoutines, this.$routineModel, continuation);
    }

    @Override // g4.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((RoutineReorderCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // a4.g_2
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result.
        ResultKt.throwOnFailure(obj);
        if (this.$sortRoutines) {
            ArrayList arrayList = this.$routineModel.fullList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                throw null;
            }
            // A list with 0 or 1 entries is left unsorted.
            if (arrayList.size() > 1) {
                CollectionsKt.sortWith(arrayList, new ItemComparator(11));
            }
            if (arrayList.size() > 1) {
                // sortWith is stable, so the list ends ordered by the second comparator, and
                // entries that tie keep the first comparator's order.
                CollectionsKt.sortWith(arrayList, new ItemComparator(12));
            }
        }
        Iterable iterable = this.$routineModel.fullList;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
            throw null;
        }
        // Holds the same LapItem objects as fullList, so every change below also changes fullList.
        // Entries of other days are not touched.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable) {
            if (((LapItem) obj2).day == this.$routineModel.routineId) {
                arrayList2.add(obj2);
            }
        }
        for (int k = 0; k < arrayList2.size(); k++) {
            ((LapItem) arrayList2.get(k)).exercise = k;
        }
        Iterator it = arrayList2.iterator();
        int i = 0;
        while (it.hasNext()) {
            LapItem lapItem = (LapItem) it.next();
            // Positions are 0..n-1 in list order, all set before this loop, so the "position < i"
            // tests below see only the items before this one.
            lapItem.exercise = i;
            Object[] row = CurveTable.findRow(lapItem.movement);
            Integer num = 0;
            // Flagged exercises count their earlier occurrences; others take the highest earlier
            // set number, moving one up once that number already occurs twice.
            if (Intrinsics.areEqual(row[10], Boolean.TRUE)) {
                ArrayList arrayList3 = this.$routineModel.fullList;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                    throw null;
                }
                Iterable iterable2 = (Iterable) arrayList3;
                Collection collection = (Collection) iterable2;
                if (collection.isEmpty()) {
                    num = 0;
                } else {
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        LapItem lapItem2 = (LapItem) it2.next();
                        // Example: a flagged movement at positions 0, 2 and 5 gets sets 0, 1 and
                        // 2, because each entry counts the matches before it.
                        if (lapItem2.day == this.$routineModel.routineId && lapItem2.movement == lapItem.movement && lapItem2.exercise < i) {
                            int iIntValue = num.intValue() + 1;
                            // The counter turns negative only after Integer.MAX_VALUE matches.
                            if (iIntValue < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                            num = Integer.valueOf(iIntValue);
                        }
                    }
                }
                lapItem.set = num.intValue();
            } else {
                Iterable iterable3 = this.$routineModel.fullList;
                if (iterable3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
                    throw null;
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : iterable3) {
                    LapItem lapItem3 = (LapItem) obj3;
                    // Only entries with smaller positions count. They were handled earlier in this
                    // loop, so their set values are already the new ones.
                    if (lapItem3.day == this.$routineModel.routineId && lapItem3.movement == lapItem.movement && lapItem3.exercise < i) {
                        arrayList4.add(obj3);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    arrayList5.add(Integer.valueOf(((LapItem) it3.next()).set));
                }
                // With no earlier entry, the maximum is null and the set starts at 0.
                Integer numL0 = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) arrayList5);
                int iIntValue2 = numL0 != null ? numL0.intValue() : 0;
                int count = 0;
                Iterator it4 = arrayList5.iterator();
                while (it4.hasNext()) {
                    if (((Number) it4.next()).intValue() == iIntValue2) {
                        count++;
                        if (count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // Example for one movement in list order: the sets become 0, 0, 1, 1, 2, 2. The
                // third entry sees [0, 0], whose maximum 0 occurs twice, so it takes 1. The fourth
                // sees [0, 0, 1], and its maximum 1 occurs once, so it keeps 1.
                if (count >= 2) {
                    iIntValue2++;
                }
                lapItem.set = iIntValue2;
            }
            i++;
        }
        MutableLiveData observableValue = this.$routineModel.filteredLive;
        Iterable iterable4 = this.$routineModel.fullList;
        if (iterable4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routineFullListItem");
            throw null;
        }
        // A new list is built each time, so observers receive a distinct object.
        ArrayList arrayList6 = new ArrayList();
        for (Object obj4 : iterable4) {
            if (((LapItem) obj4).day == this.$routineModel.routineId) {
                arrayList6.add(obj4);
            }
        }
        observableValue.setValue(arrayList6);
        MutableLiveData observableValue2 = this.$routineModel.sortEnabledLive;
        Boolean bool = (Boolean) observableValue2.getValue();
        // A missing value counts as true, so the first run stores false.
        if (bool == null) {
            bool = Boolean.TRUE;
        }
        observableValue2.setValue(Boolean.valueOf(!bool.booleanValue()));
        // Must come after the filteredLive update, because updateCounts reads its input from
        // filteredLive.
        RoutineViewModel.updateCounts(this.$routineModel);
        return Unit.INSTANCE;
    }
}
