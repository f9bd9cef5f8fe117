/*
 * Gives preference code four things: a lazily opened SharedPreferences file named after the app
 * package, an editor that can be shared across a batch of changes, a lookup into the attached
 * preference screen, and a synchronized id counter. getSharedPrefs opens the file on first use and
 * caches it, and getEditor builds on getSharedPrefs.
 */
package app.brarario.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

public final class PreferenceHelper {
    public final Context context;
    public final String prefsName;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean batchMode;
    public long counter = 0L;
    public PreferenceScreen screen;
    public PreferenceItem primaryPref;
    public PreferenceItem secondaryPref;
    public PreferenceItem tertiaryPref;

    public PreferenceHelper(final Context context) {
        this.context = context;
        // For a package named p the file is "p_preferences". Opening the file is deferred until
        // getSharedPrefs is first called.
        this.prefsName = context.getPackageName() + "_preferences";
        prefs = null;
    }

    /**
     * Returns null until screen has been assigned; otherwise it hands the search to the screen.
     */
    public final Preference findPreference(final String key) {
        PreferenceGroup group = this.screen;
        if (group == null) {
            return null;
        }
        return group.findPreference(key);
    }

    // In batch mode one shared editor is reused until it is committed elsewhere.
    public final SharedPreferences.Editor getEditor() {
        if (this.batchMode) {
            if (this.editor == null) {
                this.editor = this.getSharedPrefs().edit();
            }
            return this.editor;
        }
        return this.getSharedPrefs().edit();
    }

    public final long nextId() {
        // Locking on this makes the read-and-increment atomic, so concurrent callers never get the
        // same id. Ids start at 0.
        synchronized (this) {
            return this.counter++;
        }
    }

    public final SharedPreferences getSharedPrefs() {
        if (this.prefs == null) {
            this.prefs = this.context.getSharedPreferences(this.prefsName, 0);
        }

        return this.prefs;
    }
}
