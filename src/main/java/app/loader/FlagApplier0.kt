/*
 * Passes the held value, cast to Boolean, to AppStartup.updateHistoryEntry with first argument 0
 * and the manager's context; a non-Boolean value throws.
 */
package app.loader

import androidx.preference.PreferenceManager
import app.brarario.startup.AppStartup
import java.io.Serializable

class FlagApplier0(private val value: Serializable, private val holder: PreferenceManager) {

    suspend fun applyFlag() {
        AppStartup.updateHistoryEntry(
            0,
            value as Boolean,
            holder.context
        )
    }
}
