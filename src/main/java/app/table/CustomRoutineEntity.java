/*
 * Holds one routine row of twenty-one values, exchanged with JSON by Gson under short keys, with
 * value equality, hashing and a text form over every field. The full constructor rejects a null
 * name or description. The mask constructor fills recordId, date and the eight trailing ints
 * itself, and it can swap routine and the two strings for defaults. Only tempo and repetitions can
 * change afterwards.
 */
package app.table;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a row in the custom_routines_table.
 *
 * The shorter constructor stamps the entry with the current time in seconds.
 */
public final class CustomRoutineEntity {

    /**
     * Gson uses each SerializedName key instead of the Java field name. Keys such as d and dy, or
     * r, re, rb and rn, must stay distinct, and changing one stops older JSON from filling that
     * field.
     */
    @SerializedName("i")
    private long recordId;

    @SerializedName("r")
    private int routine;

    @SerializedName("dy")
    private int day;

    @SerializedName("e")
    private int exercise;

    @SerializedName("m")
    private int movement;

    @SerializedName("s")
    private int set;

    @SerializedName("re")
    private int repetitions;

    @SerializedName("te")
    private int tempo;

    @SerializedName("tu")
    private int timing;

    @SerializedName("rb")
    private int restBeforeSet;

    @SerializedName("d")
    private int date;

    /**
     * hashCode relies on routineName and description being non-null, which the full constructor
     * enforces.
     */
    @SerializedName("rn")
    private String routineName;

    @SerializedName("de")
    private String description;

    @SerializedName("g")
    private int group;

    @SerializedName("iy")
    private int intensity;

    @SerializedName("st")
    private int strength;

    @SerializedName("v")
    private int volume;

    @SerializedName("ep")
    private int explosivePower;

    @SerializedName("en")
    private int endurance;

    @SerializedName("f")
    private int flexibility;

    @SerializedName("p")
    private int planning;

    public final int getDate() {
        return this.date;
    }

    public final int getDay() {
        return this.day;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getEndurance() {
        return this.endurance;
    }

    public final int getExercise() {
        return this.exercise;
    }

    public final int getExplosivePower() {
        return this.explosivePower;
    }

    public final int getFlexibility() {
        return this.flexibility;
    }

    public final int getGroup() {
        return this.group;
    }

    public final int getIntensity() {
        return this.intensity;
    }

    public final int getMovement() {
        return this.movement;
    }

    public final int getPlanning() {
        return this.planning;
    }

    public final long getRecordId() {
        return this.recordId;
    }

    public final int getRepetitions() {
        return this.repetitions;
    }

    public final int getRestBeforeSet() {
        return this.restBeforeSet;
    }

    public final int getRoutine() {
        return this.routine;
    }

    public final String getRoutineName() {
        return this.routineName;
    }

    public final int getSet() {
        return this.set;
    }

    public final int getStrength() {
        return this.strength;
    }

    public final int getTempo() {
        return this.tempo;
    }

    public final int getTiming() {
        return this.timing;
    }

    public final int getVolume() {
        return this.volume;
    }

    /**
     * tempo and repetitions feed equals and hashCode, so changing them while the object is in a
     * hash-based set, or is a map key, loses it there.
     */
    public final void setTempo(int tempo) {
        this.tempo = tempo;
    }

    public final void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }

    @Override
    public final int hashCode() {
        long recordId = this.recordId;
        // recordId is folded to an int by XORing its high and low 32 bits. Each following int
        // through date is added after the total is multiplied by 31, and the trailing * 31 makes
        // room for routineName.
        int hash = (((((((((((int) (recordId ^ (recordId >>> 32)) * 31 + this.routine) * 31 + this.day) * 31 + this.exercise) * 31 + this.movement) * 31 + this.set) * 31 + this.repetitions) * 31 + this.tempo) * 31 + this.timing) * 31 + this.restBeforeSet) * 31 + this.date) * 31;
        hash = (this.routineName.hashCode() + hash) * 31;
        // description's hash joins next, then the eight trailing ints in declaration order; every
        // field that equals compares is covered, so equal objects hash alike.
        return ((((((((this.description.hashCode() + hash) * 31 + this.group) * 31 + this.intensity) * 31 + this.strength) * 31 + this.volume) * 31 + this.explosivePower) * 31 + this.endurance) * 31 + this.flexibility) * 31 + this.planning;
    }

