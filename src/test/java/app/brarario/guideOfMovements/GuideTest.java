/*
 * Tests the guide of movements screen of MainActivity under Robolectric, with the start state
 * written to the guideOfMovementsFragment preferences before open navigates there through the
 * drawer. assertShows recomputes CurveTable.computeTableValues for a movement and weight and
 * compares its entries with the bound views, so the checks follow the table rather than fixed
 * numbers. Weight changes go through press, which sends a real touch down and up, or through the
 * input field's done action; spinner changes pick the movement, which the fragment's viewModel
 * exposes in movementInfo and movementGroup. Further tests cover the lower weight limits,
 * landscape, the first-run demo and the muscles screen reached through search.
 */
package app.brarario.guideOfMovements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.FormBinding2;
import app.databinding.SettingsBinding3;
import app.table.CurveTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The guide of movements, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private ActivityController<MainActivity> controller;
    private SharedPreferences prefs;

    /**
     * Polls at most 100 times, each advancing the main looper 50 ms, so a condition gets up to 5 s
     * of looper time; the final assert fails the test if it never holds.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        prefs = app.getSharedPreferences("guideOfMovementsFragment", Context.MODE_PRIVATE);
        // Metric units make the lower-limit text read in kg; tearDown sets the same value again
        // for the next test.
        MainActivity.sUnitSystem = "metric";
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // Closes and clears the database singleton left by the run, so the next test starts with
        // none.
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
    }

    private GuideOfMovementsFragment open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // This helper relies on idling alone, with no separate startup wait, before the drawer is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.growthTrackerFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.growthTrackerFragment,
                Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The guide fragment is the nav host's primary navigation fragment, cast directly once the
        // destination has been checked.
        return (GuideOfMovementsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void press(View button) {
        // Real touch events 10 ms apart at the current uptime reach the button's touch handling,
        // which performClick would not pass through.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The loads and band length on screen are those CurveTable gives for the movement and weight. */
    private static void assertShows(FormBinding2 binding, int movement, int weight) {
        // Bindings update on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Expected values come from the same CurveTable call for the movement's row at that
        // weight: entries 1, 2, 4 and 6 are the texts on screen, and entry 0 lists the bands in
        // use.
        List<Object> values = CurveTable.INSTANCE.computeTableValues(CurveTable.findRow(movement), weight, 1);
        assertEquals(String.valueOf(weight), binding.inputField.getText().toString());
        assertEquals(values.get(1), binding.nameView.getText().toString());
        assertEquals(values.get(2), binding.noteView.getText().toString());
        assertEquals(values.get(4), binding.timeView.getText().toString());
        assertEquals(values.get(6), binding.subtitleView.getText().toString());
        List<?> bands = (List<?>) values.get(0);
        // Bands 1 and 8 each show only when entry 0 contains them; otherwise they are INVISIBLE,
        // not GONE, so the layout keeps their space.
        assertEquals(bands.contains(1) ? View.VISIBLE : View.INVISIBLE, binding.avatarView.getVisibility());
        assertEquals(bands.contains(8) ? View.VISIBLE : View.INVISIBLE, binding.closeIcon.getVisibility());
    }

    @Test
    public void opensOnTheStoredMovementAndFollowsTheWeight() {
        // The stored group 1, movement position 1 and weight 100 should return as spinner
        // positions and the starting weight; showDemo false keeps the first-run demo away.
        prefs.edit().putInt("muscularGroup", 1).putInt("movementGroup", 1).putInt("weight1RM", 100)
                .putBoolean("showDemo", false).commit();
        GuideOfMovementsFragment fragment = open();
        FormBinding2 binding = fragment.binding;
        // Waits for the spinner adapter and the first computed text, since both load after
        // navigation.
        waitFor(() -> binding.typeSpinner.getAdapter() != null && binding.nameView.getText().length() > 0);
        assertEquals(1, binding.unitSpinner.getSelectedItemPosition());
        assertEquals(1, binding.typeSpinner.getSelectedItemPosition());
        // Group 1's second movement is 102.
        assertEquals(102, fragment.viewModel.movementInfo[1]);
        assertShows(binding, 102, 100);

        // Plus adds 1 a press and minus takes 1 away, so 100 becomes 101 and then 99.
        press(binding.submitButton);
        assertShows(binding, 102, 101);
        press(binding.cancelButton);
        press(binding.cancelButton);
        assertShows(binding, 102, 99);

        // A typed weight is taken on the done action.
        binding.inputField.setText("120");
        binding.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(binding, 102, 120);

        // Selecting the third movement of group 1 switches to movement 111 and keeps the typed
        // weight of 120.
        binding.typeSpinner.setSelection(2);
        waitFor(() -> fragment.viewModel.movementGroup == 2);
        assertEquals(111, fragment.viewModel.movementInfo[1]);
        assertShows(binding, 111, 120);

        // Once the activity is destroyed, the preferences must hold the group, the movement
        // position and the weight.
        controller.pause();
        controller.stop().destroy();
        controller = null;
        assertEquals(1, prefs.getInt("muscularGroup", -1));
        assertEquals(2, prefs.getInt("movementGroup", -1));
        assertEquals(120, prefs.getInt("weight1RM", -1));
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeItShowsItsOwnLayoutWithTheSameValues() {
        prefs.edit().putInt("muscularGroup", 1).putInt("movementGroup", 1).putInt("weight1RM", 100)
                .putBoolean("showDemo", false).commit();
        FormBinding2 binding = open().binding;
        // The landscape qualifier makes the fragment bind SettingsBinding3, which is also a
        // FormBinding2, so the same checks apply unchanged.
        assertTrue(binding instanceof SettingsBinding3);
        waitFor(() -> binding.nameView.getText().length() > 0);
        assertShows(binding, 102, 100);
        press(binding.submitButton);
        assertShows(binding, 102, 101);
    }

    @Test
    public void minusIsRefusedAtTheLowerLimit() {
        // Group 3's sixth movement, 321, lets the weight go no lower than 60 % of the body weight
        // (78 kg): below it the lower limit shows and − does nothing.
        prefs.edit().putInt("muscularGroup", 3).putInt("movementGroup", 5).putInt("weight1RM", 40)
                .putBoolean("showDemo", false).commit();
        FormBinding2 binding = open().binding;
        waitFor(() -> binding.phoneView.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Entry 7 of the table values is the lower limit the screen shows.
        Integer lower = (Integer) CurveTable.INSTANCE.computeTableValues(CurveTable.findRow(321), 40f, 1).get(7);
        assertEquals("At least " + lower + " kg", binding.phoneView.getText().toString());
        // At 40 the weight is already under the limit, so minus leaves it at 40 while plus still
        // raises it to 41.
        press(binding.cancelButton);
        assertShows(binding, 321, 40);
        press(binding.submitButton);
        assertShows(binding, 321, 41);
    }

    @Test
    public void minusStopsAtZero() {
        prefs.edit().putInt("muscularGroup", 1).putInt("movementGroup", 0).putInt("weight1RM", 1)
                .putBoolean("showDemo", false).commit();
        GuideOfMovementsFragment fragment = open();
        FormBinding2 binding = fragment.binding;
        waitFor(() -> binding.nameView.getText().length() > 0);
        // From 1 the first minus reaches 0, and the second must not take the weight below it.
        press(binding.cancelButton);
        press(binding.cancelButton);
        assertEquals(0, fragment.viewModel.weight1RM.getValue());
        assertNull(fragment.viewModel.weightMinusEnabled.getValue());
    }

    @Test
    public void firstRunDemoWalksThroughItsStepsOnce() {
        // With no showDemo stored, the first-run demo panel opens.
        GuideOfMovementsFragment fragment = open();
        FormBinding2 binding = fragment.binding;
        waitFor(() -> binding.panelLayout.getVisibility() == View.VISIBLE);
        Context context = fragment.requireContext();
        assertEquals(context.getString(R.string.guide_demo_0), binding.titleView.getText().toString());
        for (int step = 1; step <= 5; step++) {
            binding.saveButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each step title is read as guide_demo_0 plus the step, which assumes the five
            // following strings have consecutive resource ids in step order.
            assertEquals(context.getString(R.string.guide_demo_0 + step), binding.titleView.getText().toString());
        }
        // After the fifth step the footer shows, and one more click closes the panel.
        assertEquals(View.VISIBLE, binding.footerLayout.getVisibility());
        binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.panelLayout.getVisibility());
        // By the time the activity pauses, showDemo must be stored as false.
        controller.pause();
        assertEquals(false, prefs.getBoolean("showDemo", true));
    }

    @Test
    public void searchOpensTheMusclesOfTheMovementAndAChipTintsItsMuscle() {
        // Movement position 0 of group 1 is movement 101, whose muscles the search opens.
        prefs.edit().putInt("muscularGroup", 1).putInt("movementGroup", 0).putBoolean("showDemo", false).commit();
        GuideOfMovementsFragment fragment = open();
        MainActivity activity = controller.get();
        waitFor(() -> fragment.binding.nameView.getText().length() > 0);
        // The search action navigates to the muscles screen and records the movement in the main
        // preferences.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.musclesFragment,
                Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId());
        // Movement 101 works muscles 1 and 5, and 11 on the side.
        assertEquals(101, RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE).getInt("movement", 0));
        ChipGroup chips = activity.findViewById(R.id.muscleChips);
        // There is one chip per muscle of movement 101, and each chip's view id is its muscle
        // number, so findViewById(5) finds muscle 5's chip.
        assertEquals(3, chips.getChildCount());
        assertEquals("Muscle 5", ((Chip) chips.findViewById(5)).getText().toString());
        int worked = ContextCompat.getColor(activity, R.color.muscleWorked);
        int accent = ContextCompat.getColor(activity, R.color.colorAccent);
        // Worked muscles get the muscleWorked tint with SRC_ATOP, while muscle 2, not worked, has
        // no filter at all.
        assertEquals(new PorterDuffColorFilter(worked, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(R.id.muscle_5)).getColorFilter());
        assertNull(((ImageView) activity.findViewById(R.id.muscle_2)).getColorFilter());

        ((Chip) chips.findViewById(5)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking a chip gives its muscle the accent tint while the others keep the worked tint;
        // clicking another chip moves the accent to that muscle.
        assertEquals(new PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(R.id.muscle_5)).getColorFilter());
        assertEquals(new PorterDuffColorFilter(worked, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(R.id.muscle_1)).getColorFilter());
        ((Chip) chips.findViewById(1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new PorterDuffColorFilter(worked, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(R.id.muscle_5)).getColorFilter());
        assertEquals(new PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(R.id.muscle_1)).getColorFilter());
    }
}
