/*
 * Drives the routines screen of MainActivity under Robolectric, with rows written straight into a
 * fresh Room database before the activity starts. Each test inserts CustomRoutineEntity rows
 * through insert, opens the screen with openRoutines, then waits on adapter counts before reading
 * rows through panel, saved and rowName, which pick children of the submitAdapter view by
 * position. setUp and tearDown share static state with the app: they clear
 * TrainingDatabase.INSTANCE and set MainActivity.sHasSeenIntro, so a test that changes the intro
 * flag relies on tearDown to put it back.
 */
package app.brarario.createWorkouts;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.CoroutinesRoom;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.table.CustomRoutineEntity;
import app.table.TrainingDao;
import app.table.TransactionTask3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The routines list, opened from the drawer's Routines entry. */
@RunWith(RobolectricTestRunner.class)
public class RoutinesListTest {
    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;

    /**
     * Bridges Kotlin suspend calls into Java: runBlocking runs the block on the calling thread and
     * returns only when it completes, and the raw Function2 cast and the unchecked cast to T let
     * one helper serve every result type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    static void insert(TrainingDao dao, CustomRoutineEntity row) throws InterruptedException {
        // Runs the insert as a Room transaction on the DAO's own database and blocks until it
        // returns, so the rows are stored before the activity is started.
        run((s, c) -> CoroutinesRoom.execute(dao.database, true, new TransactionTask3(dao, row, 0), c));
    }

    static List<CustomRoutineEntity> rows(TrainingDao dao) throws InterruptedException {
        // Reads the table straight through the DAO, bypassing the screen, so a test can check what
        // delete and undo did to the stored rows themselves.
        return run((s, c) -> dao.getAllCustomRoutines(c));
    }

    /** Starts the app as a returning user and opens Routines from the drawer. */
    static MainActivity openRoutines(ActivityController<MainActivity> controller) throws InterruptedException {
        // setup() takes the activity through create, start and resume; the startup wait and the
        // looper idle let posted startup work finish before the drawer is used.
        MainActivity activity = controller.setup().get();
        waitForStartup(activity);
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.aimFragment, 0);
        // actionButton is the templates RecyclerView, so its presence shows the Routines screen
        // has been inflated.
        waitFor(() -> activity.findViewById(R.id.actionButton) != null);
        return activity;
    }

    /** The panel's children: title, "no routines" text, saved routines, intro, title, templates. */
    static View panel(MainActivity activity, int child) {
        // Children are fetched by index, so reordering the panel's layout breaks panel, saved and
        // the checks on child 1.
        return ((ViewGroup) activity.findViewById(R.id.submitAdapter)).getChildAt(child);
    }

    static RecyclerView saved(MainActivity activity) {
        return (RecyclerView) panel(activity, 2);
    }

    static String rowName(RecyclerView list, int position) throws InterruptedException {
        return ((TextView) ((ViewGroup) RoutineEditorTest.row(list, position)).getChildAt(0)).getText().toString();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the singleton that the previous tearDown closed, before the database is fetched
        // further down.
        TrainingDatabase.INSTANCE = null;
        // commit() writes synchronously, so the activity started later reads firstUse as false and
        // starts as a returning user.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        controller = Robolectric.buildActivity(MainActivity.class);
        // With the intro marked seen the saved list is shown; the last test clears this flag to
        // check the hidden state.
        MainActivity.sHasSeenIntro = true;
    }

    @After
    public void tearDown() {
        // Destroys the activity before the shared database is closed and cleared, so the next test
        // starts from nothing.
        controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sHasSeenIntro = false;
    }

    @Test
    public void showsTheSavedRoutinesAndTheTemplates() throws Exception {
        // Two stored rows belong to routine 101 and one to 102, so the list should show 2 entries
        // while the templates list shows its fixed 8.
        insert(dao, new CustomRoutineEntity(101, 0, 0, 3, 1, 10, 3, 100, 60, "Legs", "", 0));
        insert(dao, new CustomRoutineEntity(101, 0, 0, 3, 2, 10, 3, 100, 60, "Legs", "", 0));
        insert(dao, new CustomRoutineEntity(102, 0, 0, 5, 1, 8, 3, 100, 60, "Arms", "", 0));
        MainActivity activity = openRoutines(controller);
        RecyclerView list = saved(activity);
        RecyclerView templates = activity.findViewById(R.id.actionButton);
        // Both adapters fill asynchronously, so the test polls until both counts are reached
        // before reading any row.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && templates.getAdapter().getItemCount() == 8);
        // One row a routine, not one a stored exercise.
        assertEquals("Legs", rowName(list, 0));
        assertEquals("Arms", rowName(list, 1));
        String[] names = activity.getResources().getStringArray(R.array.custom_routine_values);
        // Template names come from the custom_routine_values array, so the first and last of its 8
        // entries are checked against the first and last rows.
        assertEquals(names[0], rowName(templates, 0));
        assertEquals(names[7], rowName(templates, 7));
        // Child 1 is the "no routines" text, hidden because saved routines exist.
        assertEquals(View.GONE, panel(activity, 1).getVisibility());
    }

    @Test
    public void deletingARoutineAsksFirstAndUndoBringsItBack() throws Exception {
        // Both rows belong to routine 101, so one list entry stands for two stored rows and the
        // undo must bring back both.
        insert(dao, new CustomRoutineEntity(101, 0, 0, 3, 1, 10, 3, 100, 60, "Legs", "", 0));
        insert(dao, new CustomRoutineEntity(101, 1, 0, 4, 1, 12, 3, 100, 60, "Legs", "", 0));
        MainActivity activity = openRoutines(controller);
        RecyclerView list = saved(activity);
        // Waits for the view holder as well, since the click below needs the row's item view.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        // The click only opens a confirmation dialog, which is read after the looper has run the
        // click's work.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.secondButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this routine?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Confirming removes the routine's rows from the table, not just from the list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, rows(dao).size());

        View snackbarView = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(snackbarView);
        assertEquals("Routine deleted", ((TextView) snackbarView).getText().toString());
        // The snackbar action undoes the delete; both stored rows must return with their own
        // fields, shown by the second row's movement 4 and day 1.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<CustomRoutineEntity> back = rows(dao);
        assertEquals(2, back.size());
        assertEquals(4, back.get(1).getMovement());
        assertEquals(1, back.get(1).getDay());
    }

    @Test
    public void beforeTheIntroTheListAndTheCreateItemStayHidden() throws Exception {
        // Overrides setUp's value before the activity starts, so the screen opens in its pre-intro
        // state.
        MainActivity.sHasSeenIntro = false;
        MainActivity activity = openRoutines(controller);
        RecyclerView list = saved(activity);
        View intro = activity.findViewById(R.id.titleView);
        // Waits for the 8 templates so the screen has loaded before its visibility is checked.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.actionButton)).getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, ((View) intro.getParent()).getVisibility());
        // The create item in the options menu stays hidden as well.
        assertTrue(!shadowOf(activity).getOptionsMenu().findItem(R.id.create_action).isVisible());
    }
}
