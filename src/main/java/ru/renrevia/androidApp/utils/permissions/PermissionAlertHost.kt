/*
 * Holds one pending permission-alert callback shared across the process.
 */
package ru.renrevia.androidApp.utils.permissions

object PermissionAlertHost {
  var pendingCallback: (()-> Unit)? = null
}
