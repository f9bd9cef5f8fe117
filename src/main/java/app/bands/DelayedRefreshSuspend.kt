/*
 * Calls AppStartup(28).loadSettingsFromParams with the dao, then refresh() after it completes.
 */
package app.bands

import app.brarario.startup.AppStartup

internal suspend fun DetailViewModel.DelayedRefreshSuspend(): Unit {
    AppStartup(28).loadSettingsFromParams(dao)
    refresh()
}
