/*
 * Implements each suspend function of TrainingDao as a Java method that takes the Continuation.
 * Reads build a RoomSQLiteQuery, bind its arguments and pass it with a new DatabaseQueryTask to
 * CoroutinesRoom.execute outside a transaction. Writes pass a Callable task to the same call with
 * the transaction flag set. The adapters built in the constructor all use the one database given
 * to super, and the write tasks reach them through the public fields. Each read passes
 * DatabaseQueryTask a number of its own.
 */
package app.table;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.adapter.EntityDeleteAdapter;
import app.adapter.EntityInsertAdapter;
import app.brarario.TrainingDatabase_Impl;
import app.records.MovementSetRecord;
import kotlin.coroutines.Continuation;

public final class TrainingDao_Impl extends TrainingDao {

    public final EntityInsertAdapter insertBandsAdapter;
    public final EntityInsertAdapter insertBodyTrackerAdapter;
    public final EntityInsertAdapter insertCustomRoutineAdapter;
    public final EntityInsertAdapter insertWorkoutAdapter;
    public final EntityInsertAdapter deleteBandsAdapter;
    public final EntityInsertAdapter deleteBodyTrackerAdapter;
    public final EntityInsertAdapter deleteCustomRoutineAdapter;
    public final RecordUpdateAdapter updateBandsAdapter;
    public final RecordUpdateAdapter updateBodyTrackerAdapter;
    public final RecordUpdateAdapter updateCustomRoutineAdapter;
    public final EntityDeleteAdapter deleteBandsAdapterNoCascade;
    public final EntityDeleteAdapter deleteBodyTrackerAdapterNoCascade;
    public final EntityDeleteAdapter deleteCustomRoutineAdapterNoCascade;
    public final EntityDeleteAdapter deleteWorkoutAdapter;
    public final EntityDeleteAdapter deleteWorkoutAdapterByDate;
    public final EntityDeleteAdapter deleteWorkoutAdapterByRoutine;
    public final EntityDeleteAdapter deleteWorkoutAdapterByDay;
    public final EntityDeleteAdapter deleteWorkoutAdapterAll;
    public final EntityDeleteAdapter deleteWorkoutAdapterLatest;

    /**
     * Every adapter is built once here against the same database, and the fields are final, so
     * write tasks created later always find them set. MovementSetRecord uses
     * insertBodyTrackerAdapter, deleteBodyTrackerAdapter and deleteCustomRoutineAdapter for its
     * insert kinds, and deleteWorkoutAdapterAll for its delete kind.
     */
    public TrainingDao_Impl(TrainingDatabase_Impl database) {
        // The base class keeps database, and every method below passes it to
        // CoroutinesRoom.execute.
        super(database);
        this.insertBandsAdapter = new EntityInsertAdapter(database, 7);
        this.insertBodyTrackerAdapter = new EntityInsertAdapter(database, 8);
        this.insertCustomRoutineAdapter = new EntityInsertAdapter(database, 9);
        this.insertWorkoutAdapter = new EntityInsertAdapter(database, 10);
        this.deleteBandsAdapter = new EntityInsertAdapter(database, 11);
        this.deleteBodyTrackerAdapter = new EntityInsertAdapter(database, 12);
        this.deleteCustomRoutineAdapter = new EntityInsertAdapter(database, 13);
        this.updateBandsAdapter = new RecordUpdateAdapter(database, 1);
        this.updateBodyTrackerAdapter = new RecordUpdateAdapter(database, 2);
        this.updateCustomRoutineAdapter = new RecordUpdateAdapter(database, 0);
        // These three EntityDeleteAdapter fields take the numbers 11 to 13, which the insert
        // adapters above also use, but on a different class.
        this.deleteBandsAdapterNoCascade = new EntityDeleteAdapter(database, 11);
        this.deleteBodyTrackerAdapterNoCascade = new EntityDeleteAdapter(database, 12);
        this.deleteCustomRoutineAdapterNoCascade = new EntityDeleteAdapter(database, 13);
        this.deleteWorkoutAdapter = new EntityDeleteAdapter(database, 14);
        this.deleteWorkoutAdapterByDate = new EntityDeleteAdapter(database, 15);
        this.deleteWorkoutAdapterByRoutine = new EntityDeleteAdapter(database, 16);
        this.deleteWorkoutAdapterByDay = new EntityDeleteAdapter(database, 17);
        this.deleteWorkoutAdapterAll = new EntityDeleteAdapter(database, 18);
        this.deleteWorkoutAdapterLatest = new EntityDeleteAdapter(database, 19);
    }

    public final Object getAllBands(Continuation continuation) {
        // The second argument of acquire is the number of ? placeholders, zero here because the
        // query binds nothing.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bands_table ORDER BY recordId ASC", 0);
        // false runs the read without a transaction, and the CancellationSignal lets Room stop the
        // query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 17), continuation);
    }

    public final Object getAllBodyTrackers(Continuation continuation) {
        // Rows come newest first, and BaseScrollBinding reverses this list to chart the records
        // oldest first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_tracker_table ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 10), continuation);
    }

    public final Object getAllCustomRoutines(Continuation continuation) {
        // Ordering by routine and then recordId keeps each routine's sets together in stored
        // order. RoutineReader depends on this to pair one name with each routine id in ascending
        // id order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM custom_routines_table ORDER BY routine ASC, recordId ASC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 15), continuation);
    }

    public final Object insertBands(BandsEntity[] item, Continuation continuation) {
        // Kind 4 makes MovementSetRecord insert or replace the whole array inside one transaction.
        return CoroutinesRoom.execute(database, true, new MovementSetRecord(this, item, 4, false), continuation);
    }

