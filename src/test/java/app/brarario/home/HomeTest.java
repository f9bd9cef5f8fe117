/*
 * Robolectric tests that start MainActivity against a new database and check four flows: the
 * welcome pages on first run, the dashboard cards filled from stored workouts and body records, a
 * workout gap ending the streak, and the data upgrade from an older install. Each test clears the
 * database singleton and the unit system in setUp. It then seeds preferences and rows through the
 * DAO, starts the activity or builds the view model directly, and polls with waitFor until the
 * asynchronous loading settles before it asserts. tearDown destroys the activity and clears the
 * view model store before it closes the database, then resets the statics for the next test.
 */
package app.brarario.home;

import static app.brarario.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.Navigation;

import java.util.List;

import app.bands.DetailViewModel;
import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.brarario.workout2.RoutineViewModelFactory;
import app.table.BodyTrackerEntity;
import app.table.ParamsDatabase;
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

/** The home dashboard and the welcome pages, started through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Seconds in one day. Stored dates are whole seconds, so "n days ago" is now - n * DAY; for
     * example, 2 days ago is now - 172800.
     */
    private static final int DAY = 86400;
    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;
    /**
     * Holds the view models that model() builds. It is cleared in tearDown so they are cleared
     * before the database closes.
     */
    private final ViewModelStore store = new ViewModelStore();

    /**
     * Runs a suspend DAO call to completion on the test thread through runBlocking. Java sees the
     * suspend lambda as a Function2 that takes a Continuation, so raw casts are needed. The result
     * is cast to whatever the caller assigns it to, so a wrong type fails only where the value is
     * used.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes the next line build a new database for this test's
        // application instead of reusing the previous test's database.
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
        // The test and the app share this instance, and tearDown closes it.
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
    }

    @After
    public void tearDown() {
        // Ends the app's coroutines before their database closes.
        if (controller != null) controller.pause().stop().destroy();
        store.clear();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
    }

    private MainActivity start() {
        // setup() drives create, start, resume and visible, so the nav host has inflated its start
        // destination when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private DetailViewModel model() {
        // The view model lives in the test's own store rather than in an activity, so a test can
        // drive it without starting the UI.
        return new ViewModelProvider(store, new RoutineViewModelFactory(dao, app, 2)).get(DetailViewModel.class);
    }

    /**
     * Marks the welcome pages as seen and stores a last version code. A value below 66 sends
     * start-up down the upgrade path. commit() writes synchronously, so the values are in place
     * before anything reads them.
     */
    private void seenWelcome(int version) {
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", version).commit();
    }

    @Test
    public void firstStartShowsWelcomeUntilFinished() throws Exception {
        MainActivity activity = start();
        // The welcome page appears asynchronously, so the wait covers both the date1 destination
        // and its inflated title.
        waitFor(() -> destination(activity) == R.id.date1 && activity.findViewById(R.id.welcomeTitle) != null);
        assertEquals("Welcome to Brarario", text(activity, R.id.welcomeTitle));
        assertFalse(activity.getSupportActionBar().isShowing());

        // Three clicks on the second button step through the pages. Idling the main looper after
        // each click lets that navigation finish before the next click.
        for (int page = 0; page < 3; page++) {
            activity.findViewById(R.id.secondButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> destination(activity) == R.id.startFragment && activity.findViewById(R.id.workoutStreakLayout) != null);
        assertTrue(activity.getSupportActionBar().isShowing());
        assertFalse(app.getSharedPreferences("main", Context.MODE_PRIVATE).getBoolean("firstUse", true));
        // The host's locale is en_US, so the first run chose and stored imperial units.
        assertEquals("imperial", MainActivity.sUnitSystem);
        List<ParamsDatabase> params = run((s, c) -> dao.getAllParams(c));
        assertEquals("imperial", params.get(0).getValue());
    }

    @Test
    public void cardsShowTheStoredRecords() throws Exception {
        seenWelcome(66);
        int now = (int) (System.currentTimeMillis() / 1000);
        // Inserts workouts 2, 1 and 0 days ago, oldest first, giving three consecutive days that
        // end today.
        for (int daysAgo = 2; daysAgo >= 0; daysAgo--) {
            WorkoutEntity workout = new WorkoutEntity(0, now - daysAgo * DAY, 1, 0, 101, 3, 50);
            run((s, c) -> dao.insertWorkout(workout, c));
        }
        // Measured by hand (method 2): 20 % body fat of 80 kg.
        BodyTrackerEntity record = new BodyTrackerEntity(0, now - 3 * DAY, 80f, 2, 0, 0, 0, 0, 0, 0, 0, 0, 20f);
        run((s, c) -> dao.insertBodyTracker(record, c));

        MainActivity activity = start();
        // Both cards fill their text after asynchronous loads, so the wait covers their final
        // wording rather than only their views.
        waitFor(() -> activity.findViewById(R.id.lastMeasurementText) != null
                && text(activity, R.id.lastMeasurementText).startsWith("Measured")
                && text(activity, R.id.subtitleView).startsWith("Last workout"));
        assertEquals(R.id.startFragment, destination(activity));
        // Reads the current home fragment's binding. streak() joins four of its fields into one
        // string.
        DetailPanelBindingView card = new DetailPanelBindingView(activity);
        // Streak: started 2 days ago, 3 workouts over 3 days.
        assertEquals("2 days ago 3 workouts", card.streak());
        assertEquals("3 days in the streak (goal: 90)", text(activity, R.id.workoutStreakLabel));
        // The progress bar counts days in the streak, 3 here, against the goal of 90 shown in the
        // label.
        assertEquals(3, ((ProgressBar) activity.findViewById(R.id.workoutStreakProgress)).getProgress());
        assertTrue(text(activity, R.id.subtitleView).endsWith(", today"));
        // Body tracker: weight, body fat, its category, lean mass and when it was measured.
        assertEquals("80.0 kg", text(activity, R.id.bodyWeightText) + " " + card.binding.label.getText());
        // A body fat of 20 % on 80 kg is 16 kg of fat, so the lean mass is 80 - 16 = 64.0.
        assertEquals("20.0 High 64.0", card.binding.valueTop.getText() + " " + card.binding.labelTop.getText()
                + " " + card.binding.valueSecond.getText());
        assertEquals("Measured 3 days ago", text(activity, R.id.lastMeasurementText));
        assertEquals("Height: 176 cm", text(activity, R.id.bodyHeightText));
    }

    @Test
    public void streakEndsAfterMoreThanThreeDaysWithoutWorkout() throws Exception {
        seenWelcome(66);
        int now = (int) (System.currentTimeMillis() / 1000);
        // The newest workout is 9 days old, which is more than three days without a workout.
        for (int daysAgo : new int[] {10, 9}) {
            WorkoutEntity workout = new WorkoutEntity(0, now - daysAgo * DAY, 1, 0, 101, 3, 50);
            run((s, c) -> dao.insertWorkout(workout, c));
        }
        DetailViewModel model = model();
        // refresh() loads asynchronously, so the first non-null statsLiveData value is its result.
        model.refresh();
        waitFor(() -> model.statsLiveData.getValue() != null);
        assertEquals(List.of(0, 0, 0, 0), model.statsLiveData.getValue());
        assertEquals(0f, model.streakLiveData.getValue(), 0f);
    }

    @Test
    public void installOlderThanVersion66IsUpgraded() throws Exception {
        seenWelcome(60);
        // A date of 19000 is in day-number form. After the upgrade it reads 19000 * 86400 =
        // 1641600000 seconds.
        WorkoutEntity workout = new WorkoutEntity(0, 19000, 1, 0, 101, 3, 50);
        run((s, c) -> dao.insertWorkout(workout, c));
        // Building the view model alone starts the upgrade, so the instance is not kept.
        model();
        // Dates stored as day numbers become seconds, and the settings kept in the preferences move
        // into the database.
        waitFor(() -> {
            try {
                // The predicate runs DAO queries itself. run throws the checked
                // InterruptedException, so it is rethrown unchecked to fit the lambda.
                List<ParamsDatabase> params = run((s, c) -> dao.getAllParams(c));
                // Six params rows show that the preference settings have moved into the database.
                return params.size() == 6 && ((WorkoutEntity) run((s, c) -> dao.getLatestWorkoutRow(c))).getDate() == 19000 * DAY;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // The stored version code rises from 60 to 66 once the upgrade has run.
        assertEquals(66, app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).getInt("lastAppVersionCode", 0));
    }

    /** The dashboard's binding, read through the home fragment as the app holds it. */
    private static final class DetailPanelBindingView {
        final app.databinding.DetailPanelBinding binding;

        DetailPanelBindingView(MainActivity activity) {
            // The container holds the nav host, and its primary navigation fragment is the shown
            // destination, here the home fragment.
            Fragment home = (Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            binding = home.binding;
        }

        String streak() {
            return binding.valueHumidity.getText() + " " + binding.labelFeels.getText() + " "
                    + binding.valueWind.getText() + " " + binding.labelWind.getText();
        }
    }
}
