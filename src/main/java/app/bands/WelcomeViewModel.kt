package app.bands

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The welcome pages' view model. The pages are shown on the first start only, which is when the
 * unit system is chosen from the locale.
 */
class WelcomeViewModel(application: Application) : AndroidViewModel(application) {
    init {
        // This runs in the view model's scope, so it is cancelled if the model is cleared before
        // it finishes.
        viewModelScope.launch { application.unitSystemInit() }
    }
}
