/*
 * Reacts to focus changes on a text field by updating its end icon, with the behavior picked by
 * the int given to the constructor.
 */
package app.brarario.transport;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int focusType;
    public final IconBehavior target;

    public FocusListener(IconBehavior behavior, int i) {
        this.focusType = i;
        this.target = behavior;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.focusType) {
            case 0:
                // Type 0 ignores hasFocus and recomputes icon visibility from shouldShowIcon() as
                // it stands at this moment.
                ListSource listSource = (ListSource) this.target;
                listSource.setIconVisible(listSource.shouldShowIcon());
                break;
            default:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                dropdownDelegate.editTextHasFocus = hasFocus;
                dropdownDelegate.refreshState();
                // Losing focus also resets the dropdown icon and clears dropdownShowing, so the
                // icon does not stay in its open state.
                if (!hasFocus) {
                    dropdownDelegate.updateDropdownIcon(false);
                    dropdownDelegate.dropdownShowing = false;
                    break;
                }
                break;
        }
    }
}
