/*
 * Abstract contract that each platform subclass fills in: app version, device and platform types,
 * a support check, and a viewport hook taking two Int arguments.
 */
package ru.renrevia.domain.config

import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.lordenia.my.data.fcm.models.DeviceTypeEnum

abstract class BasePlatformConfig {
    abstract fun getAppVersion(): String
    abstract fun getDeviceType(): DeviceTypeEnum
    abstract fun isSupported(): Boolean
    abstract fun updateViewport(scale: Int, changeScaleSmoothly: Int)
    abstract fun getPlatformType(): PlatformTypeEnum


}
