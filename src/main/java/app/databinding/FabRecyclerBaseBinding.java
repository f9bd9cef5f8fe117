/*
 * Base holding an extended floating action button and a RecyclerView; the 0 passed to
 * ViewDataBinding means it registers no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.ViewDataBinding;

public abstract class FabRecyclerBaseBinding extends ViewDataBinding {

   public final ExtendedFloatingActionButton fab;
   public final RecyclerView recyclerView;

   public FabRecyclerBaseBinding(View view, ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
      super(null, view, 0);
      this.fab = fab;
      this.recyclerView = recyclerView;
   }
}
