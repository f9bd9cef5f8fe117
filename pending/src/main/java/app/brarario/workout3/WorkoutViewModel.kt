package app.brarario.workout3

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billing.toFloatValue
import app.brarario.MainActivity
import app.brarario.R
import app.table.BodyTrackerEntity
import app.table.TrainingDao
import app.table.WorkoutEntity
import app.table.majorFunArray
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import n0.B_2

/**
 * Selection lists, routine lookups and args are lateinit and must be set before the methods that
 * read them run.
 */
class WorkoutViewModel(
    val repository: TrainingDao,
    application: Application
) : AndroidViewModel(application) {

    private lateinit var args: SharedPreferences
    internal lateinit var routinesList: List<Int>
    lateinit var routinesNamesArray: Array<String>

    lateinit var allWorkout: List<WorkoutEntity>
    lateinit var workoutSelectedList: ArrayList<Long>
    lateinit var workoutExercisesSelectedList: ArrayList<Long>
    var workoutExercises: List<WorkoutEntity>? = null

    lateinit var allBodyTracker: List<BodyTrackerEntity>
    lateinit var bodyTrackerSelectedList: ArrayList<Long>

    var historyList: List<Any>? = null

    internal val workoutsLiveData = B_2<List<WorkoutItem>>()
    internal val bodyTrackersLiveData = B_2<List<BodyTrackerItem>>()

    internal val workoutNoSelection = B_2<Boolean>()
    internal val workoutSingleSelection = B_2<Boolean>()
    internal val workoutHasSelection = B_2<Boolean>()
    internal val bodyTrackerNoSelection = B_2<Boolean>()
    internal val bodyTrackerSingleSelection = B_2<Boolean>()
    internal val bodyTrackerHasSelection = B_2<Boolean>()

    init {
        viewModelScope.launch {
            // args is only assigned once this coroutine runs, so saveRecordPrefs must not run
            // before it.
            args = PreferenceManager.getDefaultSharedPreferences(application)
        }
    }

    private fun updateSelectionFlags(pageType: String) {
        // Any pageType other than "workout" updates the body tracker flags.
        if (pageType == "workout") {
            workoutNoSelection.g(workoutSelectedList.isEmpty())
            workoutSingleSelection.g(workoutSelectedList.size == 1)
            workoutHasSelection.g(workoutSelectedList.isNotEmpty())
        } else {
            bodyTrackerNoSelection.g(bodyTrackerSelectedList.isEmpty())
            bodyTrackerSingleSelection.g(bodyTrackerSelectedList.size == 1)
            bodyTrackerHasSelection.g(bodyTrackerSelectedList.isNotEmpty())
        }
    }

    /**
     * The stored recordId is 0 when nothing is selected, otherwise the first selected id.
     */
    internal fun saveRecordPrefs(pageType: String, newRecord: Boolean) {
        args.edit {
            putBoolean("newRecord", newRecord)
            putLong("recordId", if (pageType == "workout") {
                if (workoutSelectedList.isNotEmpty()) workoutSelectedList.first() else 0L
            } else {
                if (bodyTrackerSelectedList.isNotEmpty()) bodyTrackerSelectedList.first() else 0L
            })
        }
    }

    suspend fun loadWorkouts() {
        allWorkout = repository.getAllWorkouts()

        // Rows with the same date, routine and routineDay form one workout. The first row seen
        // supplies the recordId shown for the group.
        val seenKeys = HashSet<List<Int>>()
        val uniqueWorkouts = mutableListOf<WorkoutEntity>()

        for (workout in allWorkout) {
            val identifier = listOf(workout.date, workout.routine, workout.routineDay)
            if (seenKeys.add(identifier)) {
                uniqueWorkouts += workout
            }
        }

        val loaded = uniqueWorkouts.map { workout ->
            val unitSystem = MainActivity.sUnitSystem == "metric"

            // Gathers every row of this workout group, including the one that formed the key.
            val currentWorkoutExercises = allWorkout.filter { otherWorkout ->
                otherWorkout.date == workout.date &&
                        otherWorkout.routine == workout.routine &&
                        otherWorkout.routineDay == workout.routineDay
            }

            WorkoutItem(
                recordId   = workout.recordId,
                date       = workout.date,
                routine    = workout.routine,
                routineDay = workout.routineDay,
                routine_name = try {
                    // indexOf gives -1 for an unknown routine, and the array access then throws,
                    // so the fallback name is used. routinesList and routinesNamesArray must
                    // already be set, as RoutinesLoader does.
                    routinesNamesArray[routinesList.indexOf(workout.routine)]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    getApplication<Application>().resources.getString(R.string.without_routine)
                },
                selected   = false,
                expanded   = false,
                exercisesList = currentWorkoutExercises.sortedBy { it.recordId }.map { workoutExercise ->

                    WorkoutExerciseItem(
                        recordId = workoutExercise.recordId,
                        movement = workoutExercise.movement,
                        sets = workoutExercise.sets,
                        weight1rm = when {
                            // The sign of weight1rm marks the stored unit: zero or positive means
                            // kilograms, negative means pounds. For metric, -100 becomes 100 *
                            // 4.535924 = 453.59, rounded to 454 tenths, which is 45.4 and rounds
                            // to 45 kg.
                            unitSystem -> {
                                if (workoutExercise.weight1rm >= 0) workoutExercise.weight1rm
                                else (((workoutExercise.weight1rm * -1).toFloat() * 4.535924f).roundToInt() / 10f).roundToInt()
                            }
                            else -> {
                                // For imperial, a negated pound value is shown as is. Kilograms
                                // are converted, so 100 becomes 2204.6, rounded to 2205 tenths,
                                // which is 220.5 and rounds to 221 lb.
                                if (workoutExercise.weight1rm <= 0) workoutExercise.weight1rm * -1
                                else ((workoutExercise.weight1rm.toFloat() / 0.04535924f).roundToInt() / 10f).roundToInt()
                            }
                        },
                        systemUnits = unitSystem
                    )
                }
            )

        }
        workoutsLiveData.g(loaded)
        // The new items are all unselected, so the old selections are cleared to match.
        workoutSelectedList = ArrayList()
        workoutExercisesSelectedList = ArrayList()
        updateSelectionFlags("workout")
    }

    suspend fun loadBodyTrackers() {
        allBodyTracker = repository.getAllBodyTrackers()

        val loadedUnits = allBodyTracker.map { bodyTracker ->

            val oneRepMaxArr = if (MainActivity.sUnitSystem == "metric") {
                // Lengths are stored in tenths and passed on divided by 10.
                majorFunArray(
                    bodyTracker.bodyWeight,
                    bodyTracker.measurementMethod,
                    bodyTracker.neck / 10f,
                    bodyTracker.waist / 10f,
                    bodyTracker.hip / 10f,
                    bodyTracker.thigh / 10f,
                    bodyTracker.pectoral / 10f,
                    bodyTracker.abdominal / 10f,
                    bodyTracker.triceps / 10f,
                    bodyTracker.suprailiac / 10f,
                    bodyTracker.bodyFatManual
                )
            } else {
                // Weight goes to pounds with one decimal: 100 becomes 220.5. Lengths go to inches
                // with two decimals: 254 becomes 10.00.
                majorFunArray(
                    (bodyTracker.bodyWeight / 0.04535924f).roundToInt() / 10f,
                    bodyTracker.measurementMethod,
                    (bodyTracker.neck.toFloatValue() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.waist.toFloatValue() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.hip.toFloatValue() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.thigh.toFloatValue() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.pectoral.toFloatValue() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.abdominal.toFloatValue() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.triceps.toFloatValue() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.suprailiac.toFloatValue() / 0.254f).roundToInt() / 100f,
                    bodyTracker.bodyFatManual
                )
            }

            // Only the fields used by the measurementMethod are kept: 0 for tape, 1 for skinfold,
            // 2 for manual. sChartMode then chooses among them, and the others are null.
            BodyTrackerItem(
                recordId   = bodyTracker.recordId,
                date       = bodyTracker.date,
                bodyWeight = if (MainActivity.sUnitSystem == "metric") {
                    bodyTracker.bodyWeight
                } else {
                    (bodyTracker.bodyWeight / 0.04535924f).roundToInt() / 10f
                },
                bodyFat    = oneRepMaxArr[0] as Float,
                leanWeight = oneRepMaxArr[1] as Float,
                neck       = if (bodyTracker.measurementMethod == 0) bodyTracker.neck else null,
                waist      = if (bodyTracker.measurementMethod == 0) bodyTracker.waist else null,
                hip        = if (bodyTracker.measurementMethod == 0 && MainActivity.sChartMode == "xx") bodyTracker.hip else null,
                thigh      = if (bodyTracker.measurementMethod == 1) bodyTracker.thigh else null,
                pectoral   = if (bodyTracker.measurementMethod == 1 && MainActivity.sChartMode == "xy") bodyTracker.pectoral else null,
                abdominal  = if (bodyTracker.measurementMethod == 1 && MainActivity.sChartMode == "xy") bodyTracker.abdominal else null,
                triceps    = if (bodyTracker.measurementMethod == 1 && MainActivity.sChartMode == "xx") bodyTracker.triceps else null,
                suprailiac = if (bodyTracker.measurementMethod == 1 && MainActivity.sChartMode == "xx") bodyTracker.suprailiac else null,
                bodyFatManual = if (bodyTracker.measurementMethod == 2) bodyTracker.bodyFatManual else null,
                selected   = false,
                systemUnits= (MainActivity.sUnitSystem == "metric")
            )

        }
        bodyTrackersLiveData.g(loadedUnits)
        // All items are rebuilt unselected, so the selection is cleared.
        bodyTrackerSelectedList = ArrayList()
        updateSelectionFlags("bodyTracker")
    }

}
