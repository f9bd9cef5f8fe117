/*
 * Base for a layout with an icon, a title and a second image, driven by a HeightViewModel; the 3
 * given to ViewDataBinding reserves three observed fields, one for each LiveData a subclass
 * registers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.HeightViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

   public HeightViewModel mViewModel;
   public final ImageView iconView;
   public final TextView titleView;
   public final ImageView arrowView;

   public ImageTextBaseBinding(View view, ImageView iconView, TextView titleView, ImageView arrowView) {
      super(null, view, 3);
      this.iconView = iconView;
      this.titleView = titleView;
      this.arrowView = arrowView;
   }
}
