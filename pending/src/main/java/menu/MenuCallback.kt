// The kinds of menu/MenuCallback.kt whose screens are not in the build yet, inside the three
// functions' `when (kind)`; each comes back into that file with its screen.
package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.brarario.MainActivity
import app.brarario.R
import app.brarario.createWorkouts.CreateWorkoutsActionFragment
import app.brarario.createWorkouts.CreateWorkoutsFragment
import app.brarario.history.HistoryActionBodyTrackerFragment
import app.brarario.history.HistoryActionWorkoutFragment
import app.brarario.settings.PersonalizeBandsFragment
import app.brarario.workout.TrainingFragment
import app.brarario.workout.WorkoutSelectionFragment
import app.brarario.workout2.CallbackAdapter
import app.brarario.workout2.MenuVisibilitySetter
import app.brarario.workout2.NoOpDialogListener
import app.brarario.workout3.ConfirmClickListener
import app.brarario.workout3.TrainingFragment2
import app.brarario.workout3.WorkoutHistoryFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch


    // Empty menu hooks; nothing calls them.
    private fun reservedMenuHook01(menu: Menu) {}
    private fun reservedMenuHook02(menu: Menu) {}
    private fun reservedMenuHook03(menu: Menu) {}
    private fun reservedMenuHook04(menu: Menu) {}
    private fun reservedMenuHook05(menu: Menu) {}
    private fun reservedMenuHook06(menu: Menu) {}
    private fun reservedMenuHook07(menu: Menu) {}
    private fun reservedMenuHook08(menu: Menu) {}
    private fun reservedMenuHook09(menu: Menu) {}
    private fun reservedMenuHook10(menu: Menu) {}
    private fun reservedMenuHook11(menu: Menu) {}
    private fun reservedMenuHook12(menu: Menu) {}
    private fun reservedMenuHook13(menu: Menu) {}
    private fun reservedMenuHook14(menu: Menu) {}
    private fun reservedMenuHook15(menu: Menu) {}
    private fun reservedMenuHook16(menu: Menu) {}
    private fun reservedMenuHook17(menu: Menu) {}
    private fun reservedMenuHook18(menu: Menu) {}
    private fun reservedMenuHook19(menu: Menu) {}
    private fun reservedMenuHook20(menu: Menu) {}
    private fun reservedMenuHook21(menu: Menu) {}
    private fun reservedMenuHook22(menu: Menu) {}


            // Kind 0 inflates nothing here. The host refreshes its own menu state.
            0 -> (target as SettingsHost).refresh()
            5 -> menuInflater.inflate(R.menu.menu_save, menu)
            6 -> menuInflater.inflate(R.menu.menu_save, menu)
            10 -> {
                menuInflater.inflate(R.menu.menu_addexercise, menu)
                val pauseItem = menu.findItem(R.id.pause_action)
                val fragment = target as TrainingFragment
                val viewModel = fragment.viewModel
                // This is read once, when the menu is created, and is not observed. The pause item
                // is shown only when the state is exactly 0. A null state hides it. Later state
                // changes show up only after the menu is rebuilt.
                pauseItem.isVisible = (viewModel.stateLiveData.value == 0)
            }
        }
    }



            // For kind 0, the host's own result decides whether the item counts as handled.
            0 -> (target as SettingsHost).onItemSelected()
            5 -> if (item.itemId == R.id.action_create) {
                val fragment = target as HistoryActionBodyTrackerFragment
                // Measurements are pushed into the fragment's state synchronously, before
                // saveRecords is launched, so the save sees them.
                fragment.pushMeasurements()
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { viewModel.saveRecords() }
                Snackbar.make(fragment.binding.root, R.string.create_weekly, Snackbar.LENGTH_SHORT).show()
                true
            } else false
            6 -> if (item.itemId == R.id.action_create) {
                val fragment = target as HistoryActionWorkoutFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { viewModel.convertUnits() }
                Snackbar.make(fragment.binding.scrollView, R.string.create_weekly, Snackbar.LENGTH_SHORT).show()
                true
            } else false
            10 -> {
                val fragment = target as TrainingFragment
                return run {
                    if (item.itemId == R.id.pause_action) {
                        val viewModel = fragment.viewModel
                        // startTimer runs in a coroutine, but pausedLiveData is set immediately on
                        // the calling thread. Observers can therefore see the paused state before
                        // startTimer has done its work.
                        viewModel.viewModelScope.launch { viewModel.startTimer(true) }
                        // Assigning value directly requires the main thread. The menu callback
                        // already runs there.
                        viewModel.pausedLiveData.value = true 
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
        }
    }

            0 -> (target as SettingsHost).onMenuPrepared()
            else -> {}
        }
    }

}
