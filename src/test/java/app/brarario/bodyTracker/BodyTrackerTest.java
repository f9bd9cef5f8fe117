/*
 * Robolectric checks of the body tracker screen, reached from the drawer of a MainActivity started
 * as a returning user, metric and as a man. setUp resets the static database, opens its DAO and
 * marks first use and the version code as seen; tearDown destroys the activity, closes and clears
 * the database and restores MainActivity's static unit system, gender and weight, so no test leaks
 * into the next. Records are stored through the DAO before the app starts, and openBodyTracker
 * waits until the screen's view model has its history and the first chart has data.
 */
package app.brarario.bodyTracker;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.github.mikephil.charting.charts.LineChart;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.ChartFormBindingImpl;
import app.databinding.ChartScreenBinding;
import app.table.BodyTrackerEntity;
import app.table.CurveTable;
import app.table.TrainingDao;
import app.model.HeightCaliperFragment;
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
import org.robolectric.annotation.Config;

/** The body tracker screen, opened from MainActivity's drawer. */
@RunWith(RobolectricTestRunner.class)
public class BodyTrackerTest {
    /**
     * Seconds in a day: record times are Unix seconds, so now - 9 * DAY is nine days back.
     */
    private static final int DAY = 86400;
    private Application app;
    private TrainingDao dao;
    private ActivityController<MainActivity> controller;

