package app.databinding;

import android.view.View;

import binding.BindingUtil;

/**
 * Thin abstract base that passes its arguments straight to BindingUtil.
 */
public abstract class SimpleBaseBinding extends BindingUtil {

   public SimpleBaseBinding(Object obj, View view, int i) {
      super(obj, view, i);
   }
}
