/*
 * Animates the fragment's panelLayout vertically when run. With animate set, it moves the panel
 * down by half the panel height minus half the bodyLayout height. Otherwise it returns the panel
 * to translationY 0. The duration comes from an integer resource read at run time, and each run
 * starts a new animation.
 */
package app.guide;

import android.animation.ObjectAnimator;

import app.brarario.guideOfMovements.GuideOfMovementsFragment;

import app.databinding.FormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCenterAnimator implements Runnable {
  public final boolean animate;

  public final GuideOfMovementsFragment fragment;

  public ImageCenterAnimator(final boolean z, final GuideOfMovementsFragment fragment) {
    this.animate = z;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    GuideOfMovementsFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    float f = 0;
    if(this.animate) {
      FormBinding2 binding = fragment.binding;
      if(binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      int i = binding.panelLayout.getHeight();
      FormBinding2 binding2 = fragment.binding;
      if(binding2 != null) {
        // Both halves use integer division before subtracting; a 1000 px panel and a 401 px body
        // give 500 - 200 = 300.
        f = ((float)(i / 2)) - (binding2.bodyLayout.getHeight() / 2);
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    FormBinding2 binding3 = fragment.binding;
    if(binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    int i2 = fragment.getResources().getInteger(0x10E0001);
    // Only the end value is given, so the animation starts from the panel's current translationY.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding3.panelLayout, "translationY", new float[]{f});
    objectAnimator.setDuration(((long)i2));
    objectAnimator.start();
  }
}
