package app.brarario.workout2;

import U3.i_2;
import V3.j_2;
import V3.l;
import V3.o_2;
import Y3.d_2;
import a4.g_2;
import app.sorting.ItemComparator;
import app.table.CurveTable;
import g4.p_2;
import h4.f_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import n0.B_2;
import q4.u_2;
import y1.a_2;

/**
 * Orders the current routine's items, renumbers positions and set numbers, then republishes the
 * filtered list and flips the sort toggle.
 */
public final class RoutineReorderCoroutine extends g_2 implements p_2 {
    public final boolean $sortRoutines;
    public final RoutineViewModel $routineModel;

    public RoutineReorderCoroutine(boolean z, RoutineViewModel routineViewModel, d_2 continuation) {
        super(continuation);
        this.$sortRoutines = z;
        this.$routineModel = routineViewModel;
    }

    @Override // a4.g_2
    public final d_2 a(d_2 continuation, Object obj) {
        return new RoutineReorderCoroutine(this.$sortRoutines, this.$routineModel, continuation);
    }

    @Override // g4.p_2
    public final Object f(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it straight away with the
        // unit value.
        return ((RoutineReorderCoroutine) a((d_2) obj2, (u_2) obj)).h(i_2.c);
    }

    @Override // a4.g_2
    public final Object h(Object obj) {
        a_2.G(obj);
        // Both sorts run in order; the second comparator decides the final order, and the first
        // only breaks its ties if the sort is stable.
        if (this.$sortRoutines) {
            ArrayList arrayList = this.$routineModel.fullList;
            if (arrayList == null) {
                f_2.g("routineFullListItem");
                throw null;
            }
            // Skipped for zero or one item, where order cannot change.
            if (arrayList.size() > 1) {
                o_2.A0(arrayList, new ItemComparator(11));
            }
            if (arrayList.size() > 1) {
                o_2.A0(arrayList, new ItemComparator(12));
            }
        }
        Iterable iterable = this.$routineModel.fullList;
        if (iterable == null) {
            f_2.g("routineFullListItem");
            throw null;
        }
        // Only items of the current routine are renumbered; other routines keep their positions.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable) {
            if (((LapItem) obj2).routineId == this.$routineModel.routineId) {
                arrayList2.add(obj2);
            }
        }
        Iterator it = arrayList2.iterator();
        int i = 0;
        while (it.hasNext()) {
            LapItem lapItem = (LapItem) it.next();
            // Positions become 0..n-1 in list order, so the "position < i" tests below see only
            // items already renumbered in this pass.
            lapItem.position = i;
            Object[] row = CurveTable.findRow(lapItem.exerciseId);
            Integer num = 0;
            // Flagged exercises count their earlier occurrences; others take the highest earlier
            // set number, moving one up once that number already occurs twice.
            if (f_2.a(row[10], Boolean.TRUE)) {
                ArrayList arrayList3 = this.$routineModel.fullList;
                if (arrayList3 == null) {
                    f_2.g("routineFullListItem");
                    throw null;
                }
                Iterable iterable2 = (Iterable) arrayList3;
                Collection collection = (Collection) iterable2;
                // An empty list gives zero earlier occurrences.
                if (collection.isEmpty()) {
                    num = 0;
                } else {
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        LapItem lapItem2 = (LapItem) it2.next();
                        if (lapItem2.routineId == this.$routineModel.routineId && lapItem2.exerciseId == lapItem.exerciseId && lapItem2.position < i) {
                            // Overflow to a negative count is reported rather than wrapped.
                            int iIntValue = num.intValue() + 1;
                            if (iIntValue < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                            num = Integer.valueOf(iIntValue);
                        }
                    }
                }
                lapItem.setNumber = num.intValue();
            } else {
                Iterable iterable3 = this.$routineModel.fullList;
                if (iterable3 == null) {
                    f_2.g("routineFullListItem");
                    throw null;
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : iterable3) {
                    LapItem lapItem3 = (LapItem) obj3;
                    if (lapItem3.routineId == this.$routineModel.routineId && lapItem3.exerciseId == lapItem.exerciseId && lapItem3.position < i) {
                        arrayList4.add(obj3);
                    }
                }
                // A prior set numbered 2 twice gives max 2, count 2, so this item gets 3; a single
                // prior 2 gives 2 again.
                ArrayList arrayList5 = new ArrayList(l.z0(arrayList4, 10));
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    arrayList5.add(Integer.valueOf(((LapItem) it3.next()).setNumber));
                }
                Integer numL0 = (Integer) j_2.L0(arrayList5);
                // No earlier occurrence of this exercise starts the set number at 0.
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
                if (count >= 2) {
                    iIntValue2++;
                }
                lapItem.setNumber = iIntValue2;
            }
            i++;
        }
        // Republishes only this routine's items, now in their new order.
        B_2 observableValue = this.$routineModel.filteredLive;
        Iterable iterable4 = this.$routineModel.fullList;
        if (iterable4 == null) {
            f_2.g("routineFullListItem");
            throw null;
        }
        ArrayList arrayList6 = new ArrayList();
        for (Object obj4 : iterable4) {
            if (((LapItem) obj4).routineId == this.$routineModel.routineId) {
                arrayList6.add(obj4);
            }
        }
        observableValue.g(arrayList6);
        B_2 observableValue2 = this.$routineModel.sortEnabledLive;
        Boolean bool = (Boolean) observableValue2.d();
        // An unset toggle is treated as true, so the first flip publishes false.
        if (bool == null) {
            bool = Boolean.TRUE;
        }
        observableValue2.g(Boolean.valueOf(!bool.booleanValue()));
        // Totals are recomputed from the list just published.
        RoutineViewModel.updateCounts(this.$routineModel);
        return i_2.c;
    }
}
