package ru.renrevia.androidApp.utils.permissions

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri

class NativePermissionRequester(
  private val host: ActivityPermissionRequestHost,
  val permission: String,
  val message: String
) {

  /**
   * AndroidX allows registration only before the activity is started, so first access must happen
   * early in the activity's lifecycle.
   */
  val launcher by lazy {
    host.activity.registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted ->
      if (isGranted) {
        permissionCallback?.invoke()
      } else {
        // On denial the app's own alert is shown. Its callback opens this app's page in system
        // settings.
        host.requestPermission(
          permission = permission,
          callback = {
            val intent = Intent(
              Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            ).apply {
              data = "package:${host.activity.packageName}".toUri()
            }
            host.activity.startActivity(intent)
          }
        )
      }
    }
  }

  /**
   * Runs only when the permission is granted. If null, a grant does nothing.
   */
  internal var permissionCallback: (() -> Unit)? = null
}
