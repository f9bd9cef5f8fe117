/*
 * Coroutine body that starts both list setups of CreateWorkoutsFragment as child coroutines of the
 * scope it runs in. create stores the receiver scope in L$0, and the body launches
 * SetupRoutineListCoroutine and then SetupSecondListCoroutine without waiting for either.
 */
package app.brarario.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;

public final class SetupListsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver scope, set by create. invoke always goes through create, so the body finds it
     * set.
     */
    public Object L$0;
    public final CreateWorkoutsFragment this$0;

    public SetupListsCoroutine(CreateWorkoutsFragment createWorkoutsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createWorkoutsFragment;
    }

    @Override // a4.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        SetupListsCoroutine setupListsCoroutine = new SetupListsCoroutine(this.this$0, continuation);
        // Keeps the receiver so the body can launch children in it, and those children are
        // cancelled together with that scope.
        setupListsCoroutine.L$0 = obj;
        return setupListsCoroutine;
    }

    @Override // g4.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupListsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // a4.g_2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope l$0 = (CoroutineScope) this.L$0;
        // Neither launch is awaited, so this body returns at once and the two setups run
        // independently of each other.
        BuildersKt.launch(l$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupRoutineListCoroutine(this.this$0, null));
        BuildersKt.launch(l$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupSecondListCoroutine(this.this$0, null));
        return Unit.INSTANCE;
    }
}
