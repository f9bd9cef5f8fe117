/*
 * Pairs an INSERT text with a binder for one entity type, both chosen by the same kind, for Room's
 * EntityInsertionAdapter. createQuery gives the statement once, and bind fills its placeholders
 * for each entity from the entity's getters, in column order. The kind passed to the constructor
 * must match the entity type later passed to bind, or the cast in bind fails. Kinds 7 and 8 share
 * one binder, as do 9 and 10, because they differ only in their conflict clause.
 */
package app.adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.table.BandsEntity;
import app.table.BodyTrackerEntity;
import app.table.CustomRoutineEntity;
import app.table.ParamsDatabase;
import app.table.WorkoutEntity;

/**
 * The insert statements of TrainingDao_Impl, one kind per entity and conflict strategy: 7 and 8
 * workouts, 9 and 10 body trackers, 11 custom routines, 12 bands, any other kind params. A
 * recordId of 0 is bound as NULL, so SQLite gives the row a new id.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction, and read by both createQuery and bind, so one instance always
     * produces and fills one statement shape.
     */
    public final int kind;

    public EntityInsertAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // In each statement the placeholders follow the column list, and bind writes them with the
        // same 1-based indices. A new column must be added to both the column list and the bind
        // sequence, or the values shift into the wrong columns.
        switch (kind) {
            case 7:
                return "INSERT OR ABORT INTO `workout_table` (`recordId`,`date`,`routine`,`routine_day`,`movement`,`sets`,`weight_1rm`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `workout_table` (`recordId`,`date`,`routine`,`routine_day`,`movement`,`sets`,`weight_1rm`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `body_tracker_table` (`recordId`,`date`,`body_weight`,`measurement_method`,`neck`,`waist`,`hip`,`thigh`,`pectoral`,`abdominal`,`triceps`,`suprailiac`,`body_fat_manual`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `body_tracker_table` (`recordId`,`date`,`body_weight`,`measurement_method`,`neck`,`waist`,`hip`,`thigh`,`pectoral`,`abdominal`,`triceps`,`suprailiac`,`body_fat_manual`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR ABORT INTO `custom_routines_table` (`recordId`,`routine`,`day`,`exercise`,`movement`,`set`,`repetitions`,`tempo`,`timing`,`restBeforeSet`,`date`,`routine_name`,`description`,`group`,`intensity`,`strength`,`volume`,`explosive_power`,`endurance`,`flexibility`,`planning`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `bands_table` (`recordId`,`colour`,`length`,`width`,`thick`,`available`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                // Params rows have no recordId, so nothing passes through nullif, and both
                // placeholders take strings.
                return "INSERT OR REPLACE INTO `params_table` (`param`,`value`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // SQLite bind indices start at 1. For every entity except params, index 1 is the recordId
        // that nullif(?, 0) inspects.
        switch (kind) {
            case 7:
            case 8: {
                WorkoutEntity value = (WorkoutEntity) entity;
                // For example, a workout built with recordId 0 binds 0 here, and the statement
                // stores NULL in that column instead.
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getDate());
                stmt.bindLong(3, value.getRoutine());
                stmt.bindLong(4, value.getRoutineDay());
                stmt.bindLong(5, value.getMovement());
                stmt.bindLong(6, value.getSets());
                stmt.bindLong(7, value.getWeight1rm());
                return;
            }
            case 9:
            case 10: {
                BodyTrackerEntity value = (BodyTrackerEntity) entity;
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getDate());
                // Body weight and manual body fat are bound as doubles. The tape and caliper
                // lengths in between are bound as integers, so they must already be whole numbers
                // in the entity.
                stmt.bindDouble(3, value.getBodyWeight());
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
                return;
            }
            case 11: {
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
                // The routine name and description are the only text columns of a routine row.
                // Every other field is bound as an integer.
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
                return;
            }
            case 12: {
                BandsEntity value = (BandsEntity) entity;
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getColour());
                stmt.bindDouble(3, value.getLength());
                stmt.bindDouble(4, value.getWidth());
                stmt.bindDouble(5, value.getThick());
                // SQLite has no boolean type, so availability is stored as 1 or 0.
                stmt.bindLong(6, value.isAvailable() ? 1 : 0);
                return;
            }
            default: {
                // Every kind not matched above binds here, matching the default branch of
                // createQuery, so such an instance must be given ParamsDatabase values.
                ParamsDatabase value = (ParamsDatabase) entity;
                stmt.bindString(1, value.getParam());
                stmt.bindString(2, value.getValue());
            }
        }
    }
}
