// The kinds of app/guide/ViewModelFactory.java whose screens are not in the build yet: the import
// and the default case of create(Class); each comes back into that file with its screen.
import app.brarario.workout4.WorkoutViewModel2;

      default: {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if(!modelClass.isAssignableFrom(WorkoutViewModel2.class)) {
          throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new WorkoutViewModel2(this.application);
      }
