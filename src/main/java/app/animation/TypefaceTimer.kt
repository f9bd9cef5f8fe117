package app.animation

import android.graphics.Typeface
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import util.Interpolator
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.guide.GuideViewModel
import app.brarario.workout4.WorkoutViewModel as TrainingViewModel

/**
 * Counts down and, on each tick, maps the time left to a step index and publishes typefaces or
 * animation frames to a view model; mode decides how owner and target are cast.
 */
class TypefaceTimer : CountDownTimer {
    val mode: Int
    val owner: Any
    val target: Any

    // Ticks every 250 ms; mode 0 gets the step list, the other modes a restart flag
    constructor(
        owner: AndroidViewModel,
        target: Serializable,
        millisInFuture: Long,
        mode: Int
    ) : super(millisInFuture, 250L) {
        // Mode 0 expects owner to be a WorkoutViewModel and target an ArrayList of Int steps;
        // other modes expect a TrainingViewModel owner and a Ref.BooleanRef target.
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
        // Here owner holds the step list and target the view model, the reverse of the mode 0
        // layout, so onTick and onFinish cast them the other way round.
        this.mode = 1
        this.owner = movementSteps
        this.target = guide
    }

    /**
     * A mode outside 0 and 1 falls into the TrainingViewModel branch, so an unexpected mode fails
     * with a cast error rather than being ignored.
     */
    override fun onFinish() {
        when (mode) {
            1 -> {
                val vm = target as GuideViewModel
                vm.typefaceTimer?.start()
            }
            else -> {
                val restart = target as Ref.BooleanRef
                val vm = owner as TrainingViewModel
                // A set restart flag is cleared before restarting, so the next finish takes the
                // pause-resume path.
                if (restart.element) {
                    restart.element = false
                    vm.restTimer?.start()
                } else {
                    vm.pauseEnabled.value = false
                    // The step timer restarts only while the model is still running; otherwise
                    // finishing just clears the pause.
                    if (vm.playing) vm.restTimer?.start()
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            1 -> {
                // Same countdown indexing as mode 0, at 500 ms a step, so the list needs
                // millisInFuture / 500 + 1 entries.
                val i = millisUntilFinished / 500
                val index = i.toInt()
                val loadValue = (owner as MutableList<*>)[index] as Int
                val vm = target as GuideViewModel
                val t = vm.movementInfo
                // The second entry of movementValuesArray must be an Int; it goes with the step
                // value to pick the frame.
                val real = t[1] as Int
                vm.photoResource.value = Interpolator.frameFor(real, loadValue)

                // Steps 0, 1 and 2 bold the movement, muscle and error label in turn; any other
                // value leaves the typefaces as they were.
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
                // animationTiming is indexed like the mode 0 list, so it needs one entry per 250
                // ms of the timer plus one.
                val timing = vm.animationTiming[(millisUntilFinished / 250).toInt()] as Int
                // The frame is only recomputed when the timing step changes, which skips ticks
                // that land in the same step.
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
