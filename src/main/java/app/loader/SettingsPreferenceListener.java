/*
 * One listener class for the settings screen, where kind picks the action and the same kind feeds
 * both callbacks. As a click listener, kind 0 opens an email app, kinds 1, 3 and 10 navigate to
 * other screens, 2 opens the store page, 6 shows a birthday picker, and any other kind navigates
 * to the backup screen. As a change listener, kinds 4, 5, 7 and 8 and the default branch each
 * launch a different job in the fragment's lifecycleScope, with the new value and the context. A
 * kind registered on the other callback falls into that callback's default branch.
 */
package app.loader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.Navigation;
import androidx.preference.Preference;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.settings.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.table.CurveTable;
import app.brarario.workout2.DialogActionHandler;
import app.brarario.workout2.NoOpDialogListener;

import java.io.Serializable;
import java.util.List;

public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    /**
     * Selects the branch in both c and a, and is fixed at construction.
     */
    public final int kind;
    public final Fragment fragment;

    public SettingsPreferenceListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference p0) {
        // Reports the click as handled whichever branch ran.
        c(p0);
        return true;
    }

    public void c(Preference p0) {
        switch (this.kind) {
            case 0: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                // A SENDTO intent with a mailto: uri matches only apps that handle email, so a
                // device without one throws ActivityNotFoundException below.
                emailIntent.setData(Uri.parse("mailto:"));
                String[] to = {"feedback@mail.example"};
                emailIntent.putExtra("android.intent.extra.EMAIL", to);
                try {
                    fragment.startActivity(emailIntent);
                } catch (ActivityNotFoundException error) {
                    // If the fragment is no longer attached and has no context, no dialog is
                    // shown. Otherwise the dialog's positive button, labelled settings_email_copy,
                    // is handled by DialogActionHandler with the context and the fragment.
                    Context context = fragment.getContext();
                    if (context != null) {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                        String title = fragment.getResources().getString(R.string.settings_email_fail_title);
                        dialogBuilder.setTitle(title);
                        dialogBuilder.setMessage(fragment.getResources().getString(R.string.settings_email_fail_message));
                        dialogBuilder.setNegativeButton(fragment.getResources().getString(R.string.action_cancel), new NoOpDialogListener());
                        dialogBuilder.setPositiveButton(fragment.getResources().getString(R.string.settings_email_copy), new DialogActionHandler(context, 1, fragment));
                        dialogBuilder.show();
                    }
                }
                return;
            }
            case 1: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getView is null once the fragment's view is destroyed, and navigation is then
                // skipped. The same holds for kinds 3 and 10 and for the default branch.
                View view = fragment.getView();
                if (view != null) {
                    // The action must be reachable from the nav graph's current destination, or
                    // navigate throws IllegalArgumentException.
                    Navigation.findNavController(view).navigate(R.id.action_settings_to_appInfo);
                }
                return;
            }
            case 2: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=app.brarario"));
                try {
                    // Tries the store app's scheme first, then the same page over http in a
                    // browser. If neither can be opened, it shows a long toast (1 is
                    // Toast.LENGTH_LONG).
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException error) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("http://play.google.com/store/apps/details?id=app.brarario"));
                    try {
                        fragment.startActivity(intent2);
                    } catch (ActivityNotFoundException error2) {
                        Toast.makeText(fragment.getContext(), R.string.settings_no_store, 1).show();
                    }
                }
                return;
            }
            case 3: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_settings_to_personalizeBands);
                }
                return;
            }
            case 6: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The layout is inflated with no parent, so that the dialog can host it.
                View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_settings_birthday, null, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                View findViewById = view.findViewById(R.id.birthdayPicker);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                DatePicker picker = (DatePicker) findViewById;
                // DatePicker.updateDate takes the year, a zero-based month and the day, so
                // toDateParts must return its three parts for sBirthEpoch in that order and form.
                List dateParts = CurveTable.toDateParts(MainActivity.sBirthEpoch);
                picker.updateDate(((Number) dateParts.get(0)).intValue(), ((Number) dateParts.get(1)).intValue(), ((Number) dateParts.get(2)).intValue());
                Context context = fragment.getContext();
                if (context != null) {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                    dialogBuilder.setView(view);
                    dialogBuilder.setNegativeButton(fragment.getResources().getString(R.string.action_cancel), new NoOpDialogListener());
                    // The picked date is reached only through the picker given to
                    // DialogActionHandler; nothing is stored in this method.
                    dialogBuilder.setPositiveButton(fragment.getResources().getString(R.string.settings_date_set), new DialogActionHandler(fragment, 2, picker));
                    dialogBuilder.show();
                }
                return;
            }
            case 10: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_settings_to_subscription);
                }
                return;
            }
            default: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_settings_to_backup);
                }
                return;
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference p0, Object newValue) {
        // newValue is cast to Serializable, so a value of any other type throws
        // ClassCastException.
        return a(p0, (Serializable) newValue);
    }

    /**
     * Every branch checks its arguments and launches only when the fragment has a context. Without
     * one, no job runs, yet the same return value is still given.
     */
    public boolean a(Preference p0, Serializable p1) {
        switch (this.kind) {
            case 4: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.getContext();
                if (context != null) {
                    // The job is started in lifecycleScope and is cancelled if the fragment is
                    // destroyed before it finishes. Returning true lets the preference store p1
                    // itself.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PreferenceSaveJob(p1, context).run(cont));
                }
                return true;
            }
            case 5: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.getContext();
                if (context != null) {
                    // Unlike the other kinds, this branch returns false, so the preference does
                    // not store the new value itself. PreferenceApplyJob also receives the
                    // fragment, and any change to the setting is left to it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PreferenceApplyJob(p1, context, fragment).run(cont));
                }
                return false;
            }
            case 7: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.getContext();
                if (context != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PreferenceStoreJob(p1, context).run(cont));
                }
                return true;
            }
            case 8: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.getContext();
                if (context != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PreferenceWriteJob(p1, context).run(cont));
                }
                return true;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.getContext();
                if (context != null) {
                    // Any kind other than 4, 5, 7 and 8 lands here, and PreferenceRefreshJob also
                    // receives the fragment.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PreferenceRefreshJob(p1, context, fragment).run(cont));
                }
                return true;
            }
        }
    }
}
