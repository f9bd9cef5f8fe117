package app.brarario.workout2;

import java.util.List;

/**
 * Adds a new day.
 */
public final class AddDayContinuation extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;

    public AddDayContinuation(RoutineViewModel viewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new AddDayContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((AddDayContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        CustomRoutineDayItem customRoutineDayItem;
        y1.a_2.G(obj);
        List lastLap = (List) this.viewModel.days.d();
        // An empty or missing day list counts as day 0, so a new day can still be added.
        int day = (lastLap == null || (customRoutineDayItem = (CustomRoutineDayItem) V3.j_2.K0(lastLap)) == null) ? 0 : customRoutineDayItem.day;
        // Caps the list at 26 days, numbered 0 through 25; further adds do nothing.
        if (day < 25) {
            List mutableDays = (List) this.viewModel.days.d();
            if (mutableDays != null) {
                List currentDays = (List) this.viewModel.days.d();
                // The new day number is the last day plus one, assuming days stay numbered in
                // order.
                mutableDays.add(new CustomRoutineDayItem((currentDays == null || (customRoutineDayItem = (CustomRoutineDayItem) V3.j_2.K0(currentDays)) == null) ? 0 : customRoutineDayItem.day + 1, 2, false));
            }
            n0.B_2 observableField = this.viewModel.dirty;
            Boolean bool = (Boolean) observableField.d();
            // The flag is inverted rather than set, so observers see a change on every call; a
            // null value becomes false.
            observableField.g(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
        }
        return U3.i_2.c;
    }
}
