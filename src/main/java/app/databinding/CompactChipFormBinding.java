/*
 * Binds a compact chip info layout: mapBindings fills an 8-slot array from the id table, six of
 * the views go to the superclass, the scroll view is only cast, and the root is tagged before a
 * first pass is scheduled. With no variables or observed fields, dirtyFlags only marks a pending
 * pass, which executeBindings clears.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;


public final class CompactChipFormBinding extends FragmentWorkoutInfoPageBinding {

   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slot 0 is reserved for the root, so the table starts at 1; the numeric id is mapped the
      // same way as the named ones.
      viewIdToIndex.put(2131297030, 1);
      viewIdToIndex.put(R.id.infoExtra, 2);
      viewIdToIndex.put(R.id.infoStatus, 3);
      viewIdToIndex.put(R.id.infoDifficulty, 4);
      viewIdToIndex.put(R.id.infoDuration, 5);
      viewIdToIndex.put(R.id.infoSetChips, 6);
      viewIdToIndex.put(R.id.infoTitle, 7);
   }

   public CompactChipFormBinding(View view) {
      this(view, mapBindings(null, view, 8, null, viewIdToIndex));
   }

   private CompactChipFormBinding(View view, Object[] arr) {
      // The views are passed in the same order as in ChipFormBinding (infoDifficulty,
      // infoDuration, infoTitle, infoExtra, infoSetChips, infoStatus), here taken from slots 4, 5,
      // 7, 2, 6 and 3.
      super(view, (Chip)arr[4], (Chip)arr[5], (TextView)arr[7], (Chip)arr[2], (ChipGroup)arr[6], (Chip)arr[3]);
      // Views without a field are still type-checked
      ScrollView scrollView = (ScrollView)arr[1];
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
