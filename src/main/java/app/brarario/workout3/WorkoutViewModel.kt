/*
 * Turns TrainingDao rows into display items, publishes them through LiveData, and tracks which
 * records are selected. loadWorkouts groups workout rows into one card per date, routine and day,
 * converting weights for the unit system. loadBodyTrackers feeds each row's measurements to
 * CurveTable.calculateBodyFat. Each loader resets its selection lists and refreshes the matching
 * flags, so it must run before updateSelectionFlags or saveRecordPrefs touch those lateinit lists.
 */
package app.brarario.workout3

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.brarario.MainActivity
import app.brarario.R
import app.table.BodyTrackerEntity
import app.table.TrainingDao
import app.table.WorkoutEntity
import app.table.CurveTable
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class WorkoutViewModel(
    val repository: TrainingDao,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Assigned only inside the coroutine launched from init. Reading it before that coroutine runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var args: SharedPreferences
    /**
     * Distinct routine ids whose positions index into routinesNamesArray. RoutinesLoader sets both
     * before it calls loadWorkouts, which reads them.
     */
    internal lateinit var routinesList: List<Int>
    lateinit var routinesNamesArray: Array<String>

    lateinit var allWorkout: List<WorkoutEntity>
    /**
     * Selected record ids. Each loader replaces its lists with empty ones, so a reload always
     * clears the selection.
     */
    lateinit var workoutSelectedList: ArrayList<Long>
    lateinit var workoutExercisesSelectedList: ArrayList<Long>
    /**
     * Filled by SelectedExercisesLoader with the rows it is about to delete.
     */
    var workoutExercises: List<WorkoutEntity>? = null

    lateinit var allBodyTracker: List<BodyTrackerEntity>
    lateinit var bodyTrackerSelectedList: ArrayList<Long>

    var historyList: List<BodyTrackerEntity>? = null

    /**
     * Written with setValue, so every loader that publishes here must run on the main thread.
     */
    @JvmField val workoutsLiveData = MutableLiveData<List<WorkoutItem>>()
    @JvmField val bodyTrackersLiveData = MutableLiveData<List<BodyTrackerItem>>()

    @JvmField val workoutNoSelection = MutableLiveData<Boolean>()
    @JvmField val workoutSingleSelection = MutableLiveData<Boolean>()
    @JvmField val workoutHasSelection = MutableLiveData<Boolean>()
    @JvmField val bodyTrackerNoSelection = MutableLiveData<Boolean>()
    @JvmField val bodyTrackerSingleSelection = MutableLiveData<Boolean>()
    @JvmField val bodyTrackerHasSelection = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            args = application.getSharedPreferences("main", 0)
        }
    }

    /**
     * Any pageType other than workout falls to the body tracker lists. One selected id gives
     * no=false, single=true, has=true; three ids give false, false, true.
     */
    fun updateSelectionFlags(pageType: String) {
        if (pageType == "workout") {
            workoutNoSelection.setValue(workoutSelectedList.isEmpty())
            workoutSingleSelection.setValue(workoutSelectedList.size == 1)
            workoutHasSelection.setValue(workoutSelectedList.isNotEmpty())
        } else {
            bodyTrackerNoSelection.setValue(bodyTrackerSelectedList.isEmpty())
            bodyTrackerSingleSelection.setValue(bodyTrackerSelectedList.size == 1)
            bodyTrackerHasSelection.setValue(bodyTrackerSelectedList.isNotEmpty())
        }
    }

    /**
     * Stores the page's first selected id, or 0 when nothing is selected, with the newRecord flag.
     * The edit block finishes with an asynchronous apply.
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

        // The key is the (date, routine, routineDay) triple. add returns false for a key already
        // seen, so only the first row per key becomes a card, and its recordId names the card.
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

            // Gathers every row sharing the card's key, the first one included. Rows (5,1,1),
            // (5,1,1) and (5,1,2) give two cards, holding two exercises and one.
            val currentWorkoutExercises = allWorkout.filter { otherWorkout ->
                otherWorkout.date == workout.date &&
                        otherWorkout.routine == workout.routine &&
                        otherWorkout.routineDay == workout.routineDay
            }

            WorkoutItem(
                workout.recordId,
                workout.date,
                workout.routine,
                workout.routineDay,
                try {
                    // indexOf gives -1 for an unknown routine, and an index past
                    // routinesNamesArray also fails. Either case throws
                    // ArrayIndexOutOfBoundsException and falls back to the without_routine string.
                    routinesNamesArray[routinesList.indexOf(workout.routine)]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    getApplication<Application>().resources.getString(R.string.without_routine)
                },
                false,
                false,
                ArrayList(currentWorkoutExercises.sortedBy { it.recordId }.map { workoutExercise ->

                    WorkoutExerciseItem(
                        workoutExercise.recordId,
                        workoutExercise.movement,
                        workoutExercise.sets,
                        when {
                            // In metric mode a non-negative weight shows as stored, and a negative
                            // one is converted. For -100: 100 × 4.535924 = 453.59, rounded to 454,
                            // divided to 45.4, then rounded to 45.
                            unitSystem -> {
                                if (workoutExercise.weight1rm >= 0) workoutExercise.weight1rm
                                else (((workoutExercise.weight1rm * -1).toFloat() * 4.535924f).roundToInt() / 10f).roundToInt()
                            }
                            else -> {
                                // In imperial mode the sign test flips: zero or negative values
                                // show negated, and a positive one is converted. For 50: 50 /
                                // 0.04535924 = 1102.3, then 1102, then 110.2, then 110.
                                if (workoutExercise.weight1rm <= 0) workoutExercise.weight1rm * -1
                                else ((workoutExercise.weight1rm.toFloat() / 0.04535924f).roundToInt() / 10f).roundToInt()
                            }
                        },
                        unitSystem
                    )
                })
            )

        }
        workoutsLiveData.setValue(loaded)
        // The exercise selection is cleared as well, before the flags are recomputed from the
        // empty lists.
        workoutSelectedList = ArrayList()
        workoutExercisesSelectedList = ArrayList()
        updateSelectionFlags("workout")
    }

    suspend fun loadBodyTrackers() {
        allBodyTracker = repository.getAllBodyTrackers()

        val loadedUnits = allBodyTracker.map { bodyTracker ->

            val oneRepMaxArr = if (MainActivity.sUnitSystem == "metric") {
                // Measurements are divided by 10 first, so a stored neck of 380 arrives as 38.0.
                CurveTable.calculateBodyFat(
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
                // Every input is converted and rounded. A body weight of 80 gives 1763.7, then
                // 1764, then 176.4. A neck of 380 gives 1496.06, then 1496, then 14.96.
                CurveTable.calculateBodyFat(
                    (bodyTracker.bodyWeight / 0.04535924f).roundToInt() / 10f,
                    bodyTracker.measurementMethod,
                    (bodyTracker.neck.toFloat() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.waist.toFloat() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.hip.toFloat() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.thigh.toFloat() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.pectoral.toFloat() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.abdominal.toFloat() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.triceps.toFloat() / 0.254f).roundToInt() / 100f,
                    (bodyTracker.suprailiac.toFloat() / 0.254f).roundToInt() / 100f,
                    bodyTracker.bodyFatManual
                )
            }

            // Only the fields used by the measurementMethod are kept: 0 for tape, 1 for skinfold,
            // 2 for manual. sGender then chooses among them, and the others are null.
            BodyTrackerItem(
                bodyTracker.recordId,
                bodyTracker.date,
                if (MainActivity.sUnitSystem == "metric") {
                    // Only the displayed body weight is converted. The measurement fields below
                    // pass the stored values unchanged in both unit systems.
                    bodyTracker.bodyWeight
                } else {
                    (bodyTracker.bodyWeight / 0.04535924f).roundToInt() / 10f
                },
                oneRepMaxArr!![0] as Float,
                oneRepMaxArr!![1] as Float,
                if (bodyTracker.measurementMethod == 0) bodyTracker.neck else null,
                if (bodyTracker.measurementMethod == 0) bodyTracker.waist else null,
                if (bodyTracker.measurementMethod == 0 && MainActivity.sGender == "xx") bodyTracker.hip else null,
                if (bodyTracker.measurementMethod == 1) bodyTracker.thigh else null,
                if (bodyTracker.measurementMethod == 1 && MainActivity.sGender == "xy") bodyTracker.pectoral else null,
                if (bodyTracker.measurementMethod == 1 && MainActivity.sGender == "xy") bodyTracker.abdominal else null,
                if (bodyTracker.measurementMethod == 1 && MainActivity.sGender == "xx") bodyTracker.triceps else null,
                if (bodyTracker.measurementMethod == 1 && MainActivity.sGender == "xx") bodyTracker.suprailiac else null,
                if (bodyTracker.measurementMethod == 2) bodyTracker.bodyFatManual else null,
                false,
                (MainActivity.sUnitSystem == "metric")
            )

        }
        // After publishing, the selection is emptied, so the body tracker flags report no
        // selection.
        bodyTrackersLiveData.setValue(loadedUnits)
        bodyTrackerSelectedList = ArrayList()
        updateSelectionFlags("bodyTracker")
    }

}
