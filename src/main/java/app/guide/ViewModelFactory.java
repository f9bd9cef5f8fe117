/*
 * Creates view models for ViewModelProvider, each built with the stored Application. Variant 0
 * produces a GuideViewModel and any other variant a WorkoutViewModel2. A request for an unrelated
 * class fails with IllegalArgumentException instead of returning a model.
 */
package app.guide;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout4.WorkoutViewModel2;
public final class ViewModelFactory implements ViewModelProvider.Factory {
  public final int variant;
  public final Application application;

  public ViewModelFactory(Application application, int variant) {
    this.variant = variant;
    this.application = application;
  }

  @Override
  public final ViewModel create(Class modelClass) {
    switch(this.variant) {
      case 0: {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts the model class itself or any supertype, such as ViewModel.
        if(!modelClass.isAssignableFrom(GuideViewModel.class)) {
          throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new GuideViewModel(this.application);
      }
      default: {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if(!modelClass.isAssignableFrom(WorkoutViewModel2.class)) {
          throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new WorkoutViewModel2(this.application);
      }
    }
  }
}
