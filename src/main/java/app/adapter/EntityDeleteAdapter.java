/*
 * Supplies the SQL text of a shared Room delete statement, chosen by the kind fixed at
 * construction. Room compiles that text once and reuses the statement. Kinds 11, 13, 15 and 18
 * take one bound parameter, and the others clear a whole table. Any kind outside 11 to 18 falls to
 * clearing params_table.
 */
package app.adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The delete statements of TrainingDao_Impl, one kind each; the tasks in app.table bind the
 * parameter where the statement has one.
 */
public final class EntityDeleteAdapter extends SharedSQLiteStatement {
    public final int kind;

    public EntityDeleteAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 17 has no single-row form here, so bands_table can only be cleared whole through
        // this class.
        switch (kind) {
            case 11:
                return "DELETE FROM workout_table WHERE recordId = ?";
            case 12:
                return "DELETE FROM workout_table";
            case 13:
                return "DELETE FROM body_tracker_table WHERE recordId = ?";
            case 14:
                return "DELETE FROM body_tracker_table";
            case 15:
                return "DELETE FROM custom_routines_table WHERE routine = ?";
            case 16:
                return "DELETE FROM custom_routines_table";
            case 17:
                return "DELETE FROM bands_table";
            case 18:
                return "DELETE FROM params_table WHERE param = ?";
            default:
                return "DELETE FROM params_table";
        }
    }
}
