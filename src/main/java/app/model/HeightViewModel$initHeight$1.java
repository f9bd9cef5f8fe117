package app.model;

import P2.z1_2;

import android.app.Application;

import app.brarario.MainActivity;

import java.util.Objects;

import util.BandViewUtils;

/**
 * Loads the stored measurement settings into the view model's live data.
 */
public final class HeightViewModel$initHeight$1 extends a4.g_2 implements g4.p_2 {
    public final HeightViewModel this$0;
    public final Application $application;

    public HeightViewModel$initHeight$1(HeightViewModel heightViewModel, Application application, Y3.d_2 continuation) {
        super(continuation);
        this.this$0 = heightViewModel;
        this.$application = application;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new HeightViewModel$initHeight$1(this.this$0, this.$application, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q4.u_2 scope = (q4.u_2) obj;
        HeightViewModel$initHeight$1 coroutine = (HeightViewModel$initHeight$1) a((Y3.d_2) obj2, scope);
        U3.i_2 unit = U3.i_2.c;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        // Defaults to method 0 when no saved value exists.
        z1_2.r(this.$application.getSharedPreferences("main", 0).getInt("measurementMethod", 0), this.this$0._categoryState);
        this.this$0._unitState.g(MainActivity.sChartMode);
        // Picks the image by whether MainActivity.sChartMode equals "xy"; Objects.equals returns
        // false for a null mode rather than throwing.
        z1_2.r(Objects.equals(MainActivity.sChartMode, "xy") ? 2131231181 : 2131231178, this.this$0._imageState);
        z1_2.r(BandViewUtils.getResourceId("tape"), this.this$0._tapeState);
        z1_2.r(BandViewUtils.getResourceId("caliper"), this.this$0._caliperState);
        return U3.i_2.c;
    }
}
