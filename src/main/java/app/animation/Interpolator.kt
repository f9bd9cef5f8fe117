package app.animation

import app.brarario.R

/**
 * The movement demo's frames: the drawable of frame [step] (0, 1 or 2) of a movement. The
 * movements' own drawings are missing, so every movement shows the same three plain frames.
 */
object Interpolator {
    @JvmStatic
    fun frameFor(movement: Int, step: Int): Int = when (step) {
        0 -> R.drawable.demo_frame_0
        1 -> R.drawable.demo_frame_1
        else -> R.drawable.demo_frame_2
    }
}
