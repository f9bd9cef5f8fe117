package app.loader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.preference.Preference;

import app.brarario.MainActivity;
import app.brarario.settings.Fragment;
import h4.Intrinsics;
import app.table.CurveTable;
import app.brarario.workout2.DialogActionHandler;
import app.brarario.workout2.NoOpDialogListener;

import java.io.Serializable;
import java.util.List;

/**
 * One class serves many preferences by kind. c handles clicks for kinds 0, 1, 2, 3, 6 and 10, and
 * a handles value changes for 4, 5, 7 and 8. Any other kind falls to the default branch of
 * whichever method is called.
 */
public final class SettingsPreferenceListener implements w0.l, w0.k_2 {
    public final int kind;
    public final Fragment fragment;

    public SettingsPreferenceListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void c(Preference p0) {
        switch (this.kind) {
            case 0: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                String[] to = {"feedback@mail.example"};
                emailIntent.putExtra("android.intent.extra.EMAIL", to);
                try {
                    fragment.T(emailIntent);
                } catch (ActivityNotFoundException error) {
                    Context context = fragment.i();
                    if (context != null) {
                        j3.b_2 dialogBuilder = new j3.b_2(context);
                        String title = fragment.l().getString(2131952196);
                        k.f_2 params = (k.f_2) dialogBuilder.p;
                        params.d = title;
                        params.f = fragment.l().getString(2131952195);
                        dialogBuilder.p(fragment.l().getString(2131951740), new NoOpDialogListener());
                        dialogBuilder.q(fragment.l().getString(2131951782), new DialogActionHandler(context, 1, fragment));
                        dialogBuilder.j();
                    }
                }
                return;
            }
            case 1: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.T;
                // Navigates only when fragment.T is non-null, so a click arriving without it does
                // nothing.
                if (view != null) {
                    y1.a_2.o(view).m(2131296343, null);
                }
                return;
            }
            case 2: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=app.brarario"));
                try {
                    // Tries the store app link first, then the same listing over the web. A toast
                    // appears only if neither resolves.
                    fragment.T(intent);
                } catch (ActivityNotFoundException error) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("http://play.google.com/store/apps/details?id=app.brarario"));
                    try {
                        fragment.T(intent2);
                    } catch (ActivityNotFoundException error2) {
                        Toast.makeText(fragment.i(), 2131952197, 1).show();
                    }
                }
                return;
            }
            case 3: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.T;
                if (view != null) {
                    y1.a_2.o(view).m(2131296345, null);
                }
                return;
            }
            case 6: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = LayoutInflater.from(fragment.i()).inflate(2131493028, null, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                View findViewById = view.findViewById(2131297061);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                DatePicker picker = (DatePicker) findViewById;
                // toDateParts must return year, month and day in that order, with month 0-11 as
                // DatePicker.updateDate expects.
                List dateParts = CurveTable.toDateParts(MainActivity.sBirthEpoch);
                picker.updateDate(((Number) dateParts.get(0)).intValue(), ((Number) dateParts.get(1)).intValue(), ((Number) dateParts.get(2)).intValue());
                Context context = fragment.i();
                if (context != null) {
                    j3.b_2 dialogBuilder = new j3.b_2(context);
                    ((k.f_2) dialogBuilder.p).q = view;
                    dialogBuilder.p(fragment.l().getString(2131951740), new NoOpDialogListener());
                    // Only the confirm button receives the picker. Cancel uses a no-op listener.
                    dialogBuilder.q(fragment.l().getString(2131952336), new DialogActionHandler(fragment, 2, picker));
                    dialogBuilder.j();
                }
                return;
            }
            case 10: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.T;
                if (view != null) {
                    y1.a_2.o(view).m(2131296346, null);
                }
                return;
            }
            default: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.T;
                if (view != null) {
                    y1.a_2.o(view).m(2131296344, null);
                }
                return;
            }
        }
    }

    /**
     * Returning true lets the preference store the new value, and returning false keeps the old
     * one.
     */
    @Override
    public boolean a(Preference p0, Serializable p1) {
        switch (this.kind) {
            case 4: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.i();
                if (context != null) {
                    // If the fragment is detached, the change is still accepted but no job runs
                    // for it.
                    q4.v_2.j(n0.N.g(fragment), null, new PreferenceSaveJob(p1, context, null), 3);
                }
                return true;
            }
            case 5: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.i();
                if (context != null) {
                    q4.v_2.j(n0.N.g(fragment), null, new PreferenceApplyJob(p1, context, fragment, null), 3);
                }
                // Kind 5 returns false, so the stored value stays unchanged here.
                // PreferenceApplyJob gets the fragment and the new value instead.
                return false;
            }
            case 7: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.i();
                if (context != null) {
                    q4.v_2.j(n0.N.g(fragment), null, new PreferenceStoreJob(p1, context, null), 3);
                }
                return true;
            }
            case 8: {
                app.brarario.settings.Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.i();
                if (context != null) {
                    q4.v_2.j(n0.N.g(fragment), null, new PreferenceWriteJob(p1, context, null), 3);
                }
                return true;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                Context context = fragment.i();
                if (context != null) {
                    // Like kind 5, this job receives the fragment, but here the change is accepted
                    // at once.
                    q4.v_2.j(n0.N.g(fragment), null, new PreferenceRefreshJob(p1, context, fragment, null), 3);
                }
                return true;
            }
        }
    }
}
