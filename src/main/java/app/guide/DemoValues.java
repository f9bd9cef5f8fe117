/*
 * Carries one immutable snapshot of the guide demo: whether the dialog panel shows, the current
 * step (null once the demo has ended), five alpha levels for the screen sections, and whether the
 * exit button appears. GuideViewModel.updateDemoStep builds a new instance for each step and sets
 * it on its demoValues LiveData. GuideStateObserver then applies every field to the views. equals
 * and hashCode cover all eight fields consistently, so two snapshots built for the same step
 * compare equal.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class DemoValues {
  public final boolean showDialog;

  /**
   * Null marks the ended demo. updateDemoStep produces it for any step outside 0 to 5, and the
   * observer then shows an empty title.
   */
  public final Integer step;

  /**
   * updateDemoStep sets each alpha to 1.0 for a highlighted section and 0.2 for a dimmed one.
   */
  public final float alphaBands;

  public final float alphaAnimation;

  public final float alphaLoad;

  public final float alphaMeasure;

  public final float alphaInput;

  public final boolean exitButton;

  public DemoValues(final boolean showDialog, final Integer step, final float alphaBands, final float alphaAnimation, final float alphaLoad, final float alphaMeasure, final float alphaInput, final boolean exitButton) {
    this.showDialog = showDialog;
    this.step = step;
    this.alphaBands = alphaBands;
    this.alphaAnimation = alphaAnimation;
    this.alphaLoad = alphaLoad;
    this.alphaMeasure = alphaMeasure;
    this.alphaInput = alphaInput;
    this.exitButton = exitButton;
  }

  @Override
  public final boolean equals(final Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof DemoValues)) {
      return false;
    }
    final DemoValues otherValues = (DemoValues)other;
    if(this.showDialog != otherValues.showDialog) {
      return false;
    }
    // Intrinsics.areEqual treats two null steps as equal, so two ended-demo snapshots can match.
    if(!Intrinsics.areEqual(this.step, otherValues.step)) {
      return false;
    }
    // Float.compare is used instead of == so that NaN equals itself and 0.0f differs from -0.0f,
    // which agrees with floatToIntBits in hashCode.
    if(Float.compare(this.alphaBands, otherValues.alphaBands) != 0) {
      return false;
    }
    if(Float.compare(this.alphaAnimation, otherValues.alphaAnimation) != 0) {
      return false;
    }
    if(Float.compare(this.alphaLoad, otherValues.alphaLoad) != 0) {
      return false;
    }
    if(Float.compare(this.alphaMeasure, otherValues.alphaMeasure) != 0) {
      return false;
    }
    if(Float.compare(this.alphaInput, otherValues.alphaInput) != 0) {
      return false;
    }
    return this.exitButton == otherValues.exitButton;
  }

  @Override
  public final int hashCode() {
    int showDialogBit = this.showDialog ? 1 : 0;
    Integer step = this.step;
    // Fields are folded in declaration order with multiplier 31. For showDialog true and step 3
    // the seed is 1 * 31 + 3 = 34, and a null step adds 0.
    int result = showDialogBit * 0x1F + (step == null ? 0 : step.hashCode());
    result = Float.floatToIntBits(this.alphaBands) + result * 0x1F;
    result = Float.floatToIntBits(this.alphaAnimation) + result * 0x1F;
    result = Float.floatToIntBits(this.alphaLoad) + result * 0x1F;
    result = Float.floatToIntBits(this.alphaMeasure) + result * 0x1F;
    result = Float.floatToIntBits(this.alphaInput) + result * 0x1F;
    int exitButtonBit = this.exitButton ? 1 : 0;
    return result * 0x1F + exitButtonBit;
  }

  @Override
  public final String toString() {
    return "DemoValues(showDialog=" + this.showDialog + ", step=" + this.step + ", alphaBands=" + this.alphaBands + ", alphaAnimation=" + this.alphaAnimation + ", alphaLoad=" + this.alphaLoad + ", alphaMeasure=" + this.alphaMeasure + ", alphaInput=" + this.alphaInput + ", exitButton=" + this.exitButton + ")";
  }
}
