/*
 * Holds one logged workout as a mutable value object: its id, date, routine numbers and name, two
 * flags and the list of its exercises. equals and hashCode cover all eight fields, including both
 * flags and the whole exercisesList, so changing a flag or any contained exercise makes the item
 * unequal to its earlier state. WorkoutSelectionToggle finds a workout by recordId in the view
 * model's list and walks exercisesList to select or deselect its exercises.
 */
package app.brarario.workout3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WorkoutItem {
    public long recordId;
    public int date;
    public int routine;
    public int routineDay;
    public String routineName;
    public boolean selected;
    public boolean expanded;
    /**
     * WorkoutSelectionToggle reads its elements as WorkoutExerciseItem.
     */
    public ArrayList exercisesList;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof WorkoutItem)) {
            return false;
        } else {
            WorkoutItem other = (WorkoutItem) object;
            if (this.recordId != other.recordId) {
                return false;
            } else if (this.date != other.date) {
                return false;
            } else if (this.routine != other.routine) {
                return false;
            } else if (this.routineDay != other.routineDay) {
                return false;
            } else if (!Intrinsics.areEqual(this.routineName, other.routineName)) {
                return false;
            } else if (this.selected != other.selected) {
                return false;
            } else if (this.expanded != other.expanded) {
                return false;
            } else if (!Intrinsics.areEqual(this.exercisesList, other.exercisesList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls routineName.hashCode() and exercisesList.hashCode() directly, so both have to be
        // non-null here, although equals accepts nulls in them.
        return this.exercisesList.hashCode() + ((this.expanded ? 1 : 0) + ((this.selected ? 1 : 0) + (this.routineName.hashCode() + (Integer.hashCode(this.routineDay) + (Integer.hashCode(this.routine) + (Integer.hashCode(this.date) + Long.hashCode(this.recordId) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        long recordId = this.recordId;
        int date = this.date;
        int routine = this.routine;
        int routineDay = this.routineDay;
        String routineName = this.routineName;
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        ArrayList exercisesList = this.exercisesList;
        StringBuilder builder = new StringBuilder();
        builder.append("WorkoutItem(recordId=");
        builder.append(recordId);
        builder.append(", date=");
        builder.append(date);
        builder.append(", routine=");
        builder.append(routine);
        // Labels these two fields routine_day and routine_name, unlike the field names, so
        // anything reading this text has to expect those labels.
        builder.append(", routine_day=");
        builder.append(routineDay);
        builder.append(", routine_name=");
        builder.append(routineName);
        builder.append(", selected=");
        builder.append(selected);
        builder.append(", expanded=");
        builder.append(expanded);
        builder.append(", exercisesList=");
        builder.append(exercisesList);
        builder.append(")");
        return builder.toString();
    }

    public WorkoutItem(long recordId, int date, int routine, int routineDay, String routineName, boolean selected, boolean expanded, ArrayList exercisesList) {
        this.recordId = recordId;
        this.date = date;
        this.routine = routine;
        this.routineDay = routineDay;
        this.routineName = routineName;
        this.selected = selected;
        this.expanded = expanded;
        this.exercisesList = exercisesList;
    }
}
