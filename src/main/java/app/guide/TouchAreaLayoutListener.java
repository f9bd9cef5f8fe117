/*
 * Installs a DragTouchListener on the fragment's panelLayout each time the view tree finishes a
 * layout pass. The listener is sized to the width and height bodyLayout has at that moment, and
 * both reads throw if the fragment's binding is unassigned.
 */
package app.guide;

import android.view.ViewTreeObserver;

import app.brarario.guideOfMovements.GuideOfMovementsFragment;

import app.databinding.FormBinding2;

import kotlin.jvm.internal.Intrinsics;

import app.table.DragTouchListener;

public final class TouchAreaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final GuideOfMovementsFragment fragment;

  public TouchAreaLayoutListener(final GuideOfMovementsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout() {
    GuideOfMovementsFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    FormBinding2 binding = fragment.binding;
    if(binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    int width = binding.bodyLayout.getWidth();
    FormBinding2 binding2 = fragment.binding;
    if(binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    int height = binding2.bodyLayout.getHeight();
    DragTouchListener touchListener = new DragTouchListener(width, height);
    // A new listener replaces the previous one on every layout pass, so it always holds the latest
    // body size.
    binding.panelLayout.setOnTouchListener(touchListener);
  }
}
