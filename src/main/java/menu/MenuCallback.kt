package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.lifecycle.viewModelScope
import app.brarario.R
import app.brarario.workout.TrainingFragment
import app.brarario.workout2.NoOpDialogListener
import app.brarario.workout3.ConfirmClickListener
import app.brarario.workout4.StartTimerCoroutine
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Options-menu callbacks shared by several screens. [kind] selects the screen,
 * [target] is the fragment (or host) that owns the menu.
 */
class MenuCallback(val target: Any, val kind: Int) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = createOptionsMenu(menu, menuInflater)
    override fun onMenuItemSelected(menuItem: MenuItem) = handleOptionsItemSelected(menuItem)
    override fun onPrepareMenu(menu: Menu) = prepareOptionsMenu(menu)

    /**
     * The value of kind decides which fragment type target is cast to, so the two must be paired.
     * A mismatched target throws ClassCastException on the first menu callback. Any kind outside
     * 0..10 falls into the else branch and must be a WorkoutSelectionFragment.
     */
    fun createOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        when (kind) {
            10 -> {
                menuInflater.inflate(R.menu.menu_addexercise, menu)
                val pauseItem = menu.findItem(R.id.pause_action)
                val fragment = target as TrainingFragment
                val viewModel = fragment.viewModel
                // This is read once, when the menu is created, and is not observed. The pause item
                // is shown only when the state is exactly 0. A null state hides it. Later state
                // changes show up only after the menu is rebuilt.
                pauseItem.isVisible = (viewModel.phaseVisibility.value == 0)
            }
        }
    }

    fun handleOptionsItemSelected(item: MenuItem): Boolean {
        return when (kind) {
            10 -> {
                val fragment = target as TrainingFragment
                return run {
                    if (item.itemId == R.id.pause_action) {
                        val viewModel = fragment.viewModel
                        // startTimer runs in a coroutine, but pausedLiveData is set immediately on
                        // the calling thread. Observers can therefore see the paused state before
                        // startTimer has done its work.
                        viewModel.viewModelScope.launch(block = StartTimerCoroutine(viewModel, true, null) as suspend CoroutineScope.() -> Unit)
                        // Assigning value directly requires the main thread. The menu callback
                        // already runs there.
                        viewModel.pauseEnabled.value = true
                        return@run true
                    }
                    if (item.itemId == R.id.workout_info_action) {
                        fragment.context?.let {
                            MaterialAlertDialogBuilder(it)
                                .setTitle(fragment.requireContext().getString(R.string.message_abort))
                                .setNegativeButton(fragment.requireContext().getString(R.string.action_cancel), NoOpDialogListener())
                                .setPositiveButton(fragment.requireContext().getString(R.string.action_try_again), ConfirmClickListener(3, fragment))
                                .show()
                        }
                        return@run true
                    }
                    return@run false
                }
            }
            else -> false
        }
    }

    /**
     * Only kind 0 reacts to menu preparation. All other kinds keep the menu as it was when
     * created.
     */
    fun prepareOptionsMenu(menu: Menu) {
        when (kind) {
            else -> {}
        }
    }

}
