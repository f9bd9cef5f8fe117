/*
 * Prepares workout view-model state for the saved routine day, then shows its first step. It fills
 * icon and unit state from MainActivity's static tables, filters stored set rows by the selection
 * saved in preferences, and, when any remain, builds one record per distinct movement from its
 * newest stored workout or a curve-table baseline. Weights are converted into the current unit
 * system before showStep runs.
 */
package app.brarario.workout4

import android.app.Application
import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.routines.RoutineReader
import app.brarario.MainActivity
import app.brarario.R
import app.table.CurveTable
import app.table.DatabaseQueryTask
import app.table.WorkoutEntity
import kotlin.math.roundToInt

class RoutineInitializer(
    private val repository: WorkoutViewModel,
    private val application: Application
) {
    suspend operator fun invoke() {
        // Column 1 of each growth-table row picks an icon: 7 and 8 give cat8 and cat9, and any
        // unmatched value gives cat7.
        val iconIds = MainActivity.sGrowthTable.map { row ->
            when (row[1] as Int) {
                0 -> R.drawable.cat0
                1 -> R.drawable.cat1
                2 -> R.drawable.cat2
                3 -> R.drawable.cat3
                4 -> R.drawable.cat4
                5 -> R.drawable.cat5
                6 -> R.drawable.cat6
                7 -> R.drawable.cat8
                8 -> R.drawable.cat9
                else -> R.drawable.cat7
            }
        }
        repository.stepIconsState.value = iconIds

        repository.unitSystemState.value = MainActivity.sUnitSystem


        val sharedPreferences = application.getSharedPreferences(
            "main",
            Context.MODE_PRIVATE
        )
        val curveTable = CurveTable
        // The stored set rows alone: a built-in program's overview row is no set, so its days have none.
        val entireRoutineValues = RoutineReader().getRoutineSets(repository.trainingDao)
        // With nothing saved, routine 1 and day 0 are used.
        val routineSelection = sharedPreferences.getInt("routineSelection", 1)
        val routineDaySelection = sharedPreferences.getInt("routineDaySelection", 0)
        val routineValuesList = try {
            entireRoutineValues.filter {
                it[0] == routineSelection && it[1] == routineDaySelection
            }.toCollection(ArrayList())
        } catch (_: IndexOutOfBoundsException) {
            entireRoutineValues.filter {
                it.getOrNull(0) == 1 && it.getOrNull(1) == 0
            }.toCollection(ArrayList())
        }
        repository.routineValuesList = routineValuesList
        repository.stepTotal = repository.routineValuesList.size
        repository.emptyFlag.value = repository.routineValuesList.isEmpty()

        // An empty selection stops here, leaving records and the movement row unset and showStep
        // uncalled.
        if (repository.emptyFlag.value != false) {
            return
        }
        // Column 3 of a set row holds the movement id.
        repository.movementValuesArray = CurveTable.findRow(repository.routineValuesList[0][3])

        // distinct keeps first-appearance order, so records follow the order movements first occur
        // in the day.
        val distinctMovements = repository.routineValuesList.map { it[3] }
            .distinct()

        // Each movement's newest record has the latest date, with ties going to the highest
        // recordId.
        val workoutEntities = distinctMovements.map { movementId ->
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM workout_table WHERE movement = ? ORDER BY date DESC, recordId DESC LIMIT 1",
                1
            )
            query.bindLong(1, movementId.toLong())

            val workoutEntity = CoroutinesRoom.execute(
                repository.trainingDao.database,
                false,
                CancellationSignal(),
                DatabaseQueryTask(repository.trainingDao, query, 8)
            ) as WorkoutEntity?

            val recordId = workoutEntity?.recordId ?: 0L
            // Without a record, ids, date, routine day and sets default to 0 and routine to 1.
            val date = workoutEntity?.date ?: 0
            val routine = workoutEntity?.routine ?: 1
            val routineDay = workoutEntity?.routineDay ?: 0
            val sets = workoutEntity?.sets ?: 0

            // A positive stored weight is in kilograms, a negative one in pounds.
            val weight1rm = if (workoutEntity != null) {
                val weight1rm1 = workoutEntity.weight1rm
                if (MainActivity.sUnitSystem == "metric") {
                    if (weight1rm1 >= 0) {
                        weight1rm1
                    } else {
                        // Example: stored -100 gives 453.59, rounded to 454, then 45.4, then 45
                        // kg; imperial turns stored 100 into 2205, 220.5, then 221 lb.
                        val base = -1 * weight1rm1
                        ((4.535924f * base).roundToInt() / 10f).roundToInt()
                    }
                } else if (weight1rm1 <= 0) {
                    -1 * weight1rm1
                } else {
                    ((weight1rm1 / 0.04535924f).roundToInt() / 10f).roundToInt()
                }
            } else {
                // Column 12 of the curve row is the base weight, used whole for "xy" and at 40%
                // otherwise; 100 becomes 40 kg, or 882, 88.2, then 88 lb.
                val fallbackRow = CurveTable.findRow(movementId)
                val base1rm = fallbackRow[12] as Int
                if (MainActivity.sUnitSystem == "metric") {
                    if (MainActivity.sGender == "xy") {
                        base1rm
                    } else {
                        (base1rm * 0.4f).roundToInt()
                    }
                } else if (MainActivity.sGender == "xy") {
                    ((base1rm / 0.04535924f).roundToInt() / 10f).roundToInt()
                } else {
                    (((base1rm * 0.4f) / 0.04535924f).roundToInt() / 10f).roundToInt()
                }
            }

            WorkoutEntity(
                recordId,
                date,
                routine,
                routineDay,
                movementId,
                sets,
                weight1rm
            )
        }
        repository.records = workoutEntities

        // Runs last, once records, stepTotal and the movement row are all assigned.
        repository.showStep()
    }
}
