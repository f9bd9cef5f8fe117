/*
 * Checks TrainingDao's queries and AppStartup's database jobs against a Room database under
 * Robolectric. setUp only clears the TrainingDatabase singleton. Each test calls open() to get the
 * dao, runs every suspend call through run, which blocks until the call finishes, and compares
 * lists with column. Some jobs also fill MainActivity statics (sGrowthTable, sUnitSystem,
 * sHeightCm and others), which the tests read directly. The version-2 test writes an old file
 * before open(), so opening it upgrades that file.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.CoroutinesRoom;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.TrainingDatabase;
import app.brarario.startup.AppStartup;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The training database opened the way the app opens it, through AppStartup kind 29. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {
    private Application app;
    /**
     * Set by open(); it stays null in a test until open runs.
     */
    private TrainingDao dao;

    /** Runs one suspend call the way a coroutine of the app would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Maps each row through f and keeps the query's order, so comparing the result with a list
     * checks both the values and their order; f receives Object, hence the casts at each call.
     */
    private static List<Object> column(List<?> rows, java.util.function.Function<Object, Object> f) {
        List<Object> out = new ArrayList<>();
        for (Object row : rows) out.add(f.apply(row));
        return out;
    }

    /**
     * Only clears the singleton; opening is left to open() so that the version-2 test can write
     * its file first.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TrainingDatabase.INSTANCE = null;
    }

    /**
     * Every test calls this before touching dao; it gets the database the same way the app does.
     */
    private void open() {
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
    }

    @After
    public void tearDown() {
        // INSTANCE is null when a test never reached open().
        if (TrainingDatabase.INSTANCE != null) TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
    }

    @Test
    public void workoutsAreStoredReadChangedAndDeleted() throws Exception {
        open();
        // Record id 0 lets the database assign ids, so these three rows get 1, 2 and 3. The other
        // arguments follow the columns date, routine, routine_day, movement, sets and weight_1rm.
        run((s, c) -> dao.insertWorkout(new WorkoutEntity(0, 1000, 2, 1, 101, 3, 50), c));
        run((s, c) -> dao.insertWorkout(new WorkoutEntity(0, 2000, 2, 1, 101, 4, 55), c));
        run((s, c) -> dao.insertWorkout(new WorkoutEntity(0, 2000, 3, 0, 102, 2, 40), c));
        // getAllWorkouts lists the newest date first (2000, 2000, 1000), while getAllWorkoutRows
        // lists the oldest first.
        List<WorkoutEntity> all = run((s, c) -> dao.getAllWorkouts(c));
        assertEquals(Arrays.asList(2000, 2000, 1000), column(all, w -> ((WorkoutEntity) w).getDate()));
        List<?> rows = run((s, c) -> dao.getAllWorkoutRows(c));
        assertEquals(Arrays.asList(1000, 2000, 2000), column(rows, r -> ((app.bands.IntTriple) r).date));
        // Date 2000, routine 3 and day 0 match only the third row. getLast(101, 2, 1) finds the
        // later of the two 101 rows, weight 55. getLatestWorkoutRow returns the third row, routine
        // 3, and id 1 is the first insert, date 1000.
        List<WorkoutEntity> day = run((s, c) -> dao.getWorkouts(2000, 3, 0, c));
        assertEquals(Arrays.asList(102), column(day, w -> ((WorkoutEntity) w).getMovement()));
        WorkoutEntity newest = run((s, c) -> dao.getLast(101, 2, 1, c));
        assertEquals(55, newest.getWeight1rm());
        assertEquals(2000, ((WorkoutEntity) run((s, c) -> dao.getLast(2, c))).getDate());
        assertEquals(3, ((WorkoutEntity) run((s, c) -> dao.getLatestWorkoutRow(c))).getRoutine());
        assertEquals(1000, ((WorkoutEntity) run((s, c) -> dao.getWorkoutById(1, c))).getDate());

        // A negative weight round-trips unchanged. Deleting by null removes nothing: after that
        // call and the deletion of row 2, two of the three rows remain.
        newest.setWeight1rm(-120);
        run((s, c) -> dao.updateWorkout(newest, c));
        assertEquals(-120, ((WorkoutEntity) run((s, c) -> dao.getWorkoutById(newest.getRecordId(), c))).getWeight1rm());
        run((s, c) -> dao.deleteWorkout(null, c));
        run((s, c) -> dao.deleteWorkout(newest.getRecordId(), c));
        assertNull(run((s, c) -> dao.getWorkoutById(newest.getRecordId(), c)));
        assertEquals(2, ((List<?>) run((s, c) -> dao.getAllCompact(c))).size());
        run((s, c) -> dao.deleteAllWorkouts(c));
        assertTrue(((List<?>) run((s, c) -> dao.getAllWorkouts(c))).isEmpty());
    }

    @Test
    public void bodyTrackersAreStoredReadChangedAndDeleted() throws Exception {
        open();
        // The arguments start with record id 0 (so the database assigns it), then the date and
        // body weight; the fifth is the neck value read back below.
        run((s, c) -> dao.insertBodyTracker(new BodyTrackerEntity(0, 100, 80.5f, 1, 380, 900, 1000, 550, 12, 20, 15, 18, 0f), c));
        run((s, c) -> dao.insertBodyTracker(new BodyTrackerEntity(0, 200, 79.0f, 1, 381, 890, 990, 545, 11, 19, 14, 17, 0f), c));
        // Rows come newest date first. getLatestBodyTracker picks date 200 with weight 79.0, and
        // getRecordByDate(100) picks the other row.
        List<BodyTrackerEntity> all = run((s, c) -> dao.getAllBodyTrackers(c));
        assertEquals(Arrays.asList(200, 100), column(all, b -> ((BodyTrackerEntity) b).getDate()));
        BodyTrackerEntity latest = run((s, c) -> dao.getLatestBodyTracker(c));
        assertEquals(79.0f, latest.getBodyWeight(), 0f);
        assertEquals(380, ((BodyTrackerEntity) run((s, c) -> dao.getRecordByDate(100, c))).getNeck());

        // The record is changed through its id: the date moves to 300, and deleting that id then
        // leaves one row.
        latest.setDate(300);
        run((s, c) -> dao.updateBodyTracker(latest, c));
        assertEquals(300, ((BodyTrackerEntity) run((s, c) -> dao.getRecord(latest.getRecordId(), c))).getDate());
        run((s, c) -> dao.deleteBodyTracker(latest.getRecordId(), c));
        assertNull(run((s, c) -> dao.getRecord(latest.getRecordId(), c)));
        assertEquals(1, ((List<?>) run((s, c) -> dao.getAllBodyTrackers(c))).size());
    }

    @Test
    public void customRoutinesAreStoredReadChangedAndDeleted() throws Exception {
        open();
        // GenerateRoutinesCoroutine writes and clears routines with these tasks.
        int[][] rows = {{1001, 101}, {1001, 102}, {1002, 201}};
        for (int[] row : rows) {
            // Only the routine and movement differ between rows; the name "Legs" is checked after
            // the update to show that other columns survive it.
            CustomRoutineEntity entry = new CustomRoutineEntity(0, row[0], 0, 0, row[1], 3, 10, 2, 0, 60, 5, "Legs", "", 0, 0, 0, 0, 0, 0, 0, 0);
            run((s, c) -> CoroutinesRoom.execute(dao.database, true, new TransactionTask3(dao, entry, 0), c));
        }
        // getAllCustomRoutines keeps insertion order 101, 102, 201, while getAllRoutines yields
        // one row per routine, so the two 1001 rows give a single 1001.
        List<CustomRoutineEntity> all = run((s, c) -> dao.getAllCustomRoutines(c));
        assertEquals(Arrays.asList(101, 102, 201), column(all, r -> ((CustomRoutineEntity) r).getMovement()));
        List<CustomRoutineEntity> routines = run((s, c) -> dao.getAllRoutines(c));
        assertEquals(Arrays.asList(1001, 1002), column(routines, r -> ((CustomRoutineEntity) r).getRoutine()));

        CustomRoutineEntity first = all.get(0);
        first.setRepetitions(12);
        run((s, c) -> dao.updateCustomRoutine(first, c));
        CustomRoutineEntity stored = ((List<CustomRoutineEntity>) run((s, c) -> dao.getAllCustomRoutines(c))).get(0);
        assertEquals(12, stored.getRepetitions());
        assertEquals("Legs", stored.getRoutineName());

        // SetIdTask for 1001 removes every row of that routine, leaving only the rows of 1002.
        run((s, c) -> CoroutinesRoom.execute(dao.database, true, new SetIdTask(dao, 1001), c));
        List<CustomRoutineEntity> left = run((s, c) -> dao.getAllCustomRoutines(c));
        assertEquals(Arrays.asList(1002), column(left, r -> ((CustomRoutineEntity) r).getRoutine()));
    }

    @Test
    public void bandsAreSeededChangedAndLoadedIntoMainActivity() throws Exception {
        open();
        // seedRateTables also loads the bands into MainActivity.sGrowthTable. Row 1 there is the
        // second band, and its column 5 follows that band's available flag, as the update below
        // shows.
        AppStartup startup = new AppStartup(28);
        // An empty table is filled with the eight default bands.
        run((s, c) -> startup.seedRateTables(dao, c));
        assertEquals(8, ((List<?>) run((s, c) -> dao.getAllBands(c))).size());
        assertEquals(true, MainActivity.sGrowthTable[1][5]);

        // The band checkbox job replaces the stored row, keeping its id.
        run((s, c) -> AppStartup.updateHistoryEntry(1, false, app, c));
        List<BandsEntity> bands = run((s, c) -> dao.getAllBands(c));
        assertEquals(8, bands.size());
        assertEquals(false, bands.get(1).isAvailable());
        assertEquals(false, MainActivity.sGrowthTable[1][5]);

        // Saving the band editor's list renumbers the rows 1..8.
        List<BandsEntity> edited = new ArrayList<>();
        // Each copy gets record id 0, double width and available set to true. Saving through
        // migrateHistory then assigns ids 1..8 and reloads sGrowthTable.
        for (BandsEntity b : bands) edited.add(new BandsEntity(0, b.getColour(), b.getLength(), 2 * b.getWidth(), b.getThick(), true));
        run((s, c) -> startup.migrateHistory(edited, app, c));
        List<BandsEntity> saved = run((s, c) -> dao.getAllBands(c));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), column(saved, b -> ((BandsEntity) b).getRecordId()));
        assertEquals(12.8f, (Float) MainActivity.sGrowthTable[0][3], 0.001f);
    }

    @Test
    public void paramsAreStoredAndLoadedIntoMainActivity() throws Exception {
        open();
        // Five keys, including one the app does not know and a height that does not parse.
        ParamsDatabase[] params = {new ParamsDatabase("systemUnits", "imperial"), new ParamsDatabase("gender", "xx"),
                new ParamsDatabase("heightCm", "abc"), new ParamsDatabase("wSounds", "true"), new ParamsDatabase("oldKey", "1")};
        run((s, c) -> dao.updateParams(params, c));
        // A second write for gender replaces "xx" with "xy" rather than adding a row, as the four
        // stored keys later show.
        run((s, c) -> dao.updateParams(new ParamsDatabase[]{new ParamsDatabase("gender", "xy")}, c));
        // The 64.5 body weight of this only tracker is what loadSettingsFromParams puts in
        // sWeightKg. sHeightCm is set to 150 first, so the 176 check proves that the load wrote
        // it.
        run((s, c) -> dao.insertBodyTracker(new BodyTrackerEntity(0, 100, 64.5f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f), c));
        MainActivity.sHeightCm = 150f;

        run((s, c) -> new AppStartup(28).loadSettingsFromParams(dao, c));
        assertEquals("imperial", MainActivity.sUnitSystem);
        assertEquals("xy", MainActivity.sGender);
        // A height that does not parse falls back to 176.
        assertEquals(176f, MainActivity.sHeightCm, 0f);
        assertEquals(true, MainActivity.sTableReady);
        assertEquals(64.5f, MainActivity.sWeightKg, 0f);
        // Keys the app does not know are deleted.
        List<ParamsDatabase> stored = run((s, c) -> dao.getAllParams(c));
        List<Object> keys = column(stored, p -> ((ParamsDatabase) p).getParam());
        // Sorted because the query's key order is not what this test checks.
        keys.sort(null);
        assertEquals(Arrays.asList("gender", "heightCm", "systemUnits", "wSounds"), keys);
    }

    @Test
    public void aVersion2DatabaseKeepsItsWorkoutsAndGetsTheNewTables() throws Exception {
        // A version-2 file under the name the database opens holds only workout_table, with row id
        // 7. setVersion stores the schema version Room reads when it opens the file, and the
        // handle is closed before open() takes over.
        File file = app.getDatabasePath("training_database_history");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `workout_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `routine_day` INTEGER NOT NULL, `movement` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `weight_1rm` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO workout_table VALUES (7, 1000, 1, 0, 101, 3, 50)");
        old.setVersion(2);
        old.close();
        open();
        // Row 7 survives with its id (a long, hence 7L). The band table exists but is empty,
        // because opening alone does not seed it the way seedRateTables does.
        List<WorkoutEntity> all = run((s, c) -> dao.getAllWorkouts(c));
        assertEquals(Arrays.asList(7L), column(all, w -> ((WorkoutEntity) w).getRecordId()));
        assertTrue(((List<?>) run((s, c) -> dao.getAllBands(c))).isEmpty());
    }
}
