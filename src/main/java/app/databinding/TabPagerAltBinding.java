/*
 * Binds a tabbed layout: mapBindings fills a 13-slot array from the id table, and the TabLayout, a
 * container view, the ViewPager2 and an icon go to TabPagerBaseBinding. The remaining views are
 * only cast, and the root is tagged before one pass is scheduled. With no variables or observed
 * fields, executeBindings just clears the pending flag.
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


public final class TabPagerAltBinding extends TabPagerBaseBinding {

   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slot 0 is the root, so ids start at 1; faqBaseLayout at slot 3 places the ids that follow
      // it at slots 4 to 12.
      viewIdToIndex.put(R.id.programTabs, 1);
      viewIdToIndex.put(R.id.dayModeView, 2);
      viewIdToIndex.put(R.id.faqBaseLayout, 3);
      viewIdToIndex.put(2131296973, 4);
      viewIdToIndex.put(R.id.programIcon, 5);
      viewIdToIndex.put(R.id.listMode, 6);
      viewIdToIndex.put(2131297105, 7);
      viewIdToIndex.put(2131297260, 8);
      viewIdToIndex.put(R.id.dragStart, 9);
      viewIdToIndex.put(R.id.constraint, 10);
      viewIdToIndex.put(R.id.cache_measures, 11);
      viewIdToIndex.put(R.id.pagerView, 12);
   }

   public TabPagerAltBinding(View view) {
      this(view, mapBindings(null, view, 13, null, viewIdToIndex));
   }

   private TabPagerAltBinding(View view, Object[] arr) {
      // Arguments follow the base order container, pager, icon, tabs: slots 2 (dayModeView), 12
      // (pagerView), 5 (programIcon) and 1 (programTabs).
      super(view, (View)arr[2], (ViewPager2)arr[12], (ImageView)arr[5], (TabLayout)arr[1]);
      // Views without a field are still type-checked
      ConstraintLayout headerLayout = (ConstraintLayout)arr[3];
      ImageView previewImage = (ImageView)arr[4];
      TextView titleText = (TextView)arr[6];
      TextView subtitleText = (TextView)arr[7];
      TextView captionText = (TextView)arr[8];
      TextView startText = (TextView)arr[9];
      TextView middleText = (TextView)arr[10];
      TextView endText = (TextView)arr[11];
      ((ConstraintLayout)arr[0]).setTag(null);
      setRootTag(view);
      synchronized(this) {
         // Only whether the value is nonzero is read, by hasPendingBindings.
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
      // Returns false because no field is registered for observation, so no change can mark this
      // binding dirty.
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
