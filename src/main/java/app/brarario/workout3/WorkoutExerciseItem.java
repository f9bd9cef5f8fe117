/*
 * Holds one exercise of a workout as a mutable value object with value-based equals, hashCode and
 * toString over all five fields in declaration order. WorkoutAdapter binds it into exercise rows,
 * and WorkoutSelectionToggle reads its recordId to select or deselect exercises together with
 * their workout.
 */
package app.brarario.workout3;

public final class WorkoutExerciseItem {
    public long recordId;
    public int movement;
    public int sets;
    public int weight1rm;
    public boolean systemUnits;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof WorkoutExerciseItem)) {
            return false;
        } else {
            WorkoutExerciseItem other = (WorkoutExerciseItem) object;
            // Compares the fields in declaration order and returns false at the first difference.
            if (this.recordId != other.recordId) {
                return false;
            } else if (this.movement != other.movement) {
                return false;
            } else if (this.sets != other.sets) {
                return false;
            } else if (this.weight1rm != other.weight1rm) {
                return false;
            } else {
                return this.systemUnits == other.systemUnits;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual fold of times-31-plus-next-hash; for recordId 1, movement 2, sets 3,
        // weight1rm 4 and systemUnits true the steps give 33, 1026, 31810, 986110, then 986111.
        return (this.systemUnits ? 1 : 0) + (Integer.hashCode(this.weight1rm) + (Integer.hashCode(this.sets) + (Integer.hashCode(this.movement) + Long.hashCode(this.recordId) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        long recordId = this.recordId;
        int movement = this.movement;
        int sets = this.sets;
        int weight1rm = this.weight1rm;
        boolean systemUnits = this.systemUnits;
        StringBuilder builder = new StringBuilder();
        // Output has the form WorkoutExerciseItem(recordId=…, movement=…, sets=…, weight1rm=…,
        // systemUnits=…).
        builder.append("WorkoutExerciseItem(recordId=");
        builder.append(recordId);
        builder.append(", movement=");
        builder.append(movement);
        builder.append(", sets=");
        builder.append(sets);
        builder.append(", weight1rm=");
        builder.append(weight1rm);
        builder.append(", systemUnits=");
        builder.append(systemUnits);
        builder.append(")");
        return builder.toString();
    }

    public WorkoutExerciseItem(long recordId, int movement, int sets, int weight1rm, boolean systemUnits) {
        this.recordId = recordId;
        this.movement = movement;
        this.sets = sets;
        this.weight1rm = weight1rm;
        this.systemUnits = systemUnits;
    }
}
