/*
 * Reads device, host-application, audio and network details from the Application that
 * AdvertisingSDKContextProvider returns when this object is first initialised, plus Build fields
 * and the system Resources. Most getters wrap their platform call in runCatching or try/catch, log
 * failures through SKLogger with TAG, and return null instead of throwing. The nullable getters
 * that read the captured Application return null when it is null. getUserAgent combines several of
 * these getters into one header string, and getHostApplicationVersion relies on
 * getPackageInfoCompat to pick the PackageManager overload that suits the running API level.
 */
package tech.belbedex.advertisingsdk.internal.utils

import android.annotation.SuppressLint
import android.app.Application
import android.app.UiModeManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.R
import tech.belbedex.advertisingsdk.api.common.Size
import tech.belbedex.advertisingsdk.api.context.AdvertisingSDKContextProvider
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

internal object Android {

    const val TAG = "TechAdvertisingUtils"

    /**
     * Evaluated once at object initialisation, so an Application supplied to the provider later is
     * never seen here.
     */
    private val application: Application? = AdvertisingSDKContextProvider.getApplication()

    fun getApplicationName(): String? {
        return application?.let { app ->
            runCatching {
                app.packageManager.getApplicationLabel(app.applicationInfo).toString()
            }.onFailure {
                SKLogger.w(TAG, "Unable to get application name", it)
            }.getOrNull()
        }
    }

    /**
     * Runs the blocking Play services lookup on Dispatchers.Default and returns null when ad
     * tracking is limited, no Application is available, or the lookup fails.
     */
    suspend fun getGoogleAdvertisementId(): String? {
        // Timeouts are treated as failures, any other cancellation is propagated
        val adIdResult = try {
            Result.success(withContext(Dispatchers.Default) {
                var result: String? = null
                application?.let { app ->
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
                    // With limit-ad-tracking on, the id is dropped and null is reported.
                    result = if (!adInfo.isLimitAdTrackingEnabled) adInfo.id else null
                }
                result
            })
        } catch (error: TimeoutCancellationException) {
            Result.failure(error)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
        return adIdResult.onFailure { error ->
            SKLogger.w(TAG, "Unable to get google advertisementId", error)
        }.getOrNull()
    }

    fun getBundleId(): String? {
        return application?.packageName
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? {
        return try {
            application?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        } catch (error: Exception) {
            SKLogger.w(TAG, "Unable to get Android ID", error)
            null
        }
    }

    fun getPixelRatio(): Float? {
        return application?.resources?.displayMetrics?.density
    }

    fun getDeviceType(): Int? {
        return runCatching {
            application?.let { app ->
                val uiModeManager = app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
                val isTablet = app.resources.getBoolean(R.bool.isTablet)
                // Unlisted mode types and the watch and VR entries, which map to null, leave
                // result null.
                var result = uiModeManager?.currentModeType?.let { type ->
                    Constants.MAP_ANDROID_DEVICE_TYPE_TO_REQUEST_DEVICE_TYPE[type]
                }
                // A tablet in normal UI mode reports the type following the phone type
                if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_NORMAL && isTablet) {
                    // Example: a tablet in NORMAL mode maps to 4, and adding 1 gives 5; a null
                    // result stays null.
                    result = result?.plus(1)
                }
                result
            }
        }.onFailure { error ->
            SKLogger.w(TAG, "Unable to get device type", error)
        }.getOrNull()
    }

    fun getManufacture(): String {
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return Build.MODEL
    }

    /**
     * Uses the system Resources rather than the captured Application, so it does not depend on the
     * provider.
     */
    fun getRealScreenSize(): Size? {
        return runCatching {
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels
            Size(width, height)
        }.onFailure { error ->
            SKLogger.w(TAG, "Unable to get real screen size", error)
        }.getOrNull()
    }

    fun getOperationSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getVolume(): Int? {
        return runCatching {
            (application?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)
                ?.getStreamVolume(AudioManager.STREAM_MUSIC)
        }.onFailure { error ->
            SKLogger.w(TAG, "Unable to get volume", error)
        }.getOrNull()
    }

    /**
     * runCatching, map, find and let are inline, so the return inside let exits getIpAddress
     * directly with the first match and skips onFailure.
     */
    fun getIpAddress(): String? {
        return runCatching {
            // Returns the first non-loopback IPv4 address found on any interface
            NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
                networkInterface.inetAddresses?.toList()?.find {
                    !it.isLoopbackAddress && it is Inet4Address
                }?.let { return it.hostAddress }
            }
            // Reached only when no interface has a non-loopback IPv4 address, or the interface
            // list is null.
            null
        }.onFailure { error ->
            SKLogger.w(TAG, "Unable to get IP address", error)
        }.getOrNull()
    }

    /**
     * Example: Android 13, host version 2.1 and hostMetaInfo "x" give
     * "AdvertisingSDKStandardProd/0.7.2 (Android 13) <packageName>/2.1 x"; a null Application puts
     * the text "null" where the package name goes.
     */
    fun getUserAgent(hostMetaInfo: String? = null): String {
        return "AdvertisingSDK${"standardProd".replaceFirstChar { it.uppercase(Locale.ROOT) }}/0.7.2 (Android ${getOperationSystemVersion()}) ${application?.packageName}${
            getHostApplicationVersion()?.let { "/$it" }.orEmpty()
        }${hostMetaInfo?.let { " $it" }.orEmpty()}"
    }

    fun getHostApplicationVersion(): String? {
        // Only NameNotFoundException is caught here; any other exception from the PackageManager
        // call reaches the caller.
        return try {
            application?.let { app ->
                getPackageInfoCompat(app.packageManager, app.packageName).versionName
            }
        } catch (error: PackageManager.NameNotFoundException) {
            SKLogger.w(TAG, "Unable to retrieve application versionName due: $error")
            null
        }
    }

    private fun getPackageInfoCompat(packageManager: PackageManager, packageName: String, flags: Int = 0): PackageInfo {
        // From API 33 the PackageInfoFlags overload is used, and the Int flags are widened to
        // Long; older levels fall back to the deprecated Int overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, flags)
        }
    }

    fun copyValueToClipboardApi23AndLess(value: String?) {
        try {
            // If the Application is null, the cast throws, and the catch below logs the failure,
            // so no clip is set and no toast is shown.
            val clipboard = application?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("ADVERTISEMENT_CLIPBOARD_KEY", value)
            clipboard.setPrimaryClip(clip)
            // The toast is shown only after setPrimaryClip returns without throwing.
            Toast.makeText(application, R.string.copied_to_clipboard, Toast.LENGTH_LONG).show()

        } catch (e: Exception) {
            SKLogger.e(message = "Unable to save advertisementUrl to clipboard: $e")
        }
    }


}
