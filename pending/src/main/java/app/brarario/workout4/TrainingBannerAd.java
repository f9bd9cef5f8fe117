package app.brarario.workout4;

import J2.C7;
import J2.Pa;
import J2.d8;
import J2.gm;
import J2.zt;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;

import app.brarario.MainActivity;
import app.brarario.workout.TrainingFragment;

import app.databinding.ActivityBaseBinding;

import f2.A0_2;
import f2.B0_2;
import f2.a0_2;

import java.util.ArrayList;

/**
 * Coroutine body that loads a banner into the training fragment's frame container; it does nothing
 * unless the metric flag is on and the fragment still has a context.
 */
public final class TrainingBannerAd extends a4.g_2 implements g4.p_2 {
    public final TrainingFragment this$0;

    public TrainingBannerAd(TrainingFragment trainingFragment, Y3.d_2 completion) {
        super(completion);
        this.this$0 = trainingFragment;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 completion, Object value) {
        // Each call builds a fresh instance bound to the same fragment, so one run never shares
        // state with another.
        return new TrainingBannerAd(this.this$0, completion);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Entry point for the coroutine: makes a new instance for this completion and runs it at
        // once, returning the unit value.
        q4.u_2 coroutineScope = (q4.u_2) scope;
        TrainingBannerAd block = (TrainingBannerAd) a((Y3.d_2) completion, coroutineScope);
        U3.i_2 unit = U3.i_2.c;
        block.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        // Must run first so that a failed result from an earlier step is thrown here instead of
        // placing the ad.
        y1.a_2.G(result);
        if (MainActivity.sMetricEnabled) {
            Context context = this.this$0.i();
            if (context != null) {
                TrainingFragment trainingFragment = this.this$0;
                S.g_2 listener = new S.g_2();
                B0_2 initManager = B0_2.f();
                // Only the first caller runs the initialization; later callers just queue their listener.
                initialize:
                {
                    // The state check and the listener registration happen under one lock so that
                    // two callers cannot both start the initialization.
                    synchronized (initManager.a) {
                        if (initManager.b) {
                            ((ArrayList) initManager.e).add(listener);
                            break initialize;
                        }
                        // When the work is already done, the listener is not added, so it is never
                        // queued behind a finished setup.
                        if (initManager.c) {
                            initManager.d();
                            break initialize;
                        }
                        initManager.b = true;
                        ((ArrayList) initManager.e).add(listener);
                    }
                    // This runs outside the first lock, so other callers can queue their listeners
                    // while this one performs the slow setup.
                    synchronized (initManager.d) {
                        try {
                            initManager.a(context);
                            ((a0_2) initManager.f).O1(new gm(initManager, 1));
                            ((a0_2) initManager.f).U0(new Pa());
                            ((Z1.m_2) initManager.g).getClass();
                            ((Z1.m_2) initManager.g).getClass();
                        } catch (RemoteException e) {
                            // A remote failure is logged and setup goes on, so the ad is still
                            // built and requested even when this step fails.
                            j2.i_2.j("MobileAdsSettingManager initialization failed", e);
                        }
                        C7.a(context);
                        // Both branches need the same flag from C7.ha; if neither holds, setup
                        // runs on the calling thread and blocks it.
                        if (((Boolean) d8.a.t()).booleanValue() && ((Boolean) f2.r_2.d.c.a(C7.ha)).booleanValue()) {
                            j2.i_2.d("Initializing on bg thread");
                            j2.c.a.execute(new A0_2(initManager, context, 0));
                        } else if (((Boolean) d8.b.t()).booleanValue() && ((Boolean) f2.r_2.d.c.a(C7.ha)).booleanValue()) {
                            j2.c.b.execute(new A0_2(initManager, context, 1));
                        } else {
                            j2.i_2.d("Initializing on calling thread");
                            initManager.p(context);
                        }
                    }
                }
                Z1.g_2 adView = new Z1.g_2(context);
                DisplayMetrics displayMetrics = trainingFragment.l().getDisplayMetrics();
                h4.f_2.d(displayMetrics, "getDisplayMetrics(...)");
                ActivityBaseBinding trainingBinding = trainingFragment.binding;
                if (trainingBinding == null) {
                    h4.f_2.g("binding");
                    throw null;
                }
                float width = trainingBinding.frameContainer.getWidth();
                // The container has width 0 before its first layout pass, so the full screen width
                // stands in.
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // Converts pixels to dp, as the size math below works in dp; for example 1080 px
                // at density 2.75 gives 392.
                int adWidth = (int) (width / displayMetrics.density);
                Context application = trainingFragment.application;
                if (application == null) {
                    h4.f_2.g("application");
                    throw null;
                }
                Z1.f_2 adSize = Z1.f_2.i;
                zt clientInstance = j2.e_2.b;
                Context appContext = application;
                // Prefers the application context when one is present; the screen height below
                // comes from its resources.
                if (application.getApplicationContext() != null) {
                    appContext = application.getApplicationContext();
                }
                Resources resources = appContext.getResources();
                int screenHeight = -1;
                if (resources != null) {
                    DisplayMetrics screenMetrics = resources.getDisplayMetrics();
                    if (screenMetrics != null && resources.getConfiguration() != null) {
                        // Screen height in dp, rounded; it stays -1 when resources, metrics or
                        // configuration are missing.
                        screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                    }
                }
                if (screenHeight == -1) {
                    adSize = Z1.f_2.k;
                } else {
                    // Banner height follows the width, capped at 90 and 15% of the screen height, at least 50.
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
                    // Example: adWidth 392 falls in the last band, giving round(392 / 320 * 50) =
                    // 61; with a screen of 800 dp the cap is min(90, 120) = 90, so the height is
                    // 61.
                    int height = adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f);
                    adSize = new Z1.f_2(adWidth, Math.max(Math.min(height, maxHeight), 50));
                }
                // The flag is set on both the fallback size and the computed size before the size
                // is handed to the view.
                adSize.d = true;
                adView.setAdSize(adSize);
                adView.setAdUnitId(adView.getResources().getString(2131951667));
                i1.f_2 adRequestBuilder = new i1.f_2(21);
                Z1.e_2 adRequest = new Z1.e_2(adRequestBuilder);
                adView.a(adRequest);
                ActivityBaseBinding trainingBinding2 = trainingFragment.binding;
                if (trainingBinding2 == null) {
                    h4.f_2.g("binding");
                    throw null;
                }
                // The view is added only after the request has been issued, and only when the
                // binding still exists.
                trainingBinding2.frameContainer.addView(adView);
            }
        }
        return U3.i_2.c;
    }
}
