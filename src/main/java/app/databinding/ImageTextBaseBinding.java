package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.MeasureViewModel;

import binding.BindingUtil;

/**
 * Base for image and text bindings; the 3 reserves listener slots for the unit, image and
 * alternate image observables.
 */
public abstract class ImageTextBaseBinding extends BindingUtil {

   public MeasureViewModel viewModel;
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
