// The kinds of app/brarario/workout2/RoutineDiffCallback.java whose lists are not in the build yet;
// each comes back into that file with its screen.
package app.brarario.workout2;

import F0.c;

import app.brarario.workout4.WorkoutMovementItem;
import app.brarario.workout4.WorkoutRoutineItem;
import app.table.WorkoutEntity;
import app.brarario.workout3.BodyTrackerItem;
import app.brarario.workout3.WorkoutExerciseItem;
import app.brarario.workout3.WorkoutItem;

/**
 * type must name the item class of the list being diffed; the casts throw ClassCastException
 * otherwise.
 */
public final class RoutineDiffCallback extends c {
    public final int type;

    public RoutineDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // a decides whether two entries are the same item. Types 5 to 7 compare id only, so an
        // edited entry is treated as the same row and then checked by b; the other types compare
        // by full equality.
        switch (type) {
            case 0:
                return ((CustomRoutineDayItem) oldItem).equals((CustomRoutineDayItem) newItem);
            case 1:
                return ((LapItem) oldItem).equals((LapItem) newItem);
            case 4:
                return ((WorkoutEntity) oldItem).equals((WorkoutEntity) newItem);
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // b decides whether the contents match, always by full equality, so a row is rebound only
        // when some field changed.
        switch (type) {
            case 0:
                return ((CustomRoutineDayItem) oldItem).equals((CustomRoutineDayItem) newItem);
            case 1:
                return ((LapItem) oldItem).equals((LapItem) newItem);
            case 4:
                return ((WorkoutEntity) oldItem).equals((WorkoutEntity) newItem);
        }
    }
}
