package app.brarario.workout2;

import U3.i_2;
import Y3.d_2;
import a4.g_2;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import g4.p_2;
import q4.u_2;
import q4.v_2;
import y1.a_2;

/**
 * Starts both list setups as children of the scope it receives.
 */
public final class SetupListsCoroutine extends g_2 implements p_2 {
    public Object L$0;
    public final CreateWorkoutsFragment this$0;

    public SetupListsCoroutine(CreateWorkoutsFragment createWorkoutsFragment, d_2 continuation) {
        super(continuation);
        this.this$0 = createWorkoutsFragment;
    }

    @Override // a4.g_2
    public final d_2 a(d_2 continuation, Object obj) {
        SetupListsCoroutine setupListsCoroutine = new SetupListsCoroutine(this.this$0, continuation);
        // The receiving scope is kept so h can launch children into it.
        setupListsCoroutine.L$0 = obj;
        return setupListsCoroutine;
    }

    @Override // g4.p_2
    public final Object f(Object obj, Object obj2) {
        return ((SetupListsCoroutine) a((d_2) obj2, (u_2) obj)).h(i_2.c);
    }

    @Override // a4.g_2
    public final Object h(Object obj) {
        a_2.G(obj);
        u_2 l$0 = (u_2) this.L$0;
        // The two setups are launched and not awaited, so neither waits on the other.
        v_2.j(l$0, null, new SetupRoutineListCoroutine(this.this$0, null), 3);
        v_2.j(l$0, null, new SetupSecondListCoroutine(this.this$0, null), 3);
        return i_2.c;
    }
}
