package app.brarario.workout4

import app.brarario.MainActivity
import app.table.WorkoutEntity

/**
 * Negates the stored weights when the imperial unit system is active, then
 * saves every record that has no id yet. A saved latest entry of the same
 * movement, routine and day with the same date is deleted first.
 */
class ImperialWeightSyncer(private val sharedUiState : WorkoutViewModel) {

    suspend fun sync() {
        // This runs before the null check and for every record, saved or not. Calling sync twice
        // flips the sign back.
        if (MainActivity.sUnitSystem == "imperial") {
            sharedUiState.records?.forEach {
                it.weight1rm *= -1
            }
        }


        if (sharedUiState.records == null) {
            // loaded is set on both paths, so waiting observers always get released.
            sharedUiState.loaded.value = true
            return
        } else {
            sharedUiState.records?.forEach {
                // Only records with id -1 are stored. Before insert, the id is reset to a fresh
                // WorkoutEntity default.
                if (it.recordId == -1L) {
                    val lastEntry = sharedUiState.trainingDao.getLast(it.movement, it.routine, it.routineDay)
                    // With no last entry the date falls back to 0, so a record dated 0 leads to
                    // delete(null).
                    if (it.date == (lastEntry?.date
                            ?: 0)
                    ) sharedUiState.trainingDao.deleteWorkout(lastEntry?.recordId)
                    it.recordId = WorkoutEntity().recordId
                    sharedUiState.trainingDao.insertWorkout(it)
                }
            }
        }
        sharedUiState.loaded.value = true
    }
}
