/*
 * A one-argument function that feeds LiveData values into a RoutineAdapter: kind 0 submits the
 * received list, and any other kind ignores the value and redraws every row.
 */
package app.brarario.workout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ExerciseListUpdateFunction extends Lambda implements Function1 {
    public final int kind;
    public final RoutineAdapter adapter;

    public ExerciseListUpdateFunction(RoutineAdapter adapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                List list0 = (List) obj;
                adapter.submitList(list0);
                return Unit.INSTANCE;
            default:
                // The cast only checks the value's type: a non-Boolean throws ClassCastException,
                // while true and false both lead to the same redraw.
                Boolean flag1 = (Boolean) obj;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
