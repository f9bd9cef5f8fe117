/*
 * Main settings screen built on PreferenceFragmentCompat. onCreatePreferences inflates the
 * preference XML for rootKey and attaches listeners by key: BandCheckBoxListener for the eight
 * band checkboxes, and SettingsPreferenceListener, chosen by an index, for the rest. onResume
 * reruns PreferenceInitializer each time the screen comes back. The two static helpers rewrite the
 * date and height entries from static fields of MainActivity, so they reflect whatever those
 * fields hold when called, and they find and change nothing until the preferences have been
 * inflated.
 */
package app.brarario.settings;

import app.brarario.R;

import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import app.brarario.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.List;

import app.loader.BandCheckBoxListener;
import app.loader.PreferenceInitializer;
import app.loader.SettingsPreferenceListener;

import prefs.SummaryProvider;

import app.table.CurveTable;

public final class Fragment extends PreferenceFragmentCompat {
	/**
	 * Builds the date summary from the list returned by toDateParts, read at indexes 2, 1 and 0.
	 * Index 1 selects a name in month_names, so it must be a zero-based position inside that
	 * array; the other two values go straight into the format string.
	 */
	public static final void updateDatePreference(final Fragment fragment) {
		// getClass() only forces a NullPointerException on a null fragment before any other work
		// runs.
		fragment.getClass();
		final List dateParts = CurveTable.toDateParts(MainActivity.sBirthEpoch);
		// A missing datePicker key leaves the summary untouched.
		final Preference preference = fragment.findPreference("datePicker");
		if (preference != null)
			preference.setSummary(
				fragment.getResources().getString(R.string.settings_date_summary, dateParts.get(2), fragment.getResources().getStringArray(R.array.month_names)[((Number) dateParts.get(1)).intValue()], dateParts.get(0)));
	}

	public static final void updateHeightPreference(Fragment fragment) {
		// The cast throws ClassCastException if heightEditText exists but is not an
		// EditTextPreference.
		final EditTextPreference preference = (EditTextPreference) fragment.findPreference("heightEditText");
		if (preference != null) {
			// Only a value equal to metric takes the metric branch; any other value, null
			// included, falls through to feet and inches.
			if (Intrinsics.areEqual(MainActivity.sUnitSystem, "metric")) {
				preference.setSummaryProvider(new SummaryProvider(9));
				preference.setDialogMessage(fragment.getResources().getString(R.string.settings_height_dialog_metric));
				// The stored text is the plain centimetre value, while the summary provider set
				// above decides how the summary is shown.
				preference.setText(String.valueOf(MainActivity.sHeightCm));
			} else {
				preference.setSummaryProvider(new SummaryProvider(10));
				preference.setDialogMessage(fragment.getResources().getString(R.string.settings_height_dialog_imperial));
				// centimetres to feet and inches, carrying a rounded-up 12 inches into the feet
				final float heightFeet = MainActivity.sHeightCm / 30.48f;
				int feet = (int) heightFeet;
				int inches = MathKt.roundToInt((heightFeet - feet) * 12);
				if (inches == 12) {
					++feet;
					inches = 0;
				}
				preference.setText(feet + "'" + inches + "\"");
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Preference initialisation runs each time the fragment resumes.
		new PreferenceInitializer(this).initialize();
	}

	@Override
	public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		// setPreferencesFromResource inflates the tree and, for a non-null rootKey, shows only the
		// nested screen with that key; every lookup below depends on it having run first.
		setPreferencesFromResource(R.xml.root_preferences, rootKey);
		// The band checkboxes are looked up through the PreferenceManager, which is also handed to
		// each listener. band1 takes index 7, and band2 to band8 take 0 to 6.
		final PreferenceManager preferenceHelper2 = getPreferenceManager();
		final CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preferenceHelper2.findPreference("band1CheckBox");
		// Every lookup is null-checked, so a key that is absent from the shown screen gets no
		// listener. A key bound to a different preference type throws on the cast.
		if (checkBoxPreference != null) {
			checkBoxPreference.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 7));
		}
		final CheckBoxPreference checkBoxPreference2 = (CheckBoxPreference) preferenceHelper2.findPreference("band2CheckBox");
		if (checkBoxPreference2 != null) {
			checkBoxPreference2.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 0));
		}
		final CheckBoxPreference checkBoxPreference3 = (CheckBoxPreference) preferenceHelper2.findPreference("band3CheckBox");
		if (checkBoxPreference3 != null) {
			checkBoxPreference3.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 1));
		}
		final CheckBoxPreference checkBoxPreference4 = (CheckBoxPreference) preferenceHelper2.findPreference("band4CheckBox");
		if (checkBoxPreference4 != null) {
			checkBoxPreference4.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 2));
		}
		final CheckBoxPreference checkBoxPreference5 = (CheckBoxPreference) preferenceHelper2.findPreference("band5CheckBox");
		if (checkBoxPreference5 != null) {
			checkBoxPreference5.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 3));
		}
		final CheckBoxPreference checkBoxPreference6 = (CheckBoxPreference) preferenceHelper2.findPreference("band6CheckBox");
		if (checkBoxPreference6 != null) {
			checkBoxPreference6.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 4));
		}
		final CheckBoxPreference checkBoxPreference7 = (CheckBoxPreference) preferenceHelper2.findPreference("band7CheckBox");
		if (checkBoxPreference7 != null) {
			checkBoxPreference7.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 5));
		}
		final CheckBoxPreference checkBoxPreference8 = (CheckBoxPreference) preferenceHelper2.findPreference("band8CheckBox");
		if (checkBoxPreference8 != null) {
			checkBoxPreference8.setOnPreferenceChangeListener(new BandCheckBoxListener(this, preferenceHelper2, 6));
		}
		// The remaining entries share SettingsPreferenceListener with indexes 0 to 11, each used
		// once. Click listeners go on plain entries, and change listeners go on the list, text and
		// switch entries.
		final Preference personalizeBands = findPreference("personalizeBands");
		if (personalizeBands != null) {
			personalizeBands.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 3));
		}
		final ListPreference listPreference = (ListPreference) findPreference("genderList");
		if (listPreference != null) {
			listPreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 4));
		}
		final EditTextPreference editTextPreference = (EditTextPreference) findPreference("heightEditText");
		if (editTextPreference != null) {
			editTextPreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 5));
		}
		final Preference datePicker = findPreference("datePicker");
		if (datePicker != null) {
			datePicker.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 6));
		}
		final SwitchPreference switchPreference = (SwitchPreference) findPreference("workoutSoundsSwitch");
		if (switchPreference != null) {
			switchPreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 7));
		}
		final SwitchPreference switchPreference2 = (SwitchPreference) findPreference("workoutPreviewMovementSwitch");
		if (switchPreference2 != null) {
			switchPreference2.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 8));
		}
		final ListPreference listPreference2 = (ListPreference) findPreference("unitsOfMeasurement");
		if (listPreference2 != null) {
			listPreference2.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 9));
		}
		final Preference subscription = findPreference("subscription");
		if (subscription != null) {
			subscription.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 10));
		}
		final Preference backup = findPreference("backup");
		if (backup != null) {
			backup.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 11));
		}
		final Preference contactEmail = findPreference("contactEmail");
		if (contactEmail != null) {
			contactEmail.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 0));
		}
		final Preference applicationInformation = findPreference("applicationInformation");
		if (applicationInformation != null) {
			applicationInformation.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 1));
		}
		final Preference rateApp = findPreference("rateApp");
		if (rateApp != null) {
			rateApp.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 2));
		}
	}
}
