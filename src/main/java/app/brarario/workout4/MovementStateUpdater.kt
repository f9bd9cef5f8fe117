package app.brarario.workout4

import app.table.CurveTable

/**
 * Computes the table values for the current movement and writes the derived
 * step status and weight/reps values back onto [state].
 */
class MovementStateUpdater(private val state : WorkoutViewModel) {


    /**
     * A new CurveTable is made on each call. A null result leaves step status and weight/reps
     * untouched, but growthResult is still set to null.
     */
    suspend fun update(){
        val tableCtl = CurveTable
        val success =tableCtl.computeTableValues(state.movementValuesArray as Array<Any?>,((state.lastValue.value as Int?)?:0).toFloat(),state.repeatCount)
        state.growthResult.value = success
        if(success!=null){
            // steps listed in the first entry are marked 0, all others 4
            val providedList = (1..8).map { if (it in (success[0] as List<*>)) 0 else 4 }
            state.stepStatus.value = providedList

            // When movementValuesArray[2] is 0, weight and reps are cleared instead of read from
            // entries 7 and 8.
            if (state.movementValuesArray[2] !in listOf(0)){
                // A safe cast, so a non-Int entry gives null rather than throwing.
                state.weightLive.value = success[7] as? Int
                state.repsLive.value = success[8] as? Int}else{
                state.weightLive.value = null
                state.repsLive.value = null
            }
        }
    }
}
