/*
 * Seeds a training database and preferences, then opens MainActivity's drawer destinations under
 * Robolectric to check the routine list, the day screen and the program pages. setUp resets the
 * database singleton and takes its DAO before any activity exists. That lets a test store its own
 * routine with raw SQL, and a workout through the suspend DAO call that run bridges with
 * runBlocking, before openFromDrawer builds the activity. RecyclerViews and pagers get a fixed
 * 1080 by 4000 layout, often inside each waitFor poll, because rows and pages bind only after a
 * layout pass and the data arrive asynchronously. The screens' choices are read back from the
 * "main" preferences, which tearDown clears along with the database.
 */
package app.brarario.workout;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.ChipGroupBaseBinding;
import app.databinding.CompactChipFormBinding;
import app.databinding.ListDetailAltBinding;
import app.databinding.TabPagerAltBinding;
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

/** Picking a routine, its day, and reading the workout programs, from the drawer of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    /**
     * Seconds in one day, used to date the stored workout one day back in epoch seconds.
     */
    private static final int DAY = 86400;
    /**
     * Routine id of the user routine "My bands", also the value expected in routineSelection when
     * that routine is chosen.
     */
    private static final int MINE = 1001;
    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TrainingDatabase.INSTANCE = null;
        // The DAO comes from the database getTrainingDatabase creates here, the one INSTANCE then
        // holds and that routineRow writes into.
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
    }

    @After
    public void tearDown() {
        // The controller is still null if a test failed before openFromDrawer built the activity.
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        // Clearing both files stops the routineSelection and routineDaySelection written by one
        // test from deciding the next test's selection.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().clear().commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** One custom_routines_table row: routine, day, exercise, movement, set, reps, tempo, timing, rest. */
    private void routineRow(int day, int exercise, int movement, int set, int reps, int tempo, int timing, int rest) {
        // Bound arguments fill routine through restBeforeSet with the nine numbers and
        // routine_name with "My bands"; date and the remaining columns are fixed at 0, and
        // description at an empty string. `set` and `group` are quoted because they are SQL
        // keywords.
        TrainingDatabase.INSTANCE.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO custom_routines_table (routine, day, exercise, movement, `set`, repetitions, tempo, timing, "
                        + "restBeforeSet, date, routine_name, description, `group`, intensity, strength, volume, "
                        + "explosive_power, endurance, flexibility, planning) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, '', 0, 0, 0, 0, 0, 0, 0, 0)",
                new Object[]{MINE, day, exercise, movement, set, reps, tempo, timing, rest, "My bands"});
    }

    /** "My bands": day 0 has 101 three sets and 201 two; day 1 has 111 for 30 s twice. Day 0 was trained. */
    private void storeMyRoutine() throws InterruptedException {
        // Day 0 holds three sets of movement 101 and two sets of 201, so the day screen shows two
        // movement rows for it; day 1 holds two sets of 111, giving one row.
        routineRow(0, 0, 101, 0, 10, 3, 2, 60);
        routineRow(0, 0, 101, 1, 10, 3, 2, 60);
        routineRow(0, 0, 101, 2, 10, 3, 2, 60);
        routineRow(0, 1, 201, 0, 8, 4, 2, 90);
        routineRow(0, 1, 201, 1, 8, 4, 2, 90);
        routineRow(1, 0, 111, 0, 1, 30, 30, 30);
        routineRow(1, 0, 111, 1, 1, 30, 30, 30);
        // Epoch seconds narrowed to int, minus 86400, date the workout for routine MINE one day
        // before now.
        int yesterday = (int) (System.currentTimeMillis() / 1000) - DAY;
        WorkoutEntity workout = new WorkoutEntity(0, yesterday, MINE, 0, 101, 3, 50);
        run((s, c) -> dao.insertWorkout(workout, c));
    }

    private MainActivity openFromDrawer(int destination) throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // waitForStartup and an idle of the main looper let start-up work settle before the drawer
        // is used; the second idle lets the navigation started by the menu action finish.
        waitForStartup(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(destination, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int destination(MainActivity activity) {
        // Id of the container NavController's current destination, compared with ids from the
        // navigation graph.
        return Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId();
    }

    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's second child is its title TextView; only attached rows are counted, so
            // callers lay the list out first.
            titles.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (((TextView) row.getChildAt(1)).getText().toString().equals(title)) return row;
        }
        // Failing with the missing title makes the assertion message name the row that was looked
        // for.
        throw new AssertionError("no row " + title);
    }

    private SharedPreferences main() {
        return app.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Test
    public void routineListShowsTheProgramsAndTheUserRoutineAndStoresTheChoice() throws Exception {
        storeMyRoutine();
        MainActivity activity = openFromDrawer(R.id.sportsFragment);
        assertEquals(R.id.sportsFragment, destination(activity));
        RecyclerView list = activity.findViewById(R.id.routineList);
        // A fixed 1080 by 4000 layout gives the list room to bind all nine rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The layout is repeated in each poll because the rows arrive asynchronously; nine rows
        // are the eight built-in programs plus My bands, and a stored routineSelection shows the
        // choice has been written.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() == 9 && main().contains("routineSelection");
        });
        assertEquals(List.of("Push, pull, legs", "Bro split", "Full body 3x", "Upper, lower", "Upper, lower (alternating)",
                "Push, pull, on and off", "Hypertrophy 3x", "Program 8", "My bands"), rowTitles(list));
        // The routine trained last is chosen and marked, and its next day is the one to train.
        ViewGroup mine = (ViewGroup) row(list, "My bands");
        // Child 2 of a row is a marker shown only on the chosen routine.
        assertEquals(View.VISIBLE, mine.getChildAt(2).getVisibility());
        assertEquals(Typeface.BOLD, ((TextView) mine.getChildAt(1)).getTypeface().getStyle());
        assertEquals(View.GONE, ((ViewGroup) row(list, "Bro split")).getChildAt(2).getVisibility());
        assertEquals(MINE, main().getInt("routineSelection", 0));
        // Day 0 was the last one trained, so the stored day is the next one, 1.
        assertEquals(1, main().getInt("routineDaySelection", -1));

        // A tap on a built-in program chooses it, from its first day.
        row(list, "Bro split").performClick();
        // Bro split is routine 2, and choosing it resets the stored day to 0.
        waitFor(() -> main().getInt("routineSelection", 0) == 2);
        assertEquals(0, main().getInt("routineDaySelection", -1));
        // Laid out again so the rows rebind with the new choice before the title's style is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(Typeface.BOLD, ((TextView) ((ViewGroup) row(list, "Bro split")).getChildAt(1)).getTypeface().getStyle());
    }

    private static void layOut(View view) {
        // The same fixed size as in the routine-list test, so all rows or pages get bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static List<String> movementRows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.movementList);
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Joins the movement name and the set count with a space, giving strings such as
            // "Movement 3 2 sets".
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }

    private static Chip dayChip(MainActivity activity, String label) {
        ChipGroup group = activity.findViewById(R.id.dayChipGroup);
        for (int i = 0; i < group.getChildCount(); i++) {
            Chip chip = (Chip) group.getChildAt(i);
            if (chip.getText().toString().equals(label)) return chip;
        }
        throw new AssertionError("no chip " + label);
    }

    private static ChipGroupBaseBinding dayBinding(MainActivity activity) {
        // The binding belongs to the parent of dayChipGroup, which lets the landscape test tell
        // its ListDetailAltBinding apart.
        return DataBindingUtil.getBinding((View) activity.findViewById(R.id.dayChipGroup).getParent());
    }

    @Test
    public void dayScreenShowsTheRoutinesDaysWithTheNextDayChosenAndStoresAnotherDay() throws Exception {
        storeMyRoutine();
        MainActivity activity = openFromDrawer(R.id.sportsFragment);
        RecyclerView list = activity.findViewById(R.id.routineList);
        waitFor(() -> {
            layOut(list);
            // Waits until the list has loaded and My bands is the stored choice before the routine
            // button is pressed.
            return list.getChildCount() == 9 && main().getInt("routineSelection", 0) == MINE;
        });
        activity.findViewById(R.id.routineFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.workoutSelectionDayFragment, destination(activity));
        // The day screen counts as ready once both day chips exist, day B's single movement row is
        // bound and the last-day chip is visible.
        waitFor(() -> activity.findViewById(R.id.dayChipGroup) != null
                && ((ChipGroup) activity.findViewById(R.id.dayChipGroup)).getChildCount() == 2
                && movementRows(activity).size() == 1
                && activity.findViewById(R.id.lastDayChip).getVisibility() == View.VISIBLE);
        // Day A was trained last, so day B is chosen; its one movement has two timed sets.
        assertEquals("Day A", ((Chip) activity.findViewById(R.id.lastDayChip)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.subtitleView)).getText().toString().startsWith("Last workout"));
        assertTrue(dayChip(activity, "Day B").isChecked());
        assertEquals(List.of("Movement 3 2 sets"), movementRows(activity));
        // Two rows of 30 s and 30 s rest; 4.5 MET at 78 kg.
        assertEquals("2 min", dayBinding(activity).titleView.getText().toString());
        assertEquals("15 kcal", dayBinding(activity).countView.getText().toString());

        // Choosing day A stores day 0 and shows two movement rows, from movements 101 and 201 of
        // storeMyRoutine.
        dayChip(activity, "Day A").performClick();
        waitFor(() -> main().getInt("routineDaySelection", -1) == 0 && movementRows(activity).size() == 2);
        assertEquals(List.of("Movement 1 3 sets", "Movement 9 2 sets"), movementRows(activity));
        assertEquals("8 min", dayBinding(activity).titleView.getText().toString());
        assertEquals("51 kcal", dayBinding(activity).countView.getText().toString());
    }

    @Test
    public void aBuiltInProgramsDayOpensWithNoMovementsAndStartsWithNoStep() throws Exception {
        // A new user's selection is the first built-in program, which holds no sets.
        MainActivity activity = openFromDrawer(R.id.sportsFragment);
        // Waits for routine 1 to be stored before pressing the routine button.
        waitFor(() -> main().getInt("routineSelection", 0) == 1);
        activity.findViewById(R.id.routineFab).performClick();
        waitFor(() -> activity.findViewById(R.id.dayChipGroup) != null
                && "0 kcal".equals(dayBinding(activity).countView.getText().toString()));
        assertEquals("0 min", dayBinding(activity).titleView.getText().toString());
        assertEquals(List.of(), movementRows(activity));

        // Start opens the training screen with no step and nothing thrown; Back leaves it for the day screen.
        activity.findViewById(R.id.dayFab).performClick();
        // After the date3 destination is reached, the three-second idle runs delayed work on the
        // training screen before its step total is read.
        waitFor(() -> destination(activity) == R.id.date3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The training screen is the primary navigation fragment inside the fragment that
        // R.id.container holds.
        TrainingFragment training = (TrainingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(0, training.viewModel.getStepTotal());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> destination(activity) != R.id.date3 && activity.findViewById(R.id.dayFab) != null);
    }

    private static Fragment programPage(MainActivity activity, int position) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment programs = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Pages are found by the tag "f" plus their position, the tag ViewPager2's fragment
        // adapter gives a page when item ids are left at their defaults.
        return programs.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static List<String> chipTexts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        // Every child of the group must be a Chip, or the cast fails.
        for (int i = 0; i < group.getChildCount(); i++) texts.add(((Chip) group.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void programsShowEightTabsAndTheChosenProgramsPage() throws Exception {
        // Routine 22 is the sixth built-in program, so its tab comes up first.
        main().edit().putInt("routineSelection", 22).commit();
        MainActivity activity = openFromDrawer(R.id.fitnessFragment);
        assertEquals(R.id.fitnessFragment, destination(activity));
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = activity.findViewById(R.id.programTabs);
        ViewPager2 pager = activity.findViewById(R.id.pagerView);
        waitFor(() -> {
            // The root is laid out in each poll because ViewPager2 creates its page fragments only
            // during layout.
            layOut(root);
            return pager.getCurrentItem() == 5 && programPage(activity, 5) != null && programPage(activity, 5).getView() != null;
        });
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("Push, pull, legs", "Bro split", "Full body 3x", "Upper, lower", "Upper, lower (alternating)",
                "Push, pull, on and off", "Hypertrophy 3x", "Program 8"), titles);
        assertEquals(5, tabs.getSelectedTabPosition());
        View page = programPage(activity, 5).getView();
        assertEquals("Push and pull with rest days between", ((TextView) page.findViewById(R.id.infoTitle)).getText().toString());
        assertEquals("Intermediate", ((TextView) page.findViewById(R.id.infoStatus)).getText().toString());
        // Column 8 of its row is 120: day A, day B, then a rest day.
        assertEquals(List.of("Day A", "Day B", "Rest"), chipTexts(page.findViewById(R.id.infoSetChips)));

        // Selecting tab 4 has to move the pager to item 4 and create that page before its views
        // are read.
        tabs.getTabAt(4).select();
        waitFor(() -> {
            layOut(root);
            return pager.getCurrentItem() == 4 && programPage(activity, 4) != null && programPage(activity, 4).getView() != null;
        });
        View page4 = programPage(activity, 4).getView();
        assertEquals("Upper and lower body, alternating weeks", ((TextView) page4.findViewById(R.id.infoTitle)).getText().toString());
        assertEquals(List.of("Day A", "Rest", "Day B", "Rest", "Day C", "Rest"), chipTexts(page4.findViewById(R.id.infoSetChips)));
        // This program's page hides infoExtra.
        assertEquals(View.GONE, page4.findViewById(R.id.infoExtra).getVisibility());
    }

    @Test
    public void inLandscapeTheDayAndProgramScreensUseTheirLandscapeBindings() throws Exception {
        // The qualifier is set before the activity is built, so it inflates its landscape layouts.
        RuntimeEnvironment.setQualifiers("+land");
        storeMyRoutine();
        // Choosing MINE before start makes the day screen reached below show My bands, with day B
        // picked because day A was trained.
        main().edit().putInt("routineSelection", MINE).commit();
        MainActivity activity = openFromDrawer(R.id.fitnessFragment);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            layOut(root);
            return programPage(activity, 0) != null && programPage(activity, 0).getView() != null;
        });
        assertTrue(DataBindingUtil.getBinding((View) activity.findViewById(R.id.pagerView).getParent()) instanceof TabPagerAltBinding);
        View page = programPage(activity, 0).getView();
        assertTrue(DataBindingUtil.getBinding(page) instanceof CompactChipFormBinding);
        // Column 8 of the first program's row is 120: day A, day B, then a rest day.
        assertEquals(List.of("Day A", "Day B", "Rest"), chipTexts(page.findViewById(R.id.infoSetChips)));

        // Navigates straight to the day screen rather than through the routine list.
        Navigation.findNavController(activity, R.id.container).navigate(R.id.workoutSelectionDayFragment);
        waitFor(() -> activity.findViewById(R.id.dayChipGroup) != null && movementRows(activity).size() == 1);
        assertTrue(dayBinding(activity) instanceof ListDetailAltBinding);
        // The same total and single row as in portrait, since only the layout differs.
        assertEquals("2 min", dayBinding(activity).titleView.getText().toString());
        assertEquals(List.of("Movement 3 2 sets"), movementRows(activity));
    }
}
