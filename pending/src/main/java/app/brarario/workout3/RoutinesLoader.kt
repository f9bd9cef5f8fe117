package app.brarario.workout3

import android.app.Application
import routines.RoutineQueries

suspend fun WorkoutViewModel.RoutinesLoader() {
    // Both routine lookups must be set before loadWorkouts, which reads them to name each workout.
    routinesList = RoutineQueries().getAllRoutines(repository).map { it[0] }.toList()
    routinesNamesArray = RoutineQueries().getRoutineNames(repository, getApplication<Application>())
    loadWorkouts()
}
