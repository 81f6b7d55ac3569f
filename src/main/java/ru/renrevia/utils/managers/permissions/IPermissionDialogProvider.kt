/*
 * Implemented by the activity that PermissionManager casts to show its permission message dialog.
 */
package ru.renrevia.utils.managers.permissions

import unnamed.DialogCallback

interface IPermissionDialogProvider {
    fun showDialog(message: String, callback: DialogCallback)
}
