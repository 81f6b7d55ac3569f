/*
 * Supplies Android device facts to the shared platform config: the ANDROID_ID as name, the display
 * size, a movable center point and a device type judged from screen layout and physical diagonal.
 * Screen size is read once at construction, while center starts at half of it and only
 * setDimensions replaces it. Name and device type are recomputed on every read.
 */
package ru.renrevia.config

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings

import kotlin.math.sqrt

import ru.renrevia.androidApp.App
import ru.renrevia.feature.core.data.model.DeviceTypeEnum
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.model.Coordinates
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.renrevia.feature.core.domain.model.ScreenSize
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class PlatformConfig(private val app: App) : BasePlatformConfig() {

    // Размеры экрана читаются один раз при создании
    val screenSize: ScreenSize = ScreenSize(
        width = app.resources.displayMetrics.widthPixels,
        height = app.resources.displayMetrics.heightPixels
    )

    // Изначально центр экрана, обновляется через setDimensions
    var center: Coordinates = Coordinates(
        x = app.resources.displayMetrics.widthPixels / 2,
        y = app.resources.displayMetrics.heightPixels / 2
    )
        private set

    override val name: String get() {
        // Queried from secure settings on each access; the value is not cached.
        return Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun isTablet(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    override fun setDimensions(centerX: Int, centerY: Int) {
        center = Coordinates(centerX, centerY)
    }

    override val deviceType: DeviceTypeEnum get() {
        return app.getDensityName()
    }

    override val platformType: PlatformTypeEnum get() {
        return PlatformTypeEnum.GOOGLE
    }

    // Планшетом считается large-экран и больше с диагональю от 7 дюймов
    private fun Context.getDensityName(): DeviceTypeEnum {
        try {
            val screenLayout = resources.configuration.screenLayout
            // Kotlin binds infix and tighter than >=, so the masked size bucket is compared
            // against LARGE, and smaller layouts go straight to Phone.
            return if (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                try {
                    val metrics = resources.displayMetrics

                    val yInches: Double = (metrics.heightPixels / metrics.ydpi).toDouble()
                    val xInches: Double = (metrics.widthPixels / metrics.xdpi).toDouble()
                    // Example: 1200x1920 px at 240 dpi on both axes gives 5 by 8 inches, a
                    // diagonal of about 9.43, so Pad.
                    val diagonalInches: Double = sqrt(yInches * yInches + xInches * xInches)

                    if (diagonalInches >= 7.0) DeviceTypeEnum.Pad else DeviceTypeEnum.Phone
                } catch (e: Exception) {
                    // A failure while measuring is reported through EventBus and falls back to
                    // Phone rather than Other.
                    EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
                    DeviceTypeEnum.Phone
                }
            } else {
                DeviceTypeEnum.Phone
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Other comes only from failures outside the inner measuring block, such as reading
            // the screen layout.
            return DeviceTypeEnum.Other
        }
    }
}
