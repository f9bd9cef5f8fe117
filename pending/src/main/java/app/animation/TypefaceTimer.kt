// The modes of app/animation/TypefaceTimer.kt whose screens are not in the build yet: mode 0 (FAQ)
// of onFinish and onTick; it comes back with its screen.

            0 -> {
                val vm = owner as WorkoutViewModel
                // Restarts the same stored timer so the animation loops until something cancels
                // the session.
                vm.session?.start()
                // Flips the error flag, treating a missing value as true so the first flip yields
                // false; startTimer flips it too, so one full cycle leaves it where it began.
                vm.error.value = !(vm.error.value ?: true)
            }

            0 -> {
                // Index counts down as time runs out. With 1000 ms the timer is given 999 ms, so
                // ticks give 3, 2, 1, 0 and the step list, read from the end, always stays in
                // bounds.
                val i = millisUntilFinished / 250
                val index = i.toInt()
                val vm = owner as WorkoutViewModel
                val l = vm.loading.value
                // The step list must hold at least millisInFuture / 250 + 1 entries or this index
                // throws.
                val loadValue = (target as ArrayList<*>)[index] as Int

                val mes = vm.message.value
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
                    vm.loading.value = loadValue
                }
                // List equality compares the typeface elements, so an equal new list is not posted
                // again.
                if (mes != classes) {
                    vm.message.value = classes
                }
            }
