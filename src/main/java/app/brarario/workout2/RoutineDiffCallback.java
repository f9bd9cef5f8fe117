/*
 * Tells ListAdapter's differ which old and new list entries are the same item and whether their
 * contents changed, with one kind per item class. Kinds 0 to 4, 8 and the default compare whole
 * items with equals in both checks, so any change in any field makes the differ treat the entry as
 * removed and reinserted, not changed. Kinds 5 to 7 match items by recordId and then compare
 * contents with equals, so an edited record is shown as a change in place. Kinds 2 and 3 both
 * compare CustomRoutineItem. The caller's kind must match the list's class, or the casts throw
 * during diffing.
 */
package app.brarario.workout2;

import androidx.recyclerview.widget.DiffUtil;

import app.brarario.workout3.BodyTrackerItem;
import app.brarario.workout3.WorkoutExerciseItem;
import app.brarario.workout3.WorkoutItem;
import app.brarario.workout4.WorkoutMovementItem;
import app.brarario.workout4.WorkoutRoutineItem;
import app.table.WorkoutEntity;

public final class RoutineDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Chosen by the adapter constructor; RoutineAdapter maps its own types onto these kinds, not
     * always with the same number.
     */
    public final int type;

    public RoutineDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // For kinds using equals here, areContentsTheSame is reached only for items already equal,
        // so it always returns true for them.
        switch (type) {
            case 0:
                return ((CustomRoutineDayItem) oldItem).equals((CustomRoutineDayItem) newItem);
            case 1:
                return ((LapItem) oldItem).equals((LapItem) newItem);
            case 2:
                return ((CustomRoutineItem) oldItem).equals((CustomRoutineItem) newItem);
            case 3:
                return ((CustomRoutineItem) oldItem).equals((CustomRoutineItem) newItem);
            case 4:
                return ((WorkoutEntity) oldItem).equals((WorkoutEntity) newItem);
            // Identity by recordId: two entries with the same recordId but different fields count
            // as the same item, and areContentsTheSame then reports the change.
            case 5: {
                BodyTrackerItem oldEntry = (BodyTrackerItem) oldItem;
                BodyTrackerItem newEntry = (BodyTrackerItem) newItem;
                return oldEntry.recordId == newEntry.recordId;
            }
            case 6: {
                WorkoutExerciseItem oldEntry = (WorkoutExerciseItem) oldItem;
                WorkoutExerciseItem newEntry = (WorkoutExerciseItem) newItem;
                return oldEntry.recordId == newEntry.recordId;
            }
            case 7: {
                WorkoutItem oldEntry = (WorkoutItem) oldItem;
                WorkoutItem newEntry = (WorkoutItem) newItem;
                return oldEntry.recordId == newEntry.recordId;
            }
            case 8:
                return ((WorkoutMovementItem) oldItem).equals((WorkoutMovementItem) newItem);
            // Kind 9 from RoutineAdapter and any other unlisted value land here and expect
            // WorkoutRoutineItem.
            default:
                return ((WorkoutRoutineItem) oldItem).equals((WorkoutRoutineItem) newItem);
        }
    }

    /**
     * Called only for pairs areItemsTheSame accepted; a false result makes the row rebind in
     * place.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                return ((CustomRoutineDayItem) oldItem).equals((CustomRoutineDayItem) newItem);
            case 1:
                return ((LapItem) oldItem).equals((LapItem) newItem);
            case 2:
                return ((CustomRoutineItem) oldItem).equals((CustomRoutineItem) newItem);
            case 3:
                return ((CustomRoutineItem) oldItem).equals((CustomRoutineItem) newItem);
            case 4:
                return ((WorkoutEntity) oldItem).equals((WorkoutEntity) newItem);
            case 5:
                return ((BodyTrackerItem) oldItem).equals((BodyTrackerItem) newItem);
            case 6:
                return ((WorkoutExerciseItem) oldItem).equals((WorkoutExerciseItem) newItem);
            case 7:
                return ((WorkoutItem) oldItem).equals((WorkoutItem) newItem);
            case 8:
                return ((WorkoutMovementItem) oldItem).equals((WorkoutMovementItem) newItem);
            default:
                return ((WorkoutRoutineItem) oldItem).equals((WorkoutRoutineItem) newItem);
        }
    }
}
