/*
 * Base binding for a layout with three icons and two texts. It only holds the views that a
 * subclass finds in the inflated layout and passes in. It reserves no observer slots, so nothing
 * here watches data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconsBinding extends ViewDataBinding
{
	public final ImageView firstIcon;
	public final ImageView secondIcon;
	public final ImageView thirdIcon;
	public final TextView titleText;
	public final TextView valueText;

	public AbstractIconsBinding(final View view, final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon, final TextView titleText, final TextView valueText) {
		super((Object) null, view, 0);
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.titleText = titleText;
		this.valueText = valueText;
	}
}
