/*
 * Runs three kinds of looping view-model animation from one CountDownTimer subclass, and mode
 * chooses which one. Each tick divides the remaining milliseconds by the tick length to get a list
 * index, so a list is read from its last entry back to its first. The tick then publishes the
 * matching step, typefaces or frame. On finish the timer starts a timer kept by the view model,
 * which for mode 0 is this same timer. owner and target are untyped, and their roles depend on
 * mode, so each branch casts them back.
 */
package app.animation

import android.graphics.Typeface
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import util.Interpolator
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.guide.GuideViewModel
import app.brarario.workout4.WorkoutViewModel as TrainingViewModel

class TypefaceTimer : CountDownTimer {
    /**
     * 0 means workout steps, and 1 means the guide, which only the second constructor sets. Any
     * other value means the training rep label.
     */
    val mode: Int
    /**
     * In mode 1 this holds the step list; in the other modes it holds the view model.
     */
    val owner: Any
    /**
     * Mode 0 holds the ArrayList of steps, mode 1 the GuideViewModel, and any other mode a
     * Ref.BooleanRef.
     */
    val target: Any

    // Ticks every 250 ms; mode 0 gets the step list, the other modes a restart flag
    constructor(
        owner: AndroidViewModel,
        target: Serializable,
        millisInFuture: Long,
        mode: Int
    ) : super(millisInFuture, 250L) {
        this.mode = mode
        this.owner = owner
        this.target = target
    }

    // Guide animation, ticks every 500 ms
    constructor(
        movementSteps: MutableList<*>,
        guide: GuideViewModel,
        millisInFuture: Long
    ) : super(millisInFuture, 500L) {
        // The roles are swapped here: the guide branches read the list from owner and the view
        // model from target.
        this.mode = 1
        this.owner = movementSteps
        this.target = guide
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                val vm = owner as WorkoutViewModel
                // startTimer stores this timer as vm.session, so this call runs it again from its
                // full duration.
                vm.session?.start()
                vm.error.value = !(vm.error.value ?: true)
            }
            1 -> {
                val vm = target as GuideViewModel
                vm.typefaceTimer?.start()
            }
            else -> {
                // A set flag allows one unconditional restart and is then cleared. Otherwise pause
                // is turned off, and the rest timer starts only while playing.
                val restart = target as Ref.BooleanRef
                val vm = owner as TrainingViewModel
                if (restart.element) {
                    restart.element = false
                    vm.restTimer?.start()
                } else {
                    vm.pauseEnabled.value = false
                    if (vm.playing) vm.restTimer?.start()
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {
                // With the 2999 ms timer that startTimer builds for 12 steps, a tick with 2600 ms
                // left gives index 10.
                val i = millisUntilFinished / 250
                val index = i.toInt()
                val vm = owner as WorkoutViewModel
                val l = vm.loading.value
                val loadValue = (target as ArrayList<*>)[index] as Int

                val mes = vm.message.value
                val counter = vm.counter

                // Exactly one of the three typefaces is bold. For codes 100 to 113 the index
                // ranges cover every index of that code's list: the highest range bolds the first
                // typeface, 111 to 113 bold the middle one next, and the lowest range bolds the
                // third. For example, 112 at index 10 bolds the middle one. Hold codes such as 60
                // always fall to the last branch.
                val classes = if (counter == 100 && 2 <= index && index < 4) {
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                } else if (counter == 100 && 0 <= index && index < 2) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD
                    )
                } else if (counter == 101 && 4 <= index && index < 8) {
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                } else if (counter == 101 && 0 <= index && index < 4) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD
                    )
                } else if (counter == 102 && 8 <= index && index < 12) {
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                } else if (counter == 102 && 0 <= index && index < 8) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD
                    )
                } else if (counter == 111 && 8 <= index && index < 12) {
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                } else if (counter == 111 && 4 <= index && index < 8) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT
                    )
                } else if (counter == 111 && 0 <= index && index < 4) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD
                    )
                } else if (counter == 112 && 12 <= index && index < 16) {
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                } else if (counter == 112 && 8 <= index && index < 12) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT
                    )
                } else if (counter == 112 && 0 <= index && index < 8) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD
                    )
                } else if (counter == 113 && 16 <= index && index < 20) {
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                } else if (counter == 113 && 12 <= index && index < 16) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT
                    )
                } else if (counter == 113 && 0 <= index && index < 12) {
                    listOf(
                        Typeface.DEFAULT,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT_BOLD
                    )
                } else {
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                }

                // loading is written only when the step changes or is still null, so repeated
                // steps such as the pairs in [0, 0, 1, 1] cause no extra writes.
                if (l == null || l != loadValue) {
                    vm.loading.value = loadValue
                }
                // List equality compares elements, so a newly built list with the same typefaces
                // causes no write.
                if (mes != classes) {
                    vm.message.value = classes
                }
            }
            1 -> {
                // The index stays in range only while the guide's millisInFuture is below 500
                // times the list size.
                val i = millisUntilFinished / 500
                val index = i.toInt()
                val loadValue = (owner as MutableList<*>)[index] as Int
                val vm = target as GuideViewModel
                val t = vm.movementInfo
                val real = t[1] as Int
                vm.photoResource.value = Interpolator.frameFor(real, loadValue)

                // Values 0, 1 and 2 bold the subtitle, the time and the note typeface in turn; any
                // other value leaves all three as they were.
                when (loadValue) {
                    0 -> {
                        vm.subtitleTypeface.setValue(Typeface.DEFAULT_BOLD)
                        vm.timeTypeface.setValue(Typeface.DEFAULT)
                        vm.noteTypeface.setValue(Typeface.DEFAULT)
                    }
                    1 -> {
                        vm.subtitleTypeface.setValue(Typeface.DEFAULT)
                        vm.timeTypeface.setValue(Typeface.DEFAULT_BOLD)
                        vm.noteTypeface.setValue(Typeface.DEFAULT)
                    }
                    2 -> {
                        vm.subtitleTypeface.setValue(Typeface.DEFAULT)
                        vm.timeTypeface.setValue(Typeface.DEFAULT)
                        vm.noteTypeface.setValue(Typeface.DEFAULT_BOLD)
                    }
                }
            }
            else -> {
                val vm = owner as TrainingViewModel
                val l = vm.currentTiming
                // This uses the same 250 ms countdown index as mode 0, so animationTiming is also
                // read from last to first.
                val timing = vm.animationTiming[(millisUntilFinished / 250).toInt()] as Int
                // currentTiming is assigned before the call, so frameFor receives the new step; an
                // unchanged step writes nothing.
                if (l != timing) {
                    vm.currentTiming = timing
                    val t = vm.movementValuesArray
                    val real = t[1] as Int
                    vm.repsLabel.value = Interpolator.frameFor(real, vm.currentTiming)
                }
            }
        }
    }
}
