package app.brarario.workout4

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.routines.RoutineReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the saved routine and day selection, the values of the selected
 * routine and its day labels, then starts saving the day selection.
 */
class PreferenceLoader(private val selection : WorkoutSelectionViewModel, private val application: Application
) {
    suspend fun load(){
        selection.preferences =application.getSharedPreferences("main", Context.MODE_PRIVATE)
        // Both selections fall back to 1 when the preference is absent.
        selection.state=selection.preferences.getInt("routineSelection",1)
        selection.selectedDay = selection.preferences.getInt("routineDaySelection",1)
        // Keeps only the set rows whose first value is the selected routine. The label list is
        // the second value of each kept row.
        selection.routineValuesList = RoutineReader().getRoutineSets(selection.repository).filterTo(ArrayList()) { it.get(0) == selection.state }
        val selectedRoutines = selection.routineValuesList.map { it.get(1) }
        val requestedValuesListLabels=selectedRoutines.distinct()
        selection.labelLiveData.value = requestedValuesListLabels
        // The save runs in its own coroutine, so load returns without waiting for it.
        selection.viewModelScope.launch(block = SaveDaySelectionCoroutine(selection.selectedDay,selection,null) as suspend CoroutineScope.() -> Unit)
    }
}
