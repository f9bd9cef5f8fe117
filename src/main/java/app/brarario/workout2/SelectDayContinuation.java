package app.brarario.workout2;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects a day by its index.
 */
public final class SelectDayContinuation extends a4.g_2 implements g4.p_2 {
    public final int dayIndex;
    public final RoutineViewModel viewModel;

    public SelectDayContinuation(RoutineViewModel viewModel, int dayIndex, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.dayIndex = dayIndex;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new SelectDayContinuation(this.viewModel, this.dayIndex, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SelectDayContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        List mutableLaps = (List) this.viewModel.days.d();
        if (mutableLaps != null) {
            int i = this.dayIndex;
            for (CustomRoutineDayItem customRoutineDayItem : (List<CustomRoutineDayItem>) mutableLaps) {
                // Exactly the day whose number equals dayIndex is selected; an index with no
                // matching day clears every selection.
                customRoutineDayItem.selected = customRoutineDayItem.day == i;
            }
        }
        n0.B_2 observableField = this.viewModel.dirty;
        Boolean bool = (Boolean) observableField.d();
        observableField.g(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
        n0.B_2 observableField2 = this.viewModel.selectedLaps;
        ArrayList list = this.viewModel.fullList;
        if (list == null) {
            h4.f_2.g("routineFullListItem");
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            // The shown entries are those whose day matches dayIndex, which must match the day
            // numbering used above.
            if (((LapItem) obj2).day == this.dayIndex) {
                arrayList.add(obj2);
            }
        }
        observableField2.g(V3.j_2.W0(arrayList));
        this.viewModel.routineId = this.dayIndex;
        RoutineViewModel.updateCounts(this.viewModel);
        return U3.i_2.c;
    }
}
