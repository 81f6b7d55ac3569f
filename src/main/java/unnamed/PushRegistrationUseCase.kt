/*
 * Registers the push token with the backend, or unregisters it when push cannot be delivered. A
 * missing token returns a failure. No push support, app notifications turned off, or no
 * fingerprint from the device or from stored settings each unregister the token. Otherwise it
 * derives a device type from the screen and registers with it.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import ru.renrevia.androidApp.App

class PushRegistrationUseCase(
    val remoteSource: PushRepository,
    val app: AppProvider,
    val contextProvider: ContextHolder,
    val pushManager: PushConfigSource,
    val tokenProvider: PushTokenSource
) : SettingsGate {
    override suspend operator fun invoke(device: DeviceInfo): Result<Any?> {
        val token = (tokenProvider as PushTokenSourceImpl).fetchToken()
            ?: return Result.failure(IllegalStateException("Push token is null"))
        val pushAvailable = PushSupport.isAvailable()
        if (!pushAvailable) {
            return (remoteSource as PushRepositoryImpl).unregister(token)
        }
        val notificationsEnabled = NotificationManagerAccess.from(app as App).areNotificationsEnabled()
        if (!notificationsEnabled) {
            // notifications are off, so the token is unregistered
            return (remoteSource as PushRepositoryImpl).unregister(token)
        }

        val pushSettings = (pushManager as PushConfigSourceImpl).config.load()
        // The passed device's fingerprint wins, and the stored settings value is used only when
        // that is null.
        val deviceFingerprint = device.fingerprint() ?: pushSettings.fingerprint

        if (deviceFingerprint == null) {
            return (remoteSource as PushRepositoryImpl).unregister(token)
        }

        val context: Context = contextProvider.context
        // A large screen layout (size >= 3) with a diagonal of at least 7 inches counts as a pad
        val deviceType: DeviceType = try {
            // The mask keeps the screen size class, where 3 and 4 are large and extra-large.
            if ((context.resources.configuration.screenLayout and 0xf) >= 3) {
                try {
                    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                    // Pixels divided by dots per inch give inches: 1920/240 = 8 high and 1200/240
                    // = 5 wide, a diagonal of about 9.4, so Pad.
                    val height = (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble()
                    val width = (displayMetrics.widthPixels / displayMetrics.xdpi).toDouble()
                    if (Math.sqrt(height * height + width * width) >= 7.0) {
                        DeviceType.Pad
                    } else {
                        DeviceType.Phone
                    }
                } catch (e: Exception) {
                    ErrorReporter.report(NonFatalError(e))
                    DeviceType.Phone
                }
            } else {
                DeviceType.Phone
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DeviceType.Other
        }
        val smSource = SmsSource.GOOGLE

        return (remoteSource as PushRepositoryImpl).register(
            "PUSH_APP_ID_PLACEHOLDER",
            token,
            deviceType,
            smSource,
            deviceFingerprint,
            OsPlatform.Android,
        )
    }
}
