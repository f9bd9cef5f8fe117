/*
 * Abstract holder for two buttons and a label that go with a CustomRoutineItem. It reserves no
 * observable slots, and the model field is left for a subclass to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.brarario.workout2.CustomRoutineItem;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    public final Button firstButton;
    public final TextView label;
    public final Button secondButton;
    public CustomRoutineItem model;

    public DialogActionsBinding(View rootView, Button firstButton, Button secondButton, TextView label) {
        super(null, rootView, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.label = label;
    }
}
