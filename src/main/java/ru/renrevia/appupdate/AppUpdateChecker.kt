/*
 * Listens for Play install state changes and, once an update has been downloaded, tells the
 * AppUpdateManager to complete it.
 */
package ru.renrevia.appupdate

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import ru.renrevia.androidApp.utils.appupdate.IAppUpdateChecker

class AppUpdateChecker : IAppUpdateChecker, InstallStateUpdatedListener {

    /**
     * Must be assigned before any state update arrives, because reading it unset throws.
     */
    lateinit var appUpdateManager: AppUpdateManager

    override fun onStateUpdate(state: InstallState) {
        // Statuses other than DOWNLOADED are ignored.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                appUpdateManager.completeUpdate()
            }
        }
    }
}
