/*
 * Runs one TransactionTask per workoutExercises entry, each inside its own Room write transaction,
 * then calls loadWorkouts.
 */
package app.brarario.workout3

import app.table.TransactionTask
import androidx.room.CoroutinesRoom

internal suspend fun WorkoutViewModel.clearRecords() {
    workoutExercises?.forEach {
        CoroutinesRoom.execute(repository.database, true, TransactionTask(repository, it, 0))
    }
    loadWorkouts()
}
