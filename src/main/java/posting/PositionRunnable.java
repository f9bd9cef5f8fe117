package posting;

import app.brarario.bodyTracker.BodyTrackerInfoFragment;
import app.brarario.workout.WorkoutInfoFragment;

/**
 * Posted to a pager so that it turns to a page once its pending layout is done; kind picks the
 * screen whose pager it turns. Kind 4: the measurement methods' info (BodyTrackerInfoFragment), on
 * the current method. Kind 5: the workout programs (WorkoutInfoFragment).
 */
public final class PositionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    /**
     * Must not be null when run: intValue is called on it.
     */
    public final Integer position;

    public PositionRunnable(Object target, int kind, Integer position) {
        this.target = target;
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((BodyTrackerInfoFragment) this.target).viewPager.setCurrentItem(this.position.intValue(), false);
                return;
            // Every kind other than 4 lands here, so the target must then be a WorkoutInfoFragment
            // or the cast fails.
            default:
                ((WorkoutInfoFragment) this.target).viewPager.setCurrentItem(this.position.intValue(), false);
                return;
        }
    }
}
