/*
 * Deletes one saved routine as a coroutine that resumes in steps. It loads every custom routine
 * row and keeps the rows whose routine number equals $routine in the view model's workoutArgs. It
 * then runs SetIdTask for that routine in a write transaction and asks the view model to reload
 * its workouts. label records the step to resume at after a suspension, and
 * RoutineIterationContinuation later reads workoutArgs to put the rows back.
 */
package app.brarario.workout2;

import androidx.room.CoroutinesRoom;

import app.table.CustomRoutineEntity;
import app.table.SetIdTask;
import app.table.TrainingDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes a saved routine: keeps its rows in workoutArgs for the undo, deletes them from
 * custom_routines_table and reloads the lists.
 */
public final class CustomRoutineLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsViewModel this$0;
    public final int $routine;
    public int label;

    public CustomRoutineLoadContinuation(CreateWorkoutsViewModel createWorkoutsViewModel, int routine, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createWorkoutsViewModel;
        this.$routine = routine;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CustomRoutineLoadContinuation(this.this$0, this.$routine, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomRoutineLoadContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        TrainingDao dao = this.this$0.repository;
        // The cases fall through on purpose. When a call returns its value at once instead of
        // suspending, the next step runs in the same call. After a suspension the coroutine
        // re-enters here with label already set to the next step.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                obj = dao.getAllCustomRoutines(this);
                if (obj == suspended) {
                    return suspended;
                }
            case 1: {
                ResultKt.throwOnFailure(obj);
                ArrayList rows = new ArrayList();
                for (Object row : (List) obj) {
                    if (((CustomRoutineEntity) row).getRoutine() == this.$routine) {
                        rows.add(row);
                    }
                }
                // The matching rows are stored before the transaction runs, so they are still held
                // after the table changes and an undo can reinsert them.
                this.this$0.workoutArgs = rows;
                this.label = 2;
                obj = CoroutinesRoom.execute(dao.database, true, new SetIdTask(dao, this.$routine), this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                this.this$0.loadWorkouts();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
