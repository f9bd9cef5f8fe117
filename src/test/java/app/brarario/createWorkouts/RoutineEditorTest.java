/*
 * Drives the routine editor under Robolectric, from opening it to saving. Each test reaches the
 * routines screen through RoutinesListTest.openRoutines and opens the editor in one of three ways:
 * the create menu item, a template's button or a saved routine's row. It then edits days and
 * exercises through the day list, the exercise list and the exercise bottom sheet, taps the save
 * menu item and reads the stored rows back through the DAO. setUp and tearDown reset the database
 * singleton and the intro and first-use flags around each test. The static helpers poll adapter
 * counts and view holders, because the editor fills its lists asynchronously.
 */
package app.brarario.createWorkouts;

import static app.brarario.createWorkouts.RoutinesListTest.insert;
import static app.brarario.createWorkouts.RoutinesListTest.openRoutines;
import static app.brarario.createWorkouts.RoutinesListTest.rows;
import static app.brarario.Await.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.ChipRowBinding;
import app.databinding.ListContentBinding;
import app.table.CurveTable;
import app.table.CustomRoutineEntity;
import app.table.TrainingDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The routine editor, opened from the drawer's Routines entry. */
@RunWith(RobolectricTestRunner.class)
public class RoutineEditorTest {
    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;

    /**
     * Looks for the editor as the primary navigation fragment of the fragment in R.id.container.
     * It returns null while any other destination is shown, and the waits rely on that to tell
     * when the editor has opened and when it has closed.
     */
    static CreateWorkoutsActionFragment editor(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof CreateWorkoutsActionFragment ? (CreateWorkoutsActionFragment) shown : null;
    }

