/*
 * Holds one workout row of seven values, exchanged with JSON by Gson under short keys, with value
 * equality, hashing and a text form over all seven. Every field has a setter. The mask and
 * no-argument constructors build a row with fixed defaults, where only movement can come from the
 * caller.
 */
package app.table;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a row in the workout_table.
 */
public final class WorkoutEntity {

    /**
     * Gson uses each SerializedName key rather than the Java name, so changing a key stops older
     * JSON from filling that field.
     */
    @SerializedName("i")
    private long recordId;

    @SerializedName("d")
    private int date;

    @SerializedName("r")
    private int routine;

    @SerializedName("rd")
    private int routineDay;

    @SerializedName("m")
    private int movement;

    @SerializedName("s")
    private int sets;

    @SerializedName("w")
    private int weight1rm;


    public WorkoutEntity(long recordId, int date, int routine, int routineDay, int movement, int sets, int weight1rm) {
        this.recordId = recordId;
        this.date = date;
        this.routine = routine;
        this.routineDay = routineDay;
        this.movement = movement;
        this.sets = sets;
        this.weight1rm = weight1rm;
    }

    public final int getDate() {
        return this.date;
    }

    public final int getMovement() {
        return this.movement;
    }

    public final long getRecordId() {
        return this.recordId;
    }

    public final int getRoutine() {
        return this.routine;
    }

    public final int getRoutineDay() {
        return this.routineDay;
    }

    public final int getSets() {
        return this.sets;
    }

    public final int getWeight1rm() {
        return this.weight1rm;
    }

    /**
     * All fields take part in equals and hashCode, so mutating a row while it is in a hash-based
     * collection leaves it under a stale hash.
     */
    public final void setDate(int date) {
        this.date = date;
    }

    public final void setMovement(int movement) {
        this.movement = movement;
    }

    public final void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public final void setRoutine(int routine) {
        this.routine = routine;
    }

    public final void setRoutineDay(int routineDay) {
        this.routineDay = routineDay;
    }

    public final void setSets(int sets) {
        this.sets = sets;
    }

    public final void setWeight1rm(int weight1rm) {
        this.weight1rm = weight1rm;
    }

    @Override
    public final int hashCode() {
        long recordId = this.recordId;
        // recordId is folded by XORing its high and low 32 bits, then each later field joins after
        // the total is multiplied by 31, covering the same fields that equals compares.
        return ((((((int) (recordId ^ (recordId >>> 32)) * 31 + this.date) * 31 + this.routine) * 31 + this.routineDay) * 31 + this.movement) * 31 + this.sets) * 31 + this.weight1rm;
    }

    @Override
    public final String toString() {
        long recordId = this.recordId;
        int date = this.date;
        int routine = this.routine;
        int routineDay = this.routineDay;
        int movement = this.movement;
        int sets = this.sets;
        return "WorkoutDatabase(recordId=" + recordId + ", date=" + date + ", routine=" + routine + ", routineDay=" + routineDay + ", movement=" + movement + ", sets=" + sets + ", weight1rm=" + this.weight1rm + ")";
    }

    /**
     * Only mask bit 16 is read, and it chooses movement 101 over the argument. The rest is fixed
     * at recordId 0, date 946684800, routine 1, and zero for routineDay, sets and weight1rm.
     * WorkoutEntity(7, 0) keeps movement 7; WorkoutEntity(7, 16) gives 101.
     */
    public WorkoutEntity(int movement, int mask) {
        this(0, 946684800, 1, 0, (mask & 16) != 0 ? 101 : movement, 0, 0);
    }

    /** Every field at its default, as callers build an empty row. */
    public WorkoutEntity() {
        // Mask 16 discards the 0 passed as movement, so the row gets movement 101.
        this(0, 16);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutEntity)) {
            return false;
        }
        WorkoutEntity workoutEntity = (WorkoutEntity) obj;
        return this.recordId == workoutEntity.recordId && this.date == workoutEntity.date && this.routine == workoutEntity.routine && this.routineDay == workoutEntity.routineDay && this.movement == workoutEntity.movement && this.sets == workoutEntity.sets && this.weight1rm == workoutEntity.weight1rm;
    }
}
