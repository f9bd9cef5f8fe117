/*
 * Exercises the History screen's two lists under Robolectric: body records, with a lean column
 * derived from weight and fat, and workouts, grouped by date, routine and day. The tests cover
 * deletion through the confirm dialog, undo from the snackbar, conversion of weights to the chosen
 * unit system, and which action bar items appear for a selection. Each test seeds the database
 * through the DAO before MainActivity starts, then opens History from the drawer on one tab.
 * list() finds the RecyclerView of the resumed page, and rows() turns each row's visible text
 * views into one string that the assertions compare.
 */
package app.brarario.history;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.table.BodyTrackerEntity;
import app.table.WorkoutEntity;
import app.table.TrainingDao;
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

/** The history tabs and the record editors, opened from the drawer of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Seconds in a day; dates are whole epoch seconds.
     */
    private static final int DAY = 86400;
    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;

    /**
     * Calls a DAO suspend function from Java by blocking on it with runBlocking; an interruption
     * becomes an AssertionError.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> block) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Nulling the singleton makes the database be created afresh for this test.
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
        MainActivity.sHasSeenIntro = true;
        // commit() writes the startup preferences synchronously, before the activity reads them.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
    }

    @After
    public void tearDown() {
        // Guarded because a test can fail before openHistory builds the activity.
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        // One test switches to imperial, and deletions move sWeightKg, so both are reset for the
        // next test.
        MainActivity.sUnitSystem = "metric";
        MainActivity.sHasSeenIntro = false;
        MainActivity.sWeightKg = 78f;
    }

    /** Starts the app and opens History from the drawer, on the tab at [tab]. */
    private MainActivity openHistory(int tab) throws InterruptedException {
        // Builds and resumes MainActivity, waits for startup, then opens History from the drawer.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> destination(activity) == R.id.startFragment);
        waitForStartup(activity);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.historyFragment, 0);
        waitFor(() -> activity.findViewById(R.id.historyTabs) != null && destination(activity) == R.id.historyFragment);
        ((TabLayout) activity.findViewById(R.id.historyTabs)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId();
    }

    /** The list on screen: the RecyclerView of the page that is shown. */
    private static RecyclerView list(MainActivity activity) {
        // History is the primary navigation fragment in the container; its pages are child
        // fragments, and more than one can exist at once, so the resumed page is taken as the one
        // on screen.
        Fragment history = activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment page : history.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) return page.getView().findViewById(R.id.exercise_list);
        }
        // Fails the test when no page is resumed, instead of returning a list from a page that is
        // not shown.
        throw new AssertionError("no page shown");
    }

    /**
     * Flattens each laid-out row into one string: for every id it appends the view's text only if
     * it is visible, with " | " between values, so a hidden column leaves no gap. Each id must
     * name a TextView.
     */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                View view = list.getChildAt(i).findViewById(id);
                if (view.getVisibility() == View.VISIBLE) row.append(row.length() == 0 ? "" : " | ").append(((TextView) view).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /**
     * Presses the positive button of the newest dialog, which is the delete confirmation.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Rows in the DAO's order; the tests only count them or read them when one is left.
     */
    private List<BodyTrackerEntity> bodyRecords() {
        return run((s, c) -> dao.getAllBodyTrackers(c));
    }

    @Test
    public void bodyRecordsAreListedDeletedAndRestored() throws Exception {
        // Current time in seconds, so now - 3 * DAY is three days ago.
        int now = (int) (System.currentTimeMillis() / 1000);
        // Entered by hand (method 2): 80 kg at 20 %, 82 kg at 25 % and 90 kg at 30 %.
        float[][] records = {{80f, 20f, 3}, {82f, 25f, 2}, {90f, 30f, 1}};
        for (float[] r : records) {
            // r[2], the days ago, is cast from float before being multiplied by DAY.
            BodyTrackerEntity record = new BodyTrackerEntity(0, now - (int) r[2] * DAY, r[0], 2, 0, 0, 0, 0, 0, 0, 0, 0, r[1]);
            run((s, c) -> dao.insertBodyTracker(record, c));
        }
        MainActivity activity = openHistory(1);
        waitFor(() -> list(activity).getChildCount() == 3);
        RecyclerView list = list(activity);
        // Newest first.
        assertEquals(List.of("90 kg | 63 kg | 30 %", "82 kg | 62 kg | 25 %", "80 kg | 64 kg | 20 %"),
                rows(list, R.id.recordWeight, R.id.recordLean, R.id.recordFat));

        // Select the two newest records and delete them.
        list.getChildAt(0).findViewById(R.id.recordCheckBox).performClick();
        list.getChildAt(1).findViewById(R.id.recordCheckBox).performClick();
        // Delete asks for confirmation first; nothing is removed until the dialog's positive
        // button is pressed.
        shadowOf(activity).clickMenuItem(R.id.delete_action);
        confirmDialog();
        // Waits for the database and the list together, since the list refreshes after the rows
        // are gone.
        waitFor(() -> bodyRecords().size() == 1 && list(activity).getChildCount() == 1);
        assertEquals(80f, bodyRecords().get(0).getBodyWeight(), 0f);
        // The body weight follows the newest record that is left.
        waitFor(() -> MainActivity.sWeightKg == 80f);

        // Undo puts both back.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> bodyRecords().size() == 3 && list(activity).getChildCount() == 3);
        waitFor(() -> MainActivity.sWeightKg == 90f);
    }

    /**
     * Workout rows in the DAO's order.
     */
    private List<WorkoutEntity> workouts() {
        return run((s, c) -> dao.getAllWorkouts(c));
    }

    /**
     * Stores one workout row: date, routine, day, movement, sets and 1RM weight, with id 0.
     */
    private void insertWorkout(int date, int routine, int day, int movement, int sets, int weight1rm) {
        WorkoutEntity workout = new WorkoutEntity(0, date, routine, day, movement, sets, weight1rm);
        run((s, c) -> dao.insertWorkout(workout, c));
    }

    @Test
    public void workoutsAreGroupedDeletedAndRestored() throws Exception {
        int now = (int) (System.currentTimeMillis() / 1000);
        // One workout of two movements, one of routine 11, and one of a routine that no longer
        // exists whose 1RM was stored in pounds (a negative weight).
        insertWorkout(now - 3 * DAY, 1, 0, 101, 2, 60);
        insertWorkout(now - 3 * DAY, 1, 0, 102, 0, 40);
        insertWorkout(now - 2 * DAY, 11, 1, 121, 1, 80);
        insertWorkout(now - DAY, 99, 0, 101, 2, -100);
        MainActivity activity = openHistory(0);
        waitFor(() -> list(activity).getChildCount() == 3);
        RecyclerView list = list(activity);
        List<String> shown = rows(list, R.id.workoutRoutine);
        // One row per date, routine and day, newest first.
        assertEquals(List.of("Without routine, Day A", "Full body 3x, Day B", "Push, pull, legs, Day A"), shown);
        // The row of the routine that is gone opens its movements: 100 lb are 45 kg.
        int gone = shown.indexOf("Without routine, Day A");
        // Tapping the row expands it and shows its movements list.
        list.getChildAt(gone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView movements = list.getChildAt(gone).findViewById(R.id.workoutExercisesList);
        assertEquals(View.VISIBLE, movements.getVisibility());
        waitFor(() -> movements.getChildCount() == 1);
        // The stored sets count from zero, so 2 shows as 3 sets; the stored -100 is 100 lb, which
        // is about 45.4 kg and shows as 45.
        assertEquals(List.of("Movement 1 | 3 sets | 45 | kg"),
                rows(movements, R.id.exerciseName, R.id.exerciseSets, R.id.exerciseWeight, R.id.exerciseUnit));

        // Select the two-movement workout and the one of routine 11, and delete them.
        for (int i = 0; i < 3; i++) {
            // Ticks the checkboxes of the other two rows, which hold three of the four database
            // rows.
            if (i != gone) list.getChildAt(i).findViewById(R.id.workoutCheckBox).performClick();
        }
        // Runs the posted work, so the selection reaches the menu before delete is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.delete_action);
        confirmDialog();
        waitFor(() -> workouts().size() == 1 && list(activity).getChildCount() == 1);
        // Only the workout of routine 99 is left.
        assertEquals(99, workouts().get(0).getRoutine());

        // Undo puts all three rows back.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Undo restores all three deleted database rows, still grouped into three list rows.
        waitFor(() -> workouts().size() == 4 && list(activity).getChildCount() == 3);
    }

    /** Menu items in the action bar are on screen only while visible. */
    private static boolean shown(MainActivity activity, int item) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(item) != null;
    }

    @Test
    public void imperialUnitsAndTheMenuFollowTheSelection() throws Exception {
        // Set before the activity is built, so the lists are formatted in pounds from the start.
        MainActivity.sUnitSystem = "imperial";
        int now = (int) (System.currentTimeMillis() / 1000);
        // 100 kg (220.5 lb, shown rounded), and 150 lb stored as a negative weight.
        insertWorkout(now - 2 * DAY, 1, 0, 101, 2, 100);
        // Stored as -150, that is 150 lb, so it shows as 150 without conversion.
        insertWorkout(now - DAY, 1, 1, 101, 2, -150);
        MainActivity activity = openHistory(0);
        waitFor(() -> list(activity).getChildCount() == 2);
        RecyclerView list = list(activity);
        List<String> weights = new ArrayList<>();
        // Expands each row in turn and gathers its movement's weight and unit, newest first: the
        // 150 lb workout comes before the 100 kg one.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            RecyclerView movements = list.getChildAt(i).findViewById(R.id.workoutExercisesList);
            waitFor(() -> movements.getChildCount() == 1);
            weights.addAll(rows(movements, R.id.exerciseWeight, R.id.exerciseUnit));
        }
        // 100 kg is about 220.46 lb, shown rounded as 221.
        assertEquals(List.of("150 | lb", "221 | lb"), weights);

        // Nothing selected: new only. A long press selects one row: edit and delete.
        assertTrue(shown(activity, R.id.create_action) && !shown(activity, R.id.add_action) && !shown(activity, R.id.delete_action));
        // A long press selects the row, as the checked checkbox shows.
        list.getChildAt(0).performLongClick();
        assertTrue(((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.workoutCheckBox)).isChecked());
        waitFor(() -> shown(activity, R.id.add_action) && shown(activity, R.id.delete_action) && !shown(activity, R.id.create_action));
        // A second selection leaves delete only.
        list.getChildAt(1).performLongClick();
        // The edit item is shown only for a single selection; delete stays for two.
        waitFor(() -> !shown(activity, R.id.add_action) && shown(activity, R.id.delete_action));
    }
}
