/*
 * Creates the ViewModels for several screens, each built from the same TrainingDao and Application
 * pair. The type stored at construction fixes the single ViewModel class this instance can
 * produce. A request for any class the type does not allow throws IllegalArgumentException. Both
 * create overloads end up in the single-argument version, so creation extras have no effect.
 */
package app.brarario.workout2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.bands.DetailViewModel;
import app.loader.BackupViewModel;
import app.brarario.workout3.MainViewModel;
import app.brarario.workout4.WorkoutSelectionViewModel;
import app.brarario.workout4.WorkoutViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.table.TrainingDao;

/**
 * One factory class serves several screens; type picks which ViewModel create() builds, so the caller
 * must pass the type that matches the class it later requests.
 */
public final class RoutineViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 creates CreateWorkoutsViewModel, 1 MainViewModel, 2 DetailViewModel, 3 BackupViewModel and
     * 4 WorkoutSelectionViewModel; any other value creates WorkoutViewModel.
     */
    public final int type;
    public final TrainingDao repository;
    public final Application application;

    /**
     * Every branch runs the same steps. Each must assign both final fields before returning for
     * the class to compile. Only the application is null-checked; the repository is stored as
     * given.
     */
    public RoutineViewModelFactory(TrainingDao repository, Application application, int type) {
        this.type = type;
        switch (type) {
            case 1: {
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The local copy of type is unused; this overload routes back into the factory.
        int type = this.type;
        // The extras argument is dropped, so a ViewModel built through the extras-aware path gets
        // the same constructor arguments as through the plain one.
        return create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // isAssignableFrom passes when the requested class is this class or one of its
                // supertypes. For example, with type 0, asking for ViewModel.class still returns a
                // CreateWorkoutsViewModel, while asking for MainViewModel.class throws.
                if (!modelClass.isAssignableFrom(CreateWorkoutsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new CreateWorkoutsViewModel(repository, application);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(MainViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new MainViewModel(repository, application);
            }

            case 2: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(DetailViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new DetailViewModel(repository, application);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(BackupViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new BackupViewModel(repository, application);
            }

            case 4: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(WorkoutSelectionViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new WorkoutSelectionViewModel(repository, application);
            }

            default: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(WorkoutViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new WorkoutViewModel(repository, application);
            }
        }
    }
}
