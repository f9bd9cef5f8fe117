/*
 * Names five views of a progress panel as public final fields: a title, an action button, an icon,
 * a loading indicator and the ConstraintLayout root. They are copied from positional constructor
 * arguments, and the panel reserves no observable field slots because it binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressPanelBinding2 extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconImage;

    public final ProgressBar loadingIndicator;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * titleText comes first in the argument list but is assigned last, so callers must follow the
     * parameter order, not the field order.
     */
    public ProgressPanelBinding2(
            View root_,
            TextView titleText,
            Button actionButton,
            ImageView iconImage,
            ProgressBar loadingIndicator,
            ConstraintLayout rootLayout
    ) {
        super(null, root_, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.loadingIndicator = loadingIndicator;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
