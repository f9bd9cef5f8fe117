/*
 * Runs MainActivity through a workout of a seeded custom routine under Robolectric and checks the
 * training screen, its notification, its banner and the workout rows stored at the end. setUp
 * clears the database singleton, selects routine 1001 day 0 in prefs "main" and inserts two
 * routine rows through TransactionTask3. startTraining then starts the activity, waits for startup
 * and navigates to R.id.date3. Each test reads the TrainingFragment's binding, moves time with
 * seconds or press, and reads stored rows back through workouts(). The static MainActivity unit
 * fields and the database singleton are shared between tests, so tearDown resets them.
 */
package app.brarario.workout;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.room.CoroutinesRoom;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.List;

import app.brarario.ForegroundService;
import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.ActivityBaseBinding;
import app.table.CustomRoutineEntity;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A workout of a stored user routine, run on the training screen from MainActivity after the
 * routine and its day are chosen (stored in prefs "main" as the day screen stores them).
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    private Application app;
    /**
     * Opened in setUp after the singleton is cleared; setUp's routine inserts and workouts() both
     * go through it, and tearDown closes the same instance through TrainingDatabase.INSTANCE.
     */
    private TrainingDao dao;
    /**
     * Set only by startTraining, so it stays null in a test that fails before that point; tearDown
     * checks for null before driving the lifecycle down.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Blocks the test thread in runBlocking until the lambda's suspend call returns, so its result
     * can be asserted straight away. The lambda must hand its continuation c to the dao call. The
     * raw casts let a Java lambda pass as a Kotlin suspend block, and because the cast to T is
     * unchecked, a wrong target type fails only where the result is assigned.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Advances the paused main looper's clock by n seconds and runs every task that falls due in
     * that span; this is how the tests move the on-screen countdowns.
     */
    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    /**
     * Id of the screen shown in the container; it is polled inside waitFor because navigation
     * completes on later looper passes.
     */
    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId();
    }

    /**
     * The training screen is not the container's fragment itself but the primary navigation
     * fragment of that fragment's child manager; the cast fails if any other screen is showing.
     */
    private static TrainingFragment training(MainActivity activity) {
        return (TrainingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Sends a real down/up gesture through dispatchTouchEvent, at view-local point (0,0) with one
     * timestamp, rather than calling performClick, so the button's own touch handling runs. The
     * idle afterwards is needed because a View posts its click to the main looper on ACTION_UP;
     * without it the assertions would read the old text.
     */
    private static void press(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Which of the eight bands make up the load, in band order. */
    private static String bands(ActivityBaseBinding b) {
        View[] views = {b.imageStart, b.imageEnd, b.imageTop, b.imageBottom, b.imageCover, b.imageBadge, b.imageOverlay, b.imagePreview};
        StringBuilder used = new StringBuilder();
        for (int i = 0; i < views.length; i++) {
            // Appends the 1-based position of each visible band. The second band alone reads "2",
            // the first and third together read "13", and no visible band gives an empty string.
            if (views[i].getVisibility() == View.VISIBLE) used.append(i + 1);
        }
        return used.toString();
    }

    /**
     * Clears the database singleton before getTrainingDatabase and sets metric units before any
     * activity reads them. The preferences are written with commit rather than apply, so they are
     * stored before startTraining runs. routineSelection 1001 and routineDaySelection 0 point at
     * the two rows inserted below.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false)
                .putInt("routineSelection", 1001).putInt("routineDaySelection", 0).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
        // Routine 1001, day 0: movement 101 (10 repetitions) for 20 s after 15 s of rest, then movement 102 for
        // 8 repetitions of 2 s after 12 s of rest.
        CustomRoutineEntity first = new CustomRoutineEntity(1001, 0, 0, 101, 2, 10, 20, 20, 15, "Bands", "", 0);
        CustomRoutineEntity second = new CustomRoutineEntity(1001, 0, 1, 102, 3, 8, 2, 101, 12, "Bands", "", 0);
        // Each row goes in its own transaction, and runBlocking waits for it, so both rows exist
        // before the activity loads the day.
        for (CustomRoutineEntity row : new CustomRoutineEntity[] {first, second}) {
            run((s, c) -> CoroutinesRoom.execute(dao.database, true, new TransactionTask3(dao, row, 0), c));
        }
    }

    /**
     * Drives the lifecycle down in the order pause, stop, destroy. The two static unit fields are
     * reset because they outlive a test and two of the tests change them.
     */
    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
        MainActivity.sMetricEnabled = true;
    }

    /**
     * setup() takes the activity to resumed. The start screen and app startup must both finish
     * before navigating, and the wait on the bar title "Movement 1" holds until the first exercise
     * has loaded. The controller is kept so tearDown can end the activity.
     */
    private MainActivity startTraining() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> destination(activity) == R.id.startFragment);
        waitForStartup(activity);
        Navigation.findNavController(activity, R.id.container).navigate(R.id.date3);
        waitFor(() -> "Movement 1".contentEquals(activity.getSupportActionBar().getTitle()));
        return activity;
    }

    /**
     * The order comes from the dao query (newest date first, as PersistenceTest shows), so callers
     * pick rows by movement, not by position.
     */
    private List<WorkoutEntity> workouts() throws InterruptedException {
        return run((s, c) -> dao.getAllWorkouts(c));
    }

    @Test
    public void workoutRunsToTheWrapUpAndIsStored() throws Exception {
        MainActivity activity = startTraining();
        ActivityBaseBinding binding = training(activity).binding;
        // The first exercise: its name, its load (the starting 1RM of movement 101) and the bands
        // that make it up; the rest counts down from 15.
        assertEquals("17", binding.textFooter.getText().toString());
        assertEquals("Band length (cm)", binding.textDetail.getText().toString());
        assertEquals("2", bands(binding));
        assertEquals("63", binding.textSubtitle.getText().toString());
        assertEquals("0:15", binding.textValue.getText().toString());
        assertEquals(View.VISIBLE, binding.buttonPrimary.getVisibility());
        // While it runs, notification 101 is posted, and the banner's placeholder is in the frame.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(101));
        assertTrue(binding.frameContainer.getChildAt(0) instanceof AdView);

        // One more kilogram.
        press(binding.buttonDismiss);
        assertEquals("18", binding.textFooter.getText().toString());
        assertEquals("69", binding.textSubtitle.getText().toString());

        // Five of the 15 rest seconds pass, so 0:10 remains, and buttonPrimary, visible at the
        // start, is now hidden.
        seconds(5);
        assertEquals("0:10", binding.textValue.getText().toString());
        assertEquals(View.GONE, binding.buttonPrimary.getVisibility());
        // Paused, the countdown stands; resumed, it goes on.
        binding.buttonNeutral.performClick();
        // Four paused seconds leave the timer at 0:10; after resuming, three more bring it to
        // 0:07.
        seconds(4);
        assertEquals("0:10", binding.textValue.getText().toString());
        binding.buttonNeutral.performClick();
        seconds(3);
        assertEquals("0:07", binding.textValue.getText().toString());
        // The rest ends: the work phase shows the exercise's 20 s counting down.
        seconds(7);
        // Seven more unpaused seconds bring the rest from 0:07 to zero (5 + 3 + 7 = 15 s). This
        // hides the header and shows the work timer in textLabel, which reads 0:15 five seconds
        // into its 20.
        assertEquals(View.GONE, binding.layoutHeader.getVisibility());
        assertEquals(View.VISIBLE, binding.textLabel.getVisibility());
        seconds(5);
        assertEquals("0:15", binding.textLabel.getText().toString());

        // On to the second exercise, then past the last one.
        binding.buttonSecondary.performClick();
        // The wait covers both the title and the footer, so the next assertion runs against the
        // second row; 0:12 is that row's 12 s rest.
        waitFor(() -> "Movement 2".contentEquals(activity.getSupportActionBar().getTitle())
                && "8".contentEquals(binding.textFooter.getText()));
        assertEquals("0:12", binding.textValue.getText().toString());
        binding.buttonSecondary.performClick();
        waitFor(() -> destination(activity) == R.id.wrapUpFragment);

        // One row is stored per exercise. Movement, routine and day come from the seeded rows, and
        // sets come from each row's fifth constructor argument (2 and 3). The first weight is the
        // 18 raised by the press, not the starting 17.
        List<WorkoutEntity> stored = workouts();
        assertEquals(2, stored.size());
        WorkoutEntity a = stored.get(0).getMovement() == 101 ? stored.get(0) : stored.get(1);
        WorkoutEntity b = stored.get(0).getMovement() == 101 ? stored.get(1) : stored.get(0);
        assertEquals(List.of(101, 1001, 0, 2, 18), List.of(a.getMovement(), a.getRoutine(), a.getRoutineDay(), a.getSets(), a.getWeight1rm()));
        assertEquals(List.of(102, 1001, 0, 3, 8), List.of(b.getMovement(), b.getRoutine(), b.getRoutineDay(), b.getSets(), b.getWeight1rm()));
        // The screen is gone, and with it its notification.
        assertNull(shadowOf(notifications).getNotification(101));

        // mainFab leads back to the start screen. The label may not exist at first, so the wait
        // checks for it before reading a streak that begins with "1 " after this one workout.
        activity.findViewById(R.id.mainFab).performClick();
        waitFor(() -> destination(activity) == R.id.startFragment && activity.findViewById(R.id.workoutStreakLabel) != null
                && ((TextView) activity.findViewById(R.id.workoutStreakLabel)).getText().toString().startsWith("1 "));
    }

    @Test
    public void imperialLoadsAreStoredNegative() throws Exception {
        // Set before the activity starts so that the training screen reads it; tearDown puts it
        // back to metric.
        MainActivity.sUnitSystem = "imperial";
        MainActivity activity = startTraining();
        ActivityBaseBinding binding = training(activity).binding;
        // 17 kg shown in pounds.
        assertEquals("38", binding.textFooter.getText().toString());
        assertEquals("Band length (ft/in)", binding.textDetail.getText().toString());
        // Both exercises are skipped unchanged. The first row is then stored as -38, the negative
        // of the 38 pounds shown, and the second as -18.
        binding.buttonSecondary.performClick();
        waitFor(() -> "Movement 2".contentEquals(activity.getSupportActionBar().getTitle()));
        binding.buttonSecondary.performClick();
        waitFor(() -> destination(activity) == R.id.wrapUpFragment);
        for (WorkoutEntity stored : workouts()) {
            assertEquals(stored.getMovement() == 101 ? -38 : -18, stored.getWeight1rm());
        }
    }

    @Test
    public void leavingByBackAsksAndStoresNothing() throws Exception {
        // Changed before the activity starts and restored to true in tearDown.
        MainActivity.sMetricEnabled = false;
        MainActivity activity = startTraining();
        // With premium there is no banner.
        assertEquals(0, training(activity).binding.frameContainer.getChildCount());
        // Once the looper is idled, the back press shows a confirmation dialog, and its positive
        // button leads to the start screen. The 30 seconds afterwards let any delayed task run, so
        // a late write would still show up in the count.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> destination(activity) == R.id.startFragment);
        seconds(30);
        assertEquals(0, workouts().size());
    }

    @Test
    public void withActivityRecognitionTheServiceRuns() throws Exception {
        // Granted before start. Unlike the first test, which grants nothing, here the screen
        // starts ForegroundService and notification 101 is absent.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity activity = startTraining();
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(101));
    }
}
