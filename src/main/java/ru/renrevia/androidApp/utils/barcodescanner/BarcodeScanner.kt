/*
 * Starts a barcode scan and hands the scanned text to the caller's callback. startScan stores the
 * callback and then asks for camera permission. The activity passed to setActivity is held only
 * weakly and is read back through getActivity. resultWorkers maps a result key to the handler that
 * pulls the text out of an ActivityResult for that kind of scanner. A null or empty text never
 * reaches the callback.
 */
package ru.renrevia.androidApp.utils.barcodescanner

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.ml.scan.HmsScan
import org.kodein.di.instance
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.domain.config.BasePlatformConfig
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.permissions.PermissionEnum
import ru.renrevia.utils.managers.permissions.PermissionManager
import unnamed.CartStateHolder
import java.lang.ref.WeakReference

class BarcodeScanner : IBarcodeScanner {
    private val platformConfig by instance<BasePlatformConfig>()
    private val permissionManager by instance<PermissionManager>()

    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Each startScan replaces this, so only the latest caller receives results.
     */
    private var callback: ((String)->Unit)? = null
    private val scannerKey = "barcodeScannerKey"

    private val resultWorkers =
        mapOf(
            "HMS_key" to (::hmsHandler),
            "gms_key" to (::gmsHandler)
        )

    override fun setActivity(activity: MainActivity) {
        activityRef = WeakReference(activity)
    }
    override fun startScan(callBack: (String) -> Unit) {
        this.callback = callBack
        permissionManager.request(PermissionEnum.CAMERA, CartStateHolder(this, 16))
    }

    /**
     * Throws IllegalArgumentException if setActivity was never called or the activity has been
     * garbage-collected.
     */
    fun getActivity() = requireNotNull(activityRef?.get())

    private fun hmsHandler(result: ActivityResult?) {
        val obj = result?.data?.getParcelableExtra<HmsScan>("SCAN_RESULT")
        val info = obj?.originalValue
        if (!info.isNullOrEmpty()) {
            callback?.invoke(info)
        }
    }

    private fun gmsHandler(result: ActivityResult?) {
        val info = result?.data?.getStringExtra("gms_key")

        if (!info.isNullOrEmpty()) {
            // Only this path trims whitespace; the HMS path passes originalValue unchanged.
            callback?.invoke(info.trim())
        }
    }
}
