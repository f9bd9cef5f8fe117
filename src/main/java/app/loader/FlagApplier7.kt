package app.loader

import androidx.preference.PreferenceManager
import app.brarario.startup.AppStartup
import java.io.Serializable

/**
 * Same as FlagApplier0, but for history entry 7.
 */
class FlagApplier7(private val value: Serializable, private val holder: PreferenceManager) {

    /**
     * Writes the flag into history entry 7; a non-Boolean value throws.
     */
    suspend fun applyFlag() {
        // Only index 7 is written here. Entries 4 to 6 use their own appliers.
        AppStartup.updateHistoryEntry(
            7,
            value as Boolean,
            holder.context
        )
    }
}
