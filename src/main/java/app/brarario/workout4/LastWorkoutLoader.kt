package app.brarario.workout4

import app.table.CurveTable

/**
 * Loads the latest workout entry of the selected routine and publishes its
 * routine day and its date values on [routineState].
 */
class LastWorkoutLoader(private val routineState : WorkoutSelectionViewModel
) {

    suspend fun load(){
        val lastEntry = routineState.repository.getLast(routineState.state)
        // With no entry, the date values come from 0. resumeLive is then null, so those values go
        // unused.
        val dateParts = CurveTable.toDateParts((lastEntry?.date?:0))
        val providedList = CurveTable.relativeTime(lastEntry?.date?:0)

        routineState.daysLiveData.value= lastEntry?.routineDay
        routineState.chipsLiveData.value=if(lastEntry!=null) listOf(lastEntry.date,dateParts.get(1),dateParts.get(2),providedList.get(0),providedList.get(1),providedList.get(2)) else null
    }}
