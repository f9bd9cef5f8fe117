package util;

import app.brarario.R;

/**
 * The app's tables of demo art: which drawable shows a movement at a step of its animation. The
 * movement art is missing here, so every movement shows the same plain frame for each step.
 */
public final class Interpolator {
    private static final int[] MOVEMENT_FRAMES = {R.drawable.movement_frame_0, R.drawable.movement_frame_1, R.drawable.movement_frame_2};

    private Interpolator() {
    }

    /** Drawable of the movement (its code) at animation step 0, 1 or 2. */
    public static int frameFor(int movement, int step) {
        // step must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
        return MOVEMENT_FRAMES[step];
    }

    /** Animation of the FAQ's tempo demo for a tempo code; the art is missing, so all flash alike. */
    public static int animationFor(int counter) {
        return R.anim.training_step;
    }
}
