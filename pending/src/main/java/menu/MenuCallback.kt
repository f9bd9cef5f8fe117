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
import app.brarario.settings.PersonalizeBandsFragment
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
        }
    }



            // For kind 0, the host's own result decides whether the item counts as handled.
            0 -> (target as SettingsHost).onItemSelected()
        }
    }

            0 -> (target as SettingsHost).onMenuPrepared()
            else -> {}
        }
    }

}
