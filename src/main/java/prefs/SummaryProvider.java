package prefs;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.brarario.R;

/**
 * The summary of the settings screen's height: kind 9 shows the centimetres, kind 10 the feet and
 * inches as the preference holds them.
 */
public final class SummaryProvider implements Preference.SummaryProvider<EditTextPreference> {
    public final int kind;

    public SummaryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence provideSummary(EditTextPreference preference) {
        // Every kind other than 9 shows the stored text as it stands.
        if (kind == 9) {
            return preference.getContext().getString(R.string.settings_height_cm, preference.getText());
        }
        return preference.getText();
    }
}