    @Override
    public final String toString() {
        long recordId = this.recordId;
        int routine = this.routine;
        int day = this.day;
        int exercise = this.exercise;
        int movement = this.movement;
        int set = this.set;
        int repetitions = this.repetitions;
        int tempo = this.tempo;
        int timing = this.timing;
        int restBeforeSet = this.restBeforeSet;
        int date = this.date;
        String routineName = this.routineName;
        String description = this.description;
        int group = this.group;
        int intensity = this.intensity;
        int strength = this.strength;
        int volume = this.volume;
        // The last four values come through their getters, which return the fields unchanged, so
        // the output matches reading the fields directly.
        int explosivePower = getExplosivePower();
        int endurance = getEndurance();
        int flexibilityValue = getFlexibility();
        int planning = getPlanning();
        // The label reads CustomRoutinesDatabase, and the fields appear in declaration order.
        StringBuilder sb = new StringBuilder("CustomRoutinesDatabase(recordId=");
        sb.append(recordId);
        sb.append(", routine=");
        sb.append(routine);
        sb.append(", day=");
        sb.append(day);
        sb.append(", exercise=");
        sb.append(exercise);
        sb.append(", movement=");
        sb.append(movement);
        sb.append(", set=");
        sb.append(set);
        sb.append(", repetitions=");
        sb.append(repetitions);
        sb.append(", tempo=");
        sb.append(tempo);
        sb.append(", timing=");
        sb.append(timing);
        sb.append(", restBeforeSet=");
        sb.append(restBeforeSet);
        sb.append(", date=");
        sb.append(date);
        sb.append(", routineName=");
        sb.append(routineName);
        sb.append(", description=");
        sb.append(description);
        sb.append(", group=");
        sb.append(group);
        sb.append(", intensity=");
        sb.append(intensity);
        sb.append(", strength=");
        sb.append(strength);
        sb.append(", volume=");
        sb.append(volume);
        sb.append(", explosivePower=");
        sb.append(explosivePower);
        sb.append(", endurance=");
        sb.append(endurance);
        sb.append(", flexibility=");
        sb.append(flexibilityValue);
        sb.append(", planning=");
        sb.append(planning);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only mask bits 2, 2048 and 4096 are read: bit 2 replaces routine with 1000, and bits 2048
     * and 4096 replace routineName and description with the empty string. recordId and the eight
     * trailing ints are 0 whatever the mask. date is the current time in milliseconds divided by
     * 1000 and cast to int, so 5,999 ms becomes 5. Mask 6144 keeps routine but blanks both
     * strings. A null string whose bit is clear reaches the full constructor and is rejected
     * there.
     */
    public CustomRoutineEntity(int routine, int day, int exercise, int movement, int set, int repetitions, int tempo, int timing, int restBeforeSet, String routineName, String description, int mask) {
        this(0, (mask & 2) != 0 ? 1000 : routine, day, exercise, movement, set, repetitions, tempo, timing, restBeforeSet, (int) (Calendar.getInstance().getTimeInMillis() / 1000), (mask & 2048) != 0 ? "" : routineName, (mask & 4096) != 0 ? "" : description, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomRoutineEntity)) {
            return false;
        }
        CustomRoutineEntity customRoutineEntity = (CustomRoutineEntity) obj;
        // Strings compare with Intrinsics.areEqual, which is null-safe and otherwise uses equals;
        // the other nineteen values compare with ==.
        return this.recordId == customRoutineEntity.recordId && this.routine == customRoutineEntity.routine && this.day == customRoutineEntity.day && this.exercise == customRoutineEntity.exercise && this.movement == customRoutineEntity.movement && this.set == customRoutineEntity.set && this.repetitions == customRoutineEntity.repetitions && this.tempo == customRoutineEntity.tempo && this.timing == customRoutineEntity.timing && this.restBeforeSet == customRoutineEntity.restBeforeSet && this.date == customRoutineEntity.date && Intrinsics.areEqual(this.routineName, customRoutineEntity.routineName) && Intrinsics.areEqual(this.description, customRoutineEntity.description) && this.group == customRoutineEntity.group && this.intensity == customRoutineEntity.intensity && this.strength == customRoutineEntity.strength && this.volume == customRoutineEntity.volume && this.explosivePower == customRoutineEntity.explosivePower && this.endurance == customRoutineEntity.endurance && this.flexibility == customRoutineEntity.flexibility && this.planning == customRoutineEntity.planning;
    }

    /**
     * Stores every value as given after the null checks, with no range checks on the ints.
     */
    public CustomRoutineEntity(long recordId, int routine, int day, int exercise, int movement, int set, int repetitions, int tempo, int timing, int restBeforeSet, int date, String routineName, String description, int group, int intensity, int strength, int volume, int explosivePower, int endurance, int flexibility, int planning) {
        // Both null checks run before any field is assigned, so a null routineName or description
        // throws and no object is created.
        Intrinsics.checkNotNullParameter(routineName, "routineName");
        Intrinsics.checkNotNullParameter(description, "description");
        this.recordId = recordId;
        this.routine = routine;
        this.day = day;
        this.exercise = exercise;
        this.movement = movement;
        this.set = set;
        this.repetitions = repetitions;
        this.tempo = tempo;
        this.timing = timing;
        this.restBeforeSet = restBeforeSet;
        this.date = date;
        this.routineName = routineName;
        this.description = description;
        this.group = group;
        this.intensity = intensity;
        this.strength = strength;
        this.volume = volume;
        this.explosivePower = explosivePower;
        this.endurance = endurance;
        this.flexibility = flexibility;
        this.planning = planning;
    }
}
