package collections;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.brarario.workout2.RoutineAdapter;

/**
 * One class serving many callbacks; mode fixes both the argument type and the target type.
 */
public final class UiCallback extends Lambda implements Function1 {
    // selects which of the callbacks below runs against target
    public final int mode;
    public final Object target;

    public UiCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 7:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            case 8:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
