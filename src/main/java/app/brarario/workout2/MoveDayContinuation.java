package app.brarario.workout2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import util.LimitPredicate;

/**
 * Moves a day.
 */
public final class MoveDayContinuation extends a4.g_2 implements g4.p_2 {
    public final int dayIndex;
    public final RoutineViewModel viewModel;

    public MoveDayContinuation(RoutineViewModel viewModel, int dayIndex, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.dayIndex = dayIndex;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new MoveDayContinuation(this.viewModel, this.dayIndex, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MoveDayContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        CustomRoutineDayItem copyOfAllLaps;
        y1.a_2.G(obj);
        List newAllLaps = (List) this.viewModel.days.d();
        // get throws if dayIndex is out of range; a default item is used only when the list is
        // null or holds a null.
        if (newAllLaps == null || (copyOfAllLaps = (CustomRoutineDayItem) newAllLaps.get(this.dayIndex)) == null) {
            copyOfAllLaps = new CustomRoutineDayItem(0, 3, false);
        }
        List copyOfLaps = (List) this.viewModel.days.d();
        // LimitPredicate(10) keeps at most 10 of the days, so any days past that are dropped from
        // the reordered result.
        ArrayList mutableList = copyOfLaps != null ? V3.j_2.W0((Collection) V3.j_2.R0((Iterable) copyOfLaps, new LimitPredicate(10))) : null;
        if (mutableList != null) {
            // The moved day is removed by equality and then reinserted at dayIndex.
            mutableList.remove(copyOfAllLaps);
        }
        if (mutableList != null) {
            mutableList.add(this.dayIndex, copyOfAllLaps);
        }
        // Day numbers in their new order
        Object days;
        if (mutableList != null) {
            ArrayList dayNumbers = new ArrayList(V3.l.z0(mutableList, 10));
            days = dayNumbers;
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                dayNumbers.add(Integer.valueOf(((CustomRoutineDayItem) it.next()).day));
            }
        } else {
            days = V3.s_2.o;
        }
        ArrayList allLaps = new ArrayList();
        ArrayList allDays = new ArrayList();
        int newDay = 0;
        for (Number dayNumber : (Iterable<Number>) days) {
            int day = dayNumber.intValue();
            Iterable iterable = this.viewModel.fullList;
            if (iterable == null) {
                h4.f_2.g("routineFullListItem");
                throw null;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                // Each entry is copied with its new day number, keeping its lap; entries on days
                // not in this list are dropped.
                if (((LapItem) obj2).day == day) {
                    arrayList.add(obj2);
                }
            }
            Iterable iterable2 = arrayList;
            ArrayList arrayList2 = new ArrayList(V3.l.z0(iterable2, 10));
            for (LapItem next : (Iterable<LapItem>) iterable2) {
                arrayList2.add(Boolean.valueOf(allLaps.add(
                    new LapItem(
                        newDay,
                        next.lap,
                        next.kind,
                        next.count,
                        next.weight,
                        next.reps,
                        next.rest,
                        next.note
                    )
                )));
            }
            List copyOfAllLaps2 = (List) this.viewModel.days.d();
            boolean selected;
            if (copyOfAllLaps2 != null) {
                Iterator it3 = copyOfAllLaps2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        // Every old day number must still be in the day list, or the move fails
                        // with this exception.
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
            allDays.add(new CustomRoutineDayItem(newDay, selected));
            newDay++;
        }
        // The whole list is swapped in at once, so no entry is changed while it is being matched.
        this.viewModel.fullList = allLaps;
        this.viewModel.days.g(allDays);
        n0.B_2 dirty = this.viewModel.dirty;
        Boolean boolean2 = (Boolean) dirty.d();
        dirty.g(Boolean.valueOf(!(boolean2 != null ? boolean2 : Boolean.TRUE)));
        // The moved day is the one the user is now on.
        this.viewModel.routineId = this.dayIndex;
        return U3.i_2.c;
    }
}
