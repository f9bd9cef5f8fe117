package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingUtil;

/**
 * Holds a single label view and watches no observables.
 */
public abstract class AbstractLabelBinding extends BindingUtil
{
	public final TextView label;

	public AbstractLabelBinding(final View view, final TextView label) {
		super(null, view, 0);
		this.label = label;
	}
}
