/*
 * Chooses between first-run and upgrade handling using the "main" and "mainFragment" preference
 * files. A first run stores version code 66 and publishes the flag. Otherwise an older stored code
 * starts upgradeHistory.
 */
package app.bands

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun DetailViewModel.FirstUseCheck(application: Application) {
    val mainPrefs = application.getSharedPreferences("main", android.content.Context.MODE_PRIVATE)
    val firstUse = mainPrefs.getBoolean("firstUse", true)
    val fragPrefs = application.getSharedPreferences("mainFragment", android.content.Context.MODE_PRIVATE)
    if (firstUse) {
        fragPrefs.edit().putInt("lastAppVersionCode", 66).apply()
        firstUseFlag.value = firstUse
    } else {
        // A missing code reads as 31, so it counts as older than 66.
        val lastVersion = fragPrefs.getInt("lastAppVersionCode", 31)
        if (lastVersion < 66) {
            // Storing 66 before launching stops a later call from launching upgradeHistory again.
            fragPrefs.edit().putInt("lastAppVersionCode", 66).apply()
            viewModelScope.launch { upgradeHistory(lastVersion) }
        }
    }
}
