// The Mobile Ads SDK's initialization that R8 inlined into the banner's coroutine; src calls the
// public MobileAds.initialize instead, so this stays here for good with the SDK's other internals.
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

public final class TrainingBannerAd extends a4.g_2 implements g4.p_2 {

    @Override
    public final Object h(Object result) {
        y1.a_2.G(result);
        // With the switch off or no context available, nothing at all runs, and no listener is
        // created.
        if (MainActivity.sMetricEnabled) {
            Context context = this.this$0.i();
            if (context != null) {
                TrainingFragment trainingFragment = this.this$0;
                S.g_2 listener = new S.g_2();
                B0_2 initManager = B0_2.f();
                // Only the first caller runs the initialization; later callers just queue their listener.
                initialize:
                {
                    // The flag checks and the listener append share the lock held in
                    // initManager.a. Two callers therefore cannot both pass the b check and start
                    // the set-up twice.
                    synchronized (initManager.a) {
                        if (initManager.b) {
                            ((ArrayList) initManager.e).add(listener);
                            break initialize;
                        }
                        // When c is set and b is not, this listener is never added to e, and only
                        // d() runs before leaving.
                        if (initManager.c) {
                            initManager.d();
                            break initialize;
                        }
                        // Setting b while still holding the lock sends every later caller into the
                        // append-only branch above.
                        initManager.b = true;
                        ((ArrayList) initManager.e).add(listener);
                    }
                    // The set-up takes a different lock after the first one is released, so later
                    // callers of the first block never wait on it.
                    synchronized (initManager.d) {
                        // A RemoteException from these calls is only logged, and C7.a and the
                        // start-up choice below still run.
                        try {
                            initManager.a(context);
                            ((a0_2) initManager.f).O1(new gm(initManager, 1));
                            ((a0_2) initManager.f).U0(new Pa());
                            ((Z1.m_2) initManager.g).getClass();
                            ((Z1.m_2) initManager.g).getClass();
                        } catch (RemoteException e) {
                            j2.i_2.j("MobileAdsSettingManager initialization failed", e);
                        }
                        C7.a(context);
                        // The thread is picked by flags. When d8.a.t() and the C7.ha setting both
                        // read true, a task goes to j2.c.a. When d8.b.t() and C7.ha are true, it
                        // goes to j2.c.b. Otherwise p(context) runs synchronously.
                        if (((Boolean) d8.a.t()).booleanValue() && ((Boolean) f2.r_2.d.c.a(C7.ha)).booleanValue()) {
                            j2.i_2.d("Initializing on bg thread");
                            // The two queued A0_2 tasks get the same manager and context and
                            // differ only in their last argument, 0 here and 1 below.
                            j2.c.a.execute(new A0_2(initManager, context, 0));
                        } else if (((Boolean) d8.b.t()).booleanValue() && ((Boolean) f2.r_2.d.c.a(C7.ha)).booleanValue()) {
                            j2.c.b.execute(new A0_2(initManager, context, 1));
                        } else {
                            j2.i_2.d("Initializing on calling thread");
                            initManager.p(context);
                        }
                    }
                }
            }
        }
    }
}
