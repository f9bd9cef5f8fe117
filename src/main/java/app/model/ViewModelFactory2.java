/*
 * Factory that the lifecycle library asks for a view model; it builds one of five view model types
 * from the same DAO and Application, depending on an index fixed at construction. Each create path
 * checks that the requested class can hold that type and throws IllegalArgumentException when it
 * cannot. The CreationExtras overload ignores its extras and defers to the one-argument create.
 */
package app.model;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.table.TrainingDao;
import app.brarario.workout3.ExerciseSettingsViewModel;
import app.brarario.workout3.WorkoutViewModel;
import app.brarario.workout2.RoutineViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.brarario.workout4.RoutineSelectionViewModel;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {

    /**
     * 0, 2, 3 and 4 have their own cases in create; every other value, 1 included, builds a
     * RoutineViewModel.
     */
    public final int index;
    /**
     * Passed unchanged to whichever view model is built; it is not null-checked here.
     */
    public final TrainingDao repository;
    public final Application application;

    /**
     * All six branches do the same work: reject a null application, then store both arguments.
     */
    public ViewModelFactory2(TrainingDao trainingDao, Application application, int i5) {
        this.index = i5;
        switch (i5) {
            case 1:
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = trainingDao;
                this.application = application;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = trainingDao;
                this.application = application;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = trainingDao;
                this.application = application;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = trainingDao;
                this.application = application;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = trainingDao;
                this.application = application;
                return;
            default:
                Intrinsics.checkNotNullParameter(application, "application");
                this.repository = trainingDao;
                this.application = application;
                return;
        }
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // Any extras passed by the provider are dropped, so the view models built here see only
        // the DAO and the Application.
        return create(cls);
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                // isAssignableFrom accepts the exact class or any supertype, so asking for
                // ViewModel.class with index 0 also returns a BodyTrackerViewModel, while an
                // unrelated class throws.
                if (cls.isAssignableFrom(BodyTrackerViewModel.class)) {
                    return new BodyTrackerViewModel(this.repository, this.application);
                }
                // The message does not name the class that was asked for.
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 2:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                if (cls.isAssignableFrom(ExerciseSettingsViewModel.class)) {
                    return new ExerciseSettingsViewModel(this.repository, this.application);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 3:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                // This is the workout3 WorkoutViewModel imported above, built with the same two
                // arguments as the others.
                if (cls.isAssignableFrom(WorkoutViewModel.class)) {
                    return new WorkoutViewModel(this.repository, this.application);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 4:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                if (cls.isAssignableFrom(RoutineSelectionViewModel.class)) {
                    return new RoutineSelectionViewModel(this.repository, this.application);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            // Reached for index 1, for 5 and for any other unlisted value.
            default:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                if (cls.isAssignableFrom(RoutineViewModel.class)) {
                    return new RoutineViewModel(this.repository, this.application);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
