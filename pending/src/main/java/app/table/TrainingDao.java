package app.table;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import app.adapter.EntityDeleteAdapter;
import app.adapter.EntityInsertAdapter;
import app.brarario.TrainingDatabase_Impl;
import app.records.MovementSetRecord;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Data access for the bands, body tracker, custom routine and workout tables. Every query and
 * write goes through the single database passed in, and every method returns a suspend result
 * through the given continuation.
 */
public final class TrainingDao {

    public final TrainingDatabase_Impl database;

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
     * The second argument of each adapter picks which entity and statement it handles. The same
     * number means a separate choice in each adapter class, so 11 to 13 appear in both
     * EntityInsertAdapter and EntityDeleteAdapter.
     */
    public TrainingDao(TrainingDatabase_Impl database) {
        this.database = database;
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

    public final Object getAllBands(ContinuationImpl continuation) {
        // The second argument of acquire is the number of bound parameters, so it is 0 here
        // because the SQL has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bands_table ORDER BY recordId ASC", 0);
        // A fresh CancellationSignal per call lets cancelling the coroutine abort this query
        // alone.
        return G0.e_2.b(database, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 17), continuation);
    }

    public final Object getAllBodyTrackers(ContinuationImpl continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_tracker_table ORDER BY date DESC", 0);
        return G0.e_2.b(database, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 10), continuation);
    }

    public final Object getAllCustomRoutines(ContinuationImpl continuation) {
        // Sorting by recordId after routine keeps rows within one routine in insertion order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM custom_routines_table ORDER BY routine ASC, recordId ASC", 0);
        return G0.e_2.b(database, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 15), continuation);
    }

    public final Object insertBands(BandsEntity[] item, ContinuationImpl continuation) {
        return G0.e_2.c(database, new MovementSetRecord(this, item, 4, false), continuation);
    }

    public final Object insertCustomRoutines(ParamPair[] item, Y3.d_2 continuation) {
        return G0.e_2.c(database, new MovementSetRecord(this, item, 5, false), continuation);
    }

    public final Object getLatestBodyTracker(a4.g_2 continuation) {
        // LIMIT 1 with date DESC yields only the newest row. An empty table leaves the task with
        // no row to map.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_tracker_table ORDER BY date DESC LIMIT 1", 0);
        return G0.e_2.b(database, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 11), continuation);
    }

    public final Object getWorkouts(int date, int routine, int routineDay, a4.g_2 continuation) {
        // All three filters are equalities, so every matching row has the same date. The date DESC
        // sort therefore has no effect and rows come back in recordId order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout_table WHERE date = ? AND routine = ? AND routine_day = ? ORDER BY date DESC, recordId ASC", 3);
        // Bind indices start at 1 and follow the order of the ? placeholders. The acquire count of
        // 3 must match them.
        acquire.bindLong(1, date);
        acquire.bindLong(2, routine);
        acquire.bindLong(3, routineDay);
        return G0.e_2.b(database, new CancellationSignal(), new DatabaseQueryTask(this, acquire, 6), continuation);
    }
}
