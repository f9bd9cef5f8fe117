// The kinds of app/model/SpinnerListener.java whose screens are not in the build yet, with their
// imports; each comes back into that file's onItemSelected switch with its screen.
import androidx.preference.DropDownPreference;
import animation.FaqViewModel;
import app.animation.TimerStartCoroutine;
import n0.N;
import q4.v_2;
import r.DropDownListView;
import r.ListPopupWindow;

    // onItemSelected's locals for these kinds:
        DropDownListView dropDownListView;

    private final void onNothingSelectedFaq(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedPopup(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedExerciseSettings(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedHistory(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

    private final void onNothingSelectedPreference(AdapterView<?> parent) {
        switch (index) {
            default:
        }
    }

            case 1: {
                app.brarario.faq.Fragment fragment2 = (app.brarario.faq.Fragment) target;
                FaqViewModel viewModel = fragment2.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // The coroutine is tied to the FAQ view model's scope, so it is cancelled
                    // along with that view model.
                    v_2.j(N.i(viewModel), null, new TimerStartCoroutine(position, viewModel, null), 3);
                    return;
                }
            }
            case 2: {
                // A position of -1 means no item, so nothing is changed.
                if (position == -1) {
                    return;
                } else {
                    dropDownListView = ((ListPopupWindow) target).mDropDownList;
                }
                if (dropDownListView != null) {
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
                String obj = dropDownPreference.i0[position].toString();
                // The value is written only when it differs from the current one and the change
                // listener accepts it.
                if (obj.equals(dropDownPreference.j0) || !dropDownPreference.a(obj)) {
                    return;
                } else {
                    dropDownPreference.B(obj);
                    return;
                }
