package app.loader;

import androidx.preference.Preference;

import app.brarario.settings.Fragment;
import h4.Intrinsics;

import java.io.Serializable;

/**
 * Each kind starts a different job with the new value and targetPreference. Kinds 7 and above all
 * run ValueUpdateJob.
 */
public final class BandCheckBoxListener implements w0.k_2 {
    public final int kind;
    public final Fragment fragment;
    public final w0.w_2 targetPreference;

    public BandCheckBoxListener(Fragment fragment, w0.w_2 targetPreference, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.targetPreference = targetPreference;
    }

    /**
     * Always returns true, so every change is accepted whether or not its job later succeeds.
     * Nothing here rejects a value.
     */
    @Override
    public final boolean a(Preference p0, Serializable p1) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                // Unlike SettingsPreferenceListener, no context is checked here. The fragment is
                // passed only to n0.N.g.
                q4.v_2.j(n0.N.g(fragment), null, new ValueSaveJob(p1, targetPreference, null), 3);
                return true;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                q4.v_2.j(n0.N.g(fragment), null, new ValueStoreJob(p1, targetPreference, null), 3);
                return true;
            }
            case 2: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                q4.v_2.j(n0.N.g(fragment), null, new ValueWriteJob(p1, targetPreference, null), 3);
                return true;
            }
            case 3: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                q4.v_2.j(n0.N.g(fragment), null, new ValueApplyJob(p1, targetPreference, null), 3);
                return true;
            }
            case 4: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                q4.v_2.j(n0.N.g(fragment), null, new ValueCommitJob(p1, targetPreference, null), 3);
                return true;
            }
            case 5: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                q4.v_2.j(n0.N.g(fragment), null, new ValuePersistJob(p1, targetPreference, null), 3);
                return true;
            }
            case 6: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                q4.v_2.j(n0.N.g(fragment), null, new ValueRecordJob(p1, targetPreference, null), 3);
                return true;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                q4.v_2.j(n0.N.g(fragment), null, new ValueUpdateJob(p1, targetPreference, null), 3);
                return true;
            }
        }
    }
}
