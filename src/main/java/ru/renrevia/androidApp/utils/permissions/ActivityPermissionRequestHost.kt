/*
 * Shows the permission alert screen by navigation and leaves the caller's callback in
 * PermissionAlertHost.
 */
package ru.renrevia.androidApp.utils.permissions

import androidx.activity.ComponentActivity

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class ActivityPermissionRequestHost(
  val activity: ComponentActivity
):PermissionRequestHost {


  fun requestPermission(
    permission: String,
    callback: () -> Unit
  ){
    // While a callback is still pending, further requests are dropped.
    if (PermissionAlertHost.pendingCallback != null) return
    PermissionAlertHost.pendingCallback = callback
    CommonNavigator.navigate(Route.PermissionAlert(permission = permission), false)
  }

}
