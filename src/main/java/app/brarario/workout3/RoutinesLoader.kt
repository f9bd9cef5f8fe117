/*
 * Caches distinct routine ids and their names, then rebuilds workout cards, which look names up by
 * id position.
 */
package app.brarario.workout3

import android.app.Application
import app.routines.RoutineReader

suspend fun WorkoutViewModel.RoutinesLoader() {
    routinesList = RoutineReader().getRoutineValues(repository).map { it[0] }.distinct()
    routinesNamesArray = RoutineReader().getRoutineNames(repository, getApplication<Application>())
    loadWorkouts()
}
