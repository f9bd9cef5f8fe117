// Library code that R8 merged into menu/MenuCallback.kt: kind 0, FragmentManager's own menu
// provider, in the three functions' `when (kind)`. The fragment library serves it, so it stays
// here for good.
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
