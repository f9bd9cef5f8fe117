package app.brarario.workout2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rebuilds the day list and restores the saved routine entries.
 */
public final class ResetDaysContinuation extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;

    public ResetDaysContinuation(RoutineViewModel viewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new ResetDaysContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ResetDaysContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        Object rangeConstant = m4.c.r;
        RoutineViewModel routineViewModel = this.viewModel;
        List lastLap = (List) routineViewModel.days.d();
        // Days are rebuilt as 0..last+1 exclusive, so last day 3 gives days 0 to 3, with only the
        // current day selected.
        m4.a_2 progression = new m4.c(0, (lastLap == null || (obj = (CustomRoutineDayItem) V3.j_2.K0(lastLap)) == null) ? 0 : ((CustomRoutineDayItem) obj).day + 1, 1);
        ArrayList elements = new ArrayList(V3.l.z0(progression, 10));
        Iterator iterator2 = progression.iterator();
        while (((m4.b_2) iterator2).q) {
            int lap = ((V3.v_2) iterator2).a();
            elements.add(new CustomRoutineDayItem(lap, lap == routineViewModel.routineId));
        }
        // Rebuilt items replace the old ones, which drops any per-day flag apart from the
        // selection.
        routineViewModel.days.g(V3.j_2.W0(elements));
        n0.B_2 observableField = this.viewModel.dirty;
        Boolean bool = (Boolean) observableField.d();
        observableField.g(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
        RoutineViewModel routineViewModel2 = this.viewModel;
        ArrayList list = routineViewModel2.filteredList;
        if (list == null) {
            h4.f_2.g("routinesFullDeletedListItem");
            throw null;
        }
        // After the days are rebuilt, the entries are restored from the snapshot, so the day
        // layout and the entries are reset together.
        routineViewModel2.fullList = V3.j_2.W0(list);
        n0.B_2 observableField2 = this.viewModel.selectedLaps;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : this.viewModel.fullList) {
            if (((LapItem) obj2).day == this.viewModel.routineId) {
                arrayList.add(obj2);
            }
        }
        observableField2.g(V3.j_2.W0(arrayList));
        RoutineViewModel.updateCounts(this.viewModel);
        return U3.i_2.c;
    }
}
