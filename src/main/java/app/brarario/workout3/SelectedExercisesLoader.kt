/*
 * Copies the selected workout rows into workoutExercises, using default entities for missing ids,
 * then deletes them and reloads.
 */
package app.brarario.workout3

import app.table.WorkoutEntity

suspend fun WorkoutViewModel.SelectedExercisesLoader() {
    workoutExercises = workoutExercisesSelectedList.map { recordId ->
        repository.getWorkoutById(recordId) ?: WorkoutEntity()
    }
    for (recordId in workoutExercisesSelectedList) {
        repository.deleteWorkout(recordId)
    }
    loadWorkouts()
}
