package app.sorting;

import java.util.Comparator;

import app.brarario.workout2.CustomRoutineDayItem;
import app.brarario.workout2.LapItem;

/**
 * The editor's orders: kind 10 day chips by day, 11 routine entries by their place in the day,
 * 12 routine entries by day (a stable sort after 11 keeps each day's order).
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Every kind other than 10 and 11 compares by day.
        switch (kind) {
            case 10:
                // Integer.compare cannot overflow the way subtracting the two values can.
                return Integer.compare(((CustomRoutineDayItem) a).day, ((CustomRoutineDayItem) b).day);
            case 11:
                return Integer.compare(((LapItem) a).exercise, ((LapItem) b).exercise);
            default:
                return Integer.compare(((LapItem) a).day, ((LapItem) b).day);
        }
    }
}
