package app.brarario.settings;

import I2.h_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import app.brarario.MainActivity;

import h4.f_2;

import java.util.List;

import app.loader.BandCheckBoxListener;
import app.loader.PreferenceInitializer;
import app.loader.SettingsPreferenceListener;

import n0.N;

import prefs.SummaryProvider;

import app.table.CurveTable;

import app.brarario.prefs.r_2;
import app.brarario.prefs.v_2;
import app.brarario.prefs.w_2;

import y0.a_2;

public final class Fragment extends r_2 {
	public static final void updateDatePreference(final Fragment fragment) {
		fragment.getClass();
		// The date parts are used as index 0, then 1 as a zero-based index into the month-name
		// array, then 2, and the format string takes them in the order 2, month name, 0.
		final List dateParts = CurveTable.toDateParts(MainActivity.sBirthEpoch);
		final Preference preference = fragment.l0.a("datePicker");
		if (preference != null)
			preference.w(
				fragment.l().getString(2131951945, dateParts.get(2), fragment.l().getStringArray(2130903047)[((Number) dateParts.get(1)).intValue()], dateParts.get(0)));
	}

	public static final void updateHeightPreference(Fragment fragment) {
		final EditTextPreference preference = (EditTextPreference) fragment.l0.a("heightEditText");
		if (preference != null) {
			// The unit system chooses both the summary provider and the dialog text; metric stores
			// the raw centimetre value.
			if (f_2.a(MainActivity.sUnitSystem, "metric")) {
				preference.i0 = new SummaryProvider(9);
				preference.b0 = fragment.l().getString(2131951744);
				preference.z(String.valueOf(MainActivity.sHeightCm));
			} else {
				preference.i0 = new SummaryProvider(10);
				preference.b0 = fragment.l().getString(2131951928);
				// centimetres to feet and inches, carrying a rounded-up 12 inches into the feet
				final float heightFeet = MainActivity.sHeightCm / 30.48f;
				int feet = (int) heightFeet;
				int inches = h_2.O((heightFeet - feet) * 12);
				if (inches == 12) {
					++feet;
					inches = 0;
				}
				preference.z(feet + "'" + inches + "\"");
			}
		}
	}

	@Override
	public final void F() {
		R = true;
		// Preference initialisation runs as a coroutine tied to this fragment's lifecycle scope
		// each time it resumes.
		q4.v_2.j(N.g(this), null, new PreferenceInitializer(this, null), 3);
	}

