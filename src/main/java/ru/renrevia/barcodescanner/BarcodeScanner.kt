/*
 * Starts a CODE_128 barcode scan through the camera permission requester and delivers the scanned
 * text, or null, to the caller's callback. setBarcodeCallback binds a result launcher and a
 * permission requester to the activity supplied by ActivityProvider. It rebinds them only when
 * that activity is a different instance from the last one. A lifecycle observer drops these
 * bindings when the bound activity is destroyed. Only one callback is stored, so each call
 * replaces the previous one.
 */
package ru.renrevia.barcodescanner

import android.Manifest
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.client.android.Intents
import com.google.zxing.integration.android.IntentIntegrator
import ru.renrevia.androidApp.utils.permissions.ActivityPermissionRequestHost
import ru.renrevia.androidApp.utils.permissions.NativePermissionRequester
import ru.renrevia.utils.activity.ActivityProvider
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.R

class BarcodeScanner(
    private val activityProvider: ActivityProvider,
) : IBarcodeScanner {

    private var activity: ComponentActivity? = null
    private var scanLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionRequester: NativePermissionRequester? = null

    private var resultCallback: ((String?) -> Unit)? = null

    override fun setBarcodeCallback(resultCallback: (String?) -> Unit) {
        // Всегда свежий Activity из провайдера.
        val currentActivity = activityProvider.activity
        // error() throws IllegalStateException, so with no current activity nothing is registered
        // or launched.
        if (currentActivity == null) {
            error("BarcodeScanner requires an active ComponentActivity")
            return
        }
        // The check uses identity, so a recreated activity counts as new. The launcher registered
        // on the old activity is unregistered before a new one is registered under the same key.
        if (activity !== currentActivity) {
            scanLauncher?.unregister()
            // The result lambda reads resultCallback when the result arrives rather than when it
            // is registered, so the most recently set callback receives it.
            scanLauncher = currentActivity.activityResultRegistry
                .register(SCANNER_KEY, ActivityResultContracts.StartActivityForResult()) { result ->
                    this.resultCallback?.invoke(result.data?.getStringExtra(Intents.Scan.RESULT))
                }
            permissionRequester = NativePermissionRequester(
                requestHost = ActivityPermissionRequestHost(currentActivity),
                previouslyDeniedMessage = currentActivity.getString(R.string.txt_camera_permission),
                deniedMessage = currentActivity.getString(R.string.txt_camera_permission_denied),
            )
            activity = currentActivity
            currentActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // State is cleared only if the destroyed owner is still the bound activity. If
                    // an older activity is destroyed after a rebind, the new bindings are left
                    // intact.
                    if (activity === owner) {
                        scanLauncher?.unregister()
                        scanLauncher = null
                        permissionRequester = null
                        activity = null
                    }
                }
            })
        }
        this.resultCallback = resultCallback

        // The scan intent is launched from inside the permission callback, not directly, so it
        // starts only after the requester has handled the camera permission.
        permissionRequester?.request(
            permission = Manifest.permission.CAMERA,
            permissionCallback = {
                scanLauncher?.launch(
                    IntentIntegrator(currentActivity)
                        .setDesiredBarcodeFormats(IntentIntegrator.CODE_128)
                        .createScanIntent()
                )
            },
        )
    }

    private companion object {
        const val SCANNER_KEY = "barcodeScannerKey"
    }
}
