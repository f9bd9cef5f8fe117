package app.brarario.workout2;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a new order to the routine.
 */
public final class ApplyRoutineOrderContinuation extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;

    public ApplyRoutineOrderContinuation(RoutineViewModel viewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new ApplyRoutineOrderContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ApplyRoutineOrderContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        List selectedLaps = (List) this.viewModel.selectedLaps.d();
        if (selectedLaps != null) {
            RoutineViewModel routineViewModel = this.viewModel;
            for (LapItem lapItem : (List<LapItem>) selectedLaps) {
                ArrayList routineFullList = routineViewModel.fullList;
                if (routineFullList == null) {
                    h4.f_2.g("routineFullListItem");
                    throw null;
                }
                // The day's entries are removed first so that adding them back with new lap
                // numbers leaves no duplicates.
                routineFullList.remove(lapItem);
            }
        }
        List selectedLaps2 = (List) this.viewModel.selectedLaps.d();
        if (selectedLaps2 != null) {
            RoutineViewModel routineViewModel2 = this.viewModel;
            int index = 0;
            // Lap numbers are rewritten 0,1,2… in the shown order; for example, three entries get
            // laps 0, 1 and 2.
            for (LapItem lapItem2 : (List<LapItem>) selectedLaps2) {
                ArrayList routineFullList2 = routineViewModel2.fullList;
                if (routineFullList2 != null) {
                    routineFullList2.add(new LapItem(
                        lapItem2.day,
                        index,
                        lapItem2.kind,
                        lapItem2.count,
                        lapItem2.weight,
                        lapItem2.reps,
                        lapItem2.rest,
                        lapItem2.note
                    ));
                    index++;
                } else {
                    h4.f_2.g("routineFullListItem");
                    throw null;
                }
            }
        }
        // reorderItems(true) then publishes the new order.
        this.viewModel.reorderItems(true);
        return U3.i_2.c;
    }
}
