/*
 * A day chip model holding the day number and whether it is selected. It has value equality, so
 * RoutineDiffCallback kind 0 uses equals both for identity and for contents.
 */
package app.brarario.workout2;

public final class CustomRoutineDayItem {
    public int day;
    public boolean selected;

    // Bit 1 of defaultsMask resets day to 0, bit 2 resets selected to false.
    public CustomRoutineDayItem(int day, int defaultsMask, boolean selected) {
        // Example: mask 3 with (5, true) yields day 0 and selected false, and mask 0 keeps both
        // arguments.
        this((defaultsMask & 1) != 0 ? 0 : day, (defaultsMask & 2) != 0 ? false : selected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomRoutineDayItem)) {
            return false;
        }
        CustomRoutineDayItem that = (CustomRoutineDayItem) other;
        if (day != that.day) {
            return false;
        }
        return selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // The hash is day times 31, plus 1 when selected. For example, day 2 selected gives 63,
        // and day 2 unselected gives 62. It uses the same two fields as equals, so equal items
        // hash alike.
        int result = day * 31;
        int selectedHash = this.selected ? 1 : 0;
        return result + (selectedHash != 0 ? 1 : selectedHash);
    }

    @Override
    public final String toString() {
        return "CustomRoutineDayItem(day=" + day + ", selected=" + selected + ")";
    }

    public CustomRoutineDayItem(int day, boolean selected) {
        this.day = day;
        this.selected = selected;
    }
}
