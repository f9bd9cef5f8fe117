package app.animation

import android.graphics.Typeface
import android.os.CountDownTimer
import java.io.Serializable
import kotlin.jvm.internal.Ref
import androidx.lifecycle.AndroidViewModel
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

    /**
     * A mode outside 0 and 1 falls into the TrainingViewModel branch, so an unexpected mode fails
     * with a cast error rather than being ignored.
     */
    override fun onFinish() {
        when (mode) {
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
