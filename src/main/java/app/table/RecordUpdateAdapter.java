/*
 * Room update adapter shared by three entity types, with kind picking both the SQL and the
 * binding. Kind 0 updates custom_routines_table from a CustomRoutineEntity, 1 updates
 * workout_table from a WorkoutEntity, and any other value updates body_tracker_table from a
 * BodyTrackerEntity. createQuery and bind must stay in step, so adding or moving a column means
 * editing both the column list and the bind indexes of the same kind.
 */
package app.table;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * kind is fixed at construction, so one instance always uses the same table and entity class.
     */
    public final int kind;

    public RecordUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                // The SET recordId and the WHERE key are bound from the same getter, so an update
                // never changes a row's recordId.
                return "UPDATE OR ABORT `custom_routines_table` SET `recordId` = ?,`routine` = ?,`day` = ?,`exercise` = ?,`movement` = ?,`set` = ?,`repetitions` = ?,`tempo` = ?,`timing` = ?,`restBeforeSet` = ?,`date` = ?,`routine_name` = ?,`description` = ?,`group` = ?,`intensity` = ?,`strength` = ?,`volume` = ?,`explosive_power` = ?,`endurance` = ?,`flexibility` = ?,`planning` = ? WHERE `recordId` = ?";
            }
            case 1: {
                return "UPDATE OR ABORT `workout_table` SET `recordId` = ?,`date` = ?,`routine` = ?,`routine_day` = ?,`movement` = ?,`sets` = ?,`weight_1rm` = ? WHERE `recordId` = ?";
            }
            default: {
                // If no row has the bound recordId, the update changes nothing and raises no
                // error.
                return "UPDATE OR ABORT `body_tracker_table` SET `recordId` = ?,`date` = ?,`body_weight` = ?,`measurement_method` = ?,`neck` = ?,`waist` = ?,`hip` = ?,`thigh` = ?,`pectoral` = ?,`abdominal` = ?,`triceps` = ?,`suprailiac` = ?,`body_fat_manual` = ? WHERE `recordId` = ?";
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Bind positions must match the placeholders in createQuery(), in order. recordId is bound twice,
        // first for SET and last for WHERE. For example, kind 0 has 21 SET placeholders, so the
        // WHERE key goes at index 22.
        switch (kind) {
            case 0: {
                // The entity must match the kind; passing, say, a WorkoutEntity with kind 0 throws
                // ClassCastException before anything is bound.
                CustomRoutineEntity value = (CustomRoutineEntity) entity;
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getRoutine());
                stmt.bindLong(3, value.getDay());
                stmt.bindLong(4, value.getExercise());
                stmt.bindLong(5, value.getMovement());
                stmt.bindLong(6, value.getSet());
                stmt.bindLong(7, value.getRepetitions());
                stmt.bindLong(8, value.getTempo());
                stmt.bindLong(9, value.getTiming());
                stmt.bindLong(10, value.getRestBeforeSet());
                stmt.bindLong(11, value.getDate());
                // Text columns use bindString.
                stmt.bindString(12, value.getRoutineName());
                stmt.bindString(13, value.getDescription());
                stmt.bindLong(14, value.getGroup());
                stmt.bindLong(15, value.getIntensity());
                stmt.bindLong(16, value.getStrength());
                stmt.bindLong(17, value.getVolume());
                stmt.bindLong(18, value.getExplosivePower());
                stmt.bindLong(19, value.getEndurance());
                stmt.bindLong(20, value.getFlexibility());
                stmt.bindLong(21, value.getPlanning());
                stmt.bindLong(22, value.getRecordId());
                return;
            }
            case 1: {
                WorkoutEntity value = (WorkoutEntity) entity;
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getDate());
                stmt.bindLong(3, value.getRoutine());
                stmt.bindLong(4, value.getRoutineDay());
                stmt.bindLong(5, value.getMovement());
                stmt.bindLong(6, value.getSets());
                stmt.bindLong(7, value.getWeight1rm());
                // Workout has 7 SET columns, so its WHERE key is bound at 8.
                stmt.bindLong(8, value.getRecordId());
                return;
            }
            default: {
                // Any kind other than 0 or 1, for instance 2, lands here and expects a
                // BodyTrackerEntity.
                final BodyTrackerEntity value = (BodyTrackerEntity) entity;
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getDate());
                // Body weight and manual body fat are bound with bindDouble rather than bindLong.
                stmt.bindDouble(3, value.getBodyWeight());
                // Every other body tracker column, including the measurement values, is bound as
                // an integer.
                stmt.bindLong(4, value.getMeasurementMethod());
                stmt.bindLong(5, value.getNeck());
                stmt.bindLong(6, value.getWaist());
                stmt.bindLong(7, value.getHip());
                stmt.bindLong(8, value.getThigh());
                stmt.bindLong(9, value.getPectoral());
                stmt.bindLong(10, value.getAbdominal());
                stmt.bindLong(11, value.getTriceps());
                stmt.bindLong(12, value.getSuprailiac());
                stmt.bindDouble(13, value.getBodyFatManual());
                // 13 SET columns put the WHERE key at index 14.
                stmt.bindLong(14, value.getRecordId());
                return;
            }
        }
    }
}
