/*
 * Drives a workout screen by stepping through the routine rows at stepIndex, looking up each row's
 * movement with CurveTable.findRow, and publishing labels, icons, visibilities and timing through
 * LiveData for the screen to observe. Construction launches an init coroutine. After that,
 * showStep loads a row, picks an animation timing pattern and a countdown value, cancels both
 * timers, and starts the countdown and movement-state coroutines. nextStep stamps the current
 * movement's record through prepareStep before it advances, and after the last row it hands the
 * model to ImperialWeightSyncer. The launched coroutine classes all receive the model itself, so
 * its fields are state shared with them.
 */
package app.brarario.workout4

import android.app.Application
import android.media.SoundPool
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.animation.TypefaceTimer
import app.brarario.MainActivity
import app.brarario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.table.CurveTable
import app.table.TrainingDao
import app.table.WorkoutEntity
import util.Interpolator
import java.util.Calendar

class WorkoutViewModel(
    val trainingDao: TrainingDao,
    application: Application
) : AndroidViewModel(application) {
    val timerLabel = MutableLiveData<Any?>()
    val elapsedLabel = MutableLiveData<Any?>()
    val setsLabel = MutableLiveData<Any?>()
    val movementId = MutableLiveData<Any?>()
    val iconRes = MutableLiveData<Any?>()
    val remainingReps = MutableLiveData<Any?>()
    val timeText = MutableLiveData<Any?>()
    val lastValue = MutableLiveData<Any?>()
    val spareA = MutableLiveData<Any?>()
    val spareB = MutableLiveData<Any?>()
    val spareC = MutableLiveData<Any?>()
    val progressPercent = MutableLiveData<Any?>()
    val spareD = MutableLiveData<Any?>()
    val playIcon = MutableLiveData<Any?>()
    val spareE = MutableLiveData<Any?>()
    /**
     * The visibility fields hold View constants: 0 is VISIBLE, 8 is GONE.
     */
    val phaseVisibility = MutableLiveData<Any?>()
    val nextVisibility = MutableLiveData<Any?>()
    val pauseEnabled = MutableLiveData<Any?>()
    val phaseDot = MutableLiveData<Any?>()
    val skipVisibility = MutableLiveData<Any?>()
    val prevVisibility = MutableLiveData<Any?>()
    val repsLabel = MutableLiveData<Any?>()
    /**
     * Cancelled on every showStep, when pauseRoutine stops play, and in onCleared.
     */
    @JvmField var countdownTimer: WorkoutCountdownTimer? = null
    var durationMillis: Long = 0
    var completedSteps: Int = 0
    /**
     * Assigned by each showStep, so reading it before the first step throws.
     */
    lateinit var animationTiming: List<Int>
    var pauseCount: Int = 0
    var tickCount: Int = 0
    @JvmField var soundPool: SoundPool? = null
    // Members the screen's other classes read that the rest of this model does not hold: the
    // sound ids, the band icons and unit system for the binding, the empty-routine flag, the
    // band combination of the current load (MovementStateUpdater), the demo frame, the one-shot
    // animation event, and the end-of-workout flag.
    @JvmField var tickSoundId = 0
    @JvmField var endSoundId = 0
    @JvmField val stepIconsState = MutableLiveData<Any?>()
    @JvmField val unitSystemState = MutableLiveData<Any?>()
    @JvmField val emptyFlag = MutableLiveData<Boolean?>()
    @JvmField val growthResult = MutableLiveData<Any?>()
    @JvmField val stepStatus = MutableLiveData<Any?>()
    @JvmField val weightLive = MutableLiveData<Int?>()
    @JvmField val repsLive = MutableLiveData<Int?>()
    @JvmField var currentTiming = 0
    @JvmField val currentExercise = R.anim.training_step
    @JvmField val exerciseEvent = MutableLiveData<Any?>()
    @JvmField val loaded = MutableLiveData<Boolean?>()

    /**
     * Both timers are cancelled here so that neither keeps ticking after the model is discarded.
     */
    override fun onCleared() {
        val timer = countdownTimer
        if (timer != null) {
            timer.cancel()
        }
        val timer2 = restTimer
        if (timer2 != null) {
            timer2.cancel()
        }
    }

    /**
     * pauseEnabled is cleared whether or not the rest timer was cancelled.
     */
    fun setPaused(paused: Boolean) {
        if (paused) {
            val timer = restTimer
            if (timer != null) {
                timer.cancel()
            }
        }
        pauseEnabled.value = false
    }

    fun startSession() {
        viewModelScope.launch { MovementStateUpdater(this@WorkoutViewModel).update() }
    }

    fun showStep() {
        // Routine row columns: 3 is the curve lookup key, 4 sets, 5 repeatCount, 6 plannedSeconds,
        // 7 plannedKey and 8 reps. Columns 0 and 1 of row 0 are read by prepareStep.
        val interpolated = routineValuesList[stepIndex][3]
        movementValuesArray = CurveTable.findRow(interpolated)
        val m: Int = movementValuesArray[0] as Int
        movementId.value = m
        // drawable resource ids per movement type
        val put = when (movementValuesArray[6] as Int) {
            20 -> R.drawable.bg_movement_type_20
            21 -> R.drawable.bg_movement_type_21
            30 -> R.drawable.bg_movement_type_30
            31 -> R.drawable.bg_movement_type_31
            40 -> R.drawable.bg_movement_type_40
            50 -> R.drawable.bg_movement_type_50
            else -> R.drawable.bg_movement_type
        }
        iconRes.value = put
        sets = routineValuesList[stepIndex][4]
        repeatCount = routineValuesList[stepIndex][5]
        plannedSeconds = routineValuesList[stepIndex][6]
        plannedKey = routineValuesList[stepIndex][7]
        // A row whose seconds equal its key counts down seconds, for example 60 and 60. Otherwise
        // it counts repeatCount.
        timedStep = plannedSeconds == plannedKey
        val _myLong1 = movementValuesArray[7] as Int
        val _myLong2 = movementValuesArray[8] as Int
        if (timedStep) {
            // With factors 2 and 250 this gives 2*250*2 = 1000 ms and the pattern [0,1,2,1].
            durationMillis = (_myLong1 * _myLong2).toLong() * 2L
            animationTiming = if (_myLong1 == 2) {
                if (_myLong2 == 250) listOf(0, 1, 2, 1) else listOf(0, 0, 1, 1, 2, 2, 1, 1)
            } else {
                if (_myLong2 == 250) listOf(0, 1) else listOf(0, 0, 1, 1)
            }
            // The pattern is doubled until it is longer than repeatCount*4. With repeatCount 3 it
            // grows from 4 to 8 to 16 entries.
            while (animationTiming.size <= repeatCount * 4) {
                animationTiming = animationTiming + animationTiming
            }
            secondsLeft = plannedSeconds
        } else {
            durationMillis = plannedSeconds * 1000L
            // Each entry: [count, key, [pattern, alternative pattern]], looked up by key
            val timingTable = listOf(
                listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
                listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
                listOf(3, 102, listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))),
                listOf(3, 111, listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
                listOf(4, 112, listOf(listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
                listOf(5, 113, listOf(listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))),
                listOf(10, 10, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(20, 20, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(30, 30, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(40, 40, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(50, 50, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(60, 60, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(120, 120, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(180, 180, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(240, 240, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(300, 300, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(600, 600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(900, 900, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(1200, 1200, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(1500, 1500, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(1800, 1800, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(2700, 2700, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)))
            )
            // plannedKey must be one of the table's keys. Otherwise indexOf returns -1 and the
            // list lookup throws.
            val timingKeys = timingTable.map { it[1] }
            animationTiming = if (_myLong1 == 2) {
                (timingTable[timingKeys.indexOf(plannedKey)][2] as List<List<Int>>)[0]
            } else {
                (timingTable[timingKeys.indexOf(plannedKey)][2] as List<List<Int>>)[1]
            }
            // Only one doubling here. Keys such as 102 already give 12 entries, so they become 24.
            animationTiming = animationTiming + animationTiming
            secondsLeft = repeatCount
        }
        val reps = routineValuesList[stepIndex][8]
        remainingReps.value = reps
        // With stepIndex 2 of stepTotal 8 this is 2/8*100 = 25.
        progressPercent.value = (stepIndex.toFloat() / stepTotal.toFloat() * 100f).toInt()
        // Takes weight1rm from the first stored record for this movement. It is null when records
        // is null or none match.
        lastValue.value = records?.filter { it.movement == movementValuesArray[1] }?.map { it.weight1rm }?.firstOrNull()
        restTimer?.cancel()
        countdownTimer?.cancel()
        // setPhase reads movementValuesArray[2], so it must run after findRow above.
        setPhase("rest")
        if (MainActivity.sDirty) {
            viewModelScope.launch(block = StartTimerCoroutine(this, true, null) as suspend CoroutineScope.() -> Unit)
            pauseEnabled.value = true
        }
        updatePlayIcon(true)
        // Skipping rest is offered only when more than 10 remain. skipRest sets the count back to
        // 10.
        skipVisibility.value = if ((remainingReps.value as Int? ?: 0) > 10) 0 else View.GONE
        // INVISIBLE rather than GONE keeps the layout from shifting on the first step.
        prevVisibility.value = if (stepIndex != 0) 0 else View.INVISIBLE
        startCountdown()
        startSession()
        updateTimeText()
        repsLabel.value = Interpolator.frameFor(movementValuesArray[1] as Int, 0)
    }

    /**
     * prepareStep runs before stepIndex changes, so it stamps the record of the step being left.
     */
    fun nextStep() {
        prepareStep()
        if (stepIndex < stepTotal - 1) {
            stepIndex++
            showStep()
        } else {
            prepareStep()
            viewModelScope.launch { ImperialWeightSyncer(this@WorkoutViewModel).sync() }
        }
    }

    fun skipRest() {
        // Acts only while the skip control is visible (0), so a second press after hiding it does
        // nothing.
        if (skipVisibility.value as Int? == 0) {
            updatePlayIcon(true)
            skipVisibility.value = View.GONE
            remainingReps.value = 10
            startCountdown()
        }
    }

    /**
     * Passing null toggles playing, then the countdown is restarted or cancelled to match the new
     * state.
     */
    fun pauseRoutine() {
        updatePlayIcon(null)
        if (playing == true) {
            startCountdown()
        } else {
            countdownTimer?.cancel()
        }
    }

    fun setPhase(label: String) {
        // Any label other than "rest" shows the next control and always hides the phase dot.
        if (label == "rest") {
            phaseVisibility.value = 0
            nextVisibility.value = 8
            phaseDot.value = if (movementValuesArray[2] as Int != 0) 0 else View.INVISIBLE
        } else {
            phaseVisibility.value = 8
            nextVisibility.value = 0
            phaseDot.value = View.INVISIBLE
        }
    }

    fun updatePlayIcon(shouldPlay: Boolean?) {
        // A null argument flips the current state. true or false sets it directly.
        val newState = shouldPlay ?: (playing == false)
        playing = newState
        // drawable resource ids for the play/pause button
        val resId = if (newState) R.drawable.ic_training_play else R.drawable.ic_training_pause
        playIcon.value = resId
    }

    fun startCountdown() {
        viewModelScope.launch(block = StartCountdownCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun updateTimeText() {
        if (timedStep == true) {
            val minutes = (secondsLeft / 60).toString()
            val seconds = (secondsLeft % 60).toString()
            // Pads seconds to two digits, so 65 seconds shows as "1:05". Minutes are not padded.
            val formatted = if (seconds.length < 2) "0$seconds" else seconds
            timeText.value = minutes + ":" + formatted
        } else {
            timeText.value = secondsLeft.toString()
        }
    }

    fun prepareStep() {
        // When records is non-null it must hold a record for the current movement, because get(0)
        // throws on an empty match.
        records?.filter { it.movement == movementValuesArray[1] }?.get(0)?.let { entity ->
            entity.recordId = -1
            entity.date = startEpochSeconds
            entity.routine = routineValuesList[0][0]
            entity.routineDay = routineValuesList[0][1]
            entity.sets = sets
            // Column 2 of zero saves no weight. Otherwise the shown value is clamped to 0..30000,
            // so 35000 is saved as 30000 and null as 0.
            val weight = if (movementValuesArray[2] == 0) 0 else {
                val last = lastValue.value as Int? ?: 0
                if (last < 0) 0 else if (last > 30000) 30000 else last
            }
            entity.weight1rm = weight
        }
    }

    var stepIndex: Int = 0
    lateinit var routineValuesList: ArrayList<IntArray>
    lateinit var movementValuesArray: Array<Any>
    /**
     * Read once at construction, so every record stamped in this session carries the same date in
     * epoch seconds.
     */
    val startEpochSeconds = (Calendar.getInstance().timeInMillis / 1000L).toInt()

    var records: List<WorkoutEntity>? = null
    var sets: Int = 0
    var repeatCount: Int = 1
    var plannedSeconds: Int = 0
    var plannedKey: Int = 0
    var timedStep: Boolean = false
    var secondsLeft: Int = 0
    var stepTotal: Int = 0
    var playing: Boolean = true
    var restTimer: TypefaceTimer? = null

    init {
        viewModelScope.launch(block = InitWorkoutCoroutine(this, application, null) as suspend CoroutineScope.() -> Unit)
    }
}
