/*
 * Reads the routine rows and names from the repository, derives the selection, then publishes list
 * items and a position before the update coroutine starts. The order matters because each step
 * reads fields on selection written by the steps before it.
 */
package app.brarario.workout4

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.routines.RoutineReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the routines with their names, picks the selected routine (the
 * current one, else the routine of the latest workout, else 1), publishes
 * the routine items and the selected position, then starts updating the
 * selection.
 */
class RoutinesLoader(private val selection : RoutineSelectionViewModel) {


    suspend fun load(){
        selection.routinesValuesArray= RoutineReader().getRoutineValues(selection.repository)
        val applicationContext = selection.getApplication<Application>()
        // distinct keeps the first-seen order of the first values, and that order defines the
        // positions used below.
        selection.routinesList = selection.routinesValuesArray.map { it.get(0) }.distinct()
        val routinesListValues = selection.routinesList
        selection.routinesNamesList=RoutineReader().getRoutineNames(selection.repository,applicationContext).toList()
        val getLastDB= selection.repository.getLatestWorkoutRow()
        selection.routineIdLive = getLastDB?.routine
        // Example: a selection of 3 with ids [1,2] and a latest routine of 2 gives 2; if neither
        // is listed, the result is 1 even when 1 is absent.
        selection.routineSelection =if(selection.routinesList.contains(selection.routineSelection) ) selection.routineSelection else if(selection.routinesList.contains(selection.routineIdLive)) selection.routineIdLive else 1
        // Ids and names are paired by index, so the names list must be at least as long as
        // routinesList.
        val providedList = routinesListValues.indices.map { WorkoutRoutineItem(routinesListValues.get(it),selection.routinesNamesList.get(it),selection.routineIdLive == routinesListValues.get(it),selection.routineSelection==routinesListValues.get(it)) }
        selection.routinesLiveData.value = providedList
        // This is -1 when the fallback 1 is not in routinesList.
        selection.daysLiveData.value= selection.routinesList.indexOf(selection.routineSelection)
        selection.viewModelScope.launch(block = UpdateSelectionCoroutine(selection,selection.routineSelection,false,null) as suspend CoroutineScope.() -> Unit)
    }}
