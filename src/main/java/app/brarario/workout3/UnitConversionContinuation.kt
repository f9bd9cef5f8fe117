/*
 * Saves the current movement list under pendingIndex, currentRoutineId and selectedRoutineValue.
 * It first runs ClearByIdTask for each record that getWorkouts returns for that key, then writes
 * each movement through MovementSetRecord in its own transaction. Under imperial units the weights
 * are negated for the save and negated back afterwards, so callers must not read the list while
 * this runs.
 */
package app.brarario.workout3

import app.brarario.MainActivity
import app.records.MovementSetRecord
import app.table.ClearByIdTask
import androidx.room.CoroutinesRoom

internal suspend fun MainViewModel.convertUnits() {
    // Imperial weights are saved negated
    if (MainActivity.sUnitSystem == "imperial") {
        // Negates in place; the in-memory list is restored to positive weights after saving.
        movementsLiveData.value?.forEach { it.weight1rm *= -1 }
    }
    dataSource.getWorkouts(pendingIndex, currentRoutineId, selectedRoutineValue).map { CoroutinesRoom.execute(dataSource.database, true, ClearByIdTask(dataSource, it?.recordId ?: 0L, 0)) }
    // recordIds is taken from the same list, so each movement keeps its own recordId, and a null
    // list gives 0.
    val recordIds = movementsLiveData.value?.map { it.recordId }?.toList()
    var index = 0
    movementsLiveData.value?.forEach {
        it.recordId = recordIds?.get(index) ?: 0L
        it.date = pendingIndex
        it.routine = currentRoutineId
        it.routineDay = selectedRoutineValue
        CoroutinesRoom.execute(dataSource.database, true, MovementSetRecord(dataSource, arrayOf(it), 2, false))
        index++
    }
    if (MainActivity.sUnitSystem == "imperial") {
        movementsLiveData.value?.forEach { it.weight1rm *= -1 }
    }
}
