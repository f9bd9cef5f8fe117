/*
 * Preference-change listener for a group of settings that each save a value through a separate
 * coroutine. Kinds 0 to 6 start FlagApplier1 to FlagApplier7, and any other kind starts
 * FlagApplier0; each is given the new value and the stored PreferenceManager. Every branch
 * launches in the fragment's lifecycleScope and returns true without waiting for the job. The
 * preference therefore stores the new value whatever the job's outcome, and the job is cancelled
 * if the fragment's lifecycle is destroyed before it finishes.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import app.brarario.settings.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.Serializable;

public final class BandCheckBoxListener implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Fragment fragment;
    /**
     * Passed unchanged to whichever FlagApplier the kind selects; this listener never reads it
     * itself.
     */
    public final PreferenceManager targetPreference;

    public BandCheckBoxListener(Fragment fragment, PreferenceManager targetPreference, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.targetPreference = targetPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference p0, Object newValue) {
        // The new value is cast to Serializable, so a value of any other type throws
        // ClassCastException here; Boolean and String values pass.
        return a(p0, (Serializable) newValue);
    }

    /**
     * Every branch checks both the fragment and the preference for null before launching. A null
     * preference throws NullPointerException, so nothing is started.
     */
    public final boolean a(Preference p0, Serializable p1) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                // The lambda captures p1 and targetPreference, so the job works on the values from
                // this change even if a later change starts another job. EmptyCoroutineContext
                // leaves lifecycleScope's own dispatcher in place.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier1(p1, targetPreference).applyFlag(cont));
                // true tells the preference framework to store the new value itself.
                return true;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier2(p1, targetPreference).applyFlag(cont));
                return true;
            }
            case 2: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier3(p1, targetPreference).applyFlag(cont));
                return true;
            }
            case 3: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier4(p1, targetPreference).applyFlag(cont));
                return true;
            }
            case 4: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier5(p1, targetPreference).applyFlag(cont));
                return true;
            }
            case 5: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier6(p1, targetPreference).applyFlag(cont));
                return true;
            }
            case 6: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier7(p1, targetPreference).applyFlag(cont));
                return true;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                // Any kind above 6, and any negative kind, lands here with FlagApplier0.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FlagApplier0(p1, targetPreference).applyFlag(cont));
                return true;
            }
        }
    }
}
