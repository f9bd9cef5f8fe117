/*
 * Builds one of four AndroidViewModel types from the stored Application, chosen by type. Both
 * create overloads reach the one-argument switch. ViewModelProvider calls create only when its
 * store has no instance for the requested class.
 */
package app.model;

import android.app.Application;

import app.animation.WorkoutViewModel;
import app.guide.MusclesViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.loader.PersonalizeBandsViewModel;

/**
 * Creates view models from the application; {@code type} selects which view model is made.
 */
public final class HeightViewModelFactory implements ViewModelProvider.Factory {
    public final int type;
    public final Application mApplication;

    public HeightViewModelFactory(Application application, int type) {
        this.type = type;
        this.mApplication = application;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        int type = this.type;
        // Delegates to the one-argument overload so both entry points go through the same switch.
        return create(modelClass);
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.type) {
            case 0:
                // The requested class must be HeightViewModel or a supertype of it. For example,
                // HeightViewModel.class or ViewModel.class passes, while an unrelated class
                // throws.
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
            // Covers type 3 and any value outside 0 to 2, negatives included, so every such type
            // builds a PersonalizeBandsViewModel.
            default:
                if (!cls.isAssignableFrom(PersonalizeBandsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new PersonalizeBandsViewModel(this.mApplication);
        }
    }
}