    public final Object updateParams(ParamsDatabase[] item, Continuation continuation) {
        // Kind 5 writes the params array the same way. The settings jobs wait for this call before
        // AppStartup reloads params, so the reload sees the new value.
        return CoroutinesRoom.execute(database, true, new MovementSetRecord(this, item, 5, false), continuation);
    }

    public final Object getLatestBodyTracker(Continuation continuation) {
        // LIMIT 1 leaves at most the body record with the greatest date, and TrainingDao declares
        // the result nullable for when no row exists.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_tracker_table ORDER BY date DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 11), continuation);
    }

    public final Object getWorkouts(int date, int routine, int routineDay, Continuation continuation) {
        // Every row matches a single date, so the date DESC term orders nothing and the sets come
        // back in recordId order. The count 3 must equal the number of placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout_table WHERE date = ? AND routine = ? AND routine_day = ? ORDER BY date DESC, recordId ASC", 3);
        // Bind indexes are 1-based and follow the placeholders from left to right. For
        // getWorkouts(d, 3, 1), d goes to index 1, 3 to index 2 and 1 to index 3.
        acquire.bindLong(1, date);
        acquire.bindLong(2, routine);
        acquire.bindLong(3, routineDay);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 6), continuation);
    }

    public final Object getAllWorkouts(Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout_table ORDER BY date DESC, recordId ASC", 0);
        // Newest date first, and within a date in recordId order, the same order getWorkouts uses
        // for a single session.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 0), continuation);
    }

    public final Object getAllParams(Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM params_table", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 18), continuation);
    }

    public final Object getAllRoutines(Continuation continuation) {
        // One row per routine: the name is the same on every row of a routine.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM custom_routines_table GROUP BY routine ORDER BY routine ASC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 16), continuation);
    }

    public final Object getAllCompact(Continuation continuation) {
        // The three columns are read by position in the order IntTriple takes them.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT date, routine, routine_day FROM workout_table ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 2), continuation);
    }

    public final Object getAllWorkoutRows(Continuation continuation) {
        // Same three columns as getAllCompact, with the oldest date first. In both queries, rows
        // that share a date have no set order between them.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT date, routine, routine_day FROM workout_table ORDER BY date ASC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 3), continuation);
    }

    public final Object getLatestWorkoutRow(Continuation continuation) {
        // recordId DESC breaks ties within the newest date, so the row with the highest recordId
        // on that date is returned.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout_table ORDER BY date DESC, recordId DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 4), continuation);
    }

    public final Object getWorkoutById(long recordId, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout_table WHERE recordId = ?", 1);
        acquire.bindLong(1, recordId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 5), continuation);
    }

    public final Object getLast(int routine, Continuation continuation) {
        // Same tie-break as getLatestWorkoutRow, limited to one routine.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout_table WHERE routine = ? ORDER BY date DESC, recordId DESC LIMIT 1", 1);
        acquire.bindLong(1, routine);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 7), continuation);
    }

    /**
     * This overload differs from getLast(routine) only in its argument count. Its placeholders
     * bind movement, routine and routine_day at indexes 1 to 3 in that order.
     */
    public final Object getLast(int movement, int routine, int routineDay, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout_table WHERE movement = ? AND routine = ? AND routine_day = ? ORDER BY date DESC, recordId DESC LIMIT 1", 3);
        acquire.bindLong(1, movement);
        acquire.bindLong(2, routine);
        acquire.bindLong(3, routineDay);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 9), continuation);
    }

    public final Object getRecord(long recordId, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_tracker_table WHERE recordId = ?", 1);
        acquire.bindLong(1, recordId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 12), continuation);
    }

    public final Object getRecordByDate(int date, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_tracker_table WHERE date = ? LIMIT 1", 1);
        acquire.bindLong(1, date);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 13), continuation);
    }

    public final Object insertWorkout(WorkoutEntity item, Continuation continuation) {
        // Inserting and updating a workout share TransactionTask, told apart by kind 0 and kind 1.
        // The true flag makes CoroutinesRoom run the task inside a transaction.
        return CoroutinesRoom.execute(database, true, new TransactionTask(this, item, 0), continuation);
    }

    public final Object insertBodyTracker(BodyTrackerEntity item, Continuation continuation) {
        // Body records use TransactionTask2 with the same pairing, 0 for insert and 1 for update.
        return CoroutinesRoom.execute(database, true, new TransactionTask2(this, item, 0), continuation);
    }

    public final Object updateWorkout(WorkoutEntity item, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new TransactionTask(this, item, 1), continuation);
    }

    public final Object updateBodyTracker(BodyTrackerEntity item, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new TransactionTask2(this, item, 1), continuation);
    }

    public final Object updateCustomRoutine(CustomRoutineEntity item, Continuation continuation) {
        // Here TransactionTask3 is created only with kind 1.
        return CoroutinesRoom.execute(database, true, new TransactionTask3(this, item, 1), continuation);
    }

    public final Object deleteWorkout(Long recordId, Continuation continuation) {
        // The id stays boxed, so a null, which TrainingDao allows, reaches ClearByIdTask
        // unchanged. deleteBodyTracker shares that class and passes kind 1.
        return CoroutinesRoom.execute(database, true, new ClearByIdTask(this, recordId, 0), continuation);
    }

    public final Object deleteAllWorkouts(Continuation continuation) {
        // Runs as a write with the transaction flag set, like the other deletes.
        return CoroutinesRoom.execute(database, true, new ClearTask(this, 0), continuation);
    }

    public final Object deleteBodyTracker(long recordId, Continuation continuation) {
        // The primitive long is boxed into the task's payload, so unlike deleteWorkout this id is
        // never null.
        return CoroutinesRoom.execute(database, true, new ClearByIdTask(this, recordId, 1), continuation);
    }
}
