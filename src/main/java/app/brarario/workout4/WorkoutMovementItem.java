/*
 * Holds an immutable pair of a movement number and a set count; equals, hashCode and toString all
 * use both fields.
 */
package app.brarario.workout4;

/**
 * Data class for workout movements
 */
public final class WorkoutMovementItem {
    public final int movement;
    public final int sets;

    public WorkoutMovementItem(int movement, int sets) {
        this.movement = movement;
        this.sets = sets;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkoutMovementItem)) return false;
        WorkoutMovementItem that = (WorkoutMovementItem) other;
        if (this.movement != that.movement) return false;
        return this.sets == that.sets;
    }

    public int hashCode() {
        int result = this.movement;
        // For example, movement 3 with sets 4 hashes to 3*31+4 = 97, and items that are equal
        // always hash alike.
        return result * 31 + this.sets;
    }

    public String toString() {
        return "WorkoutMovementItem(movement=" + this.movement + ", sets=" + this.sets + ")";
    }
}
