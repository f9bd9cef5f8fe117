package app.brarario.workout2;

import java.util.ArrayList;

/**
 * Restores deleted routines.
 */
public final class RestoreDeletedRoutinesContinuation extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;

    public RestoreDeletedRoutinesContinuation(RoutineViewModel viewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new RestoreDeletedRoutinesContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((RestoreDeletedRoutinesContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        RoutineViewModel routineViewModel = this.viewModel;
        ArrayList list = routineViewModel.filteredList;
        // A missing snapshot is reported under the deleted-list name and aborts the restore.
        if (list == null) {
            h4.f_2.g("routinesFullDeletedListItem");
            throw null;
        }
        // The working list becomes a copy of the snapshot, discarding edits made since the
        // snapshot was taken.
        routineViewModel.fullList = V3.j_2.W0(list);
        n0.B_2 observableField = this.viewModel.selectedLaps;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : this.viewModel.fullList) {
            // Only entries of the current day are shown after the restore.
            if (((LapItem) obj2).day == this.viewModel.routineId) {
                arrayList.add(obj2);
            }
        }
        observableField.g(V3.j_2.W0(arrayList));
        RoutineViewModel.updateCounts(this.viewModel);
        return U3.i_2.c;
    }
}
