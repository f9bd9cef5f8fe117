// The parts of app/animation/TypefaceTimer.kt whose screens are not in the build yet: the guide's
// constructor and modes 0 and 1 of onFinish and onTick; each comes back with its screen.
import android.graphics.Typeface
import d.Interpolator
import app.guide.GuideViewModel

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

            0 -> {
                val vm = owner as WorkoutViewModel
                // Restarts the same stored timer so the animation loops until something cancels
                // the session.
                vm.session?.start()
                // Flips the error flag, treating a missing value as true so the first flip yields
                // false; startTimer flips it too, so one full cycle leaves it where it began.
                vm.error.g(!(vm.error.d() ?: true))
            }
            1 -> {
                val vm = target as GuideViewModel
                vm.scopedState?.start()
            }
            0 -> {
                // Index counts down as time runs out. With 1000 ms the timer is given 999 ms, so
                // ticks give 3, 2, 1, 0 and the step list, read from the end, always stays in
                // bounds.
                val i = millisUntilFinished / 250
                val index = i.toInt()
                val vm = owner as WorkoutViewModel
                val l = vm.loading.d()
                // The step list must hold at least millisInFuture / 250 + 1 entries or this index
                // throws.
                val loadValue = (target as ArrayList<*>)[index] as Int

                val mes = vm.message.d()
                val counter = vm.counter

                // Each counter code splits its index range into bands, and each band marks one of
                // three slots bold. Index runs from high to low, so the top band comes first in
                // time.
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
                    // Any counter or index not listed above, including the plain-second codes 10
                    // to 3600, marks the first slot bold.
                    listOf(
                        Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT,
                        Typeface.DEFAULT
                    )
                }

                // Values are posted only on change, so observers aren't woken on every tick.
                if (l == null || l != loadValue) {
                    vm.loading.g(loadValue)
                }
                // List equality compares the typeface elements, so an equal new list is not posted
                // again.
                if (mes != classes) {
                    vm.message.g(classes)
                }
            }
            1 -> {
                // Same countdown indexing as mode 0, at 500 ms a step, so the list needs
                // millisInFuture / 500 + 1 entries.
                val i = millisUntilFinished / 500
                val index = i.toInt()
                val loadValue = (owner as MutableList<*>)[index] as Int
                val vm = target as GuideViewModel
                val t = vm.movementValuesArray
                // The second entry of movementValuesArray must be an Int; it goes with the step
                // value to pick the frame.
                val real = t[1] as Int
                vm.movementFrame.g(Interpolator.frameFor(real, loadValue))

                // Steps 0, 1 and 2 bold the movement, muscle and error label in turn; any other
                // value leaves the typefaces as they were.
                when (loadValue) {
                    0 -> {
                        vm.movementLoading.g(Typeface.DEFAULT_BOLD)
                        vm.muscleLoading.g(Typeface.DEFAULT)
                        vm.muscleErrors.g(Typeface.DEFAULT)
                    }
                    1 -> {
                        vm.movementLoading.g(Typeface.DEFAULT)
                        vm.muscleLoading.g(Typeface.DEFAULT_BOLD)
                        vm.muscleErrors.g(Typeface.DEFAULT)
                    }
                    2 -> {
                        vm.movementLoading.g(Typeface.DEFAULT)
                        vm.muscleLoading.g(Typeface.DEFAULT)
                        vm.muscleErrors.g(Typeface.DEFAULT_BOLD)
                    }
                }
            }
