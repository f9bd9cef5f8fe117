/*
 * Exercises the FAQ screen of MainActivity and its one-rep-max calculator under Robolectric,
 * checking what the screen shows against CurveTable's own numbers rather than fixed values. open
 * starts the activity, navigates through the drawer to aboutFragment and returns the FAQ fragment
 * once the bindings have had a frame to update; tests then act through type and tap and read back
 * through its DashboardBinding. After the activity is destroyed the faq preferences hold the last
 * weight and reps, and a new open shows them again. Other tests cover the answer rows, the
 * reps-per-set table and the tempo demos.
 */
package app.brarario.faq;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.DashboardBinding;
import app.table.CurveTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The FAQ and its 1RM calculator, opened from MainActivity's drawer. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    private ActivityController<MainActivity> controller;
    private SharedPreferences prefs;

    /**
     * Runs the tasks due on the main looper, so click handlers and posted updates have taken
     * effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as the stepper gets it: its long-press repeater clicks on the press. */
    private static void tap(View stepper) {
        // A bare press and release: as the repeater clicks on the press, both events share time 0
        // and the press lasts no time at all.
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // The value goes through the IME done action, the path a keyboard's done key takes, and
        // the looper is idled so the screen reacts before the caller reads it.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Clears the database singleton and then fetches the database before any activity starts;
        // tearDown closes and clears INSTANCE again.
        TrainingDatabase.INSTANCE = null;
        TrainingDatabase.databaseCallback.getTrainingDatabase(app);
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        // Written with commit, so it is on disk before open launches the activity.
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
        // Read only by the tests, to check what the screen saved for weight and reps.
        prefs = app.getSharedPreferences("faq", Context.MODE_PRIVATE);
        // Fixes the unit system so the shown weights do not depend on a value left by another
        // test.
        MainActivity.sUnitSystem = "metric";
    }

    @After
    public void tearDown() {
        // controller is null when a test has already destroyed the activity itself, as the restart
        // test does.
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
    }

    private Fragment open() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitForStartup(activity);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.aboutFragment, 0);
        idle();
        // Fails early if the drawer item did not navigate, rather than on a cast or a null binding
        // below.
        assertEquals(R.id.aboutFragment, Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId());
        // The FAQ fragment is the primary navigation fragment of the nav host held in the
        // container, not the fragment found by the container id itself.
        Fragment fragment = (Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Bindings update on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return fragment;
    }

    /** The 1RM and the chart's 30 points are those of CurveTable's curve for the weight and reps. */
    private static void assertEstimate(DashboardBinding binding, int weight, int reps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The expected curve comes from the same CurveTable call the screen is checked against:
        // element 0, rounded, is the 1RM shown, and all 30 elements must match the chart points
        // within 0.001.
        List<Float> curve = CurveTable.INSTANCE.buildCurve(weight, reps, 0);
        assertEquals(String.valueOf(weight), binding.searchInput.getText().toString());
        assertEquals(String.valueOf(reps), binding.nameInput.getText().toString());
        assertEquals(String.valueOf(Math.round(curve.get(0))), binding.helpView.getText().toString());
        assertEquals(30, binding.chart.getData().getDataSetByIndex(0).getEntryCount());
        for (int i = 0; i < 30; i++) {
            assertEquals(curve.get(i), binding.chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.001f);
        }
    }

    @Test
    public void aQuestionOpensAndClosesItsAnswer() throws InterruptedException {
        DashboardBinding binding = open().binding;
        assertEquals(View.GONE, binding.secondRow.getVisibility());
        // The second answer starts hidden; tapping its icon shows it and sets an animation on the
        // icon.
        binding.secondIcon.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.secondRow.getVisibility());
        assertNotNull(binding.secondIcon.getAnimation());
        // Clicking maxValueView closes the open answer and leaves the first one closed too.
        binding.maxValueView.performClick();
        idle();
        assertEquals(View.GONE, binding.secondRow.getVisibility());
        assertEquals(View.GONE, binding.firstRow.getVisibility());
    }

    @Test
    public void weightAndRepsGiveTheCurveTableEstimateKeptAcrossARestart() throws InterruptedException {
        DashboardBinding binding = open().binding;
        // In a fresh run the calculator opens on a weight of 70 and 8 reps.
        assertEstimate(binding, 70, 8);
        type(binding.searchInput, "100");
        type(binding.nameInput, "5");
        assertEstimate(binding, 100, 5);
        // The first two taps move the weight from 100 to 99 and the reps from 5 to 6, and the next
        // two bring both back, so each stepper moves by exactly one.
        tap(binding.loginButton);
        tap(binding.exportButton);
        assertEstimate(binding, 99, 6);
        tap(binding.cancelButton);
        tap(binding.filterButton);
        assertEstimate(binding, 100, 5);

        // Destroying the activity here and clearing controller keeps tearDown from destroying it
        // twice.
        controller.pause().stop().destroy();
        controller = null;
        // The stored weightLoad and reps must hold the last values, and a fresh open must show
        // them again.
        assertEquals(100, prefs.getInt("weightLoad", 0));
        assertEquals(5, prefs.getInt("reps", 0));
        assertEstimate(open().binding, 100, 5);
    }

    @Test
    public void repsOutsideOneToThirtyShowTheHint() throws InterruptedException {
        DashboardBinding binding = open().binding;
        assertEquals(View.GONE, binding.messageView.getVisibility());
        // 0 reps lies outside 1 to 30, so the hint appears.
        type(binding.nameInput, "0");
        assertEquals(View.VISIBLE, binding.messageView.getVisibility());
        // The curve counts the reps from 1, so the estimate is the weight itself.
        assertEquals("70", binding.helpView.getText().toString());
        // Clearing the field hides the hint and falls back to 8 reps, with the weight still 70.
        type(binding.nameInput, "");
        assertEstimate(binding, 70, 8);
        assertEquals(View.GONE, binding.messageView.getVisibility());
    }

    @Test
    public void theRepsTableFollowsTheRepsPerSetStepper() throws InterruptedException {
        DashboardBinding binding = open().binding;
        // 8 reps a set: rest 1 to 2 minutes, the second zone bold, tempo 1-1-3 marked.
        assertEquals("8", binding.emailInput.getText().toString());
        assertEquals("Rest 1:00–2:00", binding.forgotView.getText().toString());
        assertEquals(Typeface.DEFAULT_BOLD, binding.thirdProgressLabel.getTypeface());
        assertEquals(1f, binding.caloriesView.getAlpha(), 0f);
        assertEquals(60, binding.loadingBar.getProgress());
        // One tap on retryButton lowers the reps per set to 7: the rest becomes 2 to 5 minutes,
        // dateView's zone turns bold, caloriesView dims to 0.2 and durationView is fully opaque.
        tap(binding.retryButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("7", binding.emailInput.getText().toString());
        assertEquals("Rest 2:00–5:00", binding.forgotView.getText().toString());
        assertEquals(Typeface.DEFAULT_BOLD, binding.dateView.getTypeface());
        assertEquals(0.2f, binding.caloriesView.getAlpha(), 0.001f);
        assertEquals(1f, binding.durationView.getAlpha(), 0f);
        // Typing 20 jumps straight to the 30 s to 1 min rest zone and empties loadingBar, so a
        // typed value drives the table just as the stepper does.
        type(binding.emailInput, "20");
        assertEquals("Rest 0:30–1:00", binding.forgotView.getText().toString());
        assertEquals(0, binding.loadingBar.getProgress());
    }

    @Test
    public void theTempoSpinnerRunsItsDemo() throws InterruptedException {
        DashboardBinding binding = open().binding;
        // Picking tempo item 1 starts its demo; waitFor polls until the first counter shows 1.
        binding.unitSpinner.setSelection(1);
        idle();
        // Tempo 101: two seconds a repetition, the first phase first, the last one in the second half.
        waitFor(() -> "1".equals(binding.subtitleView.getText().toString()));
        assertEquals("0", binding.labelView.getText().toString());
        assertEquals("1", binding.statusView.getText().toString());
        assertEquals(Typeface.DEFAULT_BOLD, binding.titleView.getTypeface());
        // Advancing 1.1 s of looper time moves into the second half of the repetition, so the bold
        // highlight leaves titleView for descriptionView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(Typeface.DEFAULT_BOLD, binding.descriptionView.getTypeface());
        assertEquals(Typeface.DEFAULT, binding.titleView.getTypeface());
        // The demo also sets an image on logoView.
        assertNotNull(binding.logoView.getDrawable());
    }

    @Test
    public void aHoldRowRunsItsDemo() throws InterruptedException {
        DashboardBinding binding = open().binding;
        // "10 s", the first hold row: its code's digits, and its 8 steps loop with nothing thrown.
        binding.unitSpinner.setSelection(6);
        idle();
        waitFor(() -> "1".equals(binding.subtitleView.getText().toString()));
        assertEquals("0", binding.labelView.getText().toString());
        // Eleven seconds of looper time carry the demo past the 10 s hold and through its steps;
        // titleView is bold at that point and nothing has thrown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(Typeface.DEFAULT_BOLD, binding.titleView.getTypeface());
    }
}