	@Override
	public final void U(String rootKey) {
		final w_2 preferenceHelper = this.l0;
		if (preferenceHelper == null) {
			throw new RuntimeException("This should be called after super.onCreate.");
		}
		final Context requireContext = O();
		// While this flag is set, preference writes are batched into one editor; it is applied
		// once after inflation, and only then is the flag cleared.
		preferenceHelper.e = true;
		final v_2 preferenceInflater = new v_2(requireContext, preferenceHelper);
		final XmlResourceParser xml = requireContext.getResources().getXml(2132148227);
		PreferenceGroup group;
		try {
			group = preferenceInflater.c(xml);
		} finally {
			// The XML parser is closed even when inflation throws.
			xml.close();
		}
		final PreferenceScreen rootScreen = (PreferenceScreen) group;
		Preference preference = rootScreen;
		preference.k(preferenceHelper);
		final SharedPreferences.Editor editor = preferenceHelper.d;
		if (editor != null) {
			editor.apply();
		}
		preferenceHelper.e = false;
		// A non-null root key must name a nested PreferenceScreen, or inflation fails with
		// IllegalArgumentException.
		if (rootKey != null) {
			preference = rootScreen.z(rootKey);
			if (!(preference instanceof PreferenceScreen)) {
				throw new IllegalArgumentException(a_2.k("Preference object with key ", rootKey, " is not a PreferenceScreen"));
			}
		}
		final PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
		final w_2 currentHelper = this.l0;
		final PreferenceGroup screen = currentHelper.g;
		// The previous screen is detached only when it is being replaced; setting the same screen
		// again is a no-op.
		if (preferenceScreen2 != screen) {
			if (screen != null) {
				screen.n();
			}
			currentHelper.g = preferenceScreen2;
			if (preferenceScreen2 != null) {
				n0_3 = true;
				if (o0) {
					final Handler handler = this.q0;
					// Only one bind message is queued, so several calls before the handler runs
					// trigger a single rebind.
					if (!handler.hasMessages(1)) {
						handler.obtainMessage(1).sendToTarget();
					}
				}
			}
		}
		final w_2 preferenceHelper2 = this.l0;
		// Listener indices are shifted: band1 uses 7, and bands 2 to 8 use 0 to 6. The index
		// chooses the branch inside the listener, so it must not be renumbered to match the key.
		final CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preferenceHelper2.a("band1CheckBox");
		if (checkBoxPreference != null) {
			checkBoxPreference.s = new BandCheckBoxListener(this, preferenceHelper2, 7);
		}
		final CheckBoxPreference checkBoxPreference2 = (CheckBoxPreference) preferenceHelper2.a("band2CheckBox");
		if (checkBoxPreference2 != null) {
			checkBoxPreference2.s = new BandCheckBoxListener(this, preferenceHelper2, 0);
		}
		final CheckBoxPreference checkBoxPreference3 = (CheckBoxPreference) preferenceHelper2.a("band3CheckBox");
		if (checkBoxPreference3 != null) {
			checkBoxPreference3.s = new BandCheckBoxListener(this, preferenceHelper2, 1);
		}
		final CheckBoxPreference checkBoxPreference4 = (CheckBoxPreference) preferenceHelper2.a("band4CheckBox");
		if (checkBoxPreference4 != null) {
			checkBoxPreference4.s = new BandCheckBoxListener(this, preferenceHelper2, 2);
		}
		final CheckBoxPreference checkBoxPreference5 = (CheckBoxPreference) preferenceHelper2.a("band5CheckBox");
		if (checkBoxPreference5 != null) {
			checkBoxPreference5.s = new BandCheckBoxListener(this, preferenceHelper2, 3);
		}
		final CheckBoxPreference checkBoxPreference6 = (CheckBoxPreference) preferenceHelper2.a("band6CheckBox");
		if (checkBoxPreference6 != null) {
			checkBoxPreference6.s = new BandCheckBoxListener(this, preferenceHelper2, 4);
		}
		final CheckBoxPreference checkBoxPreference7 = (CheckBoxPreference) preferenceHelper2.a("band7CheckBox");
		if (checkBoxPreference7 != null) {
			checkBoxPreference7.s = new BandCheckBoxListener(this, preferenceHelper2, 5);
		}
		final CheckBoxPreference checkBoxPreference8 = (CheckBoxPreference) preferenceHelper2.a("band8CheckBox");
		if (checkBoxPreference8 != null) {
			checkBoxPreference8.s = new BandCheckBoxListener(this, preferenceHelper2, 6);
		}
		// Every lookup tolerates a missing key, so leaving a preference out of the XML just skips
		// its listener.
		final Preference personalizeBands = this.l0.a("personalizeBands");
		if (personalizeBands != null) {
			personalizeBands.t = new SettingsPreferenceListener(this, 3);
		}
		final ListPreference listPreference = (ListPreference) this.l0.a("genderList");
		if (listPreference != null) {
			listPreference.s = new SettingsPreferenceListener(this, 4);
		}
		final EditTextPreference editTextPreference = (EditTextPreference) this.l0.a("heightEditText");
		if (editTextPreference != null) {
			editTextPreference.s = new SettingsPreferenceListener(this, 5);
		}
		final Preference datePicker = this.l0.a("datePicker");
		if (datePicker != null) {
			datePicker.t = new SettingsPreferenceListener(this, 6);
		}
		final SwitchPreference switchPreference = (SwitchPreference) this.l0.a("workoutSoundsSwitch");
		if (switchPreference != null) {
			switchPreference.s = new SettingsPreferenceListener(this, 7);
		}
		final SwitchPreference switchPreference2 = (SwitchPreference) this.l0.a("workoutPreviewMovementSwitch");
		if (switchPreference2 != null) {
			switchPreference2.s = new SettingsPreferenceListener(this, 8);
		}
		final ListPreference listPreference2 = (ListPreference) this.l0.a("unitsOfMeasurement");
		if (listPreference2 != null) {
			listPreference2.s = new SettingsPreferenceListener(this, 9);
		}
		final Preference subscription = this.l0.a("subscription");
		if (subscription != null) {
			subscription.t = new SettingsPreferenceListener(this, 10);
		}
		final Preference backup = this.l0.a("backup");
		if (backup != null) {
			backup.t = new SettingsPreferenceListener(this, 11);
		}
		final Preference contactEmail = this.l0.a("contactEmail");
		if (contactEmail != null) {
			contactEmail.t = new SettingsPreferenceListener(this, 0);
		}
		final Preference applicationInformation = this.l0.a("applicationInformation");
		if (applicationInformation != null) {
			applicationInformation.t = new SettingsPreferenceListener(this, 1);
		}
		final Preference rateApp = this.l0.a("rateApp");
		if (rateApp != null) {
			rateApp.t = new SettingsPreferenceListener(this, 2);
		}
	}
}
