/*
 * Abstract base that holds the three views of a chip list layout (an image, its enclosing layout
 * and a chip group) for subclasses that find them in an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ChipListBinding extends ViewDataBinding {
	public final ImageView imageView;

	public final ConstraintLayout layout;

	public final ChipGroup chipGroup;

	public ChipListBinding(
			View view,
			ImageView imageView,
			ConstraintLayout layout,
			ChipGroup chipGroup) {
		// Passes no binding component and zero observed local fields, so no field-change callbacks
		// arise from this base.
		super((Object) null, view, 0);
		this.imageView = imageView;
		this.layout = layout;
		this.chipGroup = chipGroup;
	}
}
