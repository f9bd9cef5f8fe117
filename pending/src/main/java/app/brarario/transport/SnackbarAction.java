// Library code that R8 merged into app/brarario/transport/SnackbarAction.java: the cases of
// Material's text field end icons (clear text, dropdown, password toggle) and a dialog's click.
// Material serves it, so it stays here for good.
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import app.brarario.workout.WorkoutSelectionDayFragment;
import app.brarario.workout.WorkoutSelectionFragment;
import app.compat.ResultKt;
import lifecycle.ObservableValue;
import java.util.ArrayList;

            case 0:
                ListSource listSource = (ListSource) this.target;
                EditText editText = listSource.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place. The state is refreshed afterwards
                        // so it sees the empty text. A null editText makes the click do nothing.
                        text.clear();
                    }
                    listSource.refreshState();
                    break;
                }
                break;
            case 1:
                ((DropdownIconDelegate) this.target).toggleDropdown();
                break;
            case 2:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordDelegate.passwordField;
                if (textView != null) {
                    // The cursor position is read before the transformation is swapped so it can
                    // be put back afterwards. A negative value means no selection and is not
                    // restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.passwordField;
                    // A field masked by a password transformation is unmasked. Any other
                    // transformation, or none, is replaced by the mask.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.passwordField.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.passwordField.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshState();
                    break;
                }
                break;
            case 3:
                ((dialog.DialogHost) this.target).handleClick();
                throw null;
        }
    }
}
