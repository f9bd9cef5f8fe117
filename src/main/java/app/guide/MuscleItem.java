/*
 * Pairs a muscle id with a drawable view id, a base tint and a selection tint, as a value compared
 * on all four fields. MusclesObserver looks up a view by drawableId and applies selectionTint as
 * its color filter. selectionTint is the only mutable field and takes part in equals and hashCode,
 * so reassigning it changes the item's hash.
 */
package app.guide;

public final class MuscleItem {
  public final int muscleId;
  public final int drawableId;
  public final int tint;
  public int selectionTint;

  public MuscleItem(int muscleId, int drawableId, int tint, int selectionTint) {
    this.muscleId = muscleId;
    this.drawableId = drawableId;
    this.tint = tint;
    this.selectionTint = selectionTint;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof MuscleItem)) {
      return false;
    }
    MuscleItem otherItem = (MuscleItem)other;
    if(this.muscleId != otherItem.muscleId) {
      return false;
    }
    if(this.drawableId != otherItem.drawableId) {
      return false;
    }
    if(this.tint != otherItem.tint) {
      return false;
    }
    return this.selectionTint == otherItem.selectionTint;
  }

  @Override
  public final int hashCode() {
    return ((this.muscleId * 0x1F + this.drawableId) * 0x1F + this.tint) * 0x1F + this.selectionTint;
  }

  @Override
  public final String toString() {
    int selectionTint = this.selectionTint;
    return "MuscleItem(muscleId=" + this.muscleId + ", drawableId=" + this.drawableId + ", tint=" + this.tint + ", selectionTint=" + selectionTint + ")";
  }
}
