package app.model;

import android.app.Application;

import app.guide.MusclesViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates view models from the application; {@code type} selects which view model is made.
 */
public final class HeightViewModelFactory implements ViewModelProvider.Factory {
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
    public final ViewModel create(Class cls) {
        switch (this.type) {
            case 2:
                if (!cls.isAssignableFrom(MusclesViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new MusclesViewModel(this.mApplication);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
