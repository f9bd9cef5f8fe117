package app.brarario.workout2;

import java.util.ArrayList;
import java.util.Iterator;

import app.table.CurveTable;

/**
 * Loads the time options.
 */
public final class TimeOptionsLoader extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;

    public TimeOptionsLoader(RoutineViewModel viewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new TimeOptionsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((TimeOptionsLoader) a((Y3.d_2) continuation, (q4.u_2) coroutineScope)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        // Each value from the legacy list is mapped through the level lookup, so the stored list
        // holds levels rather than raw values.
        Iterable asLegacyList = CurveTable.filterIndices(0);
        ArrayList arrayList = new ArrayList(V3.l.z0(asLegacyList, 10));
        for (Number buttonId : (Iterable<Number>) asLegacyList) {
            arrayList.add(Integer.valueOf(CurveTable.lookupLevel(buttonId.intValue())));
        }
        this.viewModel.selectedList = arrayList;
        // Labels from 0:00 to 10:00 in steps of 5
        m4.a_2 progression = new m4.c(0, 600, 1);
        // Stepping 0..600 by 5 gives 121 labels, from "0:00" through "10:00".
        m4.a_2 progression2 = new m4.a_2(0, progression.p, 5);
        ArrayList arrayList2 = new ArrayList(V3.l.z0(progression2, 10));
        Iterator it = progression2.iterator();
        while (((m4.b_2) it).q) {
            int currentValue = ((V3.v_2) it).a();
            String string = String.valueOf(currentValue / 60);
            // Seconds are zero-padded to two digits, so 65 becomes "1:05" and 600 becomes "10:00".
            int i = currentValue % 60;
            String string2 = String.valueOf(i);
            if (string2.length() < 2) {
                string2 = "0" + string2;
            }
            arrayList2.add(string + ":" + string2);
        }
        RoutineViewModel routineViewModel = this.viewModel;
        Object[] array = arrayList2.toArray(new String[0]);
        h4.f_2.e(array, "<set-?>");
        // Replaces the names array wholesale; readers holding the old array keep the old labels.
        routineViewModel.names = (String[]) array;
        return U3.i_2.c;
    }
}
