// The lines of app/brarario/workout2/RoutineViewModelFactory.java whose view models are not in the
// build yet: their imports and the cases of create(Class); each comes back with its screen.
import app.brarario.workout3.MainViewModel;

            case 1: {
                f_2.e(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(MainViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new MainViewModel(repository, application);
            }
