/*
 * A thin ViewDataBinding base that forwards its three arguments unchanged and adds no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

   public SimpleBaseBinding(Object obj, View view, int i) {
      super(obj, view, i);
   }
}
