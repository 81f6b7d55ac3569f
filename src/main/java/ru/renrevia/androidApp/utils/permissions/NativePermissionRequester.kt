/*
 * Requests one Android runtime permission for an activity: if it is already granted the callback
 * runs at once, otherwise the system dialog is launched. A grant runs the stored callback, while a
 * denial goes through the host's alert, whose callback opens this app's details page in system
 * settings. The result handler reads the permission and callback that request stored.
 */
package ru.renrevia.androidApp.utils.permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

class NativePermissionRequester(
  private val requestHost: ActivityPermissionRequestHost,
  val previouslyDeniedMessage: String,
  val deniedMessage: String
) {
  private val host get() = requestHost
  /**
   * Last permission passed to request, read again by the denial branch.
   */
  var permission: String = ""
    private set

  /**
   * Registered on the activity's result registry, which (unlike registerForActivityResult) may
   * happen at any point of the activity's lifecycle.
   */
  val launcher by lazy {
    host.activity.activityResultRegistry.register(
      "nativePermissionRequester",
      ActivityResultContracts.RequestPermission()
    ) { isGranted ->
      if (isGranted) {
        permissionCallback?.invoke()
      } else {
        host.requestPermission(
          permission = permission,
          callback = {
            val intent = Intent(
              Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            ).apply {
              // The package URI points the settings screen at this app.
              data = "package:${host.activity.packageName}".toUri()
            }
            host.activity.startActivity(intent)
          }
        )
      }
    }
  }

  internal var permissionCallback: (() -> Unit)? = null

  /**
   * Runs [permissionCallback] at once when [permission] is already granted, else asks for it.
   */
  fun request(permission: String, permissionCallback: () -> Unit) {
    this.permission = permission
    this.permissionCallback = permissionCallback
    if (ContextCompat.checkSelfPermission(host.activity, permission) == PackageManager.PERMISSION_GRANTED) {
      permissionCallback()
    } else {
      launcher.launch(permission)
    }
  }
}