    /**
     * Runs the tasks queued on the main looper, so that clicks, dialogs and snackbars posted there
     * take effect before the next lookup or assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Dropping the singleton makes the getTrainingDatabase call below build a new instance.
        // Reusing the previous test's instance would not work, because tearDown closes it.
        TrainingDatabase.INSTANCE = null;
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity.sHasSeenIntro = true;
    }

    @After
    public void tearDown() {
        // The database is closed after the activity is destroyed, and the singleton is cleared
        // again so that the next setUp starts from null.
        controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sHasSeenIntro = false;
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Opens the editor from the list by the given click and waits for its day chips. */
    static ListContentBinding openEditor(MainActivity activity, Runnable click) throws InterruptedException {
        // Waits in two stages. The binding is read only once the editor's view exists, and the
        // method returns only after the day list shows at least one chip.
        click.run();
        waitFor(() -> editor(activity) != null && editor(activity).getView() != null);
        ListContentBinding binding = editor(activity).binding;
        waitFor(() -> binding.firstList.getAdapter() != null && binding.firstList.getAdapter().getItemCount() > 0);
        return binding;
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // The view holder check is needed because the adapter can count an item before
        // RecyclerView has laid it out. Until then findViewHolderForAdapterPosition returns null,
        // and the dereference below would throw.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // Returns 0 when there is no adapter, so callers can poll a list that is not bound yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Adds an exercise to the shown day and sets it in the sheet: movement, sets, rest. */
    static void addExercise(ListContentBinding binding, int movement, int sets, int rest) throws InterruptedException {
        // Taking the count first means the new exercise is expected at index before, which is the
        // end of the list. The sheet opened from that row is then filled in.
        int before = count(binding.secondList);
        binding.actionButton.performClick();
        waitFor(() -> count(binding.secondList) == before + 1);
        row(binding.secondList, before).findViewById(R.id.exerciseRowButton).performClick();
        idle();
        // After idle, the sheet opened by the row button is the latest dialog.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((Spinner) sheet.findViewById(R.id.movementSpinner)).setSelection(movement);
        ((Spinner) sheet.findViewById(R.id.repsSpinner)).setSelection(sets - 1);
        ((Spinner) sheet.findViewById(R.id.restSpinner)).setSelection(rest / 5);
        sheet.findViewById(R.id.saveButton).performClick();
        idle();
    }

    static void clickDay(ListContentBinding binding, int day) throws InterruptedException {
        ((ViewGroup) row(binding.firstList, day)).getChildAt(0).performClick();
        waitFor(() -> binding.firstList.findViewHolderForAdapterPosition(day) != null
                && ((Chip) ((ViewGroup) binding.firstList.findViewHolderForAdapterPosition(day).itemView).getChildAt(0)).isChecked());
    }

    static void save(MainActivity activity) {
        // Saves through the activity's options menu. The idle that follows lets the snackbar
        // appear for snackbar() to read.
        shadowOf(activity).clickMenuItem(R.id.action_create);
        idle();
    }

    static String snackbar(MainActivity activity) {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    static int[] fields(CustomRoutineEntity r) {
        // Returns the fields in the order the tests' expected arrays use: day, exercise, movement,
        // set, repetitions, rest.
        return new int[]{r.getDay(), r.getExercise(), r.getMovement(), r.getSet(), r.getRepetitions(), r.getRestBeforeSet()};
    }

    @Test
    public void aNewRoutineWithTwoDaysAndExercisesIsSavedAndListed() throws Exception {
        MainActivity activity = openRoutines(controller);
        ListContentBinding binding = openEditor(activity, () -> shadowOf(activity).clickMenuItem(R.id.create_action));
        assertEquals("New routine", activity.getSupportActionBar().getTitle().toString());
        binding.inputField.setText("Upper lower");
        // The saved movement is the code at the spinner position, so position 5 is expected as
        // codes[5] and position 20 as codes[20].
        int[] codes = CurveTable.filterIndices(0).stream().mapToInt(Integer::intValue).toArray();
        addExercise(binding, 5, 12, 90);
        addExercise(binding, 5, 8, 90);
        // Adds a second day. The wait on the chip count confirms that it arrived, and the new day
        // starts with no exercises.
        binding.secondButton.performClick();
        waitFor(() -> count(binding.firstList) == 2);
        clickDay(binding, 1);
        waitFor(() -> count(binding.secondList) == 0);
        addExercise(binding, 20, 15, 60);
        // Waits until the summary shows a duration in minutes and a non-zero subtitle, so the save
        // sees all three exercises.
        waitFor(() -> binding.titleView.getText().toString().endsWith("min") && !binding.subtitleView.getText().toString().startsWith("0"));
        save(activity);
        assertEquals(activity.getString(R.string.create_weekly), snackbar(activity));
        waitFor(() -> rowsOf(dao).size() == 3);
        List<CustomRoutineEntity> saved = rowsOf(dao);
        // A new routine's id is the String hashCode of its name, and every saved row carries that
        // id and that name.
        int id = "Upper lower".hashCode();
        for (CustomRoutineEntity r : saved) {
            assertEquals(id, r.getRoutine());
            assertEquals("Upper lower", r.getRoutineName());
        }
        // Day, exercise, movement, set, repetitions, rest.
        assertArrayEquals(new int[]{0, 0, codes[5], 0, 12, 90}, fields(saved.get(0)));
        // Exercise indexes count within each day: 0 and 1 on day 0, then 0 again on day 1. The set
        // column stays 0 in every row.
        assertArrayEquals(new int[]{0, 1, codes[5], 0, 8, 90}, fields(saved.get(1)));
        assertArrayEquals(new int[]{1, 0, codes[20], 0, 15, 60}, fields(saved.get(2)));

        activity.onBackPressed();
        // Going back closes the editor. The wait also needs submitAdapter to be present before the
        // list of saved routines is read.
        waitFor(() -> editor(activity) == null && activity.findViewById(R.id.submitAdapter) != null);
        RecyclerView list = RoutinesListTest.saved(activity);
        waitFor(() -> count(list) == 1);
        assertEquals("Upper lower", RoutinesListTest.rowName(list, 0));
    }

    @Test
    public void aTemplateOpenedAndSavedBecomesAUserRoutine() throws Exception {
        MainActivity activity = openRoutines(controller);
        // The template list is the RecyclerView with id actionButton, and its first row is the
        // template that gets opened.
        RecyclerView templates = activity.findViewById(R.id.actionButton);
        View template = row(templates, 0);
        ListContentBinding binding = openEditor(activity,
                () -> ((ChipRowBinding) DataBindingUtil.getBinding(template)).actionButton.performClick());
        // The template's name is the first entry of custom_routine_values, which the editor puts
        // into the name field.
        String name = activity.getResources().getStringArray(R.array.custom_routine_values)[0];
        waitFor(() -> binding.inputField.getText().toString().equals(name) && count(binding.secondList) == 1);
        assertEquals("Edit routine", activity.getSupportActionBar().getTitle().toString());
        int days = count(binding.firstList);
        save(activity);
        // The expected row count is the number of day chips shown when the template opened. Every
        // row takes the template name's hash as its id.
        waitFor(() -> rowsOf(dao).size() == days);
        for (CustomRoutineEntity r : rowsOf(dao)) {
            assertEquals(name.hashCode(), r.getRoutine());
            assertEquals(name, r.getRoutineName());
        }
    }

    @Test
    public void editingASavedRoutineAndSavingReplacesItsRows() throws Exception {
        // Routine 101 has three exercises: day 0 has movements 131 and 141, and day 1 has 331.
        // Movement is the fourth constructor argument, repetitions the sixth and rest the ninth.
        insert(dao, new CustomRoutineEntity(101, 0, 0, 131, 0, 10, 3, 102, 60, "Legs", "", 0));
        insert(dao, new CustomRoutineEntity(101, 0, 1, 141, 0, 8, 3, 102, 60, "Legs", "", 0));
        insert(dao, new CustomRoutineEntity(101, 1, 0, 331, 0, 15, 3, 102, 60, "Legs", "", 0));
        MainActivity activity = openRoutines(controller);
        View saved = row(RoutinesListTest.saved(activity), 0);
        ListContentBinding binding = openEditor(activity, () -> saved.findViewById(R.id.firstButton).performClick());
        // Day 0 opens selected, so the exercise list shows its two exercises.
        waitFor(() -> count(binding.firstList) == 2 && count(binding.secondList) == 2);
        assertEquals("Legs", binding.inputField.getText().toString());
        row(binding.secondList, 0).findViewById(R.id.exerciseRowButton).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        waitFor(() -> count(binding.secondList) == 1);
        assertEquals("Exercise deleted", snackbar(activity));
        save(activity);
        waitFor(() -> rowsOf(dao).size() == 2);
        List<CustomRoutineEntity> rows = rowsOf(dao);
        // After the first exercise (131) is deleted, 141 moves up to exercise 0 of day 0. The
        // saved routine keeps id 101 rather than getting a new hash.
        assertArrayEquals(new int[]{0, 0, 141, 0, 8, 60}, fields(rows.get(0)));
        assertArrayEquals(new int[]{1, 0, 331, 0, 15, 60}, fields(rows.get(1)));
        assertEquals(101, rows.get(0).getRoutine());
        assertEquals(101, rows.get(1).getRoutine());
    }

    @Test
    public void aDeletedDayAndADeletedExerciseComeBackOnUndo() throws Exception {
        MainActivity activity = openRoutines(controller);
        ListContentBinding binding = openEditor(activity, () -> shadowOf(activity).clickMenuItem(R.id.create_action));
        // Builds day 0 with one exercise and day 1 with two, so both undo paths have something to
        // restore.
        addExercise(binding, 1, 10, 60);
        binding.secondButton.performClick();
        waitFor(() -> count(binding.firstList) == 2);
        clickDay(binding, 1);
        addExercise(binding, 2, 10, 60);
        addExercise(binding, 3, 10, 60);

        // The exercise sheet's delete, then undo.
        row(binding.secondList, 1).findViewById(R.id.exerciseRowButton).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        waitFor(() -> count(binding.secondList) == 1);
        assertEquals("Exercise deleted", snackbar(activity));
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> count(binding.secondList) == 2);

        // Deleting the shown day, then undo.
        binding.firstButton.performClick();
        // Deleting the selected day leaves one day, and the exercise list falls back to that day's
        // single exercise.
        waitFor(() -> count(binding.firstList) == 1 && count(binding.secondList) == 1);
        assertEquals("Day deleted", snackbar(activity));
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> count(binding.firstList) == 2);
        binding.inputField.setText("Two days");
        save(activity);
        waitFor(() -> rowsOf(dao).size() == 3);
        List<CustomRoutineEntity> rows = rowsOf(dao);
        // The three rows read back in day order: day 0's one exercise, then day 1's two.
        assertEquals(0, rows.get(0).getDay());
        assertEquals(1, rows.get(1).getDay());
        assertEquals(1, rows.get(2).getDay());
    }