    /**
     * Runs a suspend DAO call to its end on the test thread with runBlocking; the lambda's
     * continuation is handed to the DAO as its last argument, the raw cast lets a Java lambda
     * stand for the Kotlin function type, and the result is cast unchecked to the caller's type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Runs the main looper's tasks that are due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Climbs the parents to the nearest ScrollView, so two views can be compared by the column
     * that scrolls them.
     */
    private static View scroller(View view) {
        while (!(view instanceof android.widget.ScrollView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Points in the chart's first data set; the chart must already have data.
     */
    private static int entries(LineChart chart) {
        return chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    /** A tap as the stepper gets it: its long-press repeater clicks on the press. */
    private static void tap(View stepper) {
        // Event times and coordinates are all 0, as only the action matters; idle then runs what
        // the click posted.
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before getTrainingDatabase so this class opens its own database, not one left by
        // another test class.
        TrainingDatabase.INSTANCE = null;
        // Static settings read by the screen; set before any activity exists so each test starts
        // metric and as a man unless it changes them first.
        MainActivity.sUnitSystem = "metric";
        MainActivity.sGender = "xy";
        // The DAO comes through the same static database entry that tearDown closes, so stored
        // records are the ones the app reads.
        dao = TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
        // Both preference writes use commit, so they are on disk before the activity's first
        // create reads them.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
    }

    @After
    public void tearDown() {
        // controller stays null if a test ends before openBodyTracker builds the activity.
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sUnitSystem = "metric";
        MainActivity.sGender = "xy";
        // A save writes the saved weight into sWeightKg, so it is put back to 78 here.
        MainActivity.sWeightKg = 78f;
        // Clearing both files also drops the measurementMethod the info menu stores, so the next
        // setUp starts from only what it writes.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().clear().commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private void store(BodyTrackerEntity record) throws InterruptedException {
        // Waits for the insert, so the record is stored before the activity is built.
        run((s, c) -> dao.insertBodyTracker(record, c));
    }

    /** Starts the app and opens the body tracker from the drawer, once its record is loaded. */
    private ChartScreenBinding openBodyTracker() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The drawer is used only once navigation has reached startFragment and, next, no job of
        // the dashboard's view model is still active.
        waitFor(() -> Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId() == R.id.startFragment);
        waitForStartup(activity);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.chartsFragment, 0);
        idle();
        // The unqualified Fragment is this package's screen class, since androidx's is not
        // imported, which is why viewModel and binding can be read on it.
        Fragment screen = (Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // A loaded history plus data on the first chart means the load has reached the views.
        waitFor(() -> screen.viewModel.getRecordHistory() != null && screen.binding.chartOne.getData() != null);
        return screen.binding;
    }

    /**
     * Lengths are taken by position and exactly nine are read, so each caller passes nine; extra
     * ones are ignored.
     */
    private static List<Object> results(float weight, int method, float... lengths) {
        return CurveTable.INSTANCE.calculateBodyFat(weight, method, lengths[0], lengths[1], lengths[2], lengths[3],
                lengths[4], lengths[5], lengths[6], lengths[7], lengths[8]);
    }

    @Test
    public void showsTheLatestRecordWithItsResultsAndCharts() throws Exception {
        // Unix seconds now; the records 9 and 2 days back keep their order by time and neither is
        // from today.
        int now = (int) (System.currentTimeMillis() / 1000);
        store(new BodyTrackerEntity(0, now - 9 * DAY, 82f, 0, 390, 880, 0, 0, 0, 0, 0, 0, 0f));
        store(new BodyTrackerEntity(0, now - 2 * DAY, 80f, 0, 385, 850, 0, 0, 0, 0, 0, 0, 0f));
        ChartScreenBinding binding = openBodyTracker();

        // Tape measure: weight, neck and waist in centimetres; a man's tape rows only.
        assertEquals("80.0", text(binding.weightInput));
        // Lengths are stored in whole millimetres and shown in centimetres: 385 shows as 38.5 and
        // 850 as 85.0.
        assertEquals("38.5", text(binding.waistInput));
        assertEquals("85.0", text(binding.hipsInput));
        assertEquals(0, binding.selectionSpinner.getSelectedItemPosition());
        assertEquals(View.VISIBLE, binding.hipsInput.getVisibility());
        assertEquals(View.GONE, binding.chestInput.getVisibility());
        assertEquals(View.GONE, binding.neckInput.getVisibility());
        assertEquals("Metric units", text(binding.unitSystemLabel));
        // Expected values come from CurveTable with the weight and the lengths in cm; index 0 goes
        // to bmiText, 1 to bodyFatText, and 2 indexes the category names.
        List<Object> expected = results(80f, 0, 38.5f, 85f, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(String.format("%.1f", expected.get(0)), text(binding.bmiText));
        assertEquals(String.format("%.1f", expected.get(1)), text(binding.bodyFatText));
        assertEquals(app.getResources().getStringArray(R.array.body_fat_categories)[(Integer) expected.get(2)],
                text(binding.bmiCategoryText));

        // One point per record, oldest first.
        assertEquals(2, entries(binding.chartOne));
        assertEquals(2, entries(binding.chartTwo));
        // The second chart plots weight: 82 from nine days back comes first, then 80.
        assertEquals(82f, binding.chartTwo.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(80f, binding.chartTwo.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void imperialUnitsShowPoundsAndInches() throws Exception {
        // Set before the activity starts, so the screen opens in imperial.
        MainActivity.sUnitSystem = "imperial";
        store(new BodyTrackerEntity(0, (int) (System.currentTimeMillis() / 1000), 80f, 0, 385, 850, 0, 0, 0, 0, 0, 0, 0f));
        ChartScreenBinding binding = openBodyTracker();
        // 80 kg shows as 176.4 lb (80 × 2.2046 ≈ 176.37, one decimal) and 385 mm as 15.16 in (38.5
        // / 2.54 ≈ 15.157, two decimals).
        assertEquals("176.4", text(binding.weightInput));
        assertEquals("15.16", text(binding.waistInput));
        assertEquals("Weight (lb)", text(binding.weightUnitLabel));
        assertEquals("Imperial units", text(binding.unitSystemLabel));
        // The chart plots pounds too, the same rounded 176.4, since the check is exact.
        assertEquals(176.4f, binding.chartTwo.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    @Config(qualifiers = "land")
    public void theLandscapeLayoutShowsTheSameRecord() throws Exception {
        store(new BodyTrackerEntity(0, (int) (System.currentTimeMillis() / 1000), 80f, 0, 385, 850, 0, 0, 0, 0, 0, 0, 0f));
        ChartScreenBinding binding = openBodyTracker();
        // The land qualifier makes the inflated binding the ChartFormBindingImpl variant.
        assertTrue(binding instanceof ChartFormBindingImpl);
        // The form and the charts stand in two columns, each scrolling on its own.
        assertTrue(scroller(binding.weightInput) != scroller(binding.chartOne));
        assertEquals("80.0", text(binding.weightInput));
        assertEquals(1, entries(binding.chartOne));
    }

    @Test
    public void changingTheMethodShowsThatMethodsRows() throws Exception {
        ChartScreenBinding binding = openBodyTracker();
        // A man's caliper sites: chest, abdomen and thigh.
        binding.selectionSpinner.setSelection(1);
        // idle lets the spinner's selection callback run before the rows are read.
        idle();
        assertEquals(View.VISIBLE, binding.thighInput.getVisibility());
        assertEquals(View.VISIBLE, binding.calfInput.getVisibility());
        assertEquals(View.VISIBLE, binding.bicepInput.getVisibility());
        assertEquals(View.GONE, binding.shoulderInput.getVisibility());
        assertEquals(View.GONE, binding.hipsInput.getVisibility());
        assertEquals(View.GONE, binding.neckInput.getVisibility());
        // The manual body fat has one row.
        binding.selectionSpinner.setSelection(2);
        idle();
        // Method 2 keeps the weight row and shows neckInput as its only length.
        assertEquals(View.VISIBLE, binding.neckInput.getVisibility());
        assertEquals(View.GONE, binding.bicepInput.getVisibility());
        assertEquals(View.GONE, binding.waistInput.getVisibility());
        assertEquals(View.VISIBLE, binding.weightInput.getVisibility());
    }

    @Test
    public void aMansCaliperSitesGiveTheJacksonPollockBodyFat() throws Exception {
        ChartScreenBinding binding = openBodyTracker();
        binding.selectionSpinner.setSelection(1);
        idle();
        // Chest, abdomen and thigh skinfolds of 15, 20 and 25 mm, typed in centimetres.
        binding.bicepInput.setText("1.5");
        // Fields and sites differ: bicepInput, thighInput and calfInput take chest, abdomen and
        // thigh in that order, 15 + 20 + 25 = 60 mm in all.
        binding.thighInput.setText("2");
        binding.calfInput.setText("2.5");
        // A weight step takes the typed values first and computes again.
        tap(binding.buttonSix);
        // Siri's 495 / density - 450, the age term inside the density.
        double density = 1.10938 - 0.0008267 * 60 + 0.0000016 * 60 * 60 - 0.0002574 * MainActivity.sAge;
        // With the 60 mm sum, density = 1.10938 − 0.049602 + 0.00576 − 0.0002574 × age; at age 30
        // that is 1.057816, and 495 / 1.057816 − 450 ≈ 17.9, the text expected in bmiText.
        assertEquals(String.format("%.1f", 495 / density - 450), text(binding.bmiText));
    }

    @Test
    public void aWomansRowsDifferByMethod() throws Exception {
        // Set before start, so the screen opens already as a woman.
        MainActivity.sGender = "xx";
        ChartScreenBinding binding = openBodyTracker();
        // Tape: neck, waist and hip.
        assertEquals(View.VISIBLE, binding.chestInput.getVisibility());
        // Caliper: triceps, suprailiac and thigh.
        binding.selectionSpinner.setSelection(1);
        idle();
        // A woman's caliper sites use shoulderInput, forearmInput and bicepInput, while the man's
        // thigh and calf fields hide.
        assertEquals(View.VISIBLE, binding.shoulderInput.getVisibility());
        assertEquals(View.VISIBLE, binding.forearmInput.getVisibility());
        assertEquals(View.VISIBLE, binding.bicepInput.getVisibility());
        assertEquals(View.GONE, binding.thighInput.getVisibility());
        assertEquals(View.GONE, binding.calfInput.getVisibility());
    }

    @Test
    public void steppersChangeAValueWithinTheBounds() throws Exception {
        ChartScreenBinding binding = openBodyTracker();
        // With no record yet the weight is the default 78 kg and every length 0.
        assertEquals("78.0", text(binding.weightInput));
        // buttonSix adds and buttonFive subtracts 0.1 kg: 78.0 becomes 78.1, and two minuses give
        // 77.9.
        tap(binding.buttonSix);
        assertEquals("78.1", text(binding.weightInput));
        tap(binding.buttonFive);
        tap(binding.buttonFive);
        assertEquals("77.9", text(binding.weightInput));
        // A minus at 0 stays at 0, which shows as an empty field.
        tap(binding.hipsChartButton);
        // hipsChartButton is the hips minus; the presenter's value stays at 0, not negative.
        assertEquals(0f, binding.presenter.getHips().getValue(), 0f);
        assertEquals("", text(binding.hipsInput));
        // hipsSaveButton is the hips plus: 0 becomes 0.1.
        tap(binding.hipsSaveButton);
        assertEquals("0.1", text(binding.hipsInput));
        // A step starts from the value typed in its field.
        binding.waistInput.setText("88");
        // 88 typed becomes 88.1, so the step reads the field, not the presenter's last value.
        tap(binding.waistSaveButton);
        assertEquals("88.1", text(binding.waistInput));
        // The waist's plus passes 100, as the other girths do, and stops at 500.
        binding.waistInput.setText("100");
        tap(binding.waistSaveButton);
        assertEquals("100.1", text(binding.waistInput));
        binding.waistInput.setText("500");
        tap(binding.waistSaveButton);
        // Checked on the presenter's value: a plus at 500 leaves it at 500.
        assertEquals(500f, binding.presenter.getWaist().getValue(), 0f);
    }

    @Test
    public void saveStoresTodaysRecordAndTheDashboardShowsIt() throws Exception {
        ChartScreenBinding binding = openBodyTracker();
        binding.weightInput.setText("81.5");
        binding.hipsInput.setText("84");
        // A DOWN is sent before the click, as a real tap would send it.
        binding.buttonThirteen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        binding.buttonThirteen.performClick();
        // The save finishes on Room's threads; a first point on the weight chart shows it has
        // reached the screen.
        waitFor(() -> entries(binding.chartTwo) == 1);
        List<BodyTrackerEntity> records = run((s, c) -> dao.getAllBodyTrackers(c));
        assertEquals(1, records.size());
        assertEquals(81.5f, records.get(0).getBodyWeight(), 0f);
        // hipsInput's 84 cm is stored as the record's waist, 840 mm.
        assertEquals(840, records.get(0).getWaist());
        // The save also sets the static weight that tearDown resets.
        assertEquals(81.5f, MainActivity.sWeightKg, 0f);

        // A second save the same day replaces that record.
        binding.weightInput.setText("82");
        binding.buttonThirteen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        binding.buttonThirteen.performClick();
        // Waits on the value, since the point count stays 1 when the record is replaced.
        waitFor(() -> binding.chartTwo.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() == 82f);
        records = run((s, c) -> dao.getAllBodyTrackers(c));
        assertEquals(1, records.size());
        assertEquals(82f, records.get(0).getBodyWeight(), 0f);

        MainActivity activity = controller.get();
        // Back to the dashboard, whose body card shows the saved weight.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The dashboard's weight text exists only once navigation and its load are done, showing
        // one decimal.
        waitFor(() -> activity.findViewById(R.id.bodyWeightText) != null
                && text((TextView) activity.findViewById(R.id.bodyWeightText)).equals("82.0"));
    }

    @Test
    public void theMenusInfoItemOpensTheMethodsPagesOnTheStoredMethod() throws Exception {
        ChartScreenBinding binding = openBodyTracker();
        MainActivity activity = controller.get();
        binding.selectionSpinner.setSelection(1);
        idle();
        // The info item must be visible once the screen is up.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.action_info).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_info);
        idle();
        // The menu stores the chosen method, and the info screen turns to its page.
        assertEquals(1, app.getSharedPreferences("main", Context.MODE_PRIVATE).getInt("measurementMethod", -1));
        BodyTrackerInfoFragment info = (BodyTrackerInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits for the pager to reach page 1 and for FragmentStateAdapter's page tag f1, f plus
        // the item id, so the page can be read below.
        waitFor(() -> info.viewPager != null && info.viewPager.getCurrentItem() == 1
                && info.getChildFragmentManager().findFragmentByTag("f1") != null);
        TabLayout tabs = info.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        assertEquals("Body weight", tabs.getTabAt(0).getText().toString());
        assertEquals("Measurements", tabs.getTabAt(1).getText().toString());
        assertEquals("Photos", tabs.getTabAt(2).getText().toString());
        assertEquals("Body attributes", tabs.getTabAt(3).getText().toString());
        // The selected tab follows the pager's page 1, the stored method.
        assertEquals(1, tabs.getSelectedTabPosition());
        // The caliper page, titled for a man, with the caliper picture.
        HeightCaliperFragment page = (HeightCaliperFragment) info.getChildFragmentManager().findFragmentByTag("f1");
        // The title may arrive after the page is attached, hence the wait.
        waitFor(() -> "Skinfold caliper (man)".equals(text(page.binding.titleView)));
        // altImageState holds a drawable id, the caliper picture for method 1.
        assertEquals(R.drawable.caliper, (int) info.viewModel.altImageState.getValue());
    }
}
