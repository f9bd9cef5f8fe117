// The kinds of app/guide/ViewModelFactory.java whose screens are not in the build yet;
// each comes back into that file with its screen.
package app.guide;

import P2.z1_2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import n0.T_2;
import n0.V_2;


/**
 * Variant 0 builds GuideViewModel, any other variant builds WorkoutViewModel2, both from the same
 * Application.
 */
public final class ViewModelFactory implements V_2 {
  public final int variant;
  public final Application application;

  public ViewModelFactory(Application application, int variant) {
    this.variant = variant;
    this.application = application;
  }

  @Override
  public final T_2 b(h4.c modelClass, o0.d_2 extras) {
    int variant = this.variant;
    return z1_2.b(this, modelClass, extras);
  }

  @Override
  public final T_2 c(Class modelClass, o0.c extras) {
    int variant = this.variant;
    return z1_2.a(this, modelClass, extras);
  }

  @Override
  public final T_2 d(Class modelClass) {
    switch(this.variant) {
      case 0: {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Throws for any class not assignable from the model this variant builds.
        if(!modelClass.isAssignableFrom(GuideViewModel.class)) {
          throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new GuideViewModel(this.application);
      }
    }
  }
}
