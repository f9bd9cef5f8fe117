package app.brarario.createWorkouts;

import com.google.android.material.chip.Chip;

import app.brarario.R;
import app.brarario.workout2.CustomRoutineItem;

/**
 * The binding adapter of a template row's last chip: the days of the template, from column 2 of its
 * row in the preset table.
 */
public final class BindingAdapters {
    /**
     * Every method is static; nothing creates an instance.
     */
    private BindingAdapters() {
    }

    public static void bindItem(Chip chip, CustomRoutineItem item) {
        int[][] rows = { { 1, 0, 1 }, { 2, 0, 2 }, { 11, 0, 3 }, { 12, 0, 3 }, { 21, 0, 4 }, { 22, 0, 5 }, { 31, 0, 3 }, { 41, 0, 3 } };
        int days = 0;
        // No break: the last row whose first column equals item.routine wins. A routine found in
        // no row keeps days at 0, and the chip reads 0 days.
        for (int[] row : rows) {
            if (row[0] == item.routine) {
                days = row[2];
            }
        }
        // The count both picks the plural form and fills the number, so 3 gives the "3 days" form.
        chip.setText(chip.getResources().getQuantityString(R.plurals.routine_days, days, days));
    }
}
