package app.brarario.transport;

import android.view.View;

import androidx.navigation.Navigation;

import app.brarario.workout.WrapUpFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for many buttons. actionType picks the action, and target must be of the
 * class that case casts to, or the click throws ClassCastException. Any type above 10 goes to the
 * WrapUpFragment branch.
 */
public final class SnackbarAction implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SnackbarAction(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            default:
                WrapUpFragment wrapUpFragment = (WrapUpFragment) this.target;
                Intrinsics.checkNotNullParameter(wrapUpFragment, "this$0");
                View view4 = wrapUpFragment.getView();
                if (view4 != null) {
                    Navigation.findNavController(view4).navigate(2131296327, null);
                    break;
                }
                break;
        }
    }
}
