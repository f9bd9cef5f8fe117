/*
 * Binds a layout holding a RecyclerView and an extended floating button: the constructor looks
 * both up by id, passes them to the base, tags the root and schedules one pass. Since nothing is
 * observed or bound, executeBindings only clears the pending flag that hasPendingBindings reads.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;


public final class FabRecyclerBinding extends FabRecyclerBaseBinding {

   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // routineList lands in slot 1 and routineFab in slot 2; slot 0 is the root ConstraintLayout,
      // hence the size of 3.
      viewIdToIndex.put(R.id.routineList, 1);
      viewIdToIndex.put(R.id.routineFab, 2);
   }

   public FabRecyclerBinding(View view) {
      this(view, mapBindings(null, view, 3, null, viewIdToIndex));
   }

   private FabRecyclerBinding(View view, Object[] arr) {
      super(view,
            (ExtendedFloatingActionButton)arr[2],
            (RecyclerView)arr[1]);

      ((ConstraintLayout)arr[0]).setTag(null);
      setRootTag(view);
      synchronized(this) {
         // Any nonzero value keeps hasPendingBindings true until the scheduled executeBindings
         // resets it to 0.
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
