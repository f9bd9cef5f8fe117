/*
 * Robolectric tests of the settings screen, opened through the drawer of MainActivity. They check
 * that changed settings reach the database and MainActivity's static fields and come back after a
 * restart, and that the app-information page shows the package version. They also check that
 * contact and rating start an activity or fall back to a copy dialog and toasts, and that a height
 * which is not a number reads back as the default. The settings live in static fields that outlive
 * an activity, so resetStatics sets known values before and after each test, and tearDown closes
 * and clears the database singleton. run, openSettings and current have package visibility so that
 * PersonalizeBandsTest can share them.
 */
package app.brarario.settings;

import static app.brarario.Await.waitFor;
import static app.brarario.Await.waitForStartup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.databinding.AbstractLabelBinding;
import app.table.BandsEntity;
import app.table.ParamsDatabase;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from the drawer of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private ActivityController<MainActivity> controller;
    /**
     * The band table from before the test, which resetStatics puts back.
     */
    private Object[][] bands;

    /**
     * Runs a suspend DAO call to completion on the test thread through runBlocking. The raw casts
     * bridge the Java view of a suspend lambda, and the result is cast unchecked to the caller's
     * type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        bands = MainActivity.sGrowthTable;
        resetStatics();
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        resetStatics();
    }

    /**
     * Gives each static these tests read or change a fixed start value. Restoring the saved table
     * undoes a band table that a test replaced.
     */
    private void resetStatics() {
        MainActivity.sUnitSystem = "metric";
        MainActivity.sGender = "xy";
        MainActivity.sHeightCm = 176f;
        MainActivity.sBirthEpoch = 946684800;
        MainActivity.sAge = 22;
        MainActivity.sTableReady = true;
        MainActivity.sDirty = false;
        MainActivity.sHasSeenIntro = false;
        MainActivity.sGrowthTable = (Object[][]) bands;
    }

    private TrainingDao dao() {
        return TrainingDatabase.databaseCallback.getTrainingDatabase(app).trainingDao();
    }

    /** Starts the app and waits until the dashboard has loaded the stored settings. */
    private MainActivity start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.lastMeasurementText) != null);
        waitForStartup(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    /** Opens Settings through the drawer, as a user does. */
    static Fragment openSettings(MainActivity activity) throws InterruptedException {
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        // Fires the drawer's Settings item just as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Navigation and the fragment commit are asynchronous, so the wait covers both the
        // destination and the shown fragment.
        waitFor(() -> Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId() == R.id.settingsFragment
                && current(activity) instanceof Fragment);
        return (Fragment) current(activity);
    }

    static androidx.fragment.app.Fragment current(MainActivity activity) {
        // The primary navigation fragment of the nav host is the destination currently shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Map<String, String> params() throws InterruptedException {
        List<ParamsDatabase> rows = run((s, c) -> dao().getAllParams(c));
        Map<String, String> map = new HashMap<>();
        // Folds the rows into a name-to-value map. If a name repeats, the last row wins.
        for (ParamsDatabase row : rows) map.put(row.getParam(), row.getValue());
        return map;
    }

    /** A list choice as its dialog makes it: the listener first, then the value. */
    private static void choose(ListPreference preference, String value) {
        // The value is set only if the listener accepts it, so a rejecting listener leaves the
        // preference unchanged, just as with the real dialog.
        if (preference.callChangeListener(value)) preference.setValue(value);
    }

    @Test
    public void changesAreStoredAndShownAgainAfterARestart() throws Exception {
        MainActivity activity = start();
        Fragment settings = openSettings(activity);
        // The contact entry stays hidden while sHasSeenIntro is false, which resetStatics ensures.
        assertFalse(settings.findPreference("contactEmail").isVisible());

        choose(settings.findPreference("genderList"), "xx");
        waitFor(() -> "xx".equals(MainActivity.sGender));
        choose(settings.findPreference("unitsOfMeasurement"), "imperial");
        EditTextPreference height = settings.findPreference("heightEditText");
        // The height is now asked for in feet and inches.
        waitFor(() -> "5'9\"".equals(height.getText()));
        // Calling the listener directly runs the save logic on typed text without a dialog. 6'0 is
        // 72 inches * 2.54 = 182.88, which rounds to 182.9 cm.
        height.callChangeListener("6'0");
        waitFor(() -> "6'0\"".equals(String.valueOf(height.getSummary())));
        assertEquals(182.9f, MainActivity.sHeightCm, 0.01f);
        CheckBoxPreference band7 = settings.findPreference("band7CheckBox");
        assertFalse(band7.isChecked());
        band7.performClick();
        // Row 6 is band 7, and column 5 is its availability.
        waitFor(() -> (Boolean) MainActivity.sGrowthTable[6][5]);
        SwitchPreference sounds = settings.findPreference("workoutSoundsSwitch");
        sounds.performClick();
        // Turning the sounds switch off clears sTableReady, and wSounds is stored as "false".
        waitFor(() -> !MainActivity.sTableReady);

        settings.findPreference("datePicker").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.birthdayPicker)).updateDate(1990, 4, 17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "17 May 1990".equals(String.valueOf(settings.findPreference("datePicker").getSummary())));

        Map<String, String> stored = params();
        assertEquals("xx", stored.get("gender"));
        assertEquals("imperial", stored.get("systemUnits"));
        assertEquals(182.9f, Float.parseFloat(stored.get("heightCm")), 0.01f);
        assertEquals("false", stored.get("wSounds"));
        assertEquals(MainActivity.sBirthEpoch, Integer.parseInt(stored.get("birthday")));
        List<BandsEntity> rows = run((s, c) -> dao().getAllBands(c));
        assertTrue(rows.get(6).isAvailable());

        // A restart reads everything back from the database.
        controller.pause().stop().destroy();
        controller = null;
        resetStatics();
        MainActivity again = start();
        // The settings load asynchronously after start-up, so the test waits for the gender first.
        waitFor(() -> "xx".equals(MainActivity.sGender));
        Fragment shown = openSettings(again);
        assertEquals("xx", ((ListPreference) shown.findPreference("genderList")).getValue());
        assertEquals("imperial", ((ListPreference) shown.findPreference("unitsOfMeasurement")).getValue());
        assertEquals("6'0\"", shown.findPreference("heightEditText").getSummary().toString());
        assertTrue(((CheckBoxPreference) shown.findPreference("band7CheckBox")).isChecked());
        assertFalse(((SwitchPreference) shown.findPreference("workoutSoundsSwitch")).isChecked());
        assertEquals("17 May 1990", shown.findPreference("datePicker").getSummary().toString());
    }

    @Test
    public void appInformationShowsTheVersionOfThePackage() throws Exception {
        MainActivity activity = start();
        openSettings(activity).findPreference("applicationInformation").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> current(activity) instanceof AppInfoFragment);
        // The label must match the versionName the package manager reports.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("1.23", version);
        AbstractLabelBinding binding = DataBindingUtil.getBinding(current(activity).getView());
        assertEquals(version, binding.label.getText().toString());
    }

    @Test
    public void contactAndRatingStartTheirAppsOrFallBack() throws Exception {
        // The contact entry is there for subscribers only.
        MainActivity.sHasSeenIntro = true;
        MainActivity activity = start();
        Fragment settings = openSettings(activity);
        Preference contact = settings.findPreference("contactEmail");
        assertTrue(contact.isVisible());
        contact.performClick();
        // getNextStartedActivity returns the started intents in order, consuming each one.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        settings.findPreference("rateApp").performClick();
        assertEquals("market://details?id=app.brarario", shadowOf(activity).getNextStartedActivity().getDataString());

        // With no app for them, the address can be copied, and rating says that no store was found.
        shadowOf(app).checkActivities(true);
        contact.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button copies the address to the clipboard and shows a toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.settings_email_copied), ShadowToast.getTextOfLatestToast());
        settings.findPreference("rateApp").performClick();
        assertEquals(app.getString(R.string.settings_no_store), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHeightThatIsNoNumberIsReadAsTheDefault() throws Exception {
        MainActivity activity = start();
        EditTextPreference height = openSettings(activity).findPreference("heightEditText");
        // In metric, the typed 180 is shown as "180.0 cm".
        height.callChangeListener("180");
        waitFor(() -> "180.0 cm".equals(String.valueOf(height.getSummary())));
        height.callChangeListener("abc");
        // The text is stored as typed; reading it back falls to 176 cm.
        waitFor(() -> "176.0 cm".equals(String.valueOf(height.getSummary())));
        // The raw text is stored unchanged; only reading it back falls to the default.
        assertEquals("abc", params().get("heightCm"));
        assertEquals(176f, MainActivity.sHeightCm, 0f);
    }
}
