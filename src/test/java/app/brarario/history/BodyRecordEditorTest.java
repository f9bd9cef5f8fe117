/*
 * Drives the body record editor end to end under Robolectric. Each test starts MainActivity, goes
 * through the drawer to the second History tab, opens the editor from a menu item, changes the
 * form's inputs and steppers, and saves. It then reads the stored rows back through the DAO, or
 * checks a later screen. setUp and tearDown reset the database singleton, the static MainActivity
 * settings and the preferences around every test, so no test sees state left by another. Most
 * checks poll with waitFor rather than asserting at once, because loading and saving finish some
 * time after the click that starts them.
 */
package app.brarario.history;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.HistoryBinding;
import app.table.BodyTrackerEntity;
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
import org.robolectric.util.ReflectionHelpers;

/**
 * The body record editor, opened from the body records tab of History (drawer of MainActivity).
 * Its rows are named as the binding names them: primary is the weight, weight the neck, sets the
 * waist, calories the suprailiac, steps the body fat % by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyRecordEditorTest {
    /**
     * Seconds in a day. Dates are stored as whole epoch seconds (see now = currentTimeMillis /
     * 1000), so now - 2 * DAY is the same time two days earlier.
     */
    private static final int DAY = 86400;
    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;

    /**
     * Lets Java call the DAO's Kotlin suspend functions: runBlocking supplies the CoroutineScope
     * and Continuation that the lambda passes on as c, and blocks until the result is ready. The
     * raw Function2 cast is needed because the lambda's Continuation is raw. The result is cast
     * unchecked to whatever type the caller assigns it to, and an interruption becomes an
     * AssertionError, so callers need no throws clause.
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
        // Nulling the singleton makes the getTrainingDatabase call below build the database afresh
        // for this test instead of reusing an earlier one.
        TrainingDatabase.INSTANCE = null;
        // Static settings the screens read are pinned before the activity exists, because setup()
        // below is what first uses them.
        MainActivity.sUnitSystem = "metric";
        MainActivity.sGender = "xy";
        MainActivity.sHasSeenIntro = true;
        // commit() rather than apply() writes these startup preferences synchronously, so they are
        // in place before MainActivity reads them.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
        // tearDown closes this database through TrainingDatabase.INSTANCE.
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
    }

    @After
    public void tearDown() {
        // controller is still null when a test fails before openBodyRecords, so it is guarded; the
        // calls follow the lifecycle order pause, stop, destroy.
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sHasSeenIntro = false;
        // Saving a record changes sWeightKg (the first test waits for 77.8), and the next test's
        // new record expects to start from "78.0", so the weight is put back here.
        MainActivity.sWeightKg = 78f;
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * The DAO's order is not relied on: the rows are copied into an ArrayList so they can be
     * sorted in place by date, oldest first, which makes get(0) the oldest record.
     */
    private List<BodyTrackerEntity> records() {
        List<BodyTrackerEntity> rows = new ArrayList<>(run((s, c) -> dao.getAllBodyTrackers(c)));
        rows.sort(Comparator.comparingInt(BodyTrackerEntity::getDate));
        return rows;
    }

    /**
     * Id of the NavController's current destination in the container; tests poll it to know when a
     * navigation has finished.
     */
    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId();
    }

    /**
     * The fragment on screen, which is the primary navigation fragment of the host fragment in
     * R.id.container.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The body records tab of History, reached from the drawer. */
    private MainActivity openBodyRecords() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Navigation waits until the start destination and the app's startup work are both done,
        // so the drawer action is not lost during startup.
        waitFor(() -> destination(activity) == R.id.startFragment);
        waitForStartup(activity);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.historyFragment, 0);
        // Both the History destination and its tab view must exist before tab 1, the body records,
        // can be selected.
        waitFor(() -> activity.findViewById(R.id.historyTabs) != null && destination(activity) == R.id.historyFragment);
        ((TabLayout) activity.findViewById(R.id.historyTabs)).getTabAt(1).select();
        // Idling the main looper runs the work the tab selection posted, so the page is laid out
        // before the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The editor's binding once its menu item has opened it and the record's weight is shown. */
    private static HistoryBinding editor(MainActivity activity, int menuItem, String weight) throws InterruptedException {
        shadowOf(activity).clickMenuItem(menuItem);
        // Waits until the editor fragment is the one shown, then reads its binding field directly.
        waitFor(() -> destination(activity) == R.id.historyActionBodyTrackerFragment && shown(activity) instanceof HistoryActionBodyTrackerFragment);
        HistoryBinding binding = ((HistoryActionBodyTrackerFragment) shown(activity)).binding;
        // The weight field is filled in after the editor opens, so waiting for the expected text
        // proves that the record, or the default weight, has loaded.
        waitFor(() -> text(binding.primaryInput).equals(weight));
        return binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Simulates a real press: down, then the main looper is idled for heldMillis so any posted
     * repeat steps run, then up, then 20 ms more to flush what the release posts. With heldMillis
     * 0 only the single step of a tap happens.
     */
    private static void press(View stepper, long heldMillis) {
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMillis));
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void aNewTapeRecordIsStoredAndTheDashboardShowsItsWeight() throws Exception {
        MainActivity activity = openBodyRecords();
        // A new record starts on the tape and the last known weight.
        HistoryBinding binding = editor(activity, R.id.create_action, "78.0");
        assertEquals("New record", activity.getSupportActionBar().getTitle().toString());
        // Position 0 is the tape method; it is stored as measurement method 0.
        assertEquals(0, binding.spinner.getSelectedItemPosition());
        assertEquals("Neck (cm) Waist (cm)", text(binding.weightUnitLabel) + " " + text(binding.setsUnitLabel));
        // The tape method shows the neck and waist rows and hides the other two.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), List.of(binding.weightInput.getVisibility(),
                binding.setsInput.getVisibility(), binding.repsInput.getVisibility(), binding.stepsInput.getVisibility()));

        // The day picked in the calendar, three days ago, as the calendar hands it on.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        // The listener is read out of the CalendarView's private delegate by reflection and called
        // directly, which hands the date to the editor the same way a user's pick does.
        CalendarView.OnDateChangeListener pick = ReflectionHelpers.getField(
                ReflectionHelpers.getField(binding.calendarView, "mDelegate"), "mOnDateChangeListener");
        pick.onSelectedDayChange(binding.calendarView, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // One press steps once, a long press repeats after half a second every 100 ms.
        press(binding.primaryIncrementButton, 0);
        // One tap adds a single 0.1 step: 78.0 becomes 78.1.
        assertEquals("78.1", text(binding.primaryInput));
        // Held 650 ms, the minus steps once on press and repeats at 500 and 600 ms: three steps of
        // 0.1 take 78.1 to 77.8.
        press(binding.primaryDecrementButton, 650);
        assertEquals("77.8", text(binding.primaryInput));
        // Centimetres are typed with one decimal and stored as tenths in ints: 38.5 becomes 385
        // and 84.2 becomes 842.
        binding.weightInput.setText("38.5");
        binding.setsInput.setText("84.2");
        shadowOf(activity).clickMenuItem(R.id.action_create);
        // Both conditions are needed: the row shows that the save finished, and sWeightKg shows
        // that the static body weight took the new record's value.
        waitFor(() -> records().size() == 1 && MainActivity.sWeightKg == 77.8f);
        BodyTrackerEntity stored = records().get(0);
        assertEquals(List.of(0, 385, 842, 0), List.of(stored.getMeasurementMethod(), stored.getNeck(), stored.getWaist(), stored.getHip()));
        assertEquals(77.8f, stored.getBodyWeight(), 0f);
        // Compared in seconds with a one-minute tolerance, because the picked day keeps the test's
        // current time of day.
        assertEquals(day.getTimeInMillis() / 1000, stored.getDate(), 60);

        // The dashboard's body card shows the new weight.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination(activity) == R.id.historyFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.findViewById(R.id.bodyWeightText) != null
                && text(activity.findViewById(R.id.bodyWeightText)).equals("77.8"));
    }

    @Test
    public void editingAStoredRecordReplacesThatRow() throws Exception {
        // Current time in whole seconds, the unit of the stored dates.
        int now = (int) (System.currentTimeMillis() / 1000);
        // The older record, a tape record (method 0) with neck 380 and waist 850 in tenths, which
        // the editor shows as 38.0 and 85.0.
        BodyTrackerEntity older = new BodyTrackerEntity(0, now - 2 * DAY, 80f, 0, 380, 850, 0, 0, 0, 0, 0, 0, 0f);
        BodyTrackerEntity newer = new BodyTrackerEntity(0, now - DAY, 82f, 2, 0, 0, 0, 0, 0, 0, 0, 0, 25f);
        run((s, c) -> dao.insertBodyTracker(older, c));
        run((s, c) -> dao.insertBodyTracker(newer, c));
        MainActivity activity = openBodyRecords();
        RecyclerView list = activity.findViewById(R.id.exercise_list);
        // Newest first: the older record is the second row.
        waitFor(() -> list.getChildCount() == 2);
        // A tap on the row's checkbox selects it, which makes the edit item open this record.
        list.getChildAt(1).findViewById(R.id.recordCheckBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HistoryBinding binding = editor(activity, R.id.add_action, "80.0");
        assertEquals("Edit record", activity.getSupportActionBar().getTitle().toString());
        assertEquals("38.0 85.0", text(binding.weightInput) + " " + text(binding.setsInput));
        // 80.0 plus one step gives 80.1, asserted after saving.
        press(binding.primaryIncrementButton, 0);
        binding.weightInput.setText("39.5");
        shadowOf(activity).clickMenuItem(R.id.action_create);
        // The neck typed as 39.5 is stored as 395, which shows that the save has landed.
        waitFor(() -> records().get(0).getNeck() == 395);
        List<BodyTrackerEntity> rows = records();
        assertEquals(2, rows.size());
        // Still two rows: the edited record keeps its date, its method and its untouched waist, so
        // the save replaced the row instead of adding another.
        assertEquals(List.of(now - 2 * DAY, 0, 850), List.of(rows.get(0).getDate(), rows.get(0).getMeasurementMethod(), rows.get(0).getWaist()));
        assertEquals(80.1f, rows.get(0).getBodyWeight(), 0f);
        assertEquals(82f, rows.get(1).getBodyWeight(), 0f);
        assertEquals(25f, rows.get(1).getBodyFatManual(), 0f);
    }

    @Test
    public void aMinusAtZeroStaysAtZeroAndAnEmptyFieldIsStoredAsZero() throws Exception {
        MainActivity activity = openBodyRecords();
        HistoryBinding binding = editor(activity, R.id.create_action, "78.0");
        // By hand: only the body fat row is shown; its minus does nothing at zero.
        binding.spinner.setSelection(2);
        waitFor(() -> binding.stepsInput.getVisibility() == View.VISIBLE && binding.weightInput.getVisibility() == View.GONE);
        // At zero, which is an empty field, the minus leaves the text empty instead of writing a
        // negative number.
        press(binding.stepsDecrementButton, 0);
        assertEquals("", text(binding.stepsInput));
        shadowOf(activity).clickMenuItem(R.id.action_create);
        waitFor(() -> records().size() == 1);
        BodyTrackerEntity stored = records().get(0);
        // The empty body fat is saved as 0f, and the weight stays at the 78 the new record started
        // with.
        assertEquals(List.of(2, 0f, 78f), List.of(stored.getMeasurementMethod(), stored.getBodyFatManual(), stored.getBodyWeight()));
    }

    @Test
    public void aStepperStepsFromTheValueJustTyped() throws Exception {
        MainActivity activity = openBodyRecords();
        HistoryBinding binding = editor(activity, R.id.create_action, "78.0");
        // Typed text is read at the moment of the press, so the step goes from 86 to 86.1 instead
        // of from the value the field held before.
        binding.setsInput.setText("86");
        press(binding.setsIncrementButton, 0);
        assertEquals("86.1", text(binding.setsInput));
    }
}
