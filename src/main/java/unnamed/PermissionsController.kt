/*
 * Checks and requests runtime permissions for the app. Status checks read grants through the app
 * and the rationale flag through the activity. Requests hold a mutex, hand the platform permission
 * names to a launcher and wait for the first result on a shared event flow. The activity and
 * launcher sit in state flows that start as null. The getters poll them on the main looper for up
 * to 2000 ms and fail if they are still null.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.renrevia.androidApp.App

class PermissionsController(
    private val app: App,
    ) {

    /**
     * Stays null until an activity is stored, and getActivity waits on it.
     */
    private val activityRef: StateFlowRef<Activity?> = ComposeModifiers.stateFlowOf(null)
    private val permissionMutex = PermissionRequestMutex()
    private val activityResultLaunch =
        ComposeModifiers.stateFlowOf<ValueCallback?>(null)
    /**
     * Carries request results; requestPermissions takes the first value after launching a request.
     */
    private val event = ComposableCache.sharedFlowOf<PermissionRequestResult>(1, 5, null)


    /**
     * Returns the stored activity at once, otherwise polls for it on the main looper within a 2000
     * ms limit.
     */
    internal suspend fun getActivity(): Activity {

        val activity = activityRef.value
        return  if (activity != null) {
            activity
        } else {
            val timeoutResult =
                TimeoutUtils.runWithTimeout(2000L) {
                    awaitOnMainLooper { activityRef.value }
                }

            // A null result from the timed wait ends in Checks.fail.
            timeoutResult ?: Checks.fail("activity is null, `bind` function was never called, consider calling permissionsController.bind(activity) or BindEffect(permissionsController) in the composable function, check the documentation for more info: https://github.com/icerockdev/moko-permissions/blob/master/README.md")
        }
    }

    /**
     * Reads [value] on the main looper, again on each later pass of the looper while it is null,
     * until it gives a value or the caller is cancelled.
     */
    private suspend fun <T : Any> awaitOnMainLooper(value: () -> T?): T =
        suspendCancellableCoroutine { cont ->
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    // isActive is false once resumed or cancelled, so this resumes at most once
                    // and stops re-posting.
                    if (!cont.isActive) return
                    val current = value()
                    if (current != null) cont.resume(current) else handler.post(this)
                }
            })
        }

    internal suspend fun getActivityResultLauncher(): ValueCallback {
        val launcher = activityResultLaunch.value
        return launcher ?: run {

            // Same wait as getActivity: up to 2000 ms for a launcher to be bound.
            val timeoutResult = TimeoutUtils.runWithTimeout(2000L) {
                awaitOnMainLooper { activityResultLaunch.value }
            }

            timeoutResult
                    ?: Checks.fail("activityResultLauncher is null, `bind` function was never called, consider calling permissionsController.bind(activity) or BindEffect(permissionsController) in the composable function, check the documentation for more info: https://github.com/icerockdev/moko-permissions/blob/master/README.md")
        }
    }

    /**
     * Granted only when every platform permission is granted to the app. Otherwise NotGranted if
     * checkPermission is false for any of them, granted ones included. Denied only when all of
     * them report a rationale.
     */
    suspend fun checkPermissions(permission: Permission): PermissionStatus{
        val activity = app
        val permissions = permission.toPlatformPermissions()
        val result = permissions
            .map { ComposableCache.checkSelfPermission(activity, it) } //map permissions to checkPermission results

        val permissionsGranted = result.all { it == PackageManager.PERMISSION_GRANTED }

        return if (permissionsGranted) {
            PermissionStatus.Granted
        } else {
            // Needs the activity, so this step can wait up to 2000 ms or fail as getActivity does.
            val permissionsDenied = permissions.any { !checkPermission(it) }
            if (permissionsDenied) {
                PermissionStatus.NotGranted
            } else {
                PermissionStatus.Denied
            }
        }
    }

    suspend fun isAllGranted(permission: Permission): Boolean {
        val status = checkPermissions(permission)
        return status == PermissionStatus.Granted
    }

    /**
     * Opens this package's details screen in system settings, started in a new task.
     */
    fun openAppSettings() {
        val activity = app
        val settingsIntent: Intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
        }

        activity.startActivity(settingsIntent)
    }

    private val instanceId = UUID.randomUUID().toString()


    /**
     * Only one request waits on event at a time. It returns normally only on Granted and throws a
     * separate exception for NotGranted, Denied and Cancelled. The finally block frees the mutex
     * even when the result throws or the launcher lookup fails.
     */
    suspend fun requestPermissions(permission: Permission) {
        permissionMutex.lock()

        try {
            val launcher = getActivityResultLauncher()
            launcher.accept(permission.toPlatformPermissions().toTypedArray())
            val result = event.firstValue()

            when (result) {
                PermissionRequestResult.Granted -> Unit
                PermissionRequestResult.NotGranted -> throw PermissionDeniedException(permission, 0)
                PermissionRequestResult.Denied -> throw CheckedDefaults(permission)
                PermissionRequestResult.Cancelled -> throw RequestException(permission)
            }
        } finally {
            permissionMutex.unlock(null)
        }
    }



    /**
     * Returns the platform's rationale flag for this permission, using the activity obtained
     * through getActivity.
     */
    suspend fun  checkPermission(permission: String): Boolean {
        val activity = getActivity()

        return ComposableCache.shouldShowRequestPermissionRationale(activity, permission)
    }


    

}
