package app.model;

import android.app.Application;

import n0.B_2;
import n0.N;

/**
 * Holds the height screens' state; fragments observe these live data fields.
 */
public final class HeightViewModel extends n0.a_2 {
    public final B_2 _categoryState = new B_2();
    public final B_2 _unitState = new B_2();
    public final B_2 _imageState = new B_2();
    public final B_2 _tapeState = new B_2();
    public final B_2 _caliperState = new B_2();

    public HeightViewModel(Application application) {
        super(application);
        // Starts loading at construction, so fields are empty until the coroutine finishes.
        q4.v_2.j(N.i(this), null, new HeightViewModel$initHeight$1(this, application, null), 3);
    }
}
