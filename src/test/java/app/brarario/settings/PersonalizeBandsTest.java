/*
 * Robolectric tests of the personalize-bands screen, reached by starting MainActivity, opening
 * Settings from the drawer and tapping the preference. They check three things: centimetre edits
 * are written back in millimetres when the screen is left, the info dialog restores the defaults,
 * and an emptied field is saved as zero and reorders the bands. The assertions read the in-memory
 * band table MainActivity.sGrowthTable. setUp saves that table and tearDown restores it together
 * with the database singleton, because saving replaces its contents. Database reads go through
 * SettingsTest.run, and the menu and dialog are driven through Robolectric shadows.
 */
package app.brarario.settings;

import static app.brarario.settings.SettingsTest.openSettings;
import static app.brarario.settings.SettingsTest.run;
import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import java.time.Duration;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.brarario.startup.AppStartup;
import app.databinding.InputFormBinding;
import app.table.BandsEntity;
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

/** Personalize bands, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalizeBandsTest {
    private Application app;
    private ActivityController<MainActivity> controller;
    /**
     * The band table from before the test, put back in tearDown because these tests change
     * MainActivity.sGrowthTable.
     */
    private Object[][] bands;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        bands = MainActivity.sGrowthTable;
        MainActivity.sUnitSystem = "metric";
        // Skips the welcome pages and the upgrade, so the app opens on the dashboard.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        MainActivity.sGrowthTable = bands;
        MainActivity.sUnitSystem = "metric";
    }

    private TrainingDao dao() {
        return TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
    }

    private List<BandsEntity> stored() throws InterruptedException {
        return run((s, c) -> dao().getAllBands(c));
    }

    /** Starts the app, opens Settings from the drawer and taps "Personalize bands". */
    private PersonalizeBandsFragment open() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The dashboard must have loaded and start-up must have finished before navigating. The
        // extra 200 ms lets pending delayed main-thread work run.
        waitFor(() -> activity.findViewById(R.id.lastMeasurementText) != null);
        waitForStartup(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        openSettings(activity).findPreference("personalizeBands").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Navigation to the screen is asynchronous, so the test polls until it is the current
        // fragment.
        waitFor(() -> SettingsTest.current(activity) instanceof PersonalizeBandsFragment);
        return (PersonalizeBandsFragment) SettingsTest.current(activity);
    }

    private void leave() {
        // Goes back as the toolbar's up arrow does. Leaving the screen is what stores the form.
        controller.get().onSupportNavigateUp();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEditInCentimetresIsStoredInMillimetresWhenLeaving() throws Exception {
        PersonalizeBandsFragment fragment = open();
        InputFormBinding form = fragment.binding;
        // Band 2 is 1000 x 12.8 x 5 mm, shown in centimetres.
        assertEquals("100.0", form.chestInput.getText().toString());
        assertEquals("1.28", form.calfInput.getText().toString());
        assertEquals(1, form.genderSpinner.getSelectedItemPosition());
        // 95.5 cm is stored as 95.5 * 10 = 955 mm.
        form.chestInput.setText("95.5");
        form.genderSpinner.setSelection(4);

        leave();
        waitFor(() -> Navigation.findNavController(controller.get(), R.id.container).getCurrentDestination().getId() == R.id.settingsFragment);
        // Row 1 is band 2. Column 2 holds the length in millimetres, and column 1 the spinner
        // position, stored as the band's colour.
        waitFor(() -> (Float) MainActivity.sGrowthTable[1][2] == 955f);
        assertEquals(4, MainActivity.sGrowthTable[1][1]);
        BandsEntity band2 = stored().get(1);
        assertEquals(955f, band2.getLength(), 0.01f);
        // The untouched width keeps its value.
        assertEquals(12.8f, band2.getWidth(), 0.01f);
        assertEquals(4, band2.getColour());
    }

    @Test
    public void theInfoDialogRestoresTheDefaultBands() throws Exception {
        List<BandsEntity> changed = new java.util.ArrayList<>();
        // Eight bands, each 500 x 50 x 2 and available, are written through migrateHistory before
        // the app starts.
        for (int i = 1; i <= 8; i++) changed.add(new BandsEntity(i, 1, 500f, 50f, 2f, true));
        run((s, c) -> new AppStartup(28).migrateHistory(changed, app, c));
        PersonalizeBandsFragment fragment = open();
        // The first field shows the 500 mm length as 50.0.
        assertEquals("50.0", fragment.binding.extraInputOne.getText().toString());

        // The info menu item opens a dialog, and its positive button restores the defaults.
        shadowOf(controller.get()).clickMenuItem(R.id.action_info);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form shows the defaults at once; leaving the screen stores them.
        assertEquals("100.0", fragment.binding.extraInputOne.getText().toString());
        assertEquals("0.64", fragment.binding.extraInputThree.getText().toString());
        leave();
        waitFor(() -> (Float) MainActivity.sGrowthTable[0][2] == 1000f);
        List<BandsEntity> rows = stored();
        assertEquals(1000f, rows.get(0).getLength(), 0.01f);
        assertEquals(6.4f, rows.get(0).getWidth(), 0.01f);
        assertEquals(3, rows.get(0).getColour());
        // In the defaults, band 8 is not available.
        assertEquals(false, rows.get(7).isAvailable());
    }

    @Test
    public void anEmptyFieldIsSavedAsZeroFromTheMenuAndSortsTheBand() throws Exception {
        PersonalizeBandsFragment fragment = open();
        // maxHrInput holds the thickness field, shown in centimetres.
        EditText thick = fragment.binding.maxHrInput;
        // Band 8's thickness, 5 mm.
        assertEquals("0.5", thick.getText().toString());
        thick.setText("");
        // The create menu item saves at once, without leaving the screen.
        shadowOf(controller.get()).clickMenuItem(R.id.action_create);
        // The bands are kept in the order of width times thickness, so band 8 comes first now.
        waitFor(() -> (Float) MainActivity.sGrowthTable[0][4] == 0f);
        List<BandsEntity> rows = stored();
        assertEquals(0f, rows.get(0).getThick(), 0f);
        // Band 8 is 102.4 mm wide, and the band that was first, 6.4 mm wide, is now second.
        assertEquals(102.4f, rows.get(0).getWidth(), 0.01f);
        assertEquals(6.4f, rows.get(1).getWidth(), 0.01f);
        // The form is refilled after the save, and the emptied value comes back as 0.0.
        assertEquals("0.0", fragment.binding.extraInputTwo.getText().toString());
    }
}
