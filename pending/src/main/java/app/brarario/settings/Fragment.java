// The preference inflation that R8 inlined into onCreatePreferences from PreferenceFragmentCompat;
// src calls the library's setPreferencesFromResource instead, so this stays here for good.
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

/**
 * Extends r_2 and overrides only U, which inflates one fixed XML resource into a preference tree
 * and installs the chosen screen in the l0 object's g field.
 */
public final class Fragment extends r_2 {

	@Override
	public final void U(String rootKey) {
		// U needs l0 already set; when it is null the method throws before the XML resource is
		// opened, so nothing is inflated or written.
		final w_2 preferenceHelper = this.l0;
		if (preferenceHelper == null) {
			throw new RuntimeException("This should be called after super.onCreate.");
		}
		final Context requireContext = O();
		// e stays true from before inflation until after the editor in d has been applied, and is
		// set back to false only once both steps have finished.
		preferenceHelper.e = true;
		final v_2 preferenceInflater = new v_2(requireContext, preferenceHelper);
		// The finally block closes the parser whether c returns normally or throws.
		final XmlResourceParser xml = requireContext.getResources().getXml(2132148227);
		PreferenceGroup group;
		try {
			group = preferenceInflater.c(xml);
		} finally {
			xml.close();
		}
		// The cast throws ClassCastException when the inflated root group is not a
		// PreferenceScreen.
		final PreferenceScreen rootScreen = (PreferenceScreen) group;
		Preference preference = rootScreen;
		preference.k(preferenceHelper);
		// Any editor held in d is applied once, after k has run on the whole root; apply writes
		// asynchronously, and a null d means nothing is written.
		final SharedPreferences.Editor editor = preferenceHelper.d;
		if (editor != null) {
			editor.apply();
		}
		preferenceHelper.e = false;
		// A null rootKey keeps the whole root screen; otherwise z must return a PreferenceScreen,
		// and a null result also fails the instanceof test and throws.
		if (rootKey != null) {
			preference = rootScreen.z(rootKey);
			if (!(preference instanceof PreferenceScreen)) {
				throw new IllegalArgumentException(a_2.k("Preference object with key ", rootKey, " is not a PreferenceScreen"));
			}
		}
		final PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
		final w_2 currentHelper = this.l0;
		final PreferenceGroup screen = currentHelper.g;
		// When the chosen screen is already the one in g nothing changes; otherwise the previous
		// screen gets n() before g is replaced.
		if (preferenceScreen2 != screen) {
			if (screen != null) {
				screen.n();
			}
			currentHelper.g = preferenceScreen2;
			if (preferenceScreen2 != null) {
				// After n0_3 is set, a message with what 1 goes to q0 only if o0 is true and none
				// is already queued, so repeated calls queue at most one.
				n0_3 = true;
				if (o0) {
					final Handler handler = this.q0;
					if (!handler.hasMessages(1)) {
						handler.obtainMessage(1).sendToTarget();
					}
				}
			}
		}
	}
}
