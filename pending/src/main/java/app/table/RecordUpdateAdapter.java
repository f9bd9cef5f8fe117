package app.table;

public final class RecordUpdateAdapter extends G0.h_2 {
    public final int kind;

    public RecordUpdateAdapter(G0.r_2 roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String b() {
        // Kind 0 updates custom routines, kind 1 the workout table, and any other kind the body
        // tracker table.
        switch (kind) {
            case 0: {
                return "UPDATE OR ABORT `custom_routines_table` SET `recordId` = ?,`routine` = ?,`day` = ?,`exercise` = ?,`movement` = ?,`set` = ?,`repetitions` = ?,`tempo` = ?,`timing` = ?,`restBeforeSet` = ?,`date` = ?,`routine_name` = ?,`description` = ?,`group` = ?,`intensity` = ?,`strength` = ?,`volume` = ?,`explosive_power` = ?,`endurance` = ?,`flexibility` = ?,`planning` = ? WHERE `recordId` = ?";
            }
            case 1: {
                return "UPDATE OR ABORT `workout_table` SET `recordId` = ?,`date` = ?,`routine` = ?,`routine_day` = ?,`movement` = ?,`sets` = ?,`weight_1rm` = ? WHERE `recordId` = ?";
            }
            default: {
                return "UPDATE OR ABORT `body_tracker_table` SET `recordId` = ?,`date` = ?,`body_weight` = ?,`measurement_method` = ?,`neck` = ?,`waist` = ?,`hip` = ?,`thigh` = ?,`pectoral` = ?,`abdominal` = ?,`triceps` = ?,`suprailiac` = ?,`body_fat_manual` = ? WHERE `recordId` = ?";
            }
        }
    }

    @Override
    public final void d(L0.j_2 stmt, Object entity) {
        // Bind positions must match the placeholders in b(), in order. recordId is bound twice,
        // first for SET and last for WHERE. For example, kind 0 has 21 SET placeholders, so the
        // WHERE key goes at index 22.
        switch (kind) {
            case 0: {
                // The cast must match kind; a mismatched entity throws ClassCastException.
                CustomRoutineEntity value = (CustomRoutineEntity) entity;
                stmt.i(1, value.getRecordId());
                stmt.i(2, value.getRoutine());
                stmt.i(3, value.getDay());
                stmt.i(4, value.getExercise());
                stmt.i(5, value.getMovement());
                stmt.i(6, value.getSet());
                stmt.i(7, value.getRepetitions());
                stmt.i(8, value.getTempo());
                stmt.i(9, value.getTiming());
                stmt.i(10, value.getRestBeforeSet());
                stmt.i(11, value.getDate());
                // Text columns use k, whose arguments come in the order (value, index), the
                // reverse of i.
                stmt.k(value.getRoutineName(), 12);
                stmt.k(value.getDescription(), 13);
                stmt.i(14, value.getGroup());
                stmt.i(15, value.getIntensity());
                stmt.i(16, value.getStrength());
                stmt.i(17, value.getVolume());
                stmt.i(18, value.getExplosivePower());
                stmt.i(19, value.getEndurance());
                stmt.i(20, value.getFlexibility());
                stmt.i(21, value.getPlanning());
                stmt.i(22, value.getRecordId());
                return;
            }
            case 1: {
                // Workout has 7 SET columns, so the WHERE key goes at index 8.
                WorkoutEntity value = (WorkoutEntity) entity;
                stmt.i(1, value.getRecordId());
                stmt.i(2, value.getDate());
                stmt.i(3, value.getRoutine());
                stmt.i(4, value.getRoutineDay());
                stmt.i(5, value.getMovement());
                stmt.i(6, value.getSets());
                stmt.i(7, value.getWeight1rm());
                stmt.i(8, value.getRecordId());
                return;
            }
            default: {
                final BodyTrackerEntity value = (BodyTrackerEntity) entity;
                stmt.i(1, value.getRecordId());
                stmt.i(2, value.getDate());
                // Body weight and manual body fat are bound with e rather than i.
                stmt.e(3, value.getBodyWeight());
                stmt.i(4, value.getMeasurementMethod());
                stmt.i(5, value.getNeck());
                stmt.i(6, value.getWaist());
                stmt.i(7, value.getHip());
                stmt.i(8, value.getThigh());
                stmt.i(9, value.getPectoral());
                stmt.i(10, value.getAbdominal());
                stmt.i(11, value.getTriceps());
                stmt.i(12, value.getSuprailiac());
                stmt.e(13, value.getBodyFatManual());
                // Body tracker has 13 SET columns, so the WHERE key goes at index 14.
                stmt.i(14, value.getRecordId());
                return;
            }
        }
    }
}
