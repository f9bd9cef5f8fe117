/*
 * Starts or restarts a looping step timer for one row of a fixed 23-row table, chosen by position.
 * It copies the row's first step list and sizes a countdown of 250 ms per step from it. It then
 * writes the row's code and its digits into the view model, flips the error flag, and replaces any
 * running session with a mode-0 TypefaceTimer. That timer's onFinish starts whatever vm.session
 * holds, so the steps repeat.
 */
package app.animation

public fun startTimer(position: Int, vm: WorkoutViewModel) {
    // Each entry: [duration in seconds, counter code, [step list, second step list]].
    // Only the first step list drives the timer.
    val averages = listOf(
        listOf(
            1, 100, listOf(
                listOf(
                    0, 1, 2, 1
                ), listOf(
                    0, 0, 1, 1
                )
            )
        ), listOf(
            2, 101, listOf(
                listOf(
                    0, 0, 1, 1, 2, 2, 1, 1
                ), listOf(
                    0, 0, 0, 0, 1, 1, 1, 1
                )
            )
        ), listOf(
            3, 102, listOf(
                listOf(
                    0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1
                ), listOf(
                    0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1
                )
            )
        ), listOf(
            3, 111, listOf(
                listOf(
                    0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1
                ), listOf(
                    0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1
                )
            )
        ), listOf(
            4, 112, listOf(
                listOf(
                    0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1
                ), listOf(
                    0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1
                )
            )
        ), listOf(
            5, 113, listOf(
                listOf(
                    0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1
                ), listOf(
                    0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1
                )
            )
        ), listOf(
            10, 10, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1, 1
                )
            )
        ), listOf(
            20, 20, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1, 1
                )
            )
        ), listOf(
            30, 30, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1, 1
                )
            )
        ), listOf(
            40, 40, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1, 1
                )
            )
        ), listOf(
            50, 50, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1, 1
                )
            )
        ), listOf(
            60, 60, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1, 1
                )
            )
        ),
        listOf(
            120, 120, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1, 1
                )
            )
        ), listOf(
            180, 180, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            240, 240, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            300, 300, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            600, 600, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            900, 900, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            1200, 1200, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            1500, 1500, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            1800, 1800, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            2700, 2700, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        ), listOf(
            3600, 3600, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(
                    0, 0, 1,  1
                )
            )
        )
    )

    // position must be 0 to 22, or the lookup throws IndexOutOfBoundsException; the casts expect
    // every row to keep the [Int, Int, [List, List]] shape. Position 0 yields [0, 1, 2, 1].
    val timeTypefaces = (averages[position][2] as List<*>)[0] as List<*>

    // The steps are copied into an ArrayList because the timer constructor takes a Serializable
    // target and its mode-0 tick casts target back to ArrayList.
    val animationArray = ArrayList<Int>(timeTypefaces.size)
    for (item in timeTypefaces) animationArray.add(item as Int)
    // One step a 250 ms tick, as the guide's demo sizes its timer: a tempo row's list spans its
    // duration (3 s: 12 steps), and a hold row's 8 steps loop every 2 s.
    val timeAverage = animationArray.size * 250L

    // The timer's typeface choice branches on this code: 100 to 113 are the tempo rows, and every
    // other code takes its default case.
    vm.counter = averages[position][1] as Int

    // Code 100 is shown as three zeros, not its digits. Any other code becomes its decimal digits,
    // so the list length varies: 113 gives [1, 1, 3] and 3600 gives [3, 6, 0, 0].
    if (vm.counter == 100) {
        vm.progress.setValue(listOf(0, 0, 0))
    } else {
        vm.progress.setValue(
            vm.counter.toString().map {
                it.digitToInt()
            }
        )
    }

    // The flag is flipped as a change signal: null becomes false, false becomes true and true
    // becomes false. The mode-0 onFinish flips it again on each pass.
    vm.error.setValue(!(vm.error.getValue() ?: true))
    // The old timer is stopped before it is replaced, so only one session keeps writing loading
    // and message.
    vm.session?.cancel()
    // Subtracting 1 ms keeps millisUntilFinished / 250 inside the list from the first tick. With
    // 12 steps the first index is 2999 / 250 = 11, where 3000 would give 12. Indexes fall as time
    // counts down, so steps are read from last to first.
    val timer = TypefaceTimer(vm, animationArray, timeAverage - 1, 0)
    // The timer is stored before it starts because onFinish restarts through vm.session; without
    // this the steps would not loop.
    vm.session = timer
    timer.start()
}
