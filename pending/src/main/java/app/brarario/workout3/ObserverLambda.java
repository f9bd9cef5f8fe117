package app.brarario.workout3;

import java.util.List;

import app.brarario.workout2.RoutineAdapter;

/**
 * Observer that either replaces the adapter items or, for any other index, refreshes the whole
 * adapter without reading the value.
 */
public final class ObserverLambda extends h4.g_2 implements g4.l {
    public final int caseIndex;
    public final RoutineAdapter target;

    public ObserverLambda(RoutineAdapter routineAdapter, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = routineAdapter;
    }

    @Override
    public final Object g(Object value) {
        switch (this.caseIndex) {
            case 0:
                List list = (List) value;
                RoutineAdapter routineAdapter = this.target;
                routineAdapter.setItems(list);
                return U3.i_2.c;
            default:
                Boolean bool = (Boolean) value;
                RoutineAdapter routineAdapter2 = this.target;
                // The Boolean value is ignored; any emission redraws every item.
                routineAdapter2.a.b();
                return U3.i_2.c;
        }
    }
}
