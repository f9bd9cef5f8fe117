// The kinds of app/model/HeightViewModelFactory.java whose screens are not in the build yet,
// inside create's switch; each comes back into that file with its screen.
package app.model;

import P2.z1_2;

import android.app.Application;

import app.loader.PersonalizeBandsViewModel;
import app.guide.MusclesViewModel;
import n0.T_2;
import n0.V_2;
import app.animation.WorkoutViewModel;

/**
 * Creates view models from the application; {@code type} selects which view model is made.
 */
public final class HeightViewModelFactory implements V_2 {
    /**
     * 0 makes HeightViewModel, 1 WorkoutViewModel, 2 MusclesViewModel, and any other value
     * PersonalizeBandsViewModel.
     */
    public final int type;
    public final Application mApplication;

    public HeightViewModelFactory(Application application, int type) {
        this.type = type;
        this.mApplication = application;
    }

    @Override
    public final T_2 b(h4.c modelClass, o0.d_2 extras) {
        int type = this.type;
        return z1_2.b(this, modelClass, extras);
    }

    @Override
    public final T_2 c(Class modelClass, o0.c extras) {
        int type = this.type;
        return z1_2.a(this, modelClass, extras);
    }

    @Override
    public final T_2 d(Class cls) {
        switch (this.type) {
            case 0:
                // Accepts cls only if it is HeightViewModel or one of its supertypes; a subclass
                // request throws.
                if (!cls.isAssignableFrom(HeightViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new HeightViewModel(this.mApplication);
            case 1:
                if (!cls.isAssignableFrom(WorkoutViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new WorkoutViewModel(this.mApplication);
            case 2:
                if (!cls.isAssignableFrom(MusclesViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new MusclesViewModel(this.mApplication);
        }
    }
}
