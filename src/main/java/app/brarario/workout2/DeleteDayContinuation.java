package app.brarario.workout2;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes a day.
 */
public final class DeleteDayContinuation extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;

    public DeleteDayContinuation(RoutineViewModel viewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new DeleteDayContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DeleteDayContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        List lastLap = (List) this.viewModel.days.d();
        int day = (lastLap == null || (obj = (CustomRoutineDayItem) V3.j_2.K0(lastLap)) == null) ? 0 : ((CustomRoutineDayItem) obj).day;
        // Deletion is refused when the last day is number 0, so at least one day always remains.
        if (day > 0) {
            List copyOfLaps = (List) this.viewModel.days.d();
            if (copyOfLaps != null) {
                // remove(int) removes by position, so this relies on routineId matching the day's
                // index.
                copyOfLaps.remove(this.viewModel.routineId);
            }
            if (copyOfLaps != null) {
                // Renumber the remaining days and select the first one
                int lapIndex = 0;
                // Days are renumbered from 0 to close the gap and only day 0 is selected, so the
                // selection moves to the first day.
                for (Object obj2 : copyOfLaps) {
                    CustomRoutineDayItem customRoutineDayItem = (CustomRoutineDayItem) obj2;
                    customRoutineDayItem.day = lapIndex;
                    customRoutineDayItem.selected = lapIndex == 0;
                    lapIndex++;
                }
            }
            n0.B_2 newLaps = this.viewModel.days;
            // If the day list is missing, a single default day is published instead.
            newLaps.g(copyOfLaps == null ? V3.k_2.w0(new CustomRoutineDayItem[]{new CustomRoutineDayItem(0, 3, false)}) : copyOfLaps);
            n0.B_2 observableField = this.viewModel.dirty;
            Boolean bool = (Boolean) observableField.d();
            observableField.g(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
            Iterable iterable = this.viewModel.fullList;
            if (iterable != null) {
                ArrayList arrayList = new ArrayList(V3.l.z0(iterable, 10));
                for (LapItem lapItem : (Iterable<LapItem>) iterable) {
                    arrayList.add(new LapItem(
                        lapItem.day,
                        lapItem.lap,
                        lapItem.kind,
                        lapItem.count,
                        lapItem.weight,
                        lapItem.reps,
                        lapItem.rest,
                        lapItem.note
                    ));
                }
                // The snapshot is taken before the entries are removed, so a restore can undo the
                // deletion.
                this.viewModel.filteredList = arrayList;
                List selectedLaps = (List) this.viewModel.selectedLaps.d();
                if (selectedLaps != null) {
                    // Removes the shown entries, which are assumed to be exactly the deleted day's
                    // entries.
                    for (LapItem lapItem2 : (List<LapItem>) selectedLaps) {
                        ArrayList routineFullList = this.viewModel.fullList;
                        if (routineFullList == null) {
                            h4.f_2.g("routineFullListItem");
                            throw null;
                        }
                        routineFullList.remove(lapItem2);
                    }
                }
                Iterable iterable2 = this.viewModel.fullList;
                if (iterable2 != null) {
                    for (LapItem lapItem3 : (Iterable<LapItem>) iterable2) {
                        // Entries on later days move down by one to follow the renumbered days;
                        // entries still on the deleted day would be shifted as well.
                        if (lapItem3.day >= this.viewModel.routineId) {
                            lapItem3.day--;
                        }
                    }
                    n0.B_2 observableField2 = this.viewModel.selectedLaps;
                    ArrayList routineFullList2 = this.viewModel.fullList;
                    if (routineFullList2 == null) {
                        h4.f_2.g("routineFullListItem");
                        throw null;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : routineFullList2) {
                        if (((LapItem) obj3).day == 0) {
                            arrayList2.add(obj3);
                        }
                    }
                    observableField2.g(V3.j_2.W0(arrayList2));
                    // The current day is reset to 0 to match the selection made above.
                    this.viewModel.routineId = 0;
                    this.viewModel.selectionEvent.g("day");
                    this.viewModel.selectionEvent.g(null);
                } else {
                    h4.f_2.g("routineFullListItem");
                    throw null;
                }
            } else {
                h4.f_2.g("routineFullListItem");
                throw null;
            }
        }
        RoutineViewModel.updateCounts(this.viewModel);
        return U3.i_2.c;
    }
}
