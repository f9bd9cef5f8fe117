// The kinds of app/brarario/workout2/DialogActionHandler.java whose screens are not in the build yet; each comes back into
// that file with its screen.
package app.brarario.workout2;

import H.h_2;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.Toast;
import app.databinding.RecyclerPanelBinding;
import app.loader.ExerciseStateStore;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import app.brarario.settings.Fragment;
import h4.f_2;
import menu.u_2;
import n0.N;
import q4.v_2;
import x3.i_2;

/**
 * One dialog-button listener for three actions; kind sets what target and data must be.
 */
public final class DialogActionHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public DialogActionHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            // Kind 1: target is a context, data the settings fragment.
            case 1:
                Context context = (Context) this.target;
                u_2 baseFragment = (Fragment) this.data;
                f_2.e(baseFragment, "this$0");
                ClipboardManager clipboardManager = (ClipboardManager) h_2.g(context, ClipboardManager.class);
                ClipData clipDataNewPlainText = ClipData.newPlainText("support_email_address", "support@mail.example");
                // Without a clipboard service nothing is copied, yet the toast still shows.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipDataNewPlainText);
                }
                Toast.makeText(baseFragment.i(), 2131951863, 1).show();
                break;
            // Other kinds: target is the settings fragment, data the date picker; nothing runs
            // when the fragment has no context.
            default:
                Fragment fragment = (Fragment) this.target;
                f_2.e(fragment, "this$0");
                DatePicker datePicker = (DatePicker) this.data;
                Context context2 = fragment.i();
                if (context2 != null) {
                    v_2.j(N.g(fragment), null, new ExerciseStateStore(datePicker, context2, fragment, null), 3);
                }
                break;
        }
    }
}
