/*
 * Holds two one-argument callbacks that push data into a RoutineAdapter, chosen by index: 0
 * submits a new list, and any other index rebinds two single items at positions taken from a
 * two-element list.
 */
package app.brarario.workout4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.brarario.workout2.RoutineAdapter;

public final class WorkoutListLambda extends Lambda implements Function1 {
    public final int index;
    public final RoutineAdapter repository;

    public WorkoutListLambda(RoutineAdapter routineAdapter, int i) {
        super(1);
        this.index = i;
        this.repository = routineAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                List list = (List) obj;
                this.repository.submitList(list);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                RoutineAdapter observable = this.repository;
                // Elements 0 and 1 are each rebound as one item with a null payload; [2, 0]
                // rebinds positions 2 and 0.
                observable.notifyItemRangeChanged(((Number) list2.get(0)).intValue(), 1, null);
                observable.notifyItemRangeChanged(((Number) list2.get(1)).intValue(), 1, null);
                return Unit.INSTANCE;
        }
    }
}
