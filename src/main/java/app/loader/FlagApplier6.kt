package app.loader

import androidx.preference.PreferenceManager
import app.brarario.startup.AppStartup
import java.io.Serializable

/**
 * Same as FlagApplier0, but for history entry 6.
 */
class FlagApplier6(private val value: Serializable, private val holder: PreferenceManager) {

    /**
     * Writes the flag into history entry 6; a non-Boolean value throws.
     */
    suspend fun applyFlag() {
        // Only index 6 is written here. Entries 4, 5 and 7 use their own appliers.
        AppStartup.updateHistoryEntry(
            6,
            value as Boolean,
            holder.context
        )
    }
}
