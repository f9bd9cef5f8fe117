/*
 * Drives the workout record editor under Robolectric, reached from the workouts tab with the new
 * item or, for a selected list row, the edit item. setUp stores a custom routine of three rows, so
 * the editor's routine spinner holds nine entries, the routine being the last one at position 8.
 * The tests pick a routine and a day chip, and add, edit, delete or restore movements through a
 * dialog sheet. Each save is then checked against the WorkoutEntity rows in the database.
 * workouts() sorts rows by movement so that assertions can index them, and tearDown also clears
 * the "history" preferences that the editor may write.
 */
package app.brarario.history;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.FormBaseBinding;
import androidx.room.CoroutinesRoom;
import app.table.CustomRoutineEntity;
import app.table.TransactionTask3;
import app.table.TrainingDao;
import app.table.WorkoutEntity;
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

/** The workout record editor, opened from the workouts tab of History (drawer of MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class WorkoutRecordEditorTest {
    /**
     * Seconds in a day; stored dates are whole epoch seconds.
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
        // Nulling the singleton makes the getTrainingDatabase call below build a fresh database
        // for this test.
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
        MainActivity.sHasSeenIntro = true;
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        // A saved routine "Legs": day A with movements 131 and 141, day B with 331.
        for (CustomRoutineEntity row : new CustomRoutineEntity[]{
                new CustomRoutineEntity(101, 0, 0, 131, 0, 10, 3, 102, 60, "Legs", "", 0),
                new CustomRoutineEntity(101, 0, 1, 141, 0, 8, 3, 102, 60, "Legs", "", 0),
                new CustomRoutineEntity(101, 1, 0, 331, 0, 15, 3, 102, 60, "Legs", "", 0)}) {
            // Each routine row is written by a TransactionTask3 run through CoroutinesRoom.execute
            // with inTransaction true, blocking until that row's transaction has finished.
            run((s, c) -> CoroutinesRoom.execute(dao.database, true, new TransactionTask3(dao, row, 0), c));
        }
    }

    @After
    public void tearDown() {
        // Guarded because a test can fail before openWorkouts builds the activity.
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
        MainActivity.sHasSeenIntro = false;
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().clear().commit();
        // Clears the "history" preferences too, so nothing the editor stored there reaches the
        // next test.
        app.getSharedPreferences("history", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private List<WorkoutEntity> workouts() {
        List<WorkoutEntity> rows = new ArrayList<>(run((s, c) -> dao.getAllWorkouts(c)));
        // Sorted by movement, so 131 comes before 141 and 331. The order between two rows of the
        // same movement is not fixed, which is why one test compares those rows with containsAll.
        rows.sort(Comparator.comparingInt(WorkoutEntity::getMovement));
        return rows;
    }

    /**
     * Stores one workout row: date, routine, day, movement, sets and 1RM weight, with id 0.
     */
    private void insertWorkout(int date, int routine, int day, int movement, int sets, int weight1rm) {
        WorkoutEntity workout = new WorkoutEntity(0, date, routine, day, movement, sets, weight1rm);
        run((s, c) -> dao.insertWorkout(workout, c));
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId();
    }

    /** The workouts tab of History, reached from the drawer. */
    private MainActivity openWorkouts() throws InterruptedException {
        // Builds and resumes MainActivity, waits for startup, then opens History from the drawer
        // on tab 0, the workouts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> destination(activity) == R.id.startFragment);
        waitForStartup(activity);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.historyFragment, 0);
        waitFor(() -> activity.findViewById(R.id.historyTabs) != null && destination(activity) == R.id.historyFragment);
        ((TabLayout) activity.findViewById(R.id.historyTabs)).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment on screen, the primary navigation fragment of the container's host.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The editor's binding once its menu item has opened it and its routines are loaded. */
    private static FormBaseBinding editor(MainActivity activity, int menuItem) throws InterruptedException {
        shadowOf(activity).clickMenuItem(menuItem);
        waitFor(() -> destination(activity) == R.id.historyActionWorkoutFragment && shown(activity) instanceof HistoryActionWorkoutFragment);
        HistoryActionWorkoutFragment fragment = (HistoryActionWorkoutFragment) shown(activity);
        // The binding and the spinner's adapter both arrive later; a count of 9 means the saved
        // routine has been added after the eight programs, so position 8 is that routine.
        waitFor(() -> fragment.binding != null && fragment.binding.spinner.getAdapter() != null
                && fragment.binding.spinner.getAdapter().getCount() == 9);
        return fragment.binding;
    }

    /**
     * Waits for the holder at an adapter position, not a child index, because the list lays out
     * its rows after its data changes.
     */
    private static View row(RecyclerView list, int i) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The movement sheet that is open: sets and 1RM by spinner position, then OK. */
    private static void editSheet(int sets, int weight) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Fails when no sheet opened, instead of editing an older dialog.
        assertTrue(sheet.isShowing());
        ((Spinner) sheet.findViewById(R.id.setsSpinner)).setSelection(sets);
        ((Spinner) sheet.findViewById(R.id.weightSpinner)).setSelection(weight);
        sheet.findViewById(R.id.saveButton).performClick();
        // Lets the list take the saved movement before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewWorkoutRecordIsStoredAndListed() throws Exception {
        MainActivity activity = openWorkouts();
        FormBaseBinding binding = editor(activity, R.id.create_action);
        assertEquals("New record", activity.getSupportActionBar().getTitle().toString());
        // The routine "Legs" (after the eight programs), then its day B.
        binding.spinner.setSelection(8);
        // Two chips appear, one for each day of the routine.
        waitFor(() -> binding.chipGroup.getChildCount() == 2);
        binding.chipGroup.getChildAt(1).performClick();
        // Add a movement: its sheet opens on the day's movement; 3 sets (position 2), 1RM 50.
        binding.saveButton.performClick();
        // Idled so that the sheet opened by the add button is showing before editSheet reads it.
        shadowOf(Looper.getMainLooper()).idle();
        editSheet(2, 50);
        View movement = row(binding.movementsList, 0);
        assertEquals("3 sets", text(movement, R.id.movementSets));
        assertEquals("50", text(movement, R.id.movementWeight));

        shadowOf(activity).clickMenuItem(R.id.action_create);
        waitFor(() -> workouts().size() == 1);
        WorkoutEntity stored = workouts().get(0);
        // Routine 101, day 1 (Day B) and movement 331, the only movement of day B, which the sheet
        // offered first.
        assertEquals(List.of(101, 1, 331, 2, 50), List.of(stored.getRoutine(), stored.getRoutineDay(),
                stored.getMovement(), stored.getSets(), stored.getWeight1rm()));
        int now = (int) (System.currentTimeMillis() / 1000);
        // No date was picked, so the record is dated now, within a minute.
        assertTrue(Math.abs(now - stored.getDate()) < 60);

        // Back in History the workout is listed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination(activity) == R.id.historyFragment);
        waitFor(() -> activity.findViewById(R.id.workoutRoutine) != null
                && ((TextView) activity.findViewById(R.id.workoutRoutine)).getText().toString().equals("Legs, Day B"));
    }

    @Test
    public void editingAWorkoutRecordReplacesItsRows() throws Exception {
        // The first two rows share date, routine and day and form one list row; the third, a day
        // earlier on day 1, forms a second one.
        int date = (int) (System.currentTimeMillis() / 1000) - 2 * DAY;
        insertWorkout(date, 101, 0, 131, 2, 60);
        insertWorkout(date, 101, 0, 141, 1, 40);
        insertWorkout(date - DAY, 101, 1, 331, 0, 20);
        MainActivity activity = openWorkouts();
        RecyclerView list = activity.findViewById(R.id.exercise_list);
        waitFor(() -> list.getChildCount() == 2);
        // Picks the row labelled "Legs, Day A" whichever position it is listed in.
        int older = text(list.getChildAt(0), R.id.workoutRoutine).equals("Legs, Day A") ? 0 : 1;
        // A long press selects the row, which makes the edit item open it.
        list.getChildAt(older).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        FormBaseBinding binding = editor(activity, R.id.add_action);
        assertEquals("Edit record", activity.getSupportActionBar().getTitle().toString());
        RecyclerView movements = binding.movementsList;
        // The list and the spinner are bound on the next frame after the record is loaded.
        waitFor(() -> movements.getAdapter() != null && movements.getAdapter().getItemCount() == 2
                && binding.spinner.getSelectedItemPosition() == 8);

        // The first movement (131): its sheet shows its sets; now 5 sets and 1RM 70.
        row(movements, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored sets value 2 is shown as spinner position 2.
        assertEquals(2, ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.setsSpinner)).getSelectedItemPosition());
        // Position 4 is stored as sets 4, and position 70 as 1RM 70 (see the assertion after
        // saving).
        editSheet(4, 70);
        // A movement added to a list that has some is appended: the day's second movement (141).
        binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.movementSpinner)).setSelection(1);
        editSheet(0, 30);
        waitFor(() -> movements.getAdapter().getItemCount() == 3);
        shadowOf(activity).clickMenuItem(R.id.action_create);
        // Four rows: 131, 141 twice (the old row and the added one) and the other workout's 331.
        waitFor(() -> workouts().size() == 4);
        List<WorkoutEntity> rows = workouts();
        // The edited 131 row keeps the record's date.
        assertEquals(List.of(131, date, 4, 70), List.of(rows.get(0).getMovement(), rows.get(0).getDate(), rows.get(0).getSets(), rows.get(0).getWeight1rm()));
        List<List<Integer>> added = new ArrayList<>();
        // The two 141 rows have the same movement, so their order after sorting is not fixed;
        // containsAll checks both without relying on it.
        for (WorkoutEntity r : rows.subList(1, 3)) added.add(List.of(r.getMovement(), r.getDate(), r.getSets(), r.getWeight1rm()));
        assertTrue(added.containsAll(List.of(List.of(141, date, 1, 40), List.of(141, date, 0, 30))));
        // The other workout is left alone.
        assertEquals(List.of(331, 0, 20), List.of(rows.get(3).getMovement(), rows.get(3).getSets(), rows.get(3).getWeight1rm()));
    }

    @Test
    public void aRecordOpensOnItsRoutineAndMovesToAnotherDay() throws Exception {
        int date = (int) (System.currentTimeMillis() / 1000) - DAY;
        // Same date, routine and day, so they make one list row.
        insertWorkout(date, 101, 0, 131, 2, 60);
        insertWorkout(date, 101, 0, 141, 1, 40);
        MainActivity activity = openWorkouts();
        RecyclerView list = activity.findViewById(R.id.exercise_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        FormBaseBinding binding = editor(activity, R.id.add_action);
        waitFor(() -> binding.movementsList.getAdapter() != null && binding.movementsList.getAdapter().getItemCount() == 2
                && binding.chipGroup.getChildCount() == 2);
        // After the load the record's routine "Legs" stays chosen, not the first one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(8, binding.spinner.getSelectedItemPosition());

        // Day B: the same two rows move there.
        binding.chipGroup.getChildAt(1).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_create);
        // Still two rows, both now on day 1: the rows are moved to day B, not copied.
        waitFor(() -> workouts().size() == 2 && workouts().get(0).getRoutineDay() == 1 && workouts().get(1).getRoutineDay() == 1);
        for (WorkoutEntity row : workouts()) assertEquals(List.of(date, 101), List.of(row.getDate(), row.getRoutine()));
        // The movements are unchanged, and the sort puts 131 before 141.
        assertEquals(List.of(131, 141), List.of(workouts().get(0).getMovement(), workouts().get(1).getMovement()));
    }

    @Test
    public void imperialWeightsAreConvertedAndARemovedMovementCanBeRestored() throws Exception {
        // Set before the activity is built, so the editor shows pounds from the start.
        MainActivity.sUnitSystem = "imperial";
        int date = (int) (System.currentTimeMillis() / 1000) - DAY;
        // 100 kg stored in metric, 40 lb stored negated.
        insertWorkout(date, 101, 0, 131, 2, 100);
        insertWorkout(date, 101, 0, 141, 1, -40);
        MainActivity activity = openWorkouts();
        RecyclerView list = activity.findViewById(R.id.exercise_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        FormBaseBinding binding = editor(activity, R.id.add_action);
        RecyclerView movements = binding.movementsList;
        waitFor(() -> movements.getAdapter() != null && movements.getAdapter().getItemCount() == 2);
        // Shown in pounds: 100 kg are 220.5, rounded to 221 lb.
        assertEquals("221", text(row(movements, 0), R.id.movementWeight));
        // A stored -40 is already in pounds and shows as 40 unchanged.
        assertEquals("40", text(row(movements, 1), R.id.movementWeight));

        // Delete in the sheet removes the movement; Undo brings it back.
        row(movements, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        // Waits for the row to go and for the snackbar that offers Undo.
        waitFor(() -> movements.getAdapter().getItemCount() == 1 && activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> movements.getAdapter().getItemCount() == 2);

        // Saved in imperial units: both weights negated.
        shadowOf(activity).clickMenuItem(R.id.action_create);
        // The pound values are stored negated: the 221 shown for 100 kg is saved as -221, and 40
        // lb as -40.
        waitFor(() -> workouts().size() == 2 && workouts().get(0).getWeight1rm() == -221);
        assertEquals(-40, workouts().get(1).getWeight1rm());
        // Saved again after a change to the second movement: the first is still stored negated.
        row(movements, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sets position 3 and weight position 40 change only the sets of the second movement.
        editSheet(3, 40);
        shadowOf(activity).clickMenuItem(R.id.action_create);
        // Index 1 after sorting is movement 141, whose sets become 3.
        waitFor(() -> workouts().size() == 2 && workouts().get(1).getSets() == 3);
        // The first row keeps -221 after a second save, so its weight is not converted to pounds
        // again.
        assertEquals(-221, workouts().get(0).getWeight1rm());
    }

    @Test
    public void theSheetsRoutineFilterKeepsASelectionForAMovementOutsideTheRoutine() throws Exception {
        MainActivity activity = openWorkouts();
        FormBaseBinding binding = editor(activity, R.id.create_action);
        binding.spinner.setSelection(8);
        waitFor(() -> binding.chipGroup.getChildCount() == 2);
        binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's routine filter and its movement spinner.
        CheckBox routineOnly = sheet.findViewById(R.id.routineOnlyCheck);
        Spinner movement = sheet.findViewById(R.id.movementSpinner);
        // All movements, the first of them, which the routine lacks; then the routine's only.
        routineOnly.setChecked(false);
        movement.setSelection(0);
        routineOnly.setChecked(true);
        assertEquals(0, movement.getSelectedItemPosition());
        // And back to all movements, which reads that selection.
        routineOnly.setChecked(false);
        // getSelectedItemPosition returns AdapterView.INVALID_POSITION, which is -1, when nothing
        // is selected, so a value of 0 or more means the spinner still holds a selection.
        assertTrue(movement.getSelectedItemPosition() >= 0);
    }
}
