package app.brarario.workout4;

import F0.X_2;

import java.util.List;

import app.brarario.workout2.RoutineAdapter;

/**
 * Index 0 submits a new list to the adapter; any other index redraws two rows by position.
 */
public final class WorkoutListLambda extends h4.g_2 implements g4.l {
    public final int index;
    public final RoutineAdapter repository;

    public WorkoutListLambda(RoutineAdapter routineAdapter, int i) {
        super(1);
        this.index = i;
        this.repository = routineAdapter;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.index) {
            case 0:
                List list = (List) obj;
                this.repository.m(list);
                return U3.i_2.c;
            default:
                List list2 = (List) obj;
                X_2 observable = this.repository.a;
                // Expects at least two positions, typically the newly and previously selected
                // rows; each gets one change notification.
                observable.d(((Number) list2.get(0)).intValue(), 1, null);
                observable.d(((Number) list2.get(1)).intValue(), 1, null);
                return U3.i_2.c;
        }
    }
}
