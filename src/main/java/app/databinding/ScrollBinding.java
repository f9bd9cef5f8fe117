/*
 * Binds a layout whose only looked-up view is a ScrollView: the constructor goes through
 * SimpleBaseBinding to ViewDataBinding, fills a 2-slot array, tags the root and schedules one
 * pass. There is nothing to bind, so dirtyFlags holds 1 while that pass is pending and 0
 * afterwards.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ScrollBinding extends SimpleBaseBinding {

   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(R.id.scaleScroll, 1);
   }

   public ScrollBinding(View view) {
      // Java requires the super call first, so the view array is built afterwards and no view is
      // passed up.
      super((Object)null, view, 0);
      Object[] arr = mapBindings(null, view, 2, null, viewIdToIndex);
      // View without a field is still type-checked
      ScrollView scrollView = (ScrollView)arr[1];
      ((ConstraintLayout)arr[0]).setTag(null);
      setRootTag(view);
      synchronized(this) {
         dirtyFlags = 1L;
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
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
