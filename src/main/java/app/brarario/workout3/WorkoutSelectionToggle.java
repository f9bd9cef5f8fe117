/*
 * Runs as a coroutine body that adds a workout to, or removes it from, the view model's selection,
 * together with every exercise it contains. invokeSuspend records or drops the workout id in
 * workoutSelectedList, finds the matching WorkoutItem in the current workoutsLiveData value,
 * collects the recordIds of its exercises, adds or removes each one in
 * workoutExercisesSelectedList, and then calls updateSelectionFlags("workout"). Both selection
 * lists must already be assigned on the view model, or UninitializedPropertyAccessException is
 * thrown. The body never suspends, so the whole update finishes within one invokeSuspend call.
 */
package app.brarario.workout3;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkoutSelectionToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * true selects the workout and its exercises; false deselects them.
     */
    public final boolean $selected;
    public final WorkoutViewModel viewModel;
    public final long $workoutId;

    public WorkoutSelectionToggle(boolean selected, WorkoutViewModel viewModel, long workoutId, Continuation completion) {
        super(2, completion);
        this.$selected = selected;
        this.viewModel = viewModel;
        this.$workoutId = workoutId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long workoutId = this.$workoutId;
        return new WorkoutSelectionToggle(this.$selected, this.viewModel, workoutId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        WorkoutSelectionToggle toggle = (WorkoutSelectionToggle) this.create(taskScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        toggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        boolean selected = this.$selected;
        long workoutId = this.$workoutId;
        WorkoutViewModel viewModel = this.viewModel;
        if (selected) {
            ArrayList workoutSelectedList = viewModel.workoutSelectedList;
            if (workoutSelectedList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workoutSelectedList");
                throw null;
            }
            // Appends without checking for duplicates, so selecting the same workout twice stores
            // its id twice, and one later deselect removes only one copy.
            workoutSelectedList.add(Long.valueOf(workoutId));
            // With no list yet, only the workout id changes and no exercises are selected.
            List workouts = (List) viewModel.workoutsLiveData.getValue();
            if (workouts != null) {
                Iterator iterator = ((Iterable) workouts).iterator();
                Object found;
                // Linear search for the first WorkoutItem whose recordId equals workoutId, ending
                // with null if none matches; for ids [5, 9, 9] and workoutId 9 it stops at the
                // second element.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((WorkoutItem) found).recordId != workoutId);
                WorkoutItem workout = (WorkoutItem) found;
                if (workout != null) {
                    Iterable exercises = workout.exercisesList;
                    if (exercises != null) {
                        // Sized to the number of exercises when exercisesList is a Collection,
                        // otherwise to 10.
                        ArrayList exerciseIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exercises, 10));
                        for (WorkoutExerciseItem exercise : (Iterable<WorkoutExerciseItem>) exercises) {
                            long exerciseRecordId = exercise.recordId;
                            exerciseIds.add(Long.valueOf(exerciseRecordId));
                        }
                        // A second pass adds each collected id; like the workout id, exercise ids
                        // may end up in the list more than once.
                        for (Number number : (ArrayList<Number>) exerciseIds) {
                            long exerciseId = number.longValue();
                            ArrayList workoutExercisesSelectedList = viewModel.workoutExercisesSelectedList;
                            if (workoutExercisesSelectedList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("workoutExercisesSelectedList");
                                throw null;
                            }
                            workoutExercisesSelectedList.add(Long.valueOf(exerciseId));
                        }
                    }
                }
            }
        } else {
            ArrayList workoutSelectedList = viewModel.workoutSelectedList;
            if (workoutSelectedList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workoutSelectedList");
                throw null;
            }
            // The boxed Long selects remove(Object), which drops the first equal element and does
            // nothing if the id is absent.
            workoutSelectedList.remove(Long.valueOf(workoutId));
            List workouts = (List) viewModel.workoutsLiveData.getValue();
            if (workouts != null) {
                Iterator iterator = ((Iterable) workouts).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((WorkoutItem) found).recordId != workoutId);
                WorkoutItem workout = (WorkoutItem) found;
                if (workout != null) {
                    Iterable exercises = workout.exercisesList;
                    if (exercises != null) {
                        ArrayList exerciseIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exercises, 10));
                        for (WorkoutExerciseItem exercise : (Iterable<WorkoutExerciseItem>) exercises) {
                            long exerciseRecordId = exercise.recordId;
                            exerciseIds.add(Long.valueOf(exerciseRecordId));
                        }
                        for (Number number : (ArrayList<Number>) exerciseIds) {
                            long exerciseId = number.longValue();
                            ArrayList workoutExercisesSelectedList = viewModel.workoutExercisesSelectedList;
                            if (workoutExercisesSelectedList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("workoutExercisesSelectedList");
                                throw null;
                            }
                            // Removes one occurrence per exercise id, mirroring the add path.
                            workoutExercisesSelectedList.remove(Long.valueOf(exerciseId));
                        }
                    }
                }
            }
        }
        // Runs after both lists are final, and also when the workout was not found or the list was
        // empty.
        viewModel.updateSelectionFlags("workout");
        return Unit.INSTANCE;
    }
}
