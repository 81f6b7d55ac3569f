/*
 * Checks Play for an available update during setup and starts an immediate or flexible update
 * flow. The choice depends on the update priority and on how many days the installed version is
 * stale, and the chosen type is remembered. As an install-state listener, it shows an indefinite
 * snackbar once a flexible download finishes, and the snackbar's action installs it.
 * registerListener re-checks fresh update info against the remembered type: it shows the snackbar
 * for a finished flexible download or restarts an immediate update still in progress.
 * initInAppUpdate must run first, since it sets the activity and the manager.
 */
package ru.renrevia.androidApp.utils

import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateDelegate : IInAppUpdateDelegate, InstallStateUpdatedListener {
    private var appUpdateManager: AppUpdateManager? = null
    private lateinit var parentActivity: AppCompatActivity
    /**
     * Passed to every update flow so the activity result for that flow comes back with this code.
     */
    private val REQUEST_CODE = 500
    /**
     * Type of the last flow started by startUpdate; registerListener reads it to decide which
     * state to re-check.
     */
    private var currentType: Int = 0

    override fun initInAppUpdate(activity: AppCompatActivity) {
        parentActivity = activity
        // A creation failure leaves the manager null, so every later call through it becomes a
        // no-op.
        appUpdateManager = try {
            AppUpdateManagerFactory.create(activity)
        } catch (e: Exception) {
            null
        }
        // The update type depends on the update priority and on how many days the installed version is stale
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Priority 5 goes straight to an immediate update regardless of staleness; if
                // immediate is not allowed, no flow starts.
                if (appUpdateInfo.updatePriority() == 5) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                } else if (appUpdateInfo.updatePriority() == 4) {
                    // Null staleness starts nothing. Otherwise 5+ days gives immediate and 3+
                    // gives flexible, so 4 days gives flexible. If immediate is not allowed at 5+
                    // days, the flexible branch is tried.
                    val size = appUpdateInfo.clientVersionStalenessDays()
                    if (size != null && size >= 5 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (size != null && size >= 3 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }
                } else if (appUpdateInfo.updatePriority() == 3) {
                    // Priority 3 uses wider limits: 30+ days gives immediate and 15+ gives
                    // flexible, so 20 days gives flexible.
                    val size = appUpdateInfo.clientVersionStalenessDays()
                    if (size != null && size >= 30 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (size != null && size >= 15 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }
                } else if (appUpdateInfo.updatePriority() == 2) {
                    val size = appUpdateInfo.clientVersionStalenessDays()
                    // Priority 2 uses the widest limits: 90+ days gives immediate and 30+ gives
                    // flexible, so 45 days gives flexible.
                    if (size != null && size >= 90 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (size != null && size >= 30 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }
                } else if (appUpdateInfo.updatePriority() == 1) {
                    // Priority 1 starts a flexible flow at once, checking neither staleness nor
                    // whether flexible is allowed.
                    startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                } else {
                    // Any other priority value, such as 0, uses the same 5 and 3 day limits as
                    // priority 4.
                    val size = appUpdateInfo.clientVersionStalenessDays()
                    if (size != null && size >= 5 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (size != null && size >= 3 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }

                }
            }
        }

        // Makes onStateUpdate receive install-state changes until unregisterListener removes it.
        appUpdateManager?.registerListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // Reacts only when a download completes; other states are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }

    override fun registerListener() {
        // Fetches fresh info rather than relying on state events, so a download that finished
        // while no listener was attached still gets its snackbar.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
            if (currentType == AppUpdateType.FLEXIBLE) {
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                }
            } else if (currentType == AppUpdateType.IMMEDIATE) {
                // An immediate update that was started and is still running gets its flow started
                // again.
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdate(info, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    override fun unregisterListener() {
        appUpdateManager?.unregisterListener(this)
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    private fun startUpdate(info: AppUpdateInfo, updateType: Int) {
        // currentType changes only when a flow is requested, so registerListener's checks match
        // the most recent flow.
        appUpdateManager?.startUpdateFlowForResult(info, updateType, parentActivity, REQUEST_CODE)
        currentType = updateType
    }

    private fun popupSnackbarForCompleteUpdate() {
        // Anchors the snackbar to the main_layout view of the stored activity.
        val mainLayout = parentActivity.findViewById<LinearLayout>(ru.renrevia.androidApp.R.id.main_layout)
        // Stays until dismissed; its action calls completeUpdate to install the downloaded
        // flexible update.
        Snackbar.make(
            mainLayout,
            parentActivity.getString(ru.renrevia.R.string.app_update_downloaded_snackbar_title),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(parentActivity.getString(ru.renrevia.R.string.app_update_downloaded_snackbar_button))
            { appUpdateManager?.completeUpdate() }
            .setActionTextColor(
                ContextCompat.getColor(
                    parentActivity,
                    ru.renrevia.R.color.color_primary
                )
            )
            .show()
    }
}
