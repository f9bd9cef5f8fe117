package app.brarario.workout2;

import P2.z1_2;

import android.app.Application;

import app.bands.DetailViewModel;
import h4.f_2;
import app.loader.BackupViewModel;
import n0.T_2;
import n0.V_2;
import app.brarario.workout4.WorkoutSelectionViewModel;
import app.brarario.workout4.WorkoutViewModel;
import app.table.TrainingDao;
import app.brarario.workout3.MainViewModel;

/**
 * One factory class serves several screens; type picks which ViewModel d() builds, so the caller
 * must pass the type that matches the class it later requests.
 */
public final class RoutineViewModelFactory implements V_2 {
    public final int type;
    public final TrainingDao repository;
    public final Application application;

    public RoutineViewModelFactory(TrainingDao repository, Application application, int type) {
        this.type = type;
        // Every branch does the same null check and assignment, so any type value, including 0 and
        // out-of-range numbers, builds a usable factory.
        switch (type) {
            case 1: {
                // Only the application is checked for null here; repository is stored as given.
                f_2.e(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 2: {
                f_2.e(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 3: {
                f_2.e(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 4: {
                f_2.e(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            case 5: {
                f_2.e(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }

            default: {
                f_2.e(application, "application");
                this.repository = repository;
                this.application = application;
                return;
            }
        }
    }

    @Override
    public final T_2 b(h4.c modelClass, o0.d_2 extras) {
        // The local copy of type is unused; these overloads defer to the shared helper, which
        // routes back into the factory.
        int type = this.type;
        return z1_2.b(this, modelClass, extras);
    }

    @Override
    public final T_2 c(Class modelClass, o0.c extras) {
        int type = this.type;
        return z1_2.a(this, modelClass, extras);
    }

    @Override
    public final T_2 d(Class modelClass) {
        // Type 0 builds CreateWorkoutsViewModel, 1 MainViewModel, 2 DetailViewModel, 3
        // BackupViewModel, 4 WorkoutSelectionViewModel, and any other value WorkoutViewModel.
        switch (type) {
            case 0: {
                f_2.e(modelClass, "modelClass");
                // isAssignableFrom lets a request for a supertype succeed, but asking for a class
                // unrelated to this type's ViewModel throws instead of returning the wrong
                // instance.
                if (!modelClass.isAssignableFrom(CreateWorkoutsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new CreateWorkoutsViewModel(repository, application);
            }

            case 1: {
                f_2.e(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(MainViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new MainViewModel(repository, application);
            }

            case 2: {
                f_2.e(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(DetailViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new DetailViewModel(repository, application);
            }

            case 3: {
                f_2.e(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(BackupViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new BackupViewModel(repository, application);
            }

            case 4: {
                f_2.e(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(WorkoutSelectionViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new WorkoutSelectionViewModel(repository, application);
            }

            default: {
                f_2.e(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(WorkoutViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new WorkoutViewModel(repository, application);
            }
        }
    }
}
