// The kinds of app/model/HeightViewModelFactory.java whose screens are not in the build yet: their
// imports and cases of create(Class); each comes back into that file with its screen.
import app.animation.WorkoutViewModel;

            case 1:
                if (!cls.isAssignableFrom(WorkoutViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new WorkoutViewModel(this.mApplication);
