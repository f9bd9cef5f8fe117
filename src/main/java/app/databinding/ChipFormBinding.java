/*
 * Binds a chip-based info layout: mapBindings collects its views into an array by id, six of them
 * (four Chips, a ChipGroup and a TextView) are handed to the superclass, and the rest are only
 * cast. No variables or observed fields exist, so dirtyFlags only records whether a binding pass
 * is pending. The constructor and invalidateAll set it and schedule a pass, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;


public final class ChipFormBinding extends FragmentWorkoutInfoPageBinding {

   /**
    * Maps each view id to its array slot; slot 0 is the root ConstraintLayout, so the ten ids use
    * slots 1 to 10 and the array size is 11.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(R.id.listMode, 1);
      viewIdToIndex.put(R.id.programIcon, 2);
      viewIdToIndex.put(R.id.dragUp, 3);
      viewIdToIndex.put(2131297030, 4);
      viewIdToIndex.put(R.id.infoExtra, 5);
      viewIdToIndex.put(R.id.infoStatus, 6);
      viewIdToIndex.put(R.id.infoDifficulty, 7);
      viewIdToIndex.put(R.id.infoDuration, 8);
      viewIdToIndex.put(R.id.infoSetChips, 9);
      viewIdToIndex.put(R.id.infoTitle, 10);
   }

   public ChipFormBinding(View view) {
      // The array is built inside the this(...) call because Java requires the constructor call to
      // come first; the private constructor then receives it.
      this(view, mapBindings(null, view, 11, null, viewIdToIndex));
   }

   private ChipFormBinding(View view, Object[] arr) {
      super(view, (Chip)arr[7], (Chip)arr[8], (TextView)arr[10], (Chip)arr[5], (ChipGroup)arr[9], (Chip)arr[6]);
      // Views without a field are still type-checked
      TextView titleText = (TextView)arr[1];
      ImageView iconImage = (ImageView)arr[2];
      TextView labelText = (TextView)arr[3];
      ScrollView scrollView = (ScrollView)arr[4];
      ((ConstraintLayout)arr[0]).setTag(null);
      setRootTag(view);
      synchronized(this) {
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean onFieldChange(int i, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
