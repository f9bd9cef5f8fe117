// Case 1 of app/model/ViewModelFactory2.java's create(Class): it creates bands.BandsViewModel,
// which the first commit does not hold and which no screen asks for (nothing creates kind 1), so
// it cannot compile and stays here.
import bands.BandsViewModel;

            case 1:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                /**
                 * Any supertype of BandsViewModel passes this check. Every other class throws
                 * below.
                 */
                if (cls.isAssignableFrom(BandsViewModel.class)) {
                    return new BandsViewModel(this.repository, this.application);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
