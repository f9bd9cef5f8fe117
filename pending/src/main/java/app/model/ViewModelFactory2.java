// The cases of app/model/ViewModelFactory2.java's create(Class) whose view models are not in the
// build yet, with their imports; each comes back into that switch with its screen.
import bands.BandsViewModel;
import app.brarario.workout2.RoutineViewModel;
import app.brarario.workout4.RoutineSelectionViewModel;

            case 1:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                if (cls.isAssignableFrom(BandsViewModel.class)) {
                    return new BandsViewModel(this.repository, this.application);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
