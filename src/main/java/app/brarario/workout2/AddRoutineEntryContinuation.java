package app.brarario.workout2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adds a new routine entry.
 */
public final class AddRoutineEntryContinuation extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;

    public AddRoutineEntryContinuation(RoutineViewModel viewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new AddRoutineEntryContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((AddRoutineEntryContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        Collection collection = (Collection) this.viewModel.selectedLaps.d();
        LapItem lastLap;
        // A non-empty day copies the last entry's settings with its lap number and count each
        // increased by one.
        if (collection != null && !collection.isEmpty()) {
            List selectedLaps = (List) this.viewModel.selectedLaps.d();
            LapItem previousLap;
            // Reached only if the last element is null; a placeholder entry is used in that case.
            if (selectedLaps == null || (previousLap = (LapItem) V3.j_2.K0(selectedLaps)) == null) {
                previousLap = new LapItem(0, 255);
            }
            lastLap = new LapItem(
                this.viewModel.routineId,
                previousLap.lap + 1,
                previousLap.kind,
                previousLap.count + 1,
                previousLap.weight,
                previousLap.reps,
                previousLap.rest,
                previousLap.note
            );
        } else {
            // The first entry of an empty day uses the default entry.
            lastLap = new LapItem(this.viewModel.routineId, 254);
        }
        ArrayList routineFullList = this.viewModel.fullList;
        if (routineFullList == null) {
            h4.f_2.g("routineFullListItem");
            throw null;
        }
        // The entry is added to the full list; reorderItems(true) then rebuilds the visible state.
        routineFullList.add(lastLap);
        this.viewModel.reorderItems(true);
        return U3.i_2.c;
    }
}
