/*
 * Holds one routine entry (its id, display name, a last flag and a mutable selected flag), and
 * equality, hashing and toString cover all four fields.
 */
package app.brarario.workout4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for workout routines
 */
public final class WorkoutRoutineItem {
    public final int routine;
    public final String routineName;
    public final boolean last;
    /**
     * This is the only mutable field, and because equals and hashCode read it, flipping it on an
     * item already in a hash-based collection leaves the item filed under its old hash.
     */
    public boolean selected;

    public WorkoutRoutineItem(int routine, String routineName, boolean last, boolean selected) {
        // Rejects a null name up front, which lets hashCode call routineName.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(routineName, "routineName");
        this.routine = routine;
        this.routineName = routineName;
        this.last = last;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkoutRoutineItem)) return false;
        WorkoutRoutineItem that = (WorkoutRoutineItem) other;
        if (this.routine != that.routine) return false;
        if (!Intrinsics.areEqual(this.routineName, that.routineName)) return false;
        if (this.last != that.last) return false;
        return this.selected == that.selected;
    }

    public int hashCode() {
        // For example, routine 1, name "A" (hash 65), last false and selected true give
        // ((1*31+65)*31+0)*31+1 = 92257.
        int result = this.routine;
        result = result * 31 + this.routineName.hashCode();
        result = result * 31 + (this.last ? 1 : 0);
        result = result * 31 + (this.selected ? 1 : 0);
        return result;
    }

    public String toString() {
        return "WorkoutRoutineItem(routine=" + this.routine + ", routineName=" + this.routineName + ", last=" + this.last + ", selected=" + this.selected + ")";
    }
}
