package app.brarario.workout4

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.brarario.R
import app.brarario.workout.TrainingFragment
import app.brarario.workout2.NoOpDialogListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref

/**
 * The training screen's back press (kind 3): asks before leaving the running workout; leaving
 * goes back without saving, and [dialog] holds the open question.
 */
class BackPressAction(
    val dialog: Ref.ObjectRef<AlertDialog?>,
    val kind: Int,
    val fragment: TrainingFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // The shown dialog goes into the shared Ref, so its holder can reach the open question.
        // Cancel only closes it and the workout keeps running. Leave pops the back stack without
        // saving.
        dialog.element = MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.message_leave_workout)
            .setNegativeButton(R.string.action_cancel, NoOpDialogListener())
            .setPositiveButton(R.string.action_leave) { _, _ -> fragment.findNavController().popBackStack() }
            .show()
    }
}
