/*
 * Restores the main screen state: reads routine values, then either starts a new empty workout
 * stamped with the current time in seconds or reloads the saved workout by the recordId in the
 * "main" preferences. Stored weights are converted into the active unit system while the rows are
 * copied. The selected day, routine index and routine names are then published before
 * selectRoutine is called.
 */
package app.brarario.workout3

import android.app.Application
import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.brarario.MainActivity
import app.table.DatabaseQueryTask
import app.table.CurveTable
import app.table.WorkoutEntity
import java.util.Calendar
import kotlin.math.roundToInt
import app.routines.RoutineReader

internal suspend fun MainViewModel.loadWorkoutState(application: Application) {
    val mainSharedPreferences = application.getSharedPreferences("main", Context.MODE_PRIVATE)
    routinesValuesArray = RoutineReader().getRoutineValues(dataSource)
    routinesList = routinesValuesArray.map { it[0] }.distinct()
    // newRecord defaults to true, so with no saved preference a fresh empty workout is started.
    routinesLiveData.value = mainSharedPreferences.getBoolean("newRecord", true)
    if (routinesLiveData.value != false) {
        pendingIndex = (Calendar.getInstance().timeInMillis / 1000).toInt()
        movementsLiveData.value = mutableListOf<WorkoutEntity>()
    } else {
        val recordId = mainSharedPreferences.getLong("recordId", 0L)
        val sqlStatement = RoomSQLiteQuery.acquire("SELECT * FROM workout_table WHERE recordId = ?", 1).apply { bindLong(1, recordId) }
        val workout = CoroutinesRoom.execute(dataSource.database, false, CancellationSignal(), DatabaseQueryTask(dataSource, sqlStatement, 5)) as WorkoutEntity?
        pendingIndex = workout?.date ?: (Calendar.getInstance().timeInMillis / 1000).toInt()
        movementsLiveData.value = (workout?.let {
            dataSource.getWorkouts(it.date, it.routine, it.routineDay).map { w ->
                WorkoutEntity(
                    w?.recordId ?: 0L,
                    w?.date ?: 0,
                    w?.routine ?: 0,
                    w?.routineDay ?: 0,
                    w?.movement ?: 0,
                    w?.sets ?: 0,
                    // A negative weight was saved in imperial units, a positive one in metric units
                    if (MainActivity.sUnitSystem == "metric") {
                        // Stored -100 under metric gives 100 × 4.535924 = 453.59, rounded to 454,
                        // divided to 45.4, rounded to 45.
                        if ((w?.weight1rm ?: 0) < 0) {
                            ((w?.weight1rm?.times(-1)?.toFloat()?.times(4.535924f) ?: 0f).roundToInt() / 10.0f).roundToInt()
                        } else {
                            w?.weight1rm ?: 0
                        }
                    } else {
                        // Stored 45 under imperial gives 45 / 0.04535924 = 992.08, rounded to 992,
                        // divided to 99.2, rounded to 99.
                        if ((w?.weight1rm ?: 0) > 0) {
                            ((w?.weight1rm?.toFloat()?.div(0.04535924f) ?: 0f).roundToInt() / 10.0f).roundToInt()
                        } else {
                            // A negative value is already imperial, so only its sign is flipped
                            // back.
                            w?.weight1rm?.times(-1) ?: 0
                        }
                    }
                )
            }.toMutableList()
        } ?: mutableListOf())
    }
    selectedMovementLiveData.postValue(CurveTable.startOfDayMillis(pendingIndex))
    // With an empty list, selectedRoutineIndex keeps its previous value.
    if (movementsLiveData.value != null && movementsLiveData.value!!.isNotEmpty()) {
        selectedRoutineIndex = routinesList.indexOf(movementsLiveData.value?.firstOrNull()?.routine)
        // A routine that is missing from routinesList falls back to the first routine.
        if (selectedRoutineIndex == -1) selectedRoutineIndex = 0
    }
    selectedRoutineValue = movementsLiveData.value?.firstOrNull()?.routineDay ?: 0
    // The names are set just before the selection, so the spinner gets its entries and the record's
    // routine in one bind and never reports its first entry after the record's routine is chosen.
    routineValuesLiveData.value = RoutineReader().getRoutineNames(dataSource, application)
    selectRoutine(selectedRoutineIndex)
}
