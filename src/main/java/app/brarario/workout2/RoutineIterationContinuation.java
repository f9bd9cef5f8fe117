/*
 * Undoes a delete by reinserting the rows the delete coroutine kept in the view model's
 * workoutArgs, one write transaction per row. It then clears workoutArgs and reloads the workouts.
 * index survives suspensions, so the loop resumes at the next row instead of starting over.
 */
package app.brarario.workout2;

import androidx.room.CoroutinesRoom;

import app.table.CustomRoutineEntity;
import app.table.TrainingDao;
import app.table.TransactionTask3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Undoes a delete: inserts the rows that CustomRoutineLoadContinuation kept in workoutArgs back
 * into custom_routines_table, one at a time, and reloads the lists.
 */
public final class RoutineIterationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsViewModel this$0;
    public int label;
    public int index;

    public RoutineIterationContinuation(CreateWorkoutsViewModel createWorkoutsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createWorkoutsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoutineIterationContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoutineIterationContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        TrainingDao dao = this.this$0.repository;
        List rows = this.this$0.workoutArgs;
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        // On resume with label 1, the insert of rows[index] has just finished, so index moves past
        // that row before the loop continues.
        if (this.label == 1) {
            this.index++;
        }
        // A null workoutArgs skips the loop, and the undo then only clears and reloads. With three
        // rows, the loop inserts index 0, 1 and 2 in that order.
        while (rows != null && this.index < rows.size()) {
            this.label = 1;
            obj = CoroutinesRoom.execute(dao.database, true, new TransactionTask3(dao, (CustomRoutineEntity) rows.get(this.index), 0), this);
            if (obj == suspended) {
                return suspended;
            }
            this.index++;
        }
        // workoutArgs is cleared so a second undo cannot insert the same rows again.
        this.this$0.workoutArgs = null;
        this.this$0.loadWorkouts();
        return Unit.INSTANCE;
    }
}
