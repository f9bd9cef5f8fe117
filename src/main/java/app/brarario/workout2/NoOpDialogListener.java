/*
 * Dialog button listener that does nothing, so pressing its button only dismisses the dialog.
 */
package app.brarario.workout2;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
