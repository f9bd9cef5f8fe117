package app.model;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Editor action of a number field: on "done" it runs the screen's action (which reads the field),
 * hides the soft keyboard and clears the field's focus.
 */
public final class KeyboardHideListener implements TextView.OnEditorActionListener {
    public final Function0 action;
    public final Fragment fragment;

    public KeyboardHideListener(Function0 action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for other actions leaves them to the default handling, such as moving to
        // the next field.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The action runs first, while the field still has focus.
        action.invoke();
        InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
        // true consumes the action, so the default done handling does not run as well.
        return true;
    }
}
