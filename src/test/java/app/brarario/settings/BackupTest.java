/*
 * Tests the backup screen end to end: exporting every table to a JSON file, importing only the
 * switched-on sections, and the failure messages. openBackup starts MainActivity, waits for the
 * eight default bands and for startup, and opens the screen from Settings. pick taps export or
 * import and answers the document request that tap starts with a file Uri from the temporary
 * folder. Data is stored and read through the DAO's suspend methods, called in blocking form
 * through run. Exports are checked by parsing the file, whose arrays w, bt, cr, b and p hold the
 * sections, and imports by reading the tables back.
 */
package app.brarario.settings;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.CoroutinesRoom;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.table.BandsEntity;
import app.table.BodyTrackerEntity;
import app.table.CustomRoutineEntity;
import app.table.ParamsDatabase;
import app.table.TrainingDao;
import app.table.TransactionTask3;
import app.table.WorkoutEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Backup and restore of the five tables through MainActivity and the backup screen. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private boolean dialogShows(String text) {
        // Checks only the latest dialog, and only while it is showing, so an earlier dismissed
        // dialog with the same text does not match.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TrainingDatabase.INSTANCE = null;
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        // Resets the static height and unit values that an import can change, so later tests start
        // from 176 cm and metric.
        MainActivity.sHeightCm = 176f;
        MainActivity.sUnitSystem = "metric";
    }

    private int bandCount() {
        try {
            // Blocks on getAllBands. The InterruptedException is rethrown unchecked so the method
            // can be polled inside waitFor.
            return ((List<?>) run((s, c) -> dao.getAllBands(c))).size();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app, lets it store its default bands and opens the backup screen from Settings. */
    private void openBackup() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Waiting for all eight default bands keeps later band counts and the exported b array
        // stable.
        waitFor(() -> activity.findViewById(R.id.workoutStreakLayout) != null && bandCount() == 8);
        waitForStartup(activity);
        SettingsTest.openSettings(activity).findPreference("backup").performClick();
        waitFor(() -> activity.findViewById(R.id.backupExportButton) != null);
    }

    /**
     * Taps a button and answers the document picker it starts with the given file's Uri, which the
     * app opens through a file descriptor, as it does the picker's documents.
     */
    private Intent pick(int button, File file, int resultCode) {
        Uri uri = Uri.fromFile(file);
        activity.findViewById(button).performClick();
        // Takes the request that the tap started and fails if there is none. The answer carries
        // the file Uri even when the result code is RESULT_CANCELED.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        shadowOf(activity).receiveResult(request.intent, resultCode, new Intent().setData(uri));
        return request.intent;
    }

    private void storeOneOfEach() throws InterruptedException {
        run((s, c) -> dao.insertWorkout(new WorkoutEntity(0, 1000, 2, 1, 101, 3, 50), c));
        run((s, c) -> dao.insertBodyTracker(new BodyTrackerEntity(0, 100, 80.5f, 1, 380, 900, 1000, 550, 12, 20, 15, 18, 0f), c));
        // The routine is stored through TransactionTask3 inside a Room transaction opened by
        // CoroutinesRoom.execute.
        CustomRoutineEntity routine = new CustomRoutineEntity(0, 1001, 0, 0, 101, 3, 10, 2, 0, 60, 5, "Legs", "", 0, 0, 0, 0, 0, 0, 0, 0);
        run((s, c) -> CoroutinesRoom.execute(dao.database, true, new TransactionTask3(dao, routine, 0), c));
        run((s, c) -> dao.updateParams(new ParamsDatabase[]{new ParamsDatabase("heightCm", "180")}, c));
    }

    @Test
    public void exportWritesEveryTableToTheChosenFile() throws Exception {
        openBackup();
        storeOneOfEach();
        File file = new File(folder.getRoot(), "backup.json");

        Intent request = pick(R.id.backupExportButton, file, Activity.RESULT_OK);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals("application/json", request.getType());
        // The suggested document title starts with BrararioData-, followed by text the test does
        // not check.
        assertTrue(request.getStringExtra(Intent.EXTRA_TITLE).startsWith("BrararioData-"));
        waitFor(() -> showsText(activity.getWindow().getDecorView(), "Backup saved"));

        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(101, json.getAsJsonArray("w").get(0).getAsJsonObject().get("m").getAsInt());
        assertEquals(1, json.getAsJsonArray("w").size());
        assertEquals(1, json.getAsJsonArray("bt").size());
        assertEquals("Legs", json.getAsJsonArray("cr").get(0).getAsJsonObject().get("rn").getAsString());
        assertEquals(8, json.getAsJsonArray("b").size());
        // Params are exported as objects with keys p and v, so heightCm appears as the pair shown.
        assertTrue(json.getAsJsonArray("p").toString().contains("{\"p\":\"heightCm\",\"v\":\"180\"}"));

        // A switched-off section is left out of the next backup.
        activity.findViewById(R.id.backupBodyTrackerCheck).performClick();
        File partial = new File(folder.getRoot(), "partial.json");
        pick(R.id.backupExportButton, partial, Activity.RESULT_OK);
        waitFor(() -> partial.length() > 0);
        json = JsonParser.parseString(new String(Files.readAllBytes(partial.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(0, json.getAsJsonArray("bt").size());
        assertEquals(1, json.getAsJsonArray("w").size());
    }

    @Test
    public void importBringsBackTheSwitchedOnSections() throws Exception {
        openBackup();
        storeOneOfEach();
        File file = new File(folder.getRoot(), "backup.json");
        pick(R.id.backupExportButton, file, Activity.RESULT_OK);
        waitFor(() -> file.length() > 0);

        // Changes every table after the export: workouts are removed, a second routine and a
        // second body tracker row are added, the height becomes 150, and the body tracker section
        // is switched off before import.
        run((s, c) -> dao.deleteAllWorkouts(c));
        run((s, c) -> CoroutinesRoom.execute(dao.database, true, new TransactionTask3(dao, new CustomRoutineEntity(0, 1002, 0, 0, 201, 3, 10, 2, 0, 60, 5, "Arms", "", 0, 0, 0, 0, 0, 0, 0, 0), 0), c));
        run((s, c) -> dao.insertBodyTracker(new BodyTrackerEntity(0, 200, 79f, 1, 381, 890, 990, 545, 11, 19, 14, 17, 0f), c));
        run((s, c) -> dao.updateParams(new ParamsDatabase[]{new ParamsDatabase("heightCm", "150")}, c));
        activity.findViewById(R.id.backupBodyTrackerCheck).performClick();

        Intent request = pick(R.id.backupImportButton, file, Activity.RESULT_OK);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        waitFor(() -> showsText(activity.getWindow().getDecorView(), "Backup imported"));

        List<WorkoutEntity> workouts = run((s, c) -> dao.getAllWorkouts(c));
        // Import replaces rather than merges: one workout comes back, only the exported routine
        // remains, and the bands stay at eight instead of doubling.
        assertEquals(1, workouts.size());
        assertEquals(101, workouts.get(0).getMovement());
        // The body tracker section was switched off: both rows stay.
        assertEquals(2, ((List<?>) run((s, c) -> dao.getAllBodyTrackers(c))).size());
        List<CustomRoutineEntity> routines = run((s, c) -> dao.getAllCustomRoutines(c));
        assertEquals(1, routines.size());
        assertEquals("Legs", routines.get(0).getRoutineName());
        assertEquals(8, ((List<BandsEntity>) run((s, c) -> dao.getAllBands(c))).size());
        // Params are restored and read back into the app's settings.
        assertEquals(180f, MainActivity.sHeightCm, 0f);
    }

    @Test
    public void failuresEndInTheirMessagesAndACancelChangesNothing() throws Exception {
        openBackup();
        storeOneOfEach();

        // A file that is not a backup fails the import with the dialog, and the stored workout is
        // left in place.
        File notBackup = folder.newFile("notes.txt");
        Files.write(notBackup.toPath(), "shopping list".getBytes(StandardCharsets.UTF_8));
        pick(R.id.backupImportButton, notBackup, Activity.RESULT_OK);
        waitFor(() -> dialogShows("The file could not be imported"));
        assertEquals(1, ((List<?>) run((s, c) -> dao.getAllWorkouts(c))).size());
        ShadowDialog.getLatestDialog().dismiss();

        // A document that cannot be opened fails the same way.
        pick(R.id.backupImportButton, new File(folder.getRoot(), "missing.json"), Activity.RESULT_OK);
        waitFor(() -> dialogShows("The file could not be imported"));
        ShadowDialog.getLatestDialog().dismiss();

        // A folder cannot be written as a file.
        pick(R.id.backupExportButton, folder.newFolder("dir"), Activity.RESULT_OK);
        waitFor(() -> dialogShows("The backup could not be saved"));
        ShadowDialog.getLatestDialog().dismiss();

        File untouched = new File(folder.getRoot(), "cancelled.json");
        pick(R.id.backupExportButton, untouched, Activity.RESULT_CANCELED);
        // The idle period gives any posted work time to run. After a cancel, no file is written
        // and no further document request starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(!untouched.exists());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
