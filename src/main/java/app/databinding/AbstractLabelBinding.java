/*
 * Base binding that holds one label view handed in by a subclass, with no observer slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding
{
	public final TextView label;

	public AbstractLabelBinding(final View view, final TextView label) {
		super((Object) null, view, 0);
		this.label = label;
	}
}
