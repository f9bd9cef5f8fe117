/*
 * Passes LiveData updates to a RoutineAdapter: index 0 hands the new list to submitList, and every
 * other index treats the update as a signal to redraw all rows.
 */
package app.brarario.workout3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.brarario.workout2.RoutineAdapter;

public final class ObserverLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final RoutineAdapter target;

    public ObserverLambda(RoutineAdapter routineAdapter, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = routineAdapter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                List list = (List) value;
                RoutineAdapter routineAdapter = this.target;
                routineAdapter.submitList(list);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) value;
                RoutineAdapter routineAdapter2 = this.target;
                // The Boolean itself is ignored; any emission, whether true, false or null,
                // triggers a full rebind.
                routineAdapter2.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
