package app.brarario.workout3

import app.table.TransactionTask
import database.DbExecutor

internal suspend fun WorkoutViewModel.clearRecords() {
    workoutExercises?.forEach {
        // One transaction per exercise; the list reloads afterwards.
        DbExecutor.execute(repository.database, TransactionTask(repository, it, 0))
    }
    loadWorkouts()
}
