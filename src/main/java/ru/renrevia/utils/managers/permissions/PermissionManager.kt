/*
 * Requests one runtime permission through the activity held in activityRef and hands the result to
 * a callback. After a refusal, it can show a dialog that either repeats the request or opens the
 * app's system details page. requestPermissions stores the permission, the rationale texts and the
 * callback in fields, and showPermissionDialog reuses them for the retry. activityRef must first
 * point to a live AppCompatActivity that also implements IPermissionDialogProvider.
 */
package ru.renrevia.utils.managers.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import java.lang.ref.WeakReference
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import unnamed.DialogCallback

class PermissionManager {
    var activityRef: WeakReference<*>? = null

    /**
     * Throws IllegalArgumentException when no reference is set or the activity has been collected;
     * an object of another type fails the cast.
     */
    private fun requireActivity(): AppCompatActivity =
        requireNotNull(activityRef?.get() as AppCompatActivity?)

    /**
     * Null until the first request; while it is null, the retry path in showPermissionDialog does
     * nothing.
     */
    private var permissions: PermissionEnum? = null
    /**
     * Assigned before permissions on every request, so the retry path, which runs only once
     * permissions is non-null, never reads it uninitialized.
     */
    private lateinit var requestCallBack: (Boolean) -> Unit

    private var rationaleTitle: String? = null
    private var rationaleMessage: String? = null

    fun requestPermissions(
        permissions: PermissionEnum,
        rationaleTitle: String? = null,
        rationaleMessage: String? = null,
        requestCallBack: (isSuccess: Boolean) -> Unit,
    ) {
        this.requestCallBack = requestCallBack
        this.permissions = permissions
        this.rationaleTitle = rationaleTitle
        this.rationaleMessage = rationaleMessage

        // The launcher is lateinit so the result lambda can refer to the launcher it is being
        // registered as.
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = requireActivity().activityResultRegistry.register(
            "key",
            ActivityResultContracts.RequestPermission(),
            { isGranted ->
                launcher.unregister()
                requestCallBack(isGranted)
            }
        )

        // Shows the system prompt for the single permission string; the answer arrives later in
        // the lambda above.
        launcher.launch(permissions.permission)
    }

    /**
     * Returns true only if the permission is already granted; it makes no request and shows
     * nothing.
     */
    fun checkSelfPermission(permissions: PermissionEnum): Boolean =
        ContextCompat.checkSelfPermission(requireActivity(), permissions.permission) ==
            PackageManager.PERMISSION_GRANTED

    fun showPermissionDialog(text: String, isNotShowAgain: Boolean) {
        // If true, the action opens this package's system details page; if false, it repeats the
        // last stored request with the same texts and callback.
        val action: () -> Unit = if (isNotShowAgain) {
            {
                // A failure to start the settings screen is sent to the EventBus as a crash event
                // and is not rethrown.
                try {
                    Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", requireActivity().packageName, null)
                        requireActivity().startActivity(this)
                    }
                } catch (e: Exception) {
                    EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
                }
            }
        } else {
            {
                permissions?.let {
                    requestPermissions(
                        permissions = it,
                        rationaleTitle = rationaleTitle,
                        rationaleMessage = rationaleMessage,
                        requestCallBack = requestCallBack
                    )
                }
            }
        }
        // The action runs only when the dialog invokes this callback; an activity that does not
        // implement IPermissionDialogProvider makes the cast throw ClassCastException.
        val callback = DialogCallback(
            action = action
        )
        (requireActivity() as IPermissionDialogProvider).showDialog(
            message = text,
            callback = callback
        )
    }
}