    @Test
    public void aNewRoutineTakesItsNamesHashUnlessThatIdIsTaken() throws Exception {
        int taken = "Legs".hashCode();
        // Inserts a routine whose id equals the hash of "Legs", so the new routine named "Legs"
        // cannot take that id.
        insert(dao, new CustomRoutineEntity(taken, 0, 0, 131, 0, 10, 3, 102, 60, "Old legs", "", 0));
        MainActivity activity = openRoutines(controller);
        ListContentBinding binding = openEditor(activity, () -> shadowOf(activity).clickMenuItem(R.id.create_action));
        binding.inputField.setText("Legs");
        addExercise(binding, 0, 10, 60);
        save(activity);
        waitFor(() -> rowsOf(dao).size() == 2);
        // The colliding id is followed by the next integer, hash + 1. The second row read back
        // belongs to the new routine.
        assertEquals(taken + 1, rowsOf(dao).get(1).getRoutine());
    }

    @Test
    public void aRoutineWithoutANameIsStillSavedUnderAFreeId() throws Exception {
        MainActivity activity = openRoutines(controller);
        ListContentBinding binding = openEditor(activity, () -> shadowOf(activity).clickMenuItem(R.id.create_action));
        addExercise(binding, 0, 10, 60);
        // The blank name is entered after the exercise is added, just before saving.
        binding.inputField.setText(" ");
        save(activity);
        waitFor(() -> rowsOf(dao).size() == 1);
        CustomRoutineEntity row = rowsOf(dao).get(0);
        // A blank name is replaced by a random number for the id only; the row keeps the name given.
        assertEquals(" ", row.getRoutineName());
        assertTrue(row.getRoutine() < 0 || row.getRoutine() >= 100);
    }


