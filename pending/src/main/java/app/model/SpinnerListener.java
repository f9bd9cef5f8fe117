// Library code that R8 merged into app/model/SpinnerListener.java, with its imports: AppCompat's
// ListPopupWindow (kind 2) and Preference's DropDownPreference (the default). The real libraries
// serve it, so it stays here for good.
import androidx.preference.DropDownPreference;
import r.DropDownListView;
import r.ListPopupWindow;

    // onItemSelected's locals for these kinds:
        DropDownListView dropDownListView;

    /**
     * For this kind, clearing the selection has no effect.
     */
    private final void onNothingSelectedPopup(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    /**
     * For the preference kind, clearing the selection also leaves the stored value unchanged.
     */
    private final void onNothingSelectedPreference(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

            case 2: {
                // A position of -1 means no item, so nothing is changed.
                if (position == -1) {
                    return;
                } else {
                    dropDownListView = ((ListPopupWindow) target).mDropDownList;
                }
                // With no drop-down list there is nothing to update, and the selection is simply
                // ignored.
                if (dropDownListView != null) {
                    // Choosing a real item makes the list selection visible again.
                    dropDownListView.setListSelectionHidden(false);
                }
                return;
            }
            default:
                // A negative position would index outside the entries array.
                if (position < 0) {
                    return;
                }
                DropDownPreference dropDownPreference = (DropDownPreference) target;
                /**
                 * The selected entry is turned into a string so it can be compared with j0 and
                 * stored.
                 */
                String obj = dropDownPreference.i0[position].toString();
                // The value is written only when it differs from the current one and the change
                // listener accepts it.
                if (obj.equals(dropDownPreference.j0) || !dropDownPreference.a(obj)) {
                    return;
                } else {
                    // B stores the value only after the listener has accepted it.
                    dropDownPreference.B(obj);
                    return;
                }
