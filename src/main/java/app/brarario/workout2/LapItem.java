package app.brarario.workout2;

/**
 * One exercise set of a routine in the editor, with the columns of custom_routines_table: the day,
 * the exercise's place in the day, the movement, the set number, the repetitions (or hold seconds),
 * the tempo, the timing code and the rest before the set in seconds. ExerciseItem is this class.
 */
public final class LapItem {
    /**
     * All fields are mutable and all take part in equals and hashCode. Changing one while the item
     * sits in a hash-based collection leaves it under its old hash.
     */
    public int day;
    public int exercise;
    public int movement;
    public int set;
    public int repetitions;
    public int tempo;
    public int timing;
    public int restBeforeSet;

    public LapItem(int day, int exercise, int movement, int set, int repetitions, int tempo, int timing, int restBeforeSet) {
        this.day = day;
        this.exercise = exercise;
        this.movement = movement;
        this.set = set;
        this.repetitions = repetitions;
        this.tempo = tempo;
        this.timing = timing;
        this.restBeforeSet = restBeforeSet;
    }

    /**
     * The defaults constructor: each set bit of mask leaves that field (bit 0 the day, bit 1 the
     * exercise ... bit 7 the rest) at its default: movement 101 (the first in CurveTable), a first
     * set of 10 repetitions at tempo 3, timing code 102 and 60 s rest.
     */
    public LapItem(int day, int mask) {
        // Only bit 0 is read. LapItem(2, 254) keeps day 2 because 254 is even, while LapItem(2,
        // 255) gives day 0. The other seven fields are always the defaults.
        this((mask & 1) != 0 ? 0 : day, 0, 101, 1, 10, 3, 102, 60);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LapItem)) {
            return false;
        }
        LapItem other = (LapItem) obj;
        // Two items with the same eight values are equal even when they are different objects.
        return day == other.day && exercise == other.exercise && movement == other.movement && set == other.set
                && repetitions == other.repetitions && tempo == other.tempo && timing == other.timing
                && restBeforeSet == other.restBeforeSet;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal items hash alike. Overflow simply wraps
        // in int arithmetic.
        int result = day;
        result = result * 31 + exercise;
        result = result * 31 + movement;
        result = result * 31 + set;
        result = result * 31 + repetitions;
        result = result * 31 + tempo;
        result = result * 31 + timing;
        return result * 31 + restBeforeSet;
    }
}