    @Test
    public void aRepCountSavedWithNoTempoChosenTakesTheFirstTempo() throws Exception {
        MainActivity activity = openRoutines(controller);
        ListContentBinding binding = openEditor(activity, () -> shadowOf(activity).clickMenuItem(R.id.create_action));
        binding.actionButton.performClick();
        waitFor(() -> count(binding.secondList) == 1);
        row(binding.secondList, 0).findViewById(R.id.exerciseRowButton).performClick();
        idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((Chip) sheet.findViewById(R.id.tempoChip102)).setChecked(false);
        ((Spinner) sheet.findViewById(R.id.repsSpinner)).setSelection(9);
        sheet.findViewById(R.id.saveButton).performClick();
        idle();
        binding.inputField.setText("Legs");
        save(activity);
        waitFor(() -> rowsOf(dao).size() == 1);
        CustomRoutineEntity row = rowsOf(dao).get(0);
        assertArrayEquals(new int[]{10, 1, 100}, new int[]{row.getRepetitions(), row.getTempo(), row.getTiming()});
    }

    /**
     * Wraps InterruptedException as an AssertionError, so the unchecked call can be used inside
     * waitFor lambdas and still fails the test.
     */
    static List<CustomRoutineEntity> rowsOf(TrainingDao dao) {
        try {
            return rows(dao);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
