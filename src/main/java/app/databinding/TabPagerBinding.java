/*
 * Binds a tabbed layout: mapBindings fills a 12-slot array from the id table, four of the views go
 * to TabPagerBaseBinding, and the rest are only cast. The root is tagged and a pass is scheduled.
 * Nothing is observed or bound, so dirtyFlags only tracks that pending pass until executeBindings
 * clears it.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public final class TabPagerBinding extends TabPagerBaseBinding {

   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slot 0 is the root ConstraintLayout; the eleven ids take slots 1 to 11, hence the size 12
      // passed to mapBindings.
      viewIdToIndex.put(R.id.programTabs, 1);
      viewIdToIndex.put(R.id.dayModeView, 2);
      viewIdToIndex.put(2131296973, 3);
      viewIdToIndex.put(R.id.programIcon, 4);
      viewIdToIndex.put(R.id.listMode, 5);
      viewIdToIndex.put(2131297105, 6);
      viewIdToIndex.put(2131297260, 7);
      viewIdToIndex.put(R.id.dragStart, 8);
      viewIdToIndex.put(R.id.constraint, 9);
      viewIdToIndex.put(R.id.cache_measures, 10);
      viewIdToIndex.put(R.id.pagerView, 11);
   }

   public TabPagerBinding(View view) {
      this(view, mapBindings(null, view, 12, null, viewIdToIndex));
   }

   private TabPagerBinding(View view, Object[] arr) {
      // The base order container, pager, icon, tabs maps to slots 2, 11, 4 and 1.
      super(view, (View)arr[2], (ViewPager2)arr[11], (ImageView)arr[4], (TabLayout)arr[1]);
      // Views without a field are still type-checked
      ImageView previewImage = (ImageView)arr[3];
      TextView titleText = (TextView)arr[5];
      TextView subtitleText = (TextView)arr[6];
      TextView captionText = (TextView)arr[7];
      TextView startText = (TextView)arr[8];
      TextView middleText = (TextView)arr[9];
      TextView endText = (TextView)arr[10];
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
      // No field is registered for observation, so no change can mark this binding dirty.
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
      // Returning false tells a caller that sets a variable by id that this layout accepts none.
      return false;
   }
}
